/*
 * A storable form of ItemFilterData that keeps entity references as LocalRemoteId pairs instead of
 * entity objects. fill copies a live filter into this form, and
 * ItemFilterData.loadFromSerializable reverses it.
 */
package com.bn.activities.items.filter

import com.bn.databaseBcd.DatabaseTable
import com.bn.model.LocalRemoteId

data class ItemFilterDataSerializable (
    var text: String? = null,
    var location: LocalRemoteId? = null,
    var category: LocalRemoteId? = null,
    var state: LocalRemoteId? = null,
    var tag: LocalRemoteId? = null,
    var parentItem: LocalRemoteId? = null,
    var lowCountItems: Boolean? = null,
    var expiredItems: Boolean? = null,
    var ownFieldValue: MutableList<OwnFieldValue>? = null
){
    /**
     * This extension is only visible inside this class. A null receiver returns null, so unset
     * criteria stay null after conversion.
     */
    fun DatabaseTable?.getLocalRemoteId(): LocalRemoteId? {
        if (this == null) {
            return null
        }
        return LocalRemoteId(this.localId, this.remoteId)
    }

    fun fill (filterData: ItemFilterData) {
        this.text = filterData.text
        this.location = filterData.location.getLocalRemoteId()
        this.category = filterData.category.getLocalRemoteId()
        this.state = filterData.state.getLocalRemoteId()
        this.tag = filterData.tag.getLocalRemoteId()
        this.parentItem = filterData.parentItem.getLocalRemoteId()
        this.lowCountItems = filterData.lowCountItems
        this.expiredItems = filterData.expiredItems
        // The same list object is assigned here, so filterData and this object share their own
        // field values.
        this.ownFieldValue = filterData.ownFieldValue
    }
}
