/*
 * A user table model keyed remotely by user_id, with a shared helper and a getter for the current
 * user.
 */
package com.bn.databaseModels;

import com.bn.database.Anotation.DbRemoteKey;
import com.bn.database.Anotation.DbTableName;
import com.bn.databaseBcd.DatabaseTable;
import com.bn.databaseBcd.DatabaseTableHelper;
import com.bn.databaseBcd.DbAppHandler;

import java.util.List;

@DbTableName(name = "User")
public class User extends DatabaseTable {
    public static DatabaseTableHelper<User> Database = new DatabaseTableHelper<>(DbAppHandler.Companion.getInstance(), User.class);
    @DbRemoteKey
    public int user_id;
    public String name;
    public String email;

    @Override
    public int getRemoteId() {
        return user_id;
    }

    public static User getUser() {
        // Reads from the helper's cache, not straight from the table.
        List<User> users = Database.getCache().get();
        // Returns the first cached user. If the cache is empty it returns a new blank User, never
        // null, so callers need no null check.
        if (users.size() > 0) {
            return users.get(0);
        } else return new User();
    }
}
