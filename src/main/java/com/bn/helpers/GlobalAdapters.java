package com.bn.helpers;

import android.content.Context;

import com.bn.adapters.ScannerBatchHistoryListViewAdapter;
import com.bn.model.SuperScannedItem;
import com.bn.storage.StorageHelper;

import java.util.ArrayList;

/**
 * Adapters shared by several screens: the batch history of the older scanner screens, made on first
 * use from the stored history and kept for the whole app.
 */
public class GlobalAdapters {
    /**
     * Made once and kept for the whole process; stays null until the method that takes a context
     * is called.
     */
    private static ScannerBatchHistoryListViewAdapter<SuperScannedItem> barcodesBatchHistoryListViewAdapter;

    public static ScannerBatchHistoryListViewAdapter<SuperScannedItem> getBarcodesBatchHistoryListViewAdapter(Context context) {
        // Only the first call builds the adapter, so a later context has no effect.
        if (barcodesBatchHistoryListViewAdapter == null) {
            // The application context keeps this long-lived adapter from holding on to an
            // activity.
            barcodesBatchHistoryListViewAdapter = new ScannerBatchHistoryListViewAdapter<>(context.getApplicationContext(),
                    new ArrayList<>(StorageHelper.LastScannedItems_OLD.get(new ArrayList<>())));
        }
        return barcodesBatchHistoryListViewAdapter;
    }

    /**
     * Returns null if the method that takes a context has not run yet.
     */
    public static ScannerBatchHistoryListViewAdapter<SuperScannedItem> getBarcodesBatchHistoryListViewAdapter() {
        return barcodesBatchHistoryListViewAdapter;
    }
}
