package com.bn

import android.app.Application
import com.bn.databaseBcd.DbAppHandler

/**
 * The application object; the database and the background jobs reach the context through it. It opens
 * the database first, since a model's table helper must not be the first to do it (creating the tables
 * reads every model's helper).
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
        DbAppHandler.getInstance()
    }
}
