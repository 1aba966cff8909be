/*
 * Maps the ItemState table, a link row between an item and a state, each kept by server id and
 * local id. Lookups by either local id go through one shared helper, and getRemoteId returns
 * itemStateId, the field annotated as the remote key.
 */
package com.bn.databaseModels

import bn.databaseBcd.dbHelpers.ItemStateTableHelper

import com.bn.database.Anotation.DbIndex
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable

@DbTableName(name = "ItemState")
class ItemState : DatabaseTable() {

    companion object {
        @JvmField
        var database = ItemStateTableHelper()
        /**
         * Reads the var on each access, so it follows any reassignment of database.
         */
        val Database get() = database

        fun getByLocalStateId(localStateId: Int): List<ItemState> = database.get(" WHERE [localStateId] =  $localStateId ")
        /**
         * Differs from the lookup above only in the column it filters; the Int is spliced in as
         * digits.
         */
        fun getByLocalItemId(localItemId: Int): List<ItemState> = database.get(" WHERE [localItemId] =  $localItemId ")
    }

    @DbIndex
    var itemId: Int = 0

    @DbIndex
    var localItemId: Int = 0

    @DbIndex
    var stateId: Int = 0

    @DbIndex
    var localStateId: Int = 0

    @DbRemoteKey
    var itemStateId: Int = 0

    override fun getRemoteId(): Int = itemStateId

}
