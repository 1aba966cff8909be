/*
 * Static helpers that screens call directly; their only shared state is the logout listener,
 * stored by setLogoutListener and called by Logout. Stream helpers all run through the private
 * copy loop, whether the bytes come from a content URI, a file or an HTTP response. The three
 * server date readers all go through parseServerDate with different zones. Saving a document for
 * the user chains down: a local document picks a name, its file is read into memory and then
 * written into the public folder.
 */
package com.bn.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;

import com.bn.activities.ScannerNfcActivity;
import com.bn.business.Lng;
import com.bn.constants.Constants;
import com.bn.constants.Formats;
import com.bn.databaseModels.IDocument;
import com.bn.databaseModels.ItemDocument;
import com.bn.databaseModels.ParentItemDocument;
import com.bn.databaseModels.PartnerOrderDocument;
import com.bn.interfaces.ILogoutListener;
import com.bn.interfaces.IScanerScannedEventListener;
import com.bn.model.SuperScannedItem;
import com.bn.storage.StorageHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Functions that the screens share: toasts, starting screens, files and documents, dates from the server,
 * logging out.
 */
public class BaseFunctions {

    /**
     * Logout calls it only when it is not null; a later setLogoutListener replaces the earlier
     * listener.
     */
    private static ILogoutListener logoutListener;

    public static void showToastShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void ShowToastLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void startActivity(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * Starts the screen with the shared element transition of the given view.
     */
    public static void StartActivityWithTransition(Activity activity, Class<?> activityClass, View view, String transitionName) {
        // transitionName has to match the transition name of the shared view in the started
        // screen, or no shared element animates.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, transitionName);
        activity.startActivity(new Intent(activity, activityClass), options.toBundle());
    }

    public static void OpenBrowser(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showToastShort(context, Lng.localize("No browser found"));
        }
    }

