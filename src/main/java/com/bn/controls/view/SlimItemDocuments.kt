/*
 * Returns the cached documents for one field of the item given at construction, or an empty list
 * when the cache returns null.
 */
package com.bn.controls.view

import com.bn.databaseModels.IDocument
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.OwnField

internal class SlimItemDocuments(private val item : Item) : (OwnField) -> List<IDocument> {

    override fun invoke(field: OwnField) : List<IDocument> {
        return ItemDocument.database.cache.getByItemAndField(item, field) ?: listOf()
    }
}
