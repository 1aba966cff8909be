/*
 * Links an item to an item group and stores both remote and local ids for each side, so rows can
 * be matched whether or not remote ids exist. item resolves through Item's cache using both ids
 * and is kept in a transient field. itemName is derived from item and is kept the same way.
 * getByItemGroup filters the cached table with the same remote-then-local rule as
 * ItemGroup.itemGroupItems.
 */
package bn.databaseModels

import bn.database.Anotation.DbIgnore
import bn.database.Anotation.DbIndex
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.database.DbHandler
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.helpers.NameService

@DbTableName(name = "ItemGroupItem")
class ItemGroupItem : DatabaseTable() {

    @DbIgnore
    @Transient
    private var computedItem: Item? = null

    @DbIgnore
    @Transient
    private var computedItemName: String? = null

    /**
     * Once computed, the name is never rebuilt: a missing item caches "", and a later item lookup
     * does not change it.
     */
    val itemName: String get() {
        if (this.computedItemName == null) {
            this.computedItemName = if (this.item != null) NameService.getComputedItemName(this.item!!) else ""
        }

        return this.computedItemName ?: ""
    }

    @DbRemoteKey
    var itemGroupItemId: Long = 0

    @DbIgnore
    @Transient
    var checked: Boolean = false

    @DbIndex
    @JvmField
    var itemId: Long = 0

    @DbIndex
    @JvmField
    var localItemId: Long = 0

    @DbIndex
    @JvmField
    var itemGroupId: Long = 0

    @DbIndex
    @JvmField
    var localItemGroupId: Long = 0

    /**
     * Float lets a member hold fractional counts.
     */
    @JvmField
    var count: Float = 0.toFloat()

    override fun getRemoteId(): Long {
        return itemGroupItemId
    }

    /**
     * Only a non-null lookup result is kept, so a missing item is looked up again on the next
     * read.
     */
    val item: Item? get() {
        if (this.computedItem == null) {
            this.computedItem = Item.Database.cache.getByIds(this.localItemId, this.itemId)
        }

        return computedItem
    }

    companion object {
        fun getByItemGroup(itemGroup: ItemGroup): List<ItemGroupItem> {
            val allItemGroupItems = Database.cache.get()
            val filtered = ArrayList<ItemGroupItem>()

            for (item in allItemGroupItems) {
                // A positive remote id is required for a remote match, and continue prevents
                // adding a row again when the local id also matches.
                if (itemGroup.itemGroupId > 0 && item.itemGroupId == itemGroup.itemGroupId){
                    filtered.add(item)
                    continue
                }
                if (itemGroup.localId > 0 && item.localItemGroupId == itemGroup.localId){
                    filtered.add(item)
                    continue
                }
            }

            return filtered
        }

        var Database = DatabaseTableHelper(DbBarcoderyHandler.instance as DbHandler, ItemGroupItem::class.java)
    }
}
