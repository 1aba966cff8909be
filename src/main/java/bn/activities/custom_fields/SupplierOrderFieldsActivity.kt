/*
 * Custom fields screen fixed to the supplier order field type.
 */
package bn.activities.custom_fields

import bn.constants.CustomFieldTypeEnum

class SupplierOrderFieldsActivity(override val customFieldTypeId: Int = CustomFieldTypeEnum.SUPPLIER_ORDER) : AbstractCustomFieldsActivity() {
}
