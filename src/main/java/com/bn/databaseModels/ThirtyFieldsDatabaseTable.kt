/*
 * Holds one row as up to 33 nullable text slots, addressed by a 1-based index, and turns a slot's
 * text into typed values on demand. setItemField stores raw strings and getValueByIndex reads them
 * back. Every typed getter reads through getValueByIndex and hands the text to one StringParser
 * function, so conversion happens on each read and nothing parsed is cached. The class is open and
 * extends DatabaseTable, so subclasses share these slots and accessors. The slot values are the
 * only state here, written and read by the same index scheme.
 */
package com.bn.databaseModels

import com.bn.databaseBcd.DatabaseTable
import com.bn.helpers.StringParser
import com.bn.model.GPS
import java.util.Calendar

open class ThirtyFieldsDatabaseTable : DatabaseTable()
{
    /**
     * Each slot holds one column's raw text and is null until set. Index 1 maps to f_1 and index
     * 33 to f_33 in both setItemField and getValueByIndex.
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
    var f_32: String? = null
    var f_33: String? = null



    override fun getRemoteId(): Int {
        throw NotImplementedError()
    }

    /**
     * Writes value into the slot numbered index. Every check runs, but at most one can match, so
     * an index outside 1..33 (0, negative, 34) changes nothing and raises no error. Passing null
     * clears the slot. For example, setItemField(7, "abc") sets f_7, after which
     * getValueByIndex(7) returns "abc".
     */
    fun setItemField(index: Int, value: String?)
    {
        if (index == 1)
            f_1 = value
        if (index == 2)
            f_2 = value
        if (index == 3)
            f_3 = value
        if (index == 4)
            f_4 = value
        if (index == 5)
            f_5 = value
        if (index == 6)
            f_6 = value
        if (index == 7)
            f_7 = value
        if (index == 8)
            f_8 = value
        if (index == 9)
            f_9 = value
        if (index == 10)
            f_10 = value
        if (index == 11)
            f_11 = value
        if (index == 12)
            f_12 = value
        if (index == 13)
            f_13 = value
        if (index == 14)
            f_14 = value
        if (index == 15)
            f_15 = value
        if (index == 16)
            f_16 = value
        if (index == 17)
            f_17 = value
        if (index == 18)
            f_18 = value
        if (index == 19)
            f_19 = value
        if (index == 20)
            f_20 = value
        if (index == 21)
            f_21 = value
        if (index == 22)
            f_22 = value
        if (index == 23)
            f_23 = value
        if (index == 24)
            f_24 = value
        if (index == 25)
            f_25 = value
        if (index == 26)
            f_26 = value
        if (index == 27)
            f_27 = value
        if (index == 28)
            f_28 = value
        if (index == 29)
            f_29 = value
        if (index == 30)
            f_30 = value
        if (index == 31)
            f_31 = value
        if (index == 32)
            f_32 = value
        if (index == 33)
            f_33 = value
    }

    // Returns null for an index outside 1..33
    fun getValueByIndex(index : Int) : String?
    {
        if (index == 1)
            return f_1
        if (index == 2)
            return f_2
        if (index == 3)
            return f_3
        if (index == 4)
            return f_4
        if (index == 5)
            return f_5
        if (index == 6)
            return f_6
        if (index == 7)
            return f_7
        if (index == 8)
            return f_8
        if (index == 9)
            return f_9
        if (index == 10)
            return f_10
        if (index == 11)
            return f_11
        if (index == 12)
            return f_12
        if (index == 13)
            return f_13
        if (index == 14)
            return f_14
        if (index == 15)
            return f_15
        if (index == 16)
            return f_16
        if (index == 17)
            return f_17
        if (index == 18)
            return f_18
        if (index == 19)
            return f_19
        if (index == 20)
            return f_20
        if (index == 21)
            return f_21
        if (index == 22)
            return f_22
        if (index == 23)
            return f_23
        if (index == 24)
            return f_24
        if (index == 25)
            return f_25
        if (index == 26)
            return f_26
        if (index == 27)
            return f_27
        if (index == 28)
            return f_28
        if (index == 29)
            return f_29
        if (index == 30)
            return f_30
        if (index == 31)
            return f_31
        if (index == 32)
            return f_32
        if (index == 33)
            return f_33

        return null
    }

    /**
     * Returns the raw text unchanged, including null for an unset slot or an index out of range.
     */
    fun getStringValue(index : Int) : String?
    {
        return getValueByIndex(index)
    }
    /**
     * The raw text, which may be null, goes to StringParser.getBool; that parser decides what null
     * or unrecognised text yields, since this method adds no check of its own.
     */
    fun getBoolValue(index : Int) : Boolean
    {
        val stringValue = getValueByIndex(index)
        return StringParser.getBool(stringValue)
    }
    /**
     * Parses the slot through StringParser.getFloat on every call, so a changed slot is reflected
     * in the next read.
     */
    fun getNumberValue(index : Int) : Float
    {
        val stringValue = getValueByIndex(index)
        return StringParser.getFloat(stringValue)
    }
    /**
     * Same path as getNumberValue, but through StringParser.getDouble, returning a Double.
     */
    fun getDouble(index : Int) : Double
    {
        val stringValue = getValueByIndex(index)
        return StringParser.getDouble(stringValue)
    }

    /**
     * The result is nullable, so callers must handle a null Calendar coming back from
     * StringParser.getDate.
     */
    fun getDateValue(index : Int) : Calendar?
    {
        val stringValue = getValueByIndex(index)
        return StringParser.getDate(stringValue)
    }

    /**
     * Uses a separate parser from getDateValue, so the same slot text can give a different
     * Calendar here.
     */
    fun getExpirationDateField(index : Int) : Calendar?
    {
        val stringValue = getValueByIndex(index)
        return StringParser.getExpirationDateField(stringValue)
    }

    /**
     * Non-null GPS return; what an empty or null slot becomes is decided by
     * StringParser.getGpsValue.
     */
    fun getGpsValue(index : Int) : GPS
    {
        val stringValue = getValueByIndex(index)
        return StringParser.getGpsValue(stringValue)
    }

    /**
     * Reads the slot as a Float through a dedicated StringParser function rather than getFloat, so
     * its parsing can differ from getNumberValue.
     */
    fun getMinimumAlertCountValue(index : Int) : Float
    {
        val stringValue = getValueByIndex(index)
        return StringParser.getMinimumAlertCountValue(stringValue)
    }


}
