/*
 * Maps the ItemTag table, linking an item to a tag by server and local ids. The companion holds
 * the shared helper and two lookups by local id, and getRemoteId returns itemTagId as the remote
 * key.
 */
package com.bn.databaseModels

import bn.databaseBcd.dbHelpers.ItemTagTableHelper

import com.bn.database.Anotation.DbIndex
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable

@DbTableName(name = "ItemTag")
class ItemTag : DatabaseTable() {

    companion object {
        @JvmField
        var database = ItemTagTableHelper()
        val Database get() = database

        fun getByLocalTagId(localTagId: Int): List<ItemTag> = database.get(" WHERE [localTagId] =  $localTagId ")
        fun getByLocalItemId(localItemId: Int): List<ItemTag> = database.get(" WHERE [localItemId] =  $localItemId ")
    }

    @DbIndex
    var itemId: Int = 0

    @DbIndex
    var localItemId: Int = 0

    @DbIndex
    var tagId: Int = 0

    @DbIndex
    var localTagId: Int = 0

    /**
     * Stays zero until assigned; this is the value getRemoteId reports.
     */
    @DbRemoteKey
    var itemTagId: Int = 0

    override fun getRemoteId(): Int = itemTagId

}
