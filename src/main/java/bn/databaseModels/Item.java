/*
 * Models one stored item whose user-defined values are kept as strings in 33 numbered slots, f_1
 * to f_33, each addressed by the index of an ItemField definition. Typed readers fetch a slot
 * through getValueByIndex and parse it as a boolean, number, date or latitude;longitude pair,
 * falling back to false, 0, null or a fresh GPS object on bad input. The quantity comes from
 * summing ItemLocation rows, and the name comes from NameService. Tags, categories and states are
 * resolved from comma-separated local id strings. Identity, uniqueness, low-count (type 9) and
 * expiration (type 10) checks consult the cached ItemField definitions, and the two static
 * collectors apply the same checks to every cached item.
 */
package bn.databaseModels;

import android.text.TextUtils;

import bn.constants.Formats;
import bn.database.Anotation.DbDontCreateTableColumnButLoadFromView;
import bn.database.Anotation.DbGetDataFromView;
import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.helpers.BaseFunctions;
import bn.helpers.NameService;
import bn.interfaces.INameCount;
import bn.model.GPS;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

@DbGetDataFromView(name="ItemView")
@DbTableName(name="Item")
public class Item extends DatabaseTable implements INameCount {

    /**
     * Item lookups in this class go through this helper, either directly with get() or through
     * getCache().get().
     */
    public static DatabaseTableHelper<Item> Database = new DatabaseTableHelper<>(DbBarcoderyHandler.Companion.getInstance(), Item.class);

    /**
     * Returned by getRemoteId; getCount and getLocationNames pass it together with localId to
     * match location rows.
     */
    @DbRemoteKey
    public long itemId;

    /**
     * Every user-defined value is held here as a string whatever its field type; the numeric
     * suffix is the ItemField index, so a field with index 12 is stored in f_12.
     */
    private String f_1;
    private String f_2;
    private String f_3;
    private String f_4;
    private String f_5;
    private String f_6;
    private String f_7;
    private String f_8;
    private String f_9;
    private String f_10;
    private String f_11;
    private String f_12;
    private String f_13;
    private String f_14;
    private String f_15;
    private String f_16;
    private String f_17;
    private String f_18;
    private String f_19;
    private String f_20;
    private String f_21;
    private String f_22;
    private String f_23;
    private String f_24;
    private String f_25;
    private String f_26;
    private String f_27;
    private String f_28;
    private String f_29;
    private String f_30;
    private String f_31;
    private String f_32;
    private String f_33;

    /**
     * Writes value into the slot whose suffix equals itemFieldIndex; an index outside 1 to 33,
     * such as 0 or 34, matches no branch and is silently ignored. Each branch is an independent
     * if, so every comparison runs even after a match.
     */
    public void setItemField(int itemFieldIndex, String value)
    {
        if (itemFieldIndex == 1)
            this.f_1 = value;
        if (itemFieldIndex == 2)
            f_2 = value;
        if (itemFieldIndex == 3)
            f_3 = value;
        if (itemFieldIndex == 4)
            f_4 = value;
        if (itemFieldIndex == 5)
            f_5 = value;
        if (itemFieldIndex == 6)
            f_6 = value;
        if (itemFieldIndex == 7)
            f_7 = value;
        if (itemFieldIndex == 8)
            f_8 = value;
        if (itemFieldIndex == 9)
            f_9 = value;
        if (itemFieldIndex == 10)
            f_10 = value;
        if (itemFieldIndex == 11)
            f_11 = value;
        if (itemFieldIndex == 12)
            f_12 = value;
        if (itemFieldIndex == 13)
            f_13 = value;
        if (itemFieldIndex == 14)
            f_14 = value;
        if (itemFieldIndex == 15)
            f_15 = value;
        if (itemFieldIndex == 16)
            f_16 = value;
        if (itemFieldIndex == 17)
            f_17 = value;
        if (itemFieldIndex == 18)
            f_18 = value;
        if (itemFieldIndex == 19)
            f_19 = value;
        if (itemFieldIndex == 20)
            f_20 = value;
        if (itemFieldIndex == 21)
            f_21 = value;
        if (itemFieldIndex == 22)
            f_22 = value;
        if (itemFieldIndex == 23)
            f_23 = value;
        if (itemFieldIndex == 24)
            f_24 = value;
        if (itemFieldIndex == 25)
            f_25 = value;
        if (itemFieldIndex == 26)
            f_26 = value;
        if (itemFieldIndex == 27)
            f_27 = value;
        if (itemFieldIndex == 28)
            f_28 = value;
        if (itemFieldIndex == 29)
            f_29 = value;
        if (itemFieldIndex == 30)
            f_30 = value;
        if (itemFieldIndex == 31)
            f_31 = value;
        if (itemFieldIndex == 32)
            f_32 = value;
        if (itemFieldIndex == 33)
            f_33 = value;
    }

