/*
 * Writes an in-memory PDF into the destination file descriptor that the base adapter hands over.
 */
package com.bn.business.pdf

import android.os.ParcelFileDescriptor

import java.io.ByteArrayInputStream
import java.io.FileOutputStream

class PdfStreamDocumentAdapter (private val stream: ByteArrayInputStream) : PdfAbstractDocumentAdapter() {
    override fun copyPdfToTheOutputStream(destination: ParcelFileDescriptor) {
        val inputStream = stream
        val outputStream = FileOutputStream(destination.fileDescriptor)

        // Rewinds to the stream's mark, its start unless marked, so each call copies the whole
        // PDF.
        inputStream.reset()
        inputStream.copyTo( outputStream )
    }
}
