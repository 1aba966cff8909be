/*
 * Custom fields screen fixed to the customer order field type.
 */
package bn.activities.custom_fields

import bn.constants.CustomFieldTypeEnum

class CustomerOrderFieldsActivity(override val customFieldTypeId: Int = CustomFieldTypeEnum.CUSTOMER_ORDER) : AbstractCustomFieldsActivity() {
}
