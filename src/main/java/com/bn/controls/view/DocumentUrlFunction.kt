/*
 * Adapts a supplied lambda into a named function object that maps a document to its URL.
 */
package com.bn.controls.view

import com.bn.databaseModels.IDocument

internal class DocumentUrlFunction(private val getDocumentUrl: (IDocument) -> String) : (IDocument) -> String {
    override fun invoke(doc: IDocument) = getDocumentUrl(doc)
}
