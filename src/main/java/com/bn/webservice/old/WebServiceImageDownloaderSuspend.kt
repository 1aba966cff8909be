package com.bn.webservice.old

import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class WebServiceImageDownloaderSuspend {

    /**
     * Shared by every instance and keyed by the exact URL string; entries are never evicted.
     */
    companion object {
        @JvmField
        var ImagesCache: HashMap<String, Bitmap> = hashMapOf()
    }

    suspend fun download (urlString: String) : Bitmap? {
        return withContext(Dispatchers.IO) {
            var result: Bitmap? = null

            return@withContext try {
                val url = URL(urlString)

                // A null download is not cached, so a later call retries that URL.
                if (!synchronized(ImagesCache) { ImagesCache.containsKey(urlString) }) {
                    val downloadedImage = WebServiceImageDownloaderSync.downloadImage(url)
                    if (downloadedImage != null) {
                        synchronized(ImagesCache) { ImagesCache[urlString] = downloadedImage }
                        result = downloadedImage
                    }
                }

                // Serves a cached bitmap, including one stored by an overlapping call for the same
                // URL.
                synchronized(ImagesCache) {
                    if (ImagesCache.containsKey(urlString)) {
                        result = ImagesCache[urlString]
                    }
                }

                return@withContext result
            } catch (ex: Exception) {
                Log.e("ERRROR", ex.message.orEmpty())
                null
            }
        }
    }
}
