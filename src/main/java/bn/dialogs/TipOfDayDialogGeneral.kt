/*
 * Builds and shows a one-off tip dialog with a header and a text. "Show me" dismisses it and
 * starts the given activity class through BaseFunctions.StartActivity, while OK only dismisses.
 * Nothing is kept between calls, so each call inflates a new dialog.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil

import bn.helpers.BaseFunctions

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.TipOfDayDialogGeneralBinding

class TipOfDayDialogGeneral {

    companion object {
        /**
         * T only types runActivityClass, which is passed straight to BaseFunctions.StartActivity
         * with the same context.
         */
        fun <T> Show(context: Context, header: String, content: String, runActivityClass: Class<T>) {
            var dialog = Dialog(context)
            val binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.tip_of_day_dialog_general,
                null,
                false) as TipOfDayDialogGeneralBinding

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            // Not cancelable, so back press and outside touches leave it open; only the two
            // buttons close it.
            dialog.setCancelable(false)
            dialog.setContentView(binding.root)

            binding.SubHeaderTextView.text = header
            binding.ContentTextView.text = content
            binding.ShowMeButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                    BaseFunctions.StartActivity(context, runActivityClass)
                }
            })

            binding.DialogOkButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })

            // With cancelable off, this runs only if cancel() is called directly.
            dialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
                override fun onCancel(dialog: DialogInterface?) {
                    dialog!!.dismiss()
                }
            })

            dialog.show()
        }
    }
}