    /**
     * Reading counterpart of setItemField: returns the slot's raw string, or null both for an
     * unset slot and for an index outside 1 to 33, so callers cannot tell the two apart.
     */
    private String getValueByIndex(int itemFieldIndex)
    {
        if (itemFieldIndex == 1)
            return this.f_1;
        if (itemFieldIndex == 2)
            return this.f_2;
        if (itemFieldIndex == 3)
            return this.f_3;
        if (itemFieldIndex == 4)
            return this.f_4;
        if (itemFieldIndex == 5)
            return this.f_5;
        if (itemFieldIndex == 6)
            return this.f_6;
        if (itemFieldIndex == 7)
            return this.f_7;
        if (itemFieldIndex == 8)
            return this.f_8;
        if (itemFieldIndex == 9)
            return this.f_9;
        if (itemFieldIndex == 10)
            return this.f_10;
        if (itemFieldIndex == 11)
            return this.f_11;
        if (itemFieldIndex == 12)
            return this.f_12;
        if (itemFieldIndex == 13)
            return this.f_13;
        if (itemFieldIndex == 14)
            return this.f_14;
        if (itemFieldIndex == 15)
            return this.f_15;
        if (itemFieldIndex == 16)
            return this.f_16;
        if (itemFieldIndex == 17)
            return this.f_17;
        if (itemFieldIndex == 18)
            return this.f_18;
        if (itemFieldIndex == 19)
            return this.f_19;
        if (itemFieldIndex == 20)
            return this.f_20;
        if (itemFieldIndex == 21)
            return this.f_21;
        if (itemFieldIndex == 22)
            return this.f_22;
        if (itemFieldIndex == 23)
            return this.f_23;
        if (itemFieldIndex == 24)
            return this.f_24;
        if (itemFieldIndex == 25)
            return this.f_25;
        if (itemFieldIndex == 26)
            return this.f_26;
        if (itemFieldIndex == 27)
            return this.f_27;
        if (itemFieldIndex == 28)
            return this.f_28;
        if (itemFieldIndex == 29)
            return this.f_29;
        if (itemFieldIndex == 30)
            return this.f_30;
        if (itemFieldIndex == 31)
            return this.f_31;
        if (itemFieldIndex == 32)
            return this.f_32;
        if (itemFieldIndex == 33)
            return this.f_33;
        return null;
    }

    /**
     * Builds the slot name for an index, e.g. 7 gives "f_7"; there is no range check, so 0 gives
     * "f_0", which names no slot.
     */
    public static String GenerateItemFieldKey(int fieldIndex)
    {
        return "f_" + fieldIndex;
    }

    public String getStringValue(int itemFieldIndex)
    {
        return getValueByIndex(itemFieldIndex);
    }

    /**
     * Only "true" in any letter case or "1" count as true; null, "false", "0", "yes" and any other
     * text give false.
     */
    public boolean getBoolValue(int itemFieldIndex)
    {
        String bval = getValueByIndex(itemFieldIndex);
        if (bval != null && (bval.equalsIgnoreCase("true") || bval.equalsIgnoreCase("1")))
            return true;
        return false;
    }

    /**
     * Unset or unparsable values read as 0: Float.parseFloat throws on null and on text like
     * "abc", the exception is swallowed and the initial 0 is boxed and returned, so the result is
     * never null.
     */
    public Float getNumberValue(int itemFieldIndex)
    {
        String nval = getValueByIndex(itemFieldIndex);
        float res = 0;
        try
        {
            res = Float.parseFloat(nval);
        }
        catch (Exception ex)
        {
        }
        return res;
    }

