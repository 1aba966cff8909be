/*
 * Starts a camera barcode scan through ZxingIntentIntegrator when the floating button is pressed.
 * It then turns the returned text into a ScannedBarcodeItem and hands it to
 * ScannerExternalController. The event listener and scanning mode are static, and onCreate reads
 * them into the controller, so callers must set them through the static setters before launching
 * this activity. On each resume the shared batch history adapter leaves processing mode.
 */
package bn.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import bn.business.ScannerExternalController;
import bn.business.ZxingIntentIntegrator;
import bn.business.ZxingIntentResult;
import bn.helpers.GlobalAdapters;
import bn.interfaces.IScanerScannedEventListener;
import bn.model.ScannedBarcodeItem;

import com.belnovia.marduk.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScannerExternalActivity
extends AppCompatActivity
{
	protected String LogTag = this.getClass().getName();
	private FloatingActionButton StartScanningButton ;
	private ScannerExternalController scannerController;
	/**
	 * Static, so the value set before launch outlives this activity instance and is shared by
	 * every instance.
	 */
	public static IScanerScannedEventListener ScannerEventListener;
	private static int ScanningMode;
	
	public ScannerExternalActivity()
	{
		super();
	}
	
	public static void SetScanningMode(int mode) {
		ScanningMode = mode;
	}
	
	public static void SetScannerEventListener(IScanerScannedEventListener listener) {
		ScannerEventListener = listener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scanner_external);
		
		overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up);
		
		InitializeViewVariables();
		AddEventHandlers();
		// The controller is built last, using the static listener and mode as they stand at
		// creation time.
		scannerController = new ScannerExternalController(this, ScannerEventListener, ScanningMode);
		
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetProcessingMode(false);
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
	}
	
	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest one and not
		// the launch intent.
		setIntent(intent);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		ZxingIntentResult scanResult =
		ZxingIntentIntegrator.parseActivityResult(requestCode, resultCode, data);
		// Results that do not parse, or that carry no contents, are dropped without reaching the
		// controller.
		if ((scanResult != null) && (scanResult.getContents() != null))
		{
			ScannedBarcodeItem scannedItem = new ScannedBarcodeItem();
			scannedItem.barcode = scanResult.getContents().toString();
			scannerController.ScannedItem(scannedItem);
		}
	}
	
	public void StartScannerIntent()
	{
		ZxingIntentIntegrator scanIntegrator = new ZxingIntentIntegrator(this);
		scanIntegrator.initiateScan();
	}
	
	
	private void InitializeViewVariables()
	{
		StartScanningButton = (FloatingActionButton) findViewById(R.id.StartScanningButton);
	}
	
	private void AddEventHandlers()
	{
		StartScanningButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				StartScannerIntent();
			}
		});
	}
	
	protected void Log(String message)
	{
		Log.e(LogTag, message);
	}
	
	protected Activity GetActivityContext() {
		return this;
	}
}
