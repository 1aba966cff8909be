/*
 * Lists orders in a RecyclerView, each with a name, an optional description, a progress bar of
 * covered against required count, a coloured HTML status line and a percentage, and filters rows
 * by a case-insensitive substring of the order name. allItems keeps the full set, and filterItems
 * rebuilds visibleItems from it. Every position used by binding, clicks and GetSelectedItems
 * refers to visibleItems. The click handler is installed once per created holder and resolves the
 * clicked order through the position tag that each bind writes on the row. Checked state lives on
 * the Order objects and is only read here, to mark rows selected and to collect selected orders.
 */
package bn.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bn.databaseModels.Order;
import bn.helpers.BaseFunctions;
import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class OrdersListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String LogTag = this.getClass().getName();
    private Context context;
    private IGeneralChangeListener iGeneralChangeListener = null;
    private IGeneralItemClickListener onItemClickGeneralChangeListener;
    private String filterText = null;
    private final List<Order> visibleItems;
    private final List<Order> allItems;

    private LayoutInflater layoutInflater;

    public OrdersListViewAdapter(Context context, List<Order> items) {
        this.context = context;
        // The caller's own list, so filtering clears and refills it as well.
        this.visibleItems = items;
        // Copied before filterItems runs, since filterItems clears visibleItems, which is the same
        // object as items.
        this.allItems = new ArrayList<Order>(items);
        filterItems();
    }

    public void SetOnCheckedItemsChangedListener(IGeneralChangeListener iGeneralChangeListener) {
        this.iGeneralChangeListener = iGeneralChangeListener;
    }

    public void SetOnItemClickListener(IGeneralItemClickListener onItemClickGeneralChangeListener) {
        this.onItemClickGeneralChangeListener = onItemClickGeneralChangeListener;
    }

    public Order getItem(int position) {
        return (visibleItems.get(position));
    }

    public void AddRange(List<Order> items) {
        this.visibleItems.addAll(items);
        this.allItems.addAll(items);
        // Rebuilds visibleItems from allItems, so the added orders show only if they pass the
        // current filter.
        filterItems();

        notifyDataSetChanged();
    }

    /**
     * Walks only the visible rows, so checked orders hidden by the current filter are left out of
     * the result.
     */
    public List<Order> GetSelectedItems() {
        ArrayList<Order> selectedItems = new ArrayList<Order>();
        for (int i = 0; i < getItemCount(); i++) {
            Order item = getItem(i);
            if (item.isChecked())
                selectedItems.add(item);
        }
        return selectedItems;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
        filterItems();
        // Clearing the filter makes filterItems return without posting a refresh, so one is posted
        // here. An active filter already posted one inside filterItems.
        if (!isFilterActive())
            NotifyDataChanged();
    }

    private void filterItems() {
        visibleItems.clear();

        if (filterText == null || filterText.length() == 0) {
            visibleItems.addAll(allItems);
            return;
        }

        for (Order l : allItems) {
            // Case-insensitive substring match. A null name never matches a non-empty filter.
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
     * The Handler binds to the calling thread's Looper, so the refresh runs on a later turn of
     * that thread's message queue.
     */
    private void NotifyDataChanged() {
        Handler refresh = new Handler();
        refresh.post(new Runnable() {
            public void run() {
                OrdersListViewAdapter.this.notifyDataSetChanged();
            }
        });
    }


    private void AddEventHandlers(ViewHolder holder) {
        holder.viewRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position that the latest bind stored on the row.
                int position = (int) view.getTag();
                Order item = getItem(position);
                if (onItemClickGeneralChangeListener != null) {
                    onItemClickGeneralChangeListener.OnClick(item);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_view_orders, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        // Attached once per holder. Because it reads the position from the row tag at click time,
        // rebinding the holder to another order needs no new listener.
        AddEventHandlers(viewHolder);

        return (viewHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Order item = getItem(position);
        if (viewHolder.viewRow == null) {
            viewHolder.viewRow = layoutInflater.inflate(R.layout.list_view_orders, null);
            viewHolder = new ViewHolder(viewHolder.viewRow);
            viewHolder.viewRow.setTag(viewHolder);
        }

        viewHolder.viewRow.setTag(position);

        viewHolder.NameTextView.setText(item.getName());

        // The counts are doubles cast to int, so fractions are truncated: required 10.5 and
        // covered 7.9 give max 10 and progress 7.
        viewHolder.ProgressBar.setMax((int) item.getRequiredCount());
        viewHolder.ProgressBar.setProgress((int) item.getCoveredCount());


        // The description row collapses when the text is null or empty.
        viewHolder.DescriptionTextView.setVisibility((item.description != null && item.description.length() != 0) ? View.VISIBLE : View.GONE);
        viewHolder.DescriptionTextView.setText(item.description);


        String covered = BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(item.getCoveredCount());
        String required = BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(item.getRequiredCount());

        // Example: required 10 and covered 7 give missing 3.0, which is not zero, so the bracketed
        // value is red. Covered 10 gives 0 and the green colour. Covered 12 gives -2, which is
        // also shown red.
        double missingCount = item.getRequiredCount() - item.getCoveredCount();
        String missing = BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(missingCount);

        String missingColor = missingCount == 0 ? "#88C734" : "red";
        // Once Html.fromHtml turns the string into styled text, the font tag colours only the
        // bracketed missing count.
        String text = String.format("%s completed / %s required <font color='%s'> (%s)</font>"
                , "" + covered
                , "" + required
                , "" + missingColor
                , "" + missing
        );
        viewHolder.RequestStatusTextView.setText(Html.fromHtml(text));

        viewHolder.PercentageTextView.setText(item.getPercentage() + "%");

        viewHolder.MainLayout.setBackgroundResource((position % 2 == 1 ? R.drawable.default_list_rectangle_selector_even : R.drawable.default_list_rectangle_selector));

        // The selected state mirrors the order's checked flag, so the row's selector drawable can
        // show it.
        viewHolder.viewRow.setSelected(item.isChecked());

        // Exact double comparison: only an order whose covered count equals its required count
        // gets the accent strip and tint. Every other order, including an over-covered one, gets
        // red.
        if (item.getRequiredCount() == item.getCoveredCount()) {
            viewHolder.LeftStrip.setVisibility(View.VISIBLE);
            viewHolder.LeftStrip.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));

            // setProgressTintList exists only from API 21, so older devices keep the bar's default
            // tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent));
                viewHolder.ProgressBar.setProgressTintList(colorStateList);
            }
        } else {
            viewHolder.LeftStrip.setVisibility(View.VISIBLE);
            viewHolder.LeftStrip.setBackgroundColor(ContextCompat.getColor(context, R.color.red));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red));
                viewHolder.ProgressBar.setProgressTintList(colorStateList);
            }
        }
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    /**
     * Empties both lists, so clearing the filter afterwards shows nothing.
     */
    public void clear() {
        visibleItems.clear();
        allItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once per inflated row so each bind only sets values.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private View viewRow;
        private TextView NameTextView = null;
        private TextView RequestStatusTextView = null;
        private View MainLayout = null;
        private ProgressBar ProgressBar = null;
        private TextView PercentageTextView = null;
        private View LeftStrip;
        private TextView DescriptionTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.viewRow = itemView;

            PercentageTextView = (TextView) viewRow.findViewById(R.id.PercentageTextView);
            ProgressBar = (ProgressBar) viewRow.findViewById(R.id.ProgressBar);
            RequestStatusTextView = (TextView) viewRow.findViewById(R.id.RequestStatusTextView);
            NameTextView = (TextView) viewRow.findViewById(R.id.NameTextView);
            MainLayout = viewRow.findViewById(R.id.MainLayout);
            LeftStrip = viewRow.findViewById(R.id.LeftStrip);
            DescriptionTextView = (TextView) viewRow.findViewById(R.id.DescriptionTextView);
        }
    }

}
