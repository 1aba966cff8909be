/*
 * Groups helpers used across the app: dp-to-pixel conversion, margin setting, a logging coroutine
 * exception handler, log clearing, mailing the database files, lenient date and float parsing, and
 * launching the barcode scanner. The three scanner launchers all route through
 * startActivityScanner. That method stores the scanning mode, callback and audit in static fields
 * of the scanner activity and its view model before starting it. Each launch therefore overwrites
 * the values left by the previous one.
 */
package com.bn.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.FileProvider

import com.bn.activities.scanner.ActivityScannerBarcode
import com.bn.activities.scanner.ScannerItem
import com.bn.activities.scanner.ScannerTypeEnum
import com.bn.activities.scanner.ScanningMode
import com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel
import com.bn.constants.Constants
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseModels.Audit

import java.io.File
import java.util.Calendar

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

object BaseFunctionsKt {

    /**
     * applyDimension scales by the display density and toInt truncates, e.g. 10 dp at density
     * 2.625 gives 26.25, returned as 26.
     */
    fun dpToPixel(context: Context, dp: Float): Int {
        val resources  = context.resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    fun setLinearLayoutParams(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // The cast throws ClassCastException unless the view's layout params are
        // LinearLayout.LayoutParams. Assigning them back makes the view apply the new margins.
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    /**
     * When installed in a coroutine context, it receives uncaught exceptions and logs the full
     * stack trace under the tag CoroutineScope.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("CoroutineScope", "Caught ${Log.getStackTraceString(exception)}")
        }
    }

    fun clearLogCat() {
        // Starts a separate logcat process to clear the log buffer and does not wait for it to
        // finish.
        Runtime.getRuntime().exec("logcat -c");
    }

    /**
     * Each existing database file is copied into the local folder, overwriting any earlier copy,
     * and shared through the FileProvider authority packageName + ".provider". listOfNotNull drops
     * missing files, so the mail carries zero, one or two attachments.
     */
    fun sendMailWithDbFiles(context: Context) {
        // Copies the file to the local folder and returns a shareable uri, or null when it doesn't exist.
        val getFileUriIfExists: (File) -> Uri? = {
            if (!it.exists())
                null
            else {
                val attachedFile = File(Constants.getLocalFolder(context), it.name)
                it.copyTo(attachedFile, true)

                FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", attachedFile)
            }
        }

        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        emailIntent.type = "plain/text"

        val dbFile1 = context.getDatabasePath(Constants.DB_NAME_BCD_4)
        val dbFile2 = context.getDatabasePath(DbAppHandler.databaseName)

        val filesArr = listOfNotNull(
            getFileUriIfExists(dbFile1),
            getFileUriIfExists(dbFile2)
        )

        val arrFileUri: ArrayList<Uri> = ArrayList(filesArr)

        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrFileUri)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@example.com"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Barcodery - Database files")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Database files in the attachment.")
        // The read grant lets the receiving mail app open the content URIs of the attachments.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        context.startActivity(emailIntent)
    }

    /**
     * Any exception thrown while parsing is printed and turned into a null result.
     */
    fun getCalendarFromStringUtc(stringDateTime: String?): Calendar? {
        return try {
            BaseFunctions.GetCalendarFromServerStringUtc(stringDateTime)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Null or unparsable text yields 0f, e.g. "abc" gives 0 and "1.5" gives 1.5.
     */
    fun parseFloat(text: String?): Float {
        return text?.toFloatOrNull() ?: 0f
    }

    fun startBluetoothScannerActivity(context: Context) {
        context.startActivityScanner(ScannerTypeEnum.BLUETOOTH)
    }

    fun startCameraScannerActivity(context: Context) {
        context.startActivityScanner(ScannerTypeEnum.CAMERA)
    }

    fun startNfcScannerActivity(context: Context) {
        context.startActivityScanner(ScannerTypeEnum.NFC)
    }

    /**
     * The defaults are NORMAL mode, no callback and no audit. They are written to the static
     * fields too, so values from an earlier launch do not carry over.
     */
    fun Context.startActivityScanner(
        scannerType: Int,
        scanningMode: ScanningMode = ScanningMode.NORMAL,
        onScannedValue: ((ScannerItem) -> Unit)? = null,
        audit: Audit? = null
    ) {
        val mIntent = Intent(this, ActivityScannerBarcode::class.java)
        ActivityScannerBarcode.scanningMode = scanningMode
        ActivityScannerBarcode.onScannedValue = onScannedValue
        ActivityScannerBarcodeViewModel.audit = audit

        // SINGLE_TOP reuses a scanner activity already at the top of the stack instead of stacking
        // another. The scanner type travels as an Int extra under ScannerTypeEnum.KEY.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        mIntent.putExtra(ScannerTypeEnum.KEY, scannerType)
        startActivity(mIntent)
    }
}
