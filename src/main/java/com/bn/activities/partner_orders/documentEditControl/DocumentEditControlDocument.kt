/*
 * Shows one non-image document as a row with an icon, its file name, a progress spinner and a
 * remove button. Tapping the icon or the name saves the document for the user. A document with a
 * positive id is first downloaded from the server, and the spinner replaces the icon and name
 * until the download ends. Any other document is saved from its local copy. The caller wires the
 * remove button through setOnRemoveListener and places the row returned by getView.
 */
package com.bn.activities.partner_orders.documentEditControl

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.bn.R
import com.bn.constants.Constants
import com.bn.databaseModels.PartnerOrderDocument
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IGeneralResponseResultListener
import com.bn.webservice.old.WebServiceDocumentDownloaderAsync
import com.bn.webservice.old.WebServiceResponse
import java.util.UUID

class DocumentEditControlDocument : DocumentEditControlBase {
    private lateinit var mainView: RelativeLayout
    private lateinit var DocumentIconImageView: ImageView
    private lateinit var ProgressBar: ProgressBar
    private lateinit var DocumentNameTextView: TextView
    private lateinit var CrossButtonImageView: ImageView

    /**
     * initViews must run before hideProgressBar and addEventHandlers, because both use the
     * lateinit views and would throw if those views were not yet assigned.
     */
    constructor(activity: Activity, document: PartnerOrderDocument) : super(activity, document) {
        initViews()
        hideProgressBar()
        addEventHandlers()

        DocumentNameTextView.text = document.originalFileName
    }

    override fun getView(): View =
            mainView

    fun setOnRemoveListener(onClickListener: View.OnClickListener) {
        CrossButtonImageView.setOnClickListener(onClickListener)
    }

    private fun addEventHandlers() {
        val onDocumentClickListener: View.OnClickListener = View.OnClickListener {
            // A positive id marks a document the server already holds. A zero or negative id means
            // it exists only locally.
            if (document.partnerOrderDocumentId > 0) {
                showProgressBar()
                WebServiceDocumentDownloaderAsync().download(Constants.getPartnerOrderDocumentUrl(document), object : IGeneralResponseResultListener<ByteArray> {
                    // OnFinish and OnSuccessfulFinish both restore the icon and name, so the row
                    // reappears whichever of them runs.
                    override fun OnFinish() {
                        hideProgressBar()
                    }

                    override fun OnSuccessfulFinish(data: ByteArray) {
                        hideProgressBar()
                        val originalFileName = document.originalFileName
                        // Without an original file name, a random one with the document's extension is used
                        if (originalFileName != null && originalFileName.isNotEmpty())
                            BaseFunctions.saveDocumentIntoFileForUser(activity, originalFileName, data)
                        else
                            BaseFunctions.saveDocumentIntoFileForUser(activity, "${UUID.randomUUID()}.${document.extension}", data)
                    }

                    // If the download fails, nothing is saved and the user gets no message here.
                    // The row stays visible only if OnFinish also runs.
                    override fun OnUnsuccessfulFinish(response: WebServiceResponse) {}
                })
            } else {
                BaseFunctions.saveLocalDocumentIntoFileForUser(activity, document)
            }
        }

        // Both views share one listener, so tapping either starts the same save.
        DocumentNameTextView.setOnClickListener(onDocumentClickListener)
        DocumentIconImageView.setOnClickListener(onDocumentClickListener)
    }

    private fun initViews() {
        // The layout is inflated with no parent, so the caller must add the view from getView into
        // its own layout.
        mainView = LayoutInflater.from(activity).inflate(R.layout.item_field_control_document_document, null) as RelativeLayout
        DocumentIconImageView = mainView.findViewById<ImageView>(R.id.DocumentIconImageView)!!
        ProgressBar = mainView.findViewById<ProgressBar>(R.id.ProgressBar)!!
        DocumentNameTextView = mainView.findViewById<TextView>(R.id.DocumentNameTextView)!!
        CrossButtonImageView = mainView.findViewById<ImageView>(R.id.CrossButtonImageView)!!
    }

    private fun showProgressBar() {
        DocumentIconImageView.visibility = View.GONE
        DocumentNameTextView.visibility = View.GONE
        ProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        DocumentIconImageView.visibility = View.VISIBLE
        DocumentNameTextView.visibility = View.VISIBLE
        ProgressBar.visibility = View.GONE
    }
}
