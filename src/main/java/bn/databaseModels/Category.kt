/*
 * Maps the Category table and implements INameCount so a category can be shown with a name, a
 * checked state and a quantity. The quantity is not stored. It is worked out on each read from the
 * ItemCategory and ItemLocation caches.
 */
package bn.databaseModels

import bn.database.Anotation.DbIgnore
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.interfaces.INameCount

@DbTableName(name = "Category")
class Category : DatabaseTable(), INameCount {

    @DbRemoteKey
    var categoryId: Long = 0

    @DbIgnore
    override var isChecked = false

    private var name: String? = null
    override fun getLocalId(): Long = this.localId

    fun setName(name: String?) {
        this.name = name
    }

    override fun getRemoteId(): Long {
        return categoryId
    }

    override fun getName(): String {
        // Throws if setName was never called with a non-null name.
        return name!!
    }

    // Total location count of all distinct items linked to this category
    override val count: Double
        get() {
            // A link matches by remote categoryId or by local id, each only when positive, so rows
            // whose ids are 0 never match one another.
            val itemCategories = ItemCategory.Database.cache.get()!!.filter { it -> (it.categoryId > 0L && it.categoryId == categoryId) || (it.localCategoryId == this.localId && it.localCategoryId > 0L)}
            // Distinct pairs mean an item linked to the category twice has its locations summed
            // once. For example, two links for item pair (3, 0) give one getByItemIds call.
            val pairIds = itemCategories.map { Pair(it.localItemId, it.itemId) }.distinct()

            return pairIds.flatMap { ItemLocation.Database.cache.getByItemIds(it.first, it.second) }
                .sumOf { it.count }
        }

    companion object {
        @JvmField
        var Database = DatabaseTableHelper(DbBarcoderyHandler.instance, Category::class.java)
    }

}
