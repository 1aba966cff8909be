/*
 * Backs a RecyclerView list of scanned items in two modes: a history layout with remove and re-use
 * actions, and a batch-editing layout that can show per-item success or error results and optional
 * +/- count controls. Click handlers in the inner ViewHolder read and change the shared items
 * list, notify the listeners registered through the setters, and then refresh the list. Adds and
 * removals persist through SaveDataToPreferences, which saves the list of the adapter returned by
 * GlobalAdapters. Configuration setters and the highlight only change fields; rows pick them up on
 * their next bind.
 */
package com.bn.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bn.R;
import com.bn.business.Lng;
import com.bn.helpers.BaseFunctions;
import com.bn.helpers.GlobalAdapters;
import com.bn.interfaces.IScanerScannedEventListener;
import com.bn.model.SuperScannedItem;
import com.bn.storage.StorageHelper;

import java.util.ArrayList;
import java.util.List;

public class ScannerBatchHistoryListViewAdapter<T extends SuperScannedItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String LogTag = getClass().getName();
    /**
     * Called with the tapped item when its re-use label is clicked; stays null until set, and
     * clicks are then ignored.
     */
    private IScanerScannedEventListener iScanerScannedEventListener = null;
    /**
     * Uses the same interface as the re-use listener but fires on remove, before the item leaves
     * the list.
     */
    private IScanerScannedEventListener iRemoveItemEventListener = null;

    /**
     * Holds the list reference passed to the constructor, so every add and remove here also
     * changes the caller's list.
     */
    private final List<T> items;
    private Context context;
    /**
     * Passed to GetSeparatedValues as its count argument when a row's barcode text is built.
     */
    private int maxValuesCount = 1;
    private boolean isBatchEditingLayout;
    private LayoutInflater layoutInflater;
    private boolean processingMode;
    /**
     * Compared by reference in onBindViewHolder, so only this exact object is highlighted, not an
     * equal copy.
     */
    private SuperScannedItem highlightedItem;
    private boolean allowSettingItemCount;

    public ScannerBatchHistoryListViewAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Refills the existing list in place rather than replacing it, because the field is final and
     * shared with the caller. The refresh is posted, not run at once.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        NotifyDataChanged();
    }

    //Interfaces
    public void SetOnReuseClickListener(IScanerScannedEventListener iScanerScannedEventListener) {
        this.iScanerScannedEventListener = iScanerScannedEventListener;
    }

    public void SetOnRemoveClickListener(IScanerScannedEventListener iRemoveItemEventListener) {
        this.iRemoveItemEventListener = iRemoveItemEventListener;
    }

    //Config
    public void SetMaxCount(int maxValuesCount) {
        this.maxValuesCount = maxValuesCount;
        notifyDataSetChanged();
    }

    public void SetBatchLayout(boolean isBatchEditingLayout) {
        this.isBatchEditingLayout = isBatchEditingLayout;
        NotifyDataChanged();
    }

    public void SetProcessingMode(boolean processingMode) {
        this.processingMode = processingMode;
        NotifyDataChanged();
    }

    public void DeleteAllItems() {
        // Removes the head item until the list is empty, then saves and refreshes once; an empty
        // list skips the loop.
        while(getItemCount() > 0){
            items.remove(getItem(0));
        }
        SaveDataToPreferences();
        notifyDataSetChanged();
    }

    /**
     * The refresh runs before the save; the save goes through the global adapter's items.
     */
    private void removeItem(int index) {
        T itemToRemove = getItem(index);
        items.remove(itemToRemove);
        notifyDataSetChanged();
        SaveDataToPreferences();
    }

    private T getItem(int index) {
        return items.get(index);
    }

    public void AddRange(List<T> items) {
        for (T i : items) {
            this.items.add(i);
        }
        notifyDataSetChanged();
        SaveDataToPreferences();
    }

    /**
     * Builds a new list, so callers can change the result without touching the adapter's items.
     */
    public List<T> GetAllItems() {
      List<T> allItems = new ArrayList<>();
        T item;
        for (int i = 0; i < getItemCount(); i++) {
            item = getItem(i);
            allItems.add(item);
        }
        return allItems;
    }

    public void InsertOnTop(T item) {
        items.add(0, item);
        notifyDataSetChanged();
        SaveDataToPreferences();
    }

    /**
     * Static, so it saves whatever adapter GlobalAdapters returns, not necessarily the instance
     * that called it.
     */
    public static void SaveDataToPreferences() {
        StorageHelper.LastScannedItems_OLD.save(GlobalAdapters.getBarcodesBatchHistoryListViewAdapter().GetAllItems());
    }

    private void NotifyDataChanged() {
        //Posts the refresh so it runs later on the current thread's looper
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Non-static inner class, so its click handlers can reach the adapter's items, listeners and
     * refresh methods.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View viewRow;
        private TextView BarcodeTextView;
        private ImageButton RemoveImageButton;
        private TextView ErrorTextView;
        private TextView SuccessTextView;
        private TextView ReuseTextView;
        private LinearLayout MainLayout;
        private LinearLayout ItemCountLinearLayout;
        private TextView CountTextView;
        private Button CountMinusButton;
        private Button CountPlusButton;

        public ViewHolder(View v) {
            super(v);

            viewRow = v;
            BarcodeTextView = viewRow.findViewById(R.id.BarcodeTextView);
            RemoveImageButton = viewRow.findViewById(R.id.RemoveImageButton);
            ErrorTextView = viewRow.findViewById(R.id.ErrorTextView);
            SuccessTextView = viewRow.findViewById(R.id.SuccessTextView);
            ReuseTextView = viewRow.findViewById(R.id.ReuseTextView);
            MainLayout = viewRow.findViewById(R.id.MainLayout);
            ItemCountLinearLayout = viewRow.findViewById(R.id.ItemCountLinearLayout);
            CountTextView = viewRow.findViewById(R.id.CountTextView);
            CountMinusButton = viewRow.findViewById(R.id.CountMinusButton);
            CountPlusButton = viewRow.findViewById(R.id.CountPlusButton);

            ReuseTextView.setText(Lng.INSTANCE.localize("RE-USE"));
            ErrorTextView.setText(Lng.INSTANCE.localize("Error Item not created"));
            SuccessTextView.setText(Lng.INSTANCE.localize("Done"));

            RemoveImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // rebound; the guard stops a stale click from indexing the list.
                    int indexToRemove = getAdapterPosition();
                    if (indexToRemove == RecyclerView.NO_POSITION) return;

                    // The listener is called while the item is still in the list.
                    if (iRemoveItemEventListener != null) {
                        T itemToRemove = getItem(indexToRemove);
                        iRemoveItemEventListener.OnScanned(itemToRemove);
                    }

                    // removeItem already refreshes and saves; NotifyDataChanged then posts a
                    // second refresh.
                    removeItem(indexToRemove);
                    NotifyDataChanged();
                }
            });

            ReuseTextView.setOnClickListener(
                    view -> {
                        int indexToReuse = getAdapterPosition();
                        if (indexToReuse == RecyclerView.NO_POSITION) return;
                        T itemToReuse = getItem(indexToReuse);

                        if (iScanerScannedEventListener != null)
                            iScanerScannedEventListener.OnScanned(itemToReuse);
                    }
            );

            CountPlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Non-numeric text is reset to "1" without updating the item's count.
                    if(!BaseFunctions.IsDouble(CountTextView.getText().toString())){
                        CountTextView.setText("1");
                        return;
                    }

                    // Example: text "2" parses to 2.0, becomes 3.0, is written back through the
                    // formatter and stored on the item.
                    Double value = Double.parseDouble(CountTextView.getText().toString());
                    value = value + 1;
                    CountTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(value));
                    CountTextView.setError(null);

                    // The item is looked up by layout position, not adapter position, and there is
                    // no NO_POSITION check here.
                    int layoutPosition = getLayoutPosition();
                    T item = getItem(layoutPosition);
                    // The new count lives only on the item object; this handler does not call
                    // SaveDataToPreferences.
                    item.batchProcessingCount = value;
                    notifyDataSetChanged();
                }
            });

            CountMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!BaseFunctions.IsDouble(CountTextView.getText().toString())){
                        CountTextView.setText("1");
                        return;
                    }

                    Double value = Double.parseDouble(CountTextView.getText().toString());
                    // Mirror of the plus handler. Example: text "1" becomes 0.0.
                    value = value - 1;
                    CountTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(value));
                    CountTextView.setError(null);

                    int layoutPosition = getLayoutPosition();
                    T item = getItem(layoutPosition);
                    item.batchProcessingCount = value;
                    notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params, but not attached, because
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_view_barcode_batch_history_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        T item = getItem(position);

        if (viewHolder.viewRow == null) {
            viewHolder.viewRow = layoutInflater.inflate(R.layout.list_view_barcode_batch_history_item, null);
            viewHolder = new ViewHolder(viewHolder.viewRow);
            viewHolder.viewRow.setTag(viewHolder);
        }

        viewHolder.RemoveImageButton.setTag(position);
        viewHolder.ReuseTextView.setTag(position);

        // In batch layout, re-use is hidden. Success shows only in processing mode for an already
        // processed item with null or empty error text. The error label shows for a processed item
        // with non-empty text, so at most one of the two is visible.
        if (isBatchEditingLayout) {
            viewHolder.ReuseTextView.setVisibility(View.GONE);

            if (processingMode && item.isBatchAlreadyProcessed == true && (item.batchProcessErrorText == null || item.batchProcessErrorText.equals(""))) {
                viewHolder.SuccessTextView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.SuccessTextView.setVisibility(View.GONE);
            }

            if (processingMode && item.isBatchAlreadyProcessed == true && item.batchProcessErrorText != null && !item.batchProcessErrorText.equals("")) {
                viewHolder.ErrorTextView.setText(item.batchProcessErrorText);
                viewHolder.ErrorTextView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ErrorTextView.setVisibility(View.GONE);
            }
        } else {
            // History layout: both actions show and all processing results are hidden.
            viewHolder.RemoveImageButton.setVisibility(View.VISIBLE);
            viewHolder.ReuseTextView.setVisibility(View.VISIBLE);
            viewHolder.SuccessTextView.setVisibility(View.GONE);
            viewHolder.ErrorTextView.setVisibility(View.GONE);
        }

        // Runs in both layouts, so the remove button is always visible.
        viewHolder.RemoveImageButton.setVisibility(View.VISIBLE);

        // Uses plain string conversion of the count, not the formatter the +/- buttons use.
        viewHolder.CountTextView.setText(item.batchProcessingCount + "");
        // The count row shows only after setAllowSettingItemCount(true).
        viewHolder.ItemCountLinearLayout.setVisibility(allowSettingItemCount?View.VISIBLE:View.GONE);

        viewHolder.BarcodeTextView.setTag(position);
        viewHolder.BarcodeTextView.setText(item.GetSeparatedValues("; ", maxValuesCount));
        // Resets to white first because rows are recycled; without it a reused row would keep an
        // earlier green highlight.
        viewHolder.MainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

        if (highlightedItem == item) viewHolder.MainLayout.setBackgroundColor(context.getResources().getColor(R.color.lightGreen));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only stores the item; the green background appears on the next bind, not at once.
     */
    public void HighlightItem(SuperScannedItem item) {
        this.highlightedItem = item;
    }

    public void ClearHighlightion() {
        this.highlightedItem = null;
    }

    /**
     * Does not refresh the list; rows change on their next bind.
     */
    public void setAllowSettingItemCount(boolean allowSettingItemCount) {
        this.allowSettingItemCount = allowSettingItemCount;
    }
}
