/*
 * Defines one user-configurable item field: its name, numeric type code, flags and the index of
 * the Item slot that stores its value. GetFieldTypeText turns the type code into a localized
 * label. The static helpers filter the cached definitions by unique flag or by type, which Item
 * uses for its identity, uniqueness, low-count and expiration checks.
 */
package bn.databaseModels;

import bn.business.Lng;
import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.interfaces.INameCount;

import java.util.ArrayList;
import java.util.List;

@DbTableName(name = "ItemField")
public class ItemField extends DatabaseTable implements INameCount {

    public static DatabaseTableHelper<ItemField> Database = new DatabaseTableHelper<>(DbBarcoderyHandler.Companion.getInstance(), ItemField.class);

    @DbRemoteKey
    public long itemFieldId;
    public String name; //name of the field
    public int type; //enum describing field type

    public int customEnumId; // field enum id
    public String format;
    public boolean isIdentifier; //identifier - used for the item's identity values
    public boolean isUnique; //unique - this is not allowed duplicated values
    public boolean isRequired;
    public int order; //order of the field
    public int index; //index of the item's f_ column

    public String email;

    @DbIgnore
    private boolean isChecked;

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Codes 1 to 11 map to localized labels; any other code, including 0, yields an empty string
     * without calling localize. Item relies on 9 meaning a minimum alert count and 10 an
     * expiration date.
     */
    public String GetFieldTypeText()
    {
        switch (type)
        {
            case 1:  return Lng.INSTANCE.localize("Text");
            case 2:  return Lng.INSTANCE.localize("Number");
            case 3:  return Lng.INSTANCE.localize("True/False");
            case 4:  return Lng.INSTANCE.localize("Date & Time");
            case 5:  return Lng.INSTANCE.localize("Barcode/QR Code");
            case 6:  return Lng.INSTANCE.localize("NFC");
            case 7:  return Lng.INSTANCE.localize("GPS");
            case 8:  return Lng.INSTANCE.localize("Images");
            case 9:  return Lng.INSTANCE.localize("Min alert count");
            case 10:  return Lng.INSTANCE.localize("Expiration date time");
            case 11:  return Lng.INSTANCE.localize("Enum");
        }

        return "";
    }

    @Override
    public long getLocalId() {
        return this.localId;
    }

    @Override
    public long getRemoteId() {
        return this.itemFieldId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Field definitions carry no quantity, so the INameCount count is always zero.
     */
    @Override
    public double getCount() {
        return 0;
    }

    /**
     * Returns a new list of the cached definitions flagged isUnique, in cache order; it is empty
     * when none are flagged.
     */
    public static List<ItemField> getUniqueFields()
    {
        List<ItemField> fields = new ArrayList<>();
        List<ItemField> allfields = ItemField.Database.getCache().get();
        for (ItemField field : allfields)
        {
            if (field.isUnique)
            {
                fields.add(field);
            }
        }

        return fields;
    }

    /**
     * Filters the cached definitions by exact type code, e.g. getByType(10) returns every
     * expiration-date field; an unknown code gives an empty list.
     */
    public static List<ItemField> getByType(int itemFieldType)
    {
        List<ItemField> fields = ItemField.Database.getCache().get();
        List<ItemField> result = new ArrayList<>();
        for (ItemField field : fields)
        {
            if (field.type == itemFieldType)
            {
                result.add(field);
            }
        }

        return result;
    }
}
