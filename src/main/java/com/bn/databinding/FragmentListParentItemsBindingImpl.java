/*
 * Keeps the parent-items list screen in step with a SharedViewModelParentItems. It reads the view
 * model's listViewModel and observes three LiveData values on it: the empty-page flag, the refresh
 * flag and the adapter. It pushes those values into the RecyclerView, NoItemsScreen and the
 * SwipeRefreshLayout. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, re-reads just the affected values and updates
 * just the affected views.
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
import com.bn.activities.parentItems.ui.AdapterListParentItems;
import com.bn.activities.parentItems.ui.ListViewModel;
import com.bn.activities.parentItems.ui.SharedViewModelParentItems;
import com.bn.ui.BindingAdapters;

public class FragmentListParentItemsBindingImpl extends FragmentListParentItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // NoItemsScreen has no binding expression of its own, so it is found by id and placed in
        // slot 4 of the array that mapBindings builds.
        sViewsWithIds.put(R.id.NoItemsScreen, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // dirty flags: 0x1 emptyPageVisible, 0x2 isRefreshing, 0x4 adapter, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentListParentItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the view array: slots 0 and 1 hold the two RelativeLayouts, 2 the
        // SwipeRefreshLayout, 3 the RecyclerView and 4 NoItemsScreen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentListParentItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching the LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.ItemsListView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x10, so that bit alone refreshes all three views.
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
        // Id 1 is the viewModel variable. Any other id is ignored and reported back as false.
        if (1 == variableId) {
            setViewModel((com.bn.activities.parentItems.ui.SharedViewModelParentItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.activities.parentItems.ui.SharedViewModelParentItems ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same property id 1 that setVariable accepts, so listeners on the viewModel
        // property hear of the swap before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is emptyPageVisible, 1
        // the refresh flag and 2 the adapter. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.parentItems.ui.AdapterListParentItems>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelEmptyPageVisible, int fieldId) {
        // fieldId 0 means the observed LiveData as a whole changed. Only then is the bit set and
        // true returned, which lets the base class schedule a rebind.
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
    private boolean onChangeViewModelListViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.parentItems.ui.AdapterListParentItems> ViewModelListViewModelAdapter, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelListViewModelEmptyPageVisible = null;
        Boolean viewModelListViewModelEmptyPageVisibleGetValue = null;
        boolean emptyPageVisible = false;
        MutableLiveData<Boolean> viewModelListViewModelSwipeRefreshLayoutIsRefreshing = null;
        Boolean viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValue = null;
        boolean isRefreshing = false;
        MutableLiveData<AdapterListParentItems> ViewModelListViewModelAdapter = null;
        AdapterListParentItems viewModelListViewModelAdapterGetValue = null;
        ListViewModel viewModelListViewModel = null;

        SharedViewModelParentItems viewModel = mViewModel;

        // 0x1f covers every bit. Each mask below also carries 0x10 and 0x8, so a full invalidation
        // or a new view model re-reads everything.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (viewModel != null) {
                // read viewModel.listViewModel
                viewModelListViewModel = viewModel.getListViewModel();
            }


            // Example: emptyPageVisible posts true, onFieldChange sets 0x1, and this pass sees
            // dirtyFlags 0x1. The mask 0x19 matches, while 0x1a and 0x1c do not, so only the two
            // visibility calls run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.emptyPageVisible
                        viewModelListViewModelEmptyPageVisible = viewModelListViewModel.getEmptyPageVisible();
                    }
                    // Registering again on each pass moves the observer onto whichever LiveData
                    // the current listViewModel exposes. With no view model, null is passed and
                    // the slot holds nothing.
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
            // The adapter is set even when it is null, which leaves the RecyclerView without one.
            this.ItemsListView.setAdapter(viewModelListViewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both views get the same flag through opposite helpers, so the list and NoItemsScreen
            // switch together.
            BindingAdapters.hideIfTrue(this.ItemsListView, emptyPageVisible);
            BindingAdapters.showIfTrue(this.NoItemsScreen, emptyPageVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.swipeRefreshLayout.setRefreshing(isRefreshing);
        }
    }
}
