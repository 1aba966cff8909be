/*
 * Keeps the views of the partner order items screen in step with the orderItemsViewModel reached
 * through a PartnerOrderDetailViewSharedModel. LiveData changes and setViewModel only mark bits in
 * mDirtyFlags and request a rebind. executeBindings then reads just the marked LiveData, or all of
 * them when the view model or a full refresh is marked. It re-registers observers and writes the
 * filter text, filter bar, list adapter, empty screen and refresh spinner. ClearFilterButton
 * clicks come back through _internalCallbackOnClick and reach onClearFiltersClicked; the LiveData
 * slot order here differs from the in/out entries binding, and every mask follows this order.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;
import com.bn.generated.callback.OnClickListener;

/**
 * Unchecked casts are needed because onFieldChange gets each LiveData as a plain Object.
 */
@SuppressWarnings("unchecked")
public class FragmentPartnerOrderItemsBindingImpl extends FragmentPartnerOrderItemsBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only NoItemsScreen is found by id; it takes slot 6, the last of the 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.NoItemsScreen, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings fills a 7-element array: slots 0 to 5 come from views with binding markers and
     * slot 6 from sViewsWithIds.
     */
    public FragmentPartnerOrderItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerOrderItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observer slots, one per LiveData, ids 0 to 4. Each cast depends on the layout putting
        // that view type in that slot, for example slot 5 the RecyclerView.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Removes the markers mapBindings used to locate these views.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        // The root view in slot 0 is kept here because the base class takes no parameter for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // mCallback9 must exist before this call, because the first pass attaches it when it sees
        // flag 0x40.
        invalidateAll();
    }

    /**
     * Sets only bit 6 (0x40). Every mask in executeBindings contains 0x40, so this single bit
     * refreshes every view and sets the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits, since 0x40 already implies all of them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit, including the constructor's 0x40, has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the view model, matching the id that setViewModel announces.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 5 (0x20), which every LiveData mask (0x61, 0x62, 0x64, 0x68, 0x70) contains, so all
     * five LiveData are re-read from the new model. Since 0x20 & 0x40 = 0, the click listener is
     * not set again. With null, every view gets its empty value.
     */
    public void setViewModel(@Nullable com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slots here are 0 emptyPageVisible, 1 adapter, 2 isRefreshing, 3 filterRowVisible and 4
     * filterValue, matching the ids passed to updateLiveDataRegistration. True asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderItemsViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderItemsViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.partner_order_detail.ui.AdapterPartnerOrderItemsListView>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderItemsViewModelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderItemsViewModelFilterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot causes no rebind.
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData change arrives with, sets the bit. Bit 0x1 matches only
     * mask 0x61, the list and empty-screen block.
     */
    private boolean onChangeViewModelOrderItemsViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsViewModelEmptyPageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x62, so a new adapter causes setAdapter and nothing else.
     */
    private boolean onChangeViewModelOrderItemsViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.partner_order_detail.ui.AdapterPartnerOrderItemsListView> ViewModelOrderItemsViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x64, the refresh spinner.
     */
    private boolean onChangeViewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x68, the filter bar.
     */
    private boolean onChangeViewModelOrderItemsViewModelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsViewModelFilterRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only mask 0x70. For example, 0x10 & 0x70 = 0x10 while 0x10 & 0x68 = 0, so
     * only FilterByTextView is updated.
     */
    private boolean onChangeViewModelOrderItemsViewModelFilterValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderItemsViewModelFilterValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each LiveData is read and its view written under one shared mask: its own bit plus 0x20 and
     * 0x40. This guarantees that no view is given a value left over from before the read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step lets changes that arrive during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one model reference is used throughout; all other locals default to null
        // or false for the null cases.
        com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
        java.lang.Boolean viewModelOrderItemsViewModelFilterRowVisibleGet = null;
        com.bn.activities.partner_order_detail.ui.AdapterPartnerOrderItemsListView viewModelOrderItemsViewModelAdapterGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderItemsViewModelFilterValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOrderItemsViewModelEmptyPageVisibleGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsViewModelFilterRowVisible = null;
        java.lang.Boolean viewModelOrderItemsViewModelEmptyPageVisibleGet = null;
        androidx.lifecycle.MutableLiveData<com.bn.activities.partner_order_detail.ui.AdapterPartnerOrderItemsListView> viewModelOrderItemsViewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshing = null;
        com.bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModel = null;
        java.lang.Boolean viewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshingGet = false;
        java.lang.String viewModelOrderItemsViewModelFilterValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsViewModelEmptyPageVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOrderItemsViewModelFilterRowVisibleGet = false;

        // 0x7f spans all seven bits; with none set, the pass does nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Needed by every inner block, so it is fetched once here.
            if (viewModel != null) {
                // read viewModel.orderItemsViewModel
                viewModelOrderItemsViewModel = viewModel.getOrderItemsViewModel();
            }

            // Example: invalidateAll leaves 0x40, and 0x40 & 0x61 = 0x40, so this block runs. A
            // lone adapter change (0x2) skips it.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModelOrderItemsViewModel != null) {
                    // read viewModel.orderItemsViewModel.emptyPageVisible
                    viewModelOrderItemsViewModelEmptyPageVisible = viewModelOrderItemsViewModel.getEmptyPageVisible();
                }
                // Replaces the observer in slot 0. Null, when the view model is missing, stops
                // observing the previous LiveData.
                updateLiveDataRegistration(0, viewModelOrderItemsViewModelEmptyPageVisible);


                // A null LiveData or value becomes false after safeUnbox, so the list is not
                // hidden and the empty screen is not shown.
                if (viewModelOrderItemsViewModelEmptyPageVisible != null) {
                    // read viewModel.orderItemsViewModel.emptyPageVisible.getValue()
                    viewModelOrderItemsViewModelEmptyPageVisibleGet = viewModelOrderItemsViewModelEmptyPageVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderItemsViewModel.emptyPageVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderItemsViewModelEmptyPageVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModelEmptyPageVisibleGet);
            }
            // The adapter needs no conversion; null reaches setAdapter when nothing is present.
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModelOrderItemsViewModel != null) {
                    // read viewModel.orderItemsViewModel.adapter
                    viewModelOrderItemsViewModelAdapter = viewModelOrderItemsViewModel.getAdapter();
                }
                updateLiveDataRegistration(1, viewModelOrderItemsViewModelAdapter);


                if (viewModelOrderItemsViewModelAdapter != null) {
                    // read viewModel.orderItemsViewModel.adapter.getValue()
                    viewModelOrderItemsViewModelAdapterGet = viewModelOrderItemsViewModelAdapter.getValue();
                }
            }
            // A missing refreshing value unboxes to false.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModelOrderItemsViewModel != null) {
                    // read viewModel.orderItemsViewModel.swipeRefreshLayout_isRefreshing
                    viewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshing = viewModelOrderItemsViewModel.getSwipeRefreshLayout_isRefreshing();
                }
                updateLiveDataRegistration(2, viewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshing);


                if (viewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshing != null) {
                    // read viewModel.orderItemsViewModel.swipeRefreshLayout_isRefreshing.getValue()
                    viewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshingGet = viewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderItemsViewModel.swipeRefreshLayout_isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshingGet);
            }
            // A missing filterRowVisible value unboxes to false.
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModelOrderItemsViewModel != null) {
                    // read viewModel.orderItemsViewModel.filterRowVisible
                    viewModelOrderItemsViewModelFilterRowVisible = viewModelOrderItemsViewModel.getFilterRowVisible();
                }
                updateLiveDataRegistration(3, viewModelOrderItemsViewModelFilterRowVisible);


                if (viewModelOrderItemsViewModelFilterRowVisible != null) {
                    // read viewModel.orderItemsViewModel.filterRowVisible.getValue()
                    viewModelOrderItemsViewModelFilterRowVisibleGet = viewModelOrderItemsViewModelFilterRowVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderItemsViewModel.filterRowVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderItemsViewModelFilterRowVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModelFilterRowVisibleGet);
            }
            // The filter text is passed on as read, null included.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModelOrderItemsViewModel != null) {
                    // read viewModel.orderItemsViewModel.filterValue
                    viewModelOrderItemsViewModelFilterValue = viewModelOrderItemsViewModel.getFilterValue();
                }
                // Slot 4 is the last of the 5 slots given to the constructor.
                updateLiveDataRegistration(4, viewModelOrderItemsViewModelFilterValue);


                if (viewModelOrderItemsViewModelFilterValue != null) {
                    // read viewModel.orderItemsViewModel.filterValue.getValue()
                    viewModelOrderItemsViewModelFilterValueGet = viewModelOrderItemsViewModelFilterValue.getValue();
                }
            }
        }
        // Only a full refresh attaches the listener; mCallback9 is final, so a new view model does
        // not need it again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback9);
        }
        // Uses the same mask 0x70 as the filterValue read above.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelOrderItemsViewModelFilterValueGet);
        }
        // Mask 0x68 ties this to the filterRowVisible read.
        if ((dirtyFlags & 0x68L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, androidxDatabindingViewDataBindingSafeUnboxViewModelOrderItemsViewModelFilterRowVisibleGet);
        }
        // Mask 0x62 ties this to the adapter read.
        if ((dirtyFlags & 0x62L) != 0) {

            this.ItemsListView.setAdapter(viewModelOrderItemsViewModelAdapterGet);
        }
        // One boolean drives both views: hideIfTrue on ItemsListView and showIfTrue on
        // NoItemsScreen.
        if ((dirtyFlags & 0x61L) != 0) {

            com.bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, androidxDatabindingViewDataBindingSafeUnboxViewModelOrderItemsViewModelEmptyPageVisibleGet);
            com.bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, androidxDatabindingViewDataBindingSafeUnboxViewModelOrderItemsViewModelEmptyPageVisibleGet);
        }
        // Mask 0x64 ties this to the refreshing read.
        if ((dirtyFlags & 0x64L) != 0) {

            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderItemsViewModelSwipeRefreshLayoutIsRefreshingGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
        // viewModel.orderItemsViewModel
        com.bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModel = null;
        // viewModel.orderItemsViewModel != null
        boolean viewModelOrderItemsViewModelJavaLangObjectNull = false;



        // Both levels are null-checked, so a click with no view model or no orderItemsViewModel
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Fetched at click time, so the click goes to whichever model is current, not the one
            // bound earlier.
            viewModelOrderItemsViewModel = viewModel.getOrderItemsViewModel();

            viewModelOrderItemsViewModelJavaLangObjectNull = (viewModelOrderItemsViewModel) != (null);
            if (viewModelOrderItemsViewModelJavaLangObjectNull) {


                // The view updates only after the model changes one of the five observed LiveData.
                viewModelOrderItemsViewModel.onClearFiltersClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderItemsViewModel.emptyPageVisible
        flag 1 (0x2L): viewModel.orderItemsViewModel.adapter
        flag 2 (0x4L): viewModel.orderItemsViewModel.swipeRefreshLayout_isRefreshing
        flag 3 (0x8L): viewModel.orderItemsViewModel.filterRowVisible
        flag 4 (0x10L): viewModel.orderItemsViewModel.filterValue
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
