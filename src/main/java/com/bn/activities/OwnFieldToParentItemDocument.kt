/*
 * Creates a fresh parent item document for an own field, copying the field's ownFieldId and
 * localId so it refers to that field.
 */
package com.bn.activities

import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItemDocument

internal object OwnFieldToParentItemDocument : (OwnField) -> ParentItemDocument {
    override fun invoke(field: OwnField): ParentItemDocument {
        val document = ParentItemDocument()
        document.ownFieldId = field.ownFieldId
        document.localOwnFieldId = field.localId
        return document;
    }
}
