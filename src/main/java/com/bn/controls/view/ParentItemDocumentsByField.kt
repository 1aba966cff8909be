/*
 * Returns the documents that the ParentItemDocument database cache holds for one fixed item and
 * the given field, or an empty list when the cache returns null.
 */
package com.bn.controls.view

import com.bn.databaseModels.IDocument
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemDocument

internal class ParentItemDocumentsByField(private val item: ParentItem) : (OwnField) -> List<IDocument>  {
    override fun invoke(field: OwnField): List<IDocument> =
        ParentItemDocument.database.cache.getByItemAndField(item, field) ?: listOf()
}
