package com.bn.business;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/**
 * Asks an installed ZXing barcode scanner app to scan (the SCAN intent) and reads its answer in the
 * calling activity's onActivityResult.
 */
public class ZxingIntentIntegrator {
    /**
     * parseActivityResult answers only this request code, so other requests from the same activity
     * need different codes.
     */
    public static final int REQUEST_CODE = 0x0000c0de;
    static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    static final String EXTRA_RESULT = "SCAN_RESULT";

    private final Activity activity;

    public ZxingIntentIntegrator(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the scanner app; without one installed, a toast says so.
     */
    public void initiateScan() {
        Intent intent = new Intent(ACTION_SCAN);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // The scan result arrives later in the activity's onActivityResult, not from this
            // call.
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, Lng.INSTANCE.localize("No barcode scanner app is installed."), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Null for a result of another request; otherwise the result, whose contents are null when the
     * scan was cancelled.
     */
    public static ZxingIntentResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE) {
            return null;
        }
        // A failed result or a missing intent is reported like a cancelled scan, with null
        // contents.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return new ZxingIntentResult(intent.getStringExtra(EXTRA_RESULT));
        }
        return new ZxingIntentResult(null);
    }
}
