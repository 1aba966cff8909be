/*
 * Shows the own-fields screen for parent type 7, allowing field types 1, 2 and 8.
 */
package com.bn.activities.custom_fields

import com.bn.business.Lng

class SupplierOrderFieldsActivity(
    override val ownFieldParentTypeId: Int = 7,
    override val title_2: String = Lng.localize("Supplier order fields"),
    override val possibleFieldTypeIds: List<Int> = listOf(
        1,
        2,
        8
    )
) : AbstractOwnFieldsActivity()
