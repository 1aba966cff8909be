/*
 * Maps six entity kinds to the mutable integer codes 1 through 6.
 */
package bn.constants

object CustomFieldTypeEnum
{
    var SUPPLIER = 1;
    var SUPPLIER_ORDER = 2;
    var CUSTOMER = 3;
    var CUSTOMER_ORDER = 4;
    var IN_OUT_ENTRY = 5;
    var ITEM_GROUP = 6;
}
