/*
 * Wraps AdapterChooseScanningFields in a dialog with no title, whose OK button returns the checked
 * wrappers in check order through onSelect. The constructor inflates the layout and wires the
 * buttons; show() must then be called, since it builds a new adapter from items, marks
 * selectedItems as checked and displays the dialog. Cancel, back or an outside tap only dismiss
 * the dialog and never call onSelect.
 */
package com.bn.activities.scanner.chooseFields

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.databinding.DialogChooseScanningFieldsNewBinding
import com.bn.helpers.DialogHelper

class DialogChooseScanningFields(
        private val context: Context,
        val items: List<ScanningOwnFieldAdapterWrapper>,
        val selectedItems: List<ScanningOwnFieldAdapterWrapper>,
        val onSelect: (List<ScanningOwnFieldAdapterWrapper>) -> Unit,
) {

    private val dialog = Dialog(context)
    private lateinit var binding: DialogChooseScanningFieldsNewBinding
    private var adapter: AdapterChooseScanningFields? = null

    private var isCountVisibile = false
    fun SetCountVisibility(visibility: Boolean) {
        isCountVisibile = visibility
    }

    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_choose_scanning_fields_new,
                null,
                false
        )

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)

        addEventHandlers()
        // adapter is still null at this point, so this call has no effect.
        setFilter(null)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        // A fresh adapter on each show() rebuilds the ordered selection, and ArrayList(items)
        // copies the list but shares the wrapper objects.
        adapter = AdapterChooseScanningFields(context, ArrayList(items))

        binding.ListView.layoutManager = LinearLayoutManager(context)
        binding.ListView.adapter = adapter
        // Matching uses data-class equality on field and header, so selectedItems may hold other
        // instances.
        adapter!!.SetSelectedItem(selectedItems)
        dialog.show()
    }

    private fun setFilter(filterText: String?) {
        if (filterText == null || filterText.isEmpty()) {
            adapter?.setFilterText(null)
            return
        }
        adapter?.setFilterText(filterText)
    }


    private fun addEventHandlers() {
        binding.CancelButton.setOnClickListener { dialog.dismiss() }
        binding.OkButton.setOnClickListener {
            okButtonClicked()
        }
        dialog.setOnCancelListener { it.dismiss() }
    }

    private fun okButtonClicked() {
        // OK can only be pressed after show() has assigned adapter; the list passed on is the
        // adapter's own, in check order.
        dialog.dismiss()
        val sortedSelectedItems: List<ScanningOwnFieldAdapterWrapper> =
                adapter!!.GetSelectedItems()
        onSelect(sortedSelectedItems)
    }
}
