/*
 * Two connectivity states; Offline has ordinal 0 and Online ordinal 1.
 */
package bn.model;

public enum InternetStatusEnum
{
    Offline,
    Online
}
