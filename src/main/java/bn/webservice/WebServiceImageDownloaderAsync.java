package bn.webservice;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.util.LruCache;

import bn.interfaces.IGeneralResponseResultListener;

import java.net.URL;

public class WebServiceImageDownloaderAsync
{
    /**
     * A static cache shared by all instances for the whole process, bounded to an eighth of the
     * heap in bytes; the least recently used bitmaps are evicted.
     */
    private static LruCache<String, Bitmap> ImagesCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8))
    {
        @Override
        protected int sizeOf(String key, Bitmap bitmap)
        {
            return bitmap.getByteCount();
        }
    };

    private IGeneralResponseResultListener iGeneralResponseResultListener;

    public WebServiceImageDownloaderAsync()
    {

    }

    public void DownloadImage( String imageUrl, IGeneralResponseResultListener iGeneralResponseResultListener )
    {
        // The listener is kept in a field; each task captures its own copy when it is created.
        this.iGeneralResponseResultListener = iGeneralResponseResultListener;
        try
        {
            // Builds the URL first so a malformed string throws before the cache lookup or any
            // task starts.
            URL imageURL = new URL(imageUrl);
            // A cache hit calls the listener at once, on the calling thread, without any network
            // request.
            Bitmap cachedImage = ImagesCache.get( imageUrl );
            if( cachedImage != null )
            {
                if( iGeneralResponseResultListener != null )
                    iGeneralResponseResultListener.OnSuccessfulFinish(cachedImage);
            }
            else
            {
                //Starts using the Async Task
                new ImageLoadingTask().execute(imageURL);
            }
        }
        catch (Exception ex)
        {
            // An exception with a null message would make Log.e throw here.
            Log.e("ERRROR", ex.getMessage());
        }
    }

    private class ImageLoadingTask extends AsyncTask<URL, Void, Bitmap>
    {
        private String urlString;
        private final IGeneralResponseResultListener listener = iGeneralResponseResultListener;
        private boolean isCancelled = false;
        @Override
        protected Bitmap doInBackground(URL... params)
        {
            // Keeps the string form, since the cache is keyed by URL text.
            urlString = params[0].toString();
            Bitmap bmp = WebServiceImageDownloaderSync.downloadImage(params[0]);
            return bmp;
        }

        @Override
        protected void onPostExecute(Bitmap result)
        {
            // A failed download returns null, which is not cached, so later calls try again.
            if( result != null && ImagesCache.get(urlString) == null )
                ImagesCache.put(urlString, result);

            // When the task is cancelled the result is still cached, but the listener is not
            // called.
            if( ! isCancelled )
            {
                if( listener != null )
                    listener.OnSuccessfulFinish(result);
            }
        }

        @Override
        protected void onCancelled()
        {
            isCancelled = true;
            super.onCancelled();
        }
    }

}
