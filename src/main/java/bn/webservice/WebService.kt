/*
 * Lazily builds and caches a Retrofit client for the core API. Core() runs init() only while
 * coreWebService is null; init() takes the base URL from getBaseUrl(), appends the api/android/v4/
 * path, and creates the ICoreWebService proxy over an OkHttp client with scalar and Gson
 * converters.
 */
package bn.webservice

import bn.constants.Constants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object WebService {

    private val instance: WebService? = null

    private var baseUrl: String? = null
    lateinit var retrofit: Retrofit
    var coreWebService: ICoreWebService? = null

    @Throws(Exception::class)
    fun Core(): ICoreWebService {
        if (coreWebService == null)
            init()

        return coreWebService ?: throw NullPointerException()
    }

    fun init() {
        baseUrl = getBaseUrl()
        // getBaseUrl() already ends any non-empty result with a slash, so such results take the
        // first branch and get no double slash.
        baseUrl = if (baseUrl!!.endsWith("/")) {
            baseUrl!! +  "api/android/v4/"
        } else {
            baseUrl!!  + "/api/android/v4/"
        }
        val httpClient = OkHttpClient.Builder()
                .build()

        retrofit = Retrofit.Builder()
                .baseUrl(baseUrl!!)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()

        coreWebService = retrofit.create(ICoreWebService::class.java)
    }

    fun getBaseUrl(): String {
        var result: String = Constants.WEB_SERVICE_API_URL

        if (result.isNotEmpty()) {
            // If not have slash at end of url add it.
            val lc = result[result.length - 1]
            if (lc != '/') result += '/'
        }

        return result
    }
}
