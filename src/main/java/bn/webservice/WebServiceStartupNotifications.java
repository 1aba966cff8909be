/*
 * Posts the access token, a version number and a text description of the device to the
 * notifications endpoint, and returns the startup notifications the server sends back. The private
 * task parses an OK body into a List of StartupNotification for OnSuccessfulFinish, passes a
 * non-OK response to OnUnsuccessfulFinish, and always ends with OnFinish.
 */
package bn.webservice;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGetItemsEventListener;
import bn.model.StartupNotification;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

public class WebServiceStartupNotifications {

	/**
	 * Tag used by the Log helper below when the notification list cannot be parsed.
	 */
	private String LogTag = "WebServiceCustomFields";
	
	public void GetNotifications(IGetItemsEventListener iGetItemsEventListener) {
		WebMethodGetNotifications webServiceMethod = new WebMethodGetNotifications(iGetItemsEventListener);

		try {
			webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            // The numeric constant is turned into a string by concatenating it with "".
            webServiceMethod.AddPostParameter("version", Constants.BARCODERY_BREAKING_CHANGES_VERSION + "");

            // Builds one string with a label and a value per line, separated by "\n"; for example,
            // it starts "MODEL: <model>\nDEVICE: <device>" and ends with the PRODUCT line.
            String androidInfo = "MODEL: " + android.os.Build.MODEL
                    + "\nDEVICE: " + android.os.Build.DEVICE
                    + "\nBRAND: " + android.os.Build.BRAND
                    + "\nDISPLAY: " + android.os.Build.DISPLAY
                    + "\nBOARD: " + android.os.Build.BOARD
                    + "\nHOST: " + android.os.Build.HOST
                    + "\nMANUFACTURER: " + android.os.Build.MANUFACTURER
                    + "\nPRODUCT: " + android.os.Build.PRODUCT;

            webServiceMethod.AddPostParameter("android_info", androidInfo + "");

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		webServiceMethod.execute(Constants.WEB_SERVICE_API_UPDATE_NOTIFICATIONS);
	}

	
	private class WebMethodGetNotifications extends WebServicePostTask {

		private IGetItemsEventListener iGetItemsEventListener;

		public WebMethodGetNotifications(IGetItemsEventListener generalWebResponseResultListener) {
			this.iGetItemsEventListener = generalWebResponseResultListener;
		}

		@Override
		protected void onPostExecute(WebServiceResponse response) {

			// A null response skips both result callbacks; only OnFinish below runs.
			if (response != null)
			{
				if (response.StatusCode == HttpStatusCode.OK)
				{
					try {
                        // TypeToken keeps the generic List element type, so each entry is read as
                        // a StartupNotification.
                        Type listType = new TypeToken<List<StartupNotification>>() {}.getType();
                        List<StartupNotification> notifications = (List<StartupNotification>) Json.DeserializeJson(response.ResponseString, listType);
						
						if(iGetItemsEventListener != null)
							iGetItemsEventListener.OnSuccessfulFinish(notifications);
					}
					catch (Exception e) {
						Log(e.getMessage());
					}
				}
				else
				{
					if(iGetItemsEventListener != null)
						iGetItemsEventListener.OnUnsuccessfulFinish(response);
				}
			}
			
			// Runs in every case as the final callback.
			if(iGetItemsEventListener != null)
				iGetItemsEventListener.OnFinish();
		}
	}

	/**
	 * Writes at error level and skips null messages.
	 */
	private void Log(String s) {
		if(s != null)
			Log.e(LogTag, s);
	}
}
