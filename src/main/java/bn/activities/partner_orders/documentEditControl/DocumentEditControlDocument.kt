/*
 * Builds the list row for one partner order document, showing its name and icon, a remove button
 * and a progress indicator that can take their place. The constructor inflates the layout and
 * finds the child views, then hides the progress indicator, wires the click handling and fills in
 * the file name; getView returns the inflated root. Tapping the name or the icon passes the
 * document to BaseFunctions to be saved for the user. While a download runs, the progress
 * indicator replaces the icon and name until the request finishes.
 */
package bn.activities.partner_orders.documentEditControl

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import bn.constants.Constants
import bn.databaseModels.PartnerOrderDocument
import bn.helpers.BaseFunctions
import bn.interfaces.IGeneralResponseResultListener
import bn.webservice.old.WebServiceDocumentDownloaderAsync
import bn.webservice.old.WebServiceResponse

import com.belnovia.marduk.R

import java.util.UUID

class DocumentEditControlDocument(activity: Activity, document: PartnerOrderDocument) : DocumentEditControlBase(activity, document) {
    private var CrossButtonImageView: ImageView? = null
    private var DocumentIconImageView: ImageView? = null
    private var DocumentNameTextView: TextView? = null
    private var ProgressBar: ProgressBar? = null
    private var mainView: RelativeLayout? = null

    override fun getView(): View {
        return this.mainView!!
    }

    /**
     * initViews must run before the other steps, because hideProgressBar, addEventHandlers and the
     * name assignment all read the view fields it sets and would throw on the still-null fields.
     */
    init {
        initViews()
        hideProgressBar()
        addEventHandlers()

        DocumentNameTextView!!.text = document.originalFileName
    }

    /**
     * The control only attaches the caller's removal behaviour to the cross button and keeps no
     * reference to it.
     */
    fun setOnRemoveListener(onClickListener: View.OnClickListener) {
        CrossButtonImageView!!.setOnClickListener(onClickListener)
    }

    // Documents already stored on the server are downloaded first; local ones are saved directly
    private fun addEventHandlers() {
        // A single listener instance is built here and then shared by the name and the icon
        // through let, so both behave the same.
        object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An id of zero or below takes the local branch, with no network call.
                if (document.partnerOrderDocumentId > 0) {
                    showProgressBar()
                    WebServiceDocumentDownloaderAsync().download(Constants.getPartnerOrderDocumentUrl(document), object : IGeneralResponseResultListener<ByteArray> {
                        override fun OnSuccessfulFinish(result: ByteArray) {
                            hideProgressBar()
                            // A null or empty original name falls back to a random UUID plus the
                            // document's extension, for example a random UUID followed by ".pdf"
                            // when the extension is pdf.
                            if (document.originalFileName != null && document.originalFileName!!.length > 0) {
                                BaseFunctions.saveDocumentIntoFileForUser(activity, document.originalFileName!!, result)
                            } else {
                                BaseFunctions.saveDocumentIntoFileForUser(activity, UUID.randomUUID().toString() + "." + document.extension, result)
                            }
                        }

                        override fun OnUnsuccessfulFinish(response: WebServiceResponse) {

                        }

                        // This hides the indicator again after any outcome, so the icon and name
                        // come back even when the download fails; after a success the second hide
                        // changes nothing.
                        override fun OnFinish() {
                            hideProgressBar()
                        }
                    })
                } else {
                    BaseFunctions.saveLocalDocumentIntoFileForUser(activity, document)
                }
            }
        }.let {
            DocumentNameTextView?.setOnClickListener(it)
            DocumentIconImageView?.setOnClickListener(it)
        }
    }

    private fun initViews() {
        // The layout is inflated without a parent, so it is not attached anywhere until the caller
        // adds getView() to a container.
        mainView = LayoutInflater.from(activity).inflate(R.layout.item_field_control_document_document, null) as RelativeLayout
        DocumentIconImageView = mainView!!.findViewById<View>(R.id.DocumentIconImageView) as ImageView
        ProgressBar = mainView!!.findViewById<View>(R.id.progressBar) as ProgressBar
        DocumentNameTextView = mainView!!.findViewById<View>(R.id.DocumentNameTextView) as TextView
        CrossButtonImageView = mainView!!.findViewById<View>(R.id.CrossButtonImageView) as ImageView
    }

    internal fun showProgressBar() {
        DocumentIconImageView!!.visibility = View.GONE
        DocumentNameTextView!!.visibility = View.GONE
        ProgressBar!!.visibility = View.VISIBLE
    }

    internal fun hideProgressBar() {
        DocumentIconImageView!!.visibility = View.VISIBLE
        DocumentNameTextView!!.visibility = View.VISIBLE
        ProgressBar!!.visibility = View.GONE
    }
}
