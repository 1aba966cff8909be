/*
 * Sets a received remote id on a partner order document and clears androidPhotoFileName before
 * saving, so the row stored by local id gets both changes.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.PartnerOrderDocument

internal object PartnerOrderDocumentIdSetter : (PartnerOrderDocument, Int) -> Unit
{
    override fun invoke(document: PartnerOrderDocument, receivedRemoteId: Int)
    {
        document.partnerOrderDocumentId = receivedRemoteId

        document.androidPhotoFileName = null

        PartnerOrderDocument.database.updateByLocalIdAndUpdateAlsoRemoteId(document)
    }
}
