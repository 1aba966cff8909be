/*
 * Tests the sticker PDF rules by calling PdfCreator directly, and the print settings dialog
 * through the item detail screen. sticker builds settings with a single text entry, where only the
 * barcode type, barcode value, text and wrap flag vary. lines turns settings into a saved PDF,
 * requires that there are no errors, and returns the page's text lines. The dialog test adds,
 * removes and resets text rows, picks a barcode type and fields, confirms, and then reads the
 * stored settings back from PrintStickerSettingsProvider.
 */
package com.bn.excel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.bn.R
import com.bn.activities.item_detail.ActivityItemDetailMap
import com.bn.business.pdf.PdfCreator
import com.bn.helpers.GlobalVariables
import com.bn.model.PrintStickerSettings
import com.bn.model.PrintStickerSettingsProvider
import com.bn.model.PrintStickerTextSetting
import com.google.zxing.BarcodeFormat
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** How the sticker PDF lays out its texts, which barcode values it refuses, and the sticker settings dialog. */
@RunWith(RobolectricTestRunner::class)
class StickerRulesTest {
    /**
     * Fresh app state, so no sticker settings are stored yet.
     */
    @get:Rule val fresh = com.bn.testing.FreshAppRule()

    /**
     * The application context is fetched on each use.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Gives the dialog test its bolt and the fields named Sarza and S/N.
     */
    @Before
    fun data() = ExcelTestData.build()

    /**
     * Every other value is fixed, so each test differs only in barcode type, barcode value, text
     * and wrapping.
     */
    private fun sticker(type: BarcodeFormat, barcode: String, text: String, wrap: Boolean) =
        PrintStickerSettings(100f, 50f, 5f, 5f, 40f, 40f, 3, type,
            arrayListOf(PrintStickerTextSetting(1, 50f, 40f, 30f, wrap, 12f, text)), barcodeText = barcode)

    /**
     * Fails on any error first, so a caller only gets lines when a file was written.
     */
    private fun lines(settings: PrintStickerSettings): List<String> {
        val result = PdfCreator.createPDFBarcodeSticker(context, settings, PdfCreator.OUTPUT_TYPE.SAVE)
        assertEquals(listOf<String>(), result.errors)
        // The extracted text is trimmed, so trailing newlines make no empty last line.
        return PDDocument.load(result.file).use { PDFTextStripper().getText(it).trim().lines() }
    }

    @Test
    fun textWrapsWithinItsWidthOnlyWhenAskedTo() {
        val text = "Hexagon bolt M8 zinc plated"
        // Wrapping splits the text into several lines.
        val wrapped = lines(sticker(BarcodeFormat.QR_CODE, "B-1", text, true))
        assertTrue(wrapped.size > 1)
        // Joining the lines with single spaces rebuilds the text, so wrapping breaks only at
        // spaces and loses no word.
        assertEquals(text, wrapped.joinToString(" "))
        // 30 mm in points
        wrapped.forEach { assertTrue(PdfCreator.getStringWidth(it, PDType1Font.HELVETICA, 12f) <= 30 * 72 / 25.4f) }
        // Without wrapping, the same long text stays on one line.
        assertEquals(listOf(text), lines(sticker(BarcodeFormat.QR_CODE, "B-1", text, false)))
    }

    @Test
    fun barcodeValueTheTypeCannotHoldGivesAnErrorAndNoFile() {
        // Thirteen digits with a matching check digit make a valid EAN-13 value, so a file is
        // written and only the text is extracted.
        assertEquals(listOf("Bolt"), lines(sticker(BarcodeFormat.EAN_13, "5901234123457", "Bolt", false)))
        // "B-1" has a letter and a dash, which EAN-13 cannot encode, so the creation fails.
        val wrong = PdfCreator.createPDFBarcodeSticker(context, sticker(BarcodeFormat.EAN_13, "B-1", "Bolt", false), PdfCreator.OUTPUT_TYPE.SAVE)
        assertEquals(listOf("Can not generate pdf for this item. Probably wrong barcode value"), wrong.errors)
        // On failure the result carries the error message and no file.
        assertNull(wrong.file)
    }

    @Test
    fun settingsDialogAddsRemovesAndResetsTextsAndStoresTheChoice() {
        // The detail screen opens on the bolt.
        GlobalVariables.SelectedItem = ExcelTestData.bolt
        val detail = Robolectric.buildActivity(ActivityItemDetailMap::class.java).setup().get()
        idle()
        // This opens the settings dialog directly, without saving a PDF.
        detail.findViewById<View>(R.id.PrintSettingsButton).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val texts = dialog.findViewById<ViewGroup>(R.id.TextControlsLinearLayout)
        // After one add there are two rows, so the dialog starts with one text row.
        dialog.findViewById<View>(R.id.AddTextSettingButton).performClick()
        assertEquals(2, texts.childCount)
        // Removing the first row leaves only the row that was just added.
        texts.getChildAt(0).findViewById<View>(R.id.RemoveButton).performClick()
        assertEquals(1, texts.childCount)
        // without borders there is no border margin to set
        dialog.findViewById<CheckBox>(R.id.DrawBordersCheckBox).apply { isPressed = true; performClick(); isPressed = false }
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.BorderMarginEditText).visibility)

        // Reset turns the borders back on, shows the margin field again and leaves one text row.
        dialog.findViewById<View>(R.id.ResetToDefaultButton).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.BorderMarginEditText).visibility)
        assertEquals(1, texts.childCount)
        // The reset row's first edit field shows 100.0.
        assertEquals("100.0", editTexts(texts.getChildAt(0)).first().text.toString())

        dialog.findViewById<View>(R.id.ChooseBarcodeTypeButton).performClick(); idle()
        pick("EAN_13")
        dialog.findViewById<View>(R.id.ChooseItemFieldButton).performClick(); idle()
        // S/N is stored on the bolt as item field 3, so it is saved as barcode field index 3.
        pick("S/N")
        texts.getChildAt(0).findViewById<View>(R.id.ChooseItemFieldButton).performClick(); idle()
        // Sarza is item field 1, the one holding the name "Bolt".
        pick("Sarza")
        dialog.findViewById<View>(R.id.OkButton).performClick()
        // OK saved the choices, so the provider now returns them.
        val stored = PrintStickerSettingsProvider.get()
        assertEquals(BarcodeFormat.EAN_13, stored.barcodeType)
        assertEquals(3, stored.barcodeFieldIndex)
        assertEquals(listOf(1), stored.textSettings.map { it.itemFieldIndex })
        // Borders are on again because the reset came after they were unchecked.
        assertTrue(stored.drawBorders)
    }
}
