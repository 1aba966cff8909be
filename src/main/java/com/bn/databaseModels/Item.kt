/*
 * Represents one item row, stored in the Item table and read back through ItemView, whose custom
 * field values are read by field index through the inherited getters. Its count is not stored: it
 * is summed from the cached ItemLocation rows that match either its local or its remote id. The
 * low-count, expiry, uniqueness and identity checks all go through the OwnField definitions of
 * parent type 1 and apply them to those indexed values. The companion holds the shared Database
 * helper, whose cache backs the list-wide queries and the scanner lookup that grades each cached
 * item as an exact or a similar match.
 */
package com.bn.databaseModels

import android.text.TextUtils
import com.bn.activities.scanner.ScannerItem
import com.bn.activities.scanner.ScannerItemPart
import com.bn.constants.Formats
import com.bn.database.Anotation.DbDontCreateTableColumnButLoadFromView
import com.bn.database.Anotation.DbGetDataFromView
import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.helpers.NameService
import com.bn.interfaces.INameCount
import com.bn.model.FindItemEqualsResult
import com.bn.model.FindItemResult
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

@DbGetDataFromView(name = "ItemView")
@DbTableName(name = "Item")
class Item : ThirtyFieldsDatabaseTable(), INameCount {

    override fun getName_(): String {
            // Delegates to NameService, so the name is computed from the item each time rather
            // than held in a field.
            return NameService.getComputedItemName(this)
        }

    /**
     * The server-side key that getRemoteId returns; it stays 0 unless set.
     */
    @DbRemoteKey
    var itemId: Int = 0
    var unitPrice: Double = 0.toDouble()
    var vatPercentage: Double = 0.toDouble()
    /**
     * The parent is referenced by remote and by local id, and either may be null; parentItem
     * passes a null one as -1.
     */
    var parentItemId: Int? = null
    var localParentItemId: Int? = null

    /**
     * The Db layer skips this flag, so it lives only in memory on this instance.
     */
    @DbIgnore
    var IsUnfolded: Boolean = false

    /**
     * These text values are filled when rows are read from ItemView, but the Item table has no
     * column for them.
     */
    @DbDontCreateTableColumnButLoadFromView
    var categories: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var tags: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var statesLocalIds: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var states: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var stateColors: String? = null


    /**
     * getCategories_2 parses this as comma-separated integers.
     */
    @DbDontCreateTableColumnButLoadFromView
    var categoryLocalIds: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var tagLocalIds: String? = null

    /**
     * Runs a new lookup on every access; nothing is cached on the item.
     */
    val parentItem: ParentItem?
        get() = ParentItem.Database.getByIds(localParentItemId ?: -1, parentItemId ?: -1)

    // This is virtual field
    override fun getLocalId(): Int = super.localId

    override fun getRemoteId(): Int = itemId

    /**
     * Rescans the location cache on each call and adds up the matched counts, e.g. locations
     * holding 2.5 and 4 give 6.5; no locations give 0.0.
     */
    override fun getCount(): Double {
            val locations = ItemLocation.Database.cache.getByItemIds(this.localId, itemId)
            var count = 0.0
            for (location in locations) {
                count += location.count
            }

            return count
        }

    @DbIgnore
    private var isChecked: Boolean = false

    override fun isChecked(): Boolean = isChecked

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    fun setCount(_count: Double) {
    }

    /**
     * Writes each location as its name followed by its formatted count in parentheses, joined with
     * ';'; with no locations the result is an empty string.
     */
    val locationNames: String get() {
        val locations = ItemLocation.Database.cache.getByItemIds(this.localId, itemId)
        val result = ArrayList<String>()
        for (location in locations) {
            result.add(location.name_ + " (" + Formats.DecimalNumberFormatter.format(location.count) + ")")
        }
        return TextUtils.join(";", result);
    }

    val categoriesString: String?
        get() = categories

    /**
     * Returns true at the first field whose minimum is above the count; an empty list gives false.
     */
    fun isExpiredMinCount(ownFields: List<OwnField>): Boolean {
        for (field in ownFields) {
            if (isExpiredMinCount(field)) {
                return true
            }
        }
        return false
    }

    fun isExpiredMinCount(): Boolean {
        // Checks every own field of value type 9 for parent type 1.
        return isExpiredMinCount(OwnField.getByValueType(ownFieldParentType, 9))
    }

    /**
     * Strictly below, so a count of 5 against a minimum of 5 is not expired.
     */
    fun isExpiredMinCount(field: OwnField): Boolean {
        val minCount = getMinimumAlertCountValue(field.index)
        return count < minCount
    }

