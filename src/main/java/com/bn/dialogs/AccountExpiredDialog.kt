/*
 * Shows a modal dialog built from the dialog_account_expired layout, with an upgrade button and an
 * OK button. The constructor inflates the binding, sets it as content and wires both buttons, so
 * either Show method can be called right after construction. Both methods display the same dialog
 * instance, and ShowOverLimitDialog first replaces the reason text with a localized over-limit
 * message.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.databaseModels.Location
import com.bn.databinding.DialogAccountExpiredBinding
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IChooseItemsEventListener

class AccountExpiredDialog(private val context: Context) {
    private var iChooseItemEventListener: IChooseItemsEventListener<Location>? = null
    private val dialog: Dialog = Dialog(context)
    private lateinit var binding: DialogAccountExpiredBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_account_expired,
            null, false
        )

        dialog.requestWindowFeature(1)
        // The binding must be inflated first so its root can become the dialog's content and its
        // buttons can be wired.
        dialog.setContentView(binding.root)

        AddEventHandlers()
    }

    fun ShowExpirationDialog()
    {
        dialog.show()
    }

    fun ShowOverLimitDialog()
    {
        binding.ReasonTextView.text = Lng.localize("You have reached your account limit. In order to add more items please upgrade your account in My Account section.")
        dialog.show()
    }

    private fun AddEventHandlers() {
        // Upgrade opens the browser and then closes the dialog, while OK only closes it. Neither
        // path reports back to a caller.
        binding.DialogUpgradeButton.setOnClickListener {
            BaseFunctions.OpenBrowser(context, "https://app-vendor.example")
            dialog.dismiss()
        }

        binding.DialogOkButton.setOnClickListener {
            dialog.dismiss()
        }
    }
}
