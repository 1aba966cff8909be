/*
 * Downloads a document from the URL produced by the supplied function and saves its bytes to a
 * user file when the download returned data. Once the download call returns, it shows the image
 * and the name text, hides the progress bar and then saves. The visibility changes run whether or
 * not data arrived, so a failed download still ends the loading state.
 */
package com.bn.controls.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bn.databaseModels.IDocument
import com.bn.helpers.BaseFunctions
import com.bn.webservice.old.WebServiceDocumentDownloaderSuspend
import java.util.UUID

private suspend fun saveRemoteDocument(getDocumentUrl : (IDocument) -> String,
                                       document : IDocument, imageView: ImageView, progressBar: ProgressBar,
                                       documentNameTextView: TextView,
                                       generator : ViewFieldsGenerator) : Unit {

    val downloader = WebServiceDocumentDownloaderSuspend()
    val data = downloader.download(getDocumentUrl(document))

    // Set visible the default picture in image view
    imageView.visibility = View.VISIBLE
    progressBar.visibility = View.GONE
    documentNameTextView.visibility = View.VISIBLE

    if (data != null) {
        // Uses the original file name when it is non-null and non-empty. Otherwise it builds a
        // random UUID plus the document's extension, so extension "pdf" gives "<uuid>.pdf".
        var fileName : String?
        if (document.originalFileName != null && document.originalFileName!!.isNotEmpty()) {
            fileName = document.originalFileName
        } else {
            val id = UUID.randomUUID()
            fileName = id.toString() + "." + document.extension
        }
        BaseFunctions.saveDocumentIntoFileForUser(generator.activity, fileName, data)
    }
}
