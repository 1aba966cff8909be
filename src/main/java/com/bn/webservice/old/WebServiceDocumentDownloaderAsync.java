package com.bn.webservice.old;

import android.os.AsyncTask;
import android.util.Log;

import com.bn.interfaces.IGeneralResponseResultListener;

import java.net.URL;

/**
 * The listener is stored on the instance; each task keeps the one given when it started, so a
 * second download on the same object does not take over the first one's result.
 */
public class WebServiceDocumentDownloaderAsync {
    private IGeneralResponseResultListener iGeneralResponseResultListener;

    public void download(String documentURL, IGeneralResponseResultListener iGeneralResponseResultListener) {
        this.iGeneralResponseResultListener = iGeneralResponseResultListener;

        try {
            // A malformed URL is only logged, and no listener callback fires at all.
            URL documentURLObj = new URL(documentURL);

            new DocumentLoadingTask().execute(documentURLObj);
        } catch (Exception ex) {
            Log.e("ERRROR", ex.getMessage());
        }

    }

    private class DocumentLoadingTask extends AsyncTask<URL, Void, byte[]> {

        private boolean isCancelled = false;
        private final IGeneralResponseResultListener iGeneralResponseResultListener = WebServiceDocumentDownloaderAsync.this.iGeneralResponseResultListener;

        @Override
        protected byte[] doInBackground(URL... params) {
            // Returns null on an IO failure, which is reported through OnUnsuccessfulFinish.
            byte[] document = WebServiceDocumentDownloaderSync.download(params[0]);
            return document;

        }

        @Override
        protected void onPostExecute(byte[] document) {
            // After cancellation no callback runs, not even OnFinish.
            if (!isCancelled) {
                if (iGeneralResponseResultListener != null) {
                    if (document != null) {
                        iGeneralResponseResultListener.OnSuccessfulFinish(document);
                    } else {
                        iGeneralResponseResultListener.OnUnsuccessfulFinish(new WebServiceResponse());
                    }
                    iGeneralResponseResultListener.OnFinish();
                }
            }
        }

        @Override
        protected void onCancelled() {
            isCancelled = true;
            super.onCancelled();
        }

    }
}
