/*
 * Reads and deletes ItemState rows, which link an item to a state, with SQL-filtered queries. It
 * also keeps an in-memory cache keyed by item and by state. On its first lookup the cache loads
 * the whole table and puts every row not flagged delete == 1 into both maps. It serves from those
 * maps until clear() resets the list and maps. Keys use the remote id when it is positive and the
 * local id otherwise.
 */
package bn.databaseBcd.dbHelpers

import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseBcd.dbHelpers.AbstractCacheProvider
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemState

class ItemStateTableHelper : DatabaseTableHelper<ItemState>(DbAppHandler.getInstance(), ItemState::class.java) {
    var _cacheProvider : CacheProvider = CacheProvider()
    override val cache: CacheProvider
        get() = _cacheProvider

    fun delete(item: Item){
        deleteByItemId(item.itemId, item.localId)
    }

    fun getByStatesIds(localId: Int, remoteId: Int) : List<ItemState>{
        // A row matches on either the remote or the local state id. Each clause requires its
        // column to be positive, so unset ids stored as 0 match nothing.
        return get("WHERE ([stateId] > 0 AND  [stateId] = $remoteId) OR ([localStateId] > 0 AND  [localStateId] = $localId)")
    }

    /**
     * The remote id comes first here, the reverse of the cache lookups' (localId, remoteId) order.
     * delete(item) passes itemId, then localId.
     */
    fun deleteByItemId(remoteId: Int, localId: Int){
        delete(" WHERE ([itemId] > 0 AND [itemId] = $remoteId) OR ([localItemId] > 0 AND [localItemId] = $localId )")
    }

    inner class CacheProvider : AbstractCacheProvider<ItemState>(){
        /**
         * Single-row, first-row and id-map lookups always return null from this cache; only the
         * list lookups below return data.
         */
        override fun getByIds(localId: Int, remoteId: Int): ItemState? {
            return null
        }

        override fun getFirst(): ItemState? {
            return null
        }

        override fun getLocalIdToObjectDict(): HashMap<Int, ItemState>? {
            return null
        }

        override fun getRemoteIdToObjectDict(): HashMap<Int, ItemState>? {
            return null
        }

        /**
         * Null until the first load; a null here also means the two maps are unbuilt, so each
         * lookup calls get() first.
         */
        private var items: List<ItemState>? = null

        private var itemLocalRemoteIdToItemsDict: HashMap<String, ArrayList<ItemState>>? = null
        private var stateLocalRemoteIdToItemsDict: HashMap<String, ArrayList<ItemState>>? = null

        override fun get(): List<ItemState> {
            if (items == null) {
                items = this@ItemStateTableHelper.get()

                generateDictionaries()
            }

            return  items!!
        }

        fun getByItemIds(localId: Int, remoteId: Int) : List<ItemState>{
            if(items == null){
                get()
            }

            val stringKey = getStringKey(localId, remoteId)
            // The stored ArrayList itself is returned, so edits to it change the cache. A missing
            // key yields a new empty list instead.
            return if(itemLocalRemoteIdToItemsDict!!.containsKey(stringKey)) itemLocalRemoteIdToItemsDict!![stringKey]!! else ArrayList<ItemState>()
        }

        fun getByStateIds(localId: Int, remoteId: Int) : List<ItemState>{
            if(items == null){
                get()
            }

            val stringKey = getStringKey(localId, remoteId)
            return if(stateLocalRemoteIdToItemsDict!!.containsKey(stringKey)) stateLocalRemoteIdToItemsDict!![stringKey]!! else ArrayList<ItemState>()
        }

        override fun clear(){
            items = null
            stateLocalRemoteIdToItemsDict = null
            itemLocalRemoteIdToItemsDict = null
        }

        private fun generateDictionaries() {
            itemLocalRemoteIdToItemsDict = HashMap<String, ArrayList<ItemState>>()
            stateLocalRemoteIdToItemsDict = HashMap<String, ArrayList<ItemState>>()

            for(item in items!!){
                // Deleted-flagged rows remain in items, so get() still returns them, but they are
                // kept out of both maps.
                if(item.delete == 1)
                    continue

                val stringKeyItem = getStringKey(item.localItemId, item.itemId)

                val stringKeyState = getStringKey(item.localStateId, item.stateId)

                if(!itemLocalRemoteIdToItemsDict!!.containsKey(stringKeyItem))
                    itemLocalRemoteIdToItemsDict!!.put(stringKeyItem, ArrayList<ItemState>())

                itemLocalRemoteIdToItemsDict!![stringKeyItem]!!.add(item)

                if(!stateLocalRemoteIdToItemsDict!!.containsKey(stringKeyState))
                    stateLocalRemoteIdToItemsDict!!.put(stringKeyState, ArrayList<ItemState>())

                stateLocalRemoteIdToItemsDict!![stringKeyState]!!.add(item)
            }
        }

        // The remote id takes precedence when it has been assigned
        private fun getStringKey(localId: Int, remoteId: Int) : String{
            // Example: remoteId 7 with localId 3 gives "r_7"; remoteId 0 with localId 3 gives
            // "l_3".
            return if(remoteId > 0) "r_$remoteId" else "l_$localId"
        }
    }
}
