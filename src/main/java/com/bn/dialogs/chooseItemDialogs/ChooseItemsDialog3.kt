/*
 * Shows a searchable list in a dialog where the user picks items of type T, and reports the
 * outcome to an IChooseItemsEventListener. The constructor builds the dialog and wires its
 * controls once. Each show call supplies the items, builds a fresh adapter and opens the dialog.
 * Search text, whether typed or scanned, reaches the adapter as a filter. OK or an item click
 * reports the adapter's selection through OnChosen, and Cancel or a dialog cancel reports
 * OnNotChosen.
 */
package com.bn.dialogs.chooseItemDialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.scanner.ActivityScannerBarcodeSimple
import com.bn.databinding.DialogChooseItems3Binding
import com.bn.helpers.DialogHelper
import com.bn.helpers.TypingTimerEditText
import com.bn.interfaces.IChooseItemsEventListener
import com.bn.interfaces.IGeneralItemClickListener

class ChooseItemsDialog3<T>(
    private val context: Context,
    title : String,
    val chooseType : ChooseItemsListViewAdapter3.ChooseType
) {

    private val dialog: Dialog
    internal lateinit var binding: DialogChooseItems3Binding
    private var iChooseItemEventListener: IChooseItemsEventListener<T>? = null
    private var adapter: ChooseItemsListViewAdapter3<T>? = null

    private var addNewMethod : (() -> Unit)? = null
    /**
     * binding exists from construction on, so this can be called before show. The button stays
     * hidden until this is called, and its click runs addNew without closing the dialog.
     */
    public fun setAddNewMethod(buttonText: String, addNew: () -> Unit){
        addNewMethod = addNew
        binding.addNewButton.text = buttonText
        binding.addNewButton.visibility = View.VISIBLE
    }
    fun dismiss(){
        dialog.dismiss()
    }

    init {

        val layoutInflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_choose_items3, null, false)

        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)
        addEventHandlers()
        setFilter(null)
        binding.addNewButton.visibility=View.GONE
        binding.DialogHeaderTextView.text = title
        binding.SubHeaderTextView.visibility = View.GONE

    }

    public fun setSubHeader(text : String){
        binding.SubHeaderTextView.visibility = View.VISIBLE
        binding.SubHeaderTextView.text = text
    }

    fun show(
        items: List<T>,
        selectedItems: List<T>,
        getName: (T) -> String,
        getCount: ((T) -> Double?)?,
        getColor: ((T) -> Int)?,
        filterText : String?,
        iChooseItemEventListener: IChooseItemsEventListener<T>)
    {
        this.iChooseItemEventListener = iChooseItemEventListener

        // A new adapter replaces any earlier one on every call, so selection and filter don't
        // carry over between shows. Clicking an item confirms at once through okButtonClicked.
        adapter = ChooseItemsListViewAdapter3<T>(context, items, getName, getCount, getColor, chooseType)
        adapter?.setOnItemClickListener(IGeneralItemClickListener { okButtonClicked() })

        val mLayoutManager = LinearLayoutManager(context)
        binding.ListView.layoutManager = mLayoutManager
        binding.ListView.adapter = adapter


        adapter!!.SetSelectedItem(selectedItems)

        if(filterText!=null)
            // The preset text goes into the search field rather than straight to the adapter, so
            // it filters the same way typed text does.
            binding.textSearchField.editText?.setText(filterText)

        dialog.show()

    }

    private var isCountVisibile = false
    public fun SetCountVisibility(visibility: Boolean) {
        isCountVisibile = visibility
    }

    private fun setFilter(filterText: String?) {
        // Empty and blank input both clear the filter. For example, "   " is trimmed to "" by the
        // typing handler and becomes null here.
        if (filterText == null || filterText.isEmpty())
            adapter?.setFilterText(null)
        else
            adapter?.setFilterText(filterText)
    }

    private fun addEventHandlers() {

        // Re-filter the list once typing has paused for 300 ms
        TypingTimerEditText(binding.textSearchField.editText!!,
            300,
            onTypingEnd = {
            val s = binding.textSearchField.editText?.text?.toString()?.trim()
            setFilter(s)
        },"ChooseItemsDialog3")

        binding.textSearchField.setStartIconOnClickListener {

            // The scanned barcode replaces the search text, so it filters like typed input.
            ActivityScannerBarcodeSimple.start(context) { barcode ->
                binding.textSearchField.editText?.setText(barcode)
            }

        }

        binding.CancelButton.setOnClickListener {
            // dismiss does not fire the cancel listener below, so OnNotChosen runs only once for
            // this button.
            dialog.dismiss()
            iChooseItemEventListener?.OnNotChosen()
        }

        binding.OkButton.setOnClickListener { okButtonClicked() }
        // Handles cancels that bypass the Cancel button, such as the back key.
        dialog.setOnCancelListener {
            it.dismiss()
            this@ChooseItemsDialog3.iChooseItemEventListener?.OnNotChosen()
        }

        binding.addNewButton.setOnClickListener {
            addNewMethod?.invoke()
        }

    }

    private fun okButtonClicked() {
        dialog.dismiss()
        if (iChooseItemEventListener != null)
            // adapter!! requires that show has run before OK is pressed.
            iChooseItemEventListener!!.OnChosen(adapter!!.GetSelectedItems())
    }

}
