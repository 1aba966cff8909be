/*
 * Holds date, time and number formatting settings as a single shared object. Most patterns are
 * private vars behind public properties, so a setter call changes the pattern for every later
 * reader in the process. The const values are fixed and inlined at compile time. formatDecimal
 * reads the shared DecimalNumberFormatter each time, so replacing that field changes its output.
 */
package com.bn.constants

import java.text.DecimalFormat
import java.text.NumberFormat

object Formats {

    private var MySqlDateTimeFormat: String = "yyyy-MM-dd HH:mm:ss"
    /**
     * The setter stores any string with no pattern check, so an invalid pattern only fails when
     * something formats with it.
     */
    var mySqlDateTimeFormat: String
        get() {
            return MySqlDateTimeFormat
        }
        set(value) {
            MySqlDateTimeFormat = value
        }

    const val DefaultDateTimeFormat: String = "yyyy-MM-dd HH:mm:ss"

    val defaultItemFieldDateTimeFormat: String = "yyyy-MM-dd HH:mm:ss"

    /**
     * The quoted '000Z' is literal text, so output always shows 000 milliseconds and a Z suffix,
     * whatever the real milliseconds or zone.
     */
    const val ISO8601DATEFORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.'000Z'"

    //same pattern as ISO8601DATEFORMAT, but mutable
    @JvmField
    var SERVER_DATE_TIME_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.'000Z'"

    /**
     * "##.####" prints up to four fraction digits and drops trailing zeros: 3.14159 gives "3.1416"
     * and 2.50 gives "2.5".
     */
    @JvmField
    var DecimalNumberFormatter: NumberFormat = DecimalFormat("##.####")

    //region Date

    private var DefaultDateFormat: String = "d.M.yyyy"
    var defaultDateFormat: String
        get() {
            return DefaultDateFormat
        }
        set(value) {
            DefaultDateFormat = value
        }

    private var DefaultDateTimeFormatWithSeconds: String = "d.M.yyyy H:mm:ss"
    var defaultDateTimeFormatWithSeconds: String
        get() {
            return DefaultDateTimeFormatWithSeconds
        }
        set(value) {
            DefaultDateTimeFormatWithSeconds = value
        }

    private var TimeFormat: String = "H:mm"
    var timeFormat: String
        get() {
            return TimeFormat
        }
        set(value) {
            TimeFormat = value
        }

    private var TimeFormatWithSeconds: String = "H:mm:ss"
    var timeFormatWithSeconds: String
        get() {
            return TimeFormatWithSeconds
        }
        set(value) {
            TimeFormatWithSeconds = value
        }

    private var BuildFormatString: String = "yyyy.M.d.H.mm"
    var buildFormatString: String
        get() {
            return BuildFormatString
        }
        set(value) {
            BuildFormatString = value
        }

    private var ISOFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    var isoFormat: String
        /**
         * Without these JvmName annotations, Java callers would see getIsoFormat and setIsoFormat.
         */
        @JvmName("getISOFormat")
        get() {
            return ISOFormat
        }
        @JvmName("setISOFormat")
        set(value) {
            ISOFormat = value
        }

    private var ISOFormatWithoutZ: String = "yyyy-MM-dd'T'HH:mm:ss"
    var isoFormatWithoutZ: String
        @JvmName("getISOFormatWithoutZ")
        get() {
            return ISOFormatWithoutZ
        }
        @JvmName("setISOFormatWithoutZ")
        set(value) {
            ISOFormatWithoutZ = value
        }

    @JvmField
    var ISO8601DATEFORMAT_WITHOUT_Z: String = "yyyy-MM-dd'T'HH:mm:ss"
    //endregion

    //general
    fun formatDecimal(dec: Double): String {
        return DecimalNumberFormatter.format(dec);
    }
}
