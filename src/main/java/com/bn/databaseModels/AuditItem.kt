/*
 * Each AuditItem row is one expected line of an audit: it compares an expected count with a
 * scanned count and holds up to 31 text fields (f_1 to f_31). Derived properties turn the two
 * counts into missing, extra, percentage and HTML ratio text. Name-part reads use the linked Item
 * when the cache resolves one, and fall back to the row's own fields otherwise. The two factory
 * methods copy indices 1 to 33 through that lookup into new scanned or template items. The
 * companion object holds the table helper, which the cache-free queries below use.
 */
package com.bn.databaseModels

import com.bn.business.Lng
import com.bn.constants.AuditItemTypeEnum
import com.bn.constants.Formats
import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.database.DbHandler
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.StringParser
import com.bn.model.LocalRemoteId
import java.util.Calendar
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@DbTableName(name = "AuditItem")
class AuditItem : DatabaseTable() {
    /**
     * The server-side key is auditItemId, the field marked with DbRemoteKey. It stays 0 until a
     * value is assigned.
     */
    override fun getRemoteId(): Int {
        return auditItemId
    }

    val typeText: String
        get() {
            // Any type other than these two gives an empty string.
            return when (typeId) {
                AuditItemTypeEnum.LIST_ITEM -> Lng.localize("List item")
                AuditItemTypeEnum.EXTRA_ITEM_ADDED_BY_SCANNED_ITEM -> Lng.localize("Scanned item")
                else -> ""
            }
        }

    val missingCount : Double
        get() {
            // The value is clamped at zero, so overscanning never gives a negative shortfall. For
            // example, count 5 and scanned 3 give 2.0, while count 5 and scanned 7 give 0.0.
            var missing  = count - scannedCount
            return if(missing< 0 ) 0.0 else missing;
        }

    val extraCount : Double
        get() {
            // This mirrors missingCount. For example, count 5 and scanned 7 give 2.0, while count
            // 5 and scanned 3 give 0.0.
            var extra  = scannedCount - count
            return if(extra< 0 ) 0.0 else extra;
        }



    val percentage: Double get() {
        // A zero expected count returns 0.0 rather than dividing by zero. The result is not
        // capped, so count 4 and scanned 6 give 150.0, while count 4 and scanned 3 give 75.0.
        return if (count != 0.0) (100.0 * scannedCount / count) else 0.0
    }

    val percentageText: String get()
    {
        return Formats.DecimalNumberFormatter.format(percentage) + " %"

    }

    val ratioHtmlText : String get()
    {
        // The result looks like "scanned/count", for example "3/4". The HTML font tag sits inside
        // the localization key, so translations must keep the markup.
        var sringRatioText = Formats.DecimalNumberFormatter.format(scannedCount) + "/" + Formats.DecimalNumberFormatter.format(count)
        // This local copy shadows the property and reads the computed value once.
        var extraCount = extraCount
        if(extraCount>0)
        {
            // With count 4 and scanned 6, a red segment showing the extra value 2 is appended
            // after "6/4".
            sringRatioText +=" " + Lng.localize("<font color='#c0392b'> Extra:")  +" "
            sringRatioText +=Formats.DecimalNumberFormatter.format(extraCount) +" </font>"

        }
        return sringRatioText

    }

    /**
     * Marked DbIgnore, so it is kept in memory only and is not persisted.
     */
    @DbIgnore
    var isChecked: Boolean = false

    /**
     * The audit is resolved through the audit cache by the local and remote id pair. It can be
     * null.
     */
    fun getAudit(): Audit? {
        return Audit.Database.cache.getByIds(localAuditId, auditId)

    }


    @DbRemoteKey
    var auditItemId: Int = 0


    /**
     * This is compared against AuditItemTypeEnum values in typeText.
     */
    var typeId: Int = 0

    /**
     * This pair is the lookup key for getItem.
     */
    var itemId: Int = 0
    var localItemId: Int = 0

    var auditId: Int = 0

    var localAuditId: Int = 0
    var count: Double = 0.0
    var scannedCount: Double = 0.0
    var createdUserId: Int = 0
    var lastEditedById: Int = 0

