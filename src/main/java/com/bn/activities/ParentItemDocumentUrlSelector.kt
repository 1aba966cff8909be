/*
 * Maps a parent item document to the string that Constants.getParentItemDocumentUrl builds for it.
 */
package com.bn.activities

import com.bn.constants.Constants
import com.bn.databaseModels.ParentItemDocument

internal object ParentItemDocumentUrlSelector : (ParentItemDocument) -> String {
    override fun invoke(it: ParentItemDocument): String {
        return Constants.getParentItemDocumentUrl(it);
    }
}
