package bn.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bn.business.Lng;
import bn.business.ScannerQRController;
import bn.helpers.GlobalAdapters;
import bn.interfaces.IScanerScannedEventListener;
import bn.model.ScannedBarcodeItem;

import com.belnovia.marduk.R;

/**
 * Reads barcodes from a scanner that types like a keyboard. Each printable key-down adds its
 * character to a buffer, and Enter sends the buffer to ScannerQRController as a
 * ScannedBarcodeItem, then empties it. The listener and mode are static and must be set before
 * launch, as onCreate passes them to the controller. While the screen is in front, NFC foreground
 * dispatch is on when an adapter is held, and the shared batch history adapter leaves processing
 * mode.
 */
public class ScannerHIDActivity
extends AppCompatActivity
{
	protected String LogTag = this.getClass().getName();
	private NfcAdapter mAdapter;
	private PendingIntent mPendingIntent;
	private NdefMessage mNdefPushMessage;
	private TextView TitleTextView ;
	/**
	 * Collects characters between Enter presses. It is reset to empty after each send.
	 */
	private String barcode = "";
	
	private ScannerQRController scannerController;
	public static IScanerScannedEventListener ScannerEventListener;
	private static int ScanningMode;
	
	public ScannerHIDActivity()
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
		setContentView(R.layout.activity_scanner_hid);

		overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up);

		InitializeViewVariables();
		localize();
		AddEventHandlers();
		scannerController = new ScannerQRController(this, ScannerEventListener, ScanningMode);
		
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// NFC work is skipped entirely when mAdapter is null. When it is set but disabled, the
		// settings prompt is shown and dispatch is still enabled.
		if (mAdapter != null)
		{
			if (!mAdapter.isEnabled())
			{
				showWirelessSettingsDialog();
			}
			
			mAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
			mAdapter.enableForegroundNdefPush(this, mNdefPushMessage);
		}
		
		GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetProcessingMode(false);
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// This undoes what onResume enabled, so dispatch is on only while the activity is in the
		// foreground.
		if (mAdapter != null)
		{
			mAdapter.disableForegroundDispatch(this);
			mAdapter.disableForegroundNdefPush(this);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent key) {
		// Back goes to the normal handling so the user can still leave. Returning false reports
		// the event as not consumed.
		if(key.getKeyCode() == KeyEvent.KEYCODE_BACK) {
	  	super.dispatchKeyEvent(key);
			return false;
		}
		// Key-up events are consumed and ignored, so each key is counted once, on its key-down.
		if (key.getAction() == KeyEvent.ACTION_UP)
		{
			return true;
		}
		
		// getUnicodeChar gives 0 for keys with no character, and the char cast keeps only the low
		// 16 bits.
		char pressedKey = (char) key.getUnicodeChar();
		System.out.println(key.getAction() + " " + key.getKeyCode() + " - " + (char) key.getUnicodeChar());
		Log.i("TTT event.getKeyCode()", key.getKeyCode() + "");
		Log.i("TTT pressedKey", pressedKey + "");

		boolean carriageReturn = false;

		switch(key.getKeyCode())
		{
			case KeyEvent.KEYCODE_ENTER: { carriageReturn = true; } break;
			case KeyEvent.KEYCODE_9: { carriageReturn = true; } break;
		}

		if(key.getKeyCode() == KeyEvent.KEYCODE_BACK) {
	  	super.onKeyDown(key.getKeyCode(), key);
			return true;
		}

		// For example, key-downs for A, B, 1 and then Enter send "AB1". An Enter with nothing
		// buffered still sends an item with an empty value.
		if(key.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
			ScannedBarcodeItem scannedItem = new ScannedBarcodeItem();
			scannedItem.SetValue(barcode);
			scannerController.ScannedItem(scannedItem);
			barcode = "";
		} else if(key.isPrintingKey()) {
			barcode += pressedKey;
		}
		
		// Returning true consumes every other key, so typed scanner input never reaches the views
		// on screen.
		return true;
	}
	
	private void localize()
	{
		TitleTextView.setText(Lng.INSTANCE.localize("Bluetooth scanner (HID)"));
	}

	
	private void InitializeViewVariables()
	{
		TitleTextView = (TextView) findViewById(R.id.TitleTextView);
	}
	
	private void AddEventHandlers()
	{
		
	}
	
		
	private void showWirelessSettingsDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(Lng.INSTANCE.localize("NFC is not enabled. Please enable it."));
		// OK opens the system wireless settings. Cancel closes this screen.
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
				startActivity(intent);
			}
		});
		builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				finish();
			}
		});
		builder.create().show();
	}
	
	protected void Log(String message)
	{
		Log.e(LogTag, message);
	}
	
	protected Activity GetActivityContext() {
		return this;
	}
}
