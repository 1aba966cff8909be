/*
 * Custom fields screen fixed to the item group field type.
 */
package bn.activities.custom_fields

import bn.constants.CustomFieldTypeEnum

class ItemGroupFieldsActivity(override val customFieldTypeId: Int = CustomFieldTypeEnum.ITEM_GROUP) : AbstractCustomFieldsActivity() {
}
