package bn.databaseModels

import bn.database.Anotation.DbIgnore
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.interfaces.INameCount

@DbTableName(name = "Tag")
class Tag : DatabaseTable() , INameCount {

    @DbRemoteKey
    var tagId: Long = 0

    @Override
    override fun getRemoteId():Long {
        return tagId
    }

    private var name: String? = null
    fun setName(newName: String?) {
        name = newName
    }

    @Override
    override fun getName(): String {
        // Throws when the name is still null.
        return name!!
    }

    @Override
    override fun getCount(): Double {

        // A link counts when its remote tag id is positive and equal, or its local tag id is
        // positive and equals this tag's local id, so tags made offline still count.
        val tags = ItemTag.Database!!.cache!!.get()!!.filter {
            (it.tagId > 0 && it.tagId == tagId) || (it.localTagId == localId && it.localTagId > 0)
        }
        // Deduplicated so an item tagged twice adds its stock once.
        val itemIds = tags.map { Pair(it.localItemId, it.itemId) }.distinct()

        var stockCount = 0.0
        itemIds.forEach {
            val localItemId = it.first
            val itemId = it.second
            // Stock over all locations of the item; a tag with no items gives 0.0.
            stockCount += ItemLocation.Database!!.cache!!.getByItemIds(localItemId, itemId).map { it.count }.sum()
        }
        return stockCount
    }

    /**
     * This property determines if tag entity is checked or not.
     */
    @DbIgnore
    override var isChecked: Boolean = false

    @Override
    override fun getLocalId(): Long {
        return localId
    }

    companion object {
        @JvmField
        var Database: DatabaseTableHelper<Tag>? = DatabaseTableHelper(DbBarcoderyHandler.instance, Tag::class.java)
    }
}
