/*
 * Custom fields screen fixed to the customer field type.
 */
package bn.activities.custom_fields

import bn.constants.CustomFieldTypeEnum

class CustomerFieldsActivity(override val customFieldTypeId: Int = CustomFieldTypeEnum.CUSTOMER) : AbstractCustomFieldsActivity() {
}
