package com.bn

import android.app.Application

/**
 * The application object; the database and the background jobs reach the context through it.
 */
class MyApplication : Application() {

    companion object {
        private var instance: MyApplication? = null

        @JvmStatic
        fun getInstance(): MyApplication = instance!!
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
