/*
 * Converts nullable strings into typed values (Boolean, Calendar, GPS, Float, Double). It falls
 * back to false, null, an empty GPS or zero instead of throwing. The object is stateless, and
 * isExpiredDateTime parses its dates through getExpirationDateField.
 */
package com.bn.helpers

import com.bn.databaseModels.Item
import com.bn.databaseModels.OwnField
import com.bn.model.GPS
import java.util.Calendar
import java.util.TimeZone

object StringParser {

    fun getBool(value: String?): Boolean {
        // Only "true" in any case, or "1", gives true; null, "yes" or "0" give false.
        return (value != null && (value.equals("true", true) || value.equals("1", true)))
    }

    fun getDate(value: String?): Calendar? {
        return try {
            BaseFunctions.GetCalendarFromServerString(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getExpirationDateField(value: String?): Calendar? {
        return try {
            BaseFunctions.GetCalendarFromServerString(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getGpsValue(value: String?): GPS {
        return GPS().apply {
            // Splits at the first ';', so "52.1;4.3" gives latitude 52.1 and longitude 4.3.
            if (value != null && value.contains(";")) {
                val lat = value.substring(0, value.indexOf(';'))
                val lon = value.substring(value.indexOf(';') + 1, value.length)
                // If only the longitude fails to parse, the latitude stays set.
                try {
                    latitude = lat.toDouble()
                    longitude = lon.toDouble()
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * A field with no value: null, empty, or the text "null" that an unset value was once saved as.
     */
    fun isNullOrEmptyOrNullValue(value: String?): Boolean {
        return value.isNullOrEmpty() || value == "null"
    }

    fun getMinimumAlertCountValue(value: String?): Float {
        return try {
            // Both null and non-numeric text throw here and yield 0.0f.
            value!!.toFloat()
        } catch (e: Exception) {
            0.0f
        }
    }

    fun isExpiredDateTime(value: String?): Boolean {
        val ownFields = OwnField.getByValueType(Item.getOwnFieldParentType(), 10)

        val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        // Returns true as soon as value parses to an instant before the current UTC time. If
        // getByValueType returns no fields, the loop never runs and the result is false.
        ownFields.forEach {
            val date = getExpirationDateField(value)
            if (date != null) {
                if (date.timeInMillis < currentDate.timeInMillis) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Null or non-numeric text such as "abc" gives 0f.
     */
    fun getFloat(value: String?) = value?.toFloatOrNull() ?: 0f

    fun getDouble(value: String?) = value?.toDoubleOrNull() ?: 0.0
}
