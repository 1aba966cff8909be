/*
 * Shows one image of an images field: a layout with the picture, a progress bar and a cross
 * button. Each instance starts in a loading state, with the picture hidden and the progress bar
 * visible, until a SetBitmap call stores the bitmap, shows it and hides the bar. Id, Url, FileName
 * and IsUploaded are public and are filled by the constructors or SetBitmap. The caller places
 * GetView() in its own container and supplies the cross-button action through SetOnRemoveListener.
 */
package bn.custom_field_controls;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belnovia.marduk.R;

import java.io.ByteArrayOutputStream;

public class FieldControlImagesPartImage {
    public String Id;
    public String Url;
    public String FileName;
    public boolean IsUploaded = false;
    private Bitmap bitmap;
    private RelativeLayout imageLayout;
    private ImageView MainImageView;
    private ImageView CrossButtonImageView;
    private ProgressBar ProgressBar;
    private final Activity activity;

    public FieldControlImagesPartImage( Activity activity, String url, String id,boolean isUploaded) {
        // Runs the two-argument constructor first, so the views exist and the progress bar is
        // showing before Url and Id are stored.
        this(activity,isUploaded);
        this.Url = url;
        this.Id = id;
    }

    public FieldControlImagesPartImage(Activity activity,boolean isUploaded)
    {
        this.activity = activity;
        // Overwrites the field's initial false with the caller's value.
        this.IsUploaded = isUploaded;
        InitializeViewVariables();
        AddEventHandlers();
        ShowProgressBar();
    }

    public View GetView(){
        return imageLayout;
    }

    /**
     * The listener goes on the cross button only, so the caller decides what removing the image
     * means.
     */
    public  void  SetOnRemoveListener(View.OnClickListener listener)
    {
        CrossButtonImageView.setOnClickListener(listener);
    }

    /**
     * Leaves FileName as it was, unlike the two-argument overload.
     */
    public void SetBitmap(Bitmap bitmap) {
        MainImageView.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        this.HideProgressBar();
    }

    public void SetBitmap(Bitmap bitmap,String fileName) {
        MainImageView.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        this.FileName = fileName;
        this.HideProgressBar();
    }

    public Bitmap GetBitmap() {
        return this.bitmap;
    }

    public byte[] getImageByteArray() {
        // With no bitmap set this returns an empty array rather than null.
        if (bitmap == null)
            return new byte[0];
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        return byteArray;
    }


    private void InitializeViewVariables() {
        // Inflated with a null parent, so the layout stays detached until the caller adds
        // GetView() to a container.
        imageLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.custom_field_control_images_part_image, null);
        MainImageView = (ImageView) imageLayout.findViewById(R.id.MainImageView);
        ProgressBar = (ProgressBar) imageLayout.findViewById(R.id.ProgressBar);
        CrossButtonImageView = (ImageView)imageLayout.findViewById(R.id.CrossButtonImageView);
    }

    private void AddEventHandlers() {
    }

    private void ShowProgressBar() {
        MainImageView.setVisibility(View.GONE);
        ProgressBar.setVisibility(View.VISIBLE);
    }

    private void HideProgressBar() {
        MainImageView.setVisibility(View.VISIBLE);
        ProgressBar.setVisibility(View.GONE);
    }
}
