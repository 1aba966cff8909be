/*
 * Downloads a document's raw bytes with an authenticated POST and blocks until the whole body is
 * read, so it must run off the main thread, as the background task in
 * WebServiceDocumentDownloaderAsync does. Returns null when an IOException occurs.
 */
package com.bn.webservice.old;

import com.bn.helpers.GlobalVariables;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class WebServiceDocumentDownloaderSync
{
    public static byte[] download(URL imageURLObj)
    {

        InputStream in = null;
        try
        {
            HttpURLConnection payModePostConn = (HttpURLConnection) imageURLObj.openConnection();
            // Both timeouts are 300000 ms, that is five minutes each.
            payModePostConn.setReadTimeout(300000);
            payModePostConn.setConnectTimeout(300000);
            payModePostConn.setRequestMethod("POST");
            payModePostConn.setDoInput(true);
            payModePostConn.setDoOutput(true);
            payModePostConn.setUseCaches(true);
            payModePostConn.setRequestProperty("AccessToken", GlobalVariables.AppCredentials.AccessToken);
            // AccountId is turned into a string by concatenating it with an empty string.
            payModePostConn.setRequestProperty("AccountId", "" + GlobalVariables.AppCredentials.AccountId);


            OutputStream os = payModePostConn.getOutputStream();

            // The parameter map is empty, but its encoded form is still written as the request
            // body.
            Map<String, String> postDataParameters = new HashMap<String, String>();

            String postData = WebServicePostTask.GeneratePostDataParameters(postDataParameters);

            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(postData);
            writer.flush();
            writer.close();
            os.close();

            in = payModePostConn.getInputStream();


            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int len = 0;
            // Copies up to 1024 bytes per read until read returns -1 at end of stream; a 2500-byte
            // body takes reads of 1024, 1024 and 452.
            while ((len = in.read(buffer)) != -1)
            {
                byteBuffer.write(buffer, 0, len);
            }
            return byteBuffer.toByteArray();
        } catch (IOException e)
        {
            // Only IOException is caught. An HTTP error status makes getInputStream throw, which
            // ends here as null.
            return null;
        } finally
        {
            try
            {
                if (in != null)
                {
                    in.close();
                }
            } catch (IOException ignored)
            {
            }
        }

    }


}
