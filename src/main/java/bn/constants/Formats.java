/*
 * Shared date-time patterns and a decimal number formatter.
 */
package bn.constants;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Formats {
    /**
     * The quoted '000Z' is literal text, so seconds are always followed by .000Z whatever the real
     * milliseconds or time zone.
     */
    public static final String ISO8601DATEFORMAT = "yyyy-MM-dd'T'HH:mm:ss.'000Z'";
    public static final String DefaultDateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String DefaultItemFieldDateTimeFormat= "yyyy-MM-dd HH:mm:ss";
    public static String MySqlDateTimeFormat = DefaultDateTimeFormat;
    public static String SERVER_DATE_TIME_FORMAT = ISO8601DATEFORMAT;

    /**
     * Up to four fraction digits with trailing zeros dropped: 3.14159 formats as 3.1416 and 2.50
     * as 2.5.
     */
    public static NumberFormat DecimalNumberFormatter = new DecimalFormat("##.####");
}
