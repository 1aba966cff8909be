/*
 * Custom fields screen fixed to the in/out entry field type.
 */
package bn.activities.custom_fields

import bn.constants.CustomFieldTypeEnum

class InOutFieldsActivity(override val customFieldTypeId: Int = CustomFieldTypeEnum.IN_OUT_ENTRY): AbstractCustomFieldsActivity() {
}
