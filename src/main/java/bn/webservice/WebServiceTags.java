/*
 * Wraps the server calls for tags: list, add, rename and delete, with one task class per call.
 * Each public method puts the access token from GlobalVariables and its own POST fields into a
 * fresh task, then starts it on an endpoint constant. The task's onPostExecute turns the response
 * into listener calls. An OK status gives parsed data or a plain success, any other status gives
 * the raw response, and OnFinish comes last in every case, including a null response.
 */
package bn.webservice;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGeneralResponseListener;
import bn.interfaces.IGetItemsEventListener;
import bn.model.db_models.Tag;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WebServiceTags {
	private String LogTag = "WebServiceTags";
	
	/**
	 * Only access_token is sent to the WEB_SERVICE_API_MY_TAGS endpoint, so which tags come back
	 * depends on the token.
	 */
	public void GetTags(IGetItemsEventListener iGetItemsEventListener)
	{
		WebMethodGetMyTagsClass webServiceMethod = new WebMethodGetMyTagsClass(iGetItemsEventListener);
		try {
			webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
		} catch (UnsupportedEncodingException e) {
			// The trace is printed and the request still goes out, possibly without the token.
			e.printStackTrace();
		}
		webServiceMethod.execute(Constants.WEB_SERVICE_API_MY_TAGS);
	}
	
	private class WebMethodGetMyTagsClass extends WebServicePostTask {
		 
		private IGetItemsEventListener iGetItemsEventListener = null;
		
		public WebMethodGetMyTagsClass(IGetItemsEventListener iGetItemsEventListener)
		{
			this.iGetItemsEventListener = iGetItemsEventListener;
		}
		
		/**
		 * On OK, a JSON array body becomes ArrayList<Tag> for OnSuccessfulFinish. When parsing
		 * throws, the error is logged and neither success nor failure is reported.
		 */
		protected void onPostExecute(WebServiceResponse result) {
            if(result != null)
            {		            	            	
        		if(result.StatusCode == HttpStatusCode.OK)
        		{
        			try
        			{    
        				// The TypeToken subclass preserves the Tag element type for the
        				// deserializer.
        				Type type = new TypeToken<ArrayList<Tag>>(){}.getType();
        				ArrayList<Tag> Tags = Json.DeserializeJson(result.ResponseString, type);

        				if(iGetItemsEventListener != null)
    						this.iGetItemsEventListener.OnSuccessfulFinish(Tags);
        			}
        			catch(Exception ex)
        			{
        				Log(ex.getMessage());
        			}
        		}
        		else
        		{
            		if(iGetItemsEventListener != null)
						this.iGetItemsEventListener.OnUnsuccessfulFinish(result);
        		}        		
            }
            // Reached after every branch, including a null result or a caught parse error.
            if(iGetItemsEventListener != null)
				this.iGetItemsEventListener.OnFinish();
	    }

	}

	/**
	 * Only the name is sent with the token. The reply body is ignored, and the status code alone
	 * picks the callback.
	 */
	public void AddTag(IGeneralResponseListener iGeneralWebResponseEventListener, String name)
	{
		WebMethodAddTagClass webServiceMethod = new WebMethodAddTagClass(iGeneralWebResponseEventListener);
		try {
			webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
			webServiceMethod.AddPostParameter("name", name);
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		webServiceMethod.execute(Constants.WEB_SERVICE_API_ADD_TAG);
	}
	
	private class WebMethodAddTagClass extends WebServicePostTask {
		 
		private IGeneralResponseListener iGeneralWebResponseEventListener = null;
		
		public WebMethodAddTagClass(IGeneralResponseListener iGeneralWebResponseEventListener)
		{
			this.iGeneralWebResponseEventListener = iGeneralWebResponseEventListener;
		}
		
		/**
		 * OK gives the argument-less success call, other statuses pass the response on, and
		 * OnFinish follows in every case.
		 */
		protected void onPostExecute(WebServiceResponse result) {
            if(result != null)
            {		            	            	
        		if(result.StatusCode == HttpStatusCode.OK)
        		{
        			if(iGeneralWebResponseEventListener != null)
						this.iGeneralWebResponseEventListener.OnSuccessfulFinish();
        		}
        		else
        		{
            		if(iGeneralWebResponseEventListener != null)
						this.iGeneralWebResponseEventListener.OnUnsuccessfulFinish(result);
        		}        		
            }
            if(iGeneralWebResponseEventListener != null)
				this.iGeneralWebResponseEventListener.OnFinish();
	    }
	}

	/**
	 * The argument order is name then id, the reverse of EditState, where the id comes first. The
	 * id is sent as the tag_id field.
	 */
	public void EditTag(IGeneralResponseListener iGeneralWebResponseEventListener, String name, String id)
	{
		WebMethodEditTagClass webServiceMethod = new WebMethodEditTagClass(iGeneralWebResponseEventListener);
		try {
			webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
			webServiceMethod.AddPostParameter("name", name);
			webServiceMethod.AddPostParameter("tag_id", id);
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		webServiceMethod.execute(Constants.WEB_SERVICE_API_EDIT_TAG);
	}
	
	private class WebMethodEditTagClass extends WebServicePostTask {
		 
		private IGeneralResponseListener iGeneralWebResponseEventListener = null;
		
		public WebMethodEditTagClass(IGeneralResponseListener iGeneralWebResponseEventListener)
		{
			this.iGeneralWebResponseEventListener = iGeneralWebResponseEventListener;
		}
		
		/**
		 * As in AddTag, only the status code is checked and the body is not read.
		 */
		protected void onPostExecute(WebServiceResponse result) {
            if(result != null)
            {		            	            	
        		if(result.StatusCode == HttpStatusCode.OK)
        		{
        			if(iGeneralWebResponseEventListener != null)
						this.iGeneralWebResponseEventListener.OnSuccessfulFinish();
        		}
        		else
        		{
            		if(iGeneralWebResponseEventListener != null)
						this.iGeneralWebResponseEventListener.OnUnsuccessfulFinish(result);
        		}        		
            }
            if(iGeneralWebResponseEventListener != null)
				this.iGeneralWebResponseEventListener.OnFinish();
	    }
	}
	
	/**
	 * The ids go as one JSON text field named ids, not as separate parameters.
	 */
	public void DeleteTags(List<Long> itemIds, IGetItemsEventListener iItemsEventListener) {
		DeleteTagsClass webServiceMethod = new DeleteTagsClass(iItemsEventListener);
		try {
			webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
			String serializedItems = Json.SerializeJson(itemIds);
			webServiceMethod.AddPostParameter("ids", serializedItems);			
		} 
		catch (UnsupportedEncodingException e) {
			// The trace is printed and the request still runs, perhaps missing the token or the
			// ids.
			e.printStackTrace();
		}

		webServiceMethod.execute(Constants.WEB_SERVICE_API_DELETE_TAGS);
	}	
	
	private class DeleteTagsClass extends WebServicePostTask {
		 
		private IGetItemsEventListener iItemsEventListener = null;
		
		public DeleteTagsClass(IGetItemsEventListener iItemsEventListener)
		{
			this.iItemsEventListener = iItemsEventListener;
		}
		
		/**
		 * On OK the body must parse as a JSON array of longs, which is handed to the listener
		 * unchanged. A parse failure is only logged.
		 */
		protected void onPostExecute(WebServiceResponse result) {
            if(result != null)
            {		            	            	
        		if(result.StatusCode == HttpStatusCode.OK)
        		{
        			try
        			{    
        				Type type = new TypeToken<List<Long>>(){}.getType();
    					List<Long> sentItemsIds = Json.DeserializeJson(result.ResponseString, type);

    					if(iItemsEventListener != null)
    						this.iItemsEventListener.OnSuccessfulFinish(sentItemsIds);    						
        			}
        			catch(Exception ex)
        			{
        				Log(ex.getMessage());
        			}
        		}
        		else
        		{
            		if(iItemsEventListener != null)
						this.iItemsEventListener.OnUnsuccessfulFinish(result);
        		}        		
            }
            // OnFinish is the one callback that follows every outcome.
            if(iItemsEventListener != null)
				this.iItemsEventListener.OnFinish();
	    }

	}
	
	/**
	 * Skips null messages so that exceptions without a message are not passed to Log.e.
	 */
	private void Log(String s)
	{
	if(s!=null)
	Log.e(LogTag, s);
	}	
}
