/*
 * Binds a scanner list-items screen to an ActivityScannerBarcodeViewModel. It pushes five LiveData
 * values from the model's listItemsViewModel and its dataProvider into a filter bar, a filter
 * text, a RecyclerView, an empty-page view and a SwipeRefreshLayout. Each source owns one bit of
 * mDirtyFlags, and LiveData changes through onFieldChange, setViewModel and invalidateAll all set
 * their bit and schedule a rebind. executeBindings then takes and clears the bits under the object
 * lock. It re-reads only the chains whose masks match, refreshes the LiveData observer
 * registrations and updates the affected views. Clicks on the clear-filter button come back
 * through _internalCallbackOnClick, which forwards them to the data provider.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.generated.callback.OnClickListener;

public class FragmentScannerListItemsBindingImpl extends FragmentScannerListItemsBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only NoItemsScreen is found by id; its view lands in slot 6 of the seven-slot bindings
        // array filled by mapBindings, and the private constructor reads it back as bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.NoItemsScreen, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The single click listener, built once in the constructor with source id 1; it is attached to
     * ClearFilterButton on a full rebind and its clicks reach _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    /**
     * One bit per source: 0x1 emptyPageVisible, 0x2 filterValueText, 0x4 isRefreshing, 0x8
     * filterRowVisible, 0x10 adapter, 0x20 the view model, 0x40 a full rebind. The all-ones start
     * value is replaced by 0x40 when the constructor calls invalidateAll. Every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentScannerListItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScannerListItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, i.e. the local field ids 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the tags that were used to locate these views in the layout; NoItemsScreen, found
        // by id instead, is left alone.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, which is also when
        // mCallback45 gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this bit alone forces every chain to be re-read and every view to be
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; a non-null object of another type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this layout has no variable with that id.
            return variableSet;
    }

    public void setViewModel(@Nullable com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every chain mask, so a new view model makes all five LiveData values
            // be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // emptyPageVisible, 1 filterValueText, 2 isRefreshing, 3 filterRowVisible, 4 adapter.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListItemsViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListItemsViewModelDataProviderFilterValueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelListItemsViewModelDataProviderFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelListItemsViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.scanner.fragmentScannerAuditItems.AdapterScannerAuditItems>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelListItemsViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelEmptyPageVisible, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is matched by mask 0x61, which refreshes the list and empty-page
                    // visibility together.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItemsViewModelDataProviderFilterValueText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelListItemsViewModelDataProviderFilterValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is matched by masks 0x6a and 0x62, so only the filter text chain is
                    // re-read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is matched only by mask 0x64 besides 0x7f.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItemsViewModelDataProviderFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelDataProviderFilterRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is matched by masks 0x6a and 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItemsViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.scanner.fragmentScannerAuditItems.AdapterScannerAuditItems> ViewModelListItemsViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is matched by mask 0x70.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.bn.activities.scanner.fragmentScannerAuditItems.AdapterScannerAuditItems> viewModelListItemsViewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListItemsViewModelEmptyPageVisible = null;
        boolean viewModelListItemsViewModelEmptyPageVisibleGet = false;
        boolean viewModelListItemsViewModelDataProviderFilterRowVisibleGet = false;
        com.bn.activities.scanner.fragmentScannerAuditItems.AdapterScannerAuditItems viewModelListItemsViewModelAdapterGet = null;
        boolean viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListItemsViewModelDataProviderFilterRowVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing = null;
        com.bn.activities.audit.auditDetail.ui.ListItemsProvider viewModelListItemsViewModelDataProvider = null;
        java.lang.String viewModelListItemsViewModelDataProviderFilterValueTextGet = null;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelListItemsViewModelDataProviderFilterValueText = null;
        com.bn.activities.scanner.ui.ScanningListItemsViewModel viewModelListItemsViewModel = null;

        // 0x7f covers every bit; each nested mask is one source bit ORed with 0x20 and 0x40.
        // Example: filterValueText changes, so flags are 0x2; that passes 0x7f, 0x6a and 0x62 but
        // not 0x68, and only FilterByTextView is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


                // A null view model leaves every LiveData local null, which unregisters the
                // observers and binds false or null values.
                if (viewModel != null) {
                    // read viewModel.listItemsViewModel
                    viewModelListItemsViewModel = viewModel.getListItemsViewModel();
                }

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModelListItemsViewModel != null) {
                    // read viewModel.listItemsViewModel.emptyPageVisible
                    viewModelListItemsViewModelEmptyPageVisible = viewModelListItemsViewModel.getEmptyPageVisible();
                }
                // Registers slot 0; passing null removes any earlier observer, and a different
                // LiveData instance moves observation to it. safeUnbox then turns a null Boolean
                // into false.
                updateLiveDataRegistration(0, viewModelListItemsViewModelEmptyPageVisible);


                // read ViewModel.listItemsViewModel.emptyPageVisible.getValue()
                viewModelListItemsViewModelEmptyPageVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListItemsViewModelEmptyPageVisible != null ? viewModelListItemsViewModelEmptyPageVisible.getValue() : null);
            }
            // 0x6a joins the filter-text bit 0x2 and the filter-row bit 0x8 with 0x60, so
            // dataProvider is fetched once for either branch below.
            if ((dirtyFlags & 0x6aL) != 0) {

                if (viewModelListItemsViewModel != null) {
                    // read viewModel.listItemsViewModel.dataProvider
                    viewModelListItemsViewModelDataProvider = viewModelListItemsViewModel.getDataProvider();
                }

                if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModelListItemsViewModelDataProvider != null) {
                        // read viewModel.listItemsViewModel.dataProvider.filterValueText
                        viewModelListItemsViewModelDataProviderFilterValueText = viewModelListItemsViewModelDataProvider.getFilterValueText();
                    }
                    // Slot 1 keeps the filter text LiveData observed; a null value is passed on to
                    // setText as is.
                    updateLiveDataRegistration(1, viewModelListItemsViewModelDataProviderFilterValueText);


                    // read ViewModel.listItemsViewModel.dataProvider.filterValueText.getValue()
                    viewModelListItemsViewModelDataProviderFilterValueTextGet = viewModelListItemsViewModelDataProviderFilterValueText != null ? viewModelListItemsViewModelDataProviderFilterValueText.getValue() : null;
                }
                if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelListItemsViewModelDataProvider != null) {
                        // read viewModel.listItemsViewModel.dataProvider.filterRowVisible
                        viewModelListItemsViewModelDataProviderFilterRowVisible = viewModelListItemsViewModelDataProvider.getFilterRowVisible();
                    }
                    // Slot 3, not 2: slot numbers follow onFieldChange's cases, not the order of
                    // the reads here.
                    updateLiveDataRegistration(3, viewModelListItemsViewModelDataProviderFilterRowVisible);


                    // read ViewModel.listItemsViewModel.dataProvider.filterRowVisible.getValue()
                    viewModelListItemsViewModelDataProviderFilterRowVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListItemsViewModelDataProviderFilterRowVisible != null ? viewModelListItemsViewModelDataProviderFilterRowVisible.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModelListItemsViewModel != null) {
                    // read viewModel.listItemsViewModel.swipeRefreshLayout::isRefreshing
                    viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing = viewModelListItemsViewModel.getSwipeRefreshLayout_isRefreshing();
                }
                // Slot 2; a null or unset value unboxes to false below.
                updateLiveDataRegistration(2, viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing);


                // read ViewModel.listItemsViewModel.swipeRefreshLayout::isRefreshing.getValue()
                viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing != null ? viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModelListItemsViewModel != null) {
                    // read viewModel.listItemsViewModel.adapter
                    viewModelListItemsViewModelAdapter = viewModelListItemsViewModel.getAdapter();
                }
                // Slot 4; the adapter value may be null and is handed straight to setAdapter.
                updateLiveDataRegistration(4, viewModelListItemsViewModelAdapter);


                // read ViewModel.listItemsViewModel.adapter.getValue()
                viewModelListItemsViewModelAdapterGet = viewModelListItemsViewModelAdapter != null ? viewModelListItemsViewModelAdapter.getValue() : null;
            }
        }
        // Runs only on a full rebind, i.e. the first bind or after invalidateAll, because the
        // listener does not depend on view model data.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback45);
        }
        // Each view update uses the same mask as the read that produced its value, so a local left
        // at its default is never written to a view.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelListItemsViewModelDataProviderFilterValueTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelListItemsViewModelDataProviderFilterRowVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.ItemsListView.setAdapter(viewModelListItemsViewModelAdapterGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One flag drives both views in opposite directions: true hides ItemsListView and
            // shows NoItemsScreen.
            com.bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, viewModelListItemsViewModelEmptyPageVisibleGet);
            com.bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, viewModelListItemsViewModelEmptyPageVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null or unset LiveData value unboxes to false, which stops the refresh indicator.
            this.swipeRefreshLayout.setRefreshing(viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshingGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel viewModel = mViewModel;
        // viewModel.listItemsViewModel != null
        boolean viewModelListItemsViewModelJavaLangObjectNull = false;
        // viewModel.listItemsViewModel.dataProvider != null
        boolean viewModelListItemsViewModelDataProviderJavaLangObjectNull = false;
        // viewModel.listItemsViewModel
        com.bn.activities.scanner.ui.ScanningListItemsViewModel viewModelListItemsViewModel = null;
        // viewModel.listItemsViewModel.dataProvider
        com.bn.activities.audit.auditDetail.ui.ListItemsProvider viewModelListItemsViewModelDataProvider = null;


        // sourceId is not checked because mCallback45 is the only callback. The view model is read
        // at click time, and each link of viewModel.listItemsViewModel.dataProvider is
        // null-checked; if any link is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelListItemsViewModel = viewModel.getListItemsViewModel();

            viewModelListItemsViewModelJavaLangObjectNull = (viewModelListItemsViewModel) != (null);
            if (viewModelListItemsViewModelJavaLangObjectNull) {


                viewModelListItemsViewModelDataProvider = viewModelListItemsViewModel.getDataProvider();

                viewModelListItemsViewModelDataProviderJavaLangObjectNull = (viewModelListItemsViewModelDataProvider) != (null);
                if (viewModelListItemsViewModelDataProviderJavaLangObjectNull) {




                    viewModelListItemsViewModelDataProvider.onClearFiltersClicked();
                }
            }
        }
    }
}
