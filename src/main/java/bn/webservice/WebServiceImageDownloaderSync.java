/*
 * Downloads an image synchronously. The String overload parses the URL and delegates to the URL
 * overload, which POSTs the shared access token as a form body and decodes the reply into a
 * Bitmap. A malformed URL, an I/O error or undecodable data ends in a null return rather than an
 * exception, so callers must check for null.
 */
package bn.webservice;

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

public class WebServiceImageDownloaderSync
{
    /**
     * A malformed URL is logged and yields null, and no request is made.
     */
    public static Bitmap downloadImage( String imageUrl )
    {
        Bitmap bmp = null;
        try
        {
            URL imageURL = new URL(imageUrl);
            bmp = downloadImage( imageURL );
        }
        catch (MalformedURLException e)
        {
            Log.e("WSImageDownloaderSync", e.getMessage());
            e.printStackTrace();
        }
        return bmp;
    }
    /**
     * Blocks the calling thread until the reply is read, so it has to run off the main thread, as
     * the asynchronous downloader does.
     */
    public static Bitmap downloadImage( URL imageUrl )
    {
        HttpURLConnection conn = null;
        OutputStream os = null;
        BufferedWriter writer = null;
        Bitmap myBitmap = null;
        InputStream in = null;

        try
        {
            URL urlImg = imageUrl;
            conn = (HttpURLConnection)urlImg.openConnection();
            // Both timeouts are 300000 ms, that is five minutes each.
            conn.setReadTimeout(300000 /* milliseconds */);
            conn.setConnectTimeout(300000 /* milliseconds */);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(true);

            //Write
            os = conn.getOutputStream();
            writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            //Sets the post data parameters
            HashMap<String, String> postParams = new HashMap<>();
            // The token is the only form field, encoded by the same helper the post tasks use.
            postParams.put("access_token", GlobalVariables.AccessToken);
            writer.write(WebServicePostTask.GeneratePostDataParameters(postParams));
            writer.flush();
            writer.close();
            os.close();

            in = conn.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image, so undecodable
            // data also ends in null.
            myBitmap = BitmapFactory.decodeStream(in);
        }
        catch(IOException ex)
        {

        }
        finally
        {
            if( in != null ) {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {

                }
            }
        }
        return myBitmap;
    }
}
