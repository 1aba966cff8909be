/*
 * Uploads text fields and files as a multipart/form-data POST on a background thread and returns
 * the HTTP status and body as a WebServiceResponse. Callers fill three maps through the Add
 * methods (form fields, file parts keyed by field name, request headers) before calling execute
 * with the URL as first argument. doInBackground hands those maps to MultipartUtility, while
 * useOldMethod builds the same kind of body by hand over HttpURLConnection. Subclasses override
 * onPostExecute to use the response on the main thread.
 */
package com.bn.webservice.old;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class WebServicePostTaskMultipart extends AsyncTask<String, Integer, WebServiceResponse> {

    private static final String TAG = "WebServiceTask";
    /**
     * Part delimiter: each part starts with "--" plus this text and the Content-Type header
     * announces it, so it must not occur inside any part's content.
     */
    private static String boundary = "*****";
    private static String crlf = "\r\n";
    private static String twoHyphens = "--";
    // cheia = numele parametrului 'name', valoarea = valoarea parametrului
    private HashMap<String, String> postStringParams = new HashMap<>();

    // cheia = numele parametrului 'name', valoarea = fileName si Data
    private HashMap<String, FileNameWithData> postDataParams = new HashMap<>();

    // cheia = numele parametrului, valaore = valoarea parametrului
    private HashMap<String, String> headerParams = new HashMap<>();

    // === Constants
    public static final int CONN_TIMEOUT = 13000;
    /**
     * Both timeouts are in milliseconds (13 s to connect, 15 s to read) and are applied only by
     * useOldMethod.
     */
    public static final int READ_TIMEOUT = 15000;

    public void AddPostStringParameter(String name, String value) {
        // A repeated name replaces the earlier value, so each field name is sent at most once.
        postStringParams.put(name, value);
    }

    public void AddPostDataParameter(String name, byte[] Data, String FileName) {
        // The byte array is kept by reference, so changing it before the task runs changes what is
        // uploaded; a repeated name replaces the earlier file.
        FileNameWithData v = new FileNameWithData();
        v.Data = Data;
        v.FileName = FileName;
        postDataParams.put(name, v);
    }

    public void AddHeaderParameter(String name, String value) {
        headerParams.put(name, value);
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected WebServiceResponse doInBackground(String... params) {
        // Returned as is when the upload throws, leaving StatusCode 0 and ResponseString null, so
        // callers checking for OK see a failure.
        WebServiceResponse response = new WebServiceResponse();
        // Only the first execute argument is used; calling execute with no arguments throws here,
        // outside the try.
        String urlString = params[0]; // URL to call
        try {
            response = UseMultipartUtility(urlString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;

    }

    private WebServiceResponse useOldMethod(String urlString) throws IOException {
        WebServiceResponse response = new WebServiceResponse();
        //Setting connection
        URL url;
        HttpURLConnection connection;
        url = new URL(urlString);
        connection = (HttpURLConnection) url.openConnection();

        connection.setReadTimeout(READ_TIMEOUT);
        connection.setConnectTimeout(CONN_TIMEOUT);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");

        // Adding headers params
        for (HashMap.Entry<String, String> entry : this.headerParams.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("CacheProvider-Control", "no-cache");
        connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + this.boundary);

        // getOutputStream connects, so every request property above must be set before this line.
        DataOutputStream request = new DataOutputStream(connection.getOutputStream());

        //Adding data params
        String name;
        for (Map.Entry entry : this.postDataParams.entrySet()) {
            name = entry.getKey().toString();
            // Each file part goes out as boundary line, Content-Disposition with name and
            // filename, blank line, raw bytes, CRLF, then a closing delimiter line.
            request.writeBytes(this.twoHyphens + this.boundary + this.crlf);
            request.writeBytes("Content-Disposition: form-data; name=\"" + name + "\";filename=\"" + postDataParams.get(name).FileName + "\"" + this.crlf);
            request.writeBytes(this.crlf);
            request.write(postDataParams.get(name).Data);
            request.writeBytes(this.crlf);
            request.writeBytes(this.twoHyphens + this.boundary + this.twoHyphens + this.crlf);
        }

        //Adding string params
        for (Map.Entry entry : this.postStringParams.entrySet()) {
            request.writeBytes(this.twoHyphens + this.boundary + this.crlf);
            request.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey().toString() + "\"" + this.crlf);
            request.writeBytes(this.crlf);
            request.write(postStringParams.get(entry.getKey()).getBytes("UTF-8"));
            request.writeBytes(this.crlf);
            request.writeBytes(this.twoHyphens + this.boundary + this.twoHyphens + this.crlf);

        }

        request.flush();
        request.close();

        response.StatusCode = connection.getResponseCode();

        // On 200 the body comes from getInputStream; for other codes HttpURLConnection throws from
        // getInputStream, so the error stream is read instead.
        BufferedReader responseStreamReader =
                new BufferedReader(new InputStreamReader(connection.getResponseCode() == HttpURLConnection.HTTP_OK ?
                connection.getInputStream() : connection.getErrorStream()));
        String line = "";
        StringBuilder stringBuilder = new StringBuilder();
        // readLine drops line breaks, so a body "a\nb" ends up as "ab".
        while ((line = responseStreamReader.readLine()) != null) {
            stringBuilder.append(line);
        }
        String responseString = stringBuilder.toString();
        response.ResponseString = responseString;

        return response;
    }

    /**
     * Headers go to the MultipartUtility constructor, then every string field and every file part
     * are added, and finish supplies the response; HashMap iteration, not insertion order, decides
     * the order of parts.
     */
    private WebServiceResponse UseMultipartUtility(String urlString) throws IOException {
        MultipartUtility mp = new MultipartUtility(urlString, "UTF-8", this.headerParams);

        for (Map.Entry entry : this.postStringParams.entrySet())
            mp.addFormField(entry.getKey().toString(), (String) entry.getValue());

        for (Map.Entry<String, FileNameWithData> entry : this.postDataParams.entrySet())
            mp.addFilePart(entry.getKey().toString(), entry.getValue().FileName, entry.getValue().Data);

        return mp.finish();
    }

    @Override
    protected void onPostExecute(WebServiceResponse result) {

    }

    private class FileNameWithData {
        public String FileName;
        public byte[] Data;
    }
}
