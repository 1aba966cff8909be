/*
 * Converts Joda DateTime values to and from strings and splits millisecond durations into days,
 * hours, minutes and seconds. The locale-style display helpers print in the device default zone
 * and return null for null input. The fixed-pattern helpers go through format and parse using
 * patterns from Formats or "yyyy-MM-dd HH:mm:ss". The ISO readers drop everything from the first
 * '.' before parsing as UTC, and the "Safe" and server-string variants turn failures into null or
 * an empty string. No state is kept, so calls can come in any order.
 */
package com.bn.helpers

import android.content.Context
import android.text.format.DateFormat
import com.bn.constants.Formats
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

object DateTimeUtils {

    val ONE_HOUR_MILLISECONDS = 60 * 60 * 1000L
    val ONE_MINUTE_MILLISECONDS = 60 * 1000L
    val ONE_DAY_MILLISECONDS = ONE_HOUR_MILLISECONDS * 24

    /**
     * Builds a new value on every read in the UTC zone, whereas now() and now use the JVM default
     * zone.
     */
    val nowInUtc: DateTime
        get() = DateTime(DateTimeZone.UTC)


    fun getNowInUtcInString(): String {
        return format(DateTime(DateTimeZone.UTC), Formats.defaultItemFieldDateTimeFormat)
    }


    fun now(): DateTime {
        return DateTime()
    }

    /**
     * Prints in Joda's medium date-time style after converting to the device default zone.
     */
    fun formatToMediumtDateTime(dt: DateTime?): String? {
        return DateTimeFormat.mediumDateTime().withZone(DateTimeZone.getDefault()).print(dt)
    }

    /**
     * Converting to the default zone shows a UTC instant as local wall time; for example, 12:00
     * UTC with a UTC+2 default prints 14:00 in the locale's short form.
     */
    fun formatToAndroidDateTimeNullable(dt: DateTime?): String? {
        if (dt == null)
            return null

        return DateTimeFormat.shortDateTime().withZone(DateTimeZone.getDefault()).print(dt)
    }

    fun formatToAndroidDateNullable(dt: DateTime?): String? {
        if (dt == null)
            return null

        return DateTimeFormat.shortDate().withZone(DateTimeZone.getDefault()).print(dt)
    }

    fun formatToAndroidDateLongNullable(dt: DateTime?): String? {
        if (dt == null)
            return null

        return DateTimeFormat.fullDate().withZone(DateTimeZone.getDefault()).print(dt)
    }

    fun formatToAndroidTimeNullable(dt: DateTime?): String? {
        if (dt == null)
            return null

        return DateTimeFormat.shortTime().withZone(DateTimeZone.getDefault()).print(dt)
    }


    fun formatDate(dt: DateTime): String {

        return format(dt, Formats.defaultDateFormat)

    }


    /**
     * Moving to UTC before toString makes the output end in Z; for example, 14:00+02:00 becomes
     * 12:00:00.000Z with its date part.
     */
    fun formatDateTimeToISOString(dt: DateTime): String {
        var utcDate = DateTime(dt, DateTimeZone.UTC)

        var isoString = utcDate.toString()
        return isoString
    }

    fun parseUtcISO(dateTimeString: String): DateTime {

        var formatter = DateTimeFormat.forPattern(Formats.isoFormatWithoutZ).withZoneUTC()

        // Everything from the first '.' onward is discarded, so "12:30:45.123Z" keeps only
        // "12:30:45". Without a '.', the whole string must match Formats.isoFormatWithoutZ or
        // DateTime.parse throws.
        var indexOfPointDecimalSeconds = dateTimeString.indexOf('.')
        var dateTimeStringFixed = if (indexOfPointDecimalSeconds >= 0)
            dateTimeString.substring(0, indexOfPointDecimalSeconds) else dateTimeString
        var date = DateTime.parse(dateTimeStringFixed, formatter)

        return date

    }


    /**
     * Returns "" when the calendar is null or any exception is thrown. Otherwise it returns the
     * short local date-time text.
     */
    fun parseUtcStringToDateAndFormatItToLocalDateString(serverString: String): String {

        var result = ""
        try {

            var calendar = BaseFunctions.GetCalendarFromServerStringUtc(serverString)
            var date = calendar?.time ?: return result
            return formatToAndroidDateTimeNullable(DateTime(date)) ?: ""

        } catch (ex: Exception) {

        }

        return result

    }


    /**
     * The output has no zone marker and uses dt's own zone. parseDateTime reads it back at second
     * precision.
     */
    fun formatDateTime(dt: DateTime): String {

        return format(dt, "yyyy-MM-dd HH:mm:ss")

    }

    fun formatDateTimeWithSeconds(dt: DateTime): String {

        return format(dt, Formats.defaultDateTimeFormatWithSeconds)

    }


    fun formatTime(dt: DateTime): String {

        return format(dt, Formats.timeFormat)
    }

    fun formatTimeWithSeconds(dt: DateTime): String {

        return format(dt, Formats.timeFormatWithSeconds)
    }


    fun parseDateTimeWithSeconds(dateTimeString: String): DateTime {
        return DateTime.parse(
            dateTimeString,
            DateTimeFormat.forPattern(Formats.defaultDateTimeFormatWithSeconds)
        )
    }

