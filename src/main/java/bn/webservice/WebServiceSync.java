/*
 * Sends the app's sync payload and single photo uploads to the server, each through its own task
 * class holding a result listener. Sync posts the token and a caller-built JSON string, then
 * parses the reply into MP_ReturnSyncData. UploadPhoto posts a multipart form with one file and
 * reports the first id the server returns. Both build their URL from Constants.URL_PREFIX,
 * WEB_SERVICE_API_URL and a fixed path, and both end with OnFinish whatever the outcome.
 */
package bn.webservice;

import android.util.Log;

import bn.constants.Constants;
import bn.constants.HttpStatusCode;
import bn.helpers.GlobalVariables;
import bn.helpers.Json;
import bn.interfaces.IGeneralResponseResultListener;
import bn.model.MP_ReturnSyncData;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class WebServiceSync {
    private String LogTag = "WebServiceSync";

    public void Sync(final String jsonData, IGeneralResponseResultListener<MP_ReturnSyncData> iGetItemsEventListener) {
        final SyncClass webServiceMethod = new SyncClass(iGetItemsEventListener);
        try
        {
            webServiceMethod.AddPostParameter("access_token", GlobalVariables.AccessToken);
            webServiceMethod.AddPostParameter("data", jsonData);

            // The whole payload is written at error level before sending, so large sync data
            // appears in full in the log.
            Log.e("SYNC POST", jsonData);
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        // The URL is assembled from prefix, API path and the literal sync instead of coming from
        // one constant.
        String url = Constants.URL_PREFIX + Constants.WEB_SERVICE_API_URL + "sync";
        Log.e("SyncService", "URL " + url);
        webServiceMethod.execute(url);
    }


    /**
     * Exactly one image is uploaded, and item_data is always the serialization of an empty map.
     */
    public void UploadPhoto(byte[] imageFilesData, IGeneralResponseResultListener<Long> iGetItemsEventListener) {
        final UploadPhotoClass webServiceMethod = new UploadPhotoClass(iGetItemsEventListener);

        HashMap<String, String> hashMap  = new HashMap<>();

        String item_data = Json.SerializeJson(hashMap);

        // Concatenating with "" turns a null token into the text null rather than leaving the
        // field out.
        webServiceMethod.AddPostStringParameter("access_token", GlobalVariables.AccessToken+"");
        webServiceMethod.AddPostStringParameter("item_data", item_data);

        // With i fixed at 0, the part is named files[0] and the file filename_0.
        int i=0;
        webServiceMethod.AddPostDataParameter("files["+i+"]", imageFilesData, "filename_"+i);
        webServiceMethod.execute(Constants.URL_PREFIX + Constants.WEB_SERVICE_API_URL + "upload_item_photo");

    }

    private class SyncClass extends WebServicePostTask {

        /**
         * The raw listener type means the parsed MP_ReturnSyncData is passed on without a
         * compile-time type check.
         */
        private IGeneralResponseResultListener iGeneralResponseResultListener = null;

        public SyncClass(IGeneralResponseResultListener iGetItemsEventListener) {
            this.iGeneralResponseResultListener = iGetItemsEventListener;
        }

        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                // Status and body are logged before any branching, so failed syncs leave their
                // reply in the log too.
                Log.e("SYNC RET","Status Code "+result.StatusCode);
                if (result.ResponseString != null) {
                    Log.e("SYNC RET",result.ResponseString);
                }
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {

                        // These timestamps log the parse time in milliseconds, for example 120
                        // when now minus start is 120.
                        long start = System.currentTimeMillis();
                        MP_ReturnSyncData data = Json.DeserializeJson(result.ResponseString, MP_ReturnSyncData.class);

                        long now = System.currentTimeMillis();

                        Log.e("SYNC", "deserialization " +(now-start));
                      if (iGeneralResponseResultListener != null)
                            this.iGeneralResponseResultListener.OnSuccessfulFinish(data);
                    } catch (Exception e) {
                        // Unlike the list tasks, a parse failure here also calls
                        // OnUnsuccessfulFinish with the raw response, so the caller sees a failure
                        // before OnFinish.
                        Log(e.getMessage());

                        if (iGeneralResponseResultListener != null)
                            this.iGeneralResponseResultListener.OnUnsuccessfulFinish(result);

                    }
                } else {
                    if (iGeneralResponseResultListener != null)
                        this.iGeneralResponseResultListener.OnUnsuccessfulFinish(result);
                }
            }
            if (iGeneralResponseResultListener != null)
                this.iGeneralResponseResultListener.OnFinish();
        }
    }

    /**
     * This task uses the multipart base class, whose string and data parameter methods throw no
     * checked exception, so UploadPhoto has no try block.
     */
    private class UploadPhotoClass extends WebServicePostTaskMultipart {

        private IGeneralResponseResultListener iGeneralResponseResultListener = null;

        public UploadPhotoClass(IGeneralResponseResultListener iGetItemsEventListener) {
            this.iGeneralResponseResultListener = iGetItemsEventListener;
        }

        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {

                if (result != null && result.ResponseString != null) {
                    Log.e("UPL PHOTOS RET", result.ResponseString);
                }

                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        // The reply is read as a list of ids and only the first is passed on. An
                        // empty list calls no success callback, which leaves just OnFinish.
                        Type type = new TypeToken<List<Long>>() {
                        }.getType();
                        List<Long> sentItemsIds = Json.DeserializeJson(result.ResponseString, type);

                        if (iGeneralResponseResultListener != null)
                            if(sentItemsIds.size()>0)
                            this.iGeneralResponseResultListener.OnSuccessfulFinish(sentItemsIds.get(0));
                    } catch (Exception e) {
                        // A parse failure is only logged, so the caller gets OnFinish alone.
                        Log(e.getMessage());
                    }
                } else {
                    if (iGeneralResponseResultListener != null)
                        this.iGeneralResponseResultListener.OnUnsuccessfulFinish(result);
                }
            }
            if (iGeneralResponseResultListener != null)
                this.iGeneralResponseResultListener.OnFinish();
        }
    }

    /**
     * Skips null messages, as exception messages can be null.
     */
    private void Log(String s)
	{
	if(s!=null)
	Log.e(LogTag, s);
	}
}
