/*
 * Loads bitmaps for callers, answering from a static LruCache when it can. On a cache miss it
 * starts a background task that fetches the image through WebServiceImageDownloaderSync and stores
 * it in the cache. A cache hit calls the listener at once on the caller's thread; a miss calls it
 * later from onPostExecute.
 */
package com.bn.webservice.old;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.util.LruCache;

import com.bn.interfaces.IGeneralResponseResultListener;

import java.net.URL;

public class WebServiceImageDownloaderAsync {

    /**
     * A shared static cache keyed by the URL string, bounded to an eighth of the heap in bytes;
     * the least recently used bitmaps are evicted.
     */
    public static LruCache<String, Bitmap> ImagesCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        // Sizes entries in bytes to match the byte-based limit. With a 256 MB heap the limit is 32
        // MB, room for about eight 1000x1000 ARGB_8888 bitmaps of 4,000,000 bytes each.
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    /**
     * Holds the listener of the latest download call; each task copies it when created.
     */
    private IGeneralResponseResultListener iGeneralResponseResultListener;


    public void download(String imageURL, IGeneralResponseResultListener iGeneralResponseResultListener) {
        this.iGeneralResponseResultListener = iGeneralResponseResultListener;
        try {
            // The URL is parsed before the cache lookup, so a malformed string is logged by the
            // catch below and no callback is made.
            URL imageURLObj = new URL(imageURL);
            Bitmap cachedImage = ImagesCache.get(imageURL);
            if (cachedImage != null) {
                if (iGeneralResponseResultListener != null) {
                    iGeneralResponseResultListener.OnSuccessfulFinish(cachedImage);
                    iGeneralResponseResultListener.OnFinish();
                }
            } else {
                ImageLoadingTask imageLoadingTask= new ImageLoadingTask();
                imageLoadingTask.execute(imageURLObj);
            }
        } catch (Exception ex) {
            Log.e("ERRROR", ex.getMessage());
        }

    }

    private class ImageLoadingTask extends AsyncTask<URL, Void, Bitmap> {

        private boolean isCancelled = false;
        private String urlString;
        /**
         * Copied at construction so a later download call on the same object cannot redirect this
         * task's result.
         */
        private final IGeneralResponseResultListener iGeneralResponseResultListener = WebServiceImageDownloaderAsync.this.iGeneralResponseResultListener;

        @Override
        protected Bitmap doInBackground(URL... params) {
            // Stored for onPostExecute, which caches the bitmap under this string.
            urlString = params[0].toString();
            Bitmap image = WebServiceImageDownloaderSync.downloadImage(params[0]);
            return image;

        }

        @Override
        protected void onPostExecute(Bitmap image) {
            if (image != null) {
                // Another task for the same URL may already have cached a bitmap; the first one
                // stored is kept.
                if (ImagesCache.get(urlString) == null) {
                    ImagesCache.put(urlString, image);
                }
                // Cancellation suppresses only the success callback; a failure and OnFinish are
                // still delivered.
                if (!isCancelled) {
                    if (iGeneralResponseResultListener != null) {
                        iGeneralResponseResultListener.OnSuccessfulFinish(image);
                    }
                }
            } else {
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
