/*
 * Builds a multipart/form-data POST in memory and sends it in one go. The constructor opens the
 * connection and sets the timeouts, the caller's headers and the boundary. addFormField and
 * addFilePart append parts to the buffer in the order they are called. finish closes the body,
 * writes the whole buffer to the connection, then reads the status and text through
 * WebServicePostTask.readText. Every part must be added before finish.
 */
package com.bn.webservice.old;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * Builds a multipart/form-data request, form fields and files, and reads the answer.
 */
public class MultipartUtility {

    private static final String CRLF = "\r\n";

    /**
     * A random UUID per instance makes it unlikely that the delimiter line turns up inside a field
     * value or inside a file's bytes.
     */
    private final String boundary = "===" + UUID.randomUUID() + "===";
    private final String charset;
    private final HttpURLConnection connection;
    /**
     * Every part is buffered here, and nothing reaches the connection until finish.
     */
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public MultipartUtility(String requestUrl, String charset, Map<String, String> headers) throws IOException {
        this.charset = charset;
        connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        connection.setConnectTimeout(WebServicePostTaskMultipart.CONN_TIMEOUT);
        connection.setReadTimeout(WebServicePostTaskMultipart.READ_TIMEOUT);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // Set after the caller's headers, so it replaces any Content-Type among them; the server
        // splits the parts on this boundary.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    public void addFormField(String name, String value) throws IOException {
        write("--" + boundary + CRLF);
        write("Content-Disposition: form-data; name=\"" + name + "\"" + CRLF);
        // The empty line made by the second CRLF ends the part's headers, and the value follows
        // it.
        write("Content-Type: text/plain; charset=" + charset + CRLF + CRLF);
        write(value + CRLF);
    }

    public void addFilePart(String fieldName, String fileName, byte[] data) throws IOException {
        write("--" + boundary + CRLF);
        write("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + fileName + "\"" + CRLF);
        write("Content-Type: application/octet-stream" + CRLF + CRLF);
        // File bytes go in unchanged, bypassing the charset conversion that write applies to text.
        body.write(data);
        write(CRLF);
    }

    /**
     * Sends the request and returns the status and text of the answer.
     */
    public WebServiceResponse finish() throws IOException {
        // The closing delimiter ends in "--", so no part can follow it.
        write("--" + boundary + "--" + CRLF);
        try (OutputStream out = connection.getOutputStream()) {
            body.writeTo(out);
        }
        WebServiceResponse response = new WebServiceResponse();
        response.StatusCode = connection.getResponseCode();
        // Statuses of 400 and above are read from the error stream, because getInputStream throws
        // for them.
        response.ResponseString = WebServicePostTask.readText(response.StatusCode < 400 ? connection.getInputStream() : connection.getErrorStream());
        connection.disconnect();
        return response;
    }

    private void write(String text) throws IOException {
        body.write(text.getBytes(charset));
    }
}
