/*
 * Represents one row of the Partner table: up to fifteen numbered text fields f_1 to f_15, plus a
 * partner type and creation data. getNamePartValue and setNamePartValue reach those fields by an
 * index from 1 to 15, and getName uses that index to join the non-empty ones. The companion object
 * holds one shared table helper. Its getByTypeId works on the in-memory cache, while
 * getCountByTypeId sends a condition to the database.
 */
package bn.databaseModels

import android.text.TextUtils
import bn.database.Anotation.DbIgnore
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.interfaces.INameCount

@DbTableName(name = "Partner")
class Partner : DatabaseTable(), INameCount {
    /**
     * Remote key of the row, and the value getRemoteId returns.
     */
    @DbRemoteKey
    var partnerId: Long = 0
    var partnerTypeId: Int = 0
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

    var createdDateTime: String? = null
    var createdUserId: Int = 0

    /**
     * Always returns 0.0, whatever the field values are.
     */
    override fun getCount(): Double {
        return 0.0
    }

    /**
     * A null index, or any index outside 1..15, returns null, just as an unset field does.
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
     * Indices outside 1..15 are ignored without error, and because value is non-null, this method
     * cannot clear a field back to null.
     */
    fun setNamePartValue(index: Int, value: String) {
        when (index) {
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
            11 -> f_11 = value
            12 -> f_12 = value
            13 -> f_13 = value
            14 -> f_14 = value
            15 -> f_15 = value
        }
    }

    override fun getRemoteId(): Long {
        return partnerId
    }

    /**
     * Skips null and empty fields and keeps the index order, so f_1="A", f_2=null, f_3="" and
     * f_4="B" give "A; B"; if all fields are empty the result is "".
     */
    override fun getName(): String {
        val list = ArrayList<String>()
        for (i in 1..15) {
            val value = getNamePartValue(i)
            if (value != null && value.length > 0)
                list.add(value)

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

    override fun getLocalId(): Long {
        return localId
    }

    companion object {
        var database = DatabaseTableHelper(DbBarcoderyHandler.instance, Partner::class.java)

        /**
         * Scans the cached rows in memory, keeps the cache order and compares only partnerTypeId.
         */
        fun getByTypeId(typeId: Int): List<Partner> {
            val list = database.cache.get()
            val filtered = ArrayList<Partner>()
            for (partner in list) {
                if (partner.partnerTypeId == typeId)
                    filtered.add(partner)
            }
            return filtered
        }

        fun getCountByTypeId(typeId: Int): Long {
            // The type id is an Int placed straight into the condition text, and only rows whose
            // delete column is 0 are counted.
            return database.getCount("[delete] = 0 AND [partnerTypeId] = $typeId ORDER BY [localId]")
        }
    }
}
