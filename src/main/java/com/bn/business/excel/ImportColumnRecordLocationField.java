/*
 * Column record that also carries a location OwnField for the column.
 */
package com.bn.business.excel;

import com.bn.databaseModels.OwnField;

public class ImportColumnRecordLocationField extends ImportColumnRecord {
  public OwnField field;
}
