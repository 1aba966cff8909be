package com.bn.helpers

import android.media.ExifInterface
import java.io.ByteArrayInputStream

/**
 * Reads how a photo was taken from its EXIF data.
 */
object ExifUtil {

    /**
     * The rotation, in degrees clockwise, that shows the photo upright: 0, 90, 180 or 270.
     */
    @JvmStatic
    fun getOrientation(jpeg: ByteArray): Int {
        // A missing tag reads as normal, so 0; mirrored and transposed orientations also give 0.
        return when (ExifInterface(ByteArrayInputStream(jpeg)).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }
}
