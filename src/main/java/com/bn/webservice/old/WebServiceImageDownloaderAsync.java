package com.bn.webservice.old;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.bn.interfaces.IGeneralResponseResultListener;

import java.net.URL;
import java.util.HashMap;

public class WebServiceImageDownloaderAsync {

    /**
     * A shared, unbounded static cache keyed by the URL string; entries are never removed.
     */
    public static HashMap<String, Bitmap> ImagesCache = new HashMap<>();

    private IGeneralResponseResultListener iGeneralResponseResultListener;


    public void download(String imageURL, IGeneralResponseResultListener iGeneralResponseResultListener) {
        this.iGeneralResponseResultListener = iGeneralResponseResultListener;
        try {
            URL imageURLObj = new URL(imageURL);
            // A cache hit calls the listener at once and synchronously, before download returns.
            if (ImagesCache.containsKey(imageURL)) {
                if (iGeneralResponseResultListener != null) {
                    iGeneralResponseResultListener.OnSuccessfulFinish(ImagesCache.get(imageURL));
                    iGeneralResponseResultListener.OnFinish();
                }
            } else {
                ImageLoadingTask imageLoadingTask= new ImageLoadingTask();
                // A cache miss downloads in the background; the result is cached in onPostExecute.
                imageLoadingTask.execute(imageURLObj);
            }
        } catch (Exception ex) {
            // A malformed URL is only logged, and the listener gets no callback.
            Log.e("ERRROR", ex.getMessage());
        }

    }

    private class ImageLoadingTask extends AsyncTask<URL, Void, Bitmap> {

        private boolean isCancelled = false;
        private String urlString;
        private final IGeneralResponseResultListener iGeneralResponseResultListener = WebServiceImageDownloaderAsync.this.iGeneralResponseResultListener;

        @Override
        protected Bitmap doInBackground(URL... params) {
            // The URL string is kept so onPostExecute can cache the image under the same key used
            // for lookups.
            urlString = params[0].toString();
            Bitmap image = WebServiceImageDownloaderSync.downloadImage(params[0]);
            return image;

        }

        @Override
        protected void onPostExecute(Bitmap image) {
            if (image != null) {
                // The first image stored for a URL is kept; a later download does not replace it.
                if (!ImagesCache.containsKey(urlString)) {
                    ImagesCache.put(urlString, image);
                }
                // A cancelled task still caches the image and still calls OnFinish, but skips the
                // success callback.
                if (!isCancelled) {
                    if (iGeneralResponseResultListener != null) {
                        iGeneralResponseResultListener.OnSuccessfulFinish(image);
                    }
                }
            } else {
                // A failed download reports failure with a null argument.
                if (iGeneralResponseResultListener != null) {
                    iGeneralResponseResultListener.OnUnsuccessfulFinish(null);
                }
            }
            if (iGeneralResponseResultListener != null) {
                iGeneralResponseResultListener.OnFinish();
            }
        }

        @Override
        protected void onCancelled() {
            isCancelled = true;
            super.onCancelled();
        }

    }
}
