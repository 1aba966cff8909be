/*
 * One sticker text block: source field index, position, width, wrapping, font size and filled
 * text.
 */
package com.bn.model

data class PrintStickerTextSetting(
    var itemFieldIndex: Int,
    var x: Float,
    var y: Float,
    var width: Float,
    var wrap: Boolean,
    var fontSize: Float = 15f,
    var text:String? = null
)
