/*
 * A permission row keyed remotely by permissionId, with a type id, a value and its own table
 * helper.
 */
package com.bn.databaseModels;

import com.bn.database.Anotation.DbRemoteKey;
import com.bn.database.Anotation.DbTableName;
import com.bn.databaseBcd.DatabaseTable;
import com.bn.databaseBcd.dbHelpers.PermissionTableHelper;

@DbTableName(name = "Permission")
public class Permission extends DatabaseTable {

    public static PermissionTableHelper Database = new PermissionTableHelper();
    @DbRemoteKey
    public int permissionId;
    public int permissionTypeId;
    private String value;

    @Override
    public int getRemoteId() {
        // The remote key is the permission id field marked @DbRemoteKey.
        return permissionId;
    }

}
