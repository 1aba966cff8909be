/*
 * Sends a multipart/form-data POST on an AsyncTask background thread and returns the status code
 * and body as a WebServiceResponse. Callers fill three maps through the Add methods: text fields,
 * file parts with their file names, and request headers. They then call execute with the URL.
 * doInBackground reads those maps, so every parameter has to be added before execute. The request
 * goes through MultipartUtility, which receives the headers and gets text fields first, then file
 * parts. useOldMethod writes a similar body by hand over HttpURLConnection. onPostExecute is empty
 * here, so subclasses override it to consume the result.
 */
package bn.webservice.old;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class WebServicePostTaskMultipart extends AsyncTask<String, Integer, WebServiceResponse>
{
	/**
	 * Framing pieces for useOldMethod: each part opens with twoHyphens + boundary + lineEnd, that
	 * is "--*****\r\n", and the same boundary is named in the Content-Type header.
	 */
	private static String twoHyphens = "--";
	private static String boundary = "*****";
	private static String lineEnd = "\r\n";		
	
	private static final String TAG = "WebServiceTask";
	
	/**
	 * Keyed by field name, so adding the same name twice keeps only the last value. HashMap
	 * iteration order is unspecified, so parts are not sent in insertion order.
	 */
	private HashMap<String, String> postStringParams = new HashMap<String, String>();
	private HashMap<String, FileNameWithData> postDataParams = new HashMap<String, FileNameWithData>();
	private HashMap<String, String> headerParams = new HashMap<String, String>();	
	
    /**
     * Milliseconds: 13000 to connect and 15000 to read, applied in useOldMethod.
     */
    public static final int CONN_TIMEOUT = 1000 * 13;
    public static final int READ_TIMEOUT = 1000 * 15;
	
    public void AddPostStringParameter(String param, String value)
    {
    	postStringParams.put(param, value);
    }
    
    public void AddPostDataParameter(String param, byte[] value, String fileName)
    {
    	// Stores the array reference itself, so changing the array before the task runs changes
    	// what is sent.
    	FileNameWithData fileNameWithData = new FileNameWithData();
    	fileNameWithData.Data = value;
    	fileNameWithData.FileName = fileName;
    	postDataParams.put(param, fileNameWithData);
    }    
    
    public void AddHeaderParameter(String param, String value)
    {
    	headerParams.put(param, value);
    }
 
    @Override
    protected void onPreExecute()
    {
        
    }
    
    @Override
    protected WebServiceResponse doInBackground(String... url)
    {
    	// Any exception, including one from an empty url array, leaves this fresh response in
    	// place. The caller then sees StatusCode 0 and a null ResponseString instead of an
    	// exception.
    	WebServiceResponse returnData = new WebServiceResponse();
    	
    	try
    	{
    		// Only the first argument to execute is used as the URL.
    		returnData = UseMultipartUtility(url[0]);
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    	
        return returnData;
    }    
    
    private WebServiceResponse useOldMethod(String url) throws IOException
    {
    	WebServiceResponse returnData = new WebServiceResponse();
    	
        //Connect
        HttpURLConnection urlConnection = (HttpURLConnection) ((new URL(url).openConnection()));
        
    	urlConnection.setReadTimeout(READ_TIMEOUT);
        urlConnection.setConnectTimeout(CONN_TIMEOUT);
        urlConnection.setUseCaches(false);
        urlConnection.setDoOutput(true);
        urlConnection.setRequestMethod("POST");
        
        for (Map.Entry<String, String> entry : headerParams.entrySet()) 
        {
        	urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }        
        
        // Set after the caller's headers, so these values replace any header of the same name
        // added through AddHeaderParameter.
        urlConnection.setRequestProperty("Connection", "Keep-Alive");
        urlConnection.setRequestProperty("CacheProvider-Control", "no-cache");
        
        urlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
        
        // Opening the output stream starts the connection, so every request property must be set
        // before this line.
        DataOutputStream request = new DataOutputStream(urlConnection.getOutputStream());

        for (Map.Entry entry : postDataParams.entrySet())
        {
        	String key = entry.getKey().toString();
        	
        	request.writeBytes(twoHyphens + boundary + lineEnd);
        	
        	// For key "files[0]" and file name "filename_0" this writes Content-Disposition:
        	// form-data; name="files[0]";filename="filename_0" plus CRLF. The lineEnd written next
        	// is the blank line separating part headers from the raw bytes.
        	String fileField = "Content-Disposition: form-data; name=\"" + key + "\";filename=\"" + ((FileNameWithData)entry.getValue()).FileName + "\"" + lineEnd;
            request.writeBytes(fileField);
            request.writeBytes(lineEnd);
            request.write(((FileNameWithData)entry.getValue()).Data);
            request.writeBytes(lineEnd);
        	
        	request.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);        	
        }
        
        for (Map.Entry entry : postStringParams.entrySet())
        {
        	String key = entry.getKey().toString();
        	
        	request.writeBytes(twoHyphens + boundary + lineEnd);
        	
        	String fileField = "Content-Disposition: form-data; name=\"" + key + "\"" + lineEnd;
            request.writeBytes(fileField);
            request.writeBytes(lineEnd);
            // Values are encoded as UTF-8 bytes, while writeBytes keeps only the low eight bits of
            // each char in the framing and header lines.
            request.write(((String)entry.getValue()).getBytes("UTF-8"));
            request.writeBytes(lineEnd);
        	
        	request.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);        	
        }
        
        // The body is flushed and closed before getResponseCode, which sends the request and reads
        // the status.
        request.flush();
        request.close(); 
        
        returnData.StatusCode = urlConnection.getResponseCode();
        
        // Response body, or error body on failure
        InputStream in = (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) ? urlConnection.getInputStream() : urlConnection.getErrorStream();
        
        // Convert Response
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));     
        
        // readLine drops line terminators and none are added back, so a body "a\nb" is stored as
        // "ab". InputStreamReader here decodes with the platform default charset.
        StringBuilder total = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null)
        {
            total.append(line);
        }
         
        returnData.ResponseString = total.toString();
        
        return returnData;
    }    
    
    /**
     * Passes the headers and "UTF-8" to MultipartUtility, then adds text fields before file parts,
     * each group in HashMap order. Its finish call yields the WebServiceResponse that
     * doInBackground returns.
     */
    private WebServiceResponse UseMultipartUtility(String url) throws IOException
    {
    	MultipartUtility multipartUtility = new MultipartUtility(url, "UTF-8", headerParams);

        for (Map.Entry<String, String> entry : postStringParams.entrySet())
        {
        	multipartUtility.addFormField(entry.getKey().toString(), entry.getValue());
        }

        for (Map.Entry<String, FileNameWithData> entry : postDataParams.entrySet())
        {
        	multipartUtility.addFilePart(entry.getKey().toString(), entry.getValue().FileName, entry.getValue().Data);
        }
      
        return multipartUtility.finish();
    }
    
    
    /**
     * Pairs a file's bytes with the file name written in its part header.
     */
    private class FileNameWithData
    {
    	public byte[] Data;
    	public String FileName;
    }    
 
    /**
     * Empty here. Subclasses override it to handle the doInBackground result on the main thread.
     */
    @Override
    protected void onPostExecute(WebServiceResponse result)
    {
        
    } 
}
