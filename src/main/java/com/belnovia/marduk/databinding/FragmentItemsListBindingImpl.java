/*
 * Binds the items-list layout to SharedViewModelItems, observing three LiveData of its list view
 * model to set the RecyclerView's adapter, switch between the list and the empty-page view, and
 * drive the refresh spinner. Setters and LiveData callbacks only set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings snapshots those bits and reapplies only the
 * views they affect. Unlike the locations binding, this layout has no click callbacks.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bn.activities.items.ui.SharedViewModelItems;

import com.belnovia.marduk.BR;
import com.belnovia.marduk.R;

public class FragmentItemsListBindingImpl extends FragmentItemsListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // NoItemsScreen is found by id and placed in slot 3, the last of the four slots
        // mapBindings fills.
        sViewsWithIds.put(R.id.NoItemsScreen, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentItemsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 to 3 the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentItemsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots, matching cases 0 to 2 in onFieldChange; the root RelativeLayout in
        // slot 0 is kept privately in mboundView0.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.ItemsListView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, and every mask in executeBindings includes it, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone already triggers every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; a value of another type under id 1 fails the cast, and any other
        // id returns false.
        if (1 == variableId) {
            setViewModel((SharedViewModelItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SharedViewModelItems ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read listViewModel and re-register all three
            // observers against the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order here is empty page 0, refreshing 1, adapter 2, matching the
        // updateLiveDataRegistration calls; changing only one side would route changes to the
        // wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListViewModelAdapter((androidx.lifecycle.MutableLiveData<bn.activities.items.ui.AdapterListItems>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelEmptyPageVisible, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit; other field ids return false
        // and request nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelAdapter(androidx.lifecycle.MutableLiveData<bn.activities.items.ui.AdapterListItems> ViewModelListViewModelAdapter, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and clear together under the lock, so a change during binding sets a new bit
        // for a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelSwipeRefreshLayoutIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<bn.activities.items.ui.AdapterListItems> viewModelListViewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelEmptyPageVisible = null;
        bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;
        boolean viewModelListViewModelEmptyPageVisibleGetValueBooleanValue = false;
        boolean viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValueBooleanValue = false;
        // viewModelListViewModel stays null when viewModel is null, and every LiveData below then
        // stays null too.
        bn.activities.items.ui.AdapterListItems viewModelListViewModelAdapterGetValue = null;bn.activities.items.ui.ListViewModel viewModelListViewModel = null;
        Boolean viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValueBoolean = null;
        Boolean viewModelListViewModelEmptyPageVisibleGetValueBoolean = null;

        // Example: a refreshing change sets only 0x2; 0x1f and 0x1a match it while 0x19 and 0x1c
        // do not, so only setRefreshing runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (viewModel != null) {
                // read viewModel.listViewModel
                viewModelListViewModel = viewModel.getListViewModel();
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.emptyPageVisible
                        viewModelListViewModelEmptyPageVisible = viewModelListViewModel.getEmptyPageVisible();
                    }
                    // Registering null drops slot 0's previous observer, so an old list view model
                    // stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelListViewModelEmptyPageVisible);

                    if (viewModelListViewModelEmptyPageVisible != null) {
                        // read viewModel.listViewModel.emptyPageVisible.getValue()
                        viewModelListViewModelEmptyPageVisibleGetValueBoolean = viewModelListViewModelEmptyPageVisible.getValue();
                    }

                    // read safeUnbox(viewModel.listViewModel.emptyPageVisible.getValue())
                    viewModelListViewModelEmptyPageVisibleGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelEmptyPageVisibleGetValueBoolean);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.swipeRefreshLayout_isRefreshing
                        viewModelListViewModelSwipeRefreshLayoutIsRefreshing = viewModelListViewModel.getSwipeRefreshLayout_isRefreshing();
                    }
                    updateLiveDataRegistration(1, viewModelListViewModelSwipeRefreshLayoutIsRefreshing);

                    if (viewModelListViewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read viewModel.listViewModel.swipeRefreshLayout_isRefreshing.getValue()
                        viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValueBoolean = viewModelListViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                    }

                    // read safeUnbox(viewModel.listViewModel.swipeRefreshLayout_isRefreshing.getValue())
                    viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValueBoolean);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.adapter
                        viewModelListViewModelAdapter = viewModelListViewModel.getAdapter();
                    }
                    updateLiveDataRegistration(2, viewModelListViewModelAdapter);

                    if (viewModelListViewModelAdapter != null) {
                        // read viewModel.listViewModel.adapter.getValue()
                        viewModelListViewModelAdapterGetValue = viewModelListViewModelAdapter.getValue();
                    }
            }
        }
        // A missing adapter LiveData or value reaches setAdapter as null.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ItemsListView.setAdapter(viewModelListViewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // One unboxed value feeds both hideIfTrue on the list and showIfTrue on NoItemsScreen.
            bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, viewModelListViewModelEmptyPageVisibleGetValueBooleanValue);
            bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, viewModelListViewModelEmptyPageVisibleGetValueBooleanValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // false when no view model, LiveData or value is present.
            this.swipeRefreshLayout.setRefreshing(viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValueBooleanValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listViewModel.emptyPageVisible
        flag 1 (0x2L): viewModel.listViewModel.swipeRefreshLayout_isRefreshing
        flag 2 (0x4L): viewModel.listViewModel.adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
