/*
 * Models an audit row in the "Audit" table, holding its identity ids, its counts, its timestamps
 * and ten free string slots f_1 to f_10. Related location, category, audit items and scanned items
 * are looked up on each read, by local id or by remote id. Typed getters read a slot by its number
 * and parse the text through StringParser. getPercentageData sums the linked audit items into
 * progress figures and texts. The companion object holds the shared table helper and builds new
 * audits.
 */
package com.bn.databaseModels

import com.bn.business.Lng
import com.bn.constants.AuditItemTypeEnum
import com.bn.constants.Formats
import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.StringParser
import com.bn.model.LocalRemoteId

import java.util.Calendar
import java.util.UUID

import org.joda.time.DateTime

@DbTableName(name = "Audit")
class Audit : DatabaseTable() {

    /**
     * Server-side id, returned by getRemoteId; it stays 0 until the row has a remote id.
     */
    @DbRemoteKey
    var auditId = 0
    var createdUserId = 0
    var categoryId = 0
    var localCategoryId = 0
    var localLocationId = 0
    var lastEditedById = 0
    var locationId = 0
    var clientGuid: String? = null


    var missingCount = 0.0
    var scannedItemsCount = 0.0
    var listItemsCount = 0.0
    var extraCount = 0.0

    override fun getRemoteId(): Int = auditId

    var createdDateTime: String? = null
    var lastChangeDateTime: String? = null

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

    /**
     * Excluded from the database by DbIgnore and from serialization by Transient.
     */
    @DbIgnore
    @Transient
    var isChecked: Boolean = false


    val location: Location?
        get() {
            return Location.database.getByIds(localLocationId, locationId)
        }
    val category: Category?
        get() {
            return Category.Database.getByIds(localCategoryId, categoryId)
        }

    /**
     * Matches items by remote id when auditId > 0, or by local id when localId > 0, so an audit
     * with both ids at 0 gets an empty list. The filter runs over the whole cache on every access.
     */
    val auditItems: List<AuditItem> get() {
        return AuditItem.database.cache.get().filter {
            (auditId > 0 && it.auditId == auditId) || (localId > 0 && it.localAuditId == localId)
        }
    }
    val scannedItems: List<AuditScannedItem> get() {
        return AuditScannedItem.database.cache.get().filter {
            (auditId > 0 && it.auditId == auditId) || (localId > 0 && it.localAuditId == localId)
        }
    }
    val localRemoteId: LocalRemoteId
        get() {
            return  LocalRemoteId(localId, auditId)
        }


    /**
     * Maps slot numbers 1 to 10 onto f_1 to f_10; a null part or any other number gives null.
     */
    fun getNamePartValue(part: Int?): String? {
        when (part) {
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
        }
        return null
    }
    /**
     * Numbers outside 1 to 10 change nothing.
     */
    fun setNamePartValue(part: Int, value: String){
        when (part) {
            1 -> f_1 = value
            2 -> f_2 = value
            3 -> f_3 = value
            4 -> f_4 = value
            5 -> f_5 = value
            6 -> f_6 = value
            7 -> f_7 = value
            8 -> f_8 = value
            9 -> f_9 = value
            10 -> f_10 = value
        }
    }
    fun getStringValue(
        indexEnum: Int
    ): String? {
        return getNamePartValue(indexEnum)
    }
    fun getBoolValue(
        indexEnum: Int
    ): Boolean {
        // A missing slot is parsed as an empty string rather than passed on as null.
        val str = getNamePartValue(indexEnum)
        return StringParser.getBool(str ?: "")
    }

    fun getFloatValue(
        indexEnum: Int
    ): Float? {
        val str = getNamePartValue(indexEnum)
        return StringParser.getFloat(str ?: "")
    }

    fun getDouble(
        indexEnum: Int
    ): Double? {
        val str = getNamePartValue(indexEnum)
        return StringParser.getDouble(str ?: "")
    }

    fun getDateValue(
        indexEnum: Int
    ): Calendar? {
        val str = getNamePartValue(indexEnum)
        return StringParser.getDate(str ?: "");
    }

    /**
     * Gives null both when createdDateTime is unset and when parsing throws, so callers cannot
     * tell the two cases apart.
     */
    val createdDate: DateTime?
        get() {
            if (createdDateTime == null) return null
            try {
                return DateTimeUtils.parseUtcISO(createdDateTime ?: "")
            } catch (e: Exception) {
                return null
            }
        }

