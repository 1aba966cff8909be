/*
 * Manages the file attachments of one item field: images and other documents, each shown as a
 * child control inside ImagesLayout. When an item is loaded, its existing attachments come from
 * the ItemDocument cache. New ones come from the image picker (request code 1) or a content
 * chooser (request code 2); they are copied into local storage and listed in documentsToAdd.
 * Removing any attachment lists it in documentsToDelete. The Documents list mirrors the child
 * views and drives HideShowAddMoreButton, which hides both add buttons once the per-field limit is
 * reached.
 */
package bn.controls.item_fields;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.activities.AddEditItemActivity;
import bn.business.ImageDetector;
import bn.business.Lng;
import bn.constants.Constants;
import bn.controls.ImagePicker;
import bn.databaseModels.Item;
import bn.databaseModels.ItemDocument;
import bn.databaseModels.ItemField;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalVariables;
import bn.interfaces.IActivityResultListener;
import bn.interfaces.IGeneralResponseResultListener;
import bn.webservice.old.WebServiceImageDownloaderAsync;
import bn.webservice.old.WebServiceResponse;

import com.belnovia.marduk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FieldControlDocument extends BaseFieldControl
{
    private LinearLayout mainLayout;
    private TextView CustomFiledTitleView;
    private Button PictureButton;
    private Button DocumentButton;

    private LinearLayout ImagesLayout;
    /**
     * Created in Initialize, which runs from the base constructor; a field initializer here would
     * run only after that and replace the list filled while loading.
     */
    private ArrayList<FieldControlDocumentBase> Documents;
    /**
     * Attachments created in this session. GetValue returns nothing, so this list and
     * documentsToDelete are what carry the field's changes.
     */
    public ArrayList<ItemDocument> documentsToAdd = new ArrayList<>();
    public ArrayList<ItemDocument> documentsToDelete = new ArrayList<>();

    public FieldControlDocument(ItemField field, Item item, Activity activity)
    {
        super(field, item, activity);
    }

    @Override
    protected void Initialize()
    {
        Documents = new ArrayList<>();
        InitializeViewVariables();
        AddEventHandlers();
        CustomFiledTitleView.setText(field.getName());
        // Documents is still empty here, so both buttons show unless the limit is zero or below.
        HideShowAddMoreButton();
    }

    private void InitializeViewVariables()
    {
        mainLayout =(LinearLayout)LayoutInflater.from(activity).inflate(R.layout.item_field_control_documents, null);

        CustomFiledTitleView =mainLayout.findViewById(R.id.CustomFiledTitleView);
        PictureButton = mainLayout.findViewById(R.id.PictureButton);
        ImagesLayout = mainLayout.findViewById(R.id.ImagesLayout);
        DocumentButton = mainLayout.findViewById(R.id.DocumentButton);

        PictureButton.setText(Lng.INSTANCE.localize("Add image"));
        DocumentButton.setText(Lng.INSTANCE.localize("Add document"));
    }

    private void AddEventHandlers()
    {
        PictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                // The result listener is set on each click, before the picker starts. It checks
                // the request code so it reacts only to the image result, and it adds nothing when
                // no bitmap can be read from the result.
                AddEditItemActivity.Companion.SetOnActivityResultListener((IActivityResultListener)(int requestCode, int resultCode, Intent data) -> {
                    if(requestCode == 1)
                    {
                        Bitmap bitmap = ImagePicker.INSTANCE.getImageFromResult(activity, resultCode, data);
                        if(bitmap != null) {
                            addImageToImagesLayoutFromPhone(bitmap);
                        }
                    }
                });

                Intent pickIntent = ImagePicker.INSTANCE.getPickImageIntent(activity);
                activity.startActivityForResult(pickIntent, 1);
            }
        });

        DocumentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                // Same pattern for documents, with request code 2; a result without an Intent adds
                // nothing.
                AddEditItemActivity.Companion.SetOnActivityResultListener((IActivityResultListener)(int requestCode, int resultCode, Intent data) -> {
                    if (requestCode == 2) {
                        if (data != null) {
                            String uriString = data.getDataString();
                            addDocumentToLayoutFromPhone(uriString);
                        }
                    }
                });
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                activity.startActivityForResult(intent, 2);
            }
        });
    }

    private void addDocumentToLayoutFromPhone(String fullUri) {
        Uri uri = Uri.parse(fullUri);
        String originalFileName = BaseFunctions.getFileName(activity, uri);
        String extension = BaseFunctions.getFileExtension(originalFileName);
        // The picked content is copied into a newly generated local file. The document records
        // that path in androidPhotoFileName, together with the original name and its extension.
        File photoUrl = BaseFunctions.generateUniqueFileName(activity);
        BaseFunctions.copyFile(activity, uri, photoUrl);
        ItemDocument controlDoc = new ItemDocument();
        controlDoc.originalFileName = originalFileName;
        controlDoc.extension = extension;
        controlDoc.localItemFieldId = field.localId;
        controlDoc.itemFieldId = field.itemFieldId;
        controlDoc.androidPhotoFileName = photoUrl.getAbsolutePath();

        documentsToAdd.add(controlDoc);
        FieldControlDocumentDocument control = new FieldControlDocumentDocument(activity, controlDoc);
        control.setOnRemoveListener((View v) -> RemoveControlDocumentBase(control));

        Documents.add(control);
        ImagesLayout.addView(control.getView());
        HideShowAddMoreButton();
    }

    @Override
    protected void SetEditedItemValue()
    {
        // Initialize normally creates the list before this runs; this guards the case where it has
        // not.
        if(Documents == null)
        {
            Documents = new ArrayList<>();
        }

        List<ItemDocument> itemDocuments = ItemDocument.Database.getCache().getByItemAndField(editedItem, this.getField());
        if(itemDocuments != null && itemDocuments.size() > 0)
        {
            // Each cached document is routed by its extension: image extensions get an image
            // control, all others a document control.
            for(ItemDocument doc : itemDocuments)
            {
                if(ImageDetector.INSTANCE.isImage(doc.extension))
                {
                    addImage(doc);
                }
                else
                {
                    addDocument(doc);
                }
            }
        }
        // addImage and addDocument do not update the buttons themselves, so this single call after
        // the loop applies the limit to the whole loaded set.
        HideShowAddMoreButton();
    }

    private void addDocument(ItemDocument doc)
    {
        FieldControlDocumentDocument control = new FieldControlDocumentDocument(activity, doc);
        Documents.add(control);
        ImagesLayout.addView(control.getView());

        control.setOnRemoveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemoveControlDocumentBase(control);
            }
        });
    }

    private void addImage(ItemDocument doc)
    {
        FieldControlDocumentImage control = new FieldControlDocumentImage(activity, doc);
        Documents.add(control);
        ImagesLayout.addView(control.getView());

        control.setOnRemoveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemoveControlDocumentBase(control);
            }
        });

        // A positive itemDocumentId leads to a download from the URL built for the document;
        // otherwise the image is read from the local file path.
        if(doc.itemDocumentId > 0)
        {
            new WebServiceImageDownloaderAsync().download(Constants.INSTANCE.getItemDocumentUrl(doc), new IGeneralResponseResultListener<Bitmap>() {

                @Override
                public void OnSuccessfulFinish(Bitmap result) {
                    if (result != null) {
                        // runOnUiThread makes the view update run on the UI thread whichever
                        // thread delivers the callback. A null result or a failed download leaves
                        // the control without a picture.
                        activity.runOnUiThread(() -> control.setBitmap(result));
                    }
                }

                @Override
                public void OnFinish() {

                }

                @Override
                public void OnUnsuccessfulFinish(WebServiceResponse response) {

                }
            });
        }
        else
        {
            control.setBitmap(BaseFunctions.getBitmapFromFile(doc.androidPhotoFileName));
        }
    }

    @Override
    public Object GetValue() {
        return null;
    }

    @Override
    public String GetStringValue() {
        return null;
    }

    @Override
    public View GetView() {
        return mainLayout;
    }

    @Override
    public boolean IsEmpty() {
        // Always false, whatever the number of attachments.
        return false;
    }

    private void addImageToImagesLayoutFromPhone(Bitmap photo) {
        File photoUrl = BaseFunctions.generateUniqueFileName(activity);
        BaseFunctions.saveFile(photo, photoUrl);
        ItemDocument controlDoc = new ItemDocument();
        // The saved image gets a random UUID name with a .jpg extension, since a picked bitmap
        // carries no file name.
        controlDoc.originalFileName = UUID.randomUUID().toString() +".jpg";
        controlDoc.extension = "jpg";
        controlDoc.localItemFieldId = field.localId;
        controlDoc.itemFieldId = field.itemFieldId;
        controlDoc.androidPhotoFileName = photoUrl.getAbsolutePath();

        documentsToAdd.add(controlDoc);
        FieldControlDocumentImage control = new FieldControlDocumentImage(activity, controlDoc);
        control.setBitmap(photo);
        control.setOnRemoveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RemoveControlDocumentBase(control);
            }
        });

        Documents.add(control);
        ImagesLayout.addView(control.getView());
        HideShowAddMoreButton();
    }

    private void RemoveControlDocumentBase(FieldControlDocumentBase doc)
    {
        Documents.remove(doc);
        ImagesLayout.removeView(doc.getView());

        // Every removed document is listed for deletion, including one added in this session; such
        // a document is also dropped from documentsToAdd.
        documentsToDelete.add(doc.getDocument());
        if(documentsToAdd.contains(doc.getDocument()))
        {
            documentsToAdd.remove(doc.getDocument());
        }
        HideShowAddMoreButton();
    }

    private void HideShowAddMoreButton()
    {
        // With a limit of 3, two attachments keep both buttons visible, a third hides them, and
        // removing one shows them again.
        if(Documents.size() < GlobalVariables.AppSettings.AllowedImagesPerImageField)
        {
            PictureButton.setVisibility(View.VISIBLE);
            DocumentButton.setVisibility(View.VISIBLE);
        }
        else
        {
            PictureButton.setVisibility(View.GONE);
            DocumentButton.setVisibility(View.GONE);
        }
    }
}
