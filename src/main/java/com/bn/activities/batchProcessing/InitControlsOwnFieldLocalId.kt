/*
 * Function object that returns an own field's localId as a string.
 */
package com.bn.activities.batchProcessing

import com.bn.databaseModels.OwnField

object InitControlsOwnFieldLocalId: (OwnField)->String {
    override fun invoke(ownField: OwnField): String {
        return ownField.localId.toString()
    }
}
