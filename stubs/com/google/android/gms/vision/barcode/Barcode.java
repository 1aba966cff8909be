package com.google.android.gms.vision.barcode;

/**
 * Stand-in for the Play services barcode (not served outside Google's repository): the value a
 * BarcodeDetector read from a frame.
 */
public class Barcode {
    /**
     * No rawValue or format, unlike the real class.
     */
    public String displayValue;

    public Barcode(String displayValue) {
        this.displayValue = displayValue;
    }
}
