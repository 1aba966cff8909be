/*
 * Dumps the device log into a text file, shows that file's text on screen and lets the user send
 * it as an attachment. onCreate writes the file once: the Android SDK level, device name and app
 * version code come first, then the full logcat dump, stored as AppLog.txt in the app's local
 * folder. The path is kept in logFileFullName, which is null when writing failed. ShowException
 * reads that path back into the text view. The button passes it to sendLogFile, which shares it
 * through a FileProvider content URI.
 */
package com.bn.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bn.R;
import com.bn.constants.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class SendLogActivity extends AppCompatActivity {
    /**
     * Set to true only after the reflective call in bypassStrictMode succeeds; stays false below
     * API 24 or when that call throws.
     */
    private static boolean strictModeBypassed;
    /**
     * Path of the written log file, or null when extractLogToFile failed; both the display and the
     * send step read it.
     */
    private String logFileFullName;
    private Button button;
    private TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_log);

        // The views must be looked up before extractLogToFile runs, because its error path writes
        // to textView.
        InitializeViewVariables();
        AddEventHandlers();

        // Runs once per creation; FileWriter replaces any earlier AppLog.txt with the log as it
        // stands now.
        logFileFullName = extractLogToFile();

        ShowException();
    }

    /**
     * Re-adds the newline that readLine strips from each line. An IOException is only printed and
     * leaves the text view as it was. Any other exception, such as the NullPointerException from
     * new File(null) when no file was written, shows "ERR" followed by its message.
     */
    private void ShowException() {
        try {
            try {
                File logFile = new File(logFileFullName);

                BufferedReader br;

                StringBuilder sb = new StringBuilder();
                br = new BufferedReader(new FileReader(logFile));

                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                    sb.append('\n');
                }

                br.close();

                textView.setText(sb.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            textView.setText("ERR" + e.getMessage());
        }
    }

    private void InitializeViewVariables() {
        button = findViewById(R.id.button);
        textView = findViewById(R.id.textView);
    }

    private void AddEventHandlers() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendLogFile();
            }
        });
    }

    /**
     * Does nothing when no log file exists. getUriForFile uses the package name plus ".provider"
     * as the authority and throws IllegalArgumentException if that provider does not cover the
     * file's folder.
     */
    private void sendLogFile() {
        if (logFileFullName == null)
            return;

        File fl = new File(logFileFullName);
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", fl);

        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("plain/text");
        String[] recipients;
        recipients = new String[]{"support@mail.example"};
        sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "SampleApp log file");
        sendIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Log file attached.");
        // Lets the app that handles the send read the content URI; without the grant it cannot
        // open the attachment.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(sendIntent);

    }

    /**
     * Returns the file's path on success. On an IOException it puts the message in textView,
     * closes whichever streams were opened and returns null.
     */
    private String extractLogToFile() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            // If the package lookup fails, info stays null and the header shows "(null)" as the
            // version.
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String model = Build.MODEL;
        // Prefixes the manufacturer unless the model already starts with it: manufacturer "M" with
        // model "P1" gives "M P1", while model "M P1" is kept as is.
        if (!model.startsWith(Build.MANUFACTURER)) {
            model = Build.MANUFACTURER + " " + model;
        }

        File folder = new File(Constants.INSTANCE.getLocalFolder(this));
        File file = new File(folder.getAbsolutePath());
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        // Built by plain concatenation, so getLocalFolder must return a path ending in a separator
        // for the file to land inside the folder.
        String logFullName = Constants.INSTANCE.getLocalFolder(this) + "AppLog.txt";
        File outputFile = new File(logFullName);

        FileWriter writer = null;
        InputStreamReader reader = null;

        try {
            // -d makes logcat dump its current buffer and exit, so the read loop reaches end of
            // stream; -v time puts a timestamp on each line.
            String[] command = {"logcat", "-d", "-v", "time"};
            Process process = Runtime.getRuntime().exec(command);
            reader = new InputStreamReader(process.getInputStream());
            writer = new FileWriter(outputFile);

            writer.write("Android version: " + Build.VERSION.SDK_INT + "\n");
            writer.write("Device: " + model + "\n");
            writer.write("App version: " + (info == null ? "(null)" : info.versionCode) + "\n");

            char[] buffer = new char[10000];
            do {
                // Copies up to 10000 chars per pass; read returns -1 only at end of stream, which
                // ends the loop.
                int n = reader.read(buffer, 0, buffer.length);
                if (n == -1) {
                    break;
                }
                writer.write(buffer, 0, n);
            } while (true);

            reader.close();
            writer.close();
        } catch (IOException e) {
            textView.setText(e.getMessage());
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }

        return logFullName;
    }

    /**
     * On API 24 and later, calls StrictMode.disableDeathOnFileUriExposure through reflection,
     * because it is not in the public SDK; any exception is swallowed.
     */
    private static void bypassStrictMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method disableDeathOnFileUriExposure = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                disableDeathOnFileUriExposure.invoke(null);
                strictModeBypassed = true;
            } catch (Exception e) { }
        }
    }

    /**
     * Puts a fresh logcat dump on the clipboard as plain text labelled "Copied text"; this is not
     * the saved file and has no header.
     */
    private void copyErrorToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied text", getLogCateToString());
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Runs the same logcat command as one string, which exec splits on whitespace. Returns the
     * output with one newline per line, or an empty string after an IOException.
     */
    private String getLogCateToString() {

        String logString = "";

        try {
            String command = "logcat -d -v time";

            Process process = Runtime.getRuntime().exec(command);
            InputStreamReader reader = new InputStreamReader(process.getInputStream());

            BufferedReader br;

            StringBuilder sb = new StringBuilder();
            br = new BufferedReader(reader);

            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append('\n');
            }

            br.close();

            logString = sb.toString();

        } catch (IOException ignored) {
        }

        return logString;
    }
}
