/*
 * Builds a view that lists a partner order's attached images and documents, lets the user add more
 * from the device or remove them, and records what was added and removed. Construction inflates
 * the layout and wires both add buttons, and SetEditedItemValue then loads the order's cached
 * documents. Each entry is wrapped in a DocumentEditControlBase subclass, kept in Documents and
 * shown in ImagesLayout, while documentsToAdd and documentsToDelete track the changes. Picking
 * registers a result listener on AbstractAddEditPartnerOrderActivity just before starting the
 * picker, using request code 1 for images and 2 for documents.
 */
package bn.activities.partner_orders.documentEditControl

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import bn.activities.partner_orders.ui.AbstractAddEditPartnerOrderActivity
import bn.business.ImageDetector
import bn.business.Lng
import bn.constants.Constants
import bn.controls.ImagePicker
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderDocument
import bn.helpers.BaseFunctions
import bn.helpers.GlobalVariables
import bn.interfaces.IActivityResultListener
import bn.interfaces.IGeneralResponseResultListener
import bn.webservice.old.WebServiceImageDownloaderAsync
import bn.webservice.old.WebServiceResponse

import com.belnovia.marduk.R

import java.util.UUID

class DocumentEditControl(val activity: Activity, val title: String) {

    /**
     * Documents picked in this session that are not yet stored; an entry removed again before
     * saving is taken back out.
     */
    var documentsToAdd = ArrayList<PartnerOrderDocument>()
    /**
     * Every removed document, including one that was only in documentsToAdd.
     */
    var documentsToDelete = ArrayList<PartnerOrderDocument>()

    /**
     * Entry controls in the order their views were added to ImagesLayout; its size decides whether
     * the add buttons show.
     */
    private var Documents = ArrayList<DocumentEditControlBase>()

    private lateinit var mainLayout: LinearLayout
    private lateinit var CustomFiledTitleView: TextView
    private lateinit var PictureButton: Button
    private lateinit var ImagesLayout: LinearLayout
    private lateinit var DocumentButton: Button

    /**
     * Views must exist before getView or SetEditedItemValue is called, so they are built here.
     */
    init {
        this.initialize()
    }

    fun getView(): View {
        return this.mainLayout
    }

    fun initialize() {
        this.Documents = arrayListOf()
        this.InitializeViewVariables()
        this.AddEventHandlers()

        // Set only after InitializeViewVariables, since the lateinit views are unassigned before
        // that and would throw.
        this.CustomFiledTitleView.text = this.title

        this.HideShowAddMoreButton()
    }

    /**
     * Matches by server id only when it is positive, so unsaved orders with id 0 never match one
     * another, and otherwise by local id; e.g. an order with partnerOrderId 0 and localId 5 gets
     * the documents whose localPartnerOrderId is 5.
     */
    fun SetEditedItemValue(editedItem: PartnerOrder) {
        if (this.Documents == null)
            this.Documents = arrayListOf()

        val editedItemDocuments = PartnerOrderDocument.database.cache.get().filter {
            (it.partnerOrderId == editedItem.partnerOrderId && it.partnerOrderId > 0L)
                    || (it.localPartnerOrderId == editedItem.localId.toInt())
        }.toCollection(arrayListOf())

        if (editedItemDocuments.isNotEmpty()) {
            for (editedItemImageField in editedItemDocuments) {
                // Each cached document must have an extension; a null one throws here.
                val isImage = ImageDetector.isImage(editedItemImageField.extension!!)
                if (isImage) {
                    this.addImage(editedItemImageField)
                } else {
                    this.addDocument(editedItemImageField)
                }
            }
        }

        // Loaded entries may already reach the limit, and addImage and addDocument do not check it
        // themselves.
        HideShowAddMoreButton()
    }

    //region private

    private fun InitializeViewVariables() {
        // Inflated with no parent; the caller attaches it through getView.
        this.mainLayout =
            LayoutInflater.from(this.activity).inflate(R.layout.item_field_control_documents, null) as LinearLayout
        this.CustomFiledTitleView = this.mainLayout.findViewById(R.id.CustomFiledTitleView) as TextView
        this.PictureButton = this.mainLayout.findViewById(R.id.PictureButton) as Button
        this.ImagesLayout = this.mainLayout.findViewById(R.id.ImagesLayout) as LinearLayout
        this.DocumentButton = this.mainLayout.findViewById(R.id.DocumentButton) as Button

        this.PictureButton.text = Lng.localize("Add image")

        this.DocumentButton.text = Lng.localize("Add document")
    }

    private fun AddEventHandlers() {
        this.PictureButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // Registered before the picker starts so the activity can pass its result here;
                // any request code other than 1 is ignored.
                AbstractAddEditPartnerOrderActivity.SetOnActivityResultListener(object : IActivityResultListener {
                    override fun ActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        when (requestCode) {
                            1 -> {
                                val pickedImage = ImagePicker.getImageFromResult(activity, resultCode, data)
                                // No entry is added when no bitmap comes back.
                                if (pickedImage != null) {
                                    addImageToImagesLayoutFromPhone(pickedImage)
                                }
                            }
                        }
                    }
                })

