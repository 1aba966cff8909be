/*
 * Shows a titled list picker in a dialog and reports the user's choice through
 * IChooseItemsEventListener. The constructor inflates the layout and wires the filter box, clear,
 * OK and cancel controls. Show then builds a ChooseItemsListViewAdapter2 over the items,
 * preselects selectedItems and opens the dialog. OK or an item click sends the selected items to
 * ItemsChosen, while the cancel button, back key or an outside touch report ItemsNotChosen.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bn.adapters.ChooseItemsListViewAdapter2
import bn.helpers.DialogHelper
import bn.interfaces.IChooseItemsEventListener
import bn.interfaces.IGeneralItemClickListener
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogChooseItems2Binding

class ChooseItemsDialog2<T>(private val context: Context, title: String, val chooseType: ChooseItemsListViewAdapter2.ChooseType) {
    private var iChooseItemEventListener: IChooseItemsEventListener<T>? = null
    private val dialog: Dialog
    private var adapter: ChooseItemsListViewAdapter2<T>? = null
    /**
     * Read only inside Show, so SetCountVisibility must be called before Show to affect the list.
     */
    private var isCountVisibile = false
    private lateinit var binding: DialogChooseItems2Binding
    fun showHideFilterPanel(show: Boolean) {
        binding.FilterBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setSubHeader(text: String) {
        binding.SubHeaderTextView.visibility = View.VISIBLE
        binding.SubHeaderTextView.text = text
    }

    /**
     * The listener is stored because both the item click callback and the OK button read it. Each
     * call replaces the previous adapter and listener.
     */
    fun Show(items: List<T>, selectedItems: List<T>, getName: (T)->String, iChooseItemEventListener: IChooseItemsEventListener<T>) {
        this.iChooseItemEventListener = iChooseItemEventListener
        adapter = ChooseItemsListViewAdapter2(context, items, getName,  chooseType)
        // Any click the adapter reports confirms the dialog at once, the same as pressing OK.
        adapter?.setOnItemClickListener(object : IGeneralItemClickListener {
            override fun OnClick(o: Any) {
                okButtonClicked()
            }
        })
        val layoutManager = LinearLayoutManager(context)
        binding.ListView.layoutManager = layoutManager
        binding.ListView.adapter = adapter
        adapter!!.SetSelectedItem(selectedItems)
        adapter!!.SetCountVisibility(isCountVisibile)
        dialog.show()
    }

    fun SetCountVisibility(visibility: Boolean) {
        isCountVisibile = visibility
    }

    /**
     * Null and empty text are treated alike: the adapter filter is cleared and the clear button
     * hidden. Before Show the adapter is null and only the button changes.
     */
    private fun setFilter(filterText: String?) {
        if (filterText == null || filterText.isEmpty()) {
            adapter?.setFilterText(null)
            binding.ClearFilterButton.visibility = View.GONE
        } else {
            adapter?.setFilterText(filterText)
            binding.ClearFilterButton.visibility = View.VISIBLE
        }
    }

    private fun AddEventHandlers() {
        binding.FilterByEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setFilter(s.toString())
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.ClearFilterButton.setOnClickListener{
            // setText("") already fires the watcher, which calls setFilter with an empty string,
            // so the call below repeats the same reset.
            binding.FilterByEditText.setText("")
            setFilter("")
        }
        binding.CancelButton.setOnClickListener {
            // dismiss, unlike cancel, does not run the OnCancelListener, so ItemsNotChosen is
            // reported once here.
            dialog.dismiss()
            iChooseItemEventListener?.ItemsNotChosen()
        }
        binding.OkButton.setOnClickListener {
            okButtonClicked()
        }
        // Runs on the back key or a touch outside, which cancel the dialog without going through
        // the cancel button.
        dialog.setOnCancelListener { dialogInterface ->
            dialogInterface.dismiss()
            if (iChooseItemEventListener != null) {
                iChooseItemEventListener!!.ItemsNotChosen()
            }
        }
    }

    private fun okButtonClicked() {
        dialog.dismiss()
        if (iChooseItemEventListener != null) {
            // The listener is only set in Show, which also assigns the adapter, so this branch
            // reads the adapter only after Show.
            val list = adapter!!.GetSelectedItems()
            iChooseItemEventListener!!.ItemsChosen(list)
        }
    }

    init {
        dialog = Dialog(this.context)

        binding = DataBindingUtil.inflate<DialogChooseItems2Binding>(LayoutInflater.from(context), R.layout.dialog_choose_items2, null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)
        AddEventHandlers()
        // The adapter does not exist yet, so this only hides the clear button until text is typed.
        setFilter(null)

        binding.DialogHeaderTextView.text = title
        binding.SubHeaderTextView.visibility = View.GONE
    }



}
