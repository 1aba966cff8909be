/*
 * Function object that returns an own field's name, or an empty string when null.
 */
package com.bn.activities.batchProcessing

import com.bn.databaseModels.OwnField

object InitControlsOwnFieldName: (OwnField)->String {
    override fun invoke(ownField: OwnField): String {
        return ownField.name ?: ""
    }
}
