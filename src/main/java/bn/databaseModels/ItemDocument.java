/*
 * Links a stored document to an item and to the item field it belongs to, by both remote and local
 * ids, and keeps the file extension and original file name; getRemoteId reports itemDocumentId.
 */
package bn.databaseModels;

import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.dbHelpers.ItemDocumentTableHelper;

@DbTableName(name = "ItemDocument")
public class ItemDocument extends DatabaseTable {
    @Override
    public long getRemoteId() {
        return itemDocumentId;
    }

    public static ItemDocumentTableHelper Database = new ItemDocumentTableHelper();

    @DbRemoteKey
    public long itemDocumentId;
    @DbIndex
    public long itemId;
    @DbIndex
    public long itemFieldId;

    public String extension;
    public String originalFileName;

    @DbIndex
    public long localItemId;
    @DbIndex
    public long localItemFieldId;

    /**
     * Marked transient, so default Java serialization leaves this file name out.
     */
    transient public String androidPhotoFileName;
}
