package com.bn.activities.scanner

import android.util.Log
import com.bn.business.BeepManager
import com.bn.databaseModels.OwnField
import com.bn.storage.StorageHelper
import com.google.android.gms.vision.barcode.Barcode
import com.se.injoin.gs1utils.ElementStrings
import com.se.injoin.gs1utils.GTIN

/**
 * Assembles one ScannerItem from successive scans, one part per field in scanningFields order, and
 * publishes it once every field has a part or GS1 data filled any field.
 */
class ScannerProcessor(
    val publishScannedItem: (ScannerItem) -> Unit,
    val publishNewScanItemStarted: (ScannerItem) -> Unit,
    val alertGs1ScannedWithNoGs1Fields: (Map<String, Any>) -> Unit
) {

    val scanningFields = arrayListOf<OwnField>()
    var index = 0
    var currentScanningItem: ScannerItem? = null

    /**
     * Función que procesa el valor escaneado y lo asocia con un campo de escaneo.
     *
     * @param stringValue Valor escaneado.
     * @param barcode código escaneado (solo aplica cuando el escaneado es por cámara).
     */
    fun processScannedValue(
        stringValue: String,
        barcode: Barcode? = null,
        onPartAdded: (() -> Unit)? = null
    ) {
        // The first scan of an item opens it and notifies listeners before any part is added.
        if (currentScanningItem == null) {
            currentScanningItem = ScannerItem()
            index = 0
            publishNewScanItemStarted(currentScanningItem!!)
        }

        // GS = 0x001D (separador de grupo)
        var parsedScannedValue: String =
            if (stringValue.isNotEmpty() && stringValue[0] == '\u001d')
                stringValue.removeRange(0, 1).toString()
            else stringValue

        GTIN.isGTIN(parsedScannedValue)
        var gsParseResult: ElementStrings.ParseResult? = null
        var usedGs1 = false

        //Campos del escaneado de GS1
        val gs1ScannedCodes = scanningFields.filter { x -> x.valueTypeId == 12 }.toMutableList()

        // Sin código de cámara, los caracteres nulos se interpretan como separadores de grupo
        if (barcode == null) {
            if (parsedScannedValue.contains("\u0000\u0000")) {
                parsedScannedValue = parsedScannedValue.replace("\u0000\u0000", "\u001d")
                    .replace("\u0000", "")
            } else {
                parsedScannedValue = parsedScannedValue.replace('\u0000', '\u001d')
            }
        }

        Log.e("SCANNED", "SCANNED -> ${stringValue}")
        Log.e("SCANNED", "FIXED   -> ${parsedScannedValue}")
        parsedScannedValue.forEach { x ->
            Log.e("SCANNED", "${x}->${x.code.toByte()}")
        }
        //Si es GS1
        if (parsedScannedValue.contains('\u001d')) {
            gsParseResult = ElementStrings.parse(parsedScannedValue)
            // GS1 values are mapped only to fields with valueTypeId 12 whose gS1AppId matches, and
            // one application identifier may fill several fields.
            if (gs1ScannedCodes.isNotEmpty() && gsParseResult != null && gsParseResult.elementsByString != null) {
                for (entry in gsParseResult.elementsByString!!.entries) {
                    val gs1AppId = entry.key ?: ""
                    val value = entry.value.toString()
                    Log.e("SCANNED", "$gs1AppId -> $value")
                    val fields = gs1ScannedCodes.filter { x -> x.gS1AppId == gs1AppId }
                    for (field in fields) {
                        val scannedItemPart = ScannerItemPart(field, value)
                        currentScanningItem?.parts?.add(scannedItemPart)
                        onPartAdded?.invoke()
                        usedGs1 = true
                    }
                }
            }
        }
        // After any GS1 match the item is published at once, even if other fields are still empty.
        if (usedGs1) {
            finishScanningItem()
            return
        }

        if (!usedGs1) {
            // El campo se define por el orden del escaneo, ignorando si el campo tiene o no GS1
            if (index < scanningFields.size) {
                val field = scanningFields[index]
                val scannedItemPart = ScannerItemPart(field, parsedScannedValue)
                currentScanningItem?.parts?.add(scannedItemPart)
                onPartAdded?.invoke()
            }
        }

        // A value holding more than one GS1 element that matched no field raises the alert and
        // leaves the item open, with index unchanged.
        if ((gsParseResult?.elementsByString?.size ?: 0) > 1) {
            val hasToShowAlert = StorageHelper.alertGS1ScannedAndNoGS1Field.get(true)
            if (hasToShowAlert) {
                alertGs1ScannedWithNoGs1Fields(gsParseResult!!.elementsByString)
                return
            }
        }

        // Jumps to the first field without a part, so fields filled out of order are skipped.
        val nextEmptyScanningField = getNextEmptyScanningFieldIndex()
        if (nextEmptyScanningField != null) {
            index = nextEmptyScanningField
            //playing an audio beep
            BeepManager.playBeepPartScanned()
            return
        }

        finishScanningItem()
    }

    /**
     * Función que devuelve el siguiente campo de escaneo libre.
     *
     * @return Next empty scanning field or null if there is not more free fields.
     */
    fun getNextEmptyScanningFieldIndex(): Int? {
        var count = 0;
        scanningFields.forEach { f->
            //se fija si ya hay un pieza que contenga al mismo campo
            if (currentScanningItem?.parts?.any { x -> x.field.index == f.index } != true) {
                return count
            }
            count++;
        }
        return null
    }

    /**
     * Función que verifica si un campo fue escaneado.
     *
     * @param f Campo a verificar.
     * @return true si el campo fue cargado.
     */
    fun wasScannedField(f: OwnField): Boolean {
        //se fija si ya hay un elemento que contenga al mismo campo
        return currentScanningItem?.parts?.any { x -> x.field.index == f.index } ?: false
    }

    /**
     * Función que resetea los datos del procesador.
     */
    fun reset() {
        index = 0
        currentScanningItem = null
    }

    /**
     * Función que publica el elemento escaneado y resetea los datos.
     */
    fun finishScanningItem() {
        // Throws if no item is open; callers must have processed a scan first.
        publishScannedItem(currentScanningItem!!)
        reset()
    }

    /**
     * Función que crea un texto HTML con la pieza escaneada.
     *
     * @param item Pieza a formatear
     * @return devuelve el texto en formato HTML
     */
    fun createPreviewHtmlTextOfScanningItem(item: ScannerItem) : String {
        val list = arrayListOf<String>();
        var c = 0;
        for (f in scanningFields) {
            if (c == index) {

            }
            // Rendering is the same for every field: each entry is its value, or empty, in grey
            // bold, joined by ", ".
            val isActiveField = item != currentScanningItem
            val part = item.parts.firstOrNull { x -> x.field.index == f.index }
            val value = part?.value ?:""
            list.add("<b><font color='#757575'>$value</font></b>")
            c++
        }
        return list.joinToString(", ")
    }

    /**
     * Build scanner item from list of values
     */
    fun buildScannerItem(values: List<String>) : ScannerItem {
        val item = ScannerItem()
        // Values map to fields by position, and extra values beyond the field count are dropped.
        values.forEachIndexed { index, value ->
            val field = scanningFields.getOrNull(index)
            if (field != null) {
                val part = ScannerItemPart(field, value)
                item.parts.add(part)
            }
        }
        return item
    }

}
