/*
 * Synchronously downloads and decodes an image, checking the shared ImagesCache first. The string
 * overload parses the URL and delegates; the URL overload opens a POST connection with access
 * token and account id headers, writes an empty form body, and decodes the response stream into a
 * Bitmap. Results are not added to the cache here; WebServiceImageDownloaderAsync does that after
 * its task finishes.
 */
package bn.webservice.old;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import bn.helpers.GlobalVariables;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class WebServiceImageDownloaderSync {

    public static Bitmap downloadImage(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            return downloadImage(url);
        } catch (MalformedURLException e) {
            Log.e("WSImageDownloaderSync", e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap downloadImage(URL url) {
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            // The key is url.toString(), the same key ImageLoadingTask stores under, so images it
            // cached are returned without a request.
            Bitmap cachedImage = WebServiceImageDownloaderAsync.ImagesCache.get(url.toString());
            if (cachedImage != null) {
                return cachedImage;
            }

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Five-minute read and connect timeouts, as in the document downloader.
            connection.setReadTimeout(5 * 60000);
            connection.setConnectTimeout(5 * 60000);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(true);

            connection.setRequestProperty("AccessToken", GlobalVariables.AppCredentials.AccessToken);
            connection.setRequestProperty("AccountId", GlobalVariables.AppCredentials.AccountId + "");

            OutputStream os = connection.getOutputStream();
            // No parameters are sent; the empty map still goes through GeneratePostDataParameters
            // to form the body.
            HashMap<String, String> parameters = new HashMap<>();

            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(WebServicePostTask.GeneratePostDataParameters(parameters));

            writer.flush();
            writer.close();
            os.close();
            in = connection.getInputStream();
            // decodeStream returns null for data it cannot decode, so callers get null for both
            // network and format failures.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
        return bitmap;
    }
}
