/*
 * Builds display names for partners, partner orders, in/out entries and items from their
 * configured fields. Each typed entry point passes a lambda that reads a name part by field index,
 * turning null into an empty string. It then delegates to getComputedNameGeneral. That method
 * orders the field definitions, keeps only identifier fields when any exist, and joins the
 * non-empty values with "; ". Field lists come from the caller, from CustomField.getByTypeId or
 * from the ItemField cache.
 */
package bn.helpers

import bn.constants.PartnerTypeEnum
import bn.databaseModels.CustomField
import bn.databaseModels.InOutEntry
import bn.databaseModels.Item
import bn.databaseModels.ItemField
import bn.databaseModels.Partner
import bn.databaseModels.PartnerOrder

object NameService {

    ///PARTNER:

    fun getPartnerTitle(obj: Partner): String {
        return getPartnerTitle(obj.partnerTypeId)
    }

    fun getPartnerTitle(partnerTypeId: Int): String {
        // Any type id other than CUSTOMER, including an unknown one, is titled Supplier.
        return if (partnerTypeId == PartnerTypeEnum.CUSTOMER) "Customer" else "Supplier"
    }

    fun getPartnerName(obj: Partner, customFieldTypeId: Int): String {
        return getPartnerName(obj, CustomField.getByTypeId(customFieldTypeId))
    }

    fun getPartnerName(obj: Partner, fields: List<CustomField>): String {
        return getComputedNameGeneral<Partner>(obj, { obj: Partner, index: Int -> obj.getNamePartValue(index) ?: "" }, fields)
    }

    fun getPartnerOrderName(partnerOrder: PartnerOrder, partnerOrderFields: List<CustomField>, partner: Partner?, partnerFields: List<CustomField>): String {
        // With onlyIdent the partner contributes only its identifier fields, or one field when
        // none are identifiers; a null partner reads every part as empty, giving "[]".
        val partnerName = "[" + getComputedNameGeneral<Partner?>(partner, { obj: Partner?, index: Int -> obj?.getNamePartValue(index) ?: "" }, partnerFields, true) + "]"
        val disposedPartnerOrderName = getComputedNameGeneral(partnerOrder, { obj: PartnerOrder, index: Int -> obj.getNamePartValue(index) ?: ""}, partnerOrderFields)
        return "$partnerName $disposedPartnerOrderName"
    }

    ///INOUT-ENTRY:

    fun getComputedName(obj: InOutEntry, fields: List<CustomField>): String {
        return getComputedNameGeneral<InOutEntry>(obj, { obj: InOutEntry, index: Int -> obj.getNamePartValue(index) ?: "" }, fields)
    }

    ///PARTNER-ORDER:

    fun getComputedName(obj: PartnerOrder, fieldId: Int): String {
        return getComputedNameGeneral<PartnerOrder>(obj, { obj: PartnerOrder, index: Int -> obj.getNamePartValue(index) ?: "" }, fieldId)
    }

    fun getComputedName(obj: PartnerOrder, fields: List<CustomField>): String {
        return getComputedNameGeneral<PartnerOrder>(obj, { obj: PartnerOrder, index: Int -> obj.getNamePartValue(index) ?: "" }, fields)
    }

    ///GENERAL:

    fun <T> getComputedNameGeneral(obj: T, getValueFunc: (T, Int) -> String, customFieldTypeId: Int): String {
        return getComputedNameGeneral(obj, getValueFunc, CustomField.getByTypeId(customFieldTypeId))
    }

    fun <T> getComputedNameGeneral(obj: T, getValueFunc: (T, Int) -> String, fields: List<CustomField>, onlyIdent: Boolean = false): String {
        // Non-identifier fields sort before identifier ones because false sorts first, then by
        // order within each group, so the output follows field order.
        var sortedFields = fields.sortedWith(
            compareBy(
                { it.isIdentifier },
                { it.order }
            )
        )

        if (onlyIdent) {
            // Identifiers win if any exist; otherwise a list of two or more is cut to its
            // lowest-sorted field, while an empty or single-entry list is left as is.
            sortedFields = if (sortedFields.any { it.isIdentifier }) {
                sortedFields.filter { it.isIdentifier }
            }
            else if (sortedFields.count() > 1) {
                listOf(sortedFields[0])
            }
            else sortedFields
        }

        val takenSortedFields = if (sortedFields.any { it.isIdentifier }) sortedFields.filter { it.isIdentifier } else sortedFields
        val freshValues = takenSortedFields.map { getValueFunc(obj, it.index) }
        // Example: identifier fields B (order 1, empty) and A (order 2, "X") yield "" and "X", so
        // the result is "X"; if every value is empty, the result is an empty string.
        return freshValues.filter { it != "" && it != null }.joinToString("; ")
    }

    ///ITEM:

    fun getComputedItemName(item: Item): String {
        return getComputedItemName(item, ItemField.Database.cache.get())
    }

    fun getComputedItemName(item: Item, fields: List<ItemField>): String {
        var sortedFields = fields.sortedWith(
            compareBy(
                { it.isIdentifier },
                { it.order }
            )
        )

        // Same selection as getComputedNameGeneral without the onlyIdent step: non-identifier
        // fields are used only when no field is an identifier.
        val takenSortedFields = if (sortedFields.any { it.isIdentifier }) sortedFields.filter { it.isIdentifier } else sortedFields
        val freshValues = takenSortedFields.map { item.getStringValue(it.index) }
        return freshValues.filter { it != "" && it != null }.joinToString("; ")
    }
}