    /**
     * The pattern carries no zone, so the result is placed in the default zone.
     */
    fun parseDateTime(dateTimeString: String): DateTime {
        return DateTime.parse(dateTimeString, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
    }

    /**
     * The formatter has no zone set, so fields are printed in dt's own zone.
     */
    fun format(dt: DateTime, format: String): String {

        return DateTimeFormat.forPattern(format).print(dt)
    }

    fun parse(dateTimeString: String, format: String): DateTime {

        return DateTime.parse(dateTimeString, DateTimeFormat.forPattern(format))
    }

    /**
     * Null becomes "", which then fails to parse and throws. Every 'T' becomes a space and any
     * fraction is cut off, so "…T12:30:45.123" turns into "… 12:30:45", which is read in the
     * default zone, not UTC.
     */
    fun parse(dateTimeString: String?): DateTime {

        var dateTimeStringFixed = dateTimeString ?: ""

        dateTimeStringFixed = dateTimeStringFixed.replace('T', ' ')
        var indexOfPointDecimalSeconds = dateTimeStringFixed.indexOf('.')
        dateTimeStringFixed = if (indexOfPointDecimalSeconds >= 0)
            dateTimeStringFixed.substring(0, indexOfPointDecimalSeconds) else dateTimeStringFixed

        return parse(dateTimeStringFixed, "yyyy-MM-dd HH:mm:ss")
    }

    val now: DateTime
        get() = DateTime()

    fun getDateTextSafe(date: DateTime?): String? {
        return formatToAndroidDateNullable(date)
    }

    fun getDateTextLongSafe(date: DateTime?): String? {
        return formatToAndroidDateLongNullable(date)
    }

    fun getDateTimeTextSafe(date: DateTime?): String? {
        return formatToAndroidDateTimeNullable(date)
    }

    /**
     * Returns null both for null input and for any parse failure of parseUtcISO.
     */
    fun getDateFromIsoStringSafe(dateTime: String?): DateTime? {
        if (dateTime == null)
            return null

        try {
            return parseUtcISO(dateTime)
        } catch (ex: Exception) {

        }

        return null
    }

    /**
     * Each unit is subtracted before the next one is measured. For example, 90061000 ms gives 1 d,
     * 1 h, 1 m, 1 s, and milliseconds below a second are dropped. TimeUnit truncates toward zero,
     * so negative input gives parts that are zero or negative.
     */
    fun getDurationBreakdownToDurationData(millis: Long): DurationData {
        val days = TimeUnit.MILLISECONDS.toDays(millis)

        var millis = millis
        millis -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millis)

        millis -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)

        millis -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)

        return DurationData(days.toInt(), hours.toInt(), minutes.toInt(), seconds)
    }


    /**
     * Only positive parts are joined, so zero, sub-second or negative input gives "". In compact
     * mode 725000 ms (12m 5s) gives "12m", while 650000 ms gives "10m 50s" in both modes. Days are
     * not part of the compact check.
     */
    fun getDurationBreakdownText(millis: Long, compact: Boolean = false): String {
        val data = getDurationBreakdownToDurationData(millis)

        var list = ArrayList<String>()

        if (data.days > 0)
            list.add("${data.days}d")

        if (data.hours > 0 )
            list.add("${data.hours}h")

        if (data.minutes > 0)
            list.add("${data.minutes}m")

        // in compact mode seconds are only shown for durations up to ten minutes
        if (!compact || data.hours <= 0 && data.minutes <= 10)
            if (data.seconds > 0)
                list.add("${data.seconds}s")

        return list.joinToString(" ")
    }

    /**
     * seconds stays Long while the other parts are narrowed to Int.
     */
    data class DurationData(
        val days: Int,
        val hours: Int,
        val minutes: Int,
        val seconds: Long
    )

    fun is24HourFormat(context: Context): Boolean {
        return DateFormat.is24HourFormat(context)
    }

    /**
     * The check looks for the character 'a' anywhere in the pattern, so an 'a' inside quoted
     * literal text also forces false. A null or empty pattern falls back to the device setting.
     */
    fun is24HourFormat(context: Context, format: String?): Boolean {

        // a pattern with an AM/PM marker forces the 12-hour format,
        // otherwise the device setting is used
        var is24HourFormat = is24HourFormat(context)

        if (format != null && format.isNotEmpty()) {
            if (format.contains("a"))
                is24HourFormat = false
        }

        return is24HourFormat
    }

    /**
     * Behaves like getDateFromIsoStringSafe: it returns null for null input or for any exception
     * from parseUtcISO.
     */
    fun getDateTimeFromServerDatabaseString(text: String?): DateTime?
    {
        if (text == null)
            return null

        try
        {
            return parseUtcISO(text)
        }
        catch (ex: Exception) {  }

        return null
    }

    fun formatToAndroidShortDateTime(dt: DateTime?): String? {
        if (dt == null)
            return null

        return DateTimeFormat.shortDateTime().withZone(DateTimeZone.getDefault()).print(dt)
    }

    /**
     * Printing the LocalDateTime uses dt's own wall-clock fields, so the zone override has no
     * effect. For example, 23:30 UTC shows that UTC date here, while formatToAndroidDateNullable
     * under a UTC+2 default shows the next day.
     */
    fun formatToAndroidDate(dt: DateTime?): String? {
        if (dt == null)
            return null

        return DateTimeFormat.shortDate().withZone(DateTimeZone.getDefault()).print(dt.toLocalDateTime())
    }

}
