/*
 * Shows a dialog listing the given items next to a scanned value, so the user can pick one of
 * them, ask for a new item, or back out. The outcome goes to an IDialogResultClosed callback. The
 * constructor inflates the layout, builds the untitled dialog and wires the Cancel and Create New
 * handlers once. Show must then be called: it stores the callback, builds a fresh adapter and
 * shows the dialog. Picking from the list reports OnSuccessfulFinish(item), Create New reports
 * OnSuccessfulFinish(null), and Cancel or back reports OnUnsuccessfulFinish.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bn.R
import com.bn.adapters.SameItemDiffFieldListViewAdapter
import com.bn.databaseModels.Item
import com.bn.databinding.DialogSameItemDiffFieldBinding
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IChooseItemEventListener
import com.bn.interfaces.IDialogResultClosed

class SameItemDiffFieldDialog(private val context: Context) {

    val dialog: Dialog
    lateinit var binding: DialogSameItemDiffFieldBinding
    /**
     * Set by Show and read by the handlers wired in the constructor, so each Show replaces the
     * receiver of the result.
     */
    private var iDialogResultClosed: IDialogResultClosed<Item>? = null
    private lateinit var adapter: SameItemDiffFieldListViewAdapter

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_same_item_diff_field, null, false)
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        DialogHelper.setBiggerDialog(dialog)

        AddEventHandlers()
    }

    fun Show(items: List<Item>, scannedValue: String?, iDialogResultClosed: IDialogResultClosed<Item>?) {
        this.iDialogResultClosed = iDialogResultClosed

        // scannedValue is forced non-null here, so a null throws before the dialog appears. The
        // items are copied into a new ArrayList for each adapter.
        adapter = SameItemDiffFieldListViewAdapter(context, ArrayList(items), scannedValue!!)

        binding.BarcodeValueTextView.text = scannedValue

        // Only the pick path reaches the caller; the adapter's not-chosen and closed events are
        // ignored.
        adapter.SetOnUseThisClickListener(object : IChooseItemEventListener<Item> {
            override fun ItemsNotChoosed() {
            }

            override fun ItemsChoosed(item: Item) {
                this@SameItemDiffFieldDialog.iDialogResultClosed?.OnSuccessfulFinish(item)
                dialog.dismiss()
            }

            override fun OnClosed() {

            }

        })

        val linearLayoutManager = LinearLayoutManager(context)

        binding.ListView.layoutManager = linearLayoutManager
        binding.ListView.adapter = adapter

        dialog.show()
    }

    fun HideCreateNewButton() {
        binding.CreateNewItemButton.visibility = View.GONE
    }

    private fun AddEventHandlers(){
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iDialogResultClosed?.OnUnsuccessfulFinish()
        }

        binding.CreateNewItemButton.setOnClickListener {
            dialog.dismiss()
            // A null result puts Create New on the success path while still telling it apart from
            // a picked item.
            iDialogResultClosed?.OnSuccessfulFinish(null)
            dialog.dismiss()
        }

        // A back press or a touch outside the dialog ends the same way as the Cancel button.
        dialog.setOnCancelListener { dialog ->
            dialog.dismiss()
            iDialogResultClosed?.OnUnsuccessfulFinish()
        }
    }
}
