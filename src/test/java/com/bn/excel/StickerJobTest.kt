/*
 * Drives the item detail screen's Save PDF action from start to finish and reads the saved sticker
 * back. On the first save there are no sticker settings, so the settings dialog appears. The test
 * fills it in through pick and confirms it. readSticker waits for the "Saved to" toast, opens that
 * path with PDFBox, and returns the page size in millimetres, the page text, and the decoded QR
 * code. A second save for another item must then reuse the stored settings without any dialog.
 */
package com.bn.excel

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.bn.R
import com.bn.activities.item_detail.ActivityItemDetailMap
import com.bn.databaseModels.Item
import com.bn.helpers.GlobalVariables
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** An item's detail saves a PDF sticker with its barcode and texts, set up in the sticker settings the first time. */
@RunWith(RobolectricTestRunner::class)
class StickerJobTest {
    /**
     * Fresh app state, so no sticker settings are stored when the test starts.
     */
    @get:Rule val fresh = com.bn.testing.FreshAppRule()

    /**
     * Each test starts from the bolt, nut, store and garage built by ExcelTestData.
     */
    @Before
    fun data() = ExcelTestData.build()

    /** Opens the item's detail and presses Save PDF. */
    private fun savePdf(item: Item): ActivityItemDetailMap {
        // Set before the activity is built; the stickers read back later show this item's values.
        GlobalVariables.SelectedItem = item
        val detail = Robolectric.buildActivity(ActivityItemDetailMap::class.java).setup().get()
        idle()
        // Clears old toasts, so readSticker waits for a toast from this save and not an earlier
        // one.
        ShadowToast.reset()
        detail.findViewById<View>(R.id.SavePdfButton).performClick()
        idle()
        return detail
    }

    /** The sticker's page size (mm), its text and the content of its QR code. */
    private fun readSticker(): Triple<String, String, String> {
        // Saving may finish on another thread. waitFor keeps running the looper until the toast
        // appears, for up to ten seconds.
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Saved to ") == true }
        // The toast text after its prefix is the saved file's path.
        PDDocument.load(File(ShadowToast.getTextOfLatestToast().removePrefix("Saved to "))).use { pdf ->
            val page = pdf.getPage(0)
            // PDF sizes are in points, at 72 per inch, and an inch is 25.4 mm. A 210 mm width is
            // about 595.3 pt, which converts back to "210".
            val size = "%.0fx%.0f".format(page.mediaBox.width * 25.4f / 72, page.mediaBox.height * 25.4f / 72)
            // single throws unless the page holds exactly one image XObject, which is the one the
            // QR code is read from.
            val image = (page.resources.getXObject(page.resources.xObjectNames.single()) as PDImageXObject).image
            // Reads every pixel as an ARGB int, row by row, which is the layout RGBLuminanceSource
            // takes.
            val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
            val qr = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
            return Triple(size, PDFTextStripper().getText(pdf).trim(), qr)
        }
    }

    @Test
    fun firstStickerAsksForTheFieldsThenEachItemGetsItsOwn() {
        // The bolt is renamed and stored first, so the sticker text must come from the saved field
        // value, not from the data built in setup.
        Item.Database.updateByLocalId(ExcelTestData.bolt.apply { setItemField(1, "Bolt M8") })
        val detail = savePdf(ExcelTestData.bolt)
        // With no stored settings, pressing Save PDF has opened the settings dialog instead of
        // saving.
        val settings = ShadowDialog.getLatestDialog()
        // no barcode field, no field for the default text: OK is refused
        settings.findViewById<View>(R.id.OkButton).performClick()
        // Both missing fields are reported in one toast, joined by "; ", and the dialog stays
        // open.
        assertEquals("Please fill barcode item field; Please fill text item field", ShadowToast.getTextOfLatestToast())
        assertTrue(settings.isShowing)
        val pageWidth = settings.findViewById<EditText>(R.id.PageWidthEditText)
        // A value that is not a number is flagged on the field as soon as it is typed.
        pageWidth.setText("wide")
        assertEquals("Must be number", pageWidth.error)
        pageWidth.setText("210")
        settings.findViewById<View>(R.id.ChooseItemFieldButton).performClick()
        idle()
        pick("S/N")
        // The dialog's first ChooseItemFieldButton picks the barcode field. This one sits in the
        // first text row and picks that row's text field.
        settings.findViewById<ViewGroup>(R.id.TextControlsLinearLayout).getChildAt(0).findViewById<View>(R.id.ChooseItemFieldButton).performClick()
        idle()
        pick("Sarza")
        settings.findViewById<View>(R.id.OkButton).performClick()

        // 210 is the width typed above. The text is Sarza (the name) and the QR code holds S/N.
        assertEquals(Triple("210x100", "Bolt M8", "B-1"), readSticker())
        idle()
        // The started intent wraps the viewer intent in EXTRA_INTENT, and that inner intent
        // carries the PDF type.
        val viewer = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", viewer.type)

        // the settings are kept: the next item's sticker is made straight away
        savePdf(ExcelTestData.nut)
        // The settings were kept, so no dialog appears, and the nut gets the same page size with
        // its own name and S/N.
        assertEquals(Triple("210x100", "Nut", "N-1"), readSticker())
    }
}
