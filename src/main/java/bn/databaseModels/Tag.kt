/*
 * Models a tag, keyed remotely by tagId, whose INameCount count is the total stock of every item
 * carrying it. getCount filters the ItemTag cache for this tag's links, reduces them to distinct
 * item id pairs, and sums each item's ItemLocation counts. Both caches are read as they stand, so
 * the result follows whatever they currently hold.
 */
package bn.databaseModels

import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.ItemTag
import com.bn.interfaces.INameCount

@DbTableName(name = "Tag")
class Tag : DatabaseTable() , INameCount {

    @DbRemoteKey
    var tagId: Int = 0

    @Override
    override fun getRemoteId(): Int {
        return tagId
    }

    private var name: String? = null
    fun setName(newName: String?) {
        name = newName
    }

    @Override
    override fun getName_(): String {
        // Non-null is asserted, so reading the name before setName stores a value throws.
        return name!!
    }

    @Override
    override fun getCount(): Double {

        // Positive remote ids or positive local ids decide a match; a zero on both sides never
        // links a row.
        val tags = ItemTag.database.cache.get().filter {
            (it.tagId > 0 && it.tagId == tagId) || (it.localTagId == localId && it.localTagId > 0)
        }
        // Distinct pairs keep an item tagged twice from adding its stock twice; pairs (1,10) and
        // (1,10) collapse to one lookup.
        val itemIds = tags.map { Pair(it.localItemId, it.itemId) }.distinct()

        var stockCount = 0.0
        itemIds.forEach {
            val localItemId = it.first
            val itemId = it.second
            stockCount += ItemLocation.Database.cache.getByItemIds(localItemId, itemId).map { it.count }.sum()
        }
        return stockCount
    }

    /**
     * This property determines if tag entity is checked or not.
     */
    @DbIgnore
    private var isChecked: Boolean = false

    override fun isChecked(): Boolean = isChecked

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    @Override
    override fun getLocalId(): Int {
        return localId
    }

    companion object {
        @JvmField
        var Database: DatabaseTableHelper<Tag> = DatabaseTableHelper(DbAppHandler.getInstance(), Tag::class.java)
    }
}
