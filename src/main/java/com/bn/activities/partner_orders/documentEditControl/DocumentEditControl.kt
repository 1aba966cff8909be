/*
 * Builds a form field for attaching images and other files to a partner order. The field is an
 * inflated layout with two add buttons above a container of per-document controls.
 * SetEditedItemValue fills it from cached documents that belong to the order. Files picked from
 * the phone are copied to app storage, wrapped in new PartnerOrderDocument objects and recorded in
 * documentsToAdd. Removals are recorded in documentsToDelete. Picker results reach this control
 * only through the static listener registered on AbstractAddEditPartnerOrderActivity just before
 * each picker starts.
 */
package com.bn.activities.partner_orders.documentEditControl

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.bn.R
import com.bn.activities.partner_orders.ui.AbstractAddEditPartnerOrderActivity
import com.bn.business.ImageDetector
import com.bn.business.Lng
import com.bn.constants.Constants
import com.bn.constants.IntentRequestCodes
import com.bn.controls.ImagePicker
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderDocument
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GlobalVariables
import com.bn.interfaces.IGeneralResponseResultListener
import com.bn.webservice.old.WebServiceImageDownloaderAsync
import com.bn.webservice.old.WebServiceResponse

import java.util.UUID

class DocumentEditControl(val activity: Activity, val title: String) {

    private var mainLayout: LinearLayout? = null
    private var CustomFiledTitleView: TextView? = null
    private var PictureButton: Button? = null
    private var ImagesLayout: LinearLayout? = null
    private var DocumentButton: Button? = null
    /**
     * Holds every control currently shown, both loaded and newly picked. Its size decides whether
     * the add buttons are visible.
     */
    private var Documents: MutableList<DocumentEditControlBase>? = null

    /**
     * New documents picked in this session. If one is removed again before saving, it is taken
     * back out of this list.
     */
    var documentsToAdd: ArrayList<PartnerOrderDocument> = ArrayList()
    /**
     * Receives every removed document, whether it was loaded from the cache or picked in this
     * session.
     */
    var documentsToDelete: ArrayList<PartnerOrderDocument> = ArrayList()

    init {
        initialize()
    }

    /**
     * Views must be inflated before the handlers and the title are set, because both dereference
     * them with !!. Calling this again replaces the layout and empties Documents, but leaves
     * documentsToAdd and documentsToDelete unchanged.
     */
    fun initialize() {
        Documents = mutableListOf()
        InitializeViewVariables()
        AddEventHandlers()
        CustomFiledTitleView!!.text = title
        HideShowAddMoreButton()
    }

    val view: View?
        get() = mainLayout

    /**
     * Appends controls to whatever is already shown and does not clear earlier ones. It also does
     * not add these documents to documentsToAdd, since they already exist.
     */
    fun SetEditedItemValue(editedItem: PartnerOrder) {
        if (Documents == null) {
            Documents = mutableListOf()
        }

        val response = PartnerOrderDocument.Database.cache.get()
        val collection = mutableListOf<PartnerOrderDocument>()

        // A document belongs to the order when it matches its server id or its local id
        for (document in response) {
            // Example: an order with server id 12 matches a document whose partnerOrderId is 12.
            // An unsynced order with id 0 never takes this branch, so it matches only on localId.
            // A server id mismatch still falls back to the localId comparison.
            val belongsToOrder = if ((document.partnerOrderId == editedItem.partnerOrderId) && editedItem.partnerOrderId > 0) {
                true
            } else {
                document.localPartnerOrderId == editedItem.localId
            }
            if (belongsToOrder) {
                collection.add(document)
            }
        }
        if (collection.isNotEmpty()) {
            for (document in collection) {
                // The extension is dereferenced with !!, so a cached document without an extension
                // throws here.
                if (ImageDetector.isImage(document.extension!!)) {
                    addImage(document)
                } else {
                    addDocument(document)
                }
            }
        }
        // addImage and addDocument do not update the buttons, so this single call covers
        // everything loaded. If more documents load than the limit allows, they are all shown and
        // the buttons are hidden.
        HideShowAddMoreButton()
    }

    private fun InitializeViewVariables() {
        mainLayout = LayoutInflater.from(activity)
            .inflate(R.layout.item_field_control_documents, null) as LinearLayout
        CustomFiledTitleView = mainLayout!!.findViewById(R.id.CustomFiledTitleView)
        PictureButton = mainLayout!!.findViewById(R.id.PictureButton)
        ImagesLayout = mainLayout!!.findViewById(R.id.ImagesLayout)
        DocumentButton = mainLayout!!.findViewById(R.id.DocumentButton)
        PictureButton?.text = Lng.localize("Add image")
        DocumentButton?.text = Lng.localize("Add document")
    }

    /**
     * Each click replaces the single static result listener, so only the most recently started
     * picker is handled. The requestCode check ignores results meant for other requests.
     */
    private fun AddEventHandlers() {
        // Request code PICK_IMAGE_IDE: image picked, PICK_FILE_IDE: document picked
        PictureButton!!.setOnClickListener {
            AbstractAddEditPartnerOrderActivity.SetOnActivityResultListener(object :
                AbstractAddEditPartnerOrderActivity.onActivityResult {
                override fun actionPerformed(requestCode: Int, resultCode: Int, data: Intent?) {
                    if (requestCode == IntentRequestCodes.PICK_IMAGE_IDE) {
                        val bitmap = ImagePicker.getImageFromResult(activity, resultCode, data)
                        if (bitmap != null) {
                            addImageToImagesLayoutFromPhone(bitmap)
                        }
                    }
                }
            })
            val pickPhoto = ImagePicker.getPickImageIntent(activity)
            activity.startActivityForResult(pickPhoto, IntentRequestCodes.PICK_IMAGE_IDE)
        }

        DocumentButton!!.setOnClickListener {
            AbstractAddEditPartnerOrderActivity.SetOnActivityResultListener(object :
                AbstractAddEditPartnerOrderActivity.onActivityResult {
                override fun actionPerformed(requestCode: Int, resultCode: Int, data: Intent?) {
                    if (requestCode == IntentRequestCodes.PICK_FILE_IDE) {
                        if (data != null) {
                            val uri = data.dataString
                            addDocumentToLayoutFromPhone(uri)
                        }
                    }
                }
            })
            val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
            photoPickerIntent.type = "*/*"
            activity.startActivityForResult(photoPickerIntent, IntentRequestCodes.PICK_FILE_IDE)
        }
    }

