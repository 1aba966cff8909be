/*
 * Gives table access to ItemCategory rows, which link items to categories, and keeps an in-memory
 * cache of them. The SQL methods match a row by either its remote id column or its local id
 * column. The inner CacheProvider loads the whole table on first use. It then groups the rows not
 * marked deleted into two maps, one keyed by item and one by category, so later lookups do not
 * query the database. clear() drops the list and both maps together, and the next read rebuilds
 * them.
 */
package com.bn.databaseBcd.dbHelpers

import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory

class ItemCategoryTableHelper : DatabaseTableHelper<ItemCategory>(DbAppHandler.getInstance(), ItemCategory::class.java) {
    /**
     * The cache property returns this same provider instance for the helper's lifetime, so the
     * loaded rows persist until clear() is called.
     */
    var _cacheProvider = CacheProvider()

    override val cache: CacheProvider get() {
        return _cacheProvider
    }

    fun getByCategoryIds(localId: Int, remoteId: Int): List<ItemCategory> {
        // The > 0 guards stop an unset id of 0 from matching rows. For example, remoteId 0 with
        // localId 4 matches only rows whose localCategoryId is 4.
        return get("WHERE ([categoryId] > 0 AND  [categoryId] = ${remoteId}) OR ([localCategoryId] > 0 AND  [localCategoryId] = ${localId})")
    }

    fun delete(item: Item) {
        deleteByItemId(item.itemId, item.localId)
    }

    fun deleteByItemId(remoteId: Int, localId: Int) {
        delete(" WHERE  ([itemId] > 0 AND [itemId] = ${remoteId}) OR ([localItemId] > 0 AND [localItemId] = ${localId} )")
    }

    /**
     * Declared inner so that get() can call the enclosing helper's database get() through
     * this@ItemCategoryTableHelper.
     */
    inner class CacheProvider : AbstractCacheProvider<ItemCategory>() {
        private var items: List<ItemCategory>? = null
        private var itemLocalRemoteIdToItemsDict: HashMap<String, ArrayList<ItemCategory>>? = null
        private var categoryLocalRemoteIdToItemsDict: HashMap<String, ArrayList<ItemCategory>>? = null

        override fun get(): List<ItemCategory>? {
            if (items == null) {
                items = this@ItemCategoryTableHelper.get()

                generateDictionaries()
            }

            return items
        }

        override fun getFirst(): ItemCategory? {
            val script = get()

            return if (script != null && script.isNotEmpty()) {
                script[0]
            } else {
                null
            }
        }

        override fun getByIds(localId: Int, remoteId: Int): ItemCategory? {
            return null
        }

        override fun getRemoteIdToObjectDict(): HashMap<Int, ItemCategory>? {
            return null
        }

        override fun getLocalIdToObjectDict(): HashMap<Int, ItemCategory>? {
            return null
        }

        /**
         * Calling get() first ensures both maps exist before they are dereferenced with !!. A miss
         * returns a new empty list, while a hit returns the list held inside the map.
         */
        fun getByItemIds(localId: Int, remoteId: Int): List<ItemCategory> {
            if (items == null) {
                get()
            }


            val id = getStringKey(localId, remoteId)
            if (itemLocalRemoteIdToItemsDict!!.containsKey(id)) {
                return itemLocalRemoteIdToItemsDict!![id]!!
            } else {
                return arrayListOf()
            }
        }

        fun getByCategoryIds(localId: Int, remoteId: Int): List<ItemCategory> {
            if (items == null) {
                get()
            }

            val id = getStringKey(localId, remoteId)
            if (categoryLocalRemoteIdToItemsDict!!.containsKey(id)) {
                return categoryLocalRemoteIdToItemsDict!![id]!!
            } else {
                return arrayListOf()
            }
        }

        override fun clear() {
            this.items = null
            this.itemLocalRemoteIdToItemsDict = null
            this.categoryLocalRemoteIdToItemsDict = null
        }

        /**
         * Rows with delete == 1 are left out of both maps but stay in items, so get() and
         * getFirst() still return them.
         */
        private fun generateDictionaries() {
            this.itemLocalRemoteIdToItemsDict = HashMap()
            this.categoryLocalRemoteIdToItemsDict = HashMap()

            for (category in items!!) {
                if (category.delete == 1) {
                    continue
                }


                val itemId = getStringKey(category.localItemId, category.itemId)
                val catId = getStringKey(category.localCategoryId, category.categoryId)

                if (itemLocalRemoteIdToItemsDict!!.containsKey(itemId) == false) {
                    itemLocalRemoteIdToItemsDict!![itemId] = arrayListOf<ItemCategory>()
                }

                itemLocalRemoteIdToItemsDict!![itemId]!!.add(category)

                if (categoryLocalRemoteIdToItemsDict!!.containsKey(catId) == false) {
                    categoryLocalRemoteIdToItemsDict!![catId] = arrayListOf<ItemCategory>()
                }

                categoryLocalRemoteIdToItemsDict!![catId]!!.add(category)

            }
        }

        /**
         * A positive remote id wins; otherwise the local id is used. For example, (7, 12) gives
         * 'r_12' and (7, 0) gives 'l_7'. So a row stored under 'r_12' is not found by a lookup
         * that passes only its local id 7 with remoteId 0.
         */
        private fun getStringKey(localId: Int, remoteId: Int): String {
            if (remoteId > 0) {
                return "r_${remoteId}"
            } else {
                return "l_${localId}"
            }
        }
    }
}
