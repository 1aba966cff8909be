/*
 * Consecutive final int codes 0 to 6 for fragments. Because they are compile-time constants, they
 * can be used as switch case labels.
 */
package com.bn.constants;

public class FragmentEnum {
  public static final int SCAN_FRAGMENT = 0;
  public static final int ADD_MANUALLY_FRAGMENT = 1;
  public static final int STOCK_ITEMS = 2;
  public static final int TRANSACTION_ITEMS = 3;
  public static final int HELP = 4;
  public static final int CATEGORIES = 5;
  public static final int LOCATIONS = 6;
  
}
