package com.bn.business.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri

import com.bn.business.Lng
import com.bn.constants.Constants
import com.bn.model.PrintStickerSettings
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDFont
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.apache.pdfbox.util.PDFBoxResourceLoader

object PdfCreator {

    val POINTS_PER_INCH = 72f
    /**
     * Points per millimetre, 72 / 25.4 ≈ 2.835, so 100 mm becomes about 283.5 points.
     */
    val POINTS_PER_MM = POINTS_PER_INCH * (1 / 25.4f)

    /**
     * String width measurer
     * The getStringWidth method returns the width of the string in thousandths of a unit of text space. To obtain the
     * width in points, the font size has to be taken into account. As the font size is specified in points and the units
     * of text space are thousandths of a point, the width in points will be the width in thousandths of a unit of text
     * space divided by 1000 and multiplied by the font size.
     */
    @Throws(IOException::class)
    fun getStringWidth(s: String, f: PDFont, fontSize: Float): Float {
        // Example: a glyph run of 500 units at 12 pt is 500 / 1000 * 12 = 6 points wide.
        return f.getStringWidth(s) / 1000 * fontSize
    }

    @Throws(IOException::class)
    fun setStrokeColor(contentStream: PDPageContentStream, colorStr: String) {
        // Expects "#RRGGBB"; index 0 is skipped, so a string without the leading character or
        // shorter than 7 throws.
        contentStream.setStrokingColor(
            colorStr.substring(1, 3).toInt(16),
            colorStr.substring(3, 5).toInt(16),
            colorStr.substring(5, 7).toInt(16)
        )
    }

    @Throws(IOException::class)
    fun setStrokeColor(contentStream: PDPageContentStream, color: Int) {
        // Uses only the low 24 bits as RGB; any alpha byte in the top 8 bits is dropped.
        contentStream.setStrokingColor((color shr 16) and 0xFF, (color shr 8) and 0xFF, color and 0xFF)
    }

    //RRGGBB
    @Throws(IOException::class)
    fun setNonStrokeColor(contentStream: PDPageContentStream, color: Int) {
        contentStream.setNonStrokingColor((color shr 16) and 0xFF, (color shr 8) and 0xFF, color and 0xFF)
    }

    @Throws(IOException::class)
    fun setNonStrokeColor(contentStream: PDPageContentStream, colorStr: String) {
        contentStream.setNonStrokingColor(
            colorStr.substring(1, 3).toInt(16),
            colorStr.substring(3, 5).toInt(16),
            colorStr.substring(5, 7).toInt(16)
        )
    }

    /**
     * Returns the yMin value for the font.
     *
     * @param font The font.
     * @param fontSize The font size.
     * @return yMin the yMin value in user space units.
     */
    fun getBoundingBoxDescent(font: PDFont, fontSize: Float): Float {
        return try {
            // Usually negative, since the box's lower-left Y lies below the baseline; 0 is
            // returned if the font cannot report its box.
            font.boundingBox.lowerLeftY / 1000 * fontSize
        } catch (e: IOException) {
            0f
        }
    }

    @Throws(WriterException::class)
    private fun createBarcodeBitmap(data: String, width: Int, height: Int, barcodeFormat: BarcodeFormat): Bitmap {

        Uri.encode(data)
        val hintMap = HashMap<EncodeHintType, Any>()
        hintMap[EncodeHintType.CHARACTER_SET] = "utf-8"
        // Zero quiet zone, so the symbol fills the requested size exactly and any margin must come
        // from the placement coordinates.
        hintMap[EncodeHintType.MARGIN] = 0

        val result: BitMatrix = MultiFormatWriter().encode(data, barcodeFormat, width, height, hintMap)

        // The bitmap and the loop both take the matrix width, which may exceed the requested
        // width.
        val bmp = Bitmap.createBitmap(result.width, height, Bitmap.Config.ARGB_8888)
        for (i in 0 until result.width) {
            for (j in 0 until height) {
                // Pixels are strictly black or white; JPEG compression later may soften edges.
                bmp.setPixel(i, j, if (result[i, j]) Color.BLACK else Color.WHITE)
            }
        }
        return bmp
    }

