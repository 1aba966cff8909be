/*
 * Opens the database named by Constants.DB_NAME_BCD_4 at version 7 through one lazily created
 * handler whose create and upgrade hooks do nothing. Construction attaches a DatabaseORM built on
 * the handler itself, and getInstance is synchronized so concurrent first calls still create a
 * single instance.
 */
package com.bn.databaseBcd.migrate_04_to_06

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.bn.MyApplication
import com.bn.constants.Constants
import com.bn.database.DatabaseORM
import com.bn.database.DbHandler

class DbBarcodery4Handler private constructor(
    context: Context
) : DbHandler(
    context,
    Constants.DB_NAME_BCD_4,
    7
) {

    override fun onCreate(db: SQLiteDatabase) {

    }

    override fun onUpgrade(
        db: SQLiteDatabase,
        oldVersion: Int,
        newVersion: Int
    ) {

    }

   init {
       databaseORM = DatabaseORM(this);

   }
    companion object {

        private var mDbHelper: DbBarcodery4Handler? = null

        @Synchronized
        fun getInstance(): DbBarcodery4Handler {
            // The application object is used as the context, so the handler is bound to the
            // application rather than to any screen.
            if (mDbHelper == null) {
                val ctx: Context = MyApplication.getInstance()
                mDbHelper = DbBarcodery4Handler(ctx)
            }
            return mDbHelper!!
        }
    }
}
