/*
 * Shows the own-fields screen for parent type 6, allowing field types 1 and 2.
 */
package com.bn.activities.custom_fields

import com.bn.business.Lng

class CustomerFieldsActivity(
    override val ownFieldParentTypeId: Int = 6,
    override val title_2: String = Lng.localize("Customer fields"),
    override val possibleFieldTypeIds: List<Int> = listOf(
        1,
        2
    )
) : AbstractOwnFieldsActivity()
