/*
 * Keeps the audit list screen in step with a SharedViewModelAudits. setViewModel stores the model
 * and raises flag 0x8. executeBindings then reads viewModel.getListViewModel(), and for each of
 * three MutableLiveData values (empty-page visibility, refreshing state and adapter) it
 * re-registers an observer in slot 0, 1 or 2 and reads the current value. When one of those
 * LiveData values changes later, onFieldChange routes its slot to a handler that sets the matching
 * bit, so the next pass updates only the affected views. Every read and write of mDirtyFlags
 * happens under the lock on this.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

public class FragmentAuditBindingImpl extends FragmentAuditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // NoItemsScreen is the only view found by id; it goes to slot 3, which the constructor
        // casts to View.
        sViewsWithIds.put(R.id.NoItemsScreen, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root RelativeLayout, 1 for the SwipeRefreshLayout, 2 for
        // the RecyclerView and 3 for NoItemsScreen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of LiveData slots registered through
        // updateLiveDataRegistration, and it matches the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // initialize variables
        this.ItemsListView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full invalidation. Every mask in executeBindings (0x1f, 0x19,
                // 0x1a, 0x1c) includes it, so all three views are written on the first pass.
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
        // The value 1 is the binding id of the viewModel variable; any other id returns false,
        // which tells the caller the value was not applied.
        if (1 == variableId) {
            setViewModel((com.bn.activities.audit.audit.ui.SharedViewModelAudits) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bn.activities.audit.audit.ui.SharedViewModelAudits ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new model re-reads all three
            // LiveData values and moves their observers to the new sources.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable viewModel property, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.audit.audit.ui.AdapterAudits>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelEmptyPageVisible, int fieldId) {
        // Only fieldId 0, a change of the LiveData's own value, sets the bit and returns true; any
        // other id returns false and triggers no rebind.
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
    private boolean onChangeViewModelListViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.audit.audit.ui.AdapterAudits> ViewModelListViewModelAdapter, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyPageVisibleValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelEmptyPageVisible = null;
        androidx.lifecycle.MutableLiveData<com.bn.activities.audit.audit.ui.AdapterAudits> viewModelListViewModelAdapter = null;
        boolean viewModelSwipeRefreshLayoutIsRefreshingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelSwipeRefreshLayoutIsRefreshing = null;
        com.bn.activities.audit.audit.ui.SharedViewModelAudits viewModel = mViewModel;
        com.bn.activities.audit.audit.ui.ListViewModel viewModelListViewModel = null;
        com.bn.activities.audit.audit.ui.AdapterAudits viewModelListViewModelAdapterGetValue = null;

        // Mask 0x1f covers all five flags; when none of them is set, no view-model data is read at
        // all.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.listViewModel
                    viewModelListViewModel = viewModel.getListViewModel();
                }


            // Mask 0x19 combines 0x1 (empty-page LiveData), 0x8 (viewModel) and 0x10 (full
            // invalidation). For example, after setViewModel alone only 0x8 is set, and 0x8 & 0x19
            // is non-zero, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.getEmptyPageVisible()
                        viewModelListViewModelEmptyPageVisible = viewModelListViewModel.getEmptyPageVisible();
                    }
                    // The registration runs even when the LiveData is null, which releases
                    // whatever source slot 0 was observing before.
                    updateLiveDataRegistration(0, viewModelListViewModelEmptyPageVisible);


                    // read viewModel.listViewModel.getEmptyPageVisible().getValue()
                    viewModelEmptyPageVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelEmptyPageVisible != null ? viewModelListViewModelEmptyPageVisible.getValue() : null);
            }
            // Mask 0x1a combines 0x2 (refreshing LiveData) with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.getSwipeRefreshLayout_isRefreshing()
                        viewModelListViewModelSwipeRefreshLayoutIsRefreshing = viewModelListViewModel.getSwipeRefreshLayout_isRefreshing();
                    }
                    updateLiveDataRegistration(1, viewModelListViewModelSwipeRefreshLayoutIsRefreshing);


                    // read viewModel.listViewModel.getSwipeRefreshLayout_isRefreshing().getValue()
                    viewModelSwipeRefreshLayoutIsRefreshingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelSwipeRefreshLayoutIsRefreshing != null ? viewModelListViewModelSwipeRefreshLayoutIsRefreshing.getValue() : null);
            }
            // Mask 0x1c combines 0x4 (adapter LiveData) with 0x8 and 0x10; the adapter value stays
            // null when the model or the LiveData is absent.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.getAdapter()
                        viewModelListViewModelAdapter = viewModelListViewModel.getAdapter();
                    }
                    updateLiveDataRegistration(2, viewModelListViewModelAdapter);


                    if (viewModelListViewModelAdapter != null) {
                        // read viewModel.listViewModel.getAdapter().getValue()
                        viewModelListViewModelAdapterGetValue = viewModelListViewModelAdapter.getValue();
                    }
            }
        }
        // The view writes use the same masks as the reads above, so each view is touched only when
        // one of its inputs changed; a null adapter is passed to setAdapter as it is.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ItemsListView.setAdapter(viewModelListViewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both calls receive the same empty-page value within one pass.
            com.bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, viewModelEmptyPageVisibleValue);
            com.bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, viewModelEmptyPageVisibleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelSwipeRefreshLayoutIsRefreshingValue);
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
