/*
 * Integer codes for an own field's value type. They are declared out of order, but each number
 * from 1 to 12 is used exactly once.
 */
package com.bn.constants

object OwnFieldValueTypeEnum {
    const val MINIMUM_COUNT: Int = 9;
    const val EXPIRATION: Int = 10;
    const val TEXT: Int = 1;
    const val NUMBER: Int = 2;
    const val BOOL: Int = 3;
    const val DATE: Int = 4;
    const val ENUM: Int = 11;
    const val NFC: Int = 6;
    const val GPS: Int = 7;
    const val DOCUMENT: Int = 8;
    const val BARCODE: Int = 5;
    const val GS1: Int = 12;
}
