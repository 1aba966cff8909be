/*
 * Maps an item document to the string that Constants.getItemDocumentUrl builds for it.
 */
package com.bn.activities

import com.bn.constants.Constants
import com.bn.databaseModels.ItemDocument

internal object ItemDocumentUrlSelector : (ItemDocument) -> String {
    override fun invoke(it: ItemDocument): String {
        return Constants.getItemDocumentUrl(it);
    }
}