                val intent = ImagePicker.getPickImageIntent(activity)
                activity.startActivityForResult(intent, 1)
            }
        })

        this.DocumentButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                AbstractAddEditPartnerOrderActivity.SetOnActivityResultListener(object : IActivityResultListener {
                    override fun ActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        when (requestCode) {
                            2 -> {
                                // Without result data there is no file address, so nothing is
                                // added.
                                if (data != null) {
                                    val stringFileUri: String? = data.dataString
                                    addDocumentToLayoutFromPhone(stringFileUri)
                                }
                            }
                        }
                    }
                })
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                activity.startActivityForResult(intent, 2)
            }
        })
    }

    /**
     * Copies the picked content into a new app file, so the document keeps its own path; the
     * original name and extension are read from the source uri.
     */
    private fun addDocumentToLayoutFromPhone(stringFileUri: String?) {
        val uri = Uri.parse(stringFileUri)
        val fileName = BaseFunctions.getFileName(activity, uri)
        val extension = BaseFunctions.getFileExtension(fileName)

        val uniqueFileUri = BaseFunctions.generateUniqueFileName(this.activity)
        BaseFunctions.copyFile(this.activity, uri, uniqueFileUri)

        var document = PartnerOrderDocument()
        document.originalFileName = fileName
        document.extension = extension
        document.androidPhotoFileName = uniqueFileUri.absolutePath
        // A new document is queued for adding before its control exists, so a remove click always
        // finds it in the list.
        this.documentsToAdd.add(document)
        var documentControl = DocumentEditControlDocument(this.activity, document)

        documentControl.setOnRemoveListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@DocumentEditControl.RemoveControlDocumentBase(documentControl)
            }
        })

        this.Documents.add(documentControl)
        this.ImagesLayout.addView(documentControl.getView())

        HideShowAddMoreButton()
    }

    /**
     * Wraps a stored document, so it is not put in documentsToAdd and the button visibility is
     * left to the caller.
     */
    private fun addDocument(document: PartnerOrderDocument) {
        var documentControl = DocumentEditControlDocument(this.activity, document)
        this.Documents.add(documentControl)

        this.ImagesLayout.addView(documentControl.getView())

        documentControl.setOnRemoveListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@DocumentEditControl.RemoveControlDocumentBase(documentControl)
            }
        })
    }

    /**
     * Images with a positive partnerOrderDocumentId are downloaded from the server; others are
     * read from androidPhotoFileName on the device.
     */
    private fun addImage(document: PartnerOrderDocument) {
        val imageControl = DocumentEditControlImage(this.activity, document)
        this.Documents.add(imageControl)

        this.ImagesLayout.addView(imageControl.getView())

        imageControl.setOnRemoveListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@DocumentEditControl.RemoveControlDocumentBase(imageControl)
            }
        })

        if (document.partnerOrderDocumentId > 0) {
            val downloader = WebServiceImageDownloaderAsync()
            downloader.download(Constants.getPartnerOrderDocumentUrl(document),
                object : IGeneralResponseResultListener<Bitmap> {
                    // On failure the entry stays in the list with no bitmap.
                    override fun OnUnsuccessfulFinish(response: WebServiceResponse?) {}

                    override fun OnFinish() {}

                    override fun OnSuccessfulFinish(resultObject: Bitmap?) {
                        if (resultObject != null) {
                            // The bitmap is set through runOnUiThread, so the view is changed on
                            // the UI thread whichever thread delivers the download result.
                            this@DocumentEditControl.activity.runOnUiThread(object : Runnable {
                                override fun run() {
                                    imageControl.setBitmap(resultObject)
                                }
                            })
                        }
                    }
                })
        } else {
            imageControl.setBitmap(BaseFunctions.getBitmapFromFile(document.androidPhotoFileName))
        }
    }

    /**
     * Saves the picked bitmap to a new app file and gives it a random name ending in ".jpg" with
     * the extension "jpg".
     */
    private fun addImageToImagesLayoutFromPhone(image: Bitmap) {
        val uniqueFileUri = BaseFunctions.generateUniqueFileName(this.activity)
        BaseFunctions.saveFile(image, uniqueFileUri)

        var document = PartnerOrderDocument()
        document.originalFileName = UUID.randomUUID().toString() + ".jpg"
        document.extension = "jpg"
        document.androidPhotoFileName = uniqueFileUri.absolutePath
        this.documentsToAdd.add(document)
        var imageEditControl = DocumentEditControlImage(this.activity, document)
        // The bitmap already in memory is shown directly, without reading back the saved file.
        imageEditControl.setBitmap(image)

        imageEditControl.setOnRemoveListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@DocumentEditControl.RemoveControlDocumentBase(imageEditControl)
            }
        })

        this.Documents.add(imageEditControl)
        this.ImagesLayout.addView(imageEditControl.getView())

        HideShowAddMoreButton()
    }

    /**
     * The document always goes to documentsToDelete, even a new one, and is taken out of
     * documentsToAdd if present, so a file that is picked and then removed is not saved as an
     * addition.
     */
    private fun RemoveControlDocumentBase(documentBase: DocumentEditControlBase) {
        this.Documents.remove(documentBase)

        this.ImagesLayout.removeView(documentBase.getView())

        this.documentsToDelete.add(documentBase.document)
        if (this.documentsToAdd.contains(documentBase.document)) {
            this.documentsToAdd.remove(documentBase.document)
        }

        HideShowAddMoreButton()
    }

    /**
     * Images and documents count against one shared limit; e.g. with a limit of 3, two entries
     * show both buttons, a third hides them, and removing one shows them again.
     */
    private fun HideShowAddMoreButton() {
        if (this.Documents.size < GlobalVariables.AppSettings.AllowedImagesPerImageField) {
            this.PictureButton.visibility = View.VISIBLE
            this.DocumentButton.visibility = View.VISIBLE
        } else {
            this.PictureButton.visibility = View.GONE
            this.DocumentButton.visibility = View.GONE
        }
    }

    //endregion
}
