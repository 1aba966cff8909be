/*
 * Shows one image document as a thumbnail with a remove button. A spinner stands in for the image
 * until setBitmap supplies a bitmap. setBitmap then shows the image and keeps it, so getBitmap can
 * return it later. The caller wires the remove button through setOnRemoveListener.
 */
package com.bn.activities.partner_orders.documentEditControl

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.bn.R
import com.bn.databaseModels.PartnerOrderDocument

class DocumentEditControlImage : DocumentEditControlBase {
    private lateinit var imageLayout: RelativeLayout
    private lateinit var MainImageView: ImageView
    private lateinit var ProgressBar: ProgressBar
    private lateinit var CrossButtonImageView: ImageView
    /**
     * This is null until setBitmap runs, and getBitmap returns it as it is.
     */
    private var bitmap: Bitmap? = null

    /**
     * The spinner shows from construction, so the control looks as if it is loading until a
     * setBitmap overload is called.
     */
    constructor(activity: Activity, document: PartnerOrderDocument) : super(activity, document) {
        initViews()
        showProgressBar()
    }

    override fun getView(): View =
            imageLayout

    fun setOnRemoveListener(onClickListener: View.OnClickListener) {
        CrossButtonImageView.setOnClickListener(onClickListener)
    }

    /**
     * A null bitmap clears the image but still hides the spinner, so the control shows an empty
     * image instead of loading forever.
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

    fun getBitmap(): Bitmap? =
            this.bitmap

    private fun initViews() {
        // The layout is inflated with no parent, so the caller must attach getView's result
        // itself.
        imageLayout = LayoutInflater.from(activity).inflate(R.layout.item_field_control_document_image, null) as RelativeLayout
        MainImageView = imageLayout.findViewById<ImageView>(R.id.MainImageView)!!
        ProgressBar = imageLayout.findViewById<ProgressBar>(R.id.ProgressBar)!!
        CrossButtonImageView = imageLayout.findViewById<ImageView>(R.id.CrossButtonImageView)!!
    }

    private fun showProgressBar() {
        MainImageView.visibility = View.GONE
        ProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        MainImageView.visibility = View.VISIBLE
        ProgressBar.visibility = View.GONE
    }
}
