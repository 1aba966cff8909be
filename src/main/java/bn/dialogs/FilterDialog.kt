/*
 * Lets the user type or scan a filter string and returns it through an ISearchDialogClosed
 * callback. The constructor inflates a title-less dialog, wires the listeners and prefills the
 * text field with the given filter. Show stores the callback, selects the prefilled text and
 * displays the dialog. OK hands back the current text, while Cancel and cancelling report an
 * unsuccessful finish, and all three close the dialog.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import bn.helpers.BaseFunctions
import bn.interfaces.IScanerScannedEventListener
import bn.interfaces.ISearchDialogClosed
import bn.model.SuperScannedItem

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogItemsFilterBinding

class FilterDialog(private val context: Context, filterText: String?) {
    private val dialog : Dialog= Dialog(context)
    private var binding: DialogItemsFilterBinding
    private var iDialogClosed: ISearchDialogClosed? = null

    fun Show(iDialogClosed: ISearchDialogClosed?) {
        this.iDialogClosed = iDialogClosed
        // Selecting all makes the first typed key replace the previous filter instead of appending
        // to it.
        binding.NameEditTextView.selectAll()
        dialog.show()
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_items_filter,
            null,
            false
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        AddEventHandlers()
        binding.NameEditTextView.setText(filterText)
    }

    private fun AddEventHandlers() {
        binding.ScanBarcodeButton.setOnClickListener{
            BaseFunctions.StartScannerActivity(context, 100,
                object: IScanerScannedEventListener<SuperScannedItem> {
                    override fun OnScanned(barcode: SuperScannedItem?) {
                        // Only the first scanned value is used, and it overwrites whatever was
                        // typed.
                        binding.NameEditTextView.setText(barcode?.getScannedValue(0))
                    } })
        }
        binding.CancelButton.setOnClickListener {
            CloseDialog()
            if (iDialogClosed != null) {
                iDialogClosed!!.OnUnsuccessfulFinish()
            }
        }
        binding.OkButton.setOnClickListener {
            // The text is read and passed to the callback before the dialog closes, so an empty
            // field yields an empty string.
            val text = binding.NameEditTextView.text.toString()
            if (iDialogClosed != null) {
                iDialogClosed!!.OnSuccessfulFinish(text)
            }
            CloseDialog()
        }
        dialog.setOnCancelListener {

            if (iDialogClosed != null) {
                iDialogClosed!!.OnUnsuccessfulFinish()
            }
            CloseDialog()
        }
        binding.NameEditTextView.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                // Asks the dialog window to keep the soft keyboard shown whenever the field gains
                // focus; losing focus changes nothing.
                dialog.window!!.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
            }
        }
    }

    private fun CloseDialog() {
        dialog.dismiss()
    }
}
