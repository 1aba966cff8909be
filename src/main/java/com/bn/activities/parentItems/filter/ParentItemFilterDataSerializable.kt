/*
 * Id-only form of the filter, used when it is stored. fill copies a ParentItemFilterData and swaps
 * each location or category record for its local and remote id pair. loadFromSerializable on the
 * other class reverses this.
 */
package com.bn.activities.parentItems.filter

import com.bn.databaseBcd.DatabaseTable
import com.bn.model.LocalRemoteId

data class ParentItemFilterDataSerializable(
    var text: String? = null,
    var location: LocalRemoteId? = null,
    var category: LocalRemoteId? = null,
    var lowCountItems: Boolean? = null,
    var expiredItems: Boolean? = null,
)
{
    /**
     * A missing record gives a null pair, so an unset criterion stays unset after storage.
     */
    fun getLocalRemoteId(table: DatabaseTable?): LocalRemoteId? {
       return if(table == null)
            null
        else
            LocalRemoteId(table.localId, table.remoteId)
    }
    fun fill(filterData: ParentItemFilterData){
        text = filterData.text
        location = getLocalRemoteId(filterData.location)
        category = getLocalRemoteId(filterData.category)
        lowCountItems = filterData.lowCountItems
        expiredItems = filterData.expiredItems

    }
}
