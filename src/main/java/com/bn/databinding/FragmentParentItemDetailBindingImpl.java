/*
 * Implements the parent item detail binding: the swipe-to-refresh layout shows the view model's
 * refreshing state, and a pull triggers a full data reload. Dirty bits in mDirtyFlags come from
 * invalidateAll (0x4), setViewModel (0x2) and the observed swipeRefreshLayout_isRefreshing
 * LiveData (0x1). executeBindings consumes these bits under the object lock. One
 * OnRefreshListener, created in the constructor with source id 1, routes pulls to
 * _internalCallbackOnRefresh.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.generated.callback.OnRefreshListener;

public class FragmentParentItemDetailBindingImpl extends FragmentParentItemDetailBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the scroll view and the own-fields layout are found by id, in slots 2 and 3; slots
        // 0 and 1 are the tagged root and swipe-refresh layout.
        sViewsWithIds.put(R.id.MainScrollView, 2);
        sViewsWithIds.put(R.id.ownFieldsLinearLayout, 3);
    }
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback114;
    /**
     * The -1 is replaced by invalidateAll in the constructor. Bits 0x1, 0x2 and 0x4 mean LiveData
     * changed, view model replaced and full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentParentItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentParentItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the swipeRefreshLayout_isRefreshing LiveData.
        super(bindingComponent, root, 1
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.RootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new OnRefreshListener(this, 1);
        // Called after mCallback114 exists, since the first pass attaches it under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new or null view model sets 0x2, which lies in mask 0x7, so the refreshing
            // LiveData is re-read and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDetailViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDetailViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids return false and trigger no pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under one lock, so changes made during the pass wait for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDetailViewModelSwipeRefreshLayoutIsRefreshingGetValue = null;
        com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail ViewModel = mViewModel;
        boolean safeUnboxViewModelDetailViewModelSwipeRefreshLayoutIsRefreshingGetValue = false;
        com.bn.activities.parent_item_detail.ui.DetailViewModel viewModelDetailViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing = null;

        // 0x7 is every bit, so any dirty state re-reads the chain; a null view model or
        // DetailViewModel leaves the LiveData null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (ViewModel != null) {
                // read viewModel.detailViewModel
                viewModelDetailViewModel = ViewModel.getDetailViewModel();
            }

            if (viewModelDetailViewModel != null) {
                // read viewModel.detailViewModel.swipeRefreshLayout_isRefreshing
                viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing = viewModelDetailViewModel.getSwipeRefreshLayout_isRefreshing();
            }
            // Called even with null so that slot 0 follows the current view model's LiveData.
            updateLiveDataRegistration(0, viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing);


            if (viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing != null) {
                // read viewModel.detailViewModel.swipeRefreshLayout_isRefreshing.getValue()
                viewModelDetailViewModelSwipeRefreshLayoutIsRefreshingGetValue = viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detailViewModel.swipeRefreshLayout_isRefreshing.getValue())
            safeUnboxViewModelDetailViewModelSwipeRefreshLayoutIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailViewModelSwipeRefreshLayoutIsRefreshingGetValue);
        }
        // The listener is attached only on a full rebind (0x4), not when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback114);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox maps a null or unset Boolean to false, so the refresh indicator is hidden
            // when no refreshing state exists.
            this.swipeRefreshLayout.setRefreshing(safeUnboxViewModelDetailViewModelSwipeRefreshLayoutIsRefreshingGetValue);
        }
    }

    /**
     * sourceId is not checked because this binding has one refresh listener; a pull with no view
     * model set does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail ViewModel = mViewModel;

        if (ViewModel != null) {

            ViewModel.reloadAllData();
        }
    }
}
