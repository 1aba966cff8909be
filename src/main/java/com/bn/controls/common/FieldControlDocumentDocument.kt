/*
 * Builds the row view for an attached non-image document: it inflates a layout, shows the
 * document's original file name, and when the name or icon is tapped it either downloads the
 * document's bytes and saves them for the user, or saves a local copy. During a download the icon
 * and name give way to a progress bar, which the finish callbacks hide again. The caller decides
 * what the cross button does through setOnRemoveListener. In the constructor the views must be
 * inflated before anything else runs, because every later step dereferences the view fields with
 * !!.
 */
package com.bn.controls.common

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.bn.R
import com.bn.constants.Constants
import com.bn.databaseModels.IDocument
import com.bn.databaseModels.ItemDocument
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IGeneralResponseResultListener
import com.bn.webservice.old.WebServiceDocumentDownloaderAsync
import com.bn.webservice.old.WebServiceResponse

import java.util.UUID

class FieldControlDocumentDocument(activity: Activity, document: ItemDocument) : FieldControlDocumentBase(activity, document) {
    private var mainView: RelativeLayout? = null
    private var DocumentIconImageView: ImageView? = null
    private var DocumentNameTextView: TextView? = null
    private var CrossButtonImageView: ImageView? = null
    private var ProgressBar: ProgressBar? = null

    /**
     * The !! cannot fail after construction, because init always calls initViews before anything
     * reads this.
     */
    override val view: View
        get() = mainView!!


    init {


        // Must come first: hideProgressBar, addEventHandlers and the setText below all dereference
        // fields that are assigned here.
        initViews()
        hideProgressBar()

        this.addEventHandlers()

        this.DocumentNameTextView!!.setText(document.originalFileName)
    }

    fun setOnRemoveListener(onClickListener: View.OnClickListener) {
        CrossButtonImageView!!.setOnClickListener(onClickListener)
    }

    private fun addEventHandlers() {
        val onClickListener = View.OnClickListener {
            // A positive itemDocumentId is taken to mean the document is stored on the server; an
            // id of 0 or less goes to the local-save branch.
            if (document.itemDocumentId > 0) {
                showProgressBar()
                // The spinner shown above stays visible until one of the callbacks below calls
                // hideProgressBar.
                WebServiceDocumentDownloaderAsync().download(
                    Constants.getItemDocumentUrl(document as IDocument),
                    object : IGeneralResponseResultListener<ByteArray> {
                        override fun OnFinish() {
                            hideProgressBar()
                        }

                        override fun OnSuccessfulFinish(data: ByteArray) {
                            hideProgressBar()

                            // Fall back to a random name when the document has no original file name
                            val fileName = if (document.originalFileName != null && document.originalFileName!!.length > 0) {
                                document.originalFileName
                            } else {
                                // For example, a document with no name and extension "pdf" is
                                // saved as a random UUID followed by ".pdf".
                                UUID.randomUUID().toString() + "." + document.extension
                            }

                            BaseFunctions.saveDocumentIntoFileForUser(
                                activity,
                                fileName,
                                data
                            )
                        }

                        override fun OnUnsuccessfulFinish(response: WebServiceResponse) {}
                    }
                )
            } else {
                BaseFunctions.saveLocalDocumentIntoFileForUser(activity, document as IDocument)
            }
        }
        // Name and icon share one listener, so tapping either one starts the same download or
        // save.
        DocumentNameTextView?.setOnClickListener(onClickListener)
        DocumentIconImageView?.setOnClickListener(onClickListener)
    }

    private fun initViews() {
        // Inflating with a null parent ignores the root's layout params, so whoever adds view to a
        // container supplies its own.
        mainView = LayoutInflater.from(activity).inflate(
            R.layout.item_field_control_document_document,
            null
        ) as RelativeLayout

        DocumentIconImageView = mainView!!.findViewById<View>(R.id.DocumentIconImageView) as ImageView
        ProgressBar = mainView!!.findViewById<View>(R.id.ProgressBar) as ProgressBar
        DocumentNameTextView = mainView!!.findViewById<View>(R.id.DocumentNameTextView) as TextView
        CrossButtonImageView = mainView!!.findViewById<View>(R.id.CrossButtonImageView) as ImageView
    }

    /**
     * GONE rather than INVISIBLE lets the spinner take the space that the icon and name free up.
     */
    private fun showProgressBar() {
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
