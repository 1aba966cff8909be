/*
 * Downloads a document's bytes on a background AsyncTask and hands them to a listener on the UI
 * thread. download stores the listener in a field shared with the task, parses the URL, and starts
 * the task, whose doInBackground delegates to WebServiceDocumentDownloaderSync.
 */
package bn.webservice.old;

import android.os.AsyncTask;
import android.util.Log;

import bn.interfaces.IGeneralResponseResultListener;

import java.net.URL;

public class WebServiceDocumentDownloaderAsync {
    private IGeneralResponseResultListener iGeneralResponseResultListener;

    public void download(final String _imageUrl, final IGeneralResponseResultListener iGeneralResponseResultListener) {
        // The listener is held on the instance, so a second download on the same object replaces
        // the listener the earlier task reports to.
        this.iGeneralResponseResultListener = iGeneralResponseResultListener;

        try {
            URL url = new URL(_imageUrl);
            new DocumentWebServiceAsyncTask().execute(url);
        } catch (Exception ex) {
            // A malformed URL is only logged; no listener callback runs.
            Log.e("ERRROR", ex.getMessage()); /*No URL */
        }
    }

    private class DocumentWebServiceAsyncTask extends AsyncTask<URL, Void, byte[]> {
        private boolean isCancelled = false;

        @Override
        protected byte[] doInBackground(URL... paramses) {
            return (WebServiceDocumentDownloaderSync.download(paramses[0]));
        }

        @Override
        protected void onPostExecute(byte[] result) {
            // Once onCancelled has set the flag, every callback is skipped, OnFinish included.
            if (!isCancelled) {
                if (iGeneralResponseResultListener != null) {
                    // A null array from a failed download is reported as a failure.
                    if (result != null) {
                        iGeneralResponseResultListener.OnSuccessfulFinish(result);
                    } else {
                        // An empty WebServiceResponse is passed because no HTTP details are
                        // available at this level.
                        iGeneralResponseResultListener.OnUnsuccessfulFinish(new WebServiceResponse());
                    }
                    iGeneralResponseResultListener.OnFinish();
                }
            }
        }

        @Override
        protected void onCancelled() {
            this.isCancelled = true;
            super.onCancelled();
        }
    }

}
