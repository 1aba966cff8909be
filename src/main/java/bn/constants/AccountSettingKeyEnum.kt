/*
 * Holds the string keys that name account settings and feature switches. Each value is the exact
 * key string, so renaming a property changes nothing, but editing a value changes which setting it
 * refers to.
 */
package bn.constants

object AccountSettingKeyEnum {
    val DATE_TIME_FORMAT: String = "DATE_TIME_FORMAT"
    val ALLOW_NEGATIVE_COUNTS: String = "ALLOW_NEGATIVE_COUNTS"
    val UNLINK_LOCATION_GROUP_FROM_EMPTY_LOCATION: String = "UNLINK_LOCATION_GROUP_FROM_EMPTY_LOCATION"
    val ITEM_CATEGORY_REQUIRED: String = "ITEM_CATEGORY_REQUIRED"
    val ITEM_TAG_REQUIRED: String = "ITEM_TAG_REQUIRED"
    /**
     * The key string differs from the property name (STATES vs STATE), so matching must use the
     * value, not the name.
     */
    val ITEM_STATE_REQUIRED: String = "ITEM_STATES_REQUIRED"
    val WIZARD_RUN_ALREADY: String = "WIZARD_RUN_ALREADY"
    val MOBILE_WIZARD_RUN_ALREADY: String = "MOBILE_WIZARD_RUN_ALREADY"
    val FEATURE_CATEGROIES: String = "FEATURE_CATEGROIES"
    val FEATURE_TAGS: String = "FEATURE_TAGS"
    val FEATURE_STATES: String = "FEATURE_STATES"
    /**
     * From here to FEATURE_RULES the values drop the FEATURE_ prefix that the property names
     * carry, while the keys above and the scanner, Excel, single-instance and GPS keys below keep
     * it.
     */
    val FEATURE_LOCATION_GROUPS: String = "LOCATION_GROUPS"
    val FEATURE_ITEM_GROUPS: String = "ITEM_GROUPS"
    val FEATURE_MOVE_ORDERS: String = "MOVE_ORDERS"
    val FEATURE_AUDITS: String = "AUDITS"
    val FEATURE_CUSTOMERS: String = "CUSTOMERS"
    val FEATURE_SUPPLIERS: String = "SUPPLIERS"
    val FEATURE_WEB_SCANNER: String = "WEB_SCANNER"
    val FEATURE_ALL_IN_OUT_ENTRIES_PAGE: String = "ALL_IN_OUT_ENTRIES_PAGE"
    val FEATURE_REPORTS: String = "REPORTS"
    val FEATURE_PRICES: String = "PRICES"
    val FEATURE_RULES: String = "RULES"
    val FEATURE_MOBILE_SCANNER_CAMERA: String = "FEATURE_MOBILE_SCANNER_CAMERA"
    val FEATURE_MOBILE_SCANNER_BLUETOOTH: String = "FEATURE_MOBILE_SCANNER_BLUETOOTH"
    val FEATURE_MOBILE_SCANNER_NFC: String = "FEATURE_MOBILE_SCANNER_NFC"
    val FEATURE_MOBILE_SCANNER_EDIT_TEXT: String = "FEATURE_MOBILE_SCANNER_EDIT_TEXT"
    val FEATURE_MOBILE_EXCEL_EXPORT: String = "FEATURE_MOBILE_EXCEL_EXPORT"
    val FEATURE_MOBILE_EXCEL_IMPORT: String = "FEATURE_MOBILE_EXCEL_IMPORT"
    val FEATURE_SINGLE_ITEM_INSTANCE: String = "FEATURE_SINGLE_ITEM_INSTANCE"
    val FEATURE_GPS_LOCATION: String = "FEATURE_GPS_LOCATION"
    /**
     * These three keys name the map's default zoom and centre latitude and longitude; only the key
     * names are defined here, not their values.
     */
    val MAP_DEFAULT_ZOOM: String = "MAP_DEFAULT_ZOOM"
    val MAP_DEFAULT_LAT: String = "MAP_DEFAULT_LAT"
    val MAP_DEFAULT_LON: String = "MAP_DEFAULT_LON"
    val MAPBOX_ACCESS_TOKEN: String = "MAPBOX_ACCESS_TOKEN"
}
