/*
 * Integer codes 1 to 3 for the in, out and move directions.
 */
package com.bn.constants;

public class DirectionEnum {
  public static int IN_ENTRY = 1;
  public static int OUT_ENTRY = 2;
  public static int MOVE = 3;
}
