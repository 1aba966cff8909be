/*
 * Builds the editable row for one attached document and lets the user open it by tapping its name
 * or icon. For a document with a remote id above zero, the tap swaps the row to a progress bar,
 * downloads the file in a coroutine on the main dispatcher, saves it for the user, then restores
 * the row. A document without a remote id is saved straight from local storage. The caller wires
 * removal through the cross button. The init order matters: views are inflated before any
 * visibility change or listener uses them.
 */
package com.bn.controls.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.bn.R
import com.bn.databaseModels.IDocument
import com.bn.helpers.BaseFunctions
import com.bn.webservice.old.WebServiceDocumentDownloaderSuspend
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * getDocumentUrl turns the document into the address passed to the downloader; each download is
 * launched in coroutineScope, so its lifetime follows that scope.
 */
class ControlEditDocumentDocument<T: IDocument>(activity: Context, document: T, val getDocumentUrl: (T) -> String, private val coroutineScope: CoroutineScope) : ControlEditDocumentBase<T>(activity, document) {

    private var mainView: RelativeLayout? = null
    private var DocumentIconImageView: ImageView? = null
    private var DocumentNameTextView: TextView? = null
    private var ProgressBar: ProgressBar? = null
    private var CrossButtonImageView: ImageView? = null

    init {
        // This must come first, because hideProgressBar and addEventHandlers dereference the view
        // fields with !! and would throw while they are still null.
        initViews()
        hideProgressBar()
        addEventHandlers()

        DocumentNameTextView!!.text = document.originalFileName
    }

    /**
     * The control only attaches the listener to the cross image; the caller decides what removal
     * does.
     */
    fun setOnRemoveListener(onClickListener: View.OnClickListener) {
        CrossButtonImageView!!.setOnClickListener(onClickListener)
    }

    override fun getView(): View {
        return mainView!!
    }

    private fun addEventHandlers() {
        val openDocument = View.OnClickListener {
            // A remote id of zero or below takes the local branch instead of downloading.
            if (document.getRemoteId() > 0) {
                showProgressBar()
                coroutineScope.launch(Dispatchers.Main) {
                    val downloador = WebServiceDocumentDownloaderSuspend()
                    val filePath = downloador.download(getDocumentUrl(document))
                    // A null path from the downloader saves nothing, but the row is still restored
                    // below.
                    if (filePath != null) {
                        // A null or empty name falls to the random-name branch; for example,
                        // extension pdf gives "<random uuid>.pdf".
                        if (document.originalFileName != null && document.originalFileName!!.isNotEmpty()) {
                            BaseFunctions.saveDocumentIntoFileForUser(activity, document.originalFileName!!, filePath)
                        } else {
                            // No usable original name, so save under a random one with the document's extension
                            BaseFunctions.saveDocumentIntoFileForUser(activity, "%s.%s".format(UUID.randomUUID().toString(), document.extension), filePath)
                        }
                    }
                    // This runs whether or not the download produced a file, so the icon and name
                    // always come back.
                    hideProgressBar()
                }

            } else {
                BaseFunctions.saveLocalDocumentIntoFileForUser(activity, document)
            }
        }

        // The name and the icon share one listener, so tapping either does the same thing.
        DocumentNameTextView?.setOnClickListener(openDocument)
        DocumentIconImageView?.setOnClickListener(openDocument)
    }

    private fun initViews() {
        // The layout is inflated with a null root, so its own root layout params are not applied
        // until a parent adds it.
        mainView = LayoutInflater.from(activity).inflate(R.layout.control_edit_document_document, null) as RelativeLayout
        DocumentIconImageView = mainView!!.findViewById(R.id.DocumentIconImageView) as ImageView
        ProgressBar = mainView!!.findViewById(R.id.ProgressBar)
        DocumentNameTextView = mainView!!.findViewById(R.id.DocumentNameTextView) as TextView
        CrossButtonImageView = mainView!!.findViewById(R.id.CrossButtonImageView) as ImageView
    }

    private fun showProgressBar() {
        // GONE rather than INVISIBLE lets the progress bar take the space of the icon and name.
        DocumentIconImageView!!.visibility = View.GONE
        DocumentNameTextView!!.visibility = View.GONE
        ProgressBar!!.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        DocumentIconImageView!!.visibility = View.VISIBLE
        DocumentNameTextView!!.visibility = View.VISIBLE
        ProgressBar!!.visibility = View.GONE
    }


}
