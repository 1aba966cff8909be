/*
 * Holds the editable filter criteria for parent items, with location and category kept as loaded
 * records. clearAll resets every criterion, isEmpty decides whether anything narrows the list,
 * getFilterHeaderText builds one display line, and loadFromSerializable rebuilds the records from
 * a stored id snapshot.
 */
package com.bn.activities.parentItems.filter

import com.bn.business.Lng
import com.bn.databaseModels.Category
import com.bn.databaseModels.Location

data class ParentItemFilterData(
    var text: String? = null,
    var location: Location? = null,
    var category: Category? = null,
    var lowCountItems: Boolean? = null,
    var expiredItems: Boolean? = null,
){
    fun clearAll() {
        text = null
        location = null
        category = null
        lowCountItems = null
        expiredItems = null
    }

    /**
     * A flag set to false counts the same as null, so a filter whose only values are false flags
     * is still empty.
     */
    fun isEmpty() =
        text == null &&
                location == null &&
                category == null &&
                (lowCountItems == null || lowCountItems == false) &&
                (expiredItems == null || expiredItems == false)

    /**
     * Parts keep a fixed order: flags, then category, location and text. For example,
     * lowCountItems true plus a category named Tools gives the localized label followed by ";
     * Tools".
     */
    fun getFilterHeaderText(): String {
        val components = mutableListOf<String>()
        if(lowCountItems == true)
            components.add(Lng.localize("Low count items"))
        if(expiredItems == true)
            components.add(Lng.localize("Expired items"))
        if(category != null)
            components.add(category?.name_ ?: "")
        if(location != null)
            components.add(location?.name_ ?: "")
        if(text != null)
            components.add(text ?: "")

        return components.joinToString("; ")

    }

    fun loadFromSerializable(data: ParentItemFilterDataSerializable){
        text = data.text
        // Records are fetched again by their stored ids, and a null id is passed as 0.
        location = if(data.location != null) Location.database.getByIds(data.location?.localId ?: 0, data.location?.remoteId ?: 0) else null
        category =  if(data.category != null) Category.Database.getByIds(data.category?.localId ?: 0, data.category?.remoteId ?: 0) else null
        lowCountItems = data.lowCountItems
        expiredItems = data.expiredItems
    }
}
