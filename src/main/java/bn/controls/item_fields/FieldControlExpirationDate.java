/*
 * Same date and time editor as FieldControlDate, except that the initial value is read with
 * getExpirationDateField instead of getDateValue; picking and serializing are inherited.
 */
package bn.controls.item_fields;

import android.app.Activity;

import bn.databaseModels.Item;
import bn.databaseModels.ItemField;

import java.util.Calendar;

public class FieldControlExpirationDate extends FieldControlDate
{
    public FieldControlExpirationDate(ItemField field, Item item, Activity activity) {
        super(field, item, activity);
    }

    @Override
    protected void SetEditedItemValue()
    {
        Calendar cal = editedItem.getExpirationDateField(getFieldIndex());
        this.cal = cal;
        SetButtonText(cal);
    }
}