    fun isExpiredDateTime(): Boolean {
        return isExpiredDateTime(OwnField.getByValueType(ownFieldParentType, 10))
    }

    /**
     * Only fields of value type 10 are read as dates; any other field gives false, and an item
     * with no date at that index is never expired.
     */
    fun isExpiredDateTime(itemField: OwnField): Boolean {
        if (itemField!!.valueTypeId != 10) {
            return false
        }
        // The comparison uses epoch milliseconds, so the time zone set here does not change the
        // result; a date earlier than the current instant counts as expired, even if it falls on
        // today.
        val todayUTC : Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))


        val date = getExpirationDateField(itemField.index)
        return date != null && date.timeInMillis < todayUTC.timeInMillis;

    }

    /**
     * Unlike the single-field overload, this does not check the value type, so callers pass only
     * date fields.
     */
    fun isExpiredDateTime(ownFields: List<OwnField>): Boolean {
        val todayUTC : Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        for (field in ownFields) {
            val date = getExpirationDateField(field.index)
            if (date != null && date!!.timeInMillis < todayUTC!!.timeInMillis) {
                return true
            }
        }
        return false
    }

    /**
     * Reports each unique field whose non-empty value in this item is also held by another cached
     * item (the item itself is skipped by local id); the break adds each field at most once.
     */
    val notUniqueValueFields: List<OwnField>
        get() {
            val result = ArrayList<OwnField>()
            val uniqueFields = OwnField.getUniqueFields(getOwnFieldParentType())

            val items = Database.cache.get()
            for (field in uniqueFields) {
                val existingValues = HashMap<Any, Boolean>()
                for (item in items) {
                    if (this.localId == item.localId) {
                        continue
                    }
                    val value = item.getStringValue(field.index)
                    if (value != null && value.length != 0 && item.getStringValue(field.index) == this.getStringValue(field.index)) {
                        result.add(field)
                        break
                    }
                }
            }

            return result
        }

    /**
     * Collects values in order of preference: every field flagged isIdentifier; failing that, the
     * first field of value type 1; failing that, the first field of all. Null values become empty
     * strings, and with no fields defined the list is empty.
     */
    fun getIdentityValues(): List<String> {
        val result = ArrayList<String>()
        val orderedFields = OwnField.getByParentTypeId(ownFieldParentType)
        for (i in orderedFields.indices) {
            val field = orderedFields[i]
            if (field.isIdentifier) {
                result.add(getStringValue(field.index) ?: "")
            }
        }

        if (result.size == 0) {
            for (i in orderedFields.indices) {
                val field = orderedFields[i]
                if (field.valueTypeId == 1) {
                    result.add(getStringValue(field.index) ?: "")
                    break
                }
            }
        }

        if (result.size == 0 && orderedFields.size > 0) {
            result.add(getStringValue(orderedFields[0].index) ?: "")
        }
        return result
    }

    /**
     * Keeps the order of the ids and drops ids with no matching category, e.g. " 4, 7" with only
     * category 7 loaded yields that one category; a null id list yields an empty list.
     */
    fun getCategories_2(): List<Category> {
        val categories = ArrayList<Category>()
        if (categoryLocalIds == null) {
            return categories
        }
        val loadedCategories = Category.Database.get()
        for (idString in categoryLocalIds!!.split(",").toTypedArray()) {
            // Trims spaces and control characters around each token before parsing; a non-numeric
            // token throws NumberFormatException.
            val id = idString.trim { it <= ' ' }.toInt()
            for (category in loadedCategories) {
                if (category.localId == id) {
                    categories.add(category)
                    break
                }
            }
        }

        return categories
    }


    companion object {

        /**
         * Every OwnField lookup for items here uses parent type 1.
         */
        private val ownFieldParentType: Int = 1
        /**
         * JvmField exposes this to Java as a static field; its cache feeds the list-wide queries
         * and the scanner search.
         */
        @JvmField
        var Database = DatabaseTableHelper(DbAppHandler.getInstance(), Item::class.java)


        /**
         * Matches either id only when it is positive, so a parent with no remote id still finds
         * items linked to it locally.
         */
        fun getByParentItem(parentItem: ParentItem): List<Item> {
            return Database.get("WHERE ([parentItemId] > 0 AND  [parentItemId] = " + parentItem.parentItemId + ") OR ([localParentItemId] > 0 AND  [localParentItemId] = " + parentItem.localId + ")")
        }

        fun getByLocalParentItemId(localPartnerId: Int): List<Item> {
            return Database.get(" WHERE [localParentItemId] =  " + localPartnerId + " ")
        }

        fun getOwnFieldParentType(): Int {
            return ownFieldParentType
        }


        /**
         * Keeps each cached item whose count is below the minimum of any type-9 field; the break
         * adds an item only once, even when several fields match.
         */
        val itemsWithLowCount: List<Item>
            get() {
                val minCountFields = OwnField.getByValueType(ownFieldParentType, 9)
                val items = Item.Database.cache.get()
                val result = ArrayList<Item>()
                for (item in items) {
                    for (field in minCountFields) {
                        val minCount = item.getMinimumAlertCountValue(field.index)
                        if (item.count < item.getMinimumAlertCountValue(field.index)) {
                            result.add(item)
                            break
                        }
                    }
                }

                return result
            }

        /**
         * Takes one current instant before the loop, so every item is compared against the same
         * moment.
         */
        val itemsWithExpiredDate: List<Item>
            get() {
                val dateFields = OwnField.getByValueType(ownFieldParentType, 10)
                val items = Database.cache.get()
                val result = ArrayList<Item>()
                val todayUTC : Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                for (item in items) {
                    for (field in dateFields) {
                        val date = item.getExpirationDateField(field.index)
                        if (date != null && date!!.timeInMillis < todayUTC!!.timeInMillis) {
                            result.add(item)
                            break
                        }
                    }
                }

                return result
            }

        /**
         * Splits the scanned parts into those for parent fields (parent type 2, compared against
         * the item's parent) and those for the item's own fields, then places each cached item in
         * the exact list, the similar list, both or neither.
         */
        fun getItemsByScannedFields(scannedItem : ScannerItem): FindItemResult
        {
            var equalsItems = ArrayList<Item>();
            var smilarItems = ArrayList<Item>();

            // Exact means each part's trimmed, lower-cased value equals the item's value at that
            // part's index. Similar means at least one part missed at its own index but was found
            // at some index from 1 to 33, and no part was missing everywhere. E.g. "abc" at 2 and
            // "x" at 3 against an item holding "abc" at 2 and "x" at 5 gives exact false and
            // similar true. A full exact match reports similar as false, and no parts or a null
            // item gives both false.
            fun compareFields(item: ThirtyFieldsDatabaseTable?, scanFields: List<ScannerItemPart>) : FindItemEqualsResult {
                if(scanFields.size == 0 || item == null) {
                    return FindItemEqualsResult(false, false);
                }
                var equals = true;
                var hasSmilar = false;
                var hasMissingField = false;
                scanFields.forEach { scannedPart ->
                    var value = scannedPart.value.trim().toLowerCase(Locale.getDefault());
                    var field = scannedPart.field;
                    var itemValue = item.getStringValue(field.index)?.trim()?.toLowerCase(Locale.getDefault());

                    var equal = itemValue == value;

                    equals = equals && equal;
                    if(!equal) {
                        var hasSmilarField = false;

                        // Item has not same field order
                        for(i in 1..33) {
                            var itemValue = item.getStringValue(i)?.trim()?.toLowerCase(Locale.getDefault());
                            hasSmilarField = itemValue == value;
                            if(hasSmilarField) {
                                break
                            }
                        }
                        // return@forEach only moves on to the next part. A part not found
                        // elsewhere keeps the item from being similar.
                        if(!hasSmilarField) {
                            hasMissingField = true;
                            return@forEach
                        }
                        hasSmilar = true;
                    }
                }

                return FindItemEqualsResult(equals, hasSmilar && !hasMissingField);
            }


            var items = Database.cache.get();

            // Parts are routed by their field's parent type, and parts of any other type are
            // ignored.
            var parentFields = scannedItem.parts.filter { it.field.parentTypeId == 2 }
            var parts = scannedItem.parts.filter { it.field.parentTypeId == 1 }
            items.forEach { item ->
                var equals = true;
                var smilar = true;

                // With no parts of either kind, both flags stay true and every cached item lands
                // in both lists.
                if(parentFields.size > 0) {
                    var compareResult = compareFields(item.parentItem, parentFields);
                    equals = compareResult.equalsExact;
                    smilar = compareResult.equalsSmilar;
                }
                // Own fields are compared only while the parent is still an exact match. Because
                // smilar is combined with AND, a parent that matched exactly (and so reported
                // similar as false) keeps the item out of the similar list.
                if(equals && parts.size > 0) {
                    var compareResult = compareFields(item, parts);
                    equals = equals && compareResult.equalsExact;
                    smilar = smilar && compareResult.equalsSmilar;
                }

                if(equals) {
                    equalsItems.add(item);
                }
                if(smilar) {
                    smilarItems.add(item);
                }
            }

            return FindItemResult(equalsItems, smilarItems);
        }
    }


}
