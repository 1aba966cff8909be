/*
 * Shows an untitled dialog that lists accounts and hands the account the user taps to a listener
 * supplied by the caller. The constructor builds the dialog and its bound layout once. Show then
 * creates a fresh adapter over the given list, wires its click callback, attaches it to the list
 * view and displays the dialog. The click callback closes the dialog before it forwards the item.
 */
package com.bn.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.adapters.ChooseAccountsViewAdapter
import com.bn.databinding.DialogChooseAccountBinding
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.model.ws.AuthResult

class ChooseAccountDialog(private val context: Activity) {

    private val dialog: Dialog
    private val binding: DialogChooseAccountBinding

    /**
     * Replaced on every Show call, so the list reflects the accounts passed most recently.
     */
    private var multiSelectionListViewAdapter: ChooseAccountsViewAdapter? = null
    private var iChooseItemEventListener: IGeneralItemClickListener<*>? = null

    init {
        dialog = Dialog(context)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_account
            , null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // Back presses and outside taps do not close this dialog.
        dialog.setCancelable(false)
        addHandlers()
    }

    fun Show(accounts: List<AuthResult.AuthAccountDto>, iChooseItemEventListener: IGeneralItemClickListener<AuthResult.AuthAccountDto>) {
        this.iChooseItemEventListener = iChooseItemEventListener

        multiSelectionListViewAdapter = ChooseAccountsViewAdapter(context, accounts)
        multiSelectionListViewAdapter!!.setOnItemClickListener(object : IGeneralItemClickListener<AuthResult.AuthAccountDto>{
            override fun OnClick(item: AuthResult.AuthAccountDto) {
                dialog.hide()
                dialog.dismiss()
                // The listener is called only after the dialog has been dismissed.
                iChooseItemEventListener.OnClick(item)
            }
        })
        val layoutManager = LinearLayoutManager(context)
        binding.ListView.setLayoutManager(layoutManager)
        binding.ListView.adapter = multiSelectionListViewAdapter
        dialog.show()
    }

    private fun addHandlers() {
        dialog.setOnCancelListener({ i: DialogInterface? -> })
    }


}
