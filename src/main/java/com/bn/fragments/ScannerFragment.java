/*
 * Drives a camera preview that feeds frames into a barcode detector and reports one code at a
 * time. onCreateView builds the detector, its processor and the camera source. onResume starts the
 * camera unless StartScannerOnResume was cleared, and onPause stops it. The processor runs off the
 * main thread and shares the scanning flag with StartScanning and StopScanning: the first
 * detection while the flag is set clears it, then the main thread stops the camera and calls the
 * listener.
 */
package com.bn.fragments;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bn.R;
import com.bn.interfaces.IScanerScannedValueEventListener;
import com.bn.model.ScannedBarcodeItem;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

/**
 * Camera preview that reads barcodes. Each code read goes to the listener and pauses scanning until
 * StartScanning is called again.
 */
public class ScannerFragment extends Fragment {

    /**
     * Cleared by a screen that opens another activity and wants the scanner left paused when it
     * comes back; the next resume sets it again.
     */
    public static boolean StartScannerOnResume = true;

    /**
     * May stay null; a code read then only stops the camera.
     */
    private IScanerScannedValueEventListener<ScannedBarcodeItem> barcodeScanEventListener;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    private SurfaceView cameraSurfaceView;
    private boolean scanning;
    private boolean torchEnabled;

    public void SetBarcodeScanEventListener(IScanerScannedValueEventListener<ScannedBarcodeItem> listener) {
        this.barcodeScanEventListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container.
        View view = inflater.inflate(R.layout.fragment_scanner, container, false);
        cameraSurfaceView = view.findViewById(R.id.cameraSurfaceView);

        barcodeDetector = new BarcodeDetector.Builder(requireContext()).build();
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> codes = detections.getDetectedItems();
                if (!scanning || codes.size() == 0) return;
                // Cleared before the hop to the main thread, so frames that arrive before the
                // camera stops are not reported again.
                scanning = false;
                ScannedBarcodeItem item = new ScannedBarcodeItem();
                // Of several codes in one frame, only the one at index 0 is used.
                item.SetValue(codes.valueAt(0).displayValue);
                // requireActivity throws IllegalStateException if the fragment is detached when a
                // detection arrives.
                requireActivity().runOnUiThread(() -> {
                    cameraSource.stop();
                    if (barcodeScanEventListener != null) barcodeScanEventListener.OnScanned(item);
                });
            }
        });
        cameraSource = new CameraSource.Builder(requireContext(), barcodeDetector).setAutoFocusEnabled(true).build();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (StartScannerOnResume) StartScanning();
        StartScannerOnResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops on each pause, so the camera is released whenever the fragment leaves the
        // foreground.
        StopScanning();
    }

    public void StartScanning() {
        scanning = true;
        try {
            // On IOException the flag is reset and the camera stays off.
            cameraSource.start(cameraSurfaceView.getHolder());
        } catch (IOException e) {
            scanning = false;
        }
    }

    public void StopScanning() {
        scanning = false;
        cameraSource.stop();
    }

    public boolean isTorchEnabled() {
        return torchEnabled;
    }

    public void SetTorch(boolean on) {
        torchEnabled = on;
    }

    public void SetTorchOn() {
        SetTorch(true);
    }

    public void SetTorchOff() {
        SetTorch(false);
    }
}
