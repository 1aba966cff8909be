package com.bn

import android.app.Application
import com.bn.databaseBcd.DbAppHandler
import com.bn.storage.StorageHelper

/**
 * The application object; the database and the background jobs reach the context through it. It opens
 * the settings and then the database first, since a model's table helper must not be the first to open
 * the database (creating the tables reads every model's helper), and opening it may migrate an old
 * database, which reads the settings.
 */
class MyApplication : Application() {

    companion object {
        private var instance: MyApplication? = null

        @JvmStatic
        fun getInstance(): MyApplication = instance!!
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so code reached from the calls below can use getInstance;
        // before this, its !! throws.
        instance = this
        StorageHelper.init(this)
        DbAppHandler.getInstance()
    }
}
