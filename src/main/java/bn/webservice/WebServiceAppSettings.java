/*
 * Fetches the application settings from the server using the stored access token, parses a
 * successful reply into AppSettings and stores it in GlobalVariables.AppSettings. GetAppSettings
 * fills the POST parameters and starts the task. The task's onPostExecute sends OK replies to
 * OnSuccessfulFinish and any other status to OnUnsuccessfulFinish, then calls OnFinish whenever a
 * listener was given.
 */
package bn.webservice;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGeneralResponseResultListener;
import bn.model.AppSettings;

import java.io.UnsupportedEncodingException;

public class WebServiceAppSettings
{
    private String LogTag = "WebServiceAppSettings";

    public void GetAppSettings(IGeneralResponseResultListener iGetItemsEventListener)
    {
        GetAppSettingsClass webServiceMethod = new GetAppSettingsClass(iGetItemsEventListener);

        try
        {
            // If encoding the token fails, only the stack trace is printed and the request below
            // is still started.
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_APP_SETTINGS);
    }

    private class GetAppSettingsClass extends WebServicePostTask
    {
        /**
         * May be null, so each callback below is guarded by a null check.
         */
        private IGeneralResponseResultListener iGeneralResponseResultListener;

        public GetAppSettingsClass(IGeneralResponseResultListener iGetItemsEventListener)
        {
            iGeneralResponseResultListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response)
        {
            if (response != null)
            {
                if (response.StatusCode == HttpStatusCode.OK)
                {
                    try
                    {
                        // A body that fails to parse throws into the catch. Then neither the
                        // global nor the listener's success call is reached, the message is
                        // logged, and OnFinish still runs.
                        AppSettings appSettingds = Json.DeserializeJson(response.ResponseString, AppSettings.class);

                        // Assigned before the listener runs, so code triggered by
                        // OnSuccessfulFinish already sees the new settings in the global.
                        GlobalVariables.AppSettings = appSettingds;

                        if (iGeneralResponseResultListener != null)
                        {
                            iGeneralResponseResultListener.OnSuccessfulFinish(appSettingds);
                        }
                    }
                    catch (Exception ex)
                    {
                        WebServiceAppSettings.this.Log(ex.getMessage());
                    }
                }
                else
                {
                    if (iGeneralResponseResultListener != null)
                    {
                        iGeneralResponseResultListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            // Runs after either outcome and also for a null response, so each request ends with
            // exactly one OnFinish call.
            if (iGeneralResponseResultListener != null)
            {
                iGeneralResponseResultListener.OnFinish();
            }
        }
    }

    private void Log(String toLog)
    {
        // getMessage() can return null, and such messages are skipped instead of being passed to
        // Log.e.
        if (toLog != null)
        {
            Log.e(LogTag, toLog);
        }
    }
}
