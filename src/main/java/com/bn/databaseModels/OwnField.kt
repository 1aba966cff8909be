/*
 * Describes one configurable field definition: which kind of record it belongs to (parentTypeId),
 * what kind of value it holds (valueTypeId) and which value slot of that record stores it (index).
 * The companion's cached table helper supplies every lookup. getByParentTypeId filters and orders
 * the cached definitions, and getUniqueFields and getByValueType narrow its result further. The
 * INameCount members expose the name and an in-memory checked flag, and the count is always zero.
 */
package com.bn.databaseModels

import com.bn.business.Lng
import com.bn.constants.OwnFieldParentTypeEnum
import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.database.DbHandler
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.interfaces.INameCount
import com.bn.model.LocalRemoteId
import java.util.stream.Collectors

@DbTableName(name = "OwnField")
class OwnField : DatabaseTable(), INameCount {
    /**
     * Remote key returned by getRemoteId; getFieldsFromIds pairs it with localId to find a cached
     * row.
     */
    @DbRemoteKey
    var ownFieldId = 0
    var name: String? = null
    /**
     * Compared with OwnFieldParentTypeEnum constants in getTextRepresentation and used as the
     * filter key in getByParentTypeId; ParentItem asks for type 2.
     */
    var parentTypeId = 0

    /**
     * Value type id of the field, named by getNameByValueType
     */
    var valueTypeId = 0
    var sortOrder = 0
    var format: String? = null
    var email: String? = null
    var gS1AppId: String? = null
    var customEnumId = 0
    /**
     * Sorts identifier fields after all others in getByParentTypeId; ParentItem.getIdentityValues
     * collects the values of these fields.
     */
    var isIdentifier = false
    var isUnique = false
    var isRequired = false

    /**
     * Index of the value slot this field maps to in the owning record
     */
    var index = 0

    /**
     * Maps ids 1 to 12 to a localized label, for example 11 gives the localized "Enum"; the
     * default 0 and any unknown id give an empty string.
     */
    fun getFieldTypeText(): String? {
        when (valueTypeId) {
            1 -> return Lng.localize("Text")
            2 -> return Lng.localize("Number")
            3 -> return Lng.localize("True/False")
            4 -> return Lng.localize("Date & Time")
            5 -> return Lng.localize("Barcode/QR Code")
            6 -> return Lng.localize("NFC")
            7 -> return Lng.localize("GPS")
            8 -> return Lng.localize("Images")
            9 -> return Lng.localize("Min alert count")
            10 -> return Lng.localize("Expiration date time")
            11 -> return Lng.localize("Enum")
            12 -> return Lng.localize("GS1")
            else -> {}
        }
        return ""
    }

    override fun getRemoteId(): Int = ownFieldId
    /**
     * Excluded from the table by DbIgnore, so the selection state lives only in memory and resets
     * when the row is reloaded.
     */
    @DbIgnore
    private var isChecked: Boolean = false

    override fun isChecked(): Boolean = isChecked

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }
    override fun getName_(): String? = name

    override fun getLocalId(): Int = localId

    /**
     * The field as a scanning field list shows it: what it belongs to, then its name, e.g. "Location: Name".
     */
    fun getTextRepresentation(): String {
        val owner = when (parentTypeId) {
            OwnFieldParentTypeEnum.ITEM -> Lng.localize("Item")
            OwnFieldParentTypeEnum.PARENT_ITEM -> Lng.localize("Parent item")
            OwnFieldParentTypeEnum.LOCATION -> Lng.localize("Location")
            else -> null
        }
        return if (owner == null) name ?: "" else "$owner: ${name ?: ""}"
    }
    override fun getCount(): Double = 0.0

    companion object {
        /**
         * JvmField exposes the helper as a static field for Java callers; the database getter
         * returns the same instance.
         */
        @JvmField
        var Database: DatabaseTableHelper<OwnField> =
            DatabaseTableHelper(DbAppHandler.getInstance() as DbHandler, OwnField::class.java)
        val database get() = Database

        fun getByParentTypeId(parentTypeId: Int): List<OwnField> {
            // Ordering is by isIdentifier (false before true), then by ascending sortOrder. For
            // example, an identifier field with sortOrder 1 comes after a non-identifier field
            // with sortOrder 5.
            return Database!!.CacheProvider().get().stream()
                .filter({ item: OwnField -> item.parentTypeId == parentTypeId })
                //Non-identifier fields first, then by sort order
                .sorted(compareBy<OwnField>({ it.isIdentifier }, { it.sortOrder }))
                .collect(Collectors.toList())
        }

        /**
         * Keeps the order produced by getByParentTypeId.
         */
        fun getUniqueFields(parentType: Int): List<OwnField> {
            val fields = getByParentTypeId(parentType)
            return fields.stream()
                .filter { field: OwnField -> field.isUnique }.collect(Collectors.toList())
        }

        fun getByValueType(parentType: Int, valueType: Int): List<OwnField> {
            val fields = getByParentTypeId(parentType)
            return fields.stream()
                .filter { field: OwnField -> field.valueTypeId == valueType }
                .collect(Collectors.toList())
        }

        /**
         * Output follows the input order, and any id pair with no cached match is skipped, so the
         * result can be shorter than ids.
         */
        fun getFieldsFromIds(ids: List<LocalRemoteId>): List<OwnField> {
            val results: MutableList<OwnField> = ArrayList()
            for (id in ids) {
                val localId = id.component1()
                val remoteId = id.component2()
                val ownField: OwnField? = Database!!.cache.getByIds(localId, remoteId)
                if (ownField != null) results.add(ownField)
            }
            return results
        }

        /**
         * Returns an uppercase code for a value type; ids 9, 12 and any unknown id give an empty
         * string.
         */
        fun getNameByValueType(typeId: Int): String {
            when (typeId) {
                1 -> return "TEXT"
                2 -> return "NUMBER"
                3 -> return "BOOL"
                4 -> return "DATE_TIME"
                5 -> return "BARCODE"
                6 -> return "NFC"
                7 -> return "GPS"
                8 -> return "DOCUMENT"
                10 -> return "EXPIRATION_DATE_TIME"
                11 -> return "ENUM"
            }
            return ""
        }
    }
}
