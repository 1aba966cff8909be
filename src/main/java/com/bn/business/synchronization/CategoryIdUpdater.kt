/*
 * Gives a Category a new id and spreads it to the ItemCategory, ParentItemCategory and Audit rows
 * linked by the category's local id.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.Audit
import com.bn.databaseModels.Category
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ParentItemCategory

internal object CategoryIdUpdater : Function2<Category, Long, Unit> {
    override fun invoke(dbItem: Category, newId: Long) {
        // Long.toInt keeps only the low 32 bits, so an id above Int.MAX_VALUE does not come out
        // unchanged.
        dbItem.categoryId = newId.toInt()
        // Rows that point at this category by local id get the server-assigned id too
        ItemCategory.getByLocalCategoryId(dbItem.localId).forEach { ItemCategory.database.updateOneFieldOnlyByLocalId(it, "categoryId", newId.toString())  }
        // Each child update writes only the categoryId column, with the id passed as a decimal
        // string, so 1234 becomes "1234".
        ParentItemCategory.getByLocalCategoryId(dbItem.localId).forEach { ParentItemCategory.database.updateOneFieldOnlyByLocalId(it, "categoryId", newId.toString()) }
        Audit.getByLocalCategoryId(dbItem.localId).forEach { Audit.database.updateOneFieldOnlyByLocalId(it, "categoryId", newId.toString()) }
    }
}
