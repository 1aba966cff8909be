/*
 * Non-final int codes that tell supplier (1) apart from customer (2).
 */
package com.bn.constants;

public class PartnerTypeEnum {
  public static int SUPPLIER = 1;
  public static int CUSTOMER = 2;
}
