/*
 * Import column record that also carries the target location field.
 */
package bn.business.excel;

import bn.databaseModels.LocationField;

public class ImportColumnRecordLocationField extends ImportColumnRecord {
    public LocationField field;
}
