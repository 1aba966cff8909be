/*
 * Copies the PDF file at the given path, byte for byte, into the descriptor passed to
 * copyPdfToTheOutputStream.
 */
package com.bn.business.pdf

import android.os.ParcelFileDescriptor

import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/*
 Class for copy other pdf to the PrintedPdfDocument
 */
class PdfFileDocumentAdapter(private val pathName: String) : PdfAbstractDocumentAdapter() {
    @Throws(IOException::class)
    override fun copyPdfToTheOutputStream(destination: ParcelFileDescriptor) {
        val fileDescriptor: FileDescriptor = destination.fileDescriptor
        // use closes both streams even if the copy throws; the IOException still reaches the
        // caller.
        FileInputStream(File(pathName)).use { input -> FileOutputStream(fileDescriptor).use { output -> input.copyTo(output) } }
    }
}
