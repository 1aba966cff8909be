/*
 * Binds ActivityScannerBarcodeViewModel to the scanner history list by feeding the value of its
 * historyAdapter LiveData into HistoryItemsListView. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind, and executeBindings then reads the adapter again and sets it
 * on the list. Slot 0 watches the LiveData only after a lifecycle owner has been set on the
 * binding.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentScannerHistoryBindingImpl extends FragmentScannerHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, both bound views are located through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 is the adapter LiveData, 0x2 a new view model and 0x4 a full invalidation;
     * invalidateAll at the end of the constructor replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentScannerHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentScannerHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot matches the single watched LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.HistoryItemsListView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id setViewModel reports through notifyPropertyChanged; any other id returns
        // false.
        if (1 == variableId) {
            setViewModel((com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistoryAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.scanner.fragmentScannerHistory.AdapterScannerHistoryItems>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.scanner.fragmentScannerHistory.AdapterScannerHistoryItems> ViewModelHistoryAdapter, int fieldId) {
        // A LiveData change reports fieldId 0; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes arriving during the pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bn.activities.scanner.fragmentScannerHistory.AdapterScannerHistoryItems viewModelHistoryAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<com.bn.activities.scanner.fragmentScannerHistory.AdapterScannerHistoryItems> viewModelHistoryAdapter = null;
        com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel viewModel = mViewModel;

        // Any of the three bits triggers the read, e.g. a new model sets 0x2 and 0x2 & 0x7 is
        // nonzero; re-registering on each pass keeps slot 0 on the LiveData the current model
        // returns.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.historyAdapter
                    viewModelHistoryAdapter = viewModel.getHistoryAdapter();
                }
                updateLiveDataRegistration(0, viewModelHistoryAdapter);


                if (viewModelHistoryAdapter != null) {
                    // read viewModel.historyAdapter.getValue()
                    viewModelHistoryAdapterGetValue = viewModelHistoryAdapter.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list receives null when the model, the LiveData or its value is null.
            this.HistoryItemsListView.setAdapter(viewModelHistoryAdapterGetValue);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.historyAdapter
//   flag 1 (0x2L): viewModel
//   flag 2 (0x4L): null
// end flag mapping
