/*
 * Shows the own-fields screen for parent type 1, allowing every field type id from 1 through 10.
 */
package com.bn.activities.custom_fields

import com.bn.business.Lng

class ItemFieldsActivity(
    override val ownFieldParentTypeId: Int = 1,
    override val title_2: String = Lng.localize("Item fields"),
    override val possibleFieldTypeIds: List<Int> = listOf(
        1,
        2,
        3,
        4,
        5,
        6,
        7,
        8,
        9,
        10
    )
) : AbstractOwnFieldsActivity()
