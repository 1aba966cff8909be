package com.bn.controls.view

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bn.databaseModels.IDocument
import com.bn.webservice.old.WebServiceImageDownloaderSuspend

/**
 * Downloads a document image and shows it; on failure the view keeps its default picture.
 */
private suspend fun loadRemoteImage(getDocumentUrl : (IDocument) -> String,
                                                  document : IDocument, imageView: ImageView, progressBar: ProgressBar,
                                                  picture : Array<Bitmap?>) {

    val downloader = WebServiceImageDownloaderSuspend()

    val bitmap = downloader.download(getDocumentUrl(document))

    // Set visible the default picture in image view
    imageView.visibility = View.VISIBLE
    // The spinner is hidden even when the download fails.
    progressBar.visibility = View.GONE

    // If the image has been downloaded correctly, then refresh the picture of the image view
    if(bitmap != null)
    {
        // picture is used as a one-slot holder so the caller can read the downloaded bitmap.
        imageView.setImageBitmap(bitmap)

        // Keep the downloaded picture
        picture[0] = bitmap
    }
}
