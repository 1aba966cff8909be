/*
 * Wraps one ORM-mapped table of type T with query, insert, update and delete helpers, each built
 * as an SQL suffix string handed to dbHandler.orm. Rows carry sync state in a remote id column, an
 * [update] flag and a [delete] flag, and the sync getters select rows by them. get() skips rows
 * whose [delete] is 1, treating NULL as not deleted, and every write clears the lazily built
 * CacheProvider so its list and id maps reload on the next read.
 */
package com.bn.databaseBcd

import android.content.ContentValues
import android.database.DatabaseUtils
import android.util.Log

import com.bn.database.DbHandler
import com.bn.databaseBcd.dbHelpers.AbstractCacheProvider

open class DatabaseTableHelper<T : DatabaseTable>(private val dbHandler: DbHandler, protected val type: Class<T>) {
    private var _cacheProvider: CacheProvider? = null
    /**
     * Name of the remote id column, read once from the ORM in init and spliced into every
     * remote-id query.
     */
    protected val remoteIdName: String

    fun get(): List<T> {
        return get("WHERE ([delete] = 0 OR [delete] IS NULL)  ORDER BY [localId] ")
    }

    val count: Long
        get() = getCount("([delete] = 0 OR [delete] IS NULL) ORDER BY [localId]")

    fun getCount(where: String?): Long {
        return DatabaseUtils.queryNumEntries(dbHandler.readableDatabase, tableName, where)
    }

    val itemsToUpdate: List<T>
        get() = getFromTable(" WHERE [update] = 1 ")

    val itemsToDelete: List<T>
        get() = getFromTable(" WHERE [delete] = 1")

    fun getBySQL(sql: String?): List<T> {
        return dbHandler.orm.getFromDbBySql(type, sql)
    }

    /**
     * Collects the remote id of each row flagged [delete] = 1, in query order, logging how long
     * the query and the loop took.
     */
    val itemsToDeleteRemoteIds: List<Int>
        get() {
            Log.e("SYNC", "itemsToDeleteRemoteIds" + tableName + " WHERE [delete] = 1")
            val time = System.currentTimeMillis()
            val toDelete = getFromTable(" WHERE [delete] = 1")
            Log.e("SYNC", "took " + (System.currentTimeMillis() - time))
            val ids: MutableList<Int> = ArrayList()
            val foreachTime = System.currentTimeMillis()
            for (item in toDelete) {
                ids.add(item.remoteId)
            }
            val newTime = System.currentTimeMillis()
            Log.e("SYNC", "foreach took " + (newTime - foreachTime))
            Log.e("SYNC", "total took " + (newTime - time))
            return ids
        }

    /**
     * Rows whose remote id is still 0; the update methods never set [update] on such rows, so they
     * show up here rather than in itemsToUpdate.
     */
    val itemsToAdd: List<T>
        get() = getFromTable(" WHERE [$remoteIdName] = 0")
    /**
     * True only when all three sync queries come back empty; each one is a separate table read.
     */
    fun isAllSynced(): Boolean {
            val itemsToUpdate = itemsToUpdate
            val itemsToAdd = itemsToAdd
            val itemsToDelete = itemsToDelete
            return itemsToUpdate.isEmpty() && itemsToAdd.isEmpty() && itemsToDelete.isEmpty()
        }

    val createScripts: List<String>
        get() = dbHandler.orm.getCreateScripts(type)

    val tableName: String
        get() = dbHandler.orm.getTableOrViewName(type)

    operator fun get(suffix: String?): List<T> {
        return dbHandler.orm.getFromDb(type, suffix)
    }

    fun getFromTable(suffix: String?): List<T> {
        return dbHandler.orm.getFromDb(type, suffix, true)
    }

    /**
     * Either id matches only when positive, so getByIds(0, 15) can match only remote id 15; if
     * several rows match, the first one returned wins.
     */
    fun getByIds(localId: Int, remoteId: Int): T? {
        var time = System.currentTimeMillis()
        val items = get("WHERE ([$remoteIdName] > 0 AND  [$remoteIdName] = $remoteId) OR ([localId] > 0 AND  [localId] = $localId)")
        Log.e("getByIds", " took " + (System.currentTimeMillis() - time))
        return if (items.size > 0) items[0] else null
    }

