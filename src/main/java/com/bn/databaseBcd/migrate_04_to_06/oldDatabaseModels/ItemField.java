/*
 * Maps rows of the ItemField table in the database reached through DbBarcodery4Handler, one public
 * field per stored column. Static helpers filter the rows held in the shared helper's cache, and
 * the INameCount methods let these rows act as checkable entries. The checked flag is kept only in
 * memory. The ids come from the remote key field and from the localId inherited from
 * DatabaseTable.
 */
package com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels;

import com.bn.database.Anotation.DbIgnore;
import com.bn.database.Anotation.DbRemoteKey;
import com.bn.database.Anotation.DbTableName;
import com.bn.databaseBcd.DatabaseTable;
import com.bn.databaseBcd.DatabaseTableHelper;
import com.bn.databaseBcd.migrate_04_to_06.DbBarcodery4Handler;
import com.bn.interfaces.INameCount;

import java.util.ArrayList;
import java.util.List;

@DbTableName(name = "ItemField")
public class ItemField extends DatabaseTable implements INameCount {
    /**
     * One helper per class, shared by every instance and the static queries. It is built when the
     * class is first loaded, so the DbBarcodery4Handler instance must be obtainable at that point.
     */
    public static DatabaseTableHelper<ItemField> Database =
            new DatabaseTableHelper<>(DbBarcodery4Handler.Companion.getInstance(), ItemField.class);

    @DbRemoteKey
    public long itemFieldId;
    public String name;
    public int index;
    @DbIgnore
    private boolean isChecked;
    public int customEnumId;
    public String format;
    public int type;
    public int order;
    public boolean isUnique;
    public boolean isIdentifier;
    public boolean isRequired;
    public String email;

    public String getName() {
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    /**
     * Walks the entire cached row list on each call and returns a new list in cache order. It is
     * empty when no row has isUnique set.
     */
    public static List<ItemField> getUniqueFields() {
        List<ItemField> itemFields = new ArrayList<>();

        for (ItemField itemField : Database.getCache().get()) {
            if(itemField.isUnique){
                itemFields.add(itemField);
            }
        }
        return itemFields;
    }

    /**
     * Linear scan of the cached rows keeping those whose type equals the argument exactly. The
     * result is a fresh list, so callers may change it without touching the cache.
     */
    public static List<ItemField> getByType(int type) {
        List<ItemField> itemFields = Database.getCache().get();
        List<ItemField> re = new ArrayList<>();
        for (ItemField itemField : itemFields) {
            if(itemField.type == type){
                re.add(itemField);
            }
        }
        return re;
    }

    @Override
    public int getRemoteId() {
        // The long remote key is narrowed to int here.
        return (int) itemFieldId;
    }

    @Override
    public String getName_() {
        return null;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int getLocalId() {
        return localId;
    }

    @Override
    public double getCount() {
        return 0;
    }
}
