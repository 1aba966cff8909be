/*
 * Wraps four server calls for state records (list, add, edit and delete), each as a small task
 * class that carries one caller-supplied listener. Every public method creates its task, adds the
 * access token from GlobalVariables plus call-specific POST fields, and starts it on an endpoint
 * taken from Constants. The reply arrives in the task's onPostExecute, which sends an OK status to
 * OnSuccessfulFinish and any other status to OnUnsuccessfulFinish, then calls OnFinish. A null
 * response or a parse error skips both of the first two callbacks, so OnFinish is the only
 * callback a caller can count on in every case.
 */
package bn.webservice;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGeneralResponseListener;
import bn.interfaces.IGetItemsEventListener;
import bn.model.db_models.State;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WebServiceStates {
	private String LogTag = "WebServiceStates";

	public void GetStates(IGetItemsEventListener iGetItemsEventListener)
	{
		WebMethodGetStatesClass webServiceMethod = new WebMethodGetStatesClass(iGetItemsEventListener);
		try {
			webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
		} catch (UnsupportedEncodingException e) {
			// If encoding fails, the trace is printed and the request is still sent, possibly
			// without this field.
			e.printStackTrace();
		}
		// The endpoint constant is used as the whole URL; the reply is handled later in
		// onPostExecute of this task.
		webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_STATES);
	}
	
	/**
	 * The listener is this task's only state: it is set once at construction, may be null, and
	 * each callback is guarded by a null check.
	 */
	private class WebMethodGetStatesClass extends WebServicePostTask {
		 
		private IGetItemsEventListener iGetItemsEventListener = null;
		
		public WebMethodGetStatesClass(IGetItemsEventListener iGetItemsEventListener)
		{
			this.iGetItemsEventListener = iGetItemsEventListener;
		}
		
		/**
		 * There are three cases. A null result gives only OnFinish. Status OK parses the body as a
		 * JSON array of State and hands it to OnSuccessfulFinish. Any other status passes the raw
		 * response to OnUnsuccessfulFinish.
		 */
		protected void onPostExecute(WebServiceResponse result) {
            if(result != null)
            {		            	            	
        		if(result.StatusCode == HttpStatusCode.OK)
        		{
        			try
        			{    
        				// The anonymous TypeToken subclass keeps the full generic type
        				// ArrayList<State>, so the deserializer knows the element class.
        				Type type = new TypeToken<ArrayList<State>>(){}.getType();
        				ArrayList<State> result2 = Json.DeserializeJson(result.ResponseString, type);

        				if(iGetItemsEventListener != null)
    						this.iGetItemsEventListener.OnSuccessfulFinish(result2);
        			}
        			catch(Exception ex)
        			{
        				// A parse failure is only logged, so the listener then gets OnFinish with
        				// no success or failure call before it.
        				Log(ex.getMessage());
        			}
        		}
        		else
        		{
            		if(iGetItemsEventListener != null)
						this.iGetItemsEventListener.OnUnsuccessfulFinish(result);
        		}        		
            }
            // This runs after every outcome, including a null result.
            if(iGetItemsEventListener != null)
				this.iGetItemsEventListener.OnFinish();
	    }
	}

	/**
	 * The token, name and color are sent. The reply body is never read; only the status code
	 * decides which callback fires.
	 */
	public void AddState(IGeneralResponseListener iGeneralWebResponseEventListener, String name, String color)
	{
		WebMethodAddStateClass webServiceMethod = new WebMethodAddStateClass(iGeneralWebResponseEventListener);
		try {
			webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
			webServiceMethod.AddPostParameter("name", name);
			webServiceMethod.AddPostParameter("color", color);
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		webServiceMethod.execute(Constants.WEB_SERVICE_API_ADD_STATE);
	}
	
	private class WebMethodAddStateClass extends WebServicePostTask {
		 
		private IGeneralResponseListener iGeneralWebResponseEventListener = null;
		
		public WebMethodAddStateClass(IGeneralResponseListener iGeneralWebResponseEventListener)
		{
			this.iGeneralWebResponseEventListener = iGeneralWebResponseEventListener;
		}
		
		/**
		 * OK yields the argument-less OnSuccessfulFinish. Any other status hands the response on,
		 * and OnFinish follows in both cases.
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
	 * This is AddState plus state_id, which names the record to change. Here the id comes before
	 * name and color in the argument list and is sent as given.
	 */
	public void EditState(IGeneralResponseListener iGeneralWebResponseEventListener, String state_id, String name, String color)
	{
		WebMethodEditStateClass webServiceMethod = new WebMethodEditStateClass(iGeneralWebResponseEventListener);
		try {
			webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
			webServiceMethod.AddPostParameter("name", name);
			webServiceMethod.AddPostParameter("color", color);
			webServiceMethod.AddPostParameter("state_id", state_id);
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		webServiceMethod.execute(Constants.WEB_SERVICE_API_EDIT_STATE);
	}
	
	private class WebMethodEditStateClass extends WebServicePostTask {
		 
		private IGeneralResponseListener iGeneralWebResponseEventListener = null;
		
		public WebMethodEditStateClass(IGeneralResponseListener iGeneralWebResponseEventListener)
		{
			this.iGeneralWebResponseEventListener = iGeneralWebResponseEventListener;
		}
		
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
	 * The ids are not sent one by one: the whole list goes as a single ids field serialized by
	 * Json.SerializeJson.
	 */
	public void DeleteStates(List<Long> itemIds, IGetItemsEventListener iItemsEventListener)
	{
		DeleteStatesClass webServiceMethod = new DeleteStatesClass(iItemsEventListener);
		try 
		{
			webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
			String serializedItems = Json.SerializeJson(itemIds);
			webServiceMethod.AddPostParameter("ids", serializedItems);			
		} 
		catch (UnsupportedEncodingException e) 
		{
			e.printStackTrace();
		}
		
		webServiceMethod.execute(Constants.WEB_SERVICE_API_DELETE_STATES);
	}	
	
	private class DeleteStatesClass extends WebServicePostTask
	{
		 
		private IGetItemsEventListener iItemsEventListener = null;
		
		public DeleteStatesClass(IGetItemsEventListener iItemsEventListener)
		{
			this.iItemsEventListener = iItemsEventListener;
		}
		
		/**
		 * On OK the body is read back as a list of ids and passed on as is. Nothing here compares
		 * it with the ids that were sent.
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
            if(iItemsEventListener != null)
				this.iItemsEventListener.OnFinish();
	    }
	}
	
	/**
	 * Skips null messages, since getMessage() returns null for exceptions built without one.
	 */
	private void Log(String s)
	{
	if(s!=null)
	Log.e(LogTag, s);
	}
}
