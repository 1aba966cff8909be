/*
 * Shows one attached ItemDocument as an icon and a file name with a remove cross, and saves the
 * document for the user when the icon or name is tapped. The constructor inflates the views, hides
 * the progress bar and wires the tap handler. Documents with a positive id are downloaded while
 * the progress bar replaces the icon and name; other documents are saved from local data. What
 * removal does is left to the listener passed to setOnRemoveListener.
 */
package bn.controls.item_fields

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import bn.constants.Constants
import bn.databaseModels.ItemDocument
import bn.helpers.BaseFunctions
import bn.interfaces.IGeneralResponseResultListener
import bn.webservice.old.WebServiceDocumentDownloaderAsync
import bn.webservice.old.WebServiceResponse

import com.belnovia.marduk.R

import java.util.UUID

class FieldControlDocumentDocument// ************************ Constructors *************************
(activity: Activity, document: ItemDocument) : FieldControlDocumentBase(activity, document) {

    // ******************* Views *******************
    private lateinit var DocumentIconImageView: ImageView
    private lateinit var ProgressBar: ProgressBar
    private lateinit var DocumentNameTextView: TextView
    private lateinit var CrossButtonImageView: ImageView
    private lateinit var mainView: RelativeLayout

    override val view: View
        get() = mainView

    // The cross only forwards the click, so the caller's listener decides what removal does.
    fun setOnRemoveListener(onClickListener: View.OnClickListener) {
        CrossButtonImageView.setOnClickListener(onClickListener)
    }

    init {
        initViews()
        hideProgressBar()
        addEventHandlers()

        DocumentNameTextView.text = document.originalFileName
    }

    private fun addEventHandlers() {
        val listener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An itemDocumentId above zero is fetched from the URL built by
                // Constants.getItemDocumentUrl. Zero or negative ids go through
                // saveLocalDocumentIntoFileForUser instead.
                if (document.itemDocumentId > 0) {
                    // The icon and name are hidden while the download runs, which also keeps them
                    // from receiving another tap.
                    showProgressBar()
                    val downloader = WebServiceDocumentDownloaderAsync()
                    downloader.download(Constants.getItemDocumentUrl(document), object : IGeneralResponseResultListener<ByteArray> {
                        override fun OnSuccessfulFinish(data: ByteArray) {
                            hideProgressBar()
                            // The original name is kept when it is non-empty. Otherwise a random
                            // name is used: with an empty name and extension pdf, the file becomes
                            // <random UUID>.pdf.
                            val fileName = if (document.originalFileName != null && document.originalFileName.length > 0)
                                document.originalFileName
                            else
                                UUID.randomUUID().toString() + "." + document.extension

                            BaseFunctions.saveDocumentIntoFileForUser(activity, fileName, data)
                        }

                        override fun OnUnsuccessfulFinish(response: WebServiceResponse) {

                        }

                        // Restores the icon and name once the request ends, in addition to the
                        // hide done on success.
                        override fun OnFinish() {
                            hideProgressBar()
                        }
                    })
                } else {
                    BaseFunctions.saveLocalDocumentIntoFileForUser(activity, document)
                }
            }
        }
        // The same listener serves both views, so tapping either the name or the icon saves the
        // document.
        DocumentNameTextView.setOnClickListener(listener)
        DocumentIconImageView.setOnClickListener(listener)
    }

    private fun initViews() {
        mainView = LayoutInflater.from(activity).inflate(R.layout.item_field_control_document_document, null) as RelativeLayout
        DocumentIconImageView = mainView.findViewById<View>(R.id.DocumentIconImageView) as ImageView
        ProgressBar = mainView.findViewById<View>(R.id.ProgressBar) as ProgressBar
        DocumentNameTextView = mainView.findViewById<View>(R.id.DocumentNameTextView) as TextView
        CrossButtonImageView = mainView.findViewById<View>(R.id.CrossButtonImageView) as ImageView
    }

    // ************************ Methods **************************
    fun showProgressBar() {
        DocumentIconImageView.visibility = View.GONE
        DocumentNameTextView.visibility = View.GONE
        ProgressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        DocumentIconImageView.visibility = View.VISIBLE
        DocumentNameTextView.visibility = View.VISIBLE
        ProgressBar.visibility = View.GONE
    }
}
