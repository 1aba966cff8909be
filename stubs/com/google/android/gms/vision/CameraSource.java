package com.google.android.gms.vision;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for the Play services camera source (not served outside Google's repository). The
 * camera is a device and this one has no lens: start and stop only track the state, and frames
 * reach the detector through Detector.receiveFrame. The camera field stays null, so the torch
 * (read from it by reflection) has nothing to switch.
 */
public class CameraSource {
    private final Detector<?> detector;
    private Camera camera;
    private boolean running;

    private CameraSource(Context context, Detector<?> detector) {
        this.detector = detector;
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        running = true;
        return this;
    }

    public void stop() {
        running = false;
    }

    public static class Builder {
        private final CameraSource cameraSource;

        public Builder(Context context, Detector<?> detector) {
            cameraSource = new CameraSource(context, detector);
        }

        /**
         * Ignored here; the real builder turns on the camera's autofocus.
         */
        public Builder setAutoFocusEnabled(boolean enabled) {
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }
}
