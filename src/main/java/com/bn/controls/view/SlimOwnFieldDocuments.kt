/*
 * Wraps a supplied per-field document lookup in a function object; invoke forwards each field to
 * it and returns the resulting list.
 */
package com.bn.controls.view

import com.bn.databaseModels.IDocument
import com.bn.databaseModels.OwnField

/**
 * CLASS TO GET DOCUMENTS OF OWN FIELDS
 */
private class SlimOwnFieldDocuments(
    private val getDocuments: (OwnField) -> List<IDocument>
) : (OwnField) -> List<IDocument> {

    override fun invoke(field: OwnField) : List<IDocument> {
        return getDocuments(field)
    }
}
