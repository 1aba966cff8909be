package com.google.android.gms.vision;

import android.graphics.Bitmap;

/**
 * Stand-in for the Play services vision frame (not served outside Google's repository): one image
 * that a camera or a caller hands to a Detector.
 */
public class Frame {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            return this;
        }

        /**
         * Builds without an image; the real build throws.
         */
        public Frame build() {
            return frame;
        }
    }
}
