/*
 * Numeric ids 1 through 11 for the value types an item field can hold, plus an array of the types
 * available for custom fields.
 */
package bn.constants;

public class ItemFieldTypesEnum {
    public static final int TEXT_VALUE_TYPE = 1;
    public static final int NUMBER_VALUE_TYPE = 2;
    public static final int BIT_VALUE_TYPE = 3;
    public static final int DATETIME_VALUE_TYPE = 4;
    public static final int BARCODE_VALUE_TYPE = 5;
    public static final int NFC_VALUE_TYPE = 6;
    public static final int GPS_VALUE_TYPE = 7;
    public static final int IMAGES_VALUE_TYPE = 8;
    public static final int ITEM_MIN_ALERT_COUNT_VALUE_TYPE = 9;
    public static final int EXPIRATION_DATETIME_VALUE_TYPE = 10;
    public static final int ENUM=11;

    /**
     * Holds ids 1 through 10 in ascending order. ENUM (11) is the only type left out, so code that
     * walks this array never yields 11.
     */
    public static int[] AvailableCustomFieldTypeId = {
            TEXT_VALUE_TYPE,
            NUMBER_VALUE_TYPE,
            BIT_VALUE_TYPE,
            DATETIME_VALUE_TYPE,
            BARCODE_VALUE_TYPE,
            NFC_VALUE_TYPE,
            GPS_VALUE_TYPE,
            IMAGES_VALUE_TYPE,
            ITEM_MIN_ALERT_COUNT_VALUE_TYPE,
            EXPIRATION_DATETIME_VALUE_TYPE
    };
}
