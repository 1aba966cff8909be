/*
 * Maps every own field to null, so no name is given.
 */
package com.bn.dialogs

import com.bn.databaseModels.OwnField

internal object OwnFieldNameNone : (OwnField) -> String? {
	override fun invoke(field: OwnField): String? = null
}
