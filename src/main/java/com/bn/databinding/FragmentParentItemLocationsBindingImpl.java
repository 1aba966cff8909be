/*
 * Binds a SharedViewModelParentItemDetail to the item-locations screen. The list takes its
 * adapter, and the swipe-refresh layout takes its refreshing state, from two LiveData values
 * reached through the view model's locations view model; a pull-to-refresh calls reloadAllData.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits under the lock and touches only the views whose inputs
 * changed. The bits are 0x1 for the adapter LiveData, 0x2 for the refreshing LiveData, 0x4 for the
 * view model and 0x8 for a full refresh.
 */
package com.bn.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.BR;

public class FragmentParentItemLocationsBindingImpl extends FragmentParentItemLocationsBinding implements com.bn.generated.callback.OnRefreshListener.Listener {

    /**
     * Both tables are null: there are no included layouts, and all three views are found through
     * their layout tags rather than by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The only refresh listener, built once in the constructor with source id 1 and attached
     * during the first full bind.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback52;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentParentItemLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root RelativeLayout, index 1 the
        // SwipeRefreshLayout and index 2 the RecyclerView, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    private FragmentParentItemLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, slot 0 for the adapter and slot 1 for the
        // refreshing flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tags that were used to locate these views, since direct references are now
        // held.
        this.ItemLocationsListView.setTag(null);
        this.RootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view resolves to
        // it.
        setRootTag(root);
        // listeners
        mCallback52 = new com.bn.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones initial flag value with 0x8 and schedules the first bind, which
        // attaches the refresh listener and reads every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone satisfies all three masks in executeBindings (0xd, 0xe and 0x8), so every
            // view is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a change is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false and leaves the binding
        // untouched, and an object of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail ViewModel) {
        // The field is written before the dirty bit is set, so the rebind scheduled below already
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model makes both LiveData values be
            // re-read and re-registered, but the listener (bit 0x8 only) is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationsViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.parent_item_detail.ui.ParentItemDetail_ListViewAdapterParentItemLocations>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationsViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.parent_item_detail.ui.ParentItemDetail_ListViewAdapterParentItemLocations> ViewModelLocationsViewModelAdapter, int fieldId) {
        // Only a BR._all notification marks bit 0x1; returning true lets the base class schedule a
        // rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        // Same rule for the refreshing LiveData, marking bit 0x2.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValue = false;
        com.bn.activities.parent_item_detail.ui.ParentItemDetail_ListViewAdapterParentItemLocations viewModelLocationsViewModelAdapterGetValue = null;
        com.bn.activities.parent_item_detail.ui.LocationsViewModel viewModelLocationsViewModel = null;
        com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.bn.activities.parent_item_detail.ui.ParentItemDetail_ListViewAdapterParentItemLocations> viewModelLocationsViewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing = null;

        // 0xf is every defined bit; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // With no view model, every intermediate value stays null, so the list is given a null
            // adapter and refreshing ends up false.
            if (viewModel != null) {
                // read ViewModel.locationsViewModel
                viewModelLocationsViewModel = viewModel.getLocationsViewModel();
            }


            // The adapter path runs for its own LiveData (0x1), a new view model (0x4) or a full
            // refresh (0x8). For example, flags of 0x2 give 0x2 & 0xd = 0, so the adapter is
            // neither re-read nor reset.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelLocationsViewModel != null) {
                        // read ViewModel.locationsViewModel.adapter
                        viewModelLocationsViewModelAdapter = viewModelLocationsViewModel.getAdapter();
                    }
                    // Points slot 0 at the current LiveData and drops the observer on any earlier
                    // one; passing null stops observation.
                    updateLiveDataRegistration(0, viewModelLocationsViewModelAdapter);


                    if (viewModelLocationsViewModelAdapter != null) {
                        // read ViewModel.locationsViewModel.adapter.getValue()
                        viewModelLocationsViewModelAdapterGetValue = viewModelLocationsViewModelAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelLocationsViewModel != null) {
                        // read ViewModel.locationsViewModel.swipeRefreshLayout_isRefreshing
                        viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing = viewModelLocationsViewModel.getSwipeRefreshLayout_isRefreshing();
                    }
                    updateLiveDataRegistration(1, viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing);


                    // A null LiveData or a null value reaches safeUnbox as null and becomes false,
                    // so setRefreshing always gets a primitive.
                    if (viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read ViewModel.locationsViewModel.swipeRefreshLayout_isRefreshing.getValue()
                        viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValue = viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.locationsViewModel.swipeRefreshLayout_isRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs whenever the adapter slot, the view model or a full refresh is dirty, and may
            // pass null.
            this.ItemLocationsListView.setAdapter(viewModelLocationsViewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh; setViewModel does not reattach it, because the
            // callback reads mViewModel at the moment it fires.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback52);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail viewModel = mViewModel;


        // sourceId is not checked, since mCallback52 is the only refresh source; a pull with no
        // view model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.reloadAllData();
        }
    }
}