    /**
     * Returns null both when no row and when more than one row has this local id.
     */
    fun getByLocalId(localId: Int): T? {
        val items = get("WHERE [localId] = $localId")
        return if (items.size == 1) items[0] else null
    }

    fun getFreshByLocalId(dbItem: T?): T? {
        // A null item falls back to local id -100 so the same query path still runs.
        val localId = if (dbItem == null) -100 else dbItem.localId
        return getByLocalId(localId)
    }

    fun getFirst(): T? {
        val items = get()
        return if (items.size > 0) items[0] else null
    }

    open fun insert(item: T): Int {
        val insertedId = dbHandler.orm.insert(type, item)
        cache.clear()
        return insertedId.toInt()
    }

    fun insert(items: List<T>?) {
        dbHandler.orm.insertList(type, items)
        cache.clear()
    }

    /**
     * Only rows with a remote id above 0 get [update] = 1; rows with remote id 0 are already
     * selected by itemsToAdd.
     */
    fun updateByLocalId(item: T, setUpdateFlag: Boolean = true, updateAlsoRemoteId: Boolean = false) {
        if (item.remoteId > 0 && setUpdateFlag) {
            item.update = 1
        }
        dbHandler.orm.update(type, item, false, updateAlsoRemoteId, "[localId]  = " + item.localId)
        cache.clear()
    }

    /**
     * Same effect as updateByLocalId(item, true, true).
     */
    fun updateByLocalIdAndUpdateAlsoRemoteId(item: T) {
        if (item.remoteId > 0) {
            item.update = 1
        }
        dbHandler.orm.update(type, item, false, true, "[localId]  = " + item.localId)
        cache.clear()
    }

    @JvmOverloads
    fun updateByRemoteId(item: T, setUpdateFlag: Boolean = true) {
        if (item.remoteId > 0 && setUpdateFlag) {
            item.update = 1
        }
        dbHandler.orm.update(type, item, "[$remoteIdName]  = " + item.remoteId)
        cache.clear()
    }

    /**
     * Writes the item by local id without touching item.update, so the stored flag is whatever the
     * item already holds.
     */
    fun updateWithoutSettingUpdateFlag(item: T) {
        dbHandler.orm.update(type, item, "[localId]  = " + item.localId)
        cache.clear()
    }

    /**
     * Updates only the remote id column through ContentValues, matched on the row's local id.
     */
    fun updateRemoteId(item: T, value: Int) {
        val values = ContentValues()
        values.put("'$remoteIdName'", value.toString() + "")
        dbHandler.orm.updateByContentValues(type, item, values, "[localId]  = " + item.localId)
        cache.clear()
    }

    fun updateOneFieldOnlyByLocalId(item: T, fieldName: String, value: String) {
        val values = ContentValues()
        values.put("'$fieldName'", value.toString() + "")
        dbHandler.orm.updateByContentValues(type, item, values, "[localId]  = " + item.localId)
        cache.clear()
    }

    /**
     * Re-reads the row by either id; a row with a remote id is soft-deleted so
     * itemsToDeleteRemoteIds reports it, otherwise the row is removed outright. With no matching
     * row nothing changes, but the cache is still cleared.
     */
    open fun setToBeDeletedOrDeleteIfLocalOnly(item: T) {
        val oldItem = getByIds(item.localId, item.remoteId)
        if (oldItem != null) {
            if (oldItem.remoteId > 0) {
                oldItem.delete = 1
                dbHandler.orm.update(type, oldItem, "[localId]  = " + oldItem.localId)
            } else {
                delete(" WHERE [localId] = " + oldItem.localId)
            }
        }
        cache.clear()
    }

    /**
     * Created on first access and reused afterwards; being open, a subclass can return its own
     * provider.
     */
    open val cache: AbstractCacheProvider<T>
        get() {
            if (_cacheProvider == null) {
                _cacheProvider = CacheProvider()
            }
            return _cacheProvider!!
        }

