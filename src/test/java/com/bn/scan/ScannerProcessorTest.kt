/*
 * Drives ScannerProcessor directly, with no screen. Of its three callbacks, the test records the
 * first, which receives each completed ScannerItem, and the third, which receives a map from GS1
 * identifier to value. The second callback does nothing here. Each test fills scanningFields with
 * OwnFields, feeds raw strings to processScannedValue, and checks index, currentScanningItem, the
 * published list and the alert.
 */
package com.bn.scan

import com.bn.activities.scanner.ScannerItem
import com.bn.activities.scanner.ScannerProcessor
import com.bn.scan.ScanTestData.field
import com.bn.storage.StorageHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.bn.testing.FreshAppRule
import org.robolectric.RobolectricTestRunner

/**
 * The rules a scan goes through before it becomes an item: one value per scanning field in order,
 * GS1 values by their application identifiers, and the alert for GS1 codes no field takes.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerProcessorTest {
    /**
     * Completed items in the order they were published; alerted stays null until the GS1 alert
     * callback fires.
     */
    private val published = ArrayList<ScannerItem>()
    private var alerted: Map<String, Any>? = null
    private val processor = ScannerProcessor({ published.add(it) }, { }, { alerted = it })

    @get:Rule
    val fresh = FreshAppRule()

    @Before
    fun setUp() = ScanTestData.reset()

    /**
     * Pairs each part's field name with its value, in the order of the item's parts.
     */
    private fun values(item: ScannerItem) = item.parts.map { it.field.name to it.value }

    /**
     * With two fields, the first scan fills Barcode and moves index to 1 without publishing. The
     * second scan completes and publishes the item. The third, "222", starts a new item in
     * Barcode.
     */
    @Test
    fun eachScanFillsTheNextFieldAndTheItemIsPublishedWhenAllAreFilled() {
        processor.scanningFields.addAll(listOf(field(1, "Barcode"), field(2, "Serial")))

        processor.processScannedValue("111")
        assertTrue(published.isEmpty())
        assertEquals(1, processor.index)
        processor.processScannedValue("S-9")
        processor.processScannedValue("222")

        assertEquals(listOf("Barcode" to "111", "Serial" to "S-9"), values(published.single()))
        assertEquals(listOf("Barcode" to "222"), values(processor.currentScanningItem!!))
    }

    /**
     * One GS1 scan fills both GS1 fields: identifier 01 yields the 14-digit GTIN, and 3103 with
     * 001500 and three implied decimals yields "1.500". The item is published even though the
     * plain Note field stays empty.
     */
    @Test
    fun gs1CodeFillsItsFieldsAtOnceAndKeyboardNulsSeparateTheElements() {
        processor.scanningFields.addAll(listOf(field(1, "GTIN", valueTypeId = 12, gs1AppId = "01"),
            field(2, "Weight", valueTypeId = 12, gs1AppId = "3103"), field(3, "Note")))

        // a Bluetooth scanner types the group separator as two NUL characters
        processor.processScannedValue("0109501101530003\u0000\u00003103001500")

        assertEquals(listOf("GTIN" to "09501101530003", "Weight" to "1.500"), values(published.single()))
        assertNull(alerted)
    }

    /**
     * No field has a GS1 identifier, so the code, which starts with a group separator, raises the
     * alert with identifiers 01 and 10 and publishes nothing.
     */
    @Test
    fun gs1CodeThatNoFieldTakesRaisesTheAlertUnlessTurnedOff() {
        processor.scanningFields.add(field(1, "Barcode"))
        val code = "\u001d0109501101530003\u001d10LOT7"

        processor.processScannedValue(code)
        assertEquals(mapOf("01" to "09501101530003", "10" to "LOT7"), alerted)
        assertTrue(published.isEmpty())

        StorageHelper.alertGS1ScannedAndNoGS1Field.save(false)
        alerted = null
        // The processor is reset so the second scan starts from an empty item. With the alert off,
        // the whole code except its leading separator goes into Barcode.
        processor.reset()
        processor.processScannedValue(code)
        assertNull(alerted)
        assertEquals(listOf("Barcode" to "0109501101530003\u001d10LOT7"), values(published.single()))
    }

    /**
     * The GTIN's last digit is 4 where 3 passes the check, so the code is not parsed as GS1. It
     * goes into the first field whole, without its leading separator, and raises no alert.
     */
    @Test
    fun codeWithAWrongGtinCheckDigitIsNoGs1Code() {
        processor.scanningFields.addAll(listOf(field(1, "GTIN", valueTypeId = 12, gs1AppId = "01"), field(2, "Barcode")))

        processor.processScannedValue("\u001d0109501101530004\u001d10LOT7")

        // taken whole into the first field, and the item waits for the second
        assertTrue(published.isEmpty())
        assertEquals(listOf("GTIN" to "0109501101530004\u001d10LOT7"), values(processor.currentScanningItem!!))
        assertNull(alerted)
    }
}
