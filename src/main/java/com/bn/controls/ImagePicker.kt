package com.bn.controls

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.StrictMode
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.bn.helpers.BaseFunctions
import com.bn.helpers.ExifUtil

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/* Helper for picking an image from the camera or the gallery. */
object ImagePicker {
    // initialized in getPickImageIntent, and used whenever getImageResized or getImageFromResult are called
    private var lastTempImg = ""

    private var DEFAULT_MIN_WIDTH_QUALITY = 400
    private var TEMP_IMG_PREFIX = "TEMP_IMG"
    private var TEMP_IMG_SUFFIX = ".JPG"

    fun getPickImageIntent(context: Context, imagePath: String): Intent? {
        // The caller's path replaces the temp name, so camera output goes there and isFromCamera
        // compares against it.
        lastTempImg = imagePath

        return constructImagePickerIntent(context)
    }

    fun getPickImageIntent(context: Context): Intent? {
        generateNextImgFile(context)

        return constructImagePickerIntent(context)
    }

    private fun constructImagePickerIntent(context: Context): Intent? {
        var chooserIntent: Intent? = null

        var intentList = mutableListOf<Intent>()

        val pickIntent = Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra("return-data", true)
        // The capture target is the file named by lastTempImg, so that name must be set before
        // this intent is built.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", prepareNextImgFile(context)))

        intentList = addIntentsToList(context, intentList, pickIntent)
        intentList = addIntentsToList(context, intentList, takePhotoIntent)

        if (intentList.size > 0) {
            // The last gathered intent becomes the chooser's primary one and the rest go in as
            // initial intents, so with only a camera app present the list is still non-empty.
            chooserIntent = Intent.createChooser(intentList.removeAt(intentList.size - 1), "Pick image")
            chooserIntent!!.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
        }

        return chooserIntent
    }

    private var strictModeBypassed = false

