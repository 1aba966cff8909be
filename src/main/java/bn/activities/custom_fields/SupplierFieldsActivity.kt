/*
 * Custom fields screen fixed to the supplier field type.
 */
package bn.activities.custom_fields

import bn.constants.CustomFieldTypeEnum

class SupplierFieldsActivity(override val customFieldTypeId: Int = CustomFieldTypeEnum.SUPPLIER) : AbstractCustomFieldsActivity() {
}
