/*
 * Maps one row of the AuditScannedItem table. Each row is a scanned item tied to an audit by both
 * a remote auditId and a local localAuditId, and holds up to 31 text values in f_1..f_31 that
 * callers address by position. Values are always stored as strings: getStringValue and
 * setNamePartValue turn a 1-based index into the matching field, and the typed getters read
 * through getStringValue and convert the text. Timestamps are kept as UTC ISO strings, filled at
 * construction and replaced through the setters. getAudit finds the parent in the Audit cache.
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

@DbTableName(name = "AuditScannedItem")
class AuditScannedItem() : DatabaseTable()
{

    companion object
    {
        // Created once, when the companion is first used, from the DbHandler singleton;
        // getByLocalAuditId and other table access go through this one helper.
        var database: DatabaseTableHelper<AuditScannedItem> = DatabaseTableHelper(
            DbAppHandler.getInstance() as DbHandler,
            AuditScannedItem::class.java
        )

        fun getByLocalAuditId(localAuditId: Int): List<AuditScannedItem>
        {
            // Filters on the local audit id, not the remote auditId; the Int is placed straight
            // into the clause, so 5 gives WHERE [localAuditId] = 5.
            return database.get(" WHERE [localAuditId] =  $localAuditId ")
        }
    }

    /**
     * Remote key returned by getRemoteId; it defaults to 0.
     */
    @DbRemoteKey
    var auditScannedItemId = 0
    var auditId = 0
    var lastEditedById= 0
    var createdUserId = 0
    var localAuditId = 0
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
    var isChecked = false

    var count: Double = 0.0
    override fun getRemoteId(): Int = auditScannedItemId


    /**
     * Index 1..31 maps to f_1..f_31. A null or out-of-range index, such as 0 or 32, returns null
     * instead of throwing, so callers cannot tell a missing slot from an empty one.
     */
    fun getStringValue(index: Int?): String?
    {
        return when (index)
        {
            1 -> f_1
            2 -> f_2
            3 -> f_3
            4 -> f_4
            5 -> f_5
            6 -> f_6
            7 -> f_7
            8 -> f_8
            9 -> f_9
            10 -> f_10
            11 -> f_11
            12 -> f_12
            13 -> f_13
            14 -> f_14
            15 -> f_15
            16 -> f_16
            17 -> f_17
            18 -> f_18
            19 -> f_19
            20 -> f_20
            21 -> f_21
            22 -> f_22
            23 -> f_23
            24 -> f_24
            25 -> f_25
            26 -> f_26
            27 -> f_27
            28 -> f_28
            29 -> f_29
            30 -> f_30
            31 -> f_31
            else -> null

        }
    }

    /**
     * Writer counterpart of getStringValue: index 7 sets f_7, null clears the slot, and any index
     * outside 1..31 is silently ignored.
     */
    fun setNamePartValue(index: Int, value: String?)
    {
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

    /**
     * A null field becomes "", and toFloat throws NumberFormatException on it, so null, "" and
     * "abc" all give 0f while "12.5" gives 12.5f; despite the Float? type the result is never
     * null.
     */
    fun getNumberValue(index: Int): Float?
    {
        val value = this.getStringValue(index) ?: ""

        // values that do not parse count as 0
        return try
        {
            value.toFloat()
        }
        catch (e: Exception)
        {
            0f
        }

    }

    fun getCreatedDate(): DateTime?
    {
        return DateTimeUtils.getDateTimeFromServerDatabaseString(this.createdDateTime)
    }

    /**
     * Reads lastChangeDateTime through the same server-string parser that getCreatedDate uses.
     */
    fun getLastChangeDateTime_2(): DateTime?
    {
        return DateTimeUtils.getDateTimeFromServerDatabaseString(this.lastChangeDateTime)
    }

    /**
     * The default argument is evaluated on each call, so a call with no argument stamps the
     * current UTC time.
     */
    fun setCreatedDateTime(dt: DateTime = DateTime(DateTimeZone.UTC))
    {
        this.createdDateTime = DateTimeUtils.formatDateTimeToISOString(dt)
    }

    fun setLastChangeDateTime(dt: DateTime = DateTime(DateTimeZone.UTC))
    {
        this.lastChangeDateTime = DateTimeUtils.formatDateTimeToISOString(dt)
    }

    /**
     * Both stamps start at the moment the object is constructed, so a new item carries them even
     * if the setters are never called.
     */
    var createdDateTime: String? = DateTimeUtils.formatDateTimeToISOString(DateTime(DateTimeZone.UTC))
    var lastChangeDateTime: String? = DateTimeUtils.formatDateTimeToISOString(DateTime(DateTimeZone.UTC))

    fun getBoolValue(index: Int): Boolean
    {
        return StringParser.getBool(this.getStringValue(index) ?: "")
    }

    fun getFloatValue(index: Int): Float?
    {
        return StringParser.getFloat(this.getStringValue(index) ?: "")
    }

    fun getDouble(index: Int): Double?
    {
        return StringParser.getDouble(this.getStringValue(index) ?: "")
    }


    fun getDateValue(index: Int): Calendar?
    {
        return StringParser.getDate(this.getStringValue(index) ?: "")
    }

    fun getAudit(): Audit
    {
        // Passes both the local and remote audit ids to Audit's cache lookup. The as Audit cast
        // throws if the lookup yields null, so the parent audit must already be cached.
        return Audit.database.cache.getByIds(this.localAuditId, this.auditId) as Audit
    }

    fun getLocalRemoteId(): LocalRemoteId
    {
        // Pairs the inherited localId with the remote key.
        return LocalRemoteId(this.localId, auditScannedItemId)
    }


}
