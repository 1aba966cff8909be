/*
 * Integer codes for the kind of entity an own field belongs to. They run from 1 to 11 with no
 * gaps, and as consts they are inlined at each use.
 */
package com.bn.constants

object OwnFieldParentTypeEnum {
    const val ITEM: Int = 1;
    const val PARENT_ITEM: Int = 2;
    const val LOCATION: Int = 3;
    const val IN_OUT_ENTRY: Int = 4;
    const val SUPPLIER: Int = 5;
    const val CUSTOMER: Int = 6;
    const val SUPPLIER_ORDER: Int = 7;
    const val CUSTOMER_ORDER: Int = 8;
    const val SUPPLIER_ORDER_ITEM: Int = 9;
    const val CUSTOMER_ORDER_ITEM: Int = 10;
    const val AUDIT: Int = 11;
}
