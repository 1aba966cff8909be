/*
 * Shows an ApiError's message and lets the user delete and sync again, cancel, or send the message
 * as a log. Each action is forwarded to an optional ISyncFailedDialogListener given to show, and
 * is skipped while none is set. AddEventHandlers ends with dialog.show(), so constructing the
 * dialog already displays it; show() only stores the listener. Sending the log writes the message
 * to a file and opens a send intent, then notifies the listener.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import bn.interfaces.ISyncFailedDialogListener
import bn.model.ApiError

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogSyncFailedBinding

import java.io.File
import java.io.FileWriter
import java.io.IOException

/**
 * The error's message fills the log view and is also the text that sendLogFile writes or sends.
 */
class SyncFailedDialog(private val context: Context, private val error: ApiError) {

    val dialog: Dialog
    var binding: DialogSyncFailedBinding
    private var iDialogClosed: ISyncFailedDialogListener? = null

    init {
        this.dialog = Dialog(context)
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sync_failed, null, false)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(this.binding.root)

        AddEventHandlers()
        binding.LogTextView.text = error.message
    }

    /**
     * The listener is stored only after show(); taps before that reach no callback.
     */
    fun show(iDialogClosed: ISyncFailedDialogListener?) {
        dialog.show()
        this.iDialogClosed = iDialogClosed
    }

    private fun AddEventHandlers() {
        binding.DeleteButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (iDialogClosed != null) iDialogClosed!!.OnDeleteAndSyncAgain()
                dialog.dismiss()
            }
        })

        binding.CancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (iDialogClosed != null) iDialogClosed!!.OnCancel()
                dialog.dismiss()
            }
        })

        binding.SendLogButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // sendLogFile starts the send activity and dismisses the dialog before the
                // listener hears OnSendEmailLog.
                sendLogFile()
                if (iDialogClosed != null) iDialogClosed!!.OnSendEmailLog()
            }
        })

        // Back press and outside touches report OnCancel, the same as the Cancel button.
        dialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                dialog!!.dismiss()
                if (iDialogClosed != null) iDialogClosed!!.OnCancel()
            }
        })
        dialog.show()
    }

    /**
     * Writes the message to a file on external storage and attaches it by content URI to a send
     * intent, or puts the message in the body when the file cannot be written.
     */
    private fun sendLogFile() {
        val log: String = error.message
        val filePath = saveStringToFile(log)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "plain/text"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@tallyhub.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Tallyhub sync failed log")
        if (filePath != null) {
            // getUriForFile throws unless a FileProvider is registered under the package name plus
            // ".provider" with paths covering this file.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", File(filePath)))
            // Lets the receiving app read the attached content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_TEXT, "Log file attached.")
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, log)
        }

        context.startActivity(intent)
        dialog.dismiss()
    }

    /**
     * Returns the written path, or null when any IOException occurs; the file name is fixed, so
     * each call overwrites the last log.
     */
    private fun saveStringToFile(data: String): String? {
        val root = Environment.getExternalStorageDirectory().toString() + "/"
        val filePath = root + "TallyhubSyncLog.txt"
        val file = File(filePath)
        var writer: FileWriter? = null
        try {
            writer = FileWriter(file)
            writer.write(data)
            // Closing inside the try means the path is returned only after the data is flushed;
            // the second try closes a writer left open by a failed write.
            writer.close()
            return filePath
        } catch (e: IOException) {
        }
        try {
            if (writer != null) writer.close()
        } catch (e: IOException) {
        }
        return null;
    }

}
