/*
 * Fetches a bitmap for a URL on the IO dispatcher, checking a process-wide cache before
 * downloading it. Failures and exceptions yield null.
 */
package com.bn.webservice.old

import android.graphics.Bitmap
import android.util.Log
import android.util.LruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class WebServiceImageDownloaderSuspend {

    /**
     * Shared by every instance and keyed by the exact URL string, bounded to an eighth of the heap
     * in bytes; the least recently used bitmaps are evicted.
     */
    companion object {
        @JvmField
        var ImagesCache: LruCache<String, Bitmap> = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
        }
    }

    suspend fun download (urlString: String) : Bitmap? {
        return withContext(Dispatchers.IO) {
            var result: Bitmap? = null

            return@withContext try {
                val url = URL(urlString)

                // The check and the later put hold the lock separately, so another call may store
                // the same URL in between, and this put then replaces that entry.
                if (!synchronized(ImagesCache) { ImagesCache.get(urlString) != null }) {
                    val downloadedImage = WebServiceImageDownloaderSync.downloadImage(url)
                    // A null download stores nothing, so the next call tries again.
                    if (downloadedImage != null) {
                        synchronized(ImagesCache) { ImagesCache.put(urlString, downloadedImage) }
                        result = downloadedImage
                    }
                }

                // Cache hits are served here; if a fresh download was already evicted, result
                // keeps the downloaded bitmap.
                synchronized(ImagesCache) {
                    if (ImagesCache.get(urlString) != null) {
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
