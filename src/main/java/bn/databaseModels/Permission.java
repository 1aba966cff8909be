/*
 * Maps a row of the Permission table: a remote key plus a permission type id and a value.
 */
package bn.databaseModels;

import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.dbHelpers.PermissionTableHelper;

@DbTableName(name = "Permission")
public class Permission extends DatabaseTable {
    @DbRemoteKey
    public long permissionId;

    public int permissionTypeId;

    private String value;

    public static PermissionTableHelper Database = new PermissionTableHelper();

    @Override
    public long getRemoteId() {
        return permissionId;
    }
}
