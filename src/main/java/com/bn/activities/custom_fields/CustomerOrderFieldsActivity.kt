/*
 * Shows the own-fields screen for parent type 8, allowing field types 1, 2 and 8.
 */
package com.bn.activities.custom_fields

import com.bn.business.Lng

class CustomerOrderFieldsActivity(
    override val ownFieldParentTypeId: Int = 8,
    override val title_2: String = Lng.localize("Customer order fields"),
    override val possibleFieldTypeIds: List<Int> = listOf(
        1,
        2,
        8
    )
) : AbstractOwnFieldsActivity()
