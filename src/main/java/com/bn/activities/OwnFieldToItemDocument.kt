/*
 * Creates a fresh item document for an own field, copying the field's ownFieldId and localId so
 * the document points at that field.
 */
package com.bn.activities

import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.OwnField

internal object OwnFieldToItemDocument : (OwnField) -> ItemDocument {
    override fun invoke(field: OwnField): ItemDocument {
        val document = ItemDocument()
        document.ownFieldId = field.ownFieldId
        document.localOwnFieldId = field.localId
        return document
    }
}
