/*
 * Maps a row of the User table and offers a lookup of the current user from the table helper's
 * cache.
 */
package bn.databaseModels;

import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;

import java.util.List;

@DbTableName(name = "User")
public class User extends DatabaseTable {
    @DbRemoteKey
    public int user_id;

    public String email;
    public String name;

    public static DatabaseTableHelper<User> Database = new DatabaseTableHelper<>(DbBarcoderyHandler.Companion.getInstance(), User.class);

    @Override
    public long getRemoteId() {
        // The int key is widened to long to fit the DatabaseTable contract.
        return user_id;
    }

    public static User getUser() {
        // Returns the first cached user. When the cache is empty it returns a new blank User,
        // which is not added to the cache, so repeated calls give different objects.
        List<User> data = Database.getCache().get();

        if (data.size() > 0) return data.get(0);

        return new User();
    }
}
