/*
 * Binds the locations list screen to a SharedViewModelLocations, following the same flow as
 * FragmentListParentItemsBindingImpl but over location types and with a single RelativeLayout.
 * Three LiveData values on the view model's listViewModel drive the RecyclerView adapter, the
 * paired visibility of the list and NoItemsScreen, and the SwipeRefreshLayout spinner. Changes
 * only raise bits in mDirtyFlags. executeBindings turns those bits into reads and view updates.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.bn.R;
import com.bn.activities.locations.ui.AdapterListLocations;
import com.bn.activities.locations.ui.ListViewModel;
import com.bn.activities.locations.ui.SharedViewModelLocations;
import com.bn.ui.BindingAdapters;

public class FragmentLocationsListBindingImpl extends FragmentLocationsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // NoItemsScreen is bound by id into slot 3 because it carries no expression.
        sViewsWithIds.put(R.id.NoItemsScreen, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flags: 0x1 emptyPageVisible, 0x2 isRefreshing, 0x4 adapter, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLocationsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the SwipeRefreshLayout, 2 the RecyclerView
        // and 3 NoItemsScreen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLocationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, one per LiveData slot 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.ItemsListView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are bound even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only variable id 1, the view model, is handled. Anything else returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((com.bn.activities.locations.ui.SharedViewModelLocations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.activities.locations.ui.SharedViewModelLocations ViewModel) {
        // The field is written before the flag is raised, so the pass that follows sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        // Bit 0x8 is in every mask, so swapping the view model refreshes the adapter, visibility
        // and spinner together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the ids passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.locations.ui.AdapterListLocations>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelEmptyPageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.locations.ui.AdapterListLocations> ViewModelListViewModelAdapter, int fieldId) {
        // Only fieldId 0, the whole LiveData, counts as a change. Returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock keeps a concurrent change from being wiped out. A
            // change arriving now sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelListViewModelEmptyPageVisible = null;
        Boolean viewModelListViewModelEmptyPageVisibleGetValue = null;
        boolean emptyPageVisible = false;
        MutableLiveData<Boolean> viewModelListViewModelSwipeRefreshLayoutIsRefreshing = null;
        Boolean viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValue = null;
        boolean isRefreshing = false;
        MutableLiveData<AdapterListLocations> ViewModelListViewModelAdapter = null;
        AdapterListLocations viewModelListViewModelAdapterGetValue = null;
        ListViewModel viewModelListViewModel = null;

        // Read once, so every view in this pass is bound from the same view model.
        SharedViewModelLocations viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (viewModel != null) {
                // read viewModel.listViewModel
                viewModelListViewModel = viewModel.getListViewModel();
            }


            // Example: setViewModel sets 0x8, so dirtyFlags is 0x8. Then 0x19, 0x1a and 0x1c all
            // match, and every LiveData is re-read and re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.emptyPageVisible
                        viewModelListViewModelEmptyPageVisible = viewModelListViewModel.getEmptyPageVisible();
                    }
                    // Passing the current LiveData, or null, makes the observer follow the current
                    // listViewModel rather than an old one.
                    updateLiveDataRegistration(0, viewModelListViewModelEmptyPageVisible);


                    if (viewModelListViewModelEmptyPageVisible != null) {
                        // read viewModel.listViewModel.emptyPageVisible.getValue()
                        viewModelListViewModelEmptyPageVisibleGetValue = viewModelListViewModelEmptyPageVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listViewModel.emptyPageVisible.getValue())
                    emptyPageVisible = ViewDataBinding.safeUnbox(viewModelListViewModelEmptyPageVisibleGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.swipeRefreshLayout_isRefreshing
                        viewModelListViewModelSwipeRefreshLayoutIsRefreshing = viewModelListViewModel.getSwipeRefreshLayout_isRefreshing();
                    }
                    updateLiveDataRegistration(1, viewModelListViewModelSwipeRefreshLayoutIsRefreshing);


                    if (viewModelListViewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read viewModel.listViewModel.swipeRefreshLayout_isRefreshing.getValue()
                        viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValue = viewModelListViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listViewModel.swipeRefreshLayout_isRefreshing.getValue())
                    isRefreshing = ViewDataBinding.safeUnbox(viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValue);
            }
            // Example: the adapter LiveData posts a new adapter, giving dirtyFlags 0x4. Only 0x1c
            // matches, so only setAdapter runs.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.adapter
                        ViewModelListViewModelAdapter = viewModelListViewModel.getAdapter();
                    }
                    updateLiveDataRegistration(2, ViewModelListViewModelAdapter);


                    if (ViewModelListViewModelAdapter != null) {
                        // read viewModel.listViewModel.adapter.getValue()
                        viewModelListViewModelAdapterGetValue = ViewModelListViewModelAdapter.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null value here clears the RecyclerView's adapter.
            this.ItemsListView.setAdapter(viewModelListViewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.hideIfTrue(this.ItemsListView, emptyPageVisible);
            BindingAdapters.showIfTrue(this.NoItemsScreen, emptyPageVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives false whenever the refresh LiveData or its value is null.
            this.swipeRefreshLayout.setRefreshing(isRefreshing);
        }
    }
}
