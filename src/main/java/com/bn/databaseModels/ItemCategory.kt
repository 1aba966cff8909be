/*
 * Links an item to a category, keeping the remote and the local id of each side in indexed
 * columns. The companion's lookups filter on the local ids through ItemCategoryTableHelper.
 */
package com.bn.databaseModels

import com.bn.database.Anotation.DbIndex
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.dbHelpers.ItemCategoryTableHelper

@DbTableName(name = "ItemCategory")
class ItemCategory : DatabaseTable() {

    /**
     * getRemoteId returns this key.
     */
    @DbRemoteKey
    var itemCategoryId: Int = 0
        set(itemCategoryId) {
            field = itemCategoryId
        }
        get() = field

    override fun getRemoteId(): Int = this.itemCategoryId

    @DbIndex
    var categoryId: Int = 0

    @DbIndex
    var localCategoryId: Int = 0

    @DbIndex
    var itemId: Int = 0

    @DbIndex
    var localItemId: Int = 0

    companion object {
        @JvmField
        var Database = ItemCategoryTableHelper()
        /**
         * A second accessor that returns the same helper as Database.
         */
        val database get() = Database

        /**
         * Puts the id straight into the WHERE clause and returns every link row for that local
         * category.
         */
        fun getByLocalCategoryId(localId: Int): List<ItemCategory> {
            return Database.get(" WHERE [localCategoryId] =  " + localId + " ")
        }

        fun getByLocalItemId(localId: Int): List<ItemCategory> {
            return Database.get(" WHERE [localItemId] =  " + localId + " ")
        }
    }
}
