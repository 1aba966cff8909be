/*
 * Builds the tile for an image attachment: it inflates a layout, starts out showing a progress
 * bar, and switches to the image once the caller passes in a bitmap. setBitmap shows the image,
 * keeps it for getBitmap and hides the spinner. Removal is left to a listener the caller attaches
 * to the cross button.
 */
package com.bn.controls.common

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.bn.R
import com.bn.databaseModels.ItemDocument

class FieldControlDocumentImage(activity: Activity, document: ItemDocument) : FieldControlDocumentBase(activity, document) {

    private var imageLayout: RelativeLayout? = null

    private var MainImageView: ImageView? = null
    private var ProgressBar: ProgressBar? = null
    private var CrossButtonImageView: ImageView? = null

    private var bitmap: Bitmap? = null


    override val view: View
        get() = imageLayout!!

    init {
        initViews()
        // The tile starts in its loading state and keeps the spinner until setBitmap is called.
        showProgressBar()
    }

    fun setOnRemoveListener(onClickListener: View.OnClickListener) {
        CrossButtonImageView!!.setOnClickListener(onClickListener)
    }

    /**
     * A null bitmap clears the image but still hides the spinner, so the tile leaves its loading
     * state either way.
     */
    fun setBitmap(bitmap: Bitmap?) {
        MainImageView!!.setImageBitmap(bitmap)
        this.bitmap = bitmap
        hideProgressBar()
    }

    fun setBitmap(bitmap: Bitmap, fileName: String) {
        MainImageView!!.setImageBitmap(bitmap)
        this.bitmap = bitmap
        hideProgressBar()
    }

    /**
     * Returns the last bitmap passed to setBitmap, or null if none has been set yet.
     */
    fun getBitmap(): Bitmap? = bitmap

    private fun initViews() {
        imageLayout = LayoutInflater.from(activity).inflate(R.layout.item_field_control_document_image, null) as RelativeLayout

        MainImageView = imageLayout!!.findViewById<View>(R.id.MainImageView) as ImageView
        ProgressBar = imageLayout!!.findViewById<View>(R.id.ProgressBar) as ProgressBar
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