    /**
     * Same parsing rule as getNumberValue at double precision: "2.5" gives 2.5, while null or "x"
     * gives 0.
     */
    public Double getDouble(int itemFieldIndex)
    {
        String nval = getValueByIndex(itemFieldIndex);
        double res = 0;
        try
        {
            res = Double.parseDouble(nval);
        }
        catch (Exception ex)
        {
        }
        return res;
    }

    /**
     * Parses the slot with BaseFunctions.GetCalendarFromServerString; if that throws, the stack
     * trace is printed and null is returned instead of the exception propagating.
     */
    public Calendar getDateValue(int itemFieldIndex)
    {
        String dtval = getValueByIndex(itemFieldIndex);
        Calendar date = null;
        try
        {
            date = BaseFunctions.GetCalendarFromServerString(dtval);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Same parsing as getDateValue; the expiration checks below call this and treat a null result
     * as no date to compare.
     */
    public Calendar getExpirationDateField(int itemFieldIndex)
    {
        String expval = getValueByIndex(itemFieldIndex);
        Calendar date = null;
        try
        {
            date = BaseFunctions.GetCalendarFromServerString(expval);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * A new GPS object is returned even when the slot is empty or has no ';', so callers never
     * receive null.
     */
    public GPS getGpsValue(int itemFieldIndex)
    {
        String gpsval = getValueByIndex(itemFieldIndex);
        GPS gps = new GPS();

        // stored as "latitude;longitude"
        if (gpsval != null && gpsval.contains(";"))
        {
            // Splits at the first ';': "48.2;16.37" gives latitude "48.2" and longitude "16.37";
            // with more separators everything after the first goes to longitude, which then fails
            // to parse.
            String latitude = gpsval.substring(0, gpsval.indexOf(';'));
            String longitude = gpsval.substring(gpsval.indexOf(';')+1, gpsval.length());

            try
            {
                // Latitude is assigned before longitude is parsed, so "48.2;abc" leaves latitude
                // set while longitude keeps the value the new GPS object started with.
                gps.Latitude = Double.parseDouble(latitude);
                gps.Longitude = Double.parseDouble(longitude);
            }
            catch (Exception ex)
            {

            }
        }
        return gps;
    }

    /**
     * Reads a minimum alert threshold from a type 9 field with the getNumberValue rule, so an
     * unset or unparsable threshold becomes 0.
     */
    public Float getMinimumAlertCountValue(int itemFieldIndex)
    {
        String nval = getValueByIndex(itemFieldIndex);
        float res = 0;
        try
        {
            res = Float.parseFloat(nval);
        }
        catch (Exception ex)
        {
        }
        return res;
    }

    @Override
    public long getLocalId() {
        return this.localId;
    }

    @Override
    public long getRemoteId() {
        // The remote id required by DatabaseTable is this item's itemId.
        return this.itemId;
    }

    @DbDontCreateTableColumnButLoadFromView
    public String stateColors;

    @DbDontCreateTableColumnButLoadFromView
    public String states;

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

    @DbIgnore
    public boolean IsUnfolded;

    @Override
    public String getName() {
        // The display name is computed by NameService from this item rather than read from any
        // slot.
        return NameService.INSTANCE.getComputedItemName(this);
    }

    @Override
    public double getCount() {
        // Sums the count of every ItemLocation matched by both local and remote id, e.g. rows
        // holding 2 and 3.5 give 5.5; an item with no locations counts 0. The sum is recomputed on
        // every call.
        List<ItemLocation> items = ItemLocation.Database.getCache().getByItemIds(this.localId, this.itemId);
        double sum = new Double(0);
        for (ItemLocation item : items)
        {
            sum += item.getCount();
        }
        return sum;
    }

    public void setCount(double val) {

    }

    /**
     * Comma-separated local ids, e.g. "3, 7", which getStates splits, trims and resolves against
     * State rows.
     */
    @DbDontCreateTableColumnButLoadFromView
    public String statesLocalIds;

    /**
     * Picks identity values in three tiers: the values of all fields flagged isIdentifier, in
     * cache order; if there are none, the value of the first Text (type 1) field; if still none,
     * the value of the first field of any type. Entries can be null for unset slots, and the list
     * is empty only when no field definitions exist.
     */
    public List<String> getIdentityValues()
    {
        List<String> identiityValues = new ArrayList<>();

        List<ItemField> itemFields = ItemField.Database.getCache().get();
        for (int i = 0; i < itemFields.size(); i++)
        {
            ItemField itemField = itemFields.get(i);

            if (itemField.isIdentifier)
            {
                identiityValues.add(getStringValue(itemField.index));
            }
        }

        if (identiityValues.size() == 0)
        {
            for (int i = 0; i < itemFields.size(); i++)
            {
                ItemField itemField = itemFields.get(i);
                if (itemField.type == 1)
                {
                    identiityValues.add(getStringValue(itemField.index));
                    break;
                }
            }
        }

        if (identiityValues.size() == 0 && itemFields.size() > 0)
        {
            identiityValues.add(getStringValue(itemFields.get(0).index));
        }

        return identiityValues;
    }

    /**
     * Builds entries of the form name (count), the count formatted by
     * Formats.DecimalNumberFormatter, and joins them with ';' and no spaces; an item with no
     * locations yields an empty string.
     */
    public String getLocationNames()
    {
        List<String> sj = new ArrayList<>();

        List<ItemLocation> itemLocations = ItemLocation.Database.getCache().getByItemIds(localId, itemId);
        for (ItemLocation itemLocation : itemLocations)
        {
            sj.add(itemLocation.getName() + " (" + Formats.DecimalNumberFormatter.format(itemLocation.getCount()) + ")");
        }

        return TextUtils.join(";", sj);
    }

    /**
     * Comma-separated tag local ids parsed by getTags.
     */
    @DbDontCreateTableColumnButLoadFromView
    public String tagLocalIds;

    @DbDontCreateTableColumnButLoadFromView
    public String tags;

    /**
     * Comma-separated category local ids parsed by getCategories.
     */
    @DbDontCreateTableColumnButLoadFromView
    public String categoryLocalIds ;

    @DbDontCreateTableColumnButLoadFromView
    public String categories;


    // Find unique fields whose value is also used by another item
    public List<ItemField> getNotUniqueValueFields()
    {
        List<ItemField> fields = new ArrayList<>();

        List<ItemField> uniqueFields = ItemField.getUniqueFields();

        List<Item> items = Item.Database.get();
        // For each unique field, scans every item except this one (same localId is skipped) and
        // skips items whose value is null or empty; the field is added once, on the first equal
        // value. Example: if this item and another both hold "A-100" in a unique field, that field
        // is returned. The comparison is case-sensitive, and if this item's own value is null,
        // equals is false against every non-empty value, so the field is not reported.
        for (ItemField uniqueField : uniqueFields)
        {
            Map<String, List<String> > valsToItemIds = new HashMap<>();


            for (Item item : items) {

                if (this.localId == item.localId) {
                    continue;
                }

                if (item.getStringValue(uniqueField.index) == null || item.getStringValue(uniqueField.index).length() == 0) {
                    continue;
                }

                if (item.getStringValue(uniqueField.index).equals(this.getStringValue(uniqueField.index))) {
                    fields.add(uniqueField);
                    break;
                }

            }
        }
        return fields;
    }

    /**
     * True when any type 9 field's threshold exceeds the summed location count, e.g. threshold "5"
     * with count 3. An unset threshold reads as 0, so it only triggers on a negative count.
     * getCount is recomputed for every field.
     */
    public boolean isExpiredMinCount()
    {
        List<ItemField> fields = ItemField.getByType(9);

        for (ItemField field : fields)
        {
            float minCount = this.getMinimumAlertCountValue(field.index);
            double currentCount = this.getCount();

            if (currentCount < minCount)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * True as soon as one type 10 field holds a date strictly earlier than now; fields whose date
     * comes back null are skipped. getTimeInMillis compares absolute instants, so the UTC zone of
     * the current time does not change the result.
     */
    public boolean isExpiredDateTime()
    {
        List<ItemField> fields = ItemField.getByType(10);

        Calendar currentDateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        for (ItemField field : fields)
        {
            Calendar t = getExpirationDateField(field.index);

            if (t == null)
            {
                continue;
            }

            if (t.getTimeInMillis() < currentDateTime.getTimeInMillis() )
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Single-field variant: a field whose type is not 10 is never expired, and a missing or
     * unparsable date counts as not expired.
     */
    public boolean isExpiredDateTime(ItemField itemField)
    {
        if (itemField.type != 10)
        {
            return false;
        }

        Calendar currentDateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        Calendar t = getExpirationDateField(itemField.index);

        if (t != null && t.getTimeInMillis() < currentDateTime.getTimeInMillis() )
        {
            return true;
        }

        return false;
    }

    /**
     * Splits categoryLocalIds on commas, trims each token and keeps the first Category row with
     * that local id, in the order the ids appear; ids with no matching row are dropped. A null
     * string gives an empty list, while an empty or non-numeric token makes Long.parseLong throw
     * NumberFormatException.
     */
    public List<Category> getCategories()
    {
        List<Category> categoryies = new ArrayList<>();

        if (this.categoryLocalIds == null) return categoryies;

        List<Category> allCategories = Category.Database.get();

        String[] tagLocalIdsstr = this.categoryLocalIds.split(",");

        for (String tagLocalIdStr : tagLocalIdsstr)
        {
            long tagLocalId = Long.parseLong( tagLocalIdStr.trim());

            for (Category category : allCategories)
            {
                if (category.localId == tagLocalId)
                {
                    categoryies.add(category);
                    break;
                }
            }
        }

        return categoryies;
    }

    /**
     * Same parsing and matching as getCategories, applied to tagLocalIds against all Tag rows.
     */
    public List<Tag> getTags()
    {
        List<Tag> tags = new ArrayList<>();

        if (this.tagLocalIds == null) return tags;

        List<Tag> allTags = Tag.Database.get();

        String[] tagLocalIdsstr = this.tagLocalIds.split(",");
        
        for (String tagLocalIdStr : tagLocalIdsstr)
        {
            long tagLocalId = Long.parseLong( tagLocalIdStr.trim());

            for (Tag tag : allTags)
            {
                if (tag.localId == tagLocalId)
                {
                    tags.add(tag);
                    break;
                }
            }
        }

        return tags;
    }

    /**
     * Same parsing and matching as getCategories, applied to statesLocalIds against all State
     * rows.
     */
    public List<State> getStates()
    {
        List<State> states = new ArrayList<>();

        if (this.statesLocalIds == null) return states;

        List<State> allStates = State.Database.get();

        String[] tagLocalIdsstr = this.statesLocalIds.split(",");

        for (String tagLocalIdStr : tagLocalIdsstr)
        {
            long tagLocalId = Long.parseLong( tagLocalIdStr.trim());

            for (State state : allStates)
            {
                if (state.localId == tagLocalId)
                {
                    states.add(state);
                    break;
                }
            }
        }

        return states;
    }

    /**
     * Collects cached items whose summed location count is below any type 9 threshold; the inner
     * loop breaks on the first hit, so each item is added at most once. With no type 9 fields the
     * result is empty.
     */
    public static List<Item> getItemsWithLowCount()
    {
        List<ItemField> itemFields = ItemField.getByType(9);
        List<Item> items = Item.Database.getCache().get();
        List<Item> itemsWithLowCount = new ArrayList<>();

        for (Item item : items)
        {
            for (ItemField itemField : itemFields)
            {
                if (item.getMinimumAlertCountValue(itemField.index) == null)
                {
                    continue;
                }

                if (item.getCount() < item.getMinimumAlertCountValue(itemField.index))
                {
                    itemsWithLowCount.add(item);
                    break;
                }
            }
        }

        return itemsWithLowCount;
    }
    /**
     * Collects cached items with at least one type 10 date before now, each at most once; a single
     * current time, taken before the loop, is used for every comparison.
     */
    public static List<Item> getItemsWithExpiredDate()
    {
        List<ItemField> itemFields = ItemField.getByType(10);
        List<Item> items = Item.Database.getCache().get();
        List<Item> itemsWithExpiredDate = new ArrayList<>();

        Calendar currentDateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        for (Item item : items)
        {
            for (ItemField itemField : itemFields)
            {
                Calendar t = item.getExpirationDateField(itemField.index);

                if (t == null)
                {
                    continue;
                }

                if (t.getTimeInMillis() < currentDateTime.getTimeInMillis() )
                {
                    itemsWithExpiredDate.add(item);
                    break;
                }
            }
        }

        return itemsWithExpiredDate;
    }
}
