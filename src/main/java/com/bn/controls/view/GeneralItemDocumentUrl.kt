/*
 * A singleton function object that turns any document into its URL through
 * Constants.getItemDocumentUrl.
 */
package com.bn.controls.view

import com.bn.constants.Constants
import com.bn.databaseModels.IDocument

private object GeneralItemDocumentUrl : (IDocument) -> String {

    override fun invoke(doc: IDocument): String {
        return Constants.getItemDocumentUrl(doc)
    }
}
