/*
 * Shows the own-fields screen for parent type 4, allowing only field type 1.
 */
package com.bn.activities.custom_fields

import com.bn.business.Lng

class InOutFieldsActivity(
    override val ownFieldParentTypeId: Int = 4,
    override val title_2: String = Lng.localize("In/Out entry fields"),
    override val possibleFieldTypeIds: List<Int> = listOf(
        1
    )
) : AbstractOwnFieldsActivity()
