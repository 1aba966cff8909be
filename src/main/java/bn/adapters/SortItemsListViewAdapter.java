/*
 * Shows a list of SortItem objects in a RecyclerView and lets the user pick one by tapping its
 * row. onCreateViewHolder inflates each row and ViewHolder caches its child views.
 * onBindViewHolder paints a row from its item and attaches a click handler. The handler changes
 * the selection flags on the shared items list and then asks for a full rebind through a posted
 * Handler. getSelectedItem reads those same flags back, so after any click at most one item is
 * selected.
 */
package bn.adapters;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bn.business.sorter.SortItem;
import bn.interfaces.IChooseItemEventListener;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class SortItemsListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String LogTag = getClass().getName();
    private Context context;
    private IChooseItemEventListener iChooseItemEventListener;
    private LayoutInflater layoutInflater;


    /**
     * The constructor replaces this initial list with the caller's list object, so AddRange and
     * the selection flags act on the caller's own list.
     */
    private List<SortItem> items = new ArrayList<>();


    public SortItemsListViewAdapter(Context context, List<SortItem> items) {
        this.context = context ;
        this.items = items;
    }

    public void SetOnCheckedItemsChangedListener(IChooseItemEventListener iChooseItemEventListener) {
        this.iChooseItemEventListener = iChooseItemEventListener;
    }


    /**
     * Appends in order and keeps duplicates, then rebinds every row; an empty range still triggers
     * the rebind.
     */
    public void AddRange(List<SortItem> range) {

        for (SortItem item : range) {
            items.add(item);
        }

        notifyDataSetChanged();
    }

    public SortItem getItem(int position) {
        return this.items.get(position);
    }


    /**
     * Scans from position 0 and returns the first item whose flag is set, or null when none is
     * selected or the list is empty.
     */
    public SortItem getSelectedItem() {
        for (int i = 0; i < getItemCount(); i++) {
            SortItem item = (SortItem) getItem(i);
            if (item.isSelected()) {
                return item;
            }
        }
        return  null;
    }

    /**
     * The Handler is bound to the calling thread's Looper (the UI thread, when called from a
     * click), so the rebind runs after the current click handling has returned rather than inside
     * it.
     */
    private void NotifyDataChanged() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Other items are compared by reference and cleared before the clicked one is flipped, so
     * tapping a selected row leaves none selected. Example: A selected, tap B gives only B
     * selected; tap B again gives none.
     */
    private void AddEventHandlers(final ViewHolder holder, final SortItem item) {
        holder.viewRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for(SortItem currItem : items) {
                    if(item != currItem ) {
                        currItem.setSelected(false);
                    }
                }

                item.setSelected(!item.isSelected());
                NotifyDataChanged();
            }
        });
    }

    /**
     * Looks up the child views once by id so binding does not repeat findViewById for every row.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private View viewRow;
        private TextView ItemNameTextView = null;
        private View LeftStrip;
        private View MainLayout = null;
        private TextView LocationGroupTextView = null;

        public ViewHolder(View view) {
            super(view);

            viewRow = view;

            ItemNameTextView = viewRow.findViewById(R.id.ItemNameTextView);
            MainLayout = viewRow.findViewById(R.id.MainLayout);
            LeftStrip = viewRow.findViewById(R.id.LeftStrip);
            LocationGroupTextView = viewRow.findViewById(R.id.LocationGroupTextView);
        }

    }

    protected void Log(String message) {
        Log.e(LogTag, message);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_sort_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Re-attaches the click listener on every bind, so a recycled row always acts on the item now
     * at its position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SortItem item = getItem(position);

        if (viewHolder.viewRow == null) {
            viewHolder.viewRow = layoutInflater.inflate(R.layout.list_view_sort_item, null);
            viewHolder = new ViewHolder(viewHolder.viewRow);
            viewHolder.viewRow.setTag(viewHolder);
        }

        // The row tag ends up holding the bound position as an Integer, replacing any tag set just
        // above.
        viewHolder.viewRow.setTag(position);

        viewHolder.ItemNameTextView.setText(item.getName());
        // Odd positions get the _even selector and even positions the plain one; for example
        // position 1 uses default_list_rectangle_selector_even.
        viewHolder.MainLayout.setBackgroundResource((position % 2 == 1) ?
                R.drawable.default_list_rectangle_selector_even :
                R.drawable.default_list_rectangle_selector);

        (viewHolder.viewRow).setSelected(item.isSelected());

        // INVISIBLE rather than GONE keeps the strip's space, so row content does not shift when
        // the selection changes.
        viewHolder.LeftStrip.setVisibility( (item.isSelected()) ?  View.VISIBLE : View.INVISIBLE );

        AddEventHandlers(viewHolder, item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
