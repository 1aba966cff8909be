/*
 * Keeps the partner order items screen in step with PartnerOrderDetailViewSharedModel by reading
 * five LiveData fields of its nested orderParentItemsViewModel and pushing them into the list
 * adapter, visibility, refresh and filter-text views. Each change sets a bit in mDirtyFlags;
 * setViewModel, onFieldChange and invalidateAll all lead to a rebind request, and executeBindings
 * later snapshots the bits and touches only the views whose inputs changed. LiveData slots 0 to 4
 * are re-registered on every pass that reads them, and their changes arrive only once a lifecycle
 * owner is set on the binding. Clicks on the clear-filter button come back through
 * _internalCallbackOnClick.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class FragmentPartnerOrderParentItemsBindingImpl extends FragmentPartnerOrderParentItemsBinding implements com.bn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * NoItemsScreen is found by its id and lands in slot 6; the other bound views are found
     * through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.NoItemsScreen, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Bits 0 to 4 follow the five LiveData slots, 0x20 marks a new view model and 0x40 a full
     * invalidation; the all-ones start value is overwritten by invalidateAll at the end of the
     * constructor, leaving only 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Looks up seven views, slots 0 to 6, in the inflated tree before delegating to the private
     * constructor.
     */
    public FragmentPartnerOrderParentItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count so the base class has one observer slot per watched
     * LiveData. Tags are then cleared on the views found through them, while NoItemsScreen, found
     * by id, is left as is. The click listener is created with source id 1 before the first
     * invalidation.
     */
    private FragmentPartnerOrderParentItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.bn.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the click listener and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops earlier bits, but 0x40 alone satisfies every mask in
        // executeBindings, so no view is skipped.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so a nonzero mDirtyFlags is the only sign of pending
        // work.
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
        // Id 1 is the same id setViewModel reports through notifyPropertyChanged; any other id is
        // refused with false so the caller can tell nothing was applied.
        if (1 == variableId) {
            setViewModel((com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x20 re-reads all five LiveData fields on the next pass, since every field mask
     * contains it; null is accepted and then binds empty values.
     */
    public void setViewModel(@Nullable com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
        // case number picks which LiveData fired; unknown slots return false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderParentItemsViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.partner_order_detail.ui.AdapterPartnerOrderParentItemsListView>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderParentItemsViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderParentItemsViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderParentItemsViewModelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderParentItemsViewModelFilterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderParentItemsViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.partner_order_detail.ui.AdapterPartnerOrderParentItemsListView> ViewModelOrderParentItemsViewModelAdapter, int fieldId) {
        // fieldId 0 is what a LiveData value change reports; returning true makes the base class
        // schedule executeBindings for adapter bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderParentItemsViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderParentItemsViewModelEmptyPageVisible, int fieldId) {
        // Same pattern as the adapter handler, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderParentItemsViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderParentItemsViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        // Same pattern, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderParentItemsViewModelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderParentItemsViewModelFilterRowVisible, int fieldId) {
        // Same pattern, marking bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderParentItemsViewModelFilterValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderParentItemsViewModelFilterValue, int fieldId) {
        // Same pattern, marking bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change that lands during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderParentItemsViewModelFilterValue = null;
        // The view model is read once into a local so the whole pass works against one model even
        // if setViewModel runs again.
        com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
        com.bn.activities.partner_order_detail.ui.AdapterPartnerOrderParentItemsListView viewModelOrderParentItemsViewModelAdapterGetValue = null;
        boolean viewModelOrderParentItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderParentItemsViewModelFilterRowVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderParentItemsViewModelSwipeRefreshLayoutIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderParentItemsViewModelEmptyPageVisible = null;
        com.bn.activities.partner_order_detail.ui.PartnerOrderParentItemsViewModel viewModelOrderParentItemsViewModel = null;
        boolean viewModelOrderParentItemsViewModelEmptyPageVisibleGetValue = false;
        boolean viewModelOrderParentItemsViewModelFilterRowVisibleGetValue = false;
        java.lang.String viewModelOrderParentItemsViewModelFilterValueGetValue = null;
        androidx.lifecycle.MutableLiveData<com.bn.activities.partner_order_detail.ui.AdapterPartnerOrderParentItemsListView> viewModelOrderParentItemsViewModelAdapter = null;

        // 0x7f covers every bit, so this block runs on any change; when viewModel or its nested
        // model is null each LiveData local stays null and each value keeps its default of null or
        // false.
        if ((dirtyFlags & 0x7fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderParentItemsViewModel
                    viewModelOrderParentItemsViewModel = viewModel.getOrderParentItemsViewModel();
                }


                // read viewModel.orderParentItemsViewModel.adapter
                if ((dirtyFlags & 0x61L) != 0) {
                    // Mask 0x61 is 0x40, 0x20 and the adapter bit 0x1: a changed emptyPageVisible
                    // (0x2) alone skips this read, while a new view model re-reads it.
                    if (viewModelOrderParentItemsViewModel != null) {
                        // read viewModel.orderParentItemsViewModel.adapter
                        viewModelOrderParentItemsViewModelAdapter = viewModelOrderParentItemsViewModel.getAdapter();
                    }
                    // Registering on every pass, even with null, keeps slot 0 pointed at the
                    // LiveData the current model returns.
                    updateLiveDataRegistration(0, viewModelOrderParentItemsViewModelAdapter);


                    if (viewModelOrderParentItemsViewModelAdapter != null) {
                        // read viewModel.orderParentItemsViewModel.adapter.getValue()
                        viewModelOrderParentItemsViewModelAdapterGetValue = viewModelOrderParentItemsViewModelAdapter.getValue();
                    }
                }
                // read viewModel.orderParentItemsViewModel.emptyPageVisible
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelOrderParentItemsViewModel != null) {
                        // read viewModel.orderParentItemsViewModel.emptyPageVisible
                        viewModelOrderParentItemsViewModelEmptyPageVisible = viewModelOrderParentItemsViewModel.getEmptyPageVisible();
                    }
                    updateLiveDataRegistration(1, viewModelOrderParentItemsViewModelEmptyPageVisible);


                    // safeUnbox turns a missing Boolean value into false, so a null
                    // emptyPageVisible counts as not visible.
                    if (viewModelOrderParentItemsViewModelEmptyPageVisible != null) {
                        // read viewModel.orderParentItemsViewModel.emptyPageVisible.getValue()
                        viewModelOrderParentItemsViewModelEmptyPageVisibleGetValue = ViewDataBinding.safeUnbox(viewModelOrderParentItemsViewModelEmptyPageVisible.getValue());
                    }
                }
                // read viewModel.orderParentItemsViewModel.swipeRefreshLayout_isRefreshing
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelOrderParentItemsViewModel != null) {
                        // read viewModel.orderParentItemsViewModel.swipeRefreshLayout_isRefreshing
                        viewModelOrderParentItemsViewModelSwipeRefreshLayoutIsRefreshing = viewModelOrderParentItemsViewModel.getSwipeRefreshLayout_isRefreshing();
                    }
                    updateLiveDataRegistration(2, viewModelOrderParentItemsViewModelSwipeRefreshLayoutIsRefreshing);


                    if (viewModelOrderParentItemsViewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read viewModel.orderParentItemsViewModel.swipeRefreshLayout_isRefreshing.getValue()
                        viewModelOrderParentItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelOrderParentItemsViewModelSwipeRefreshLayoutIsRefreshing.getValue());
                    }
                }
                // read viewModel.orderParentItemsViewModel.filterRowVisible
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelOrderParentItemsViewModel != null) {
                        // read viewModel.orderParentItemsViewModel.filterRowVisible
                        viewModelOrderParentItemsViewModelFilterRowVisible = viewModelOrderParentItemsViewModel.getFilterRowVisible();
                    }
                    updateLiveDataRegistration(3, viewModelOrderParentItemsViewModelFilterRowVisible);


                    if (viewModelOrderParentItemsViewModelFilterRowVisible != null) {
                        // read viewModel.orderParentItemsViewModel.filterRowVisible.getValue()
                        viewModelOrderParentItemsViewModelFilterRowVisibleGetValue = ViewDataBinding.safeUnbox(viewModelOrderParentItemsViewModelFilterRowVisible.getValue());
                    }
                }
                // read viewModel.orderParentItemsViewModel.filterValue
                if ((dirtyFlags & 0x70L) != 0) {
                    // For example, a filterValue change sets only 0x10; 0x10 & 0x70 is nonzero
                    // while every other field mask gives 0, so only this read and the setText
                    // below run.
                    if (viewModelOrderParentItemsViewModel != null) {
                        // read viewModel.orderParentItemsViewModel.filterValue
                        viewModelOrderParentItemsViewModelFilterValue = viewModelOrderParentItemsViewModel.getFilterValue();
                    }
                    updateLiveDataRegistration(4, viewModelOrderParentItemsViewModelFilterValue);


                    // A null String value is passed straight on to setText below.
                    if (viewModelOrderParentItemsViewModelFilterValue != null) {
                        // read viewModel.orderParentItemsViewModel.filterValue.getValue()
                        viewModelOrderParentItemsViewModelFilterValueGetValue = viewModelOrderParentItemsViewModelFilterValue.getValue();
                    }
                }
        }
        // Only passes started by invalidateAll carry 0x40, so the listener is attached then and
        // not on each field change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelOrderParentItemsViewModelFilterValueGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelOrderParentItemsViewModelFilterRowVisibleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.ItemsListView.setAdapter(viewModelOrderParentItemsViewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The same unboxed flag goes to hideIfTrue for the list and showIfTrue for the empty
            // screen, so both views get matching inputs in one pass.
            com.bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, viewModelOrderParentItemsViewModelEmptyPageVisibleGetValue);
            com.bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, viewModelOrderParentItemsViewModelEmptyPageVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With no model or a null value the refresh indicator is set to false.
            this.swipeRefreshLayout.setRefreshing(viewModelOrderParentItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;



        // mCallback105 forwards clicks here with source id 1, which is not checked because it is
        // the only callback; if the view model or its nested model is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            com.bn.activities.partner_order_detail.ui.PartnerOrderParentItemsViewModel orderParentItemsViewModel = viewModel.getOrderParentItemsViewModel();

            boolean orderParentItemsViewModelJavaLangObjectNull = false;



            orderParentItemsViewModelJavaLangObjectNull = (orderParentItemsViewModel) != (null);
            if (orderParentItemsViewModelJavaLangObjectNull) {




                // The clear-filter action is left entirely to the nested model; this binding
                // changes no view here.
                orderParentItemsViewModel.onClearFiltersClicked();
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.orderParentItemsViewModel.adapter
//   flag 1 (0x2L): viewModel.orderParentItemsViewModel.emptyPageVisible
//   flag 2 (0x4L): viewModel.orderParentItemsViewModel.swipeRefreshLayout_isRefreshing
//   flag 3 (0x8L): viewModel.orderParentItemsViewModel.filterRowVisible
//   flag 4 (0x10L): viewModel.orderParentItemsViewModel.filterValue
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): null
// end flag mapping
