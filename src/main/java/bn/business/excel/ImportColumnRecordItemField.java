/*
 * Import column record that also carries the target item field.
 */
package bn.business.excel;

import bn.databaseModels.ItemField;

public class ImportColumnRecordItemField extends ImportColumnRecord {
    public ItemField field;
}
