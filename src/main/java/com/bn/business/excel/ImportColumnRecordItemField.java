/*
 * Column record that also carries an item OwnField for the column.
 */
package com.bn.business.excel;

import com.bn.databaseModels.OwnField;

public class ImportColumnRecordItemField extends ImportColumnRecord {
  public OwnField field;
}
