/*
 * Maps a row of the Category table and computes the category's total stock for INameCount.
 * getCount walks the cached ItemCategory links to find this category's items, then adds up the
 * counts in their ItemLocation rows.
 */
package com.bn.databaseModels

import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.database.DbHandler
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.interfaces.INameCount

@DbTableName(name = "Category")
class Category : DatabaseTable(), INameCount {


    companion object {


        @JvmField
        var Database: DatabaseTableHelper<Category> = DatabaseTableHelper(DbAppHandler.getInstance() as DbHandler, Category::class.java)

    }


    @DbRemoteKey
    var categoryId: Int = 0

    override fun getRemoteId(): Int {
        return categoryId
    }

    @JvmField
    var color: String? = null

    private var name: String? = null


    @DbIgnore
    private var isChecked: Boolean = false


    /**
     * Throws NullPointerException when no name has been set.
     */
    override fun getName_(): String = name!!

    fun setName(`val`: String?) {
        name = `val`
    }

    /**
     * A link matches on the remote id when that id is positive, or on the local id when
     * localCategoryId is positive. The `!!` throws if the cache returns null.
     */
    override fun getCount(): Double {
        // get all matching itemCategory entries


        val itemCategories = ItemCategory.Database.getCache().get()!!.filter {
            (it.categoryId > 0 && it.categoryId == categoryId)
                    ||
                    (it.localCategoryId == localId && it.localCategoryId > 0)
        }


        // Distinct id pairs keep an item linked twice from being counted twice: an item (7, 3)
        // whose locations hold 2.0 and 1.5 adds 3.5.
        val itemIds = itemCategories.map { it.localItemId to it.itemId  }.distinct()

        var cnt = 0.0
        itemIds.forEach {

            val itemLocations = ItemLocation.Database.getCache().getByItemIds(it.first, it.second)
            itemLocations.forEach {
                cnt += it.count
            }

        }
        return cnt
    }


    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun setChecked(`val`: Boolean) {
        isChecked = `val`
    }

    override fun getLocalId(): Int {
        return localId
    }

}
