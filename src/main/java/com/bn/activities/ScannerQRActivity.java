/*
 * Hosts a ScannerFragment for QR scanning, hands each decoded value to a ScannerQRController, and
 * switches between scanning and paused looks. The listener and mode are static and must be set
 * through SetScannerEventListener and SetScanningMode before the activity is created, because
 * onCreate reads them once to build the controller. A scan beeps, passes the value on and turns
 * the screen to paused. The start/stop button or a tap on the camera area then toggles between
 * StartScanning and StopScanning according to isScannerStopped. Each resume returns the screen to
 * the scanning look and turns off processing mode on the shared batch history adapter.
 */
package com.bn.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bn.business.BeepManager;
import com.bn.business.Lng;
import com.bn.business.ScannerQRController;
import com.bn.databaseModels.OwnField;
import com.bn.fragments.ScannerFragment;
import com.bn.helpers.AnimationHelper;
import com.bn.helpers.GlobalAdapters;
import com.bn.helpers.GlobalVariables;
import com.bn.interfaces.IScanerScannedEventListener;
import com.bn.interfaces.IScanerScannedValueEventListener;
import com.bn.model.ScannedValue;

import com.bn.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScannerQRActivity extends FragmentActivity {

    /**
     * Static, so every instance shares it. It is read only in onCreate, so changing it later
     * leaves an existing controller unchanged.
     */
    private static IScanerScannedEventListener iScanerScannedEventListener;
    /**
     * Defaults to 0 if SetScanningMode was never called. Like the listener, it is read only when
     * onCreate builds the controller.
     */
    private static int ScanningMode;

    private Menu actionBarMenu;
    private OwnField selectedItemField;
    private ScannerFragment scannerFragment;
    private FloatingActionButton StartStopButton;
    private FloatingActionButton FlashlightButton;
    private RelativeLayout CameraViewRelativeLayout;
    private TextView scanningStateTextView;
    private ImageView scannerStateImageView;
    private View scanningStateLayout;
    private View rootLayout;
    private BeepManager beepManager;
    private ScannerQRController scannerController;
    private FrameLayout FragmetHolder;

    private ImageView imageButtonPauseForAnimation;
    private ImageView imageButtonPlayForAnimation;

    /**
     * Set to true only in AnimateStopScanner and to false only in AnimateStartScanner. Both toggle
     * handlers read it to choose the direction, so it tracks the shown state.
     */
    private boolean isScannerStopped;
    public boolean StartScannerOnResume = true;
    private MenuItem torchMenuItem;

    public static void SetScannerEventListener(IScanerScannedEventListener iScanerScannedEventListener)
    {
        ScannerQRActivity.iScanerScannedEventListener = iScanerScannedEventListener;
    }

    public static void SetScanningMode(int mode)
    {
        ScanningMode = mode;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Switches the screen to the scanning look on every resume, including the first one after
        // onCreate.
        AnimateStartScanner();
        GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetProcessingMode(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up);
        // Clears the global edited item before the screen is built.
        GlobalVariables.ActivityAddEditItem_EditedItem = null;

        setContentView(R.layout.activity_scanner_qr);
        // InitializeViewVariables must run after setContentView and before AddEventHandlers and
        // HideAnimationImageButtons, because those use the view fields it fills. Before
        // setContentView, findViewById would find nothing.
        InitializeViewVariables();
        AddEventHandlers();

        // Built before the fragment is attached, so the scan callback in SetScanFragment finds the
        // controller already assigned.
        scannerController = new ScannerQRController(GetActivityContext(), iScanerScannedEventListener, ScanningMode);

        // Both overlay icons start hidden. They appear only through the zoom-out animation on each
        // toggle.
        HideAnimationImageButtons();

        SetScanFragment();
        StartScannerOnResume = true;

        beepManager = new BeepManager(GetActivityContext());
    }

    private void SetScanFragment()
    {
        scannerFragment = new ScannerFragment();

        // Each scan beeps, hands the value to the controller and pauses scanning
        scannerFragment.SetBarcodeScanEventListener(new IScanerScannedValueEventListener() {
            @Override
            public void OnScanned(ScannedValue scannedValue) {
                BeepManager.Companion.playBeepOk();
                scannerController.ScannedItem(scannedValue);
                AnimateStopScanner();
            }
        });

        // The commit is asynchronous, so the fragment is attached after onCreate returns rather
        // than immediately.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.FragmentHolderFrameLayout, scannerFragment);
        transaction.commit();
    }

    private void HideAnimationImageButtons()
    {
        imageButtonPauseForAnimation.setVisibility(View.GONE);
        imageButtonPlayForAnimation.setVisibility(View.GONE);
    }

    /**
     * Enables the torch on the fragment through both SetTorch(true) and SetTorchOn, and in between
     * turns the button to the flash-on icon with a yellow tint. SetTorchOff mirrors this with
     * grey.
     */
    public void SetTorchOn()
    {
        scannerFragment.SetTorch(true);
        FlashlightButton.setImageResource(R.drawable.icon_flash_on);
        FlashlightButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.flat_yellow_1)));
        scannerFragment.SetTorchOn();
    }

    public void SetTorchOff()
    {
        scannerFragment.SetTorch(false);
        FlashlightButton.setImageResource(R.drawable.icon_flash_off);
        FlashlightButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.flat_grey_1)));
        scannerFragment.SetTorchOff();
    }

    /**
     * Stops the fragment first, then shows the paused look. StartScanning does the reverse order.
     */
    public void StopScanning()
    {
        scannerFragment.StopScanning();
        AnimateStopScanner();
    }

    public void StartScanning()
    {
        AnimateStartScanner();
        scannerFragment.StartScanning();
    }

    /**
     * Plays the pause overlay animation, applies the paused colours and marks the scanner stopped.
     */
    private void AnimateStopScanner()
    {
        AnimationHelper.INSTANCE.ShowZoomOutAndHideView(GetActivityContext(), imageButtonPauseForAnimation);
        ShowScanningOff();
        isScannerStopped = true;
    }

    /**
     * Plays the play overlay animation, applies the scanning colours and clears the stopped flag.
     */
    private void AnimateStartScanner()
    {
        AnimationHelper.INSTANCE.ShowZoomOutAndHideView(GetActivityContext(), imageButtonPlayForAnimation);
        ShowScanningOn();
        isScannerStopped = false;
    }

    private void ShowScanningOn()
    {
        // The button now shows pause, since pressing it while scanning stops the scan.
        StartStopButton.setImageResource(R.drawable.icon_pause);
        StartStopButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.green)));

        scanningStateTextView.setText(Lng.INSTANCE.localize("scanning..."));
        scanningStateLayout.setBackgroundColor(getResources().getColor(R.color.green));

        // Changing the background resource resets padding, so it is restored afterwards
        int bottomPaddind = rootLayout.getPaddingBottom();
        int topPadding = rootLayout.getPaddingTop();
        int rightPadding = rootLayout.getPaddingRight();
        int leftPadding = rootLayout.getPaddingLeft();
        rootLayout.setBackgroundResource(R.drawable.scanner_on_border_background);
        rootLayout.setPadding(leftPadding, topPadding, rightPadding, bottomPaddind);


        // Both states tint the state icon white, so only the icon and the backgrounds tell them
        // apart.
        int accentColor = Color.parseColor("#FFFFFF");
        scannerStateImageView.setColorFilter(accentColor);
        scannerStateImageView.setImageResource(R.drawable.icon_pause);
    }

    private void ShowScanningOff()
    {
        // The button shows play on red, since pressing it while paused starts scanning.
        StartStopButton.setImageResource(R.drawable.icon_play);
        StartStopButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red)));

        scanningStateTextView.setText(Lng.INSTANCE.localize("paused"));
        scanningStateLayout.setBackgroundColor(getResources().getColor(R.color.flat_red_2));

        // Changing the background resource resets padding, so it is restored afterwards
        int bottomPaddind = rootLayout.getPaddingBottom();
        int topPadding = rootLayout.getPaddingTop();
        int rightPadding = rootLayout.getPaddingRight();
        int leftPadding = rootLayout.getPaddingLeft();
        rootLayout.setBackgroundResource(R.drawable.scanner_off_border_background);
        rootLayout.setPadding(leftPadding, topPadding, rightPadding, bottomPaddind);


        int accentColor = Color.parseColor("#FFFFFF");
        scannerStateImageView.setColorFilter(accentColor);
        scannerStateImageView.setImageResource(R.drawable.icon_play);
    }

    private void InitializeViewVariables() {
        scanningStateTextView = findViewById(R.id.ScanningStateTextView);
        scanningStateLayout = findViewById(R.id.ScanningStateLayout);
        rootLayout = findViewById(R.id.RootLayout);

        imageButtonPauseForAnimation = findViewById(R.id.ImageButtonPauseForAnimation);
        imageButtonPlayForAnimation = findViewById(R.id.ImageButtonPlayForAnimation);

        scannerStateImageView = findViewById(R.id.ScanningStateImageView);

        StartStopButton = findViewById(R.id.StartStopButton);
        FlashlightButton = findViewById(R.id.FlashlightButton);
        CameraViewRelativeLayout = findViewById(R.id.CameraViewRelativeLayout);
        FragmetHolder = findViewById(R.id.FragmentHolderFrameLayout);
    }

    private void AddEventHandlers()
    {
        StartStopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same toggle serves both directions, chosen by the flag that the animate
                // methods keep.
                if (isScannerStopped)
                    StartScanning();
                else
                    StopScanning();
            }
        });


        FlashlightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the fragment for the torch state instead of keeping a local flag, so the
                // button follows the camera.
                if (scannerFragment.isTorchEnabled() == true) {
                    SetTorchOff();
                } else
                    SetTorchOn();

            }
        });

        // A tap anywhere on the camera area acts like the start/stop button.
        FragmetHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isScannerStopped)
                    StartScanning();
                else
                    StopScanning();
            }
        });

    }

    /**
     * Logs at error level, tagged with the runtime class name.
     */
    private void Log(String text)
    {
        android.util.Log.e(this.getClass().getName(), text);
    }

    /**
     * Gives anonymous listeners and helpers a direct reference to this activity.
     */
    private ScannerQRActivity GetActivityContext()
    {
        return  ScannerQRActivity.this;
    }

}