    /**
     * Starts the navigation app at the given position.
     */
    public static void startNavigation(Context context, double latitude, double longitude) {
        // Double concatenation does not depend on the locale, so 10.5 and 20.25 give
        // google.navigation:q=10.5,20.25 even on a phone using comma decimals.
        Uri uri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // When no app handles google.navigation, a geo: URI goes through OpenBrowser, which
            // shows the toast if that fails as well.
            OpenBrowser(context, "geo:" + latitude + "," + longitude);
        }
    }

    /**
     * Starts the NFC reader in the given scanning mode (100: hand the tag to the listener and close).
     */
    public static void StartNFCReaderActivity(Context context, int scanningMode, IScanerScannedEventListener<SuperScannedItem> listener) {
        // The mode and listener go through ScannerNfcActivity's static setters before the intent
        // is sent.
        ScannerNfcActivity.SetScanningMode(scanningMode);
        ScannerNfcActivity.SetScannerEventListener(listener);
        context.startActivity(new Intent(context, ScannerNfcActivity.class));
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without any network, getActiveNetworkInfo is null and the result is false.
        NetworkInfo netInfo = cm == null ? null : cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public static void HideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void setLogoutListener(ILogoutListener listener) {
        logoutListener = listener;
    }

    /**
     * Forgets the stored credentials and tells the start screen to show the login again.
     */
    public static void Logout(Activity activity) {
        // Token and account id are reset both in StorageHelper and in GlobalVariables, the latter
        // being what getBytesFromUrl sends.
        StorageHelper.AccessToken.save(null);
        StorageHelper.AccountId.save(0L);
        GlobalVariables.AppCredentials.AccessToken = null;
        GlobalVariables.AppCredentials.AccountId = 0;
        if (logoutListener != null) {
            logoutListener.Logout();
        }
        activity.finish();
    }

    public static boolean IsDouble(String text) {
        if (text == null) {
            return false;
        }
        try {
            // Accepts a comma decimal, so '3,5' reads as 3.5; parseDouble also trims spaces and
            // takes forms such as '1e3' and 'NaN'.
            Double.parseDouble(text.replace(',', '.'));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 2.0 gives "2", 2.5 gives "2.5".
     */
    public static String FormatDoubleWithoutDecimalPointIfPossible(double value) {
        // Whole, finite values print through long, so -0.0 gives '0'; NaN fails the equality and
        // goes to DecimalFormat.
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        // Up to five decimals, rounded half-even, with the default locale's separator: 1.234567
        // gives '1.23457', or '1,23457' where the decimal is a comma.
        return new DecimalFormat("0.#####").format(value);
    }

    public static double dpToPx(Context context, int dp) {
        // The result can be fractional: 10 dp at density 2.75 gives 27.5 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 0xFF2E7D32 gives "#2E7D32".
     */
    public static String ConvertIntColorToHexString(int color) {
        // The mask drops alpha, so a fully transparent 0x00FF0000 also gives '#FF0000'.
        return String.format("#%06X", 0xFFFFFF & color);
    }

    public static Calendar GetCalendarFromServerString(String value) throws ParseException {
        return parseServerDate(value, TimeZone.getDefault(), TimeZone.getDefault());
    }

    public static Calendar GetCalendarFromServerStringUtc(String value) throws ParseException {
        TimeZone utc = TimeZone.getTimeZone("UTC");
        return parseServerDate(value, utc, utc);
    }

    /**
     * The server's time is UTC; the calendar shows it in the phone's zone.
     */
    public static Calendar GetCalendarFromServerStringLocal(String value) throws ParseException {
        return parseServerDate(value, TimeZone.getTimeZone("UTC"), TimeZone.getDefault());
    }

    private static Calendar parseServerDate(String value, TimeZone parseZone, TimeZone calendarZone) throws ParseException {
        if (value == null) {
            // null fails like unparseable text, so callers catch a single exception type.
            throw new ParseException("no date", 0);
        }
        // A 'T' anywhere in the text picks the pattern; parse reads from the start and can leave
        // trailing text unread.
        String pattern = value.contains("T") ? Formats.SERVER_DATE_TIME_FORMAT : Formats.INSTANCE.getDefaultItemFieldDateTimeFormat();
        // Locale.US keeps parsing independent of the phone's language, and a new format per call
        // avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(parseZone);
        // parseZone fixes which instant the text means, and calendarZone only changes how the
        // fields show it: with the Local variant, 10:00 read as UTC shows 12:00 on a phone at
        // UTC+2.
        Calendar calendar = Calendar.getInstance(calendarZone);
        calendar.setTime(format.parse(value));
        return calendar;
    }

    public static String getFileExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // 'photo.tar.gz' gives 'gz', 'notes' gives '' and '.hidden' gives 'hidden'.
        return dot >= 0 ? fileName.substring(dot + 1) : "";
    }

    public static String getFileName(Context context, Uri uri) {
        String result = null;
        // Only content URIs are asked for a display name; other schemes, or a missing name, fall
        // to the path's last segment.
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        result = cursor.getString(index);
                    }
                }
            }
        }
        if (result == null) {
            result = new File(uri.getPath()).getName();
        }
        return result;
    }

    /**
     * A new file in the app's local folder, not created yet.
     */
    public static File generateUniqueFileName(Context context) {
        // The name is a random UUID with no extension.
        return new File(Constants.INSTANCE.getLocalFolder(context), UUID.randomUUID().toString());
    }

    public static void copyFile(Context context, Uri uri, File destination) throws IOException {
        // Overwrites destination; both streams close whether or not copy throws.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(destination)) {
            copy(in, out);
        }
    }

    public static void saveFile(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 drops any alpha channel, and the file is replaced rather than
            // appended to.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    public static byte[] getFileData(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        }
    }

    public static boolean deleteFile(File file) {
        return file.exists() && file.delete();
    }

    public static Bitmap getBitmapFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Output size follows the rotated bounds: 100×50 turned by 90 degrees gives 50×100, and
        // filter true smooths the pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static byte[] BitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static byte[] getBytesFromUrl(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // AccountId travels as decimal text, so 42 becomes '42'.
        connection.setRequestProperty("AccessToken", GlobalVariables.AppCredentials.AccessToken);
        connection.setRequestProperty("AccountId", "" + GlobalVariables.AppCredentials.AccountId);
        // getInputStream throws an IOException for HTTP error codes such as 404, and finally
        // disconnects in every case.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    public static Bitmap getBitmapFromUrl(String url) throws IOException {
        byte[] bytes = getBytesFromUrl(url);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The web service address of a synced document, by its kind.
     */
    public static String getDocumentUrl(IDocument document) {
        // ParentItemDocument is tested first, and any document that matches neither check goes to
        // the item URL.
        if (document instanceof ParentItemDocument) {
            return Constants.INSTANCE.getParentItemDocumentUrl(document);
        }
        if (document instanceof PartnerOrderDocument) {
            return Constants.INSTANCE.getPartnerOrderDocumentUrl((PartnerOrderDocument) document);
        }
        return Constants.INSTANCE.getItemDocumentUrl(document);
    }

    /**
     * Copies a local file into the user's documents folder and opens it.
     */
    public static File saveDocumentIntoFileForUser(Context context, String fileName, String filePath) throws IOException {
        return saveDocumentIntoFileForUser(context, fileName, getFileData(new File(filePath)));
    }

    public static File saveDocumentIntoFileForUser(Context context, String fileName, byte[] data) throws IOException {
        // A file of the same name in the public folder is overwritten.
        File file = new File(Constants.INSTANCE.getPublicFolder(context), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        // If the localized text lacks %s, String.format drops the path from the toast.
        ShowToastLong(context, String.format(Lng.localize("Saved into %s"), file.getAbsolutePath()));
        return file;
    }

    public static File saveLocalDocumentIntoFileForUser(Context context, IDocument document) throws IOException {
        // A missing or empty original name becomes a random name with the document's extension,
        // such as '<uuid>.pdf' for extension 'pdf'.
        String fileName = document.getOriginalFileName() != null && !document.getOriginalFileName().isEmpty()
                ? document.getOriginalFileName()
                : UUID.randomUUID().toString() + "." + document.getExtension();
        return saveDocumentIntoFileForUser(context, fileName, document.getAndroidPhotoFileName());
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until read returns -1, and leaves both streams open for the caller
        // to close.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
