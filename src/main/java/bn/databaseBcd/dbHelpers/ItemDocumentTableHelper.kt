/*
 * Handles ItemDocument rows and caches them in memory, grouped by item and by item plus field.
 * Deleting a document that has no positive itemDocumentId also removes its photo file before the
 * base helper handles the row. The cache loads the table once on first use and builds both maps in
 * the same pass. Lookups then read only the maps until clear() resets the list. Ids are keyed by
 * the remote id when it is positive, otherwise by the local id.
 */
package bn.databaseBcd.dbHelpers

import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.databaseModels.Item
import bn.databaseModels.ItemDocument
import bn.databaseModels.ItemField
import bn.helpers.BaseFunctions
import java.io.File

class ItemDocumentTableHelper : DatabaseTableHelper<ItemDocument>(DbBarcoderyHandler.getInstance(), ItemDocument::class.java) {

    override fun setToBeDeletedOrDeleteIfLocalOnly(item: ItemDocument?) {
        if(item != null) {
            // Only documents with itemDocumentId <= 0 lose their photo file here; a null
            // androidPhotoFileName skips the file step. The base delete runs in every non-null
            // case.
            if (item.itemDocumentId <= 0)
                item.androidPhotoFileName?.let { BaseFunctions.deleteFile(File(it)) }

            super.setToBeDeletedOrDeleteIfLocalOnly(item)
        }
    }

    var _cacheProvider : CacheProvider = CacheProvider()
    override fun getCache(): CacheProvider {
        return _cacheProvider
    }

    inner class CacheProvider : AbstractCacheProvider<ItemDocument>(){
        override fun getLocalIdToObjectDict(): HashMap<Long, ItemDocument>? {
            TODO("not implemented")
        }

        override fun getRemoteIdToObjectDict(): HashMap<Long, ItemDocument>? {
            TODO("not implemented")
        }

        override fun getByIds(localId: Long, remoteId: Long): ItemDocument? {
            TODO("not implemented")
        }

        private var items: List<ItemDocument>? = null

        /**
         * Keys join the item key, "_" and the field key. For example, remote item 12 with local
         * field 3 gives "r_12_l_3".
         */
        private var itemAndItemFieldToItemDocuments: HashMap<String, List<ItemDocument>>? = null

        private var itemToItemDocuments: HashMap<String, List<ItemDocument>>? = null

        override fun get(): List<ItemDocument> {
            if (items == null) {
                items = this@ItemDocumentTableHelper.get()

                generateDictionaries()
            }

            return  items!!
        }

        /**
         * Unlike getByItem, this returns null rather than an empty list when the item and field
         * have no documents, so callers must null-check.
         */
        fun getByItemAndField(item: Item, field: ItemField):List<ItemDocument>?{
            if(items == null){
                items = get()
                generateDictionaries()
            }

            val key = generateItemAndItemFieldKey(item.localId, item.itemId, field.localId, field.itemFieldId)

            if(itemAndItemFieldToItemDocuments!!.containsKey(key)) {
                return itemAndItemFieldToItemDocuments!![key]
            }

            return null
        }

        fun getByItem(item: Item) : List<ItemDocument>?{
            if(items == null){
                items = get()
                generateDictionaries()
            }

            val key = getStringKey(item.localId, item.itemId)

            if(itemToItemDocuments!!.containsKey(key)) {
                return itemToItemDocuments!![key]
            }

            return  ArrayList<ItemDocument>();
        }

        /**
         * itemToItemDocuments is left set, but every lookup reloads and regenerates both maps once
         * items is null, so the stale map is replaced before it is read.
         */
        override fun clear(){
            items = null
            itemAndItemFieldToItemDocuments = null
        }

        private fun generateDictionaries() {
            itemAndItemFieldToItemDocuments = HashMap<String, List<ItemDocument>>()

            // groupBy keeps the rows' table order within each group. The grouped map is then
            // copied into a HashMap to fit the field's type.
            val itemsTmp = this.items!!
                .groupBy(
                        {
                            generateItemAndItemFieldKey(
                                it.localItemId,
                                it.itemId,
                                it.localItemFieldId,
                                it.itemFieldId
                            )
                        }, { it })

            itemAndItemFieldToItemDocuments = HashMap<String, List<ItemDocument>>(itemsTmp)

            itemToItemDocuments = HashMap<String, List<ItemDocument>>()

            // A second grouping by item alone lets getByItem return the documents of all fields of
            // an item. Unlike the other helpers, no rows are skipped here.
            val itemsTmpByItem = this.items!!
                    .groupBy(
                            {
                                getStringKey(
                                        it.localItemId,
                                        it.itemId
                                )
                            }, { it })

            itemToItemDocuments = HashMap<String, List<ItemDocument>>(itemsTmpByItem)
        }

        private fun generateItemAndItemFieldKey(localItemId: Long, itemId: Long, localItemFieldId: Long, itemFieldId: Long) : String{
            return getStringKey(localItemId, itemId) + "_" + getStringKey(localItemFieldId, itemFieldId)
        }

        // The remote id takes precedence when it has been assigned
        private fun getStringKey(localId: Long, remoteId: Long) : String{
            return if(remoteId > 0L) "r_$remoteId" else "l_$localId"
        }
    }
}
