/*
 * Asks a yes/no question in a fixed-size dialog. Yes is reported as OnSuccessfulFinish, and No or
 * cancel as OnUnsuccessfulFinish, to the IDialogClosed passed to show. The body text defaults to a
 * localized delete-confirmation question. Each setter returns the dialog itself, so calls can be
 * chained before show. Passing null to a text setter hides that view instead of setting its text.
 * Nothing appears on screen until show is called.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.bn.R
import com.bn.business.Lng
import com.bn.databinding.DialogYesNoBinding
import com.bn.interfaces.IDialogClosed

class YesNoDialog(context: Context) {
    private val dialog: Dialog = Dialog(context, R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize)
    private var iDialogClosed: IDialogClosed? = null
    private lateinit var binding: DialogYesNoBinding

    init {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_yes_no, null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // Default question, kept unless setContentText replaces or hides it.
        binding.ContentTextView.text = Lng.localize("Do you want to really delete selected items ?")

        addEventHandlers()
    }

    fun show(iDialogClosed: IDialogClosed?) {
        // The callback is replaced on each show, so a reused instance reports only to the latest
        // caller.
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    fun setCancelable(
        cancelable: Boolean
    ): YesNoDialog {
        dialog.setCancelable(cancelable)
        return this
    }

    fun setContentText(
        text: String?
    ): YesNoDialog {
        // A null hides the view; a later non-null call sets the text but leaves the view hidden.
        if (text == null) {
            binding.ContentTextView.visibility = View.GONE
        } else {
            binding.ContentTextView.text = text
        }
        return this
    }

    fun setHeaderText(
        text: String?
    ): YesNoDialog {
        if (text == null) {
            binding.DialogHeaderTextView.visibility = View.GONE
        } else {
            binding.DialogHeaderTextView.text = text
        }
        return this
    }

    fun setNoText(
        text: String?
    ): YesNoDialog {
        if (text == null) {
            binding.NoButton.visibility = View.GONE
        } else {
            binding.NoButton.text = text
        }
        return this
    }

    fun setYesText(
        text: String?
    ): YesNoDialog {
        // Hiding Yes leaves No or cancel as the only ways out, so the caller then only ever gets
        // OnUnsuccessfulFinish.
        if (text == null) {
            binding.YesButton.visibility = View.GONE
        } else {
            binding.YesButton.text = text
        }
        return this
    }

    /**
     * The value is a color int for setTextColor, not a resource id.
     */
    fun setYesColor(
        color: Int
    ): YesNoDialog {
        binding.YesButton.setTextColor(color)
        return this
    }

    private fun addEventHandlers() {
        binding.YesButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnSuccessfulFinish()
        }

        binding.NoButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        // A back press or an outside touch reports the same result as No, unless
        // setCancelable(false) has blocked cancelling.
        dialog.setOnCancelListener { dialog ->
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
    }
}
