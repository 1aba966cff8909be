/*
 * Fetches request groups and the items of one request group from the web service and hands the
 * parsed lists to a caller's listener. Each public method creates a private WebServicePostTask
 * subclass holding the listener, adds the access token from GlobalVariables, and executes it
 * against a URL from Constants. When the task completes, onPostExecute parses an OK body into a
 * typed ArrayList for OnSuccessfulFinish, or passes a non-OK response to OnUnsuccessfulFinish. It
 * then calls OnFinish last in every case.
 */
package bn.webservice;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGetItemsEventListener;
import bn.model.db_models.RequestGroup;
import bn.model.db_models.RequestGroupItem;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class WebServiceRequests {

    /**
     * Tag for the Log helper below, used when a response body cannot be parsed.
     */
    private String LogTag = "WebServiceRequests";

    /**
     * Posts only the access token; the listener receives an ArrayList of RequestGroup.
     */
    public void getRequestGroups(IGetItemsEventListener iGetItemsEventListener) {
        WebMethodGetRequestGroupsClass webServiceMethod = new WebMethodGetRequestGroupsClass(iGetItemsEventListener);

        // An UnsupportedEncodingException is only printed; the request is still executed without
        // that parameter.
        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_REQUEST_GROUPS);
    }

    /**
     * The group id is sent as given, as the request_group_id parameter; the listener receives that
     * group's items as an ArrayList of RequestGroupItem.
     */
    public void getRequestGroupItems(String request_group_id, IGetItemsEventListener iGetItemsEventListener) {
        WebMethodGetRequestGroupItemsClass webServiceMethod = new WebMethodGetRequestGroupItemsClass(iGetItemsEventListener);

        try {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            webServiceMethod.AddPostParameter("request_group_id", request_group_id);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        webServiceMethod.execute(Constants.WEB_SERVICE_API_GET_REQUEST_GROUP_ITEMS);
    }



    /**
     * Response handler for getRequestGroups.
     */
    private class WebMethodGetRequestGroupsClass extends WebServicePostTask {

        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetRequestGroupsClass(IGetItemsEventListener iGetItemsEventListener) {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response) {
            // A null response skips both result callbacks and goes straight to OnFinish.
            if (response != null) {
                if (response.StatusCode == HttpStatusCode.OK) {
                    try {
                        // The TypeToken subclass keeps the generic element type, so each array
                        // entry becomes a RequestGroup.
                        Type listType = new TypeToken<ArrayList<RequestGroup>>() {}.getType();
                        ArrayList<RequestGroup> result = (ArrayList<RequestGroup>) Json.DeserializeJson(response.ResponseString, listType);

                        if(iGetItemsEventListener != null) {
                            iGetItemsEventListener.OnSuccessfulFinish(result);
                        }
                    }
                    catch (Exception e) {
                        Log(e.getMessage());
                    }
                } else {
                    if(iGetItemsEventListener != null) {
                        iGetItemsEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            // Always the last callback, whether the request succeeded, failed, returned null or
            // failed to parse.
            if(iGetItemsEventListener != null) {
                iGetItemsEventListener.OnFinish();
            }
        }
    }

    /**
     * Response handler for getRequestGroupItems, with the same callback order as the group
     * handler.
     */
    private class WebMethodGetRequestGroupItemsClass extends WebServicePostTask {

        private IGetItemsEventListener iGetItemsEventListener;

        public WebMethodGetRequestGroupItemsClass(IGetItemsEventListener iGetItemsEventListener) {
            this.iGetItemsEventListener = iGetItemsEventListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse response) {
            if (response != null) {
                if (response.StatusCode == HttpStatusCode.OK) {
                    try {
                        Type listType = new TypeToken<ArrayList<RequestGroupItem>>() {}.getType();
                        ArrayList<RequestGroupItem> result = (ArrayList<RequestGroupItem>) Json.DeserializeJson(response.ResponseString, listType);

                        if(iGetItemsEventListener != null) {
                            iGetItemsEventListener.OnSuccessfulFinish(result);
                        }
                    }
                    catch (Exception e) {
                        Log(e.getMessage());
                    }
                } else {
                    if(iGetItemsEventListener != null) {
                        iGetItemsEventListener.OnUnsuccessfulFinish(response);
                    }
                }
            }

            if(iGetItemsEventListener != null) {
                iGetItemsEventListener.OnFinish();
            }
        }
    }

    /**
     * Writes at error level and ignores a null message.
     */
    private void Log(String s) {
        if(s != null)
            Log.e(LogTag, s);
    }
}
