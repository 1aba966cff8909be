/*
 * Builds and shows a one-off tip dialog with a header and a body. "Show me" dismisses it and opens
 * the given activity class through BaseFunctions.startActivity, while OK only dismisses. Each call
 * creates a new dialog and keeps no reference to it.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.bn.R
import com.bn.databinding.TipOfDayDialogGeneralBinding
import com.bn.helpers.BaseFunctions

class TipOfDayDialogGeneral {
    companion object {
        fun <T> Show(context: Context, header: String, content: String, runActivityClass: Class<T>) {
            val dialog = Dialog(context)
            val binding = DataBindingUtil.inflate<TipOfDayDialogGeneralBinding>(
                LayoutInflater.from(context),
                R.layout.tip_of_day_dialog_general, null, false
            )
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With cancelable off, a back press does not close the dialog, so the user leaves
            // through one of the two buttons.
            dialog.setCancelable(false)
            dialog.setContentView(binding.root)
            binding.SubHeaderTextView.text = header
            binding.ContentTextView.text = content

            // The dialog is dismissed before the activity starts, so it is not left over the new
            // screen's launch.
            binding.ShowMeButton.setOnClickListener {
                dialog.dismiss()
                BaseFunctions.startActivity(context, runActivityClass)
            }

            binding.DialogOkButton.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setOnCancelListener { dialog ->
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
