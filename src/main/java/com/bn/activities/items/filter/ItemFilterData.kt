/*
 * Holds the criteria of an item filter, where a null field means that criterion is not set.
 * clearAll resets the filter, isEmpty tests it, and getFilterHeaderText turns the set criteria
 * into one label. loadFromSerializable rebuilds the entity fields from an
 * ItemFilterDataSerializable by looking each one up by its local and remote id.
 */
package com.bn.activities.items.filter

import bn.databaseModels.State
import bn.databaseModels.Tag

import com.bn.business.Lng
import com.bn.databaseModels.Category
import com.bn.databaseModels.Location
import com.bn.databaseModels.ParentItem

data class ItemFilterData(
    var text: String? = null,
    var location: Location? = null,
    var category: Category? = null,
    var tag: Tag? = null,
    var state: State? = null,
    var parentItem: ParentItem? = null,
    var lowCountItems: Boolean? = null,
    var expiredItems: Boolean? = null,
    var ownFieldValue: MutableList<OwnFieldValue>? = null
) {
    fun clearAll() {
        text = null
        location = null
        category = null
        state = null
        tag = null
        parentItem = null
        lowCountItems = null
        expiredItems = null
        ownFieldValue = null
    }

    /**
     * The two boolean flags count as unset when they are false as well as null. A non-null but
     * empty ownFieldValue list still makes the filter non-empty.
     */
    fun isEmpty(): Boolean {
        return (text == null && location == null && parentItem == null && category == null && tag == null && state == null && (lowCountItems == null || lowCountItems == false) && (expiredItems == null || expiredItems == false) && ownFieldValue == null)
    }

    /**
     * Parts are added in a fixed order: flags, parent item, category, tag, state, location, text,
     * then own field values. An entity with a null name adds an empty part. For example, category
     * "Tools" with text "drill" gives "Tools; drill". With nothing set, the result is an empty
     * string.
     */
    fun getFilterHeaderText(): String {

        val result = mutableListOf<String>()
        if (lowCountItems == true) {
            result.add(Lng.localize("Low count items"))
        }
        if (expiredItems == true) {
            result.add(Lng.localize("Expired items"))
        }
        parentItem?.let {
            result.add(it.name_ ?: "")
        }
        category?.let {
            result.add(it.name_ ?: "")
        }
        tag?.let {
            result.add(it.name_ ?: "")
        }
        state?.let {
            result.add(it.name_ ?: "")
        }
        location?.let {
            result.add(it.name_ ?: "")
        }
        text?.let {
            result.add(it)
        }

        ownFieldValue?.let {
            for (ownFieldValue in it) {
                result.add(ownFieldValue.fieldValue)
            }
        }

        return result.joinToString("; ")
    }

    /**
     * Each entity field is set from getByIds, and a missing half of the id pair is passed as 0.
     * Text, the flags and the ownFieldValue list reference are copied as they are.
     */
    fun loadFromSerializable(data: ItemFilterDataSerializable) {
        this.text = data.text
        location = data.location?.let {
            Location.database.getByIds(
                data.location?.localId ?: 0,
                data.location?.remoteId ?: 0
            )
        }
        category = data.category?.let {
            Category.Database.getByIds(
                data.category?.localId ?: 0,
                data.category?.remoteId ?: 0
            )
        }
        state = data.state?.let {
            State.Database.getByIds(
                data.state?.localId ?: 0,
                data.state?.remoteId ?: 0
            )
        }
        tag = data.tag?.let {
            Tag.Database.getByIds(
                data.tag?.localId ?: 0,
                data.tag?.remoteId ?: 0
            )
        }
        parentItem = data.parentItem?.let {
            ParentItem.Database.getByIds(
                data.parentItem?.localId ?: 0,
                data.parentItem?.remoteId ?: 0
            )
        }
        lowCountItems = data.lowCountItems
        expiredItems = data.expiredItems
        ownFieldValue = data.ownFieldValue
    }
}
