package com.bn.business.pdf

import android.content.Context
import android.print.PrintManager
import java.io.ByteArrayInputStream

/**
 * Hands a PDF held in memory to the system's printing.
 */
object PdfPrinter {

    fun printPdfOnPrinter(context: Context, inputStream: ByteArrayInputStream) {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // The job is named "Stickers"; null attributes leave page and printer choices to the
        // system print dialog.
        printManager.print("Stickers", PdfStreamDocumentAdapter(inputStream), null)
    }
}
