/*
 * Keeps the views of the scanned-items audit layout in step with a SharedViewModelListDetail. The
 * public constructor maps the inflated view tree into a seven-slot array, hands six of those views
 * to the superclass, creates the click callback and marks everything dirty. Each observed LiveData
 * (refresh state, filter row visibility, filter text, empty-page flag, adapter) reports changes
 * through onFieldChange, which sets one bit in mDirtyFlags; setViewModel sets its own bit.
 * executeBindings then takes and clears those bits under the lock, re-reads only the paths whose
 * bits are set, re-registers the observers and pushes the values into the views. Clicks on the
 * clear-filter button come back through _internalCallbackOnClick.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

/**
 * It implements the callback listener so that the OnClickListener built in the constructor with
 * source id 1 can route clicks back into this object.
 */
public class FragmentAuditScannedItemsBindingImpl extends FragmentAuditScannedItemsBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // NoItemsScreen has an id but no binding expression, so it is listed here to give it slot
        // 6 of the bindings array; otherwise mapBindings would not locate it.
        sViewsWithIds.put(R.id.NoItemsScreen, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is the one click listener for the clear-filter button. It is created once in the
     * constructor and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentAuditScannedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots. Index 0 is the root RelativeLayout, 1 to 5 are the views
        // carrying binding tags, and 6 is NoItemsScreen from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAuditScannedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of local observable fields. It matches the LiveData
        // registration slots 0 to 4 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // The layout tags were needed only so mapBindings could find these views, so they are
        // cleared once the views are mapped.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Records this binding on the root view, so a later lookup on the same root finds this
        // binding rather than building a second one.
        setRootTag(root);
        // listeners
        mCallback10 = new com.bn.generated.callback.OnClickListener(this, 1);
        // The first pass must read every path and attach the click listener, so all bits are
        // forced dirty before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. Every mask in executeBindings includes it, so
                // plain assignment (not OR) is enough to force every branch.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it inline, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false so the
        // caller knows nothing was applied.
        if (1 == variableId) {
            setViewModel((com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail ViewModel) {
        // The model is stored before its bit is set. Bit 0x20 is in every read mask but not in the
        // 0x40-only listener check, so a new model re-reads all five LiveData paths without
        // reattaching the listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of bindable property id 1, the viewModel variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 refresh state, 1 filter
        // row, 2 filter text, 3 empty page, 4 adapter. Returning true makes the base class
        // schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelScannedItemsViewModelDataProviderFilterRowVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelScannedItemsViewModelDataProviderFilterValueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScannedItemsViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelScannedItemsViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.audit.auditDetail.ui.AdapterScannedItems>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<Boolean> ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 is picked up only by the 0x61
        // mask, so just the refresh state is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScannedItemsViewModelDataProviderFilterRowVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelScannedItemsViewModelDataProviderFilterRowVisible, int fieldId) {
        // Bit 0x2 matches the 0x66 and 0x62 masks, so only the data provider and its filter row
        // visibility are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScannedItemsViewModelDataProviderFilterValueText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScannedItemsViewModelDataProviderFilterValueText, int fieldId) {
        // Bit 0x4 matches the 0x66 and 0x64 masks, so only the data provider and its filter text
        // are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScannedItemsViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelScannedItemsViewModelEmptyPageVisible, int fieldId) {
        // Bit 0x8 matches only the 0x68 mask, which drives both the list and NoItemsScreen.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScannedItemsViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.audit.auditDetail.ui.AdapterScannedItems> ViewModelScannedItemsViewModelAdapter, int fieldId) {
        // Bit 0x10 matches only the 0x70 mask, so only the adapter is re-read and reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change reported while this pass
            // runs therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Boolean> ViewModelScannedItemsViewModelDataProviderFilterRowVisible = null;
        java.lang.Boolean ViewModelScannedItemsViewModelDataProviderFilterRowVisibleGetValue = null;
        boolean ViewModelScannedItemsViewModelDataProviderFilterRowVisibleGetValueSafeUnboxViewModelScannedItemsViewModelDataProviderFilterRowVisibleGetValue = false;
        com.bn.activities.audit.auditDetail.ui.ScannedItemsProvider ViewModelScannedItemsViewModelDataProvider = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScannedItemsViewModelDataProviderFilterValueText = null;
        java.lang.String viewModelFilterValueText = null;
        androidx.lifecycle.MutableLiveData<Boolean> ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing = null;
        java.lang.Boolean ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue = null;
        boolean ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshingGetValueSafeUnboxViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue = false;
        com.bn.activities.audit.auditDetail.ui.ListScannedItemsViewModel ViewModelScannedItemsViewModel = null;
        androidx.lifecycle.MutableLiveData<Boolean> ViewModelScannedItemsViewModelEmptyPageVisible = null;
        java.lang.Boolean ViewModelScannedItemsViewModelEmptyPageVisibleGetValue = null;
        boolean ViewModelScannedItemsViewModelEmptyPageVisibleGetValueSafeUnboxViewModelScannedItemsViewModelEmptyPageVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<com.bn.activities.audit.auditDetail.ui.AdapterScannedItems> ViewModelScannedItemsViewModelAdapter = null;
        com.bn.activities.audit.auditDetail.ui.AdapterScannedItems ViewModelScannedItemsViewModelAdapterValue = null;
        // The field is read once into a local, so the whole pass works from one model reference.
        com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail viewModel = mViewModel;

        // 0x7f is every bit, so the model chain is read whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

                // With a null model every read below stays null, and the boolean values fall back
                // to false.
                if (viewModel != null) {
                    // read viewModel.scannedItemsViewModel
                    ViewModelScannedItemsViewModel = viewModel.getScannedItemsViewModel();
                }

            // For example, a change to the refresh LiveData sets 0x1. Since 0x1 & 0x61 is nonzero
            // this branch runs, while 0x1 & 0x66, 0x68 and 0x70 are all zero, so those branches
            // are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModelScannedItemsViewModel != null) {
                        // read viewModel.scannedItemsViewModel.swipeRefreshLayout_isRefreshing
                        ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing = ViewModelScannedItemsViewModel.getSwipeRefreshLayout_isRefreshing();
                    }

                    // Registering even when the LiveData is null drops any observer left in slot 0
                    // from a previous model.
                    updateLiveDataRegistration(0, ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing);


                    // safeUnbox below turns a missing LiveData or an unset value into false, so
                    // the refresh indicator is switched off in that case.
                    if (ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read viewModel.scannedItemsViewModel.swipeRefreshLayout_isRefreshing.getValue()
                        ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue = ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                    }

                    // read safeUnbox(viewModel.scannedItemsViewModel.swipeRefreshLayout_isRefreshing.getValue())
                    ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshingGetValueSafeUnboxViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue);
            }
            // The data provider feeds two outputs. It is fetched once when either the filter row
            // bit (0x2) or the filter text bit (0x4) is set.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (ViewModelScannedItemsViewModel != null) {
                        // read viewModel.scannedItemsViewModel.dataProvider
                        ViewModelScannedItemsViewModelDataProvider = ViewModelScannedItemsViewModel.getDataProvider();
                    }


                // If the provider is null, slot 1 is unregistered and the row visibility unboxes
                // to false.
                if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModelScannedItemsViewModelDataProvider != null) {
                        // read viewModel.scannedItemsViewModel.dataProvider.filterRowVisible
                        ViewModelScannedItemsViewModelDataProviderFilterRowVisible = ViewModelScannedItemsViewModelDataProvider.getFilterRowVisible();
                    }

                    updateLiveDataRegistration(1, ViewModelScannedItemsViewModelDataProviderFilterRowVisible);


                    if (ViewModelScannedItemsViewModelDataProviderFilterRowVisible != null) {
                        // read viewModel.scannedItemsViewModel.dataProvider.filterRowVisible.getValue()
                        ViewModelScannedItemsViewModelDataProviderFilterRowVisibleGetValue = ViewModelScannedItemsViewModelDataProviderFilterRowVisible.getValue();
                    }

                    // read safeUnbox(viewModel.scannedItemsViewModel.dataProvider.filterRowVisible.getValue())
                    ViewModelScannedItemsViewModelDataProviderFilterRowVisibleGetValueSafeUnboxViewModelScannedItemsViewModelDataProviderFilterRowVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelScannedItemsViewModelDataProviderFilterRowVisibleGetValue);
                }
                // If either the LiveData or its value is null, viewModelFilterValueText stays null
                // and is passed to setText as null.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (ViewModelScannedItemsViewModelDataProvider != null) {
                            // read viewModel.scannedItemsViewModel.dataProvider.filterValueText
                            ViewModelScannedItemsViewModelDataProviderFilterValueText = ViewModelScannedItemsViewModelDataProvider.getFilterValueText();
                        }

                        updateLiveDataRegistration(2, ViewModelScannedItemsViewModelDataProviderFilterValueText);


                        if (ViewModelScannedItemsViewModelDataProviderFilterValueText != null) {
                            // read viewModel.scannedItemsViewModel.dataProvider.filterValueText.getValue()
                            viewModelFilterValueText = ViewModelScannedItemsViewModelDataProviderFilterValueText.getValue();
                        }
                }
            }
            // The empty-page value is read once here and feeds two views further down.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModelScannedItemsViewModel != null) {
                        // read viewModel.scannedItemsViewModel.emptyPageVisible
                        ViewModelScannedItemsViewModelEmptyPageVisible = ViewModelScannedItemsViewModel.getEmptyPageVisible();
                    }

                    updateLiveDataRegistration(3, ViewModelScannedItemsViewModelEmptyPageVisible);


                    if (ViewModelScannedItemsViewModelEmptyPageVisible != null) {
                        // read viewModel.scannedItemsViewModel.emptyPageVisible.getValue()
                        ViewModelScannedItemsViewModelEmptyPageVisibleGetValue = ViewModelScannedItemsViewModelEmptyPageVisible.getValue();
                    }

                    // read safeUnbox(viewModel.scannedItemsViewModel.emptyPageVisible.getValue())
                    ViewModelScannedItemsViewModelEmptyPageVisibleGetValueSafeUnboxViewModelScannedItemsViewModelEmptyPageVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelScannedItemsViewModelEmptyPageVisibleGetValue);
            }
            // A null LiveData or a null value leaves the adapter null, and that null is passed to
            // setAdapter.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModelScannedItemsViewModel != null) {
                        // read viewModel.scannedItemsViewModel.adapter
                        ViewModelScannedItemsViewModelAdapter = ViewModelScannedItemsViewModel.getAdapter();
                    }

                    updateLiveDataRegistration(4, ViewModelScannedItemsViewModelAdapter);


                    if (ViewModelScannedItemsViewModelAdapter != null) {
                        // read viewModel.scannedItemsViewModel.adapter.getValue()
                        ViewModelScannedItemsViewModelAdapterValue = ViewModelScannedItemsViewModelAdapter.getValue();
                    }
            }
        }
        // Only a full invalidate attaches the listener. The callback reads the model at click
        // time, so it does not need reattaching when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback10);
        }
        // Shares the 0x64 mask with the read branch, so the text is set only in passes that
        // actually read it.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelFilterValueText);
        }
        // The unboxed filter-row value is false whenever the model, provider or LiveData is
        // missing.
        if ((dirtyFlags & 0x62L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, ViewModelScannedItemsViewModelDataProviderFilterRowVisibleGetValueSafeUnboxViewModelScannedItemsViewModelDataProviderFilterRowVisibleGetValue);
        }
        // Shares the 0x70 mask with the adapter read, so the RecyclerView gets a new adapter only
        // when that path is dirty.
        if ((dirtyFlags & 0x70L) != 0) {

            this.ItemsListView.setAdapter(ViewModelScannedItemsViewModelAdapterValue);
        }
        // Both calls take the same unboxed empty-page value, so the list and NoItemsScreen always
        // update together from a single read.
        if ((dirtyFlags & 0x68L) != 0) {

                com.bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, ViewModelScannedItemsViewModelEmptyPageVisibleGetValueSafeUnboxViewModelScannedItemsViewModelEmptyPageVisibleGetValue);
                com.bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, ViewModelScannedItemsViewModelEmptyPageVisibleGetValueSafeUnboxViewModelScannedItemsViewModelEmptyPageVisibleGetValue);
        }
        // Uses the refresh value unboxed in the 0x61 branch, where false stands for any null along
        // the path.
        if ((dirtyFlags & 0x61L) != 0) {

            this.swipeRefreshLayout.setRefreshing(ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshingGetValueSafeUnboxViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.scannedItemsViewModel.dataProvider != null
        boolean ViewModelScannedItemsViewModelDataProviderJavaLangObjectNull = false;
        // viewModel.scannedItemsViewModel.dataProvider
        com.bn.activities.audit.auditDetail.ui.ScannedItemsProvider ViewModelScannedItemsViewModelDataProvider = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail viewModel = mViewModel;
        // viewModel.scannedItemsViewModel
        com.bn.activities.audit.auditDetail.ui.ListScannedItemsViewModel ViewModelScannedItemsViewModel = null;
        // viewModel.scannedItemsViewModel != null
        boolean ViewModelScannedItemsViewModelJavaLangObjectNull = false;



        // Walks model, scanned-items view model and data provider, and stops at the first null, so
        // a click before a model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModelScannedItemsViewModel = viewModel.getScannedItemsViewModel();

            ViewModelScannedItemsViewModelJavaLangObjectNull = (ViewModelScannedItemsViewModel) != (null);
            if (ViewModelScannedItemsViewModelJavaLangObjectNull) {


                ViewModelScannedItemsViewModelDataProvider = ViewModelScannedItemsViewModel.getDataProvider();

                ViewModelScannedItemsViewModelDataProviderJavaLangObjectNull = (ViewModelScannedItemsViewModelDataProvider) != (null);
                if (ViewModelScannedItemsViewModelDataProviderJavaLangObjectNull) {




                    // Only this call acts on the click. It uses the model chain as it is at click
                    // time, not values cached by executeBindings.
                    ViewModelScannedItemsViewModelDataProvider.onClearFiltersClicked();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.scannedItemsViewModel.swipeRefreshLayout_isRefreshing
        flag 1 (0x2L): viewModel.scannedItemsViewModel.dataProvider.filterRowVisible
        flag 2 (0x4L): viewModel.scannedItemsViewModel.dataProvider.filterValueText
        flag 3 (0x8L): viewModel.scannedItemsViewModel.emptyPageVisible
        flag 4 (0x10L): viewModel.scannedItemsViewModel.adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
