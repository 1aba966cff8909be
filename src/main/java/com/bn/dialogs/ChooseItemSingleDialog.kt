/*
 * Presents a filterable, name-sorted list of items and reports either the single item the user
 * picks or that none was picked. The constructor builds the dialog and wires the filter field,
 * clear button, Cancel button and cancel listener. Show sorts and unchecks the items, then builds
 * a new adapter whose pick callback closes the dialog and forwards the item, and it can preselect
 * one item. Filter text goes to whichever adapter exists at the time and toggles the clear button.
 * Count visibility must be set before Show to take effect.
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
import com.bn.adapters.ChooseItemSingleListViewAdapter
import com.bn.business.sorter.NameSorter
import com.bn.databinding.DialogChooseItemsBinding
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IChooseItemEventListener
import com.bn.interfaces.INameCount

class ChooseItemSingleDialog<T: INameCount>(private val context: Context) {

    /**
     * Initialized at its declaration, which runs before the init block because it appears earlier
     * in the class.
     */
    private val dialog = Dialog(context)
    private val binding: DialogChooseItemsBinding

    private var adapter: ChooseItemSingleListViewAdapter<T>? = null
    private var iChooseItemEventListener: IChooseItemEventListener<T>? = null
    
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_items
            , null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)

        AddEventHandlers()
        // Starts with the clear button hidden; the adapter is still null here, so only the button
        // changes.
        setFilter(null)
    }

    private fun  setFilter(filterText: String?)
    {
        // Null or empty text clears the filter: "" from the clear button passes null to the
        // adapter and hides the button, while "ab" passes "ab" and shows it.
        if(filterText==null || filterText.isEmpty())
        {
            adapter?.setFilterText(null)
            binding.ClearFilterButton.visibility=View.GONE
        }
        else
        {
            adapter?.setFilterText(filterText)
            binding.ClearFilterButton.visibility=View.VISIBLE
        }
    }

    fun Show(title: String?, items: MutableList<T>?, selectedItem: T?, iChooseItemEventListener: IChooseItemEventListener<T>) {
        binding.DialogHeaderTextView.text=title
        this.iChooseItemEventListener = iChooseItemEventListener
        // A pick arrives through the adapter callback, not through a confirm button.
        binding.OkButton.visibility = View.GONE

        if(items!=null) {
            NameSorter.sort(items)
            // Sorting and unchecking change the caller's list in place, so check marks left from
            // an earlier use of the same objects do not carry over.
            items.forEach { e -> e.isChecked = false }
        }

        adapter = ChooseItemSingleListViewAdapter(context, items,
            object : IChooseItemEventListener<T> {
                override fun ItemsChoosed(item: T) {
                    ItemChoosedFromAdapter(item);
                }

                override fun ItemsNotChoosed() {
                }

                override fun OnClosed() {
                }
            })
        val layoutManager = LinearLayoutManager(context)
        binding.ListView.layoutManager = layoutManager

        // The flag is read at this point, so calling SetCountVisibility after Show does not affect
        // the current adapter.
        adapter!!.SetCountVisibility(isCountVisibile)

        binding.ListView.adapter = adapter
        if (selectedItem != null)
            adapter!!.SetSelectedItem(selectedItem)
        dialog.show()
    }

    fun SetCountVisibility(visibility: Boolean) {
        isCountVisibile = visibility
    }
    /**
     * Declared after the init block, but init never reads it, so its default of true is in place
     * before any Show.
     */
    private var isCountVisibile = true

    private fun AddEventHandlers() {
        binding.FilterByEditText.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setFilter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.ClearFilterButton.setOnClickListener {
            binding.FilterByEditText.setText("")
            // Clears both the field and the adapter filter and hides the clear button.
            setFilter("")
        }
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iChooseItemEventListener?.ItemsNotChoosed()
        }
        // Back or an outside tap reports no choice, the same as Cancel.
        dialog.setOnCancelListener{
            i -> i.dismiss()
            iChooseItemEventListener?.ItemsNotChoosed()
        }
    }

    /**
     * Dismisses first, so the listener runs with the dialog already closed.
     */
    private fun ItemChoosedFromAdapter(item: T) {
        dialog.dismiss()
        iChooseItemEventListener?.ItemsChoosed(item)
    }
}
