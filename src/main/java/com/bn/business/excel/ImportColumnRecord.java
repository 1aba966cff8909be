/*
 * Pairs an import column index with the kind of value in it.
 */
package com.bn.business.excel;

public class ImportColumnRecord {
  public enum ColumnType
  {
    ItemField,
    LocationField,
    Count,
    Category,
    Tag,
    State
  };
  
  public int column;
  public ColumnType type;
}
