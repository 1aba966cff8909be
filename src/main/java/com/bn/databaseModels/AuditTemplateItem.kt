/*
 * Maps one row of the AuditTemplateItem table and turns it into an AuditItem. Each row is keyed
 * both by the inherited localId and by the remote auditTemplateItemId. It links to its template
 * and its item through local/remote id pairs, which are looked up in the AuditTemplate and Item
 * caches. Thirty-one nullable text columns, f_1 to f_31, hold the values: getNamePartValue and
 * setNamePartValue reach them by number, and the typed getters parse that text when called.
 * Creation and change times are stored as strings and turned into Joda DateTime only when read.
 */
package com.bn.databaseModels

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

@DbTableName(name = "AuditTemplateItem")
class AuditTemplateItem : DatabaseTable() {


    companion object {
        @JvmField
        var Database: DatabaseTableHelper<AuditTemplateItem> = DatabaseTableHelper(DbAppHandler.getInstance() as DbHandler, AuditTemplateItem::class.java)
        /**
         * Kotlin-style alias that returns the same helper as Database.
         */
        val database get() = Database

        /**
         * Returns every row whose localAuditTemplateId equals the given id by handing a raw WHERE
         * clause to the helper's get. The id is an Int, so only digits and a minus sign can be
         * spliced into the text.
         */
        fun getByLocalAuditTemplateId(localAuditTemplateId: Int): List<AuditTemplateItem> {

            val query = " WHERE [localAuditTemplateId] =  $localAuditTemplateId "
            return Database.get(query)

        }
    }


    /**
     * Remote key column: getRemoteId reports it, and getLocalRemoteId pairs it with localId.
     */
    @DbRemoteKey
    var auditTemplateItemId: Int = 0

    override fun getRemoteId(): Int {
        return auditTemplateItemId
    }

    var auditTemplateId: Int = 0

    var localAuditTemplateId: Int = 0

    var itemId: Int = 0

    var localItemId: Int = 0

    var createdUserId: Int = 0

    var lastChangeDateTime: String? = null

    var createdDateTime: String? = null

    var lastEditedById: Int = 0

    /**
     * Quantity copied unchanged onto each AuditItem that createAuditItem builds.
     */
    var count: Double = 0.0

    /**
     * Numbered value columns, read and written by number through getNamePartValue and
     * setNamePartValue rather than by name.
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

    @DbIgnore
    private var isChecked: Boolean = false
    fun isChecked(): Boolean {
        return isChecked
    }

    fun setChecked(`val`: Boolean) {
        isChecked = `val`
    }

    /**
     * Looks up the parent template in the cache, passing the local id first and the remote id
     * second.
     */
    fun getAuditTemplate(): AuditTemplate? {
        return AuditTemplate.Database.getCache().getByIds(localAuditTemplateId, auditTemplateId)
    }


    fun getLocalRemoteId(): LocalRemoteId {
        return LocalRemoteId(localId, auditTemplateItemId)
    }

    /**
     * A null partNumber, or any number outside 1..31, matches no branch and falls through to null:
     * 5 yields f_5, while 0 yields null.
     */
    fun getNamePartValue(partNumber: Int?): String? {


        if (partNumber == 1)
            return f_1
        if (partNumber == 2)
            return f_2
        if (partNumber == 3)
            return f_3
        if (partNumber == 4)
            return f_4
        if (partNumber == 5)
            return f_5
        if (partNumber == 6)
            return f_6
        if (partNumber == 7)
            return f_7
        if (partNumber == 8)
            return f_8
        if (partNumber == 9)
            return f_9
        if (partNumber == 10)
            return f_10
        if (partNumber == 11)
            return f_11
        if (partNumber == 12)
            return f_12
        if (partNumber == 13)
            return f_13
        if (partNumber == 14)
            return f_14
        if (partNumber == 15)
            return f_15
        if (partNumber == 16)
            return f_16
        if (partNumber == 17)
            return f_17
        if (partNumber == 18)
            return f_18
        if (partNumber == 19)
            return f_19
        if (partNumber == 20)
            return f_20
        if (partNumber == 21)
            return f_21
        if (partNumber == 22)
            return f_22
        if (partNumber == 23)
            return f_23
        if (partNumber == 24)
            return f_24
        if (partNumber == 25)
            return f_25
        if (partNumber == 26)
            return f_26
        if (partNumber == 27)
            return f_27
        if (partNumber == 28)
            return f_28
        if (partNumber == 29)
            return f_29
        if (partNumber == 30)
            return f_30
        if (partNumber == 31)
            return f_31

        return null
    }

