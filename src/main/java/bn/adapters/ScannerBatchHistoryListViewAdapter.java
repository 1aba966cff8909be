/*
 * Shows a history of scanned items in a RecyclerView, with per-row buttons to reuse or remove an
 * entry, and saves the list through StorageHelper after most content changes. Two flags switch the
 * row layout: batch editing hides the reuse button, and processing mode within it hides removal
 * and shows each item's batch result as success or error text. Rows store their adapter position
 * in the button and barcode view tags. The click listeners, re-created on each bind, read that tag
 * to find the item. One item can be marked by reference for a light green background, which
 * appears on its next bind.
 */
package bn.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bn.business.Lng;
import bn.helpers.GlobalAdapters;
import bn.interfaces.IScanerScannedEventListener;
import bn.model.SuperScannedItem;
import bn.storage.StorageHelper;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class ScannerBatchHistoryListViewAdapter<T extends SuperScannedItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String LogTag = this.getClass().getName();
    private Context context;
    private IScanerScannedEventListener iScanerScannedEventListener = null;
    private IScanerScannedEventListener iRemoveItemEventListener = null;

    private boolean isBatchEditingLayout;
    private boolean processingMode;
    /**
     * Passed to GetSeparatedValues for every row. It starts at 1 and changes only through
     * SetMaxCount.
     */
    private int maxValuesCount = 1;

    /**
     * The caller's list itself, not a copy, so every change here writes through to it.
     */
    private final List<T> items;
    private LayoutInflater layoutInflater;

    public ScannerBatchHistoryListViewAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
    }

    public void setItems(List<T> items) {
        // Replaces the contents in place, because the list reference is final. Unlike the other
        // mutators, this one does not save to storage.
        this.items.clear();
        this.items.addAll(items);

        NotifyDataChanged();
    }

    public void SetOnReuseClickListener(IScanerScannedEventListener iScanerScannedEventListener) {
        this.iScanerScannedEventListener = iScanerScannedEventListener;
    }

    public void SetOnRemoveClickListener(IScanerScannedEventListener iScanerScannedEventListener) {
        this.iRemoveItemEventListener = iScanerScannedEventListener;
    }

    public void SetMaxCount(int maxCount) {
        this.maxValuesCount = maxCount;
        // Refreshes at once, while the flag setters below post their refresh through a Handler.
        notifyDataSetChanged();
    }

    public void SetBatchLayout(boolean flag) {
        this.isBatchEditingLayout = flag;
        NotifyDataChanged();
    }

    public void SetProcessingMode(boolean flag) {
        this.processingMode = flag;
        NotifyDataChanged();
    }

    public void DeleteAllItems() {
        // Removes the first element by value until the count is zero, then saves the now empty
        // list once.
        while (getItemCount() > 0) {
            items.remove(getItem(0));
        }
        SaveDataToPreferences();
        notifyDataSetChanged();
    }

    private void removeItem(int position) {
        T item = getItem(position);
        items.remove(item);
        // Notifies before saving. The save reads the list through GlobalAdapters rather than
        // through this instance.
        notifyDataSetChanged();
        SaveDataToPreferences();
    }

    private T getItem(int position) {
        return (items.get(position));
    }

    public void AddRange(List<T> items) {
        for (T item : items) {
            this.items.add(item);
        }
        notifyDataSetChanged();
        SaveDataToPreferences();
    }

    public List<T> GetAllItems() {
        ArrayList<T> allItems = new ArrayList<T>();
        for (int i = 0; i < getItemCount(); i++) {
            allItems.add(getItem(i));
        }
        return allItems;
    }

    public void InsertOnTop(T item) {
        this.items.add(0, item);
        notifyDataSetChanged();
        SaveDataToPreferences();
    }

    /**
     * Static, so it saves the items of whichever adapter GlobalAdapters returns, not those of the
     * calling instance. Changes on this adapter reach storage only when it is that registered
     * adapter. GetAllItems hands over a new list holding the same item objects.
     */
    public static void SaveDataToPreferences() {
        StorageHelper.LastScannedItems.save(GlobalAdapters.getBarcodesBatchHistoryListViewAdapter().GetAllItems());
    }

    /**
     * The Handler binds to the calling thread's Looper, so the refresh runs after the current
     * message finishes.
     */
    private void NotifyDataChanged() {
        Handler refresh = new Handler();
        refresh.post(new Runnable() {
            public void run() {
                ScannerBatchHistoryListViewAdapter.this.notifyDataSetChanged();
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_view_barcode_batch_history_item, parent, false);

        return (new ViewHolder(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        T item = getItem(position);
        if (viewHolder.viewRow == null) {
            viewHolder.viewRow = layoutInflater.inflate(R.layout.list_view_barcode_batch_history_item, null);
            viewHolder = new ViewHolder(viewHolder.viewRow);
            viewHolder.viewRow.setTag(viewHolder);
        }

        // Position tags let the listeners created below resolve the item at click time.
        viewHolder.RemoveImageButton.setTag(position);
        viewHolder.ReuseTextView.setTag(position);

        // Batch layout: reuse is hidden and removal is hidden while processing. After processing,
        // an item shows Done when it has no error text, and its error text otherwise. Outside
        // processing, neither status shows.
        if (isBatchEditingLayout) {
            viewHolder.ReuseTextView.setVisibility(View.GONE);
            viewHolder.RemoveImageButton.setVisibility(processingMode ? View.GONE : View.VISIBLE);
            // Null and empty error text both count as success. The two conditions are
            // complementary, so at most one status view is visible.
            if (processingMode && item.isBatchAlreadyProcessed && (item.batchProcessErrorText == null || item.batchProcessErrorText.equals("")))
                viewHolder.SuccessTextView.setVisibility(View.VISIBLE);
            else
                viewHolder.SuccessTextView.setVisibility(View.GONE);
            if (processingMode && item.isBatchAlreadyProcessed && (item.batchProcessErrorText != null && !item.batchProcessErrorText.equals(""))) {
                viewHolder.ErrorTextView.setText(item.batchProcessErrorText);
                viewHolder.ErrorTextView.setVisibility(View.VISIBLE);
            } else
                viewHolder.ErrorTextView.setVisibility(View.GONE);
        } else {
            viewHolder.RemoveImageButton.setVisibility(View.VISIBLE);
            viewHolder.ReuseTextView.setVisibility(View.VISIBLE);
            viewHolder.SuccessTextView.setVisibility(View.GONE);
            viewHolder.ErrorTextView.setVisibility(View.GONE);
        }

        viewHolder.BarcodeTextView.setTag(position);
        viewHolder.BarcodeTextView.setText(item.GetSeparatedValues("; ", maxValuesCount));

        // Reset to white first because holders are reused. Without it, a row that once showed the
        // highlighted item would keep the green background.
        viewHolder.MainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

        // Reference comparison, so only the exact object passed to HighlightItem is coloured.
        if (highlightedItem == item)
            viewHolder.MainLayout.setBackgroundColor(context.getResources().getColor(R.color.lightGreen));

        // Each bind replaces the previous listener with a new one.
        viewHolder.RemoveImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                if (iRemoveItemEventListener != null) {
                    T item = getItem(position);
                    // The remove listener receives the item while it is still in the list and the
                    // position still resolves to it.
                    iRemoveItemEventListener.OnScanned(item);
                }
                // removeItem refreshes and saves; after that, one more refresh is posted to the
                // message queue.
                removeItem(position);
                NotifyDataChanged();
            }
        });

        viewHolder.ReuseTextView.setOnClickListener(view -> {
            int clickedPosition = (int) view.getTag();
            // Reuse only reports the item to the listener and leaves the list unchanged.
            T reusedItem = getItem(clickedPosition);
            if (iScanerScannedEventListener != null) {
                iScanerScannedEventListener.OnScanned(reusedItem);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The item drawn with the light green background, compared by reference in onBindViewHolder.
     * Null means no highlight.
     */
    private SuperScannedItem highlightedItem;
    /**
     * Stores the reference without notifying, so the highlight appears only when the row is next
     * bound.
     */
    public void HighlightItem(SuperScannedItem item) {
        highlightedItem = item;
    }

    /**
     * Like HighlightItem, this takes effect only on the next bind.
     */
    public void ClearHighlightion() {
        highlightedItem = null;
    }

    /**
     * Caches the row's views and sets the fixed localized texts of the reuse, error and success
     * labels once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View viewRow;
        private TextView BarcodeTextView;
        private ImageButton RemoveImageButton;
        private LinearLayout MainLayout;
        private TextView ReuseTextView;
        private TextView ErrorTextView;
        private TextView SuccessTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.viewRow = itemView;

            BarcodeTextView = (TextView) viewRow.findViewById(R.id.BarcodeTextView);
            RemoveImageButton = (ImageButton) viewRow.findViewById(R.id.RemoveImageButton);
            ErrorTextView = (TextView) viewRow.findViewById(R.id.ErrorTextView);
            SuccessTextView = (TextView) viewRow.findViewById(R.id.SuccessTextView);
            ReuseTextView = (TextView) viewRow.findViewById(R.id.ReuseTextView);
            MainLayout = (LinearLayout) viewRow.findViewById(R.id.MainLayout);

            ReuseTextView.setText(Lng.INSTANCE.localize("RE-USE"));
            ErrorTextView.setText(Lng.INSTANCE.localize("Error Item not created"));
            SuccessTextView.setText(Lng.INSTANCE.localize("Done"));
        }
    }

}
