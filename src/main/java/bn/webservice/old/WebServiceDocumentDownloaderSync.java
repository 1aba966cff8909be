/*
 * Synchronously fetches a URL's body as a byte array with HttpURLConnection, sending an empty form
 * body by POST with the app's access token and account id as headers. It blocks the calling
 * thread; WebServiceDocumentDownloaderAsync calls it from doInBackground. Any IOException leads to
 * null instead of bytes.
 */
package bn.webservice.old;

import bn.helpers.GlobalVariables;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class WebServiceDocumentDownloaderSync {

    public static byte[] download(URL url) {
        byte[] bytes = null;
        InputStream in = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // 5 * 60000 ms is 300000 ms, so both the read and connect timeouts are five minutes.
            connection.setReadTimeout(5 * 60000);
            connection.setConnectTimeout(5 * 60000);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(true);

            connection.setRequestProperty("AccessToken", GlobalVariables.AppCredentials.AccessToken);
            // Concatenating "" turns the account id into the header's string value.
            connection.setRequestProperty("AccountId", GlobalVariables.AppCredentials.AccountId + "");

            OutputStream os = connection.getOutputStream();
            // The map stays empty, so the body written is whatever GeneratePostDataParameters
            // produces for no parameters.
            HashMap<String, String> parameters = new HashMap<>();

            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(WebServicePostTask.GeneratePostDataParameters(parameters));
            writer.flush();
            // Closing the writer and stream completes the request body before the response is
            // requested.
            writer.close();
            os.close();

            in = connection.getInputStream();

            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();

            int readedBytesCount = 0;
            byte[] readedBytes = new byte[1024];

            // Copies the response in 1024-byte chunks until read returns -1 at end of stream; for
            // example, a 2500-byte body takes reads of 1024, 1024 and 452.
            while ((readedBytesCount = in.read(readedBytes)) != -1) {
                byteOut.write(readedBytes, 0, readedBytesCount);
            }
            bytes = byteOut.toByteArray();
        } catch (IOException ex) {
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
        // bytes stays null after any IOException, including an error HTTP status, which makes
        // getInputStream throw.
        return bytes;
    }

}
