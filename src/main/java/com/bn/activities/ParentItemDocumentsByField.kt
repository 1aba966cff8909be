/*
 * Returns the cached parent item documents for the captured parent item and the given field, or
 * null without any cache lookup when the parent item is null.
 */
package com.bn.activities

import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemDocument

internal class ParentItemDocumentsByField(private val parentItem: ParentItem?) : (OwnField) -> List<ParentItemDocument>? {
    override fun invoke(field: OwnField): List<ParentItemDocument>? {
        return if (parentItem != null) {
             ParentItemDocument.database.cache.getByItemAndField(parentItem, field);
        } else
            null;
    }
}
