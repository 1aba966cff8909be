/*
 * Connects the LocationsViewModel reached through SharedViewModelItemDetail to the tab's views.
 * Its adapter LiveData feeds the RecyclerView, its refreshing LiveData drives the
 * SwipeRefreshLayout indicator, and a pull gesture calls reloadAllData. All change tracking runs
 * through the mDirtyFlags bitmask, guarded by synchronized(this). Setters and LiveData callbacks
 * OR bits into the mask, and requestRebind schedules executeBindings. executeBindings takes the
 * mask, clears it, and re-reads and re-applies only the values whose bits were set.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bn.activities.item_detail.ui.ItemDetail_ListViewAdapterItemLocations;
import bn.activities.item_detail.ui.LocationsViewModel;
import bn.activities.item_detail.ui.SharedViewModelItemDetail;

import com.belnovia.marduk.generated.callback.OnRefreshListener;

public class TabItemLocationsBindingImpl extends TabItemLocationsBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds all three views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TabItemLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the views array; the casts below show slot 0 is the RelativeLayout, slot 1
        // the SwipeRefreshLayout and slot 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabItemLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 is the adapter LiveData and slot 1 the
        // refreshing LiveData, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tags mapBindings used to locate the views, now that they are held in fields.
        this.ItemLocationsListView.setTag(null);
        this.RootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing. 0x8 falls inside the 0xd, 0xe and 0xf masks, so a
                // full invalidate re-reads both LiveData values and also installs the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the field starts with all bits set, and stays true until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((bn.activities.item_detail.ui.SharedViewModelItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable bn.activities.item_detail.ui.SharedViewModelItemDetail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so a new model re-reads the adapter and the
            // refreshing state but does not reinstall the listener.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable property first, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; true tells the base class
        // to rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationsViewModelAdapter((androidx.lifecycle.MutableLiveData<bn.activities.item_detail.ui.ItemDetail_ListViewAdapterItemLocations>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationsViewModelAdapter(androidx.lifecycle.MutableLiveData<bn.activities.item_detail.ui.ItemDetail_ListViewAdapterItemLocations> ViewModelLocationsViewModelAdapter, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so only the adapter path runs on
                    // the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 & 0xe is nonzero but 0x2 & 0xd is zero, so only the refreshing path
                    // runs.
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
            // Taking and clearing the mask under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDetail_ListViewAdapterItemLocations viewModelLocationsViewModelAdapterValue = null;
        java.lang.Boolean viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingValue = null;
        LocationsViewModel viewModelLocationsViewModel = null;
        SharedViewModelItemDetail viewModel = mViewModel;
        MutableLiveData<ItemDetail_ListViewAdapterItemLocations> viewModelLocationsViewModelAdapter = null;
        boolean viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingUnboxed = false;
        MutableLiveData<java.lang.Boolean> viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read bn.activities.item_detail.ui.LocationsViewModel
                viewModelLocationsViewModel = viewModel.getLocationsViewModel();
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelLocationsViewModel != null) {
                    // read bn.activities.item_detail.ui.LocationsViewModel.adapter
                    viewModelLocationsViewModelAdapter = viewModelLocationsViewModel.getAdapter();
                }
                // Re-points slot 0 at the current LiveData, so later changes to its value call
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelLocationsViewModelAdapter);
                if (viewModelLocationsViewModelAdapter != null) {
                    // read bn.activities.item_detail.ui.LocationsViewModel.adapter.getValue()
                    viewModelLocationsViewModelAdapterValue = viewModelLocationsViewModelAdapter.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelLocationsViewModel != null) {
                    // read bn.activities.item_detail.ui.LocationsViewModel.SwipeRefreshLayout_isRefreshing
                    viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing = viewModelLocationsViewModel.getSwipeRefreshLayout_isRefreshing();
                }
                // Same re-pointing for slot 1, the refreshing LiveData.
                updateLiveDataRegistration(1, viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing);
                if (viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing != null) {
                    // read bn.activities.item_detail.ui.LocationsViewModel.SwipeRefreshLayout_isRefreshing.getValue()
                    viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingValue = viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // hides the refresh indicator.
                viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null value here sets a null adapter on the RecyclerView.
            this.ItemLocationsListView.setAdapter(viewModelLocationsViewModelAdapterValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only done on a full invalidate, because mCallback21 is final and never changes.
            this.swipeRefreshLayout.setOnRefreshListener(this.mCallback21);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingUnboxed);
        }
    }
    /**
     * Single listener reused for every refresh gesture; each pull calls _internalCallbackOnRefresh
     * on this binding.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback21;
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads mViewModel when the gesture happens, not when bindings ran, so a model set later
        // is used. With no model the pull does nothing.
        bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.reloadAllData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bn.activities.item_detail.ui.LocationsViewModel.adapter
        flag 1 (0x2L): bn.activities.item_detail.ui.LocationsViewModel.SwipeRefreshLayout_isRefreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
