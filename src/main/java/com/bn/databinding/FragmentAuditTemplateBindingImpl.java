/*
 * Binds the audit-template list layout to a SharedViewModelAuditTemplates through its
 * listViewModel. Three LiveData values (empty-page flag, refresh state, adapter) are observed in
 * slots 0 to 2, and each change sets one bit in mDirtyFlags through onFieldChange. setViewModel
 * sets bit 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the bits, re-reads
 * only the affected paths, re-registers observers, and then writes the results to the list, the
 * empty screen and the swipe-refresh layout.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

/**
 * It holds no click callbacks, so updates flow only one way, from LiveData to views.
 */
public class FragmentAuditTemplateBindingImpl extends FragmentAuditTemplateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // NoItemsScreen has an id but no binding expression, so this entry gives it slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.NoItemsScreen, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAuditTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root RelativeLayout, 1 the swipe-refresh layout, 2
        // the list, and 3 NoItemsScreen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAuditTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of local observable fields, matching registration slots 0 to
        // 2.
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
        // Forces the first pass to read all three paths before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It is part of every mask in executeBindings
                // (0x1f, 0x19, 0x1a, 0x1c), so it forces every branch.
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
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.bn.activities.audit.auditTemplate.ui.SharedViewModelAuditTemplates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.activities.audit.auditTemplate.ui.SharedViewModelAuditTemplates ViewModel) {
        // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-reads all three LiveData
        // paths.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty-page flag, slot 1 the refresh state and slot 2 the adapter. An
        // unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.audit.auditTemplate.ui.AdapterAuditTemplates>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelListViewModelEmptyPageVisible, int fieldId) {
        // Bit 0x1 is matched only by mask 0x19, the empty-page branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<Boolean> ViewModelListViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        // Bit 0x2 is matched only by mask 0x1a, the refresh branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.audit.auditTemplate.ui.AdapterAuditTemplates> ViewModelListViewModelAdapter, int fieldId) {
        // Bit 0x4 is matched only by mask 0x1c, the adapter branch.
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
            // The bits are snapshotted and cleared together under the lock, so changes arriving
            // during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Boolean> ViewModelListViewModelEmptyPageVisible = null;
        java.lang.Boolean ViewModelListViewModelEmptyPageVisibleGetValue = null;
        boolean ViewModelListViewModelEmptyPageVisibleGetValueSafeUnboxViewModelListViewModelEmptyPageVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<Boolean> ViewModelListViewModelSwipeRefreshLayoutIsRefreshing = null;
        boolean ViewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<com.bn.activities.audit.auditTemplate.ui.AdapterAuditTemplates> ViewModelListViewModelAdapter = null;
        com.bn.activities.audit.auditTemplate.ui.AdapterAuditTemplates ViewModelListViewModelAdapterValue = null;
        com.bn.activities.audit.auditTemplate.ui.SharedViewModelAuditTemplates viewModel = mViewModel;
        com.bn.activities.audit.auditTemplate.ui.ListViewModel ViewModelListViewModel = null;

        // After setViewModel the bits are 0x8. Since 0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c are all
        // nonzero, all three values are re-read.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.listViewModel
                    ViewModelListViewModel = viewModel.getListViewModel();
                }

            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModelListViewModel != null) {
                        // read viewModel.listViewModel.emptyPageVisible
                        ViewModelListViewModelEmptyPageVisible = ViewModelListViewModel.getEmptyPageVisible();
                    }

                    // Registering a null LiveData drops the observer left in slot 0 by an earlier
                    // model.
                    updateLiveDataRegistration(0, ViewModelListViewModelEmptyPageVisible);


                    // A null LiveData or value unboxes to false below.
                    if (ViewModelListViewModelEmptyPageVisible != null) {
                        // read viewModel.listViewModel.emptyPageVisible.getValue()
                        ViewModelListViewModelEmptyPageVisibleGetValue = ViewModelListViewModelEmptyPageVisible.getValue();
                    }

                    // read safeUnbox(viewModel.listViewModel.emptyPageVisible.getValue())
                    ViewModelListViewModelEmptyPageVisibleGetValueSafeUnboxViewModelListViewModelEmptyPageVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelListViewModelEmptyPageVisibleGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModelListViewModel != null) {
                        // read viewModel.listViewModel.swipeRefreshLayout_isRefreshing
                        ViewModelListViewModelSwipeRefreshLayoutIsRefreshing = ViewModelListViewModel.getSwipeRefreshLayout_isRefreshing();
                    }

                    updateLiveDataRegistration(1, ViewModelListViewModelSwipeRefreshLayoutIsRefreshing);


                    // The value is unboxed only when the LiveData exists. Otherwise the default
                    // false remains, which gives the same result as a null value.
                    if (ViewModelListViewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read safeUnbox(viewModel.listViewModel.swipeRefreshLayout_isRefreshing.getValue())
                        ViewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelListViewModelSwipeRefreshLayoutIsRefreshing.getValue());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModelListViewModel != null) {
                        // read viewModel.listViewModel.adapter
                        ViewModelListViewModelAdapter = ViewModelListViewModel.getAdapter();
                    }

                    updateLiveDataRegistration(2, ViewModelListViewModelAdapter);


                    // A missing LiveData or value leaves the adapter null, and setAdapter then
                    // receives null.
                    if (ViewModelListViewModelAdapter != null) {
                        // read viewModel.listViewModel.adapter.getValue()
                        ViewModelListViewModelAdapterValue = ViewModelListViewModelAdapter.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ItemsListView.setAdapter(ViewModelListViewModelAdapterValue);
        }
        // One empty-page value drives both the list and NoItemsScreen in the same pass.
        if ((dirtyFlags & 0x19L) != 0) {

                com.bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, ViewModelListViewModelEmptyPageVisibleGetValueSafeUnboxViewModelListViewModelEmptyPageVisibleGetValue);
                com.bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, ViewModelListViewModelEmptyPageVisibleGetValueSafeUnboxViewModelListViewModelEmptyPageVisibleGetValue);
        }
        // Uses the refresh value, which is false when any link in the chain is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipeRefreshLayout.setRefreshing(ViewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.listViewModel.emptyPageVisible
        flag 1 (0x2L): viewModel.listViewModel.swipeRefreshLayout_isRefreshing
        flag 2 (0x4L): viewModel.listViewModel.adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
