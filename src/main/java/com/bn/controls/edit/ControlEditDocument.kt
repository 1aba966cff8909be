/*
 * Edits a list of attached documents and images. It inflates a layout with a title, a
 * required-field warning, two add buttons and a container, and fills the container with one child
 * control per document. A button press first calls hookToActivityResult, so the host activity can
 * pass the picker result back to onActivityResult or onActivityResultFromActivity. Picked files
 * are copied, and picked images saved, to new local files. Each is wrapped in a document from
 * createNewDocument and recorded in documentsToAdd, while removals go to documentsToDelete. The
 * Documents list drives getValue, isEmpty, validation and whether the add buttons show.
 */
package com.bn.controls.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleCoroutineScope

import com.bn.R
import com.bn.business.ImageDetector
import com.bn.business.Lng
import com.bn.constants.IntentRequestCodes
import com.bn.controls.ImagePicker
import com.bn.controls.edit.generic.IFieldControlGeneric
import com.bn.databaseModels.IDocument
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GlobalVariables
import com.bn.webservice.old.WebServiceImageDownloaderSuspend

import java.io.File
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//createNewDocument - the constructor of a new instance of the document
class ControlEditDocument<T : IDocument>(
    val title: String,
    val isRequired: Boolean,
    val context: Activity,
    val existingDocuments: List<T>,
    val createNewDocument: () -> T,
    val getDocumentUrl: (T) -> String,
    val coroutineScope: LifecycleCoroutineScope,
    val hookToActivityResult: (ControlEditDocument<T>) -> Unit
) : IFieldControlGeneric {

    private var mainLayout: LinearLayout? = null
    private var CustomFiledTitleView: TextView? = null
    private var RequiredTextView: TextView? = null
    private var PictureButton: Button? = null
    private var ImagesLayout: LinearLayout? = null
    private var DocumentButton: Button? = null
    /**
     * Holds the child controls currently shown, in insertion order. Its size is compared with the
     * allowed count to show or hide both add buttons.
     */
    private var Documents: ArrayList<ControlEditDocumentBase<T>>? = ArrayList()
    /**
     * Holds documents created from the phone in this session. Removing one takes it back out, and
     * existing documents never enter this list.
     */
    var documentsToAdd: ArrayList<T> = arrayListOf()
    /**
     * Receives every removed document, including ones added in this session and never stored.
     */
    var documentsToDelete: ArrayList<T> = arrayListOf()

    /**
     * InitializeViewVariables must run first because every later step dereferences the views it
     * looks up with !!.
     */
    init {

        InitializeViewVariables()
        AddEventHandlers()

        CustomFiledTitleView!!.text = title

        HideShowAddMoreButton()

        // The warning stays hidden until checkValidity finds a required field empty.
        RequiredTextView?.visibility = View.GONE

        if (existingDocuments != null) {
            SetEditedItemValue()
        }
    }

    /**
     * Handles picker results when the activity passes a non-null Intent; request codes
     * PICK_IMAGE_IDE and PICK_FILE_IDE match those used by the two buttons.
     */
    fun onActivityResultFromActivity(requestCode: Int, resultCode: Int, data: Intent) {

        // 1: image picked
        if (requestCode == IntentRequestCodes.PICK_IMAGE_IDE) {
            val bitmap = ImagePicker.getImageFromResult(context, resultCode, data)


            if (bitmap != null) {
                addImageToImagesLayoutFromPhone(bitmap)
            }
        }

        // 2: document picked
        if (requestCode == IntentRequestCodes.PICK_FILE_IDE) {
            val stringUri = data.dataString

            addDocumentToLayoutFromPhone(stringUri)
        }
    }

    /**
     * Uses the same dispatch as above but accepts a null Intent. An image result is still passed
     * to ImagePicker, while a file result needs data to get its URI.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == IntentRequestCodes.PICK_IMAGE_IDE) {
            val bitmap = ImagePicker.getImageFromResult(context, resultCode, data)


            if (bitmap != null) {
                addImageToImagesLayoutFromPhone(bitmap)
            }
        }

        if (requestCode == IntentRequestCodes.PICK_FILE_IDE && data != null) {
            val stringUri: String? = data.dataString

            addDocumentToLayoutFromPhone(stringUri)
        }
    }

    private fun InitializeViewVariables() {
        // Inflates with no parent, so the layout is detached until the host attaches the view
        // returned by getView.
        mainLayout = LayoutInflater.from(context).inflate(
            R.layout.control_edit_documents,
            null
        ) as LinearLayout

        CustomFiledTitleView = mainLayout!!.findViewById<TextView>(R.id.CustomFiledTitleView)
        RequiredTextView = mainLayout!!.findViewById<TextView>(R.id.RequiredTextView)
        PictureButton = mainLayout!!.findViewById<Button>(R.id.PictureButton)
        ImagesLayout = mainLayout!!.findViewById<LinearLayout>(R.id.ImagesLayout)
        DocumentButton = mainLayout!!.findViewById<Button>(R.id.DocumentButton)

        PictureButton!!.text = Lng.localize("Add image")
        DocumentButton!!.text = Lng.localize("Add document")
    }

    private fun AddEventHandlers() {
        // The hook runs before the picker starts, so the host knows which control the coming
        // result belongs to.
        PictureButton!!.setOnClickListener {

            hookToActivityResult(this)
            val i = ImagePicker.getPickImageIntent(context)
            context.startActivityForResult(i, IntentRequestCodes.PICK_IMAGE_IDE)
        }

        DocumentButton!!.setOnClickListener {

            hookToActivityResult(this)


            val intent = Intent(Intent.ACTION_GET_CONTENT)


            // Accepts content of any MIME type.
            intent.type = "*/*"
            context.startActivityForResult(intent, IntentRequestCodes.PICK_FILE_IDE)
        }
    }

    /**
     * Copies the picked content into a new, uniquely named local file. The document's
     * androidPhotoFileName points at that copy, while originalFileName and extension come from the
     * source URI.
     */
    private fun addDocumentToLayoutFromPhone(stringUri: String?) {

        val fileUri = Uri.parse(stringUri)

        val originalFileName = BaseFunctions.getFileName(context, fileUri)

        val fileExtension = BaseFunctions.getFileExtension(originalFileName)

        val newFile = BaseFunctions.generateUniqueFileName(context)

        BaseFunctions.copyFile(context, fileUri, newFile)

        val newDocument: T = createNewDocument()
        newDocument.originalFileName = originalFileName
        newDocument.extension = fileExtension
        newDocument.androidPhotoFileName = newFile.absolutePath

        documentsToAdd.add(newDocument)

        val controlEditDocumentDocument =
            ControlEditDocumentDocument(context, newDocument, getDocumentUrl, coroutineScope)

        controlEditDocumentDocument.setOnRemoveListener {
            RemoveControlDocumentBase(controlEditDocumentDocument)
        }

        Documents!!.add(controlEditDocumentDocument)

        ImagesLayout!!.addView(controlEditDocumentDocument.getView())

        HideShowAddMoreButton()
    }

    /**
     * Builds a child control for each existing document, choosing an image or a generic document
     * control by extension. A null extension is tested as an empty string. Existing documents are
     * not added to documentsToAdd.
     */
    fun SetEditedItemValue() {

        if (Documents == null) {
            Documents = ArrayList()
        }

        if (existingDocuments != null && existingDocuments.size > 0) {

            val allDocuments = existingDocuments

            for (document in allDocuments) {
                if (ImageDetector.isImage(document.extension ?: ""))
                    addImage(document)
                else
                    addDocument(document)
            }
        }

        HideShowAddMoreButton()
    }


    /**
     * Does not update the add buttons itself; SetEditedItemValue does that once after its loop.
     */
    private fun addDocument(document: T) {

        val controlEditDocumentDocument =
            ControlEditDocumentDocument(context, document, getDocumentUrl, coroutineScope)
        Documents!!.add(controlEditDocumentDocument)
        ImagesLayout!!.addView(controlEditDocumentDocument.getView())

        controlEditDocumentDocument.setOnRemoveListener {
            RemoveControlDocumentBase(controlEditDocumentDocument)
        }
    }

    private fun addImage(document: T) {

        val controlEditDocumentImage = ControlEditDocumentImage(context, document)
        Documents!!.add(controlEditDocumentImage)
        ImagesLayout!!.addView(controlEditDocumentImage.getView())
        controlEditDocumentImage.setOnRemoveListener {
            RemoveControlDocumentBase(controlEditDocumentImage)
        }

        // A document with a remote id above zero is downloaded from getDocumentUrl inside the
        // coroutine scope, otherwise its bitmap is read from androidPhotoFileName. If the download
        // returns null, setBitmap is never called.
        if (document.getRemoteId() > 0) {
            coroutineScope.launch(Dispatchers.Main) {

                val bitmap =
                    WebServiceImageDownloaderSuspend().download(getDocumentUrl(document))

                if (bitmap != null) {
                    context.runOnUiThread {
                        controlEditDocumentImage.setBitmap(bitmap!!)
                    }
                }
            }
        } else {
            controlEditDocumentImage.setBitmap(
                BaseFunctions.getBitmapFromFile(document.androidPhotoFileName)
            )
        }
    }

    override fun getView(): View {
        return mainLayout!!
    }

    override fun setValueByString(value: String?) {
        throw NotImplementedError()
    }

    override fun setError(value: String?) {
        throw NotImplementedError()
    }

    override fun getError(): String? = null

    /**
     * Maps the child controls to their documents, so the value holds existing and newly added
     * documents minus removed ones. It is an empty list when Documents is null.
     */
    override fun getValue(): List<T> = Documents?.map { it.document } ?: listOf()

    override fun getStringValue(): String? {
        return null
    }

    /**
     * Counts all child controls, existing or new, so a field that starts with documents is not
     * empty.
     */
    override fun isEmpty(): Boolean {

        if (Documents == null || Documents!!.size == 0)
            return true
        else
            return false
    }

    /**
     * Saves the bitmap into a new local file and registers it like a picked document, except the
     * control gets the bitmap directly instead of loading it.
     */
    private fun addImageToImagesLayoutFromPhone(bitmap: Bitmap) {
        val newFile = BaseFunctions.generateUniqueFileName(context)
        BaseFunctions.saveFile(bitmap, newFile)

        val newDocument: T = createNewDocument()
        // A bitmap has no source name, so the name is a random UUID plus ".jpg", matching the
        // fixed extension.
        newDocument.originalFileName = UUID.randomUUID().toString() + ".jpg"
        newDocument.extension = "jpg"
        newDocument.androidPhotoFileName = newFile.absolutePath

        documentsToAdd?.add(newDocument)

        val controlEditDocumentImage = ControlEditDocumentImage(context, newDocument)
        controlEditDocumentImage.setBitmap(bitmap)

        controlEditDocumentImage.setOnRemoveListener {
            RemoveControlDocumentBase(controlEditDocumentImage)
        }

        Documents!!.add(controlEditDocumentImage)
        ImagesLayout!!.addView(controlEditDocumentImage.getView())

        HideShowAddMoreButton()
    }

    /**
     * Removal touches three lists. The control leaves Documents and the container, and its
     * document goes to documentsToDelete. It is also dropped from documentsToAdd if it was added
     * in this session, so it is both un-added and listed for deletion.
     */
    private fun RemoveControlDocumentBase(controlEditImage: ControlEditDocumentBase<T>) {

        Documents!!.remove(controlEditImage)

        ImagesLayout!!.removeView(controlEditImage.getView())

        documentsToDelete?.add(controlEditImage.document)
        if (documentsToAdd?.contains(controlEditImage.document) == true)
            documentsToAdd?.remove(controlEditImage.document)

        HideShowAddMoreButton()
    }

    /**
     * Both buttons follow the same limit. For example, with AllowedImagesPerImageField at 3, two
     * documents leave the buttons visible, a third hides them, and removing one shows them again.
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

    /**
     * Fails only when the field is required and has no documents. Passing hides any earlier
     * warning.
     */
    override fun checkValidity(): Boolean {
        if (isRequired && isEmpty()) {

            RequiredTextView?.visibility = View.VISIBLE
            RequiredTextView?.text = Lng.localize("Field is required")
            return false
        } else {

            RequiredTextView?.visibility = View.GONE
            return true
        }
    }
}
