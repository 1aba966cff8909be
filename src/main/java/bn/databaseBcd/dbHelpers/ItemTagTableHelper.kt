/*
 * Keeps the whole ItemTag table in memory and indexes it twice, once by item and once by tag, so
 * repeated lookups avoid new queries. The cache's get() loads every row through the outer helper
 * on first use and builds both indexes; getByItemIds and getByTagIds call it when nothing is
 * loaded yet, and clear() drops rows and indexes so the next read reloads. Index keys use the
 * remote id when it is positive and fall back to the local id. The outer class also runs direct
 * queries by tag and deletes rows by item.
 */
package bn.databaseBcd.dbHelpers

import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseBcd.dbHelpers.AbstractCacheProvider
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemTag

class ItemTagTableHelper : DatabaseTableHelper<ItemTag>(DbAppHandler.getInstance(), ItemTag::class.java) {

    /**
     * Exposed with the concrete CacheProvider type so callers can reach getByItemIds and
     * getByTagIds.
     */
    override val cache: CacheProvider
        get() = _cacheProvider

    var _cacheProvider: CacheProvider = CacheProvider()

    inner class CacheProvider : AbstractCacheProvider<ItemTag>() {

        // This cache offers no single-object lookup by id and no id dictionaries; each of these
        // members returns null.
        public override fun getByIds(localId: Int, remoteId: Int): ItemTag? {
            return null
        }

        override fun getFirst(): ItemTag? {
            return null
        }

        public override fun getLocalIdToObjectDict(): HashMap<Int, ItemTag>? = null

        public override fun getRemoteIdToObjectDict(): HashMap<Int, ItemTag>? = null

        /**
         * Cached rows of the table
         */
        private var items: List<ItemTag>? = null

        /**
         * Stores item tags with key=localItemId and key=itemId
         */
        private var itemLocalRemoteIdToItemsDict: HashMap<String, ArrayList<ItemTag>>? = null

        /**
         * Stores item tags with key=localTagId and key=tagId
         */
        private var tagLocalRemoteIdToItemsDict: HashMap<String, ArrayList<ItemTag>>? = null

        // Rows and indexes are built together here, so whenever items is non-null both
        // dictionaries are non-null too, which the !! uses below rely on.
        public override fun get(): List<ItemTag> {

            if (items == null) {
                items = this@ItemTagTableHelper.get() as List<ItemTag>
                generateDictionaries()
            }

            return items as List<ItemTag>
        }

        // Returns the cached list itself rather than a copy, so changes made by the caller show up
        // in later lookups; an unknown key gives a fresh empty list.
        fun getByItemIds(localId: Int, remoteId: Int): List<ItemTag> {
            if (items == null) {
                get()
            }

            var stringKey = getStringKey(localId, remoteId)

            if (itemLocalRemoteIdToItemsDict!!.containsKey(stringKey)) {
                return itemLocalRemoteIdToItemsDict!!.get(stringKey)!!
            } else {
                return ArrayList<ItemTag>()
            }
        }

        fun getByTagIds(localId: Int, remoteId: Int): List<ItemTag> {
            if (items == null) {
                get()
            }

            var stringKey = getStringKey(localId, remoteId)

            if (tagLocalRemoteIdToItemsDict!!.containsKey(stringKey)) {
                return tagLocalRemoteIdToItemsDict!!.get(stringKey)!!
            } else {
                return ArrayList<ItemTag>()
            }
        }


        public override fun clear() {
            items = null
            tagLocalRemoteIdToItemsDict = null
            itemLocalRemoteIdToItemsDict = null
        }

        private fun generateDictionaries() {
            itemLocalRemoteIdToItemsDict = HashMap<String, ArrayList<ItemTag>>()
            tagLocalRemoteIdToItemsDict = HashMap<String, ArrayList<ItemTag>>()

            for (item in items!!) {

                // Rows flagged as deleted stay in items, and get() still returns them, but they
                // never enter either index.
                if (item!!.delete == 1) {
                    continue
                }

                // Item key and tag key are built independently, so one row is filed under one item
                // entry and one tag entry.
                val itemStringKey = getStringKey(item!!.localItemId, item!!.itemId)

                val tagStringKey = getStringKey(item!!.localTagId, item!!.tagId)

                if (!itemLocalRemoteIdToItemsDict!!.containsKey(itemStringKey)) {
                    itemLocalRemoteIdToItemsDict!!.put(itemStringKey, ArrayList<ItemTag>())
                }

                itemLocalRemoteIdToItemsDict!!.get(itemStringKey)!!.add(item)



                if (!tagLocalRemoteIdToItemsDict!!.containsKey(tagStringKey)) {
                    tagLocalRemoteIdToItemsDict!!.put(tagStringKey, ArrayList<ItemTag>())
                }

                tagLocalRemoteIdToItemsDict!!.get(tagStringKey)!!.add(item)
            }
        }

        // The prefix keeps a remote id and a local id with the same number apart: remoteId 7,
        // localId 3 gives "r_7", while remoteId 0, localId 3 gives "l_3".
        private fun getStringKey(localId: Int, remoteId: Int): String {
            return if (remoteId > 0) "r_" + remoteId else "l_" + localId
        }
    }

    fun getByTagIds(localId: Int, remoteId: Int): List<ItemTag> {
        // Matches a positive tagId equal to remoteId or a positive localTagId equal to localId;
        // unlike the cache indexes, it has no filter on the delete flag.
        return get("WHERE (" + "[tagId] > 0 AND  [tagId] = " + remoteId + ") OR " + "([localTagId] > 0 AND  [localTagId] = " + localId + ")")
    }

    /**
     * Passes itemId first, because deleteByItemId takes the remote id before the local one.
     */
    fun delete(item: Item) {
        deleteByItemId(item.itemId, item.localId)
    }

    fun deleteByItemId(remoteId: Int, localId: Int) {
        // The > 0 guards stop a zero id from matching every unsynced row; the cache is left
        // untouched, so its lists keep removed rows until clear() runs.
        delete(" WHERE (" + "[itemId] > 0 AND [itemId] = " + remoteId + ") OR ([localItemId] > 0 AND [localItemId] = " + localId + " )")
    }
}
