/*
 * Shows calculated item groups as rows with name, optional description, optional location and
 * usable count, filtered by text matched case-insensitively against group name or location name.
 * Two lists are kept: allItems holds every group added, while visibleItems, the very list the
 * caller passed in, is rebuilt from allItems on each filter run and is what positions index. A row
 * tap looks up the group by the position stored in the row's tag and passes it to the click
 * listener. Redraws are posted through a Handler rather than made at once.
 */
package bn.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;
import bn.model.CalculatedItemGroup;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class ItemGroupsViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private String LogTag = getClass().getName();

    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * The caller's own list object; filtering clears and refills it, so the caller's list changes
     * too.
     */
    final private List<CalculatedItemGroup> visibleItems;
    /**
     * Every group ever added; each filter run rebuilds visibleItems from it.
     */
    final private List<CalculatedItemGroup> allItems;

    private IGeneralChangeListener iGeneralChangeListener = null;
    private IGeneralItemClickListener onItemClickGeneralChangeListener;

    private String filterText = null;
    private boolean isCheckBoxVisible = true;

    public ItemGroupsViewAdapter(Context context, List<CalculatedItemGroup> objects)
    {
        this.context = context;
        visibleItems = objects;
        // Copied before filterItems runs, because filterItems clears visibleItems, which is the
        // same object as objects.
        allItems = new ArrayList<>(objects);

        filterItems();
    }

    public void SetOnCheckedItemsChangedListener(IGeneralChangeListener iGeneralChangeListener)
    {
        this.iGeneralChangeListener = iGeneralChangeListener;
    }

    public void SetOnItemClickListener(IGeneralItemClickListener iGeneralChangeListener)
    {
        this.onItemClickGeneralChangeListener = iGeneralChangeListener;
    }

    public CalculatedItemGroup getItem(int position)
    {
        return visibleItems.get(position);
    }

    public void AddRange(List<CalculatedItemGroup> items)
    {
        // Both lists receive the groups; filterItems then decides which remain visible.
        visibleItems.addAll(items);
        allItems.addAll(items);

        filterItems();
        NotifyDataChanged();
    }

    public void SetCheckBoxVisible(boolean visible)
    {
        isCheckBoxVisible = visible;
    }

    public void setFilterText(String filter)
    {
        filterText = filter;
        filterItems();

        // An active filter already posted a redraw inside filterItems, so only the cleared-filter
        // case posts one here.
        if (!isFilterActive())
            NotifyDataChanged();
    }

    private void filterItems()
    {
        visibleItems.clear();

        // A null or empty filter shows every group.
        if (filterText == null || filterText.length() == 0)
        {
            visibleItems.addAll(allItems);
        }
        else
        {
            for (CalculatedItemGroup item: allItems)
            {
                // A group stays when either name contains the filter; filter "box" keeps a group
                // named "Tool Box" or one whose location is "Boxes shelf".
                boolean contains = item.getItemGroup().name != null && item.getItemGroup().name.toLowerCase().contains(filterText.toLowerCase());

                if(contains || (item.getLocation() != null && item.getLocation().getName() != null && item.getLocation().getName().toLowerCase().contains(filterText.toLowerCase())))
                {
                    visibleItems.add(item);
                }
            }

            NotifyDataChanged();
        }
    }

    public boolean isFilterActive()
    {
        return filterText != null && filterText.length() > 0;
    }

    public String getFilterText()
    {
        return filterText;
    }

    private void NotifyDataChanged()
    {
        Handler handler= new Handler();
        Runnable r= new Runnable()
        {
            @Override
            public void run()
            {
                notifyDataSetChanged();
            }
        };

        handler.post(r);
    }

    private void addEventHandlers(ViewHolder viewHolder)
    {
        viewHolder.viewRow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                    // The position comes from the tag set in onBindViewHolder and is looked up in
                    // the current visibleItems.
                    int position = (int) v.getTag();
                    CalculatedItemGroup item = getItem(position);

                    if(onItemClickGeneralChangeListener != null)
                        onItemClickGeneralChangeListener.OnClick(item);
            }
        });
    }

    private void clearEventHandlers(ViewHolder viewHolder)
    {
        viewHolder.viewRow.setOnClickListener(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = null;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_item_group, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Removes the recycled row's old listener before binding new data.
        clearEventHandlers(viewHolder);
        CalculatedItemGroup item = getItem(position);

        if(viewHolder.viewRow == null)
        {
            viewHolder.viewRow = layoutInflater.inflate(R.layout.list_view_item_group, null);
            viewHolder = new ViewHolder(viewHolder.viewRow);
            viewHolder.viewRow.setTag(viewHolder);
        }

        viewHolder.viewRow.setTag(position);

        // With no location the text keeps what the recycled row last showed, but LocationRow is
        // hidden below.
        if(item.getLocation() != null)
            viewHolder.LocationTextView.setText(item.getLocation().getName());

        viewHolder.ItemGroupNameTextView.setText(item.getItemGroup().getName());
        viewHolder.ItemGroupDescriptionTextView.setText(item.getItemGroup().description);
        viewHolder.CountTextView.setText(item.getCanUseCount() + "x");

        // The description row is hidden when the description is null or empty.
        viewHolder.ItemGroupDescriptionRow.setVisibility(item.getItemGroup().description == null || item.getItemGroup().description.length() <= 0 ? View.GONE : View.VISIBLE);
        viewHolder.LocationRow.setVisibility(item.getLocation() == null ? View.GONE : View.VISIBLE);
        // Odd positions use the alternate selector, giving striped rows.
        viewHolder.MainLayout.setBackgroundResource((position % 2) == 1 ? R.drawable.default_list_rectangle_selector_even : R.drawable.default_list_rectangle_selector);

        addEventHandlers(viewHolder);
    }

    @Override
    public int getItemCount()
    {
        return visibleItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder
    {
        private View viewRow;
        private TextView ItemGroupNameTextView = null;
        private TextView ItemGroupDescriptionTextView = null;
        private TextView LocationTextView = null;
        private TextView CountTextView = null;

        private TableRow ItemGroupDescriptionRow = null;
        private TableRow LocationRow = null;

        private View MainLayout = null;

        public ViewHolder(View row)
        {
            super(row);
            viewRow = row;

            MainLayout = viewRow.findViewById(R.id.MainLayout);
            ItemGroupNameTextView = (TextView) viewRow.findViewById(R.id.ItemGroupNameTextView);
            ItemGroupDescriptionTextView = (TextView) viewRow.findViewById(R.id.ItemGroupDescriptionTextView);
            LocationTextView = (TextView) viewRow.findViewById(R.id.LocationTextView);
            CountTextView = (TextView) viewRow.findViewById(R.id.CountTextView);

            ItemGroupDescriptionRow = (TableRow) viewRow.findViewById(R.id.ItemGroupDescriptionRow);
            LocationRow = (TableRow) viewRow.findViewById(R.id.LocationRow);
        }
    }

    /**
     * Empties both lists, including the caller's list passed to the constructor.
     */
    public void clear()
    {
        visibleItems.clear();
        allItems.clear();

        NotifyDataChanged();
    }
}
