/*
 * Loads every ItemDocument row once through the table helper's get() and groups the rows into two
 * string-keyed maps: one by item plus owned field, one by item alone. Each key part uses the
 * remote id when it is positive and the local id otherwise. This lets a document match its item
 * and field whether or not they carry a remote id yet. Lookups load the list lazily, and clear()
 * drops it so the next lookup reads the table again. Deleting a document whose itemDocumentId is
 * not positive also removes its photo file from disk.
 */
package com.bn.databaseBcd.dbHelpers

import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.OwnField
import com.bn.helpers.BaseFunctions
import java.io.File

class ItemDocumentTableHelper
    : DatabaseTableHelper<ItemDocument>(DbAppHandler.getInstance(), ItemDocument::class.java) {

    var _cacheProvider = CacheProvider()

    // When itemDocumentId is zero or negative, the file named by androidPhotoFileName is deleted
    // first; a null file name skips that step, and the superclass then handles the row either way.
    override fun setToBeDeletedOrDeleteIfLocalOnly(item: ItemDocument) {
        if (item.itemDocumentId <= 0)
            item.androidPhotoFileName?.let { BaseFunctions.deleteFile(File(it)) }

        super.setToBeDeletedOrDeleteIfLocalOnly(item)
    }

    override val cache: CacheProvider
        get() = _cacheProvider

    inner class CacheProvider
        : AbstractCacheProvider<ItemDocument>() {
        private var items: List<ItemDocument>? = null
        private var itemAndItemFieldToItemDocuments: HashMap<String, List<ItemDocument>>? = null
        private var itemToItemDocuments: HashMap<String, List<ItemDocument>>? = null
        // The first call reads the rows through the outer helper and builds both maps; later calls
        // return the same list until clear() sets items back to null.
        override fun get(): List<ItemDocument>? {
            if (items == null) {
                items = this@ItemDocumentTableHelper.get()
                generateDictionaries()
            }
            return items
        }

        fun getByItemAndField(item: Item, field: OwnField): List<ItemDocument>? {
            if (items == null) {
                items = get()
                generateDictionaries()
            }
            // For example, an item with itemId 7 and a field with localId 3 and ownFieldId 0 give
            // "r_7_l_3", the same key built from each document's localItemId, itemId,
            // localOwnFieldId and ownFieldId.
            val key = generateItemAndItemFieldKey(item.localId, item.itemId, field.localId, field.ownFieldId)
            // A pair with no documents yields null here, while getByItem yields an empty list.
            return if (itemAndItemFieldToItemDocuments!!.containsKey(key)) itemAndItemFieldToItemDocuments!![key] else null
        }

        fun getByItem(item: Item): List<ItemDocument>? {
            if (items == null) {
                items = get()
                generateDictionaries()
            }
            val key = getStringKey(item.localId, item.itemId)
            return if (itemToItemDocuments!!.containsKey(key)) itemToItemDocuments!![key] else mutableListOf()
        }

        override fun getLocalIdToObjectDict(): HashMap<Int, ItemDocument>
            = TODO("not implemented")
        override fun getRemoteIdToObjectDict(): HashMap<Int, ItemDocument>
            = TODO("not implemented")

        override fun getByIds(localId: Int, remoteId: Int): ItemDocument? {
            TODO("not implemented")
        }

        // Reading the list triggers the lazy load; a null or empty list gives null.
        override fun getFirst(): ItemDocument?
            {
                val list = get()
                return if (list == null || list.isEmpty()) null else list[0]
            }


        override fun clear() {
            items = null
            itemAndItemFieldToItemDocuments = null
        }

        // groupBy keeps the loaded row order inside each group, and both maps are rebuilt from the
        // whole list on every call.
        private fun generateDictionaries() {
            itemAndItemFieldToItemDocuments = HashMap()
            itemAndItemFieldToItemDocuments = HashMap(items!!.groupBy { generateItemAndItemFieldKey(it.localItemId, it.itemId, it.localOwnFieldId, it.ownFieldId) })

            itemToItemDocuments = HashMap()
            itemToItemDocuments = HashMap(items!!.groupBy { getStringKey(it.localItemId, it.itemId) })
        }

        private fun generateItemAndItemFieldKey(localItemId: Int, itemId: Int, localItemFieldId: Int, itemFieldId: Int): String {
            return getStringKey(localItemId, itemId) + "_" + getStringKey(localItemFieldId, itemFieldId)
        }

        // Prefers the remote id when the record is synced, otherwise falls back to the local id
        private fun getStringKey(localId: Int, remoteId: Int): String {
            // For example, localId 4 with remoteId 0 gives "l_4", and remoteId 12 gives "r_12"
            // whatever the local id is.
            return if (remoteId > 0) "r_$remoteId" else "l_$localId"
        }
    }
}
