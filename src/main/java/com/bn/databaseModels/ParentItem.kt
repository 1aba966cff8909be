/*
 * Represents a parent item row loaded from ParentItemView, whose custom values sit in indexed
 * slots and are described by OwnField definitions of parent type 2. Its count is not stored; it is
 * summed from the cached ParentItemLocation rows that match this item's local or remote id. Alert
 * checks locate their values through OwnField lookups by value type: type 9 gives a minimum count
 * and type 10 gives an expiration date. Instance methods test one item, and the companion scans
 * the whole cache to list the items that fail a check.
 */
package com.bn.databaseModels

import android.text.TextUtils
import com.bn.constants.Formats
import com.bn.database.Anotation.DbDontCreateTableColumnButLoadFromView
import com.bn.database.Anotation.DbGetDataFromView
import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.database.DbHandler
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.helpers.NameService
import com.bn.interfaces.INameCount
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

@DbGetDataFromView(name = "ParentItemView")
@DbTableName(name = "ParentItem")
class ParentItem : ThirtyFieldsDatabaseTable(), INameCount {
    /**
     * Remote key; it is passed with localId to the ParentItemLocation cache to find this item's
     * locations.
     */
    @DbRemoteKey
    var parentItemId = 0
    var unitPrice = 0.0
    var vatPercentage = 0.0

    /**
     * Filled from the view only. categoryLocalIds is the comma-separated list that categories_2
     * parses, and categoryColors is loaded the same way.
     */
    @DbDontCreateTableColumnButLoadFromView
    var categories: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var categoryLocalIds: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var categoryColors: String? = null

    override fun getRemoteId(): Int = parentItemId
    /**
     * In-memory selection flag, kept out of the table by DbIgnore.
     */
    @DbIgnore
    private var isChecked: Boolean = false

