/*
 * Lets the user type one count and apply it to several audit items at once. Show stores the items,
 * fills the dialog from them and displays it. OK checks the text and an optional limit, then
 * EditCount writes each item a new entry holding the difference from its current count. It then
 * refreshes the audits list and reports success to the listener. Cancel, back press and outside
 * touches report an unsuccessful finish instead. Every handler reads editedAuditItems with !!, so
 * Show must run before any button is used.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import bn.business.AuditItemEntryService
import bn.business.Lng
import bn.databaseModels.AuditItem
import bn.helpers.BaseFunctions
import bn.helpers.GlobalAdapters
import bn.interfaces.IDialogClosed
import bn.storage.StorageHelper

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogSetAuditItemCountBinding

/**
 * The dialog and binding are built once per instance; showing the same instance again with another
 * list works because Show overwrites the items and the listener.
 */
class SetAuditItemCountDialog(private val context: Context) {

    val dialog: Dialog
    var binding: DialogSetAuditItemCountBinding
    private var iDialogClosed: IDialogClosed? = null
    /**
     * Null until Show assigns it; GetRequiredCounts, GetItemNames, EditCount and OkButtonClicked
     * all dereference it with !!.
     */
    private var editedAuditItems: List<AuditItem>? = null

    init {
        this.dialog = Dialog(context)
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.dialog_set_audit_item_count,
            null,
            false)
        // Cancelable, so back press and outside touches reach the cancel listener registered in
        // AddEventHandlers.
        dialog.setCancelable(true)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        AddEventHandlers()

        val countEditTextView = binding.CountEditTextView
        // Signed decimal input, so the keyboard lets through negative and fractional counts such
        // as -2 or 1.5.
        countEditTextView.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)
    }

    fun Show(auditItems: List<AuditItem>, iDialogClosed: IDialogClosed?) {
        this.editedAuditItems = auditItems
        // GetRequiredCounts reads editedAuditItems, which is why the items are assigned on the
        // line before.
        binding.RequiredCountItemTextView.setText(GetRequiredCounts())
        // With an empty list the audit name and count fields keep whatever text they already held.
        if (auditItems.size > 0) {
            binding.AuditNameTextView.setText("" + auditItems[0].audit.name)
            // Only the first item's count is prefilled; with items counted 3 and 5 the field shows
            // 3, and pressing OK unchanged writes 3 to both.
            binding.CountEditTextView.setText("" + auditItems[0].count.toString())
        }
        binding.ItemNameTextView.setText(GetItemNames())
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    /**
     * Joins every required count with ", ", e.g. 10, 4 and 7 give "10, 4, 7"; an empty list gives
     * "".
     */
    private fun GetRequiredCounts(): String {
        var result = ""
        for (i in editedAuditItems!!.indices) {
            if (i > 0) {
                result += ", "
            }
            result += editedAuditItems!![i].requiredCount
        }
        return result
    }

    private fun GetItemNames(): String {
        var result = ""
        for (i in editedAuditItems!!.indices) {
            if (i > 0) {
                result += ", "
            }
            // An item without identity values adds no name but still gets its separator, so items
            // [none, "B"] give ", B".
            if (editedAuditItems!![i].GetItem().identityValues.size > 0) {
                result += editedAuditItems!![i].GetItem().identityValues[0] as String
            }
        }
        return result
    }

    private fun EditCount() {
        val auditItemIds: MutableList<Long?> = ArrayList()
        for (auditItem in editedAuditItems!!) {
            auditItemIds.add(auditItem.auditItemId)
        }
        // OkButtonClicked has already parsed this same text successfully before calling here.
        val count = binding.CountEditTextView.text.toString().toDouble()
        for (auditItem in editedAuditItems!!) {
            // The entry holds the change, not the new total: count 3 and typed 5 gives +2, typed 1
            // gives -2, and each item gets its own difference.
            AuditItemEntryService.addNewAuditItemEntry(auditItem,
                count - auditItem.count)
            AuditItemEntryService.recalculateAuditItemCounts(auditItem)
        }

        // Runs once after all items are written, then success is reported before the dialog
        // closes.
        GlobalAdapters.getAuditsListViewAdapter(context).refresh()
        if (iDialogClosed != null) iDialogClosed!!.OnSuccessfulFinish()
        dialog.dismiss()
    }

    private fun AddEventHandlers() {
        binding.CancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // dismiss() does not fire the cancel listener, so this path reports the
                // unsuccessful finish only once.
                dialog.dismiss()
                if (iDialogClosed != null) iDialogClosed!!.OnUnsuccessfulFinish()
            }
        })

        binding.OkButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                OkButtonClicked()
            }
        })

        // Covers back press, outside touch and cancel(), which report the same unsuccessful finish
        // as the Cancel button.
        dialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                dialog!!.dismiss()
                if (iDialogClosed != null) iDialogClosed!!.OnUnsuccessfulFinish()
            }
        })

        binding.CountEditTextView.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    // Forces the soft keyboard to stay visible whenever the count field gains
                    // focus.
                    dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
            }
        }

        binding.CountPlusButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Non-numeric text sets the error and leaves the field unchanged; otherwise the
                // value steps by exactly 1, so 2.5 becomes 3.5.
                var count = binding.CountEditTextView.text.toString().toDoubleOrNull() ?: run {
                    binding.CountEditTextView.error = Lng.localize("Must be number")
                    return
                }
                count++
                binding.CountEditTextView.setText("" + BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(count))
            }
        })

        binding.CountMinusButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // There is no lower bound here: 0 becomes -1 and 0.5 becomes -0.5.
                var count = binding.CountEditTextView.text.toString().toDoubleOrNull() ?: run {
                    binding.CountEditTextView.error = Lng.localize("Must be number")
                    return
                }
                count--
                binding.CountEditTextView.setText("" + BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(count))
            }
        })
    }

    private fun OkButtonClicked() {
        var count: Double
        try {
            // Any parse failure, such as empty text or "abc", shows the error and keeps the dialog
            // open.
            count = binding.CountEditTextView.text.toString().toDouble()
        } catch (e: Exception) {
            binding.CountEditTextView.error = Lng.localize("Must be number")
            return
        }
        // With the setting on (false when unset), the count must not exceed any item's required
        // count; items requiring 10 and 4 reject 5 because of the second.
        if (StorageHelper.AuditDontAllowExtraCount.get(false)) {
            for (auditItem in editedAuditItems!!) {
                if (count > auditItem.requiredCount) {
                    binding.CountEditTextView.error = Lng.localize("Count can not be higher than required count (In settings you can change this)")
                    return
                }
            }
        }
        // Clears an earlier error before writing; EditCount then closes the dialog.
        binding.CountEditTextView.error = null
        EditCount()
    }
}
