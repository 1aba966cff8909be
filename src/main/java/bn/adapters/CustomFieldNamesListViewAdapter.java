/*
 * Lists every custom field returned by CustomField.Database as a checkable row showing name, type
 * text and identifier and unique markers. Check state lives on the CustomField objects, so
 * GetSelectedItems just filters the list; toggling a checkbox updates the object, posts a full
 * redraw and then calls the registered change listener. Registering that listener through
 * SetOnCheckedItemsChangedListener also reloads the rows from the database, so it doubles as the
 * initial load.
 */
package bn.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import bn.interfaces.IChooseItemEventListener;
import bn.interfaces.IGeneralChangeListener;
import bn.model.db_models.CustomField;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class CustomFieldNamesListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Tag used by Log for error-level log lines.
     */
    private String LogTag = getClass().getName();

    private IGeneralChangeListener iGeneralChangeListener;
    private IChooseItemEventListener iChooseItemEventListener;

    private List<CustomField> items = new ArrayList<CustomField>();
    private LayoutInflater layoutInflater;
    private Context context;

    public CustomFieldNamesListViewAdapter(Context context)
    {
        this.context = context;
    }

    /**
     * Also calls Refresh, so attaching the listener is what loads the database contents into the
     * list.
     */
    public void SetOnCheckedItemsChangedListener(IGeneralChangeListener iGeneralChangeListener)
    {
        this.iGeneralChangeListener = iGeneralChangeListener;
        Refresh();
    }

    /**
     * Replaces all current rows with whatever CustomField.Database.get() returns.
     */
    public void Refresh()
    {
        items.clear();
        List<CustomField> customFields = CustomField.Database.get();

        AddRange(customFields);
        notifyDataSetChanged();
    }

    /**
     * Appends without checking for duplicates and notifies at once.
     */
    public void AddRange(List<CustomField> items)
    {
        for (CustomField item : items)
        {
            this.items.add(item);
        }

        notifyDataSetChanged();
    }

    public void DeleteItem(CustomField item)
    {
        items.remove(item);
        notifyDataSetChanged();
    }

    public void SetOnItemDeleteButtonClickListener(IChooseItemEventListener iChooseItemEventListener)
    {
        this.iChooseItemEventListener = iChooseItemEventListener;
    }

    /**
     * New list holding the same CustomField objects, so changes made to them show in this adapter.
     */
    public ArrayList<CustomField> GetAllItems()
    {
        ArrayList<CustomField> result = new ArrayList<CustomField>();

        for (int i = 0; i < getItemCount(); i++)
        {
            result.add(getItem(i));
        }

        return result;
    }

    public CustomField getItem(int position)
    {
        return items.get(position);
    }

    public List<CustomField> GetSelectedItems()
    {
        ArrayList<CustomField> selectedItems = new ArrayList<CustomField>();

        for (int i = 0; i < getItemCount(); i++)
        {
            CustomField item = getItem(i);

            if(item.isChecked())
                selectedItems.add(item);
        }

        return selectedItems;
    }

    /**
     * Posts notifyDataSetChanged to a Handler on the current thread's looper so the redraw runs
     * after the checkbox callback returns instead of inside it.
     */
    private void NotifyDataChanged()
    {
        Handler handler= new Handler();
        Runnable r= new Runnable()
        {
            @Override
            public void run() {

                notifyDataSetChanged();
            }
        };

        handler.post(r);
    }

    private void AddEventHandlers(ViewHolder viewHolder, CustomField item)
    {
        viewHolder.ItemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Writes the state to the model object so rebinding and GetSelectedItems both see
                // it.
                item.setChecked(isChecked);
                NotifyDataChanged();

                if(iGeneralChangeListener != null)
                    iGeneralChangeListener.Changed();
            }
        });
    }

    private void ClearEventHandlers(ViewHolder viewHolder)
    {
        viewHolder.ItemCheckBox.setOnCheckedChangeListener(null);
    }

    protected void Log(String s)
    {
        android.util.Log.e(LogTag, s);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_custom_field_name_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The old listener is removed before setChecked below; otherwise a recycled row would fire
        // it and write this row's state onto the item it showed before.
        ClearEventHandlers(viewHolder);
        CustomField item = getItem(position);

        if (viewHolder.viewRow == null)
        {
            viewHolder.viewRow = layoutInflater.inflate(R.layout.list_view_custom_field_name_item, null);
            viewHolder = new ViewHolder(viewHolder.viewRow);
            viewHolder.viewRow.setTag(viewHolder);
        }

        // Row and checkbox are tagged with their current position.
        viewHolder.viewRow.setTag(position);
        viewHolder.ItemCheckBox.setTag(position);
        viewHolder.ItemCheckBox.setChecked(item.isChecked());

        viewHolder.FieldNameTextView.setText(item.getName());
        viewHolder.FieldTypeTextView.setText(item.GetFieldTypeText());
        viewHolder.FieldIdentityTextView.setVisibility(item.is_identifier ? View.VISIBLE : View.GONE);
        viewHolder.FieldUniqueTextView.setVisibility(item.is_unique ? View.VISIBLE : View.GONE);

        // Odd positions use the alternate selector, giving striped rows.
        viewHolder.MainLayout.setBackgroundResource((position % 2) == 1 ? R.drawable.default_list_rectangle_selector_even : R.drawable.default_list_rectangle_selector);
        // Selection highlight and left strip both mirror the item's check state.
        viewHolder.viewRow.setSelected(item.isChecked());
        viewHolder.LeftStrip.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);

        // Attached last so the setChecked call above does not trigger it.
        AddEventHandlers(viewHolder, item);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder
    {
        private View viewRow;
        private CheckBox ItemCheckBox;
        private TextView FieldNameTextView, FieldTypeTextView, FieldUniqueTextView, FieldIdentityTextView;
        private View LeftStrip, MainLayout;

        public ViewHolder(View row)
        {
            super(row);
            viewRow = row;
            ItemCheckBox = (CheckBox)viewRow.findViewById(R.id.ItemCheckBox);
            FieldNameTextView = (TextView) viewRow.findViewById(R.id.FieldNameTextView);
            FieldTypeTextView = (TextView) viewRow.findViewById(R.id.FieldTypeTextView);
            FieldUniqueTextView = (TextView) viewRow.findViewById(R.id.FieldUniqueTextView);
            FieldIdentityTextView = (TextView) viewRow.findViewById(R.id.FieldIdentityTextView);
            LeftStrip = (View)viewRow.findViewById(R.id.LeftStrip);
            MainLayout = (View)viewRow.findViewById(R.id.MainLayout);
        }
    }
}