    /**
     * The cache, for callers that ask for it as a function.
     */
    @JvmName("getCacheProvider")
    fun getCache(): AbstractCacheProvider<T> = cache

    fun deleteAll() {
        dbHandler.orm.delete(type)
        cache.clear()
    }

    fun deleteAllOrSetToBeDeleted() {
        dbHandler.orm.deleteAllOrSetDeleted(type)
        cache.clear()
    }

    fun deleteByLocalId(item: T) {
        delete(" WHERE [localId] =  " + item.localId)
    }

    fun deleteByRemoteId(item: T) {
        delete(" WHERE [$remoteIdName] =  " + item.remoteId)
    }

    fun deleteByRemoteId(remoteItemId: Int) {
        delete(" WHERE [$remoteIdName] =  $remoteItemId")
    }

    fun deleteByRemoteIds(remoteItemIds: List<Int>) {
        // An empty list is skipped because it would leave the incomplete clause "WHERE [column] =
        // ".
        if (!remoteItemIds.isEmpty()) {
            // chains the ids into "[remoteId] = a OR [remoteId] = b ..."
            val remoteIds = remoteItemIds.joinToString(separator = " OR [$remoteIdName] = ")
            // For ids [3, 7] and column c this becomes " WHERE [c] = 3 OR [c] = 7 ".
            val where = " WHERE [$remoteIdName] = $remoteIds "
            delete(where)
        }
    }

    /**
     * Keeps rows with pending changes; a NULL [update] or [delete] also fails the SQL "= 0" test,
     * so those rows stay too.
     */
    fun deleteAlreadySyncedItems() {
        delete(" WHERE (([$remoteIdName] > 0) AND [update] = 0 AND [delete] = 0) ")
    }

    /**
     * Every delete helper routes through here, so each one clears the cache.
     */
    fun delete(suffix: String?) {
        dbHandler.orm.delete(type, suffix)
        cache.clear()
    }

    /**
     * In-memory copy of get(): loads the non-deleted rows once and serves them, plus the id maps,
     * until a write calls clear().
     */
    inner class CacheProvider : AbstractCacheProvider<T>() {
        private var items: List<T>? = null
        override fun get(): List<T> {
            if (items == null) {
                items = this@DatabaseTableHelper.get()
            }
            return items!!
        }

        override fun getFirst(): T? {
            val items = get()
            return if (items.size > 0) items[0] else null
        }

        /**
         * Linear scan of the cached list using each item's hasIds test; null when nothing matches.
         */
        override fun getByIds(localId: Int, remoteId: Int): T? {
            val items = get()
            for (item in items) {
                if (item.hasIds(localId, remoteId)) {
                    return item
                }
            }
            return null
        }

        /**
         * Drops the list and both maps together so the maps are never built from a stale list.
         */
        override fun clear() {
            items = null
            remoteIdToObject = null
            localIdToObject = null
        }

        override fun getLocalIdToObjectDict(): HashMap<Int, T> {
            if (localIdToObject == null) {
                generateDictionaries()
            }
            return localIdToObject!!
        }

        override fun getRemoteIdToObjectDict(): HashMap<Int, T> {
            if (remoteIdToObject == null) {
                generateDictionaries()
            }
            return remoteIdToObject!!
        }

        /**
         * One pass fills both maps; rows with remote id 0 or below stay out of the remote map. On
         * a duplicate id the later row overwrites, so two rows with remote id 9 leave the one with
         * the higher local id, since get() orders by [localId].
         */
        private fun generateDictionaries() {
            val myItems = get()
            remoteIdToObject = HashMap()
            localIdToObject = HashMap()
            for (myItem in myItems) {
                if (myItem.remoteId > 0) {
                    remoteIdToObject!![myItem.remoteId] = myItem
                }
                localIdToObject!![myItem.localId] = myItem
            }
        }

        private var remoteIdToObject: HashMap<Int, T>? = null
        private var localIdToObject: HashMap<Int, T>? = null
    }

    init {
        remoteIdName = dbHandler.orm.getRemoteKeyName(type)
    }
}
