/*
 * Decides whether a file extension names an image format by matching it against a fixed set of
 * extensions.
 */
package com.bn.business

object ImageDetector
{
    fun isImage(extension: String) : Boolean
    {
        val lowerCase = extension.lowercase()

        // Example: " .PNG" is lowercased to " .png", trimmed to ".png", then loses its dot to give
        // "png", so it returns true. Only one leading dot is removed, so "..png" becomes ".png"
        // and returns false.
        return when(lowerCase.trim().removePrefix("."))
        {
            "rf" -> true
            "art" -> true
            "bmp" -> true
            "cmx" -> true
            "cod" -> true
            "dib" -> true
            "gif" -> true
            "ico" -> true
            "ief" -> true
            "jpe" -> true
            "jpg" -> true
            "mac" -> true
            "pbm" -> true
            "pct" -> true
            "pgm" -> true
            "pic" -> true
            "png" -> true
            "pnm" -> true
            "pnt" -> true
            "pnz" -> true
            "ppm" -> true
            "qti" -> true
            "ras" -> true
            "rgb" -> true
            "tif" -> true
            "wdp" -> true
            "xbm" -> true
            "xpm" -> true
            "xwd" -> true
            "jfif" -> true
            "jpeg" -> true
            "pict" -> true
            "pntg" -> true
            "qtif" -> true
            "tiff" -> true
            "wbmp" -> true
            else -> false
        }
    }
}
