package com.bn.controls.edit

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.bn.R
import com.bn.databaseModels.IDocument

/**
 * Editor tile for an image document. It starts in a loading state until a bitmap is supplied.
 */
class ControlEditDocumentImage<T: IDocument>(activity: Context, document: T) : ControlEditDocumentBase<T>(activity, document) {
    private var imageLayout: RelativeLayout? = null
    private var MainImageView: ImageView? = null
    private var ProgressBar: ProgressBar? = null
    private var CrossButtonImageView: ImageView? = null
    private var bitmap: Bitmap? = null

    init {
        initViews()
        // The progress bar stays visible until setBitmap is called.
        showProgressBar()
    }

    fun setOnRemoveListener(onClickListener: View.OnClickListener) {
        CrossButtonImageView!!.setOnClickListener(onClickListener)
    }
    /**
     * A null photo clears the image but still ends the loading state.
     */
    fun setBitmap(photo: Bitmap?) {
        MainImageView!!.setImageBitmap(photo)
        bitmap = photo
        hideProgressBar()
    }

    /**
     * fileName is ignored; this behaves like the single-argument form.
     */
    fun setBitmap(bitmap: Bitmap, fileName: String) {
        MainImageView!!.setImageBitmap(bitmap)
        this.bitmap = bitmap
        hideProgressBar()
    }

    /**
     * Returns the last bitmap set, or null before any setBitmap call.
     */
    fun getBitmap(): Bitmap? {
        return bitmap
    }

    override fun getView(): View {
        return imageLayout!!
    }

    private fun initViews() {
        imageLayout = LayoutInflater.from(activity).inflate(R.layout.control_edit_document_image, null) as RelativeLayout
        MainImageView = imageLayout!!.findViewById<View>(R.id.MainImageView) as ImageView
        ProgressBar = imageLayout!!.findViewById(R.id.ProgressBar)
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
