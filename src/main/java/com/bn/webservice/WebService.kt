package com.bn.webservice

import android.os.Handler
import android.os.Looper
import com.bn.storage.StorageHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object WebService {
    @JvmStatic
    private val instance: WebService? = null

    private var baseUrl: String? = null

    lateinit var retrofit: Retrofit

    var coreWebService: ICoreWebService? = null

    @Throws(Exception::class)
    fun Core(): ICoreWebService {
        // The service is built lazily on first use; concurrent first calls may each run init.
        if (coreWebService == null) {
            init()
        }

        return coreWebService!!
    }

    fun init() {
        val myHost = getBaseUrl()
        baseUrl = myHost
        // getBaseUrl already ends in a slash, so this branch normally applies and avoids a double
        // slash before the version prefix.
        baseUrl = if (baseUrl!!.endsWith("/")) {
            baseUrl!! + "api/android/v6/"
        } else {
            baseUrl + "/api/android/v6/"
        }

        // Only the connect timeout is shortened to five seconds; read and write keep OkHttp
        // defaults.
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl!!)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            // Answers arrive on the main thread, as Retrofit does on Android (which it tells by the VM name only)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()

        coreWebService = retrofit.create<ICoreWebService?>(ICoreWebService::class.java)
    }

    fun getBaseUrl(): String {
        // The stored setting (saved at login) names the server; before StorageHelper.init it is unset.
        val url = StorageHelper.BaseUrl?.get(null) ?: "https://api-host.example"
        // Make sure the host ends with a slash
        if (url[url.length - 1] != '/') {
            return url + "/"
        }

        return url
    }
}
