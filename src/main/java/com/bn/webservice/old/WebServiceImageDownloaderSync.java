/*
 * Downloads and decodes a bitmap synchronously. It checks the shared ImagesCache of
 * WebServiceImageDownloaderAsync first; on a miss it sends an authenticated POST and decodes the
 * response stream with BitmapFactory. It only reads the cache; storing results is left to the
 * async loader's task. The string overload parses the URL and returns null when it is malformed.
 */
package com.bn.webservice.old;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.bn.helpers.GlobalVariables;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class WebServiceImageDownloaderSync {
    public static Bitmap downloadImage(String imageURL) {
        try {
            URL imageURLObj = new URL(imageURL);
            return downloadImage(imageURLObj);
        } catch (MalformedURLException e) {
            Log.e("WSImageDownloaderSync", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }


    public static Bitmap downloadImage(URL imageURLObj) {

        InputStream in = null;
        try {
            // A cache hit returns without opening a connection. The key is the URL's string form,
            // the same form the async loader's task uses.
            Bitmap cachedImage = WebServiceImageDownloaderAsync.ImagesCache.get(imageURLObj.toString());
            if (cachedImage != null) {
                return cachedImage;
            }
            HttpURLConnection payModePostConn = (HttpURLConnection) imageURLObj.openConnection();
            // Five-minute read and connect timeouts, with the same headers and empty POST body as
            // the document downloader.
            payModePostConn.setReadTimeout(300000);
            payModePostConn.setConnectTimeout(300000);
            payModePostConn.setRequestMethod("POST");
            payModePostConn.setDoInput(true);
            payModePostConn.setDoOutput(true);
            payModePostConn.setUseCaches(true);
            payModePostConn.setRequestProperty("AccessToken", GlobalVariables.AppCredentials.AccessToken);
            payModePostConn.setRequestProperty("AccountId", "" + GlobalVariables.AppCredentials.AccountId);


            OutputStream os = payModePostConn.getOutputStream();

            Map<String, String> postDataParameters = new HashMap<String, String>();

            String postData = WebServicePostTask.GeneratePostDataParameters(postDataParameters);

            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(postData);
            writer.flush();
            writer.close();
            os.close();

            in = payModePostConn.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image, so a null result
            // means either a network failure or a decode failure.
            Bitmap image = BitmapFactory.decodeStream(in);
            return image;
        } catch (IOException e) {
            // Only IOException is caught here; other exceptions reach the caller.
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
            }
        }

    }

}
