/*
 * Requests the startup notification list from the server and hands the parsed list to a listener.
 * GetNotifications adds access token and account id headers from GlobalVariables. It also posts a
 * version field and a text block describing the device, then starts a WebServicePostTask subclass
 * on the notifications URL. When the task ends, onPostExecute parses a successful body as a list
 * of StartupNotification for the listener, and in every case ends with OnFinish when a listener is
 * set.
 */
package bn.webservice.old;

import android.os.Build;
import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGetItemsEventListener;
import bn.model.ws.StartupNotification;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

public class WebServiceStartupNotifications
{
	private String LogTag = "WebServiceCustomFields";
	
	//region Public
	public void GetNotifications(IGetItemsEventListener iGetItemsEventListener)
	{
		WebMethodGetNotifications webMethod = new WebMethodGetNotifications(iGetItemsEventListener);
		
		// One of the parameter calls declares UnsupportedEncodingException. If it is thrown, the
		// remaining parameters are skipped, but execute below still runs.
		try
		{
			webMethod.AddHeaderParameter("AccessToken", GlobalVariables.AppCredentials.AccessToken);
			webMethod.AddHeaderParameter("AccountId", "" + GlobalVariables.AppCredentials.AccountId);
			
			// The version is sent as the fixed text "15".
			webMethod.AddPostParameter("version", "15");
			
			// Eight Build fields, one per line as "NAME: value", with no newline after the PRODUCT
			// line.
			String androidInfo = "";
			androidInfo += "MODEL: " + Build.MODEL + "\n";
			androidInfo += "DEVICE: " + Build.DEVICE + "\n";		
			androidInfo += "BRAND: " + Build.BRAND + "\n";	
			androidInfo += "DISPLAY: " + Build.DISPLAY + "\n";	
			androidInfo += "BOARD: " + Build.BOARD + "\n";			
			androidInfo += "HOST: " + Build.HOST + "\n";		
			androidInfo += "MANUFACTURER: " + Build.MANUFACTURER + "\n";	
			androidInfo += "PRODUCT: " + Build.PRODUCT;
					
			webMethod.AddPostParameter("android_info", "" + androidInfo);
					
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		Log.e("Url",Constants.INSTANCE.getWEB_SERVICE_API_UPDATE_NOTIFICATIONS());
		webMethod.execute(Constants.INSTANCE.getWEB_SERVICE_API_UPDATE_NOTIFICATIONS());		
	}	
	
	//endregion
	
	//region Private
	
	private void Log(String message)
    {
        // Skips null, which getMessage returns for exceptions created without a message.
        if (message != null)
        {
            Log.e(LogTag, message);
        }
    }
	
	//endregion	
	
   //region Tasks
    
    private class WebMethodGetNotifications extends WebServicePostTask
    {
    	/**
    	 * May be null; every callback below checks it first.
    	 */
    	private IGetItemsEventListener iGetItemsEventListener;
    	
    	public WebMethodGetNotifications(IGetItemsEventListener iGetItemsEventListener)
    	{
    		this.iGetItemsEventListener = iGetItemsEventListener;
        }
    	
		@Override
		protected void onPostExecute(WebServiceResponse result)
		{
			// A null result skips straight to OnFinish, with neither success nor failure reported.
			if (result != null)
            {
                if (result.StatusCode == HttpStatusCode.OK)
                {
                    try
                    {
                    	// TypeToken keeps the generic List<StartupNotification> type that a plain
                    	// class literal would lose to erasure.
                    	Type wsResponseObject = new TypeToken<List<StartupNotification>>() {}.getType();
                    	
                        List<StartupNotification> ret = (List<StartupNotification>)Json.DeserializeJson(result.ResponseString, wsResponseObject);

                        if (iGetItemsEventListener != null)
                        {
                            iGetItemsEventListener.OnSuccessfulFinish(ret);
                        }
                    }
                    catch (Exception e)
                    {
                        // A parse failure, or an exception thrown by OnSuccessfulFinish, is only
                        // logged. OnUnsuccessfulFinish is not called, so the listener hears only
                        // OnFinish.
                        Log(e.getMessage());
                    }
                }
                else
                {
                    if (iGetItemsEventListener != null)
                    {
                        // Any status other than HttpStatusCode.OK passes the whole response, so
                        // the listener can read StatusCode and ResponseString.
                        iGetItemsEventListener.OnUnsuccessfulFinish(result);
                    }
                }
            }
			
            if (iGetItemsEventListener != null)
            {
            	iGetItemsEventListener.OnFinish();
            }			
        }
    }
    
    //endregion    
}