    override fun isChecked(): Boolean = isChecked

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }
    /**
     * The display name is computed by NameService each call rather than read from a column.
     */
    override fun getName_(): String? = NameService.getComputedParentItemName(this)

    override fun getLocalId(): Int = localId
    /**
     * Sums the counts of all cached locations for this item, so item count 0 with no locations.
     */
    override fun getCount(): Double {
            var count = 0.0
            val locations = ParentItemLocation.Database!!.cache.getByParentItemIds(
                localId,
                parentItemId
            )
            for (location in locations) {
                count += location.count
            }
            return count
        }

    fun getCategoriesString(): String? {
        return categories
    }

    /**
     * Identifier fields come first, in getByParentTypeId order; a null slot value becomes an empty
     * string. The list is empty only when no OwnField exists for parent type 2.
     */
    fun getIdentityValues(): List<String> {
        val results: MutableList<String> = java.util.ArrayList()
        val customFields = OwnField.getByParentTypeId(ownFieldParentType)

        for (customField in customFields) {
            if (customField.isIdentifier) results.add(getStringValue(customField.index) ?: "")
        }

        //No identifier field -> use the first text field
        if (results.size == 0) {
            for (customField in customFields) {
                if (customField.valueTypeId == 1) {
                    results.add(getStringValue(customField.index) ?: "")
                    break
                }
            }
        }

        //There is not TEXT field that can be used for identification -> get first field
        if (results.size == 0 && customFields.size > 0) results.add(
            getStringValue(customFields[0].index) ?: ""
        )
        return results
    }

    fun getParentItemLocations(): List<ParentItemLocation> {
        return ParentItemLocation.Database!!.cache.getByParentItemIds(localId, parentItemId)
    }

    /**
     * Builds entries of the form "location name (formatted count)" joined with ";" and gives an
     * empty string when the item has no locations.
     */
    val locationNames: String get() {
        val results: MutableList<String?> = java.util.ArrayList()
        val locations = ParentItemLocation.Database!!.cache.getByParentItemIds(
            localId,
            parentItemId
        )
        for (location in locations) {
            results.add(
                location.name_ + " (" + Formats.DecimalNumberFormatter.format(
                    location.count
                ) + ")"
            )
        }
        return TextUtils.join(";", results)
    }

    /**
     * For each unique field, scans every other cached parent item (skipping itself by localId, and
     * skipping items whose value is null or empty). The field is added once, at the first item
     * whose string value equals this item's value.
     */
    val notUniqueValueFields: List<OwnField>
        get() {
            val fields: MutableList<OwnField> = java.util.ArrayList()
            val ownFields = OwnField.getUniqueFields(ownFieldParentType)
            val parents = Database!!.cache.get()
            for (ownField in ownFields) {
                val mapValues = HashMap<Any, Any?>()
                for (parent in parents) {
                    if (localId == parent.localId) continue
                    val oldValue = parent.getStringValue(ownField.index)
                    if (oldValue == null || oldValue.length == 0) continue
                    if (parent.getStringValue(ownField.index) == getStringValue(ownField.index)) {
                        fields.add(ownField)
                        break
                    }
                }
            }
            return fields
        }

    /**
     * Returns true as soon as any min-alert field (type 9) has a minimum above the summed count.
     */
    fun isExpiredMinCount(): Boolean {
        val itemFields = OwnField.getByValueType(ownFieldParentType, 9)
        for (itemField in itemFields) {
            if (isExpiredMinCount(itemField)) {
                return true
            }
        }
        return false
    }

    fun isExpiredMinCount(field: OwnField): Boolean {
        // For example, a count of 4 against a minimum of 5 gives true, while equal values give
        // false.
        val minValue = getMinimumAlertCountValue(field.index)
        return if (count < minValue) {
            true
        } else {
            false
        }
    }

    /**
     * A null date is ignored. The current UTC time is read once, and a date is expired only when
     * it lies strictly before that time.
     */
    fun isExpiredDateTime(): Boolean {
        val itemFields = OwnField.getByValueType(
            ownFieldParentType,
            10
        )

        val nowCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        for (itemField in itemFields) {
            val expirationDateTime = getExpirationDateField(itemField.index)
            if (expirationDateTime != null && expirationDateTime.getTimeInMillis() < nowCal.getTimeInMillis()) {
                return true
            }
        }
        return false
    }

    fun isExpiredDateTime(itemField: OwnField): Boolean {
        // Fields that are not expiration fields return false without their slot ever being read.
        if (itemField.valueTypeId != 10) return false
        val nowCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val expirationDateTime = getExpirationDateField(itemField.index)
        return if (expirationDateTime != null && expirationDateTime.getTimeInMillis() < nowCal.getTimeInMillis()) {
            true
        } else {
            false
        }
    }

    /**
     * Results follow the order of the ids in the string, and ids with no matching Category are
     * skipped. Each comma-separated part must parse as an integer after trimming, or toInt throws
     * NumberFormatException.
     */
    val categories_2: List<Category>
        get() {
            val results: MutableList<Category> = java.util.ArrayList()
            if (categoryLocalIds == null) return results
            val allCats = Category.Database!!.get()
            val ids = categoryLocalIds!!.split(",").toTypedArray()

            for (id in ids) {
                val localId = id.trim { it <= ' ' }.toInt()
                for (cat in allCats) {
                    if (cat.localId == localId) {
                        results.add(cat)
                        break
                    }
                }
            }
            return results
        }

    companion object {
        @JvmField
        var Database: DatabaseTableHelper<ParentItem> =
            DatabaseTableHelper(DbAppHandler.getInstance() as DbHandler, ParentItem::class.java)

        // Parent type id of OwnField entries that belong to parent items
        val ownFieldParentType: Int = 2

        /**
         * Lists each cached item at most once, at the first min-alert field whose minimum is above
         * its count; the order follows the cache.
         */
        fun getItemsWithLowCount(): MutableList<ParentItem> {
            val itemFields = OwnField.getByValueType(
                ownFieldParentType,
                9
            )

            val items = Database!!.cache.get()

            val results: MutableList<ParentItem> = java.util.ArrayList()
            for (item in items) {
                for (itemField in itemFields) {
                    val minValue = item.getMinimumAlertCountValue(itemField.index)
                    if (item.count < item.getMinimumAlertCountValue(itemField.index)) {
                        results.add(item)
                        break
                    }
                }
            }
            return results
        }

        /**
         * Same scan for expiration fields. The current UTC time is read once, so every item is
         * compared against the same instant, and the result holds no nulls even though its type
         * allows them.
         */
        fun getItemsWithExpiredDate(): MutableList<ParentItem?> {
            val itemFields = OwnField.getByValueType(
                ownFieldParentType,
                10
            )
            val items = Database!!.cache.get()

            val results: MutableList<ParentItem?> = java.util.ArrayList()
            val nowCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            for (item in items) {
                for (itemField in itemFields) {
                    val expirationDateTime = item.getExpirationDateField(itemField.index)
                    if (expirationDateTime != null && expirationDateTime.getTimeInMillis() < nowCal.getTimeInMillis()) {
                        results.add(item)
                        break
                    }
                }
            }
            return results
        }
    }
}
