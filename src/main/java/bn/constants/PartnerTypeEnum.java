/*
 * Codes for the two partner kinds: supplier is 1 and customer is 2.
 */
package bn.constants;

public class PartnerTypeEnum {
//    TYPE
//            1 -dobavjac
//            2 - kupac

    public static int SUPPLIER = 1, CUSTOMER = 2;
}
