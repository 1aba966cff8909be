package bn.webservice;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import bn.interfaces.IGeneralResponseResultListener;

import java.net.URL;
import java.util.HashMap;

public class WebServiceImageDownloaderAsync
{
    /**
     * A static cache shared by all instances for the whole process; it never evicts entries and
     * has no size limit.
     */
    private static HashMap<String, Bitmap> ImagesCache = new HashMap<String, Bitmap>();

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
            if( ImagesCache.containsKey( imageUrl ) )
            {
                if( iGeneralResponseResultListener != null )
                    iGeneralResponseResultListener.OnSuccessfulFinish(ImagesCache.get(imageUrl));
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
            if( result != null && ! ImagesCache.containsKey(urlString) )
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
