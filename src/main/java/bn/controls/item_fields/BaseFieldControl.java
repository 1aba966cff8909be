/*
 * Base for the item field editors: the constructor runs the subclass's Initialize to build its
 * views, then, only when an item is given, SetEditedItemValue to load that item's stored value.
 * Both therefore run before the subclass's own constructor body and field initializers.
 */
package bn.controls.item_fields;

import android.app.Activity;

import bn.databaseModels.Item;
import bn.databaseModels.ItemField;

public abstract class BaseFieldControl implements IFieldControl
{
    protected ItemField field;
    protected Activity activity;
    /**
     * Projdukt podle kteroho tvorim vstupni control key value
     */
    protected Item editedItem;

    public BaseFieldControl(ItemField field, Item item, Activity activity)
    {
        this.field  =field;
        this.activity = activity;
        this.editedItem = item;
        this.Initialize();
        if(item != null){
            this.SetEditedItemValue();
        }
    }


    @Override
    public int getFieldIndex()
    {
        return field.index;
    }

    @Override
    public int GetFieldType()
    {
        return field.type;
    }

    public ItemField getField()
    {
        return field;
    }

    protected abstract void Initialize();

    protected abstract void SetEditedItemValue();

    /**
     * Does nothing unless a subclass overrides it.
     */
    @Override
    public void SetValue(Object newValue)
    {

    }
}
