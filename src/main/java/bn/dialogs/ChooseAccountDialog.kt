/*
 * Shows a non-cancelable list of accounts and hands the one the user taps to the caller's
 * listener. Show builds a fresh adapter for the given list on every call, attaches it with a
 * vertical LinearLayoutManager and displays the dialog. A tap closes the dialog before forwarding
 * the item.
 */
package bn.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bn.adapters.ChooseAccountsViewAdapter
import bn.interfaces.IGeneralItemClickListener
import bn.model.ws.AuthResult.AuthAccountDto
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogChooseAccountBinding

class ChooseAccountDialog(private val context: Activity) {

    private val dialog = Dialog(context)
    private var iChooseItemEventListener: IGeneralItemClickListener<AuthAccountDto>? = null
    /**
     * Assigned only in Show, so reading it before the first Show throws.
     */
    private lateinit var adapter: ChooseAccountsViewAdapter
    private lateinit var binding: DialogChooseAccountBinding

    init {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_account, null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.getRoot())
        // Back press cannot close the dialog, so it ends only when the user picks an account.
        dialog.setCancelable(false)
        addHandlers();
    }

    fun Show(accounts: List<AuthAccountDto>, iChooseItemEventListener: IGeneralItemClickListener<AuthAccountDto>) {
        this.iChooseItemEventListener = iChooseItemEventListener
        adapter = ChooseAccountsViewAdapter(context, accounts)
        adapter.setOnItemClickListener(object : IGeneralItemClickListener<AuthAccountDto?> {
            override fun OnClick(item: AuthAccountDto?) {
                dialog.hide()
                dialog.dismiss()
                // Forwarded after dismiss, so the caller can open other UI without this dialog on
                // top; the item may be null.
                iChooseItemEventListener.OnClick(item)
            }
        })
        var layoutManager = LinearLayoutManager(context)
        binding.ListView.setLayoutManager(layoutManager)
        binding.ListView.setAdapter(adapter)
        dialog.show()
    }

    private fun addHandlers() {
        // Empty handler; setCancelable(false) keeps back press from reaching it.
        dialog.setOnCancelListener(ChooseAccountCancelListener)
    }

}
