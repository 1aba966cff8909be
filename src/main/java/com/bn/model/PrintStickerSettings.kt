/*
 * Describes a sticker layout (page size, barcode box and format, borders, text blocks) whose
 * values come from a record's fields, picked by index. fillTexts copies those values in, and
 * getErrors checks each index against the own fields of parent type 1.
 */
package com.bn.model

import com.bn.business.Lng
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ThirtyFieldsDatabaseTable
import com.google.zxing.BarcodeFormat

data class PrintStickerSettings(
    var pageWidth: Float,
    var pageHeight: Float,
    var barcodeX: Float,
    var barcodeY: Float,
    var barcodeWidth: Float,
    var barcodeHeight: Float,
    var barcodeFieldIndex: Int,
    var barcodeType: BarcodeFormat?,
    var textSettings: ArrayList<PrintStickerTextSetting>,
    var drawBorders: Boolean = true,
    var borderMargin: Float = 5f,
    var barcodeText: String? = null
    ) {
fun fillTexts(item:ThirtyFieldsDatabaseTable){
    // A null barcode value becomes an empty string, while the text values below keep null as
    // returned.
    barcodeText = item.getStringValue(barcodeFieldIndex) ?: ""
    textSettings?.forEach {textSetting ->
        textSetting.text = item.getStringValue(textSetting.itemFieldIndex)
    }
}

    fun getErrors(): List<String> {
        // The set keeps each message once, so two text settings with unknown fields give a single
        // message, in no fixed order.
        val errors = HashSet<String>()
        val textFields = OwnField.getByParentTypeId(1);
        val barcodeItem = textFields.firstOrNull { it.index == barcodeFieldIndex }
        if (barcodeItem == null) {
            errors.add(Lng.localize("Please fill barcode item field"))
        }
        textSettings?.forEach {
            val item = textFields.firstOrNull { textField -> textField.index == it.itemFieldIndex }
            if (item == null) {
                errors.add(Lng.localize("Please fill text item field"))
            }
        }
        return errors.toList()
    }
}