    fun createPDFBarcodeSticker(context: Context, settings: PrintStickerSettings, outputType: OUTPUT_TYPE): PdfGeneratedResult {
        val mmToPoints: (Float) -> Float = { i -> i * POINTS_PER_MM }
        var file: File? = null
        val pdfResult = PdfGeneratedResult()
        val usedContentStreams: MutableList<PDPageContentStream> = ArrayList()
        if (outputType == OUTPUT_TYPE.SAVE) {
            val folder = File(Constants.getPublicFolder(context))
            val pdfFolder = File(folder.absolutePath)
            if (!pdfFolder.isDirectory) {
                pdfFolder.mkdirs()
            }
            file = File(pdfFolder, "sticker.pdf")
        }

        // PDFBox on Android needs its resources loaded from the context before fonts or documents
        // are used.
        PDFBoxResourceLoader.init(context)

        val document = PDDocument()
        //Sticker size of the box might be different. So check what is the preffered page size here
        val mediaSizeBox: PDRectangle = PDRectangle(mmToPoints.invoke(settings.pageWidth), mmToPoints.invoke(settings.pageHeight))

        //Create a new pdf page with the property size
        val blankPage = PDPage(mediaSizeBox)
        //Add the page to the document.
        document.addPage(blankPage)
        // Page origin is bottom-left, so borders are measured down from upperRightY.
        val boxSize = blankPage.mediaBox


        try {
            val contentStream = PDPageContentStream(document, blankPage)
            usedContentStreams.add(contentStream)

            if (settings.drawBorders) {
                // Args are left X, top Y, height, width: the rectangle is the page inset by
                // borderMargin on every side.
                drawPageLines(
                    contentStream,
                    mmToPoints.invoke(settings.borderMargin) + boxSize.lowerLeftX,
                    boxSize.upperRightY - mmToPoints.invoke(settings.borderMargin),
                    boxSize.height - 2.toFloat() * mmToPoints.invoke(settings.borderMargin),
                    boxSize.width - 2.toFloat() * mmToPoints.invoke(settings.borderMargin)
                )
            }

            val barcodeData: String = settings.barcodeText ?: ""
            // Bitmap resolution is one pixel per point; drawImage below scales it to the same
            // size, so there is no upscaling.
            val barcodeWidth: Int = mmToPoints.invoke(settings.barcodeWidth).toInt()
            val barcodeHeight: Int = mmToPoints.invoke(settings.barcodeHeight).toInt()
            // An unset type defaults to QR; an unset text encodes an empty string, which some
            // formats reject and lands in the catch below.
            val barcodeFormat: BarcodeFormat = settings.barcodeType ?: BarcodeFormat.QR_CODE
            //Print barcode

            val barcodeBitmap: Bitmap = createBarcodeBitmap(barcodeData, barcodeWidth, barcodeHeight, barcodeFormat)
            val barcodeImg: PDImageXObject = JPEGFactory.createFromStream(document, getInputStreamFromBitmap(barcodeBitmap))

            //Draw barcode from coords
            contentStream.drawImage(
                barcodeImg, mmToPoints.invoke(settings.barcodeX),
                mmToPoints.invoke(settings.barcodeY),
                mmToPoints.invoke(settings.barcodeWidth),
                mmToPoints.invoke(settings.barcodeHeight)
            )

            settings.textSettings.forEach { t ->
                val width: Float = if (t.wrap) mmToPoints.invoke(t.width) else 10000000f
                val left: Float = mmToPoints.invoke(t.x)
                // y is used directly as the PDF baseline, measured up from the page bottom.
                val top: Float = mmToPoints.invoke(t.y)
                val fontSize: Float = t.fontSize
                val text: String = t.text ?: ""
                drawString(contentStream, width, left, top, fontSize, text)
            }

            // The stream must be closed before saving, or its content would not be complete in the
            // output.
            contentStream.close()
            if (outputType == OUTPUT_TYPE.PRINT) {
                val outStream = ByteArrayOutputStream()
                document.save(outStream)
                val bytes = outStream.toByteArray()

                val inputStream = ByteArrayInputStream(bytes, 0, bytes.size)
                // PDF is kept in memory and handed to the printer as a stream; no file is written
                // for PRINT.
                PdfPrinter.printPdfOnPrinter(context, inputStream)
            }

            if (outputType == OUTPUT_TYPE.SAVE) {
                document.save(file)
                pdfResult.file = file
            }
            // On an exception the document is not closed here.
            document.close()

        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, from encoding to saving, is reported with this single localized
            // message; the result then has no file.
            pdfResult.errors.add(Lng.localize("Can not generate pdf for this item. Probably wrong barcode value"))
        }

        return pdfResult
    }

