/*
 * Feeds a prebuilt PDF to Android printing, with subclasses supplying the bytes. The framework
 * calls onLayout before onWrite. onLayout checks for cancellation before any work, then reports a
 * document with an unknown page count. onWrite hands the destination to copyPdfToTheOutputStream
 * and reports the outcome.
 */
package com.bn.business.pdf

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.IOException

abstract class PdfAbstractDocumentAdapter:PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        bundle: Bundle
    ) {
        // Respond to cancellation request
        if (null != cancellationSignal && cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }

        // The page count is left unknown, so the print framework is not told how many pages the
        // PDF holds.
        val pages = PrintDocumentInfo.PAGE_COUNT_UNKNOWN

        val builder = PrintDocumentInfo
            .Builder(" file name")
        builder
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(pages)
            .build()
        callback.onLayoutFinished(builder.build(),
            (newAttributes == oldAttributes))
    }

    override fun onWrite(
        pageRanges: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {
        try {
            // The whole copy runs before cancellation is checked, so a cancel during the copy is
            // only reported after the copy finishes.
            copyPdfToTheOutputStream(destination)
            if (null != cancellationSignal && cancellationSignal.isCanceled) {
                callback.onWriteCancelled()
            } else {
                // Reports all pages as written whatever pageRanges asked for, since the copy
                // ignores the ranges.
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        } catch (e: Exception) {
            // Any exception, not only IOException, becomes a write failure, and its message may be
            // null.
            callback.onWriteFailed(e.message)
        }
    }

   /**
    * Implementations write the complete PDF to the destination, and every onWrite call invokes
    * this.
    */
   @Throws(IOException::class)
   abstract fun copyPdfToTheOutputStream(destination: ParcelFileDescriptor)
}
