package com.bn.map

import android.graphics.ColorMatrix

/**
 * Colour matrices for the map tiles' colour filter.
 */
object ColorMatrixes {
    // Saturation 0 leaves only the brightness of each tile pixel, so the map turns grey.
    fun getGrayScaleColorMatrix(): ColorMatrix {
        val cm = ColorMatrix()
        // setSaturation resets the matrix first, so any other change must come after it.
        cm.setSaturation(0f)
        return cm
    }
}
