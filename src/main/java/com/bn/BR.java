/*
 * Integer ids for data binding variables, with _all at zero.
 */
package com.bn;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int viewPagerAdapter = 2;

  public static final int viewmodel = 3;
}
