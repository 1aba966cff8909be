/*
 * Shows a titleless dialog that lets the user choose from a filterable list of any item type. Each
 * item is named through a caller-supplied function, and a ChooseType is passed on to the adapter.
 * The constructor builds the view, sets the fixed title, hides the sub-header and wires the
 * handlers; setSubHeader and showHideFilterPanel can adjust the layout afterwards. Show builds a
 * new adapter on each call and stores the listener. Confirmation goes through okButtonClicked,
 * from OK or an item click, while Cancel, back or an outside tap report OnNotChosen.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.adapters.ChooseItemsListViewAdapter2
import com.bn.databinding.DialogChooseItems2Binding
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IChooseItemsEventListener

class ChooseItemsDialog2<T>(
    private val context: Context,
    title : String,
    public val chooseType : ChooseItemsListViewAdapter2.ChooseType
) {

    private val dialog = Dialog(context)

    private lateinit var binding: DialogChooseItems2Binding
    private var adapter: ChooseItemsListViewAdapter2<T>? = null

    private var isCountVisibile = true

    init {

//Remove the dialog's title
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_items2, null, false)
        // Has to run before setContentView, because window features can't be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(binding.root)

        DialogHelper.setBiggerDialog(dialog)
        AddEventHandlers()

        // No adapter exists yet, so this only hides the clear button.
        setFilter(null)

        binding.DialogHeaderTextView.setText(title)
        // Stays hidden until setSubHeader makes it visible.
        binding.SubHeaderTextView.setVisibility(View.GONE)
    }

    fun showHideFilterPanel(show: Boolean){
        binding.FilterBar.setVisibility(if(show) View.VISIBLE else View.GONE)
    }

    fun setSubHeader(text: String){
        binding.SubHeaderTextView.setVisibility(View.VISIBLE)
        binding.SubHeaderTextView.setText(text)
    }


    private var iChooseItemEventListener : IChooseItemsEventListener<T> ?= null
    fun Show(
        items : List<T>,
        selectedItems : List<T>,
        getName : (T) -> String,
        iChooseItemEventListener : IChooseItemsEventListener<T>
    ){
        this.iChooseItemEventListener = iChooseItemEventListener
        adapter = ChooseItemsListViewAdapter2(context, items, getName, chooseType).apply {
            // Any item click the adapter reports ends the dialog at once, just as pressing OK
            // would.
            setOnItemClickListener {
                okButtonClicked()
            }
        }

        val layoutManager = LinearLayoutManager(context)
        binding.ListView.setLayoutManager(layoutManager)
        binding.ListView.setAdapter(adapter)

        adapter!!.SetSelectedItem(selectedItems)
        // Uses the isCountVisibile value current at this call; later SetCountVisibility calls
        // affect only the next Show.
        adapter!!.SetCountVisibility(isCountVisibile)

        dialog.show()
    }

    fun SetCountVisibility(visibility : Boolean){
        isCountVisibile = visibility
    }

    private fun setFilter(filterText: String ?){
        // Empty text and null both reach the adapter as null and hide the clear button; any other
        // text is passed on as is and shows the button.
        if(filterText.isNullOrEmpty()){
            adapter?.setFilterText(null)
            binding.ClearFilterButton.setVisibility(View.GONE)
        }else{
            adapter?.setFilterText(filterText)
            binding.ClearFilterButton.setVisibility(View.VISIBLE)
        }
    }

    private fun AddEventHandlers(){
        binding.FilterByEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    setFilter(s.toString())
                }

                override fun afterTextChanged(s: Editable) {
                }
            })


        binding.ClearFilterButton.setOnClickListener{
            binding.FilterByEditText.setText("")
            setFilter("")
        }

        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            // dismiss does not trigger the cancel listener, so OnNotChosen fires once.
            iChooseItemEventListener?.OnNotChosen()
        }

        binding.OkButton.setOnClickListener {
            okButtonClicked()
        }


        dialog.setOnCancelListener { dialog ->
            dialog.dismiss()
            iChooseItemEventListener?.OnNotChosen()
        }

    }

    /**
     * Shared by the OK button and item clicks: closes the dialog first, then hands the adapter's
     * current selection to OnChosen.
     */
    private fun okButtonClicked(){
        dialog.dismiss()
        if(iChooseItemEventListener != null){
            val selectedItems = adapter!!.GetSelectedItems()
            iChooseItemEventListener!!.OnChosen(selectedItems)
        }
    }
}