    enum class OUTPUT_TYPE { SAVE, PRINT }

    enum class FLOAT { LEFT, RIGHT }


    /**
     * Adds a new A4 page to the document, draws the border lines on it and returns its content stream.
     *
     * @param document The document.
     * @param startX The starting X coord
     * @param startY The starting Y coord
     * @param lnegth The total length of the border rectangle
     * @param width The total width of the border rectangle
     * @throws IOException If there is an error creating the page content stream.
     */
    @Throws(IOException::class)
    private fun addNewPage(document: PDDocument, startX: Float, startY: Float, lnegth: Float, width: Float): PDPageContentStream {
        // Always A4, regardless of sticker settings.
        val page = PDPage(PDRectangle.A4)
        document.addPage(page)

        val contentStream = PDPageContentStream(document, page)

        drawPageLines(contentStream, startX, startY, lnegth, width)
        return contentStream
    }

    /*
	 * Creates an InputStream from a Bitmap. Uses JPEG as format type.
	 */
    private fun getInputStreamFromBitmap(bitmap: Bitmap?): ByteArrayInputStream {
        val pdfOut = ByteArrayOutputStream()
        // Quality 100 limits JPEG artifacts on the barcode edges; a null bitmap throws here.
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, pdfOut)
        val input = pdfOut.toByteArray()
        return ByteArrayInputStream(input)
    }


    data class PdfGeneratedResult(val errors: ArrayList<String> = ArrayList(), var file: File? = null)

    /**
     * Draws a rectangle where X and Y represents the upper left position of the rectangle.
     *
     * @param contentStream The content stream to write to.
     * @param startX The starting X coord.
     * @param startY The starting Y coord.
     * @param lnegth The total length of the rectangle
     * @param width The total width of the rectangle.
     */
    private fun drawPageLines(
        contentStream: PDPageContentStream, startX: Float, startY: Float, lnegth: Float, width: Float
    ) {
        /**
         * Y grows upward, so the bottom edge is the top Y minus the height.
         */
        val endXLeftSide = startY - lnegth
        // First to make margin from left side of page
        drawLine(contentStream, startX, startY, startX, endXLeftSide)

        val endXRightSide = startX + width
        drawLine(contentStream, endXRightSide, startY, endXRightSide, endXLeftSide)

        val endYTopSide = startY
        drawLine(contentStream, startX, endYTopSide, endXRightSide, endYTopSide)

        val endYBottomSide = startY - lnegth
        drawLine(contentStream, startX, endYBottomSide, endXRightSide, endYBottomSide)
    }


    /**
     * Draws a line with the given settings. Errors are printed and ignored.
     *
     * @param contentStream The content stream to write to.
     * @param startX The starting X coord.
     * @param startY The starting Y coord.
     * @param endX The ending X coord.
     * @param endY The ending Y coord.
     */
    fun drawLine(
        contentStream: PDPageContentStream, startX: Float, startY: Float,
        endX: Float, endY: Float
    ) {
        try {
            contentStream.drawLine(startX, startY, endX, endY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws specified text on the PDF
     */
    fun drawString(
        contentStream: PDPageContentStream,
        width: Float,
        startX: Float,
        startY: Float,
        fontSize: Float,
        s: String,
        _font: PDType1Font = PDType1Font.HELVETICA,
        leading: Float = getLeading(fontSize),
        float: FLOAT = FLOAT.LEFT
    ): MyBoundingBox {
        val lines: List<String> = getStringLines(fontSize, s, _font, width, leading)
        try {
            contentStream.beginText()
            contentStream.setFont(_font, fontSize)
            // Move the text position to the starting coords
            contentStream.newLineAtOffset(startX, startY)

            // Each following line is placed `leading` below the previous one
            var previousRight = 0f
            for ((i, line) in lines.withIndex()) {
                // For right alignment each line is shifted so its end lands at startX + width.
                val right = if (float == FLOAT.RIGHT) width - getStringWidth(line, _font, fontSize) else 0f
                val up = if (i > 0) -leading else 0f
                // Offsets are relative to the start of the previous line
                contentStream.newLineAtOffset(right - previousRight, up)
                contentStream.showText(line)
                previousRight = right

            }
            contentStream.endText()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getStringBoundingBox(startX, width, startY, _font, fontSize, lines.size, leading)
    }

    private fun getStringBoundingBox(
        startX: Float,
        width: Float,
        startY: Float,
        font: PDType1Font,
        fontSize: Float,
        linesCount: Int,
        leading: Float
    ): MyBoundingBox {
        return MyBoundingBox().apply {
            this.lowerLeftX = startX
            this.upperRightX = startX + width
            // Top is the cap height above the first baseline; descenders are not included.
            this.upperRightY = startY + getFontHeight(font, fontSize)
            // Bottom is the last line's baseline; nextLineY is one leading further down.
            this.lowerLeftY = startY - (linesCount - 1) * leading
            this.nextLineY = startY - linesCount * leading
        }

    }

    private fun getFontHeight(font: PDType1Font, fontSize: Float): Float {
        return (font.fontDescriptor.capHeight / 1000 * fontSize)
    }

    private fun getStringHeight(
        fontSize: Float, s: String, font: PDType1Font,
        width: Float, leading: Float = getLeading(fontSize)
    ): Float {
        val lines = getStringLines(fontSize, s, font, width, leading)
        return getStringHeight(lines.size, font, fontSize, leading)
    }

    private fun getStringHeight(
        linesCount: Int,
        font: PDType1Font,
        fontSize: Float,
        leading: Float = getLeading(fontSize)
    ): Float {
        // Example: 3 lines, leading 10, cap height 7 gives 10 * 2 + 7 * 3 = 41.
        return leading * (linesCount - 1) + getFontHeight(font, fontSize) * linesCount
    }

    /**
     * Split strings to the lines based on text width
     */
    private fun getStringLines(fontSize: Float, text: String, font: PDType1Font, width: Float, leading: Float): List<String> {

        val lines = mutableListOf<String>()
        var line = text
        var lastSpace = -1
        while (line.isNotEmpty()) {
            // Each pass extends the candidate by one more word, starting the search after the last
            // space that still fitted.
            var spaceIndex = line.indexOf(' ', lastSpace + 1)
            if (spaceIndex < 0) spaceIndex = line.length
            val subString = line.substring(0, spaceIndex)
            try {
                if (((font.getStringWidth(subString) * fontSize) / 1000) > width) {
                    // A single word wider than the limit is emitted whole on its own line, not
                    // broken.
                    if (lastSpace < 0) lastSpace = spaceIndex
                    val subLine = line.substring(0, lastSpace)
                    lines.add(subLine)
                    // Leading spaces are trimmed so the next line starts at a word.
                    line = line.substring(lastSpace).trim { it <= ' ' }

                    lastSpace = -1
                } else if (spaceIndex == line.length) {
                    lines.add(line)
                    line = ""
                } else {
                    lastSpace = spaceIndex
                }
            } catch (e: Exception) {
                // If measuring throws, the remaining text is kept as one line and the loop ends.
                e.printStackTrace()
                lines.add(line)
                line = ""
            }
        }
        return lines
    }

    /**
     * Gets line spacing for the given font size.
     */
    private fun getLeading(fontSize: Float): Float {
        // Leading equals the font size, e.g. 12 pt text gives baselines 12 pt apart.
        return 1.0f * fontSize
    }


}
