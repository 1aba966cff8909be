/*
 * Sends the app's sync payload and document uploads to the web API and reports results to
 * listeners. Sync posts the given text as the "data" form field to the API base plus "sync"
 * through the plain POST task; the two upload methods send one file through the multipart task to
 * their own endpoint. Both kinds of request carry the stored access token and account id as
 * headers. Each inner task class parses the reply on the main thread: a sync object for Sync, a
 * list of ids for uploads.
 */
package com.bn.webservice.old;

import android.util.Log;

import com.bn.constants.Constants;
import com.bn.constants.HttpStatusCode;
import com.bn.helpers.GlobalVariables;
import com.bn.helpers.Json;
import com.bn.interfaces.IGeneralResponseResultListener;
import com.bn.model.ws.MP_ReturnSyncData;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

public class WebServiceSync {
    private String LogTag = WebServiceSync.class.getSimpleName();

    public void Sync(String post, final IGeneralResponseResultListener<MP_ReturnSyncData> listener) {
        SyncClass syncClass = new SyncClass(listener);
        try {
            syncClass.AddHeaderParameter("AccessToken", GlobalVariables.AppCredentials.AccessToken);
            syncClass.AddHeaderParameter("AccountId", "" + GlobalVariables.AppCredentials.AccountId);

            syncClass.AddPostParameter("data", post);

            Log.e("SYNC POST", post);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The method name is appended directly to the API base, so with a base ending in "api/"
        // the request goes to "api/sync".
        String url = Constants.INSTANCE.getWEB_SERVICE_API_URL() + "sync";
        Log.e("SyncService", "URL " + url);
        syncClass.execute(url);
    }

    public void UploadItemDocument(byte[] data, final IGeneralResponseResultListener<Long> listener) {
        UploadDocument("uploadItemDocument", data, listener);
    }

    public void UploadPartnerOrderDocument(byte[] data, final IGeneralResponseResultListener<Long> listener) {
        UploadDocument("uploadPartnerOrderDocument", data, listener);
    }

    /**
     * Both public upload methods come here and differ only in the endpoint name appended to the
     * API base.
     */
    private void UploadDocument(String method, byte[] data, final IGeneralResponseResultListener<Long> listener) {
        UploadDocumentClass uploadDocumentClass = new UploadDocumentClass(listener);
        uploadDocumentClass.AddHeaderParameter("AccessToken", GlobalVariables.AppCredentials.AccessToken);
        uploadDocumentClass.AddHeaderParameter("AccountId", "" + GlobalVariables.AppCredentials.AccountId);
        // Exactly one file part, field "files[0]", with the fixed file name "filename_0" whatever
        // the data is.
        uploadDocumentClass.AddPostDataParameter("files[0]", data, "filename_0");
        String url = Constants.INSTANCE.getWEB_SERVICE_API_URL() + method;
        uploadDocumentClass.execute(url);
    }

    private void Log(String message) {
        if (message != null) {
            Log.e(LogTag, message);
        }
    }

    private class SyncClass extends WebServicePostTask {
        private IGeneralResponseResultListener iGeneralResponseResultListener;

        public SyncClass(IGeneralResponseResultListener iGeneralResponseResultListener) {
            this.iGeneralResponseResultListener = iGeneralResponseResultListener;
        }

        /**
         * Unlike the notifications task, a reply that fails to parse is reported through
         * OnUnsuccessfulFinish with the raw result, so for any non-null result the listener gets
         * either success or failure.
         */
        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                Log.e("SYNC RET", "Status Code " + result.StatusCode);
                if (result.ResponseString != null) {
                    Log.e("SYNC RET", result.ResponseString);
                }
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        // Times deserialization in milliseconds for the log.
                        long t = System.currentTimeMillis();
                        MP_ReturnSyncData sync = Json.DeserializeJson(result.ResponseString, MP_ReturnSyncData.class);
                        long t2 = System.currentTimeMillis();
                        Log.e("SYNC", "deserialization " + (t2 - t));
                        if (iGeneralResponseResultListener != null)
                            iGeneralResponseResultListener.OnSuccessfulFinish(sync);
                    } catch (Exception e) {
                        Log(e.getMessage());
                        if (iGeneralResponseResultListener != null)
                            iGeneralResponseResultListener.OnUnsuccessfulFinish(result);
                    }
                } else {
                    if (iGeneralResponseResultListener != null)
                        iGeneralResponseResultListener.OnUnsuccessfulFinish(result);
                }
            }
            if (iGeneralResponseResultListener != null)
                iGeneralResponseResultListener.OnFinish();
        }

    }

    /**
     * Multipart task for document uploads; its result is the first id the server returns.
     */
    private class UploadDocumentClass extends WebServicePostTaskMultipart {
        private IGeneralResponseResultListener iGeneralResponseResultListener;

        public UploadDocumentClass(IGeneralResponseResultListener iGeneralResponseResultListener) {
            this.iGeneralResponseResultListener = iGeneralResponseResultListener;
        }

        @Override
        protected void onPostExecute(WebServiceResponse result) {
            if (result != null) {
                if (result != null && result.ResponseString != null) {
                    Log.e("UPL PHOTOS RET", result.ResponseString);
                }
                if (result.StatusCode == HttpStatusCode.OK) {
                    try {
                        Type listType = new TypeToken<List<Long>>() {
                        }.getType();
                        // The body must be a JSON array of ids; only the first is passed on, so an
                        // empty array, like a parse error, reaches neither success nor failure.
                        List<Long> list = (List<Long>) Json.DeserializeJson(result.ResponseString, listType);
                        if (iGeneralResponseResultListener != null && list.size() > 0)
                            iGeneralResponseResultListener.OnSuccessfulFinish(list.get(0));
                    } catch (Exception e) {
                        Log(e.getMessage());
                    }
                } else
                if (iGeneralResponseResultListener != null)
                    iGeneralResponseResultListener.OnUnsuccessfulFinish(result);
            }
            // OnFinish always follows, even when result is null.
            if (iGeneralResponseResultListener != null)
                iGeneralResponseResultListener.OnFinish();
        }
    }
}
