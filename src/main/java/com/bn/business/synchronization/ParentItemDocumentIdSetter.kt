/*
 * Sets a received remote id on a parent item document and clears androidPhotoFileName before
 * saving, so the row stored by local id gets both changes.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.ParentItemDocument

internal object ParentItemDocumentIdSetter : (ParentItemDocument, Int) -> Unit
{
    override fun invoke(document: ParentItemDocument, receivedRemoteId: Int)
    {
        document.parentItemDocumentId = receivedRemoteId

        document.androidPhotoFileName = null

        ParentItemDocument.database.updateByLocalIdAndUpdateAlsoRemoteId(document)
    }
}