    /**
     * Only the branch equal to partNumber assigns anything, so a number outside 1..31 leaves every
     * field unchanged.
     */
    fun setNamePartValue(partNumber: Int, nameValue: String?) {
        if (partNumber == 1)
            f_1 = nameValue
        if (partNumber == 2)
            f_2 = nameValue
        if (partNumber == 3)
            f_3 = nameValue
        if (partNumber == 4)
            f_4 = nameValue
        if (partNumber == 5)
            f_5 = nameValue
        if (partNumber == 6)
            f_6 = nameValue
        if (partNumber == 7)
            f_7 = nameValue
        if (partNumber == 8)
            f_8 = nameValue
        if (partNumber == 9)
            f_9 = nameValue
        if (partNumber == 10)
            f_10 = nameValue
        if (partNumber == 11)
            f_11 = nameValue
        if (partNumber == 12)
            f_12 = nameValue
        if (partNumber == 13)
            f_13 = nameValue
        if (partNumber == 14)
            f_14 = nameValue
        if (partNumber == 15)
            f_15 = nameValue
        if (partNumber == 16)
            f_16 = nameValue
        if (partNumber == 17)
            f_17 = nameValue
        if (partNumber == 18)
            f_18 = nameValue
        if (partNumber == 19)
            f_19 = nameValue
        if (partNumber == 20)
            f_20 = nameValue
        if (partNumber == 21)
            f_21 = nameValue
        if (partNumber == 22)
            f_22 = nameValue
        if (partNumber == 23)
            f_23 = nameValue
        if (partNumber == 24)
            f_24 = nameValue
        if (partNumber == 25)
            f_25 = nameValue
        if (partNumber == 26)
            f_26 = nameValue
        if (partNumber == 27)
            f_27 = nameValue
        if (partNumber == 28)
            f_28 = nameValue
        if (partNumber == 29)
            f_29 = nameValue
        if (partNumber == 30)
            f_30 = nameValue
        if (partNumber == 31)
            f_31 = nameValue
    }

    fun getStringValue(i: Int): String? {
        return getNamePartValue(i)
    }

    /**
     * A missing value becomes an empty string before parsing, so the result is whatever
     * StringParser.getBool returns for it.
     */
    fun getBoolValue(i: Int): Boolean {
        val strVal = getNamePartValue(i)
        return StringParser.getBool(strVal ?: ""  )
    }

    /**
     * A null from the parser is passed straight back, so callers get null both for an empty column
     * and for text that does not parse.
     */
    fun getFloatValue(i: Int): Float? {
        val strVal = getNamePartValue(i)
        val value = StringParser.getFloat(strVal ?: ""  ) ?: return null
        return value
    }

    fun getDouble(i: Int): Double? {
        val strVal = getNamePartValue(i)
        val value = StringParser.getDouble(strVal ?: ""  ) ?: return null
        return value
    }

    fun getDateValue(i: Int): Calendar? {
        val strVal = getNamePartValue(i)
        val value = StringParser.getDate(strVal ?: ""  ) ?: return null
        return value
    }

    /**
     * Returns null both when no creation time is stored and when parseUtcISO throws any exception,
     * so callers cannot tell a missing value from a malformed one.
     */
    fun getCreatedDate(): DateTime? {
        if (createdDateTime == null)
            return null
        try {

            return DateTimeUtils.parseUtcISO(createdDateTime ?: "")

        } catch (e: Exception) {
            return null
        }

    }

    /**
     * Formats the parsed creation time for display, or returns null when getCreatedDate gives
     * null.
     */
    fun getCreatedDateText(): String? {
        val createdDate = getCreatedDate()
        if(createdDate == null) return null
        return DateTimeUtils.formatToAndroidShortDateTime(createdDate)
    }

    /**
     * Leaves the handling of null and of the text format to DateTimeUtils.
     */
    fun getLastChangeDateTime_2(): DateTime? {
        return DateTimeUtils.getDateTimeFromServerDatabaseString(lastChangeDateTime)

    }

    /**
     * Called with no argument, it stores the current moment in UTC, formatted as text by
     * formatDateTimeToISOString.
     */
    fun setCreatedDateTime(value:DateTime = DateTime( DateTimeZone.UTC)) {

        createdDateTime = DateTimeUtils.formatDateTimeToISOString(value)

    }

    /**
     * Works like setCreatedDateTime, but writes lastChangeDateTime.
     */
    fun setLastChangeDateTime(value: DateTime = DateTime(DateTimeZone.UTC)) {

        lastChangeDateTime = DateTimeUtils.formatDateTimeToISOString(value)

    }

    /**
     * Builds a new AuditItem from this template row. It stamps the creation time, copies the count
     * and both item ids, and copies the numbered text values one part at a time.
     */
    fun createAuditItem(): AuditItem {


        val auditItem = AuditItem()
        auditItem.setCreatedDateTime()
        auditItem.count = count
        auditItem.itemId = itemId
        auditItem.localItemId = localItemId
        // Values move through getNamePartValue and the AuditItem's setNamePartValue, so the two
        // classes are matched by part number, not by field name.
        for (i in 1..33)
            auditItem.setNamePartValue(i, getNamePartValue(i))

        return auditItem
    }

    /**
     * Looks up the linked Item in the cache by its local and remote ids.
     */
    fun getItem(): Item? {
        return Item.Database.getCache().getByIds(localItemId, itemId)
    }
}
