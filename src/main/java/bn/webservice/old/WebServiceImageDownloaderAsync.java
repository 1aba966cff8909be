/*
 * Loads bitmaps by URL through an in-memory cache shared across the process, reporting results to
 * a listener. download answers at once from ImagesCache on a hit; otherwise it starts an
 * ImageLoadingTask that fetches through WebServiceImageDownloaderSync on a background thread, then
 * on the UI thread caches the bitmap before notifying the listener. WebServiceImageDownloaderSync
 * reads the same static ImagesCache, so both classes share entries keyed by URL string.
 */
package bn.webservice.old;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.util.LruCache;

import bn.interfaces.IGeneralResponseResultListener;

import java.net.URL;

public class WebServiceImageDownloaderAsync {
    private IGeneralResponseResultListener iGeneralResponseResultListener;
    /**
     * The cache is bounded to an eighth of the heap in bytes; the least recently used bitmaps are
     * evicted.
     */
    public static LruCache<String, Bitmap> ImagesCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        // Sizing each entry by its byte count makes the limit a byte budget; for example, a
        // 1000x1000 ARGB_8888 bitmap counts as 4,000,000.
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    public WebServiceImageDownloaderAsync() {

    }

    public void download(final String _imageUrl, final IGeneralResponseResultListener iGeneralResponseResultListener) {
        // The listener is stored per instance, so reusing one downloader for overlapping requests
        // redirects the earlier task's callbacks.
        this.iGeneralResponseResultListener = iGeneralResponseResultListener;

        try {
            URL url = new URL(_imageUrl);

            // A cache hit calls the listener on the caller's thread before download returns, with
            // no task started.
            Bitmap cachedImage = ImagesCache.get(_imageUrl);
            if (cachedImage != null) {
                if (iGeneralResponseResultListener != null) {
                    iGeneralResponseResultListener.OnSuccessfulFinish(cachedImage);
                    iGeneralResponseResultListener.OnFinish();
                }
            } else {
                new ImageLoadingTask().execute(url);
            }
        } catch (Exception ex) {
            // A malformed URL is only logged and no callback runs.
            Log.e("ERRROR", ex.getMessage()); /*No URL */
        }
    }

    private class ImageLoadingTask extends AsyncTask<URL, Void, Bitmap> {
        private boolean isCancelled = false;
        private String urlString;

        @Override
        protected Bitmap doInBackground(URL... paramses) {
            // The URL string is kept so onPostExecute can use it as the cache key.
            urlString = paramses[0].toString();

            Bitmap bitmapResult = WebServiceImageDownloaderSync.downloadImage(paramses[0]);
            return (bitmapResult);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null) {
                // Only the first bitmap stored for a URL is kept; a later download of the same URL
                // leaves the existing entry.
                if (ImagesCache.get(urlString) == null) {
                    ImagesCache.put(urlString, result);
                }
                // Cancellation suppresses only the success callback; the bitmap is still cached
                // and OnFinish still runs.
                if (!isCancelled) {
                    if (iGeneralResponseResultListener != null) {
                        iGeneralResponseResultListener.OnSuccessfulFinish(result);
                    }
                }
            } else {
                if (iGeneralResponseResultListener != null) {
                    // Failure passes null rather than a WebServiceResponse.
                    iGeneralResponseResultListener.OnUnsuccessfulFinish(null);
                }
            }
            if (iGeneralResponseResultListener != null) {
                iGeneralResponseResultListener.OnFinish();
            }
        }

        @Override
        protected void onCancelled() {
            this.isCancelled = true;
            super.onCancelled();
        }
    }
}
