/*
 * Wraps a supplied URL function in its own function object; invoke passes each document straight
 * to it and returns its string.
 */
package com.bn.controls.view

import com.bn.databaseModels.IDocument

/**
 * CLASS TO GET DOCUMENTS URL
 */
private class GeneralOwnFieldDocumentUrl(
    private val getDocumentUrl: (IDocument) -> String
) : (IDocument) -> String {

    override fun invoke(doc: IDocument): String {
        return getDocumentUrl(doc)
    }
}
