/*
 * Concrete binding for the item-locations layout that keeps the list adapter and the refresh
 * spinner in step with SharedViewModelItemDetail.getLocationsViewModel(). Changes arrive through
 * setViewModel, or through onFieldChange when an observed LiveData fires; each one sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected chains, re-registers the LiveData it observes and pushes the values to the
 * views. A pull on the SwipeRefreshLayout comes back through _internalCallbackOnRefresh, which
 * asks the view model to reload.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentItemLocationsBindingImpl extends FragmentItemLocationsBinding implements com.bn.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // runtime fields
    private long mDirtyFlags = -1L;
    // OnRefreshListener Listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback18;

    public FragmentItemLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are located in the inflated tree: index 0 is the root RelativeLayout, 1 the
        // SwipeRefreshLayout and 2 the RecyclerView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentItemLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots 0 and 1, the ids later used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the binding tags left on each view once mapBindings has found them.
        this.ItemLocationsListView.setTag(null);
        this.RootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.bn.generated.callback.OnRefreshListener(this, 1);
        // Forces a first full bind so that the listener and the initial values are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map used by the masks in executeBindings: 0x1 adapter LiveData changed, 0x2
                // refreshing LiveData changed, 0x4 view model replaced, 0x8 everything. Setting
                // only 0x8 still matches every mask, because 0xd, 0xe and 0xf all include it.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the viewModel variable; any other id is reported as not handled by
        // returning false.
        if (1 == variableId) {
            setViewModel((com.bn.activities.item_detail.ui.SharedViewModelItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bn.activities.item_detail.ui.SharedViewModelItemDetail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 re-reads both LiveData chains, since a new view model can supply different
            // LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the adapter, 1 for
        // the refreshing flag. Unknown slots return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationsViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.item_detail.ui.ItemDetail_ListViewAdapterItemLocations>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationsViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.item_detail.ui.ItemDetail_ListViewAdapterItemLocations> ViewModelLocationsViewModelAdapter, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<com.bn.activities.item_detail.ui.ItemDetail_ListViewAdapterItemLocations> viewModelLocationsViewModelAdapter = null;
        com.bn.activities.item_detail.ui.ItemDetail_ListViewAdapterItemLocations viewModelLocationsViewModelAdapterGetValue = null;
        boolean viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValueUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing = null;
        com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
        com.bn.activities.item_detail.ui.LocationsViewModel viewModelLocationsViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null view model leaves every derived value null, so the list gets a null
                // adapter and refreshing falls back to false.
                if (viewModel != null) {
                    // read viewModel.locationsViewModel
                    viewModelLocationsViewModel = viewModel.getLocationsViewModel();
                }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelLocationsViewModel != null) {
                            // read viewModel.locationsViewModel.adapter
                            viewModelLocationsViewModelAdapter = viewModelLocationsViewModel.getAdapter();
                        }
                        // Observes the current adapter LiveData in slot 0, replacing any earlier
                        // one; passing null stops observing.
                        updateLiveDataRegistration(0, viewModelLocationsViewModelAdapter);


                        if (viewModelLocationsViewModelAdapter != null) {
                            // read viewModel.locationsViewModel.adapter.getValue()
                            viewModelLocationsViewModelAdapterGetValue = viewModelLocationsViewModelAdapter.getValue();
                        }
                }
                // Mask 0xe = 0x2 | 0x4 | 0x8: the refreshing chain is re-read when its LiveData
                // fires, when the view model changes or when a full bind runs.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModelLocationsViewModel != null) {
                            // read viewModel.locationsViewModel.swipeRefreshLayout_isRefreshing
                            viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing = viewModelLocationsViewModel.getSwipeRefreshLayout_isRefreshing();
                        }
                        // safeUnbox below turns a null Boolean into false, for example when the
                        // LiveData exists but holds no value yet.
                        updateLiveDataRegistration(1, viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing);


                        if (viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing != null) {
                            // read viewModel.locationsViewModel.swipeRefreshLayout_isRefreshing.getValue()
                            viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValue = viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                        }

                    // read safeUnbox(viewModel.locationsViewModel.swipeRefreshLayout_isRefreshing.getValue())
                    viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValue);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ItemLocationsListView.setAdapter(viewModelLocationsViewModelAdapterGetValue);
        }
        // The refresh listener does not depend on data, so it is attached only on a full bind
        // (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback18);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValueUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads mViewModel once into a local so the null check and the call use the same object;
        // sourceId is not consulted.
        com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reloadAllData();
        }
    }
}
