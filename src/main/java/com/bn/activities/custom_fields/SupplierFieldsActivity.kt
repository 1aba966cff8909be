/*
 * Shows the own-fields screen for parent type 5, allowing field types 1 and 2.
 */
package com.bn.activities.custom_fields

import com.bn.business.Lng

class SupplierFieldsActivity(
    override val ownFieldParentTypeId: Int = 5,
    override val title_2: String = Lng.localize("Supplier fields"),
    override val possibleFieldTypeIds: List<Int> = listOf(
        1,
        2
    )
) : AbstractOwnFieldsActivity()