    /**
     * True as soon as any linked item is of type LIST_ITEM.
     */
    fun isCheckListMode(): Boolean {
        return auditItems.filter {
            it.typeId == AuditItemTypeEnum.LIST_ITEM
        }.isNotEmpty()
    }

    data class PercentageData(
        val percentage: Int,
        val percentageText: String,
        val ratioHtmlText: String,
        val ratioSimpleText: String,
        val totalExtra: Double,
        val totalWantedCount: Double,
        val totalWantedScanned: Double

    ) {
        /**
         * Clamped at 0, so scanning more than wanted never gives a negative shortfall.
         */
        val missing: Double
            get() {
                var missing = totalWantedCount - totalWantedScanned
                if (missing < 0.0) {
                    missing = 0.0
                }
                return missing
            }

        val isCompleted: Boolean
            get() {
                // An audit whose wanted count is 0 never counts as completed.
                return totalWantedCount == totalWantedScanned && totalWantedScanned > 0

            }

    }


    /**
     * Extra-type items add only to the extra total. Every other item adds its count to the wanted
     * total and at most that count to the scanned total, and any overflow goes to extra. For
     * example, items (count 5, scanned 7), (count 3, scanned 1) and an extra item scanned 2 give
     * extra 4, wanted 8 and scanned 6, so the result is 75 with the text "6/8" plus the extra
     * suffix.
     */
    fun getPercentageData(): PercentageData {

        var plus1 = 0.0;
        var missing1 = 0.0;
        var scanned1 = 0.0

        auditItems.forEachIndexed { index, item ->



            if(item.typeId ==   AuditItemTypeEnum.EXTRA_ITEM_ADDED_BY_SCANNED_ITEM){
                plus1 += item.scannedCount

            }else{
                if (item.scannedCount > item.count ){

                    plus1 += item.scannedCount - item.count;
                }
                missing1 += item.count;
                if(item.scannedCount > item.count){
                    scanned1 += item.count
                }else{
                    scanned1 += item.scannedCount
                }

            }

        }

        var perVal: Double = 0.0;
        var ratioSimpleText = ""
        var ratioHtmlText = ""

        // With no wanted items the percentage stays 0 instead of dividing by zero.
        if (missing1 != 0.0){
            perVal = 100.0 * scanned1 / (missing1)
        }
        ratioSimpleText =
            "${Formats.DecimalNumberFormatter.format(scanned1) }/${Formats.DecimalNumberFormatter.format(missing1)}";
        ratioHtmlText =
            "${Formats.DecimalNumberFormatter.format(scanned1) }/${Formats.DecimalNumberFormatter.format(missing1)}";

        if (plus1 > 0) {
            ratioHtmlText += " ${Lng.localize("<font color='#c0392b'> Extra:")} ${Formats.DecimalNumberFormatter.format(plus1)} </font>"
            ratioSimpleText += " ${Lng.localize("Extra:")} ${Formats.DecimalNumberFormatter.format(plus1)}"
        }

        // toInt truncates, so 99.9 shows as 99. Wanted goes into totalWantedCount and scanned into
        // totalWantedScanned.
        return PercentageData(perVal.toInt(), "${perVal.toInt()} %", ratioHtmlText, ratioSimpleText, plus1, missing1, scanned1)
    }



    fun isExpiredDateTime(field: OwnField): Boolean {
        return true;
    }

    fun isExpiredMinCount(field: OwnField): Boolean {
        return true;
    }



    companion object {

        /**
         * JvmField exposes the helper as a plain static field to Java callers; database below
         * returns the same instance.
         */
        @JvmField
        var Database = DatabaseTableHelper(
            DbAppHandler.getInstance(),
            Audit::class.java
        )
        val database get() = Database

        /**
         * Only clientGuid is set, to a random UUID; all ids stay 0 until the audit is saved or
         * synced.
         */
        fun createNewEmptyAudit(): Audit {
            return Audit().also {
                it.clientGuid = UUID.randomUUID().toString();
            }
        }

        /**
         * Selects audits by the local location key, not by the remote locationId.
         */
        fun getByLocalLocationId(localId: Int): List<Audit> {
            return Database.get(" WHERE [localLocationId] =  ${localId} ")
        }

        fun getByLocalCategoryId(localId: Int): List<Audit> {
            return Database.get(" WHERE [localCategoryId] =  ${localId} ")
        }

    }



}
