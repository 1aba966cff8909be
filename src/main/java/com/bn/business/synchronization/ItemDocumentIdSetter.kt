/*
 * Sets a received remote id on an item document and clears androidPhotoFileName before saving, so
 * the stored row gets both changes.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.ItemDocument

internal object ItemDocumentIdSetter : (ItemDocument, Int) -> Unit
{
    override fun invoke(document: ItemDocument, receivedRemoteId: Int)
    {
        document.itemDocumentId = receivedRemoteId

        document.androidPhotoFileName = null

        ItemDocument.database.updateByLocalIdAndUpdateAlsoRemoteId(document)
    }
}
