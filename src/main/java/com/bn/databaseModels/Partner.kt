/*
 * Represents a stored partner record whose text lives in fifteen numbered slots, f_1 to f_15, read
 * and written by index. getName_ walks those slots to build a display name. The companion holds
 * the shared DatabaseTableHelper, which serves cached lookups and counted queries by
 * partnerTypeId.
 */
package com.bn.databaseModels

import android.text.TextUtils
import com.bn.constants.Constants
import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.database.DbHandler
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.interfaces.INameCount

@DbTableName(name = "Partner")
class Partner : DatabaseTable(), INameCount {

    @DbRemoteKey
    var partnerId: Int = 0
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
    var createdUserId: Int = 0
    var createdDateTime: String? = null
        set(value) {
            field = value
        }
    var partnerTypeId: Int = 0

    /**
     * Maps 1..15 onto f_1..f_15. A null index or any other value, such as 0 or 16, gives null
     * rather than throwing, so a loop that runs past 15 just sees empty slots.
     */
    fun getNamePartValue(index: Int?): String? {
        return when (index) {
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
            else -> null
        }
    }

    /**
     * Writes value into the slot matching index. An index outside 1..15 changes nothing.
     */
    fun setNamePartValue(index: Int, value: String) {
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

    }

    override fun getRemoteId(): Int {
        return partnerId
    }

    /**
     * Joins the non-null, non-empty slots from 1 to Constants.MAX_PARTNER_FIELDS in index order
     * with "; ". For example, f_1="Acme", f_2="", f_3="Ltd" gives "Acme; Ltd". With no filled
     * slots the result is an empty string.
     */
    override fun getName_(): String {
        val list = java.util.ArrayList<String>()
        for (i in 1..Constants.MAX_PARTNER_FIELDS) {
            val namePartValue = getNamePartValue(i)
            if (namePartValue != null && namePartValue.isNotEmpty()) {
                list.add(namePartValue)
            }
        }
        return TextUtils.join("; ", list)
    }

    @DbIgnore
    private var isChecked: Boolean = false

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    override fun getLocalId(): Int = super.localId

    /**
     * Returns a fixed 0.0 for every partner.
     */
    override fun getCount(): Double {
        return 0.0
    }


    companion object {
        /**
         * Built on first use of the companion. The cast throws ClassCastException if
         * DbAppHandler.getInstance() is not a DbHandler. Since this is a var, reassigning it also
         * changes what database returns.
         */
        @JvmField
        var Database: DatabaseTableHelper<Partner> = DatabaseTableHelper(
            DbAppHandler.getInstance() as DbHandler, Partner::class.java
        )
        val database get() = Database

        /**
         * Keeps the cached partners whose partnerTypeId matches, in cache order, in a new list
         * that is empty when none match.
         */
        fun getByTypeId(partnerTypeId: Int): List<Partner> {
            val all = Database.cache.get()
            val result: MutableList<Partner> = ArrayList<Partner>()
            for (partner in all) {
                if (partner.partnerTypeId==partnerTypeId) result.add(partner)
            }
            return result
        }

        fun getCountByTypeId(partnerTypeId: Int): Long {
            return Database.getCount(
                "[delete] = 0 AND [partnerTypeId] = $partnerTypeId ORDER BY [localId]"
            )
        }
    }
}
