/*
 * Builds the thumbnail view for an image document of a partner order, with a remove button and a
 * progress indicator that stays up until a picture arrives. The constructor inflates the layout
 * and starts in the loading state, so the image stays hidden until one of the setBitmap overloads
 * is called. Each overload shows the picture, keeps the bitmap for getBitmap and hides the
 * progress indicator.
 */
package bn.activities.partner_orders.documentEditControl

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import bn.databaseModels.PartnerOrderDocument

import com.belnovia.marduk.R

class DocumentEditControlImage(activity: Activity, document: PartnerOrderDocument) : DocumentEditControlBase(activity, document) {
    private var CrossButtonImageView: ImageView? = null
    private var MainImageView: ImageView? = null
    private var ProgressBar: ProgressBar? = null
    private var bitmap: Bitmap? = null
    override fun getView(): View {
        return this.imageLayout!!
    }

    private var imageLayout: RelativeLayout? = null

    init {
        initViews()
        showProgressBar()
    }

    fun setOnRemoveListener(onClickListener: View.OnClickListener) {
        CrossButtonImageView!!.setOnClickListener(onClickListener)
    }

    /**
     * Passing null clears the image but still ends the loading state and stores null.
     */
    fun setBitmap(bitmap: Bitmap?) {
        MainImageView!!.setImageBitmap(bitmap)
        this.bitmap = bitmap
        this.hideProgressBar()
    }

    fun setBitmap(bitmap: Bitmap, fileName: String) {
        MainImageView!!.setImageBitmap(bitmap)
        this.bitmap = bitmap
        this.hideProgressBar()
    }

    /**
     * Returns the last bitmap passed to either setBitmap overload, or null if none has been set
     * yet.
     */
    fun getBitmap(): Bitmap? {
        return this.bitmap
    }

    private fun initViews() {
        imageLayout = LayoutInflater.from(activity).inflate(R.layout.item_field_control_document_image, null) as RelativeLayout
        MainImageView = imageLayout!!.findViewById<View>(R.id.MainImageView) as ImageView
        ProgressBar = imageLayout!!.findViewById<View>(R.id.progressBar) as ProgressBar
        CrossButtonImageView = imageLayout!!.findViewById<View>(R.id.CrossButtonImageView) as ImageView
    }

    private fun showProgressBar() {
        MainImageView!!.visibility = View.GONE
        ProgressBar!!.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        MainImageView!!.visibility = View.VISIBLE
        ProgressBar!!.visibility = View.GONE
    }
}