    /**
     * These are the fallback name-part values, indexed 1 to 31 by getNamePartValue and
     * setNamePartValue. They are read only when no linked Item is found.
     */
    var f_1: String? = null
    var f_2: String? = null
    var f_3: String? = null
    var f_4: String? = null
    var f_5: String? = null
    var f_6: String? = null
    var f_7: String? = null
    var f_8: String? = null
    var f_9: String? = null
    var f_10: String? = null
    var f_11: String? = null
    var f_12: String? = null
    var f_13: String? = null
    var f_14: String? = null
    var f_15: String? = null
    var f_16: String? = null
    var f_17: String? = null
    var f_18: String? = null
    var f_19: String? = null
    var f_20: String? = null
    var f_21: String? = null
    var f_22: String? = null
    var f_23: String? = null
    var f_24: String? = null
    var f_25: String? = null
    var f_26: String? = null
    var f_27: String? = null
    var f_28: String? = null
    var f_29: String? = null
    var f_30: String? = null
    var f_31: String? = null

    /**
     * This defaults to the object's construction time in UTC, as an ISO string.
     */
    var lastChangeDateTime : String? =  DateTimeUtils.formatDateTimeToISOString( DateTime(DateTimeZone.UTC))


    /**
     * The method returns null when the parent audit cannot be resolved. The new scanned item is
     * returned unsaved, and count defaults to 1.0.
     */
    fun createAuditScannedItem(count : Double = 1.0): AuditScannedItem? {

        var audit: Audit? = getAudit()
        audit?.let {
            var auditScannedItem = AuditScannedItem()
            auditScannedItem.setCreatedDateTime()
            auditScannedItem.localAuditId = it.localId
            auditScannedItem.auditId = it.auditId
            auditScannedItem.count = count

            // add item fields
            var item: Item? = getItem()

            // The loop runs to 33. Without an Item, indices 32 and 33 yield null from the
            // own-field fallback.
            for (i in 1..33) {
                auditScannedItem.setNamePartValue(i, this?.getNamePartValue(i, item = item))
            }
            return auditScannedItem
        }
        return null

    }

    /**
     * This never returns null. When no Item resolves, both ids are set to -1 and the name parts
     * come from this row's own fields.
     */
    fun createAuditTemplateItem(): AuditTemplateItem? {
        var auditItemTemplate = AuditTemplateItem()
        auditItemTemplate.setCreatedDateTime()
        var item = getItem()
        auditItemTemplate.count = count
        auditItemTemplate.itemId = item?.itemId ?: -1
        auditItemTemplate.localItemId = item?.localId ?: -1
        // copy Item fields

        for (i in 1..33) {
            auditItemTemplate.setNamePartValue(i, getNamePartValue(i, item))

        }
        return auditItemTemplate
    }

    fun getLocalRemoteId(): LocalRemoteId {
        return LocalRemoteId(localId, auditItemId)
    }

    /**
     * A resolved Item takes priority for every index, even over non-null f_ values on this row. A
     * null index is passed to the Item as 0. Without an Item, any index outside 1 to 31 returns
     * null.
     */
    fun getNamePartValue(namePartIndex: Int?, item: Item?): String? {

        if (item != null) {

            var namePartValue = item?.getStringValue(namePartIndex ?: 0)
            return namePartValue
        } else {
            when (namePartIndex) {
                1 -> return f_1
                2 -> return f_2
                3 -> return f_3
                4 -> return f_4
                5 -> return f_5
                6 -> return f_6
                7 -> return f_7
                8 -> return f_8
                9 -> return f_9
                10 -> return f_10
                11 -> return f_11
                12 -> return f_12
                13 -> return f_13
                14 -> return f_14
                15 -> return f_15
                16 -> return f_16
                17 -> return f_17
                18 -> return f_18
                19 -> return f_19
                20 -> return f_20
                21 -> return f_21
                22 -> return f_22
                23 -> return f_23
                24 -> return f_24
                25 -> return f_25
                26 -> return f_26
                27 -> return f_27
                28 -> return f_28
                29 -> return f_29
                30 -> return f_30
                31 -> return f_31

            }
        }

        return null
    }

