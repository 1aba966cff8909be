/*
 * Screen with one button that launches a ZXing scan intent; the result comes back through
 * onActivityResult, is wrapped in a ScannedBarcodeItem and passed to a ScannerExternalController.
 * The controller is built in onCreate from two static values, the scanning mode and the event
 * listener, so callers must set both through the static setters before starting this activity.
 */
package com.bn.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bn.R;
import com.bn.business.ScannerExternalController;
import com.bn.business.ZxingIntentIntegrator;
import com.bn.business.ZxingIntentResult;
import com.bn.helpers.GlobalAdapters;
import com.bn.interfaces.IScanerScannedEventListener;
import com.bn.model.ScannedBarcodeItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScannerExternalActivity extends AppCompatActivity {

    protected String LogTag = this.getClass().getName();

    private FloatingActionButton StartScanningButton;
    /**
     * Static, so one value is shared by every instance; it stays 0 until SetScanningMode is
     * called.
     */
    private static int ScanningMode;

    // Scanner used to parse code
    private ScannerExternalController scannerController;

    /**
     * Scanner event listener
     */
    public static IScanerScannedEventListener ScannerEventListener;

    /**
     * Only affects controllers created afterwards, since onCreate copies the value into a new
     * controller.
     */
    public static void SetScanningMode(int ScanningMode) {
        ScannerExternalActivity.ScanningMode = ScanningMode;
    }


    public static void SetScannerEventListener(IScanerScannedEventListener ScannerEventListener) {
        ScannerExternalActivity.ScannerEventListener = ScannerEventListener;
    }

    //region Activity methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_external);

        // Transition in
        overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up);

        InitializeViewVariables();

        AddEventHandlers();

        // The controller receives the listener and mode as they are at creation; later setter
        // calls do not reach this instance.
        scannerController = new ScannerExternalController(this, ScannerEventListener, ScanningMode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back to the front, processing mode on the batch-history
        // adapter from GlobalAdapters is turned off.
        GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetProcessingMode(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest one instead of the
        // launch intent.
        setIntent(intent);
    }

    //endregion Activity methods
    //region Scanner

    /**
     * External scanner intent
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZxingIntentResult scanResult = ZxingIntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        // A missing result or one with no contents is ignored, and the controller is not called.
        if (scanResult != null && scanResult.getContents() != null) {
            ScannedBarcodeItem Item = new ScannedBarcodeItem();
            // Only the barcode text is filled in on the new item.
            Item.barcode = scanResult.getContents().toString();
            scannerController.ScannedItem(Item);
        }
    }

    /**
     * Start Zxing scanner intent
     */
    public void StartScannerIntent() {
        // Results arrive later through onActivityResult of this activity, which is passed to the
        // integrator.
        ZxingIntentIntegrator integrator = new ZxingIntentIntegrator(this);
        integrator.initiateScan();
    }

    //endregion Scanner

    //region Views

    /**
     * Initialize screen controls
     */
    private void InitializeViewVariables() {
        StartScanningButton = (FloatingActionButton) findViewById(R.id.StartScanningButton);
    }

    /**
     * Add event handlers
     */
    private void AddEventHandlers() {
        StartScanningButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartScannerIntent();
            }
        });
    }

    //endregion Views

    //region Helpers

    /**
     * Log error
     *
     * @param Text Text to log
     */
    protected void Log(String Text) {
        android.util.Log.e(LogTag, Text);
    }

    protected Activity GetActivityContext() {
        return this;
    }

    //endregion Helpers

}
