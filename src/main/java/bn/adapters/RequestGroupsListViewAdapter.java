/*
 * RecyclerView adapter that lists RequestGroup rows with a name filter, completion progress and
 * click callbacks. allItems keeps every group, and visibleItems is rebuilt from it by filterItems
 * whenever the filter text or data changes, so positions, counts and clicks all refer to the
 * filtered list. onCreateViewHolder inflates a row and wires its click handler, and
 * onBindViewHolder stores the row's position as its tag so the click handler can look the item up
 * again.
 */
package bn.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import bn.helpers.BaseFunctions;
import bn.interfaces.IGeneralChangeListener;
import bn.interfaces.IGeneralItemClickListener;
import bn.model.db_models.RequestGroup;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class RequestGroupsListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String LogTag = this.getClass().getName();
    private LayoutInflater layoutInflater;
    /**
     * Is the caller's own list, not a copy, so filterItems clears and refills the list passed to
     * the constructor.
     */
    private final List<RequestGroup> visibleItems;
    /**
     * Unfiltered master copy; visibleItems is always derived from it.
     */
    private final List<RequestGroup> allItems;
    private IGeneralChangeListener iGeneralChangeListener = null;
    private IGeneralItemClickListener onItemClickGeneralChangeListener;
    /**
     * Null or empty means no filter, so every item is visible.
     */
    private String filterText = null;
    private Context context;

    public RequestGroupsListViewAdapter(Context pContext, List<RequestGroup> pvisibleItems) {
        this.context = pContext;
        visibleItems = pvisibleItems;
        // Copied before filterItems runs, because filterItems clears visibleItems, which is the
        // same list object as pvisibleItems.
        allItems = new ArrayList<>(pvisibleItems);
        filterItems();
    }

    public void SetOnCheckedItemsChangedListener(IGeneralChangeListener pGeneralChangeListener) {
        iGeneralChangeListener = pGeneralChangeListener;
    }

    public void SetOnItemClickListener(IGeneralItemClickListener pGeneralChangeListener) {
        onItemClickGeneralChangeListener = pGeneralChangeListener;
    }

    public RequestGroup getItem(int position) {
        return visibleItems.get(position);
    }

    public void AddRange(List<RequestGroup> pvisibleItems) {
        // filterItems below rebuilds visibleItems from allItems, so the visible result depends
        // only on allItems and the current filter.
        visibleItems.addAll(pvisibleItems);
        allItems.addAll(pvisibleItems);
        filterItems();
        notifyDataSetChanged();
    }

    /**
     * Scans only the visible rows, so checked groups hidden by the current filter are not
     * returned.
     */
    public List<RequestGroup> GetSelectedItems() {
        List<RequestGroup> result = new ArrayList<>();
        for (int i = 0; i < this.getItemCount(); i++) {
            RequestGroup item = getItem(i);
            if (item.isChecked())
                result.add(item);
        }
        return result;
    }

    public void setFilterText(String pfilterText) {
        filterText = pfilterText;
        filterItems();
    }

    private void filterItems() {
        visibleItems.clear();
        // With no filter the notification is immediate; the filtered branch posts it through a
        // Handler instead.
        if (filterText == null || filterText.length() == 0) {
            visibleItems.addAll(allItems);
            notifyDataSetChanged();
        } else {
            for (RequestGroup item : allItems) {
                String itemText = item.getName();
                boolean isContain = false;
                if (itemText != null) {
                    // Case-insensitive substring match on the name; e.g. filter "ab" keeps "Lab
                    // Tests" and drops "Kits". Items with a null name never match.
                    if (itemText.toLowerCase().contains(filterText.toLowerCase()))
                        isContain = true;
                }
                if (isContain)
                    visibleItems.add(item);
            }
            NotifyDataChanged();
        }
    }

    public boolean isFilterActive() {
        return filterText != null && filterText.length() > 0;
    }

    public String getFilterText() {
        return filterText;
    }

    private void NotifyDataChanged() {
        // new Handler() binds to the calling thread's Looper, so setFilterText or AddRange with an
        // active filter must run on a thread that has one.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                notifyDataSetChanged();
            }
        };
        handler.post(r);
    }

    private void AddEventHandlers(final ViewHolder viewHolder) {
        viewHolder.viewRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the adapter position stored by onBindViewHolder, so it always matches
                // the item currently bound to this row.
                int position = (int) view.getTag();
                RequestGroup item = getItem(position);
                if (onItemClickGeneralChangeListener != null) {
                    onItemClickGeneralChangeListener.OnClick(item);
                }

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_view_request_group, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);
        AddEventHandlers(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RequestGroup item = getItem(position);
        if (viewHolder.viewRow == null) {
            viewHolder.viewRow = layoutInflater.inflate(R.layout.list_view_request_group, null);
            viewHolder = new ViewHolder(viewHolder.viewRow);
            viewHolder.viewRow.setTag(viewHolder);
        }
        // Overwrites any earlier tag with the position that AddEventHandlers reads back on click.
        viewHolder.viewRow.setTag(position);
        viewHolder.NameTextView.setText(item.getName());
        // Counts are doubles truncated to int for the bar; e.g. required 10.5 and covered 3.7 give
        // max 10 and progress 3.
        viewHolder.ProgressBar.setMax((int) item.getRequiredCount());
        viewHolder.ProgressBar.setProgress((int) item.getCoveredCount());


        String completedCountText = BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(item.getCoveredCount());
        String requiredCountText = BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(item.getRequiredCount());
        // Remaining amount; e.g. covered 3 and required 5 render "3 completed / 5 required (2)"
        // with the (2) in red.
        double diffValue = item.getRequiredCount() - item.getCoveredCount();
        String diffText = BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(diffValue);
        String diffForegroundColor = "red";

        // Only an exact zero difference switches the bracketed number to #88C734.
        if (diffValue == 0)
            diffForegroundColor = "#88C734";

        String htmlText = completedCountText + " completed / " + requiredCountText + " required" +
                "<font color='" + diffForegroundColor + "'> (" + diffText + ")</font>";
        // Html.fromHtml is needed so the font tag colours only the bracketed difference rather
        // than appearing as literal text.
        viewHolder.RequestStatusTextView.setText(Html.fromHtml(htmlText));
        viewHolder.PercentageTextView.setText(item.getPercentage() + "%");

        // Alternating backgrounds: rows at odd positions use the _even selector drawable, rows at
        // even positions the default one.
        int ViewResourceId = position % 2 == 1 ? R.drawable.default_list_rectangle_selector_even : R.drawable.default_list_rectangle_selector;
        viewHolder.MainLayout.setBackgroundResource(ViewResourceId);
        // Selected state mirrors the item's checked flag, which is what GetSelectedItems collects.
        viewHolder.viewRow.setSelected(item.isChecked());

        // Both branches set the strip's visibility and colour because recycled holders keep
        // whatever the previous binding gave them.
        if(item.getRequiredCount() == item.getCoveredCount()){
            viewHolder.LeftStrip.setVisibility(View.VISIBLE);
            viewHolder.LeftStrip.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            // setProgressTintList only exists from API 21, so older devices keep the default bar
            // colour.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent));
                viewHolder.ProgressBar.setProgressTintList(colorStateList);
            }
        }
        else {
            viewHolder.LeftStrip.setVisibility(View.VISIBLE);
            viewHolder.LeftStrip.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red));
                viewHolder.ProgressBar.setProgressTintList(colorStateList);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.visibleItems.size();
    }

    public void clear() {
        visibleItems.clear();
        allItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views once at creation so each bind only sets their contents.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private View viewRow;
        private TextView PercentageTextView;
        private TextView RequestStatusTextView;
        private TextView NameTextView = null;
        private View MainLayout = null;
        private ProgressBar ProgressBar;
        private View LeftStrip;

        public ViewHolder(View row) {
            super(row);
            viewRow = row;
            PercentageTextView = (TextView)viewRow.findViewById(R.id.PercentageTextView);
            ProgressBar = (ProgressBar) viewRow.findViewById(R.id.ProgressBar);
            RequestStatusTextView = (TextView)viewRow.findViewById(R.id.RequestStatusTextView);
            NameTextView = (TextView) viewRow.findViewById(R.id.NameTextView);
            MainLayout = viewRow.findViewById(R.id.MainLayout);
            LeftStrip = viewRow.findViewById(R.id.LeftStrip);
        }
    }
}
