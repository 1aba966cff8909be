/*
 * Holds an image attached to one custom field of one item, as raw bytes, with both links kept as
 * remote and local id pairs. getBitmap decodes the bytes on demand, and fillCustomFieldNameIndex
 * copies the field's index from its CustomField row. The static Database helper finds the images
 * for an item and field pair and deletes all images of an item.
 */
package bn.model.db_models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;

import java.io.ByteArrayInputStream;
import java.util.List;

@DbTableName(name = "local_item_images")
public class ItemCustomFieldImage extends DatabaseTable {
    public static ItemCustomFieldImageTableHelper Database = new ItemCustomFieldImageTableHelper(ItemCustomFieldImage.class);

    @DbRemoteKey
    public long remote_id;
    public long image_table_image_id;
    /**
     * Transient, so left out of serialization such as Gson's.
     */
    public transient byte[] data;


    @DbIndex
    public long custom_field_name_id;
    public int custom_field_name_index;

    @DbIndex
    public long local_custom_field_name_id;
    @DbIndex
    public long item_id;
    @DbIndex
    public long local_item_id;


    /**
     * Decodes anew on every call; BitmapFactory also returns null when the bytes are not a
     * readable image.
     */
    public Bitmap getBitmap(){
        if(data == null){
            return null;
        }
        ByteArrayInputStream is = new ByteArrayInputStream(data);
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        return bitmap;
    }

    /**
     * Looks up the field by local and remote id and copies its index, so the value is current only
     * as of this call.
     */
    public void fillCustomFieldNameIndex() {
        CustomField cf = CustomField.Database.getByIds(local_custom_field_name_id, custom_field_name_id);
        custom_field_name_index = cf.index;
    }

    @Override
    public long getRemoteId() {
        return remote_id;
    }

    public static class ItemCustomFieldImageTableHelper extends DatabaseTableHelper<ItemCustomFieldImage>{
        public ItemCustomFieldImageTableHelper(Class<ItemCustomFieldImage> type) {
            super(DbBarcoderyHandler.getInstance(), type);
        }

        /**
         * Both halves must hold: the item matches by remote or local id, and so does the field,
         * each id counting only when above zero.
         */
        public List<ItemCustomFieldImage> get(Item item, CustomField customField) {
            String sqlWhere = " WHERE (";

            sqlWhere += "([item_id] > 0 AND [item_id] = " + item.item_id + ") OR " ;
            sqlWhere += "([local_item_id] > 0 AND [local_item_id] = " + item.local_id + "))";
            sqlWhere += " AND ";
            sqlWhere +=  "(([custom_field_name_id] > 0 AND [custom_field_name_id] = " + customField.custom_field_name_id + ") OR " ;
            sqlWhere += "(" + "[local_custom_field_name_id] > 0 AND [local_custom_field_name_id] = " + customField.local_id + "))";

            List<ItemCustomFieldImage> result =  ItemCustomFieldImage.Database.get(sqlWhere);
            return result;
        }

        public void deleteByItem(Item item) {
            this.delete(
                    " WHERE " +
                            "([item_id] > 0 AND [item_id] = " + (item.item_id) + ") OR " +
                            "([local_item_id] > 0 AND [local_item_id] = " + (item.local_id) + " )");
        }

    }

}
