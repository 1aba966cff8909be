/*
 * Shows the own-fields screen for parent type 3, allowing only field type 1.
 */
package com.bn.activities.custom_fields

import com.bn.business.Lng

class LocationFieldsActivity(
    override val ownFieldParentTypeId: Int = 3,
    override val title_2: String = Lng.localize("Location fields"),
    override val possibleFieldTypeIds: List<Int> = listOf(1)
) : AbstractOwnFieldsActivity()
