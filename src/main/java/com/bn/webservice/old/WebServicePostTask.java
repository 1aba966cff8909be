/*
 * Sends form-encoded POST requests on an AsyncTask background thread. Callers add parameters and
 * headers, then call execute with the URL. doInBackground encodes the parameters with
 * GeneratePostDataParameters, writes them, and fills a WebServiceResponse with the status and the
 * text that readText gathers. MultipartUtility also uses readText for its answers.
 */
package com.bn.webservice.old;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts form parameters, with the given headers, to the URL passed to execute, in the background; the
 * subclasses read the answer in onPostExecute.
 */
public class WebServicePostTask extends AsyncTask<String, Integer, WebServiceResponse> {

    /**
     * Both are in milliseconds: 13 s to connect and 15 s of waiting between reads.
     */
    public static final int CONN_TIMEOUT = 13000;
    public static final int READ_TIMEOUT = 15000;

    /**
     * This is a HashMap, so the body lists parameters in hash order rather than the order they
     * were added. Adding a name again keeps only the last value.
     */
    private final HashMap<String, String> postParams = new HashMap<>();

    private final HashMap<String, String> headerParams = new HashMap<>();

    public void AddPostParameter(String name, String value) throws UnsupportedEncodingException {
        postParams.put(name, value);
    }

    public void AddHeaderParameter(String name, String value) {
        headerParams.put(name, value);
    }

    /**
     * The parameters as a form body, e.g. "email=a%40b.c&password=x".
     */
    public static String GeneratePostDataParameters(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (result.length() > 0) {
                result.append("&");
            }
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            // A null value becomes an empty one, e.g. {"note": null} gives "note=". Keys and
            // values are encoded as UTF-8, so a space becomes "+".
            result.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }

    /**
     * On a failure the response keeps StatusCode 0 and no text.
     */
    @Override
    protected WebServiceResponse doInBackground(String... params) {
        WebServiceResponse response = new WebServiceResponse();
        try {
            // Only the first execute argument, the URL, is read.
            HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setConnectTimeout(CONN_TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            // Set after the custom headers, so it overrides any Content-Type among them.
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The writer is closed before the response code is read, which flushes the buffered
            // body onto the connection.
            try (OutputStream os = connection.getOutputStream();
                 BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"))) {
                writer.write(GeneratePostDataParameters(postParams));
            }
            response.StatusCode = connection.getResponseCode();
            response.ResponseString = readText(response.StatusCode < 400 ? connection.getInputStream() : connection.getErrorStream());
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    static String readText(InputStream stream) throws IOException {
        // getErrorStream can give null, for example when the server sent no body; the text is null
        // then.
        if (stream == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, so "a\nb" comes back as "ab".
                text.append(line);
            }
        }
        return text.toString();
    }
}
