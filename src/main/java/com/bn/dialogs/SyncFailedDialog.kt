/*
 * Shows the message of a failed sync and offers three ways out: delete and sync again, cancel, or
 * send the message as a log by mail. The constructor inflates the layout, wires the buttons and
 * fills the log text from error.message. show stores the ISyncFailedDialogListener that the
 * buttons report to. Sending writes the message to a file in the local folder, then starts an
 * ACTION_SEND intent. The file is attached through a FileProvider URI, or the text goes in the
 * mail body if the write fails.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.Window

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.bn.R
import com.bn.constants.Constants
import com.bn.databinding.DialogSyncFailedBinding
import com.bn.interfaces.ISyncFailedDialogListener
import com.bn.model.ApiError

import java.io.File
import java.io.FileWriter
import java.io.IOException

class SyncFailedDialog(
    private val context: Context,
    private val error: ApiError,
) {
    val dialog: Dialog = Dialog(context)
    private var iDialogClosed: ISyncFailedDialogListener? = null
    lateinit var binding: DialogSyncFailedBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_sync_failed, null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        AddEventHandlers()

        // A null message shows as empty text, and sendLogFile sends the same empty string.
        binding.LogTextView.text = error.message ?: ""
    }

    fun show(
        iDialogClosed: ISyncFailedDialogListener?,
    ) {
        dialog.show()

        this.iDialogClosed = iDialogClosed
    }


    private fun AddEventHandlers() {

        // The listener is told before the dialog closes; with no listener set, the button only
        // dismisses.
        binding.DeleteButton.setOnClickListener {
            iDialogClosed?.OnDeleteAndSyncAgain()
            dialog.dismiss()
        }

        binding.CancelButton.setOnClickListener {
            iDialogClosed?.OnCancel()
            dialog.dismiss()
        }

        // This handler does not dismiss the dialog itself; sendLogFile dismisses it after starting
        // the mail activity, and then OnSendEmailLog runs.
        binding.SendLogButton.setOnClickListener {
            sendLogFile()
            iDialogClosed?.OnSendEmailLog()
        }

        dialog.setOnCancelListener { dialog ->
            dialog.dismiss()
            iDialogClosed?.OnCancel()
        }

        dialog.show()

    }

    private fun sendLogFile() {
        val text = error.message ?: ""
        val fileNameWithPath = saveStringToFile(text)
        val intent = Intent(Intent.ACTION_SEND).apply {
            this.type = "plain/text"
        }
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@acmescan.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "AcmeScan - Sync failed log")
        // Without a written file the log goes in the mail body instead of a file attachment.
        if (fileNameWithPath != null) {
            // The authority is the package name plus ".provider". FileProvider.getUriForFile needs
            // a provider declared with that authority that covers the local folder, or it throws.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", File(fileNameWithPath)))
            // Grants the receiving mail app read access to the attached URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_TEXT, "Log file attached.")
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, text)
        }

        // The intent goes straight to startActivity with no chooser.
        context.startActivity(intent)
        dialog.dismiss()
    }

    /**
     * Writes data to AppSyncLog.txt in the local folder and returns its full path, or null on
     * IOException. FileWriter without append replaces any earlier log.
     */
    private fun saveStringToFile(data: String): String? {
        val localFolder = Constants.getLocalFolder(context) + "/"
        val logFileNameWithDirectory = "${localFolder}AppSyncLog.txt"

        val dataFile = File(logFileNameWithDirectory)
        var fileWriter: FileWriter? = null

        try {
            fileWriter = FileWriter(dataFile)
            fileWriter.write(data)
            fileWriter.close()
            return logFileNameWithDirectory
        } catch (e: IOException) {
            // On failure, closes the writer if it was opened and ignores a second error, so the
            // caller only sees null.
            try {
                fileWriter?.close()
            } catch (e2: IOException) {
            }
        }
        return null
    }
}
