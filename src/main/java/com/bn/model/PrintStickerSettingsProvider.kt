/*
 * Supplies sticker print settings: a built-in default layout, and the stored settings with that
 * default as the fallback.
 */
package com.bn.model

import com.bn.storage.StorageHelper
import com.google.zxing.BarcodeFormat

object PrintStickerSettingsProvider {

    fun getDefaultPrintStickerSettings(): PrintStickerSettings {
        val barcodeType = BarcodeFormat.QR_CODE
        val textSettings = ArrayList<PrintStickerTextSetting>()
        // On the 200x100 page the barcode spans x 10 to 90, and the text block below starts at x
        // 100 with width 90, ending at 190.
        val result = PrintStickerSettings(
            pageWidth = 200f,
            pageHeight = 100f,
            barcodeX = 10f,
            barcodeY = 10f,
            barcodeWidth = 80f,
            barcodeHeight = 80f,
            barcodeFieldIndex = 0,
            barcodeType = barcodeType,
            textSettings = textSettings,
            drawBorders = true,
            borderMargin = 5f,
            barcodeText = ""
        )
        // Field index -1 is reported by getErrors unless some own field has index -1.
        result.textSettings.add(
            PrintStickerTextSetting(
                itemFieldIndex = -1,
                x = 100f,
                y = 80f,
                width = 90f,
                wrap = true,
                fontSize = 18f
            )
        )
        return result
    }

    fun get(): PrintStickerSettings {
        val defaultValue = getDefaultPrintStickerSettings()
        // Storage also receives the default, and if it returns null the freshly built default is
        // used.
        val result = StorageHelper.PrintStickerSetting.get(defaultValue)
        return result ?: defaultValue;
    }

}
