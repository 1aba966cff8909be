/*
 * Shows a filterable list in a dialog where the user can tick several entries and confirm them
 * with OK. The constructor builds the view and wires the filter, clear, cancel and OK handlers
 * once. Each Show call sorts the items, builds a new adapter with the given preselection and opens
 * the dialog. OK reads the adapter's current selection and passes it to ItemsChosen, while the
 * cancel button and a dialog cancel report ItemsNotChosen. Unlike the single-choice dialog, the OK
 * button stays visible and the items' checked flags are not reset before the preselection is
 * applied.
 */
package bn.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bn.adapters.ChooseItemsListViewAdapter
import bn.business.sorter.NameSorter
import bn.helpers.DialogHelper
import bn.interfaces.IChooseItemsEventListener
import bn.interfaces.INameCount
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogChooseItemsBinding

class ChooseItemsDialog<T : INameCount>(private val context: Activity) {

    private var iChooseItemEventListener: IChooseItemsEventListener<T>? = null

    private var binding: DialogChooseItemsBinding

    /**
     * Null until Show; the OK handler dereferences it with !!, which holds because the dialog only
     * becomes visible inside Show after this is set.
     */
    private var adapter: ChooseItemsListViewAdapter<T>? = null

    private var dialog: Dialog? = null
    private var isCountVisibile = true

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_items, null, false)

        dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(binding.root)

        DialogHelper.setBiggerDialog(dialog!!)
        AddEventHandlers()
        // The adapter does not exist yet, so this only hides the clear button for the empty filter
        // box.
        setFilter(null)
    }

    fun Show(
        title: String?,
        items: List<T>?,
        selectedItems: List<T>?,
        iChooseItemEventListener: IChooseItemsEventListener<T>?
    ) {
        binding.DialogHeaderTextView.text = title
        this.iChooseItemEventListener = iChooseItemEventListener

        // The list is passed to NameSorter as given, even when null, and the result is not used.
        NameSorter.sort(items)

        adapter = ChooseItemsListViewAdapter(context, items)

        val layoutManager = LinearLayoutManager(context)
        binding.ListView.layoutManager = layoutManager

        binding.ListView.adapter = adapter

        // Applied after the adapter is attached; isCountVisibile is read here, so
        // SetCountVisibility must precede Show.
        adapter?.SetSelectedItem(selectedItems)
        adapter?.SetCountVisibility(isCountVisibile)
        dialog!!.show()
    }

    fun SetCountVisibility(visibility: Boolean) {
        isCountVisibile = visibility
    }

    /**
     * Empty text counts as no filter: clearing "ab" to "" sends null to the adapter and hides the
     * clear button.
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
                // setText("") already fires onTextChanged, which calls setFilter; the explicit
                // call that follows gives the same null-filter result.
                binding.FilterByEditText.setText("")
                setFilter("")
            }
        })
        binding.CancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // dismiss does not trigger the OnCancelListener, so ItemsNotChosen is sent only
                // once here.
                dialog!!.dismiss()
                if (iChooseItemEventListener != null) iChooseItemEventListener!!.ItemsNotChosen()
            }
        })
        binding.OkButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The dialog closes first, then the current selection is read from the adapter and
                // its result forced non-null with !!.
                dialog!!.dismiss()
                if (iChooseItemEventListener != null) {
                    val selectedItems = adapter!!.GetSelectedItems()!!
                    if (iChooseItemEventListener != null) iChooseItemEventListener!!.ItemsChosen(
                        selectedItems
                    )
                }
            }
        })

        // Covers the back key or a touch outside, which cancel the dialog without pressing a
        // button.
        dialog!!.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(di: DialogInterface) {
                di.dismiss()
                if (iChooseItemEventListener != null) iChooseItemEventListener!!.ItemsNotChosen()
            }
        })
    }
}
