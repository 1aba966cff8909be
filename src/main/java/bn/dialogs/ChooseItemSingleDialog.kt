/*
 * Shows a titled, filterable list in a dialog where the user picks exactly one entry, which closes
 * the dialog at once. The constructor builds the view and wires the filter box, clear button and
 * cancel paths once. Each Show call then sorts the items, clears their checked flags, builds a
 * fresh adapter and opens the dialog. A tap in the adapter comes back through
 * ItemChoosedFromAdapter, which closes the dialog and hands the item to the listener given to
 * Show. The cancel button and a dialog cancel both report ItemsNotChoosed instead.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bn.adapters.ChooseItemSingleListViewAdapter
import bn.business.sorter.NameSorter
import bn.helpers.DialogHelper
import bn.interfaces.IChooseItemEventListener
import bn.interfaces.INameCount
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogChooseItemsBinding

class ChooseItemSingleDialog<T : INameCount>(private val context: Context) {

    /**
     * Replaced on every Show and read by all close paths; when null, the outcome is dropped.
     */
    private var iChooseItemEventListener: IChooseItemEventListener<T>? = null

    private var binding: DialogChooseItemsBinding

    /**
     * Null until the first Show, so filter changes before then only toggle the clear button.
     */
    private var adapter: ChooseItemSingleListViewAdapter<T>? = null

    private var dialog: Dialog? = null
    /**
     * Copied into the adapter only during Show, so SetCountVisibility must be called before Show
     * to affect the list.
     */
    private var isCountVisibile = true

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_items, null, false)

        dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(binding.root)

        DialogHelper.setBiggerDialog(dialog!!)
        AddEventHandlers()
        // The adapter is still null here, so this call only hides the clear button to match the
        // empty filter box.
        setFilter(null)
    }

    /**
     * An empty string is treated like null: deleting "ab" down to "" passes null to the adapter
     * and hides the clear button.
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

    fun Show(
        title: String?,
        items: List<T>?,
        selectedItem: T?,
        iChooseItemEventListener: IChooseItemEventListener<T>?
    ) {
        binding.DialogHeaderTextView.text = title

        this.iChooseItemEventListener = iChooseItemEventListener

        // A single choice closes the dialog immediately, so no OK button is needed
        binding.OkButton.visibility = View.GONE
        if (items != null) {
            // The sorter's result is not used, so the shown order depends on NameSorter ordering
            // the passed list itself.
            NameSorter.sort(items)

            // Clears checked marks left on these items by earlier use; the one current choice is
            // marked afterwards through SetSelectedItem.
            for (i in items.indices) {
                items[i].checked = false
            }
        }

        // Only a choice is forwarded from the adapter; its not-chosen and closed callbacks are
        // ignored, so results reach the caller solely through this dialog's own handlers.
        adapter =
            ChooseItemSingleListViewAdapter(context, items, object : IChooseItemEventListener<T> {
                override fun ItemsChoosed(item: T) {
                    this@ChooseItemSingleDialog.ItemChoosedFromAdapter(item)
                }

                override fun ItemsNotChoosed() {}

                override fun OnClosed() {}
            })
        val layoutManager = LinearLayoutManager(context)
        binding.ListView.layoutManager = layoutManager
        adapter?.SetCountVisibility(isCountVisibile)
        binding.ListView.adapter = adapter

        if (selectedItem != null) {
            adapter?.SetSelectedItem(selectedItem)
        }
        dialog!!.show()
    }


    fun SetCountVisibility(visibility: Boolean) {
        isCountVisibile = visibility
    }

    private fun AddEventHandlers() {
        binding.FilterByEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                setFilter(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding.ClearFilterButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                binding.FilterByEditText.setText("")
                setFilter("")
            }
        })
        binding.CancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Dialog.dismiss does not trigger the OnCancelListener below, so ItemsNotChoosed
                // is reported once per cancel press.
                dialog!!.dismiss()
                if (iChooseItemEventListener != null) iChooseItemEventListener!!.ItemsNotChoosed()
            }
        })

        // Handles the back key or a touch outside the dialog, which cancel it without the cancel
        // button.
        dialog!!.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(di: DialogInterface) {
                di.dismiss()
                if (iChooseItemEventListener != null) iChooseItemEventListener!!.ItemsNotChoosed()
            }
        })
    }

    /**
     * The dialog is closed before the listener runs, so the caller sees it already dismissed when
     * handling the pick.
     */
    private fun ItemChoosedFromAdapter(item: T) {
        dialog!!.dismiss()
        if (iChooseItemEventListener != null) iChooseItemEventListener!!.ItemsChoosed(item)
    }

}
