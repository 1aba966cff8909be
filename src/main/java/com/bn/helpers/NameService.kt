/*
 * Builds display names for records from their configurable own fields. Each overload passes a
 * record, a lambda that reads one name part by field index, and a field list to
 * getComputedNameGeneral. That method picks the fields to use and joins their non-empty values
 * with "; ". Overloads given a type id first load the fields with OwnField.getByParentTypeId.
 */
package com.bn.helpers

import com.bn.constants.PartnerTypeEnum
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.ThirtyFieldsDatabaseTable

object NameService {
    fun getPartnerTitle(obj: Partner): String {
        return getPartnerTitle(obj.partnerTypeId)
    }

    /**
     * Any type id other than CUSTOMER yields "Supplier".
     */
    fun getPartnerTitle(partnerTypeId: Int): String {
        return if (partnerTypeId == PartnerTypeEnum.CUSTOMER) "Customer" else "Supplier"
    }

    fun getPartnerName(obj: Partner, ownFieldTypeId: Int): String {
        return getPartnerName(obj, OwnField.getByParentTypeId(ownFieldTypeId))
    }

    fun getPartnerName(obj: Partner, fields: List<OwnField>): String {
        return getComputedNameGeneral(obj, { p: Partner, i: Int -> p.getNamePartValue(i) ?: "" }, fields)
    }

    fun getPartnerOrderName(partnerOrder: PartnerOrder, partnerOrderFields: List<OwnField>, partner: Partner?, partnerFields: List<OwnField>): String {
        // The partner part uses onlyIdent to keep it short. A null partner makes every value
        // empty, giving "[] " followed by the order name.
        val partnerStr = getComputedNameGeneral(partner, { p: Partner?, i: Int -> p?.getNamePartValue(i) ?: "" }, partnerFields, true)
        val orderStr = getComputedNameGeneral(partnerOrder, { p: PartnerOrder, i: Int -> p.getNamePartValue(i) ?: "" }, partnerOrderFields)
        return "[$partnerStr] $orderStr"
    }

    fun getComputedName(obj: InOutEntry, fields: List<OwnField>): String {
        return getComputedNameGeneral(obj, { p: InOutEntry, i: Int -> p.getNamePartValue(i) ?: "" }, fields)
    }

    fun getComputedName(obj: PartnerOrder, fieldId: Int): String {
        return getComputedNameGeneral(obj, { p: PartnerOrder, i: Int -> p.getNamePartValue(i) ?: "" }, fieldId)
    }

    fun getComputedName(obj: PartnerOrder, fields: List<OwnField>) : String {
        return getComputedNameGeneral(obj, { p: PartnerOrder, i: Int -> p.getNamePartValue(i) ?: "" }, fields)
    }

    fun getComputedName(obj: Audit, fields: List<OwnField>): String {
        return getComputedNameGeneral(obj, { p: Audit, i: Int -> p.getNamePartValue(i) ?: "" }, fields)
    }
    fun getComputedName(obj: AuditTemplate, fields: List<OwnField>): String {
        return getComputedNameGeneral(obj, { p: AuditTemplate, i: Int -> p.getNamePartValue(i) ?: "" }, fields)
    }
    fun getComputedName(obj: AuditTemplateItem, fields: List<OwnField>): String {
        return getComputedNameGeneral(obj, { p: AuditTemplateItem, i: Int -> p.getNamePartValue(i) ?: "" }, fields)
    }

    fun <T> getComputedNameGeneral(obj: T, getValueFunc: (obj:T, index: Int)->String, ownFieldTypeId: Int): String{
        return getComputedNameGeneral(obj, getValueFunc, OwnField.getByParentTypeId(ownFieldTypeId))
    }

    fun <T> getComputedNameGeneral(obj: T, getValueFunc: (obj:T, index: Int)->String, fields: List<OwnField>, onlyIdent: Boolean = false): String{
        val resultList = mutableListOf<String>()
        // Booleans sort false before true, so identifier fields come last and each group follows
        // sortOrder. For example, B(plain, 1), C(identifier, 1) and A(identifier, 2) sort as B, C,
        // A and yield "c; a".
        var sortedList : List<OwnField> = fields.sortedWith(compareBy({it.isIdentifier},{it.sortOrder}))
        if (onlyIdent){
            if (sortedList.any{it.isIdentifier == true}) {
                sortedList = sortedList.filter { it.isIdentifier }
            }
            else if (sortedList.count() > 1) {
                sortedList = listOf(sortedList[0])
            }
        }
        // When any identifier exists, only identifier fields are shown, whether or not onlyIdent
        // is set.
        val fieldsToShow = if (sortedList.any{it.isIdentifier}) sortedList.filter { it.isIdentifier == true } else sortedList
        // Empty values are dropped after reading, so missing parts leave no stray separators.
        fieldsToShow.forEach { field ->
            resultList.add(
                getValueFunc(obj, field.index)
            )
        }

        //join names and return
        return resultList.filter { it != ""}.joinToString("; ")
    }

    fun getComputedParentItemName(item: ParentItem):String{
        // own field type 2: parent item fields
        return getComputedItemName(item, OwnField.getByParentTypeId(2))
    }


    fun getComputedItemName(item : ThirtyFieldsDatabaseTable?) : String{
        // own field type 1: item fields
        return getComputedItemName(item, OwnField.getByParentTypeId(1))
    }

    fun getComputedItemName(item : ThirtyFieldsDatabaseTable?,fields : List<OwnField>) : String{
        if(item == null)  return "--"

        val resultList = mutableListOf<String?>()
        // This uses the same identifier-first selection as getComputedNameGeneral, without the
        // onlyIdent reduction.
        val fieldsToShow = fields
            .sortedWith(compareBy({it.isIdentifier},{it.sortOrder}))
            .let { if (it.any{ oneField -> oneField.isIdentifier}) it.filter { oneField ->  oneField.isIdentifier == true  }
                                            else it}
        fieldsToShow.forEach { field ->
            resultList.add(
                item.getStringValue(field.index)
            )
        }

        // Both null and empty values are dropped here.
        return resultList
            .filter { !it.isNullOrEmpty()}
            .joinToString("; ")

    }



}
