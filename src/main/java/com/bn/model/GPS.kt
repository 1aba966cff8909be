package com.bn.model

import com.bn.helpers.StringParser

/**
 * A position, stored in a GPS field as "latitude;longitude".
 */
data class GPS(var latitude: Double = 0.0, var longitude: Double = 0.0) {

    companion object {
        /**
         * Null or empty text gives null without parsing; other text is parsed by StringParser.
         */
        @JvmStatic
        fun parseGpsFromString(value: String?): GPS? = if (value.isNullOrEmpty()) null else StringParser.getGpsValue(value)
    }
}
