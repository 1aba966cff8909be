/*
 * Singleton function object that maps a document to its URL through
 * Constants.getParentItemDocumentUrl.
 */
package com.bn.controls.view

import com.bn.constants.Constants
import com.bn.databaseModels.IDocument

internal object ParentItemDocumentUrl : (IDocument) -> String {
    override fun invoke(doc: IDocument) = Constants.getParentItemDocumentUrl(doc)
}