    /**
     * The chosen content is copied into a new app file, so the document keeps its own copy instead
     * of relying on the picker's URI. androidPhotoFileName stores the copy's path, and
     * originalFileName keeps the name shown by the picker.
     */
    private fun addDocumentToLayoutFromPhone(stringUri: String?) {
        val uri = Uri.parse(stringUri)
        val fileName = BaseFunctions.getFileName(activity, uri)
        val extension = BaseFunctions.getFileExtension(fileName)
        val file = BaseFunctions.generateUniqueFileName(activity)
        BaseFunctions.copyFile(activity, uri, file)
        val document = PartnerOrderDocument()
        document.originalFileName = fileName
        document.extension = extension
        document.androidPhotoFileName = file.absolutePath
        documentsToAdd.add(document)
        val documentLayout = DocumentEditControlDocument(activity, document)
        documentLayout.setOnRemoveListener {
            RemoveControlDocumentBase(documentLayout)
        }
        Documents!!.add(documentLayout)
        ImagesLayout!!.addView(documentLayout.getView())
        HideShowAddMoreButton()
    }

    private fun addDocument(document: PartnerOrderDocument) {
        val documentLayout = DocumentEditControlDocument(activity, document)
        Documents!!.add(documentLayout)
        ImagesLayout!!.addView(documentLayout.getView())
        documentLayout.setOnRemoveListener {
            RemoveControlDocumentBase(documentLayout)
        }
    }

    /**
     * Images with a server id above 0 are downloaded asynchronously, and the bitmap is set on the
     * UI thread. A failed or null download leaves the control without a bitmap. Images not yet on
     * the server are read from androidPhotoFileName instead.
     */
    private fun addImage(document: PartnerOrderDocument) {
        val imageLayout = DocumentEditControlImage(activity, document)
        Documents!!.add(imageLayout)
        ImagesLayout!!.addView(imageLayout.getView())
        imageLayout.setOnRemoveListener {
            RemoveControlDocumentBase(imageLayout)
        }

        if (document.partnerOrderDocumentId > 0) {
            WebServiceImageDownloaderAsync().download(
                Constants.getPartnerOrderDocumentUrl(document),
                object : IGeneralResponseResultListener<Bitmap?> {
                    override fun OnSuccessfulFinish(result: Bitmap?) {
                        if (result != null) {
                            activity.runOnUiThread {
                                imageLayout.setBitmap(result)
                            }
                        }
                    }

                    override fun OnFinish() {}

                    override fun OnUnsuccessfulFinish(response: WebServiceResponse?) {}
                }
            )
        } else {
            val bitmap = BaseFunctions.getBitmapFromFile(document.androidPhotoFileName)
            imageLayout.setBitmap(bitmap)
        }
    }

    /**
     * The picked bitmap is saved to a new app file. The document gets a random UUID name with a
     * jpg extension, because a bitmap carries no original file name.
     */
    private fun addImageToImagesLayoutFromPhone(bitmap: Bitmap) {
        val file = BaseFunctions.generateUniqueFileName(activity)
        BaseFunctions.saveFile(bitmap, file)
        val document = PartnerOrderDocument()
        document.originalFileName = UUID.randomUUID().toString() + ".jpg"
        document.extension = "jpg"
        document.androidPhotoFileName = file.absolutePath
        documentsToAdd.add(document)
        val imageLayout = DocumentEditControlImage(activity, document)
        imageLayout.setBitmap(bitmap)
        imageLayout.setOnRemoveListener {
            RemoveControlDocumentBase(imageLayout)
        }
        Documents!!.add(imageLayout)
        ImagesLayout!!.addView(imageLayout.getView())
        HideShowAddMoreButton()
    }

    /**
     * Removing a document that was picked in this session also drops it from documentsToAdd. Even
     * so, it is still appended to documentsToDelete.
     */
    private fun RemoveControlDocumentBase(documentBase: DocumentEditControlBase) {
        Documents!!.remove(documentBase)
        ImagesLayout!!.removeView(documentBase.getView())
        documentsToDelete.add(documentBase.document)
        if (documentsToAdd.contains(documentBase.document)) {
            documentsToAdd.remove(documentBase.document)
        }
        HideShowAddMoreButton()
    }

    /**
     * Example: with AllowedImagesPerImageField 3, two controls keep both buttons visible. A third
     * control hides both buttons, and removing one shows them again.
     */
    private fun HideShowAddMoreButton() {
        if (Documents!!.size < GlobalVariables.AppSettings.AllowedImagesPerImageField) {
            PictureButton!!.visibility = View.VISIBLE
            DocumentButton!!.visibility = View.VISIBLE
        } else {
            PictureButton!!.visibility = View.GONE
            DocumentButton!!.visibility = View.GONE
        }
    }
}
