/*
 * Wraps one title-less Dialog that explains an account restriction and lets the user either close
 * it or go upgrade in the browser. The layout is inflated and both button handlers are attached in
 * init, so either Show method only has to display the dialog that is already built.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil

import bn.business.Lng
import bn.databaseModels.Location
import bn.helpers.BaseFunctions
import bn.interfaces.IChooseItemsEventListener

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAccountExpiredBinding

/**
 * AccountExpiredDialog class is used to show account expired message and can let user navigate to
 * the website for account upgrade.
 */
class AccountExpiredDialog(private val context: Context) {
    private var binding: DialogAccountExpiredBinding
    private var iChooseItemEventListener: IChooseItemsEventListener<Location>? = null

    private val dialog: Dialog = Dialog(context)

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_account_expired,
            null,
            false
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        AddEventHandlers()
    }

    /**
     * Shows the layout's default reason text, unless ShowOverLimitDialog has already replaced that
     * text on this same instance.
     */
    fun ShowExpirationDialog(){
        dialog.show()
    }

    /**
     * Shows the dialog with the account limit message.
     */
    fun ShowOverLimitDialog() {
        val rep = binding.ReasonTextView
        rep.text = Lng.localize("You have reached your account limit. In order to add more items please upgrade your account in My Account section.")
        dialog.show()
    }

    private fun AddEventHandlers() {

        // Opens the upgrade page in the browser and also dismisses the dialog, so it is not left
        // open when the user returns.
        binding.DialogUpgradeButton.setOnClickListener {
            BaseFunctions.OpenBrowser(context, "https://vendor.example")
            dialog.dismiss()
        }

        binding.DialogOkButton.setOnClickListener { dialog.dismiss() }
    }

}
