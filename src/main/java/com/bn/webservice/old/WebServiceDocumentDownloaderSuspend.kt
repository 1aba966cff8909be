/*
 * Wraps the blocking document download in a coroutine on the IO dispatcher, and turns any
 * exception into a logged null result.
 */
package com.bn.webservice.old

import android.util.Log
import com.bn.webservice.old.WebServiceDocumentDownloaderSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class WebServiceDocumentDownloaderSuspend {

    suspend fun download (urlString: String): ByteArray? {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // A malformed URL throws here and also ends in null.
                WebServiceDocumentDownloaderSync.download(URL(urlString))
            } catch (ex: Exception) {
                Log.e("Error", ex.message.orEmpty())
                null
            }
        }
    }
}
