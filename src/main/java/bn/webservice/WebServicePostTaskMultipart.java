/*
 * Background task that posts named text fields and named file parts as one multipart request and
 * returns the status and body as a WebServiceResponse. Callers first fill two maps through
 * AddPostStringParameter and AddPostDataParameter, then call execute with the full URL.
 * doInBackground hands the maps to MultipartUtility, text fields first and then files.
 * onPostExecute is empty here, so subclasses must override it to see the result.
 */
package bn.webservice;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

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
     * 1000 * 13 = 13 000 ms to establish the connection.
     */
    public final static int CONN_TIMEOUT = 1000 * 13;

    /**
     * 1000 * 15 = 15 000 ms allowed between reads.
     */
    public final static int READ_TIMEOUT = 1000 * 15;

    private static String crlf = "\r\n";
    private static String twoHyphens = "--";
    private static String boundary = "*****";

    /**
     * Both maps are keyed by field name, so adding the same name twice keeps only the last value.
     * Iteration follows HashMap order, not the order the fields were added.
     */
    private HashMap<String, String> postStringParams;
    private HashMap<String, FileNameWithData> postDataParams;

    public WebServicePostTaskMultipart() {
        postStringParams = new HashMap<String, String>();
        postDataParams = new HashMap<String, FileNameWithData>();
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onPostExecute(WebServiceResponse result) {
    }

    public void AddPostStringParameter(String name, String value) {
        postStringParams.put(name, value);
    }

    /**
     * Pairs the bytes with the file name sent in the part header; reusing a name replaces the
     * earlier file.
     */
    public void AddPostDataParameter(String name, byte[] value, String filename) {
        FileNameWithData data = new FileNameWithData();
        data.Data = value;
        data.FileName = filename;
        postDataParams.put(name, data);
    }

    /**
     * Only params[0] is used, as the complete URL. On any exception the stack trace is printed and
     * a fresh WebServiceResponse is returned with StatusCode 0 and ResponseString null, so
     * subclasses see a non-OK status rather than a null result.
     */
    @Override
    protected WebServiceResponse doInBackground(String... params) {
        WebServiceResponse response = new WebServiceResponse();
        try {
            response = UseMultipartUtility(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @NonNull
    private WebServiceResponse useOldMethod(String urlEndPart) throws IOException {
        WebServiceResponse response =
                new WebServiceResponse();
        URL url = new URL(urlEndPart);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setReadTimeout(READ_TIMEOUT);
        conn.setConnectTimeout(CONN_TIMEOUT);
        conn.setUseCaches(false);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Connection",
                "Keep-Alive");
        conn.setRequestProperty("CacheProvider-Control", "no-cache");
        conn.setRequestProperty("Content-Type",
                "multipart/form-data;boundary=" + boundary);

        DataOutputStream request = new DataOutputStream(conn.getOutputStream());

        for (Map.Entry<String, FileNameWithData> entry : postDataParams.entrySet()) {
            String name = entry.getKey().toString();

            request.writeBytes(twoHyphens + boundary + crlf);
            request.writeBytes("Content-Disposition: form-data; name=\""
                    + name + "\";filename=\"" + entry.getValue().FileName + "\"" + crlf);
            request.writeBytes(crlf);

            request.write(entry.getValue().Data);

            request.writeBytes(crlf);
            request.writeBytes(twoHyphens + boundary + twoHyphens
                    + crlf);
        }

        for (Map.Entry<String, String> entry : postStringParams.entrySet()) {
            request.writeBytes(twoHyphens + boundary + crlf);
            request.writeBytes("Content-Disposition: form-data; name=\""
                    + entry.getKey().toString() + "\"" + crlf);
            request.writeBytes(crlf);

            byte[] valueBytes = entry.getValue().getBytes("UTF-8");

            request.write(valueBytes);

            request.writeBytes(crlf);
            request.writeBytes(twoHyphens + boundary + twoHyphens
                    + crlf);
        }

        request.flush();
        request.close();


        response.StatusCode = conn.getResponseCode();
        BufferedReader br = new BufferedReader(new InputStreamReader(
                (conn.getResponseCode() == 200) ? conn.getInputStream()
                        : conn.getErrorStream()));

        String line = "";
        StringBuilder sb = new StringBuilder();
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        response.ResponseString = sb.toString();
        return response;
    }

    /**
     * All text fields are written before any file part. Within each group the order follows
     * HashMap iteration, and finish() sends the request and builds the response.
     */
    private WebServiceResponse UseMultipartUtility(String urlEndPart) throws IOException {

        MultipartUtility multipartUtility = new MultipartUtility(urlEndPart, "UTF-8");


        for (Map.Entry<String, String> entry : postStringParams.entrySet()) {
            multipartUtility.addFormField(entry.getKey().toString(), entry.getValue());
        }

        for (Map.Entry<String, FileNameWithData> entry : postDataParams.entrySet()) {
            String name = entry.getKey().toString();
            multipartUtility.addFilePart(name, entry.getValue().FileName, entry.getValue().Data);
        }

        WebServiceResponse response = multipartUtility.finish();
        return response;
    }

    /**
     * Holder for one file part: the name used in the part header and its raw bytes.
     */
    private class FileNameWithData {
        public String FileName;
        public byte[] Data;
    }
}