    // force to bypass strict mode, just in case
    private fun bypassStrictMode() {
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                val m = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                m.invoke(null)
                strictModeBypassed = true
            } catch (e: Exception) {
                // ignore
            }

        }
    }

    // used each time before opening camera
    private fun prepareNextImgFile(context: Context): File {
        // get temp img absolute path, and make sure Camera could write into it
        val locTempImg = File(context.getExternalFilesDir(null), lastTempImg)
        locTempImg.setWritable(true)
        return locTempImg
    }

    private fun generateNextImgFile(context: Context) {
        // remove previous TEMP image file from storage, if any
        if (lastTempImg.isNotEmpty() && lastTempImg.contains(TEMP_IMG_PREFIX)) {
            val previousTempImg = File(context.getExternalFilesDir(null), lastTempImg)

            if (previousTempImg.exists()) previousTempImg.delete()
        }

        // make sure next taken image temp file is unique: using timestamp as suffix for uniqueness
        val imgSuffix = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        // generate new filename using timestamp
        lastTempImg = TEMP_IMG_PREFIX + imgSuffix + TEMP_IMG_SUFFIX // i.e. TEMP_IMG20180124_181741.JPG
    }

    // adds intents to the list, one for each relevant activity with the provided one as base
    private fun addIntentsToList(context: Context, list: MutableList<Intent>, intent: Intent): MutableList<Intent> {
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)

        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.`package` = packageName
            list.add(targetedIntent)
        }

        return list
    }

    fun getImageFromResult(context: Context, resultCode: Int, imageReturnedIntent: Intent?): Bitmap? {
        var chosenImg: Bitmap? = null
        if (resultCode != Activity.RESULT_OK)
        // image capture failed
        else {
            // image not captured, check if its from gallery
            val isFromCamera = isFromCamera(imageReturnedIntent)

            var selectedImage = if (isFromCamera)
                // mark temp file as result
                Uri.fromFile(getTempFile(context))
            else
                imageReturnedIntent!!.data

            chosenImg = getImageResized(context, selectedImage)

            if (isFromCamera) {
                // Camera images are rotated to their EXIF orientation here; gallery images are
                // returned as decoded.
                val img = ExifUtil.getOrientation(readFile(selectedImage!!.path!!))

                if (img != 0 && chosenImg != null) chosenImg = BaseFunctions.rotateBitmap(chosenImg, img)

                // remove photo immediately after using it, since we don't need them stored
                BaseFunctions.deleteFile(File(selectedImage.path!!))
            }
        }

        return chosenImg
    }

    fun getImageFileToUpload(context: Context, resultCode: Int, imageReturnedIntent: Intent): File? {
        var imageToUpload: File? = null

        if (resultCode != Activity.RESULT_OK)
        // image capture failed
        else {
            val isFromCamera = isFromCamera(imageReturnedIntent)

            if (isFromCamera)
                imageToUpload = getTempFile(context)
            else {
                // externally selected file: find its real (absolute) path
                val absoluteImgFilePath = getAbsolutePathFromUri(imageReturnedIntent.data!!, context)
                imageToUpload = File(absoluteImgFilePath)
            }
        }

        return imageToUpload
    }

    private fun isFromCamera(imageReturnedIntent: Intent?): Boolean {
        // checking wether result comes from gallery or camera
        val isFromCamera: Boolean

        // With no temp name ever set, every result counts as gallery. A null intent or one without
        // data counts as camera, since capture apps writing to EXTRA_OUTPUT may return no data.
        if (lastTempImg.isNotEmpty())
            if (imageReturnedIntent != null && imageReturnedIntent!!.data != null)
                isFromCamera = imageReturnedIntent!!.data!!.toString().contains(lastTempImg)
            else
                isFromCamera = true
        else
            isFromCamera = false

        return isFromCamera
    }

    private fun getTempFile(context: Context): File {
        return File(context.getExternalFilesDir(null), lastTempImg)
    }

    private fun decodeBitmap(context: Context, theUri: Uri?, sampleSize: Int): Bitmap? {
        var bitmap: Bitmap? = null

        val options = BitmapFactory.Options()
        // A sample size of n decodes about 1/n of the width and height.
        options.inSampleSize = sampleSize
        var fileDescriptor: AssetFileDescriptor? = null
        try {
            fileDescriptor = context.contentResolver.openAssetFileDescriptor(theUri!!, "r")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }

        try {
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor!!.fileDescriptor, null, options)
        } finally {
            fileDescriptor?.close()
        }

        return bitmap
    }

    // resizing images according to their quality
    private fun getImageResized(context: Context, selectedImage: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        // Tried from the coarsest sample size down to full resolution, stopping at the first
        // decode that fails or is at least DEFAULT_MIN_WIDTH_QUALITY wide; e.g. a 3000px photo
        // passes at size 5 (600px) and is never decoded larger.
        val sampleSizes = intArrayOf(5, 3, 2, 1)
        var i = 0
        do {
            bitmap = decodeBitmap(context, selectedImage, sampleSizes[i])
            i++
        } while (bitmap != null && bitmap.width < DEFAULT_MIN_WIDTH_QUALITY && i < sampleSizes.size)

        return bitmap
    }

    // custom method for building filepath
    private fun getAbsolutePathFromUri(uri: Uri, context: Context): String {
        val documentId: String
        documentId = if (Build.VERSION.SDK_INT < 19) {
            val uriString = uri.path!!
            // Takes the last segment as the media _ID: split on "/" for older platforms, on ":"
            // for document ids such as "image:42", which yields "42".
            val uriLastIndex = uriString.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size - 1
            uriString.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[uriLastIndex]
        } else {
            val uriString = uri.lastPathSegment
            val uriLastIndex = uriString!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size - 1
            uriString.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[uriLastIndex]
        }

        val cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA),
            MediaStore.Images.Media._ID + "=?", arrayOf(documentId), null)
        var imagePath = ""

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // update imgPath
                imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }

        return imagePath
    }

    private fun readFile(filePath: String): ByteArray {
        val f = File(filePath)
        // Reads the whole file in one call; sizes above Int.MAX_VALUE would truncate when
        // converted.
        val size = f.length().toInt()
        val bytes = ByteArray(size)
        try {
            val buf = BufferedInputStream(FileInputStream(f))
            buf.read(bytes, 0, bytes.size)
            buf.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bytes
    }
}
