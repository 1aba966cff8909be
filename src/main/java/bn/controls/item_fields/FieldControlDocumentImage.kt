/*
 * Shows an image attachment with a remove cross, starting with a progress bar in place of the
 * image until a bitmap arrives through setBitmap. Setting a bitmap displays it, keeps it for
 * getBitmap and swaps the progress bar back for the image view.
 */
package bn.controls.item_fields

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import bn.databaseModels.ItemDocument

import com.belnovia.marduk.R

class FieldControlDocumentImage(activity: Activity, document: ItemDocument) : FieldControlDocumentBase(activity, document) {

    private lateinit var imageLayout: RelativeLayout
    private lateinit var CrossButtonImageView: ImageView
    private lateinit var ProgressBar: ProgressBar
    private lateinit var MainImageView: ImageView

    /**
     * The last bitmap passed to setBitmap, returned unchanged by getBitmap; it is null until then.
     */
    private var bitmap: Bitmap? = null

    override val view: View
        get() = imageLayout

    fun setOnRemoveListener(onClickListener: View.OnClickListener) {
        CrossButtonImageView.setOnClickListener(onClickListener)
    }

    init {
        initViews()
        // The spinner stays up until setBitmap is called, so a control that never receives a
        // bitmap keeps showing it.
        showProgressBar()
    }

    private fun initViews() {
        imageLayout = LayoutInflater.from(activity).inflate(R.layout.item_field_control_document_image, null) as RelativeLayout
        MainImageView = imageLayout.findViewById<View>(R.id.MainImageView) as ImageView
        ProgressBar = imageLayout.findViewById<View>(R.id.ProgressBar) as ProgressBar
        CrossButtonImageView = imageLayout.findViewById<View>(R.id.CrossButtonImageView) as ImageView
    }

    private fun showProgressBar() {
        MainImageView.visibility = View.GONE
        ProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        MainImageView.visibility = View.VISIBLE
        ProgressBar.visibility = View.GONE
    }

    /**
     * A null bitmap still hides the spinner, leaving an empty image view.
     */
    fun setBitmap(bitmap: Bitmap?) {
        MainImageView.setImageBitmap(bitmap)
        this.bitmap = bitmap
        hideProgressBar()
    }

    fun setBitmap(bitmap: Bitmap, fileName: String) {
        MainImageView.setImageBitmap(bitmap)
        this.bitmap = bitmap
        hideProgressBar()
    }

    fun getBitmap(): Bitmap? {
        return bitmap
    }
}
