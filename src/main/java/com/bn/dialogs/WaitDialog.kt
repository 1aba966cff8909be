/*
 * Keeps at most one non-cancelable loading dialog for the whole app. ShowWaitDialog replaces any
 * current dialog, and HideWaitDialog dismisses and forgets it. Both calls lock on the object, so a
 * show and a hide do not interleave their reads and writes of waitDialog.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bn.R
import com.bn.business.Lng
import com.bn.databinding.DialogWaitBinding
import com.bn.helpers.DialogHelper

object WaitDialog {
    private var waitDialog: Dialog? = null

    @JvmStatic
    fun ShowWaitDialog(context: Context?, title: String? = null) {
        synchronized(this) {
            if (waitDialog != null)
                // The lock is reentrant, so calling HideWaitDialog here while holding it does not
                // block. It dismisses the earlier dialog before the new one is built.
                HideWaitDialog()

            val layoutInflater = LayoutInflater.from(context)
            val binding = DataBindingUtil.inflate<DialogWaitBinding>(layoutInflater, R.layout.dialog_wait, null, false)
            // The context parameter is nullable, but a null context fails here or earlier in
            // LayoutInflater.from.
            val dialog = Dialog(context!!)
            waitDialog = dialog
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.root)

            DialogHelper.setBiggerDialog(dialog)

            val window = dialog.findViewById<TextView>(R.id.WaitWindowTextView)!!
            // A null title falls back to the localized "Loading..." text.
            val localizeTitle = title ?: Lng.localize("Loading...")
            window.text = localizeTitle

            dialog.setCancelable(false)
            dialog.show()
        }
    }

    @JvmStatic
    fun HideWaitDialog() {
        synchronized(this) {
            // Hiding when no dialog is shown does nothing.
            waitDialog?.let {
                waitDialog?.dismiss()
                waitDialog = null
            }
        }
    }
}