    /**
     * Indices outside 1 to 31 are silently ignored.
     */
    fun setNamePartValue(index: Int, value: String?) {

        if (index == 1) f_1 = value
        if (index == 2) f_2 = value
        if (index == 3) f_3 = value
        if (index == 4) f_4 = value
        if (index == 5) f_5 = value
        if (index == 6) f_6 = value
        if (index == 7) f_7 = value
        if (index == 8) f_8 = value
        if (index == 9) f_9 = value
        if (index == 10) f_10 = value
        if (index == 11) f_11 = value
        if (index == 12) f_12 = value
        if (index == 13) f_13 = value
        if (index == 14) f_14 = value
        if (index == 15) f_15 = value
        if (index == 16) f_16 = value
        if (index == 17) f_17 = value
        if (index == 18) f_18 = value
        if (index == 19) f_19 = value
        if (index == 20) f_20 = value
        if (index == 21) f_21 = value
        if (index == 22) f_22 = value
        if (index == 23) f_23 = value
        if (index == 24) f_24 = value
        if (index == 25) f_25 = value
        if (index == 26) f_26 = value
        if (index == 27) f_27 = value
        if (index == 28) f_28 = value
        if (index == 29) f_29 = value
        if (index == 30) f_30 = value
        if (index == 31) f_31 = value
    }


    fun getStringValue(index: Int, item: Item?): String? {
        return getNamePartValue(index, item)
    }

    /**
     * A null value is parsed as an empty string, so the result depends on how StringParser treats
     * "".
     */
    fun getBoolValue(index: Int, item: Item?): kotlin.Boolean {
        val namePartValue = getNamePartValue(index, item)
        return StringParser.getBool(namePartValue ?: "")
    }
    fun getFloatValue(index: Int, item: Item?): Float? {
        val namePartValue = getNamePartValue(index, item)
        return StringParser.getFloat(namePartValue ?: "")
    }

    fun getDouble(index: Int, item: Item?): Double? {
        val namePartValue = getNamePartValue(index, item)
        return StringParser.getDouble(namePartValue ?: "")
    }
    fun getDateValue(index: Int, item: Item?): Calendar? {
        val namePartValue = getNamePartValue(index, item)
        return StringParser.getDate(namePartValue ?: "")
    }

    fun getItem(): Item? {
        // The same local and remote pair lookup is used as in getAudit. It returns null when
        // neither id matches a cached Item.
        return Item.Database.cache.getByIds(localItemId, itemId)
    }

    fun getCreatedDate(): DateTime? {
        // This returns null when createdDateTime cannot be parsed by DateTimeUtils.
        return DateTimeUtils.getDateTimeFromServerDatabaseString(createdDateTime)

    }
    fun getLastChangeDateTime_2(): DateTime? {
        return DateTimeUtils.getDateTimeFromServerDatabaseString(lastChangeDateTime)

    }
    /**
     * The time defaults to the current time in UTC and is stored as an ISO string.
     */
    fun setCreatedDateTime(dt : DateTime = DateTime(DateTimeZone.UTC) )
    {
        createdDateTime =DateTimeUtils.formatDateTimeToISOString(dt)

    }
    fun setLastChangeDateTime(dt : DateTime = DateTime(DateTimeZone.UTC) )
    {
        lastChangeDateTime = DateTimeUtils.formatDateTimeToISOString(dt)
    }

    /**
     * Like lastChangeDateTime, this is stamped at construction. The factory methods restamp the
     * new objects through setCreatedDateTime.
     */
    var createdDateTime : String? = DateTimeUtils.formatDateTimeToISOString( DateTime(DateTimeZone.UTC))

    /**
     * This is null when the created date is missing or cannot be parsed.
     */
    fun getCreatedDateText(): String? {
        var createdDate = getCreatedDate();
        return createdDate?.let {
            DateTimeUtils.formatToAndroidShortDateTime(it)
        }

    }
    companion object
    {
        fun getByLocalAuditId(localAuditId : Int) : List<AuditItem>
        {
            // The id is an Int, so it is concatenated into the WHERE clause as digits. These
            // queries go to the database helper, not the cache.
            return Database.get(""" WHERE [localAuditId] =  """ + localAuditId.toString() + """ """)
        }
        fun getByLocalItemId(localId : Int) : List<AuditItem>
        {
            return Database.get(""" WHERE [localItemId] =  """ + localId.toString() + """ """)
        }

        // JvmField exposes the helper as a static field to Java callers. The lowercase database
        // property is an alias for Kotlin callers.
        @JvmField
        var Database = DatabaseTableHelper<AuditItem>(DbAppHandler.getInstance() as DbHandler, AuditItem::class.java)
        val database get() = Database

    }
}
