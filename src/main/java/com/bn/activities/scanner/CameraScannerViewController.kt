/*
 * Embeds a camera preview in the given container, runs barcode detection on it and hands the first
 * code found to onScan. The init block inflates the layout and attaches it. initAndStartScanner
 * then either builds the detector and CameraSource (when camera permission is held) or requests
 * permission, and wires the buttons either way. The camera actually starts when the preview
 * surface is created and stops when it is destroyed, through the callback that buildControls
 * registers. Detections arrive off the UI thread: receivedCode lets only the first one through,
 * and its result is posted to the UI thread after scanning is stopped.
 */
package com.bn.activities.scanner

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.hardware.Camera
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.databinding.ScannerScreenCameraBinding
import com.bn.helpers.AnimationHelper
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

/**
 * onScan receives the barcode's displayValue plus the full Barcode, on the UI thread and after
 * scanning has already been stopped.
 */
class CameraScannerViewController(
        val activity: Activity,
        val containerView: ViewGroup,
        val onScan: (String, Barcode) -> Unit )
{
    /**
     * Assigned in init and added to containerView at once, so the view exists as soon as the
     * controller is constructed.
     */
    val binding: ScannerScreenCameraBinding
    /**
     * Both are lateinit and assigned only in buildControls; toggleScanning and toggleFlash check
     * this first, but stopScanning and startScanning use it directly, so buildControls must have
     * run before they are called.
     */
    private lateinit var cameraSource: CameraSource
    private lateinit var barcodeDetector: BarcodeDetector

    /**
     * Starts true because the surface callback starts the camera as soon as the surface exists,
     * without going through startScanning.
     */
    var scanning = true
    /**
     * Invoked by ResizeButton; while null, a click does nothing.
     */
    var onChangeLayoutClicked: (() -> Unit)? = null

    /**
     * Reset to false in stopScanning, so the flash button shows its off state after a pause.
     */
    private var flashmode = false
    /**
     * Re-read from cameraSource on every flash toggle rather than kept from the first one.
     */
    private var camera: Camera? = null

    /**
     * Passed to requestPermissions, so the activity's permission result arrives tagged with this
     * value.
     */
    val requestCodeCameraPermission = 1001
    /**
     * Set by the detector callback on the first detection and cleared only in startScanning, so
     * later frames are ignored until the next start.
     */
    private var receivedCode = false

    fun hideResizeButton(){
        binding.ResizeButton.visibility = View.GONE
    }

    /**
     * Listeners are attached even without permission; the scanning and flash toggles do nothing
     * until buildControls has created the cameraSource.
     */
    fun initAndStartScanner() {
        // Without permission no CameraSource is built here; after a grant, buildControls has to be
        // called before the preview and toggles work.
        if (cameraPermissionWasGranted()) {
            buildControls()
        } else {
            askForCameraPermission()
        }

        binding.FlashlightButton.setOnClickListener(View.OnClickListener { toggleFlash() })
        binding.StartStopButton.setOnClickListener(View.OnClickListener { toggleScanning() })
        binding.cameraSurfaceView.setOnClickListener(View.OnClickListener { toggleScanning() })

        binding.ResizeButton.setOnClickListener(View.OnClickListener { onChangeLayoutClicked?.invoke() })

        // On the first call scanning is true, so this draws the pause icon and the active border.
        setScanningGui()
    }

    private fun toggleScanning(){
        // Ignores taps that come before buildControls, for instance while permission is still
        // missing.
        if (!::cameraSource.isInitialized) return
        if (scanning){
            stopScanning()
        } else {
            startScanning()
        }
    }

    private fun toggleFlash(){
        // The flash only toggles while scanning, when the camera should be open.
        if (!scanning || !::cameraSource.isInitialized) return
        camera = getCamera(cameraSource)
        if (camera != null) {
            try {
                val param = camera!!.parameters
                // With flashmode false the torch mode is applied and the flag becomes true; a
                // second tap applies OFF and flips the flag back.
                param.flashMode = if (!flashmode) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
                camera?.parameters = param
                // Flipped only after the parameters were applied, so a throwing setter leaves the
                // flag and icon unchanged.
                flashmode = !flashmode
                setFlashGui()
            } catch (e: Exception) {

                e.printStackTrace()
            }

        }
    }

    private fun setFlashGui(){
        // The icon shows what a tap will do: the off icon on grey while the torch is on, the on
        // icon on yellow otherwise.
        binding.FlashlightButton.setImageResource(if (flashmode) R.drawable.icon_flash_off else R.drawable.icon_flash_on)
        binding.FlashlightButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, if (flashmode) R.color.md_grey600 else R.color.md_yellow700))
        binding.FlashlightButton.refreshDrawableState()
    }

    // CameraSource does not expose its Camera, so it is read from the private field by reflection
    private fun getCamera(cameraSource: CameraSource): Camera? {
        // declaredFields lists only CameraSource's own fields, not inherited ones; the first field
        // whose type is Camera is used.
        val fields = CameraSource::class.java.declaredFields

        for (field in fields) {
            if (field.type == android.hardware.Camera::class.java) {
                field.isAccessible = true
                try {
                    return field.get(cameraSource) as Camera?
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }

                // Stops at the first Camera-typed field even if reading it failed, then falls
                // through to null.
                break
            }
        }
        // toggleFlash treats null as nothing to do.
        return null
    }

    fun setScanningGui(){
        // Scanning shows the pause icon on red with the active border; paused shows the play icon
        // on green with the inactive border.
        binding.StartStopButton.setImageResource(if (scanning) R.drawable.icon_pause else R.drawable.icon_play)
        val color = if (scanning) ContextCompat.getColor(activity, R.color.md_red800) else ContextCompat.getColor(activity, R.color.md_lightgreen700)
        binding.StartStopButton.backgroundTintList = ColorStateList.valueOf(color)
        binding.StartStopButton.refreshDrawableState()
        binding.RootLayout.setBackgroundResource(
                if (scanning) R.drawable.scanner_on_border_background
                else R.drawable.scanner_off_border_background)
    }

    private fun animateStopScanner(){
        AnimationHelper.ShowZoomOutAndHideView(activity, binding.ImageViewPauseForAnimation)
    }

    private fun animateStartScanner(){
        AnimationHelper.ShowZoomOutAndHideView(activity,binding.ImageViewPlayForAnimation)
    }

    fun stopScanning(){
        animateStopScanner()
        // stop, unlike release, keeps the CameraSource reusable, so startScanning can start it
        // again on the same surface.
        cameraSource.stop()
        scanning = false
        flashmode = false
        setScanningGui()
        setFlashGui()
    }

    fun startScanning(){
        // Returns without any change when permission is missing, leaving the paused state and GUI
        // as they were.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        animateStartScanner()
        scanning = true
        // Cleared before starting so that the first detection after the restart is delivered.
        receivedCode = false
        cameraSource.start(binding.cameraSurfaceView.holder)
        setScanningGui()
    }

    fun buildControls() {
        // No format filter is set on the builder, and every detection goes to barcodeProcessor.
        barcodeDetector = BarcodeDetector.Builder(activity).build()

        barcodeDetector.setProcessor(barcodeProcessor)

        cameraSource = CameraSource.Builder(activity, barcodeDetector)
                .setAutoFocusEnabled(true)
                .build()

        // The camera is not started here; surfaceCreated starts it once the SurfaceView has a
        // surface, and surfaceDestroyed stops it.
        binding.cameraSurfaceView.holder.addCallback(surfaceCallback)
    }

    private val surfaceCallback = object: SurfaceHolder.Callback{
            override fun surfaceCreated(surfaceHolder : SurfaceHolder){
                try {
                    cameraSource.start(surfaceHolder)
                } catch (ex: Exception) {
                    // A failed start shows a short toast instead of propagating the exception.
                    Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT).show()
                }
            }

            override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {

            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                cameraSource.stop()
            }
        }

    private val barcodeProcessor = object: Detector.Processor<Barcode>{
            override fun release() {
            }

            override fun receiveDetections(detectionResult: Detector.Detections<Barcode>?) {
                // Only the first non-empty result is handled; until startScanning resets the flag,
                // later frames take the else branch even when they contain codes.
                if (!receivedCode           &&
                        detectionResult != null &&
                        detectionResult.detectedItems.size() != 0) {

                    // Set on the detector thread before the UI work is posted, so frames arriving
                    // before stopScanning runs are dropped.
                    receivedCode = true

                    val qrcodes = detectionResult.detectedItems
                    // With several codes in one frame, only the entry at index 0 of the
                    // SparseArray is used.
                    val code = qrcodes.valueAt(0)
                    val barcode = code.displayValue

                    activity.runOnUiThread {
                        // Stopped first, so a handler that finishes at once can restart scanning.
                        stopScanning()
                        onScan(barcode, code)
                    }

                    Log.v("BARCODE_PROCESSOR", "Code found: $code")
                } else {
                    Log.v("BARCODE_PROCESSOR", "Code not found")
                }
            }
        }

    private fun cameraPermissionWasGranted(): Boolean {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun askForCameraPermission() {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCodeCameraPermission)
    }

    init {
        // Inflated without a parent and attached to containerView by hand; this runs after the
        // property initializers above, including both callbacks.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.scanner_screen_camera, null, false)
        containerView.addView(binding.root)
    }
}
