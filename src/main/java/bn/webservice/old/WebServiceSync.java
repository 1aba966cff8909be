/*
 * Sends sync data and document uploads to the web service API as AsyncTasks whose results go to an
 * IGeneralResponseResultListener. Sync posts the caller's string as the data field through a
 * WebServicePostTask subclass and parses a successful reply into MP_ReturnSyncData. Both upload
 * methods share UploadDocument, which sends the bytes as a single multipart file part to a named
 * endpoint and reports the first id the server returns. Every request carries the access token and
 * account id headers from GlobalVariables, and each task ends with OnFinish when a listener is
 * set.
 */
package bn.webservice.old;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGeneralResponseResultListener;
import bn.model.ws.MP_ReturnSyncData;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

public class WebServiceSync
{
	private String LogTag = "WebServiceSync";
	
	//region Public
	public void Sync(String POST, IGeneralResponseResultListener<MP_ReturnSyncData> iGeneralResponseResultListener)
	{
		SyncClass webMethod = new SyncClass(iGeneralResponseResultListener);
		
		// If a parameter call throws UnsupportedEncodingException, the remaining parameters are
		// skipped and the request still goes out below.
		try
		{
			webMethod.AddHeaderParameter("AccessToken", GlobalVariables.AppCredentials.AccessToken);
			webMethod.AddHeaderParameter("AccountId", "" + GlobalVariables.AppCredentials.AccountId);
			
			webMethod.AddPostParameter("data", POST);
			
			// Logs the full request payload at error level.
			Log.e("SYNC POST", POST);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		// The endpoint is plain concatenation of the API base URL and "sync". The upload methods
		// build theirs the same way.
		String url = Constants.INSTANCE.getWEB_SERVICE_API_URL() + "sync";
		Log.e("SyncService", "URL " + url);
		
		webMethod.execute(url);				
	}
	
	/**
	 * Posts to the uploadItemDocument endpoint. On success the listener receives the first id in
	 * the server's reply.
	 */
	public void UploadItemDocument(byte[] fileData, IGeneralResponseResultListener<Long> iGeneralResponseResultListener)
	{
		final String url = "uploadItemDocument";
		UploadDocument(url, fileData, iGeneralResponseResultListener);
	}	
	
	/**
	 * Same flow as UploadItemDocument, only the endpoint differs.
	 */
	public void UploadPartnerOrderDocument(byte[] fileData, IGeneralResponseResultListener<Long> iGeneralResponseResultListener)
	{
		final String url = "uploadPartnerOrderDocument";
		UploadDocument(url, fileData, iGeneralResponseResultListener);
	}	
	
	/**
	 * No try block is needed here, because the multipart task's Add methods declare no checked
	 * exception.
	 */
	private void UploadDocument(final String url, byte[] fileData, IGeneralResponseResultListener<Long> iGeneralResponseResultListener)
	{		
		UploadDocumentClass webMethod = new UploadDocumentClass(iGeneralResponseResultListener);
		
		webMethod.AddHeaderParameter("AccessToken", GlobalVariables.AppCredentials.AccessToken);
		webMethod.AddHeaderParameter("AccountId", "" + GlobalVariables.AppCredentials.AccountId);
			
		// Sends exactly one part, named "files[0]" with file name "filename_0". The map is keyed
		// by name, so adding another part under the same name would replace it.
		webMethod.AddPostDataParameter("files[" + 0 + "]", fileData, "filename_" + 0);
		
		webMethod.execute(Constants.INSTANCE.getWEB_SERVICE_API_URL() + url);
	}
	
	//endregion
	
	//region Private
	
	private void Log(String message)
    {
        if (message != null)
        {
            Log.e(LogTag, message);
        }
    }
	
	//endregion
	
    //region Tasks
	    
	    private class SyncClass extends WebServicePostTask
	    {
	    	/**
	    	 * Raw listener type, so OnSuccessfulFinish accepts the MP_ReturnSyncData without a
	    	 * generic check.
	    	 */
	    	private IGeneralResponseResultListener iGeneralResponseResultListener;
	    	
	    	public SyncClass(IGeneralResponseResultListener iGeneralResponseResultListener)
	    	{
	    		this.iGeneralResponseResultListener = iGeneralResponseResultListener;            
	        }
	    	
			@Override
			protected void onPostExecute(WebServiceResponse result)
			{
				// A null result skips logging and both outcome callbacks and goes straight to
				// OnFinish.
				if (result != null)
	            {
					Log.e("SYNC RET", "Status Code " + result.StatusCode);
					
					if (result.ResponseString != null)
		            {
						Log.e("SYNC RET", "" + result.ResponseString);
		            }
					
	                if (result.StatusCode == HttpStatusCode.OK)
	                {	                	
	                    try
	                    {
	                    	// Times only the deserialization, in milliseconds, for the log below.
	                    	long startDeserStartTime = System.currentTimeMillis();    	                    	
	                        MP_ReturnSyncData ret = (MP_ReturnSyncData)Json.DeserializeJson(result.ResponseString, MP_ReturnSyncData.class);
	                        
	                        long startDeserDifference = System.currentTimeMillis() - startDeserStartTime;
	                        Log.e("SYNC", "deserialization " + startDeserDifference);
	                        
	                        if (iGeneralResponseResultListener != null)
	                        {
	                            iGeneralResponseResultListener.OnSuccessfulFinish(ret);
	                        }
	                    }
	                    catch (Exception e)
	                    {
	                        // Unlike the upload task, a failure here is reported to the listener
	                        // as unsuccessful, then followed by OnFinish. If OnSuccessfulFinish
	                        // itself throws, the listener gets both calls.
	                        Log(e.getMessage());                        
	                        
	                        if (iGeneralResponseResultListener != null)
	                        {
	                        	iGeneralResponseResultListener.OnUnsuccessfulFinish(result);
	                        }	                        
	                    }
	                }
	                else
	                {
	                    if (iGeneralResponseResultListener != null)
	                    {
	                    	iGeneralResponseResultListener.OnUnsuccessfulFinish(result);
	                    }
	                }
	            }
				
	            if (iGeneralResponseResultListener != null)
	            {
	            	iGeneralResponseResultListener.OnFinish();
	            }	
	        }
	    }
	    
	    private class UploadDocumentClass extends WebServicePostTaskMultipart
	    {
	    	private IGeneralResponseResultListener iGeneralResponseResultListener;
	    	
	    	public UploadDocumentClass(IGeneralResponseResultListener iGeneralResponseResultListener)
	    	{
	    		this.iGeneralResponseResultListener = iGeneralResponseResultListener;            
	        }
	    	
			@Override
			protected void onPostExecute(WebServiceResponse result)
			{
				if (result != null)
	            {
					// The result is already non-null inside this block, so only ResponseString
					// decides whether it is logged.
					if (result != null && result.ResponseString != null)
		            {
						Log.e("UPL PHOTOS RET", "" + result.ResponseString);
		            }
					
	                if (result.StatusCode == HttpStatusCode.OK)
	                {	
	                    try
	                    {
	                    	// Parses the body as a List<Long>, with the generic type kept through
	                    	// TypeToken.
	                    	Type wsResponseObject = new TypeToken<List<Long>>() {}.getType();
	                        List<Long> ret = (List<Long>)Json.DeserializeJson(result.ResponseString, wsResponseObject);

	                        // Only the first id is passed on. A parsed list of 42 and 43 gives the
	                        // listener 42. An empty list produces no success or failure call, so
	                        // the listener sees just OnFinish.
	                        if (iGeneralResponseResultListener != null && ret.size() > 0)
	                        {
	                            iGeneralResponseResultListener.OnSuccessfulFinish(ret.get(0));
	                        }
	                    }
	                    catch (Exception e)
	                    {
	                        // Parse errors are only logged; no OnUnsuccessfulFinish is sent from
	                        // this path.
	                        Log(e.getMessage());                        
	                    }
	                }
	                else
	                {
	                    if (iGeneralResponseResultListener != null)
	                    {
	                    	iGeneralResponseResultListener.OnUnsuccessfulFinish(result);
	                    }
	                }
	            }
				
	            // Runs after every outcome, including a null result, whenever a listener is set.
	            if (iGeneralResponseResultListener != null)
	            {
	            	iGeneralResponseResultListener.OnFinish();
	            }	
	        }
	    }
	    
	//endregion
}
