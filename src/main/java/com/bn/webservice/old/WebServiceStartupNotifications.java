/*
 * Asks the server for startup notifications and hands the parsed list to a listener.
 * GetNotifications builds a POST task with the stored access token and account id as headers and
 * the app version plus a device description as form fields, then runs it against the notifications
 * URL. When the task ends, the inner task class parses the JSON body on the main thread and calls
 * the listener.
 */
package com.bn.webservice.old;

import android.os.Build;
import android.util.Log;

import com.bn.constants.Constants;
import com.bn.constants.HttpStatusCode;
import com.bn.helpers.GlobalVariables;
import com.bn.helpers.Json;
import com.bn.interfaces.IGetItemsEventListener;
import com.bn.model.ws.StartupNotification;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

public class WebServiceStartupNotifications {
    private String LogTag = "WebServiceOwnFields";

    public void GetNotifications(final IGetItemsEventListener listener) {
        WebMethodGetNotifications getNotificationsTask = new WebMethodGetNotifications(listener);
        try {
            getNotificationsTask.AddHeaderParameter("AccessToken", GlobalVariables.AppCredentials.AccessToken);
            getNotificationsTask.AddHeaderParameter("AccountId", "" + GlobalVariables.AppCredentials.AccountId);

            getNotificationsTask.AddPostParameter("version", Constants.BREAKING_CHANGES_VERSION + "");
            // Device description from android.os.Build, one "KEY: value" line per field, separated
            // by "\n".
            String deviceLog = "MODEL: " + android.os.Build.MODEL + "\n"
                    + "DEVICE: " + android.os.Build.DEVICE + "\n"
                    + "BRAND: " + android.os.Build.BRAND + "\n"
                    + "DISPLAY: " + android.os.Build.DISPLAY + "\n"
                    + "BOARD: " + android.os.Build.BOARD + "\n"
                    + "HOST: " + android.os.Build.HOST + "\n"
                    + "MANUFACTURER: " + android.os.Build.MANUFACTURER + "\n"
                    + "PRODUCT: " + android.os.Build.PRODUCT;
            getNotificationsTask.AddPostParameter("android_info", "" + deviceLog);
        } catch (UnsupportedEncodingException e) {
            // If adding a parameter throws, the trace is printed and the task still runs with the
            // parameters added before it.
            e.printStackTrace();
        }

        Log.e("Url", Constants.INSTANCE.getWEB_SERVICE_API_UPDATE_NOTIFICATIONS());
        // An AsyncTask runs only once, so each call builds a fresh task.
        getNotificationsTask.execute(Constants.INSTANCE.getWEB_SERVICE_API_UPDATE_NOTIFICATIONS());
    }

    private void Log(String message) {
        if (message != null) {
            android.util.Log.e(LogTag, message);
        }
    }

    // === Web Methods
    private class WebMethodGetNotifications extends WebServicePostTask {
        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetNotifications(IGetItemsEventListener listener) {
            iGetItemsEventListener = listener;
        }

        /**
         * Runs on the main thread. A 200 reply is parsed and passed to OnSuccessfulFinish; if
         * parsing or that callback throws, the error is only logged and neither success nor
         * failure is reported; any other status goes to OnUnsuccessfulFinish with the raw
         * response.
         */
        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        // The anonymous TypeToken subclass keeps the List<StartupNotification>
                        // element type that erasure would drop, so the parser builds the right
                        // objects.
                        Type listType = new TypeToken<List<StartupNotification>>() {
                        }.getType();
                        List<StartupNotification> list = (List<StartupNotification>) Json.DeserializeJson(result.ResponseString, listType);

                        if (iGetItemsEventListener != null)
                            iGetItemsEventListener.OnSuccessfulFinish(list);

                    } catch (Exception e) {
                        Log(e.getMessage());
                    }
                } else if (iGetItemsEventListener != null)
                    iGetItemsEventListener.OnUnsuccessfulFinish(result);
            }
            // OnFinish is called last in every case, including a null result.
            if (iGetItemsEventListener != null)
                iGetItemsEventListener.OnFinish();
        }

    }

}
