/*
 * Reads and deletes ItemCategory rows, which link an item to a category, through the generic table
 * helper. It also keeps an in-memory cache. On first use the cache loads every row once and builds
 * two lookup maps, one keyed by item and one keyed by category. Later lookups are served from
 * those maps until clear() drops the list and both maps. Each id pair is keyed by its remote id
 * when that is positive, otherwise by its local id.
 */
package bn.databaseBcd.dbHelpers

import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.databaseModels.Item
import bn.databaseModels.ItemCategory

class ItemCategoryTableHelper : DatabaseTableHelper<ItemCategory>(DbBarcoderyHandler.getInstance(), ItemCategory::class.java) {

    var _cacheProvider : CacheProvider = CacheProvider()
    override fun getCache(): CacheProvider {
        return _cacheProvider
    }

    fun getByCategoryIds(localId: Long, remoteId: Long) : List<ItemCategory>{
        // A row matches if either clause holds. Each clause requires its column to be positive, so
        // a stored 0 never matches even when the argument is 0.
        return get("WHERE ([categoryId] > 0 AND  [categoryId] = $remoteId) OR ([localCategoryId] > 0 AND  [localCategoryId] = $localId)")
    }

    fun delete(item: Item){
        deleteByItemId(item.itemId, item.localId)
    }

    /**
     * Parameters run remote first and local second, the reverse of the cache lookups. delete(item)
     * passes them in that order.
     */
    fun deleteByItemId(remoteId: Long, localId: Long){
        delete(" WHERE  ([itemId] > 0 AND [itemId] = $remoteId) OR ([localItemId] > 0 AND [localItemId] = $localId )")
    }

    inner class CacheProvider : AbstractCacheProvider<ItemCategory>(){
        /**
         * This cache has no single-object or id-map lookups; these always return null, so callers
         * use the list lookups below.
         */
        override fun getByIds(localId: Long, remoteId: Long): ItemCategory? {
            return null
        }

        override fun getLocalIdToObjectDict(): HashMap<Long, ItemCategory>? {
            return null
        }

        override fun getRemoteIdToObjectDict(): HashMap<Long, ItemCategory>? {
            return null
        }

        /**
         * Null until the first get(). It also signals that the two maps below are not built, which
         * is why every lookup checks it first.
         */
        private var items: List<ItemCategory>? = null

        private var itemLocalRemoteIdToItemsDict: HashMap<String, ArrayList<ItemCategory>>? = null
        private var categoryLocalRemoteIdToItemsDict: HashMap<String, ArrayList<ItemCategory>>? = null

        override fun get(): List<ItemCategory> {
            if (items == null) {
                items = this@ItemCategoryTableHelper.get()

                generateDictionaries()
            }

            return  items!!
        }

        /**
         * The list returned for a known key is the cached ArrayList itself, so modifying it alters
         * the cache. An unknown key gets a new empty list.
         */
        fun getByItemIds(localId: Long, remoteId: Long) : List<ItemCategory>{
            if(items == null){
                get()
            }

            val stringKey = getStringKey(localId, remoteId)

            return if(itemLocalRemoteIdToItemsDict!!.containsKey(stringKey)) itemLocalRemoteIdToItemsDict!![stringKey]!! else ArrayList<ItemCategory>()
        }

        fun getByCategoryIds(localId: Long, remoteId: Long) : List<ItemCategory>{
            if(items == null){
                get()
            }

            val stringKey = getStringKey(localId, remoteId)

            return if(categoryLocalRemoteIdToItemsDict!!.containsKey(stringKey)) categoryLocalRemoteIdToItemsDict!![stringKey]!! else ArrayList<ItemCategory>()
        }

        override fun clear(){
            items = null
            categoryLocalRemoteIdToItemsDict = null
            itemLocalRemoteIdToItemsDict = null
        }

        private fun generateDictionaries() {
            itemLocalRemoteIdToItemsDict = HashMap<String, ArrayList<ItemCategory>>()
            categoryLocalRemoteIdToItemsDict = HashMap<String, ArrayList<ItemCategory>>()

            for(item in items!!){
                // Rows flagged delete == 1 stay in items, so get() still returns them, but they
                // are left out of both maps and the id lookups never see them.
                if(item.delete == 1)
                    continue

                val stringKeyItem = getStringKey(item.localItemId, item.itemId)

                val stringKeyCategory = getStringKey(item.localCategoryId, item.categoryId)

                if(!itemLocalRemoteIdToItemsDict!!.containsKey(stringKeyItem))
                    itemLocalRemoteIdToItemsDict!!.put(stringKeyItem, ArrayList<ItemCategory>())

                itemLocalRemoteIdToItemsDict!![stringKeyItem]!!.add(item)

                if(!categoryLocalRemoteIdToItemsDict!!.containsKey(stringKeyCategory))
                    categoryLocalRemoteIdToItemsDict!!.put(stringKeyCategory, ArrayList<ItemCategory>())

                categoryLocalRemoteIdToItemsDict!![stringKeyCategory]!!.add(item)
            }
        }

        // The remote id takes precedence when it has been assigned
        private fun getStringKey(localId: Long, remoteId: Long) : String{
            // Example: remoteId 12 with localId 5 gives "r_12"; remoteId 0 with localId 5 gives
            // "l_5". The prefix keeps a local and a remote id with the same number apart.
            return if(remoteId > 0L) "r_$remoteId" else "l_$localId"
        }
    }
}
