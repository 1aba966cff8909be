/*
 * Shows item locations in a RecyclerView, each row with the linked item's first identity value,
 * the location name and a count, and lets the caller narrow the rows by a case-insensitive
 * substring of the location name. The adapter keeps two lists: allItems holds every location, and
 * filterItems rebuilds visibleItems from it whenever the filter text or the content changes.
 * Binding, getItem and clicks all use positions in visibleItems. Each bound row stores its
 * position as its view tag, and the click handler reads that tag to hand the matching ItemLocation
 * to the click listener.
 */
package bn.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bn.business.Lng;
import bn.constants.Formats;
import bn.databaseModels.ItemLocation;
import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class ItemGroupsItemLocationViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String LogTag = this.getClass().getName();
    private Context context;
    private IGeneralChangeListener iGeneralChangeListener = null;
    private IGeneralItemClickListener<ItemLocation> onItemClickGeneralChangeListener;
    private String filterText = null;
    /**
     * This is the list passed to the constructor itself, so filtering clears and refills the
     * caller's list as well.
     */
    private final List<ItemLocation> visibleItems;
    /**
     * Every item regardless of filter; filterItems copies from this list.
     */
    private final List<ItemLocation> allItems;

    private LayoutInflater layoutInflater;

    public ItemGroupsItemLocationViewAdapter(Context context, List<ItemLocation> items) {
        this.context = context;
        this.visibleItems = items;
        // The copy has to be made before filterItems runs, because filterItems clears
        // visibleItems, which at this point is the same object as items.
        this.allItems = new ArrayList<ItemLocation>(items);
        // filterText is still null here, so this only reloads visibleItems with all items and
        // posts no refresh.
        filterItems();
    }

    public void SetOnCheckedItemsChangedListener(IGeneralChangeListener iGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener;
    }

    public void SetOnItemClickListener(IGeneralItemClickListener<ItemLocation> onItemClickGeneralChangeListener) {
        this.onItemClickGeneralChangeListener = onItemClickGeneralChangeListener;
    }

    public ItemLocation getItem(int position) {
        return (visibleItems.get(position));
    }

    public void AddRange(List<ItemLocation> items) {
        this.visibleItems.addAll(items);
        this.allItems.addAll(items);
        // Rebuilds visibleItems from allItems, so the new items stay visible only if they pass the
        // current filter.
        filterItems();

        notifyDataSetChanged();
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
        filterItems();
        // filterItems posts a refresh only when a filter is applied. With a cleared filter it
        // returns early there, so the refresh for that case is issued here.
        if (!isFilterActive())
            notifyDataSetChanged();
    }

    private void filterItems() {
        visibleItems.clear();

        // A null or empty filter shows everything and returns before any refresh is posted.
        if (filterText == null || filterText.length() == 0) {
            visibleItems.addAll(allItems);
            return;
        }

        for (ItemLocation l : allItems) {
            // Case-insensitive substring test on the name: filter "abc" keeps "Shelf ABC-1". Items
            // with a null name never match a non-empty filter.
            boolean isActive = l.getName() != null && l.getName().toLowerCase().contains(filterText.toLowerCase());
            if (isActive)
                visibleItems.add(l);
        }

        NotifyDataChanged();
    }

    public boolean isFilterActive() {
        return filterText != null && filterText.length() > 0;
    }

    public String getFilterText() {
        return this.filterText;
    }

    /**
     * A Handler built without a looper binds to the calling thread's Looper, so
     * notifyDataSetChanged runs on a later turn of that thread's message queue rather than inside
     * the current call.
     */
    private void NotifyDataChanged() {
        Handler refresh = new Handler();
        refresh.post(new Runnable() {
            public void run() {
                ItemGroupsItemLocationViewAdapter.this.notifyDataSetChanged();
            }
        });
    }

    private void addEventHandlers(ViewHolder holder) {
        holder.viewRow.setOnClickListener(view -> {
            // The tag holds the position written in onBindViewHolder, so it must be refreshed on
            // every bind for the click to resolve the right item.
            int position = (int) view.getTag();
            ItemLocation item = getItem(position);
            if (onItemClickGeneralChangeListener != null) {
                onItemClickGeneralChangeListener.OnClick(item);
            }
        });
    }

    private void clearEventHandlers(ViewHolder holder) {
        holder.viewRow.setOnClickListener(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_view_item_group_item_location, parent, false);

        return (new ViewHolder(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Drops the listener left from the previous binding; addEventHandlers at the end installs
        // a fresh one.
        clearEventHandlers(viewHolder);
        ItemLocation item = getItem(position);
        if (viewHolder.viewRow == null) {
            viewHolder.viewRow = layoutInflater.inflate(R.layout.list_view_item_group_item_location, null);
            viewHolder = new ViewHolder(viewHolder.viewRow);
            viewHolder.viewRow.setTag(viewHolder);
        }

        viewHolder.viewRow.setTag(position);

        // Shows the first identity value of the linked item, or an empty string when there is no
        // item or it has no values.
        if (item.getItem() != null && item.getItem().getIdentityValues().size() > 0) {
            viewHolder.ItemNameTextView.setText(item.getItem().getIdentityValues().get(0));
        } else {
            viewHolder.ItemNameTextView.setText("");
        }

        viewHolder.LocationTextView.setText(item.getName());
        // The formatted count followed by an "x" suffix.
        viewHolder.CountTextView.setText(Formats.DecimalNumberFormatter.format(item.getCount()) + "x");

        // Alternates row backgrounds: odd positions (1, 3, ...) get the _even selector and even
        // positions the default one.
        viewHolder.MainLayout.setBackgroundResource((position % 2 == 1 ? R.drawable.default_list_rectangle_selector_even : R.drawable.default_list_rectangle_selector));

        addEventHandlers(viewHolder);
    }

    @Override
    public int getItemCount() {
        // Counts only the rows that pass the current filter.
        return visibleItems.size();
    }

    /**
     * Empties both lists, so a later filter change cannot bring old items back.
     */
    public void clear() {
        visibleItems.clear();
        allItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated row and sets the localized column titles, which
     * stay the same across binds.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private View viewRow;
        private TextView ItemNameTextView = null;
        private TextView LocationTextView = null;
        private TextView CountTextView = null;
        private TextView ItemTitleTextView = null;
        private TextView LocationTitleTextView = null;
        private View MainLayout = null;

        public ViewHolder(View itemView) {
            super(itemView);
            viewRow = itemView;
            MainLayout = viewRow.findViewById(R.id.MainLayout);
            ItemNameTextView = (TextView) viewRow.findViewById(R.id.ItemNameTextView);
            LocationTextView = (TextView) viewRow.findViewById(R.id.LocationTextView);
            CountTextView = (TextView) viewRow.findViewById(R.id.CountTextView);
            ItemTitleTextView = (TextView) viewRow.findViewById(R.id.ItemTitleTextView);
            LocationTitleTextView = (TextView) viewRow.findViewById(R.id.LocationTitleTextView);

            ItemTitleTextView.setText(Lng.INSTANCE.localize("Item"));
            LocationTitleTextView.setText(Lng.INSTANCE.localize("Location"));
        }
    }

}
