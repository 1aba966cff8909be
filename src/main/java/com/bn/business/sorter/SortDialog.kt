/*
 * Shows a dialog listing sort options with an ascending/descending toggle, and passes the chosen
 * option, with its direction set, to a result callback. The constructor builds the view, marks the
 * option whose type matches the preselected one, wires the buttons and presets the toggle. Show
 * must then be called to register the callback and open the dialog. OK reports success only when
 * the list adapter returns a selected item, while Cancel and system cancellation report an
 * unsuccessful finish.
 */
package com.bn.business.sorter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bn.R
import com.bn.adapters.SortItemsListViewAdapter
import com.bn.databinding.DialogSortBinding
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IDialogResultClosed

class SortDialog(
        private val context: Context,
        private val selectedSortItem: SortItem?,
        val sortItems: List<SortItem>
) {


    private val dialog = Dialog(context)
    private lateinit var binding: DialogSortBinding
    private var iDialogClosed: IDialogResultClosed<SortItem>? = null
    private var adapter: SortItemsListViewAdapter? = null

    init {

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sort, null, false)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // Increase width of dialog
        DialogHelper.setBiggerDialog(dialog)

        // Handlers are attached before Show runs, so the callback is still null here and is read
        // only when a button is clicked.
        initializeListView()
        addEventHandlers()

        // Set direction
        if (selectedSortItem != null && selectedSortItem.sortStyle == SortItem.SortStyle.Descending) {
            // Only a preselected item with Descending style starts on Descending; no preselection
            // starts on Ascending.
            binding.sortingDirectionToggleButtonGroup.check(binding.toggleButtonDescending.id)
        } else {
            binding.sortingDirectionToggleButtonGroup.check(binding.toggleButtonAscending.id)
        }

    }

    fun Show(iDialogClosed: IDialogResultClosed<SortItem>) {
        this@SortDialog.iDialogClosed = iDialogClosed
        dialog.show()
    }

    protected fun initializeListView() {
        for (sortItem in sortItems) {
            // Matching is by type, not by identity, and with no preselection every item is
            // cleared.
            sortItem.isSelected = selectedSortItem != null && sortItem.type == selectedSortItem.type
        }

        adapter = SortItemsListViewAdapter(context, sortItems)
        val layoutManager = LinearLayoutManager(context)
        binding.ListView.setLayoutManager(layoutManager)
        binding.ListView.setAdapter(adapter)
    }

    private fun addEventHandlers() {

        binding.CancelButton.setOnClickListener {
            dialog.dismiss()

            if (iDialogClosed != null) {
                iDialogClosed!!.OnUnsuccessfulFinish()
            }
        }

        binding.OkButton.setOnClickListener {
            if (iDialogClosed != null) {
                val selectedItem = adapter!!.getSelectedItem()
                if (selectedItem != null) {


                    // Any checked button other than Ascending gives Descending; the style is
                    // written onto the shared item object from sortItems.
                    selectedItem.sortStyle = if (binding.sortingDirectionToggleButtonGroup.checkedButtonId == binding.toggleButtonAscending.id) {
                        SortItem.SortStyle.Ascending
                    } else {
                        SortItem.SortStyle.Descending
                    }


                    iDialogClosed!!.OnSuccessfulFinish(selectedItem)
                }
            }

            // The dialog closes on OK even when no callback is set or nothing is selected, and
            // then no result is reported.
            dialog.dismiss()
        }

        // Runs on system cancellation such as the back key; the buttons call dismiss, which does
        // not trigger this listener, so no result is reported twice.
        dialog.setOnCancelListener { di ->
            if (iDialogClosed != null) {
                iDialogClosed!!.OnUnsuccessfulFinish()
            }

            di.dismiss()
        }
    }
}
