/*
 * Lets the user resolve a scanned value that matches several items by picking one of them, asking
 * for a new item or cancelling. Show supplies the items and a listener that may be null. Each
 * choice reports exactly one result to that listener: the chosen item or null through
 * OnSuccessfulFinish, or OnUnsuccessfulFinish when the user cancels.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil

import bn.adapters.SameItemDiffFieldListViewAdapter
import bn.databaseModels.Item
import bn.interfaces.IChooseItemEventListener
import bn.interfaces.IDialogResultClosed

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogSameItemDiffFieldBinding

class SameItemDiffFieldDialog(private val context: Context) {
    val dialog: Dialog = Dialog(context)
    lateinit var binding: DialogSameItemDiffFieldBinding
    private var adapter: SameItemDiffFieldListViewAdapter? = null
    private var iDialogResultClosed: IDialogResultClosed<Item>? = null

    init {
        binding = DataBindingUtil.inflate( LayoutInflater.from(this.context), R.layout.dialog_same_item_diff_field, null, false)
        dialog.run{
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
        }
        AddEventHandlers()
    }

    /**
     * scannedValue is passed on with !!, so it must not be null; every call replaces the listener
     * and rebuilds the list.
     */
    fun Show(items: List<Item>?, scannedValue: String?, _iDialogResultClosed: IDialogResultClosed<Item>?){
        iDialogResultClosed = _iDialogResultClosed
        adapter = SameItemDiffFieldListViewAdapter(context, items, scannedValue!!)
        binding.BarcodeValueTextView.text = scannedValue
        // A row's "use this" action reports that row's item as a successful result and closes the
        // dialog.
        adapter?.SetOnUseThisClickListener(object : IChooseItemEventListener<Item> {
            override fun ItemsChoosed(item: Item) {
                if (iDialogResultClosed != null)
                    iDialogResultClosed!!.OnSuccessfulFinish(item)
                dialog.dismiss()
            }
            override fun ItemsNotChoosed() {}
            override fun OnClosed() {}
        })
        binding.ListView.adapter = adapter
        dialog.show()
    }

    /**
     * Removes the path that reports a null success, for callers that cannot create an item.
     */
    fun HideCreateNewButton(){
        binding.CreateNewItemButton.visibility = View.GONE
    }

    private fun AddEventHandlers(){
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            if (iDialogResultClosed != null)
                iDialogResultClosed!!.OnUnsuccessfulFinish()
        }
        // Reporting null as a successful result means "create a new item" rather than "pick a
        // listed item".
        binding.CreateNewItemButton.setOnClickListener{
            dialog.dismiss()
            if (iDialogResultClosed != null)
                iDialogResultClosed!!.OnSuccessfulFinish(null)
            dialog.dismiss()
        }
        // Fires only when the dialog is cancelled by back press or an outside touch, not on the
        // dismiss() calls above, so button closes do not also report failure.
        dialog.setOnCancelListener { dialogInterface ->
            dialogInterface.dismiss()
            if (iDialogResultClosed != null)
                iDialogResultClosed!!.OnUnsuccessfulFinish()
        }
    }
}
