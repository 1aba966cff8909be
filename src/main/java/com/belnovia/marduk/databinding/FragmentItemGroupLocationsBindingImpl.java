/*
 * Binds the item-group locations layout to an ItemGroupDetailViewSharedModel, reading five
 * LiveData values from its locations view model and pushing them into the filter bar, the filter
 * text, the list, the empty-page view and the pull-to-refresh wrapper. Each LiveData has its own
 * observer slot and its own bit in mDirtyFlags. setViewModel, invalidateAll and onFieldChange only
 * set bits under the instance lock and request a rebind. executeBindings later reads the bits,
 * re-reads only the affected values and applies them to their views. A single click callback on
 * the clear-filter button forwards to the locations view model.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnovia.marduk.BR;
import com.belnovia.marduk.R;

/**
 * Implementing the click Listener lets the wrapped callback in mCallback60 route clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentItemGroupLocationsBindingImpl extends FragmentItemGroupLocationsBinding implements com.belnovia.marduk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id instead of by binding tag; NoItemsScreen lands in
        // slot 6, which is why the constructor casts bindings[6] to a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.NoItemsScreen, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback60;

    public FragmentItemGroupLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 slots (indices 0 to 6) before the
        // private constructor hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentItemGroupLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching cases 0 to 4 in onFieldChange;
        // bindings indices 1 to 6 must line up with the layout's views, and slot 0 is the root
        // RelativeLayout kept in mboundView0.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // listeners
        mCallback60 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 1);
        // Must run after the views and the callback exist: it sets the full-invalidation bit, so
        // the first executeBindings reads every value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 is in every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and the button's 0x40), so this
                // one bit already makes every block run.
                mDirtyFlags = 0x40L;
        }
        // Defers the work to executeBindings instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, and its value is cast unchecked, so another type under
        // id 1 throws ClassCastException; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every value mask, so the next pass re-reads all five LiveData and
            // re-registers their observers against the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot, as numbered in the updateLiveDataRegistration calls, to its
        // handler; an unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationsViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationsViewModelAdapter((androidx.lifecycle.MutableLiveData<bn.activities.item_group_detail.ui.ItemGroupLocationsListViewAdapter>) object, fieldId);
            case 2 :
                return onChangeViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLocationsViewModelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLocationsViewModelFilterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slots 0 to 4 set bits 0x1, 0x2, 0x4, 0x8 and 0x10 for empty page, adapter, refreshing,
     * filter row and filter value; the five handlers differ only in that bit.
     */
    private boolean onChangeViewModelLocationsViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationsViewModelEmptyPageVisible, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit; any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationsViewModelAdapter(androidx.lifecycle.MutableLiveData<bn.activities.item_group_detail.ui.ItemGroupLocationsListViewAdapter> ViewModelLocationsViewModelAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationsViewModelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationsViewModelFilterRowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationsViewModelFilterValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationsViewModelFilterValue, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and clear in one locked step, so a change arriving while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, and those defaults reach the views whenever the
        // view model, the locations view model or a LiveData is missing.
        bn.activities.item_group_detail.ui.LocationsViewModel viewModelLocationsViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationsViewModelEmptyPageVisible = null;
        Boolean viewModelLocationsViewModelEmptyPageVisibleGetValueBoolean = null;
        boolean viewModelLocationsViewModelEmptyPageVisibleGetValueBooleanValue = false;
        androidx.lifecycle.MutableLiveData<bn.activities.item_group_detail.ui.ItemGroupLocationsListViewAdapter> viewModelLocationsViewModelAdapter = null;
        bn.activities.item_group_detail.ui.ItemGroupLocationsListViewAdapter viewModelLocationsViewModelAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing = null;
        Boolean viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValueBoolean = null;
        boolean viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValueBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationsViewModelFilterRowVisible = null;
        Boolean viewModelLocationsViewModelFilterRowVisibleGetValueBoolean = null;
        boolean viewModelLocationsViewModelFilterRowVisibleGetValueBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationsViewModelFilterValue = null;
        java.lang.String viewModelLocationsViewModelFilterValueGetValue = null;
        bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel viewModel = mViewModel;

        // 0x7f covers all seven bits. Example: a filter-value change alone leaves dirtyFlags at
        // 0x10, so only the 0x70 block re-reads, and only FilterByTextView is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With no view model, viewModelLocationsViewModel stays null, and each block below
            // registers null in its slot.
            if (viewModel != null) {
                // read viewModel.locationsViewModel
                viewModelLocationsViewModel = viewModel.getLocationsViewModel();
            }


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModelLocationsViewModel != null) {
                        // read viewModel.locationsViewModel.emptyPageVisible
                        viewModelLocationsViewModelEmptyPageVisible = viewModelLocationsViewModel.getEmptyPageVisible();
                    }
                    // Registering even a null LiveData unhooks whatever slot 0 observed before, so
                    // swapping view models stops updates from the old one; a non-null LiveData
                    // sends its later changes to onFieldChange with slot 0.
                    updateLiveDataRegistration(0, viewModelLocationsViewModelEmptyPageVisible);

                    if (viewModelLocationsViewModelEmptyPageVisible != null) {
                        // read viewModel.locationsViewModel.emptyPageVisible.getValue()
                        viewModelLocationsViewModelEmptyPageVisibleGetValueBoolean = viewModelLocationsViewModelEmptyPageVisible.getValue();
                    }

                    // read safeUnbox(viewModel.locationsViewModel.emptyPageVisible.getValue())
                    viewModelLocationsViewModelEmptyPageVisibleGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationsViewModelEmptyPageVisibleGetValueBoolean);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModelLocationsViewModel != null) {
                        // read viewModel.locationsViewModel.adapter
                        viewModelLocationsViewModelAdapter = viewModelLocationsViewModel.getAdapter();
                    }
                    // The adapter is not unboxed, so a missing value reaches setAdapter as null.
                    updateLiveDataRegistration(1, viewModelLocationsViewModelAdapter);

                    if (viewModelLocationsViewModelAdapter != null) {
                        // read viewModel.locationsViewModel.adapter.getValue()
                        viewModelLocationsViewModelAdapterGetValue = viewModelLocationsViewModelAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelLocationsViewModel != null) {
                        // read viewModel.locationsViewModel.swipeRefreshLayout_isRefreshing
                        viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing = viewModelLocationsViewModel.getSwipeRefreshLayout_isRefreshing();
                    }
                    updateLiveDataRegistration(2, viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing);

                    if (viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read viewModel.locationsViewModel.swipeRefreshLayout_isRefreshing.getValue()
                        viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValueBoolean = viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                    }

                    // read safeUnbox(viewModel.locationsViewModel.swipeRefreshLayout_isRefreshing.getValue())
                    viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValueBoolean);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelLocationsViewModel != null) {
                        // read viewModel.locationsViewModel.filterRowVisible
                        viewModelLocationsViewModelFilterRowVisible = viewModelLocationsViewModel.getFilterRowVisible();
                    }
                    updateLiveDataRegistration(3, viewModelLocationsViewModelFilterRowVisible);

                    if (viewModelLocationsViewModelFilterRowVisible != null) {
                        // read viewModel.locationsViewModel.filterRowVisible.getValue()
                        viewModelLocationsViewModelFilterRowVisibleGetValueBoolean = viewModelLocationsViewModelFilterRowVisible.getValue();
                    }

                    // read safeUnbox(viewModel.locationsViewModel.filterRowVisible.getValue())
                    viewModelLocationsViewModelFilterRowVisibleGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationsViewModelFilterRowVisibleGetValueBoolean);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModelLocationsViewModel != null) {
                        // read viewModel.locationsViewModel.filterValue
                        viewModelLocationsViewModelFilterValue = viewModelLocationsViewModel.getFilterValue();
                    }
                    updateLiveDataRegistration(4, viewModelLocationsViewModelFilterValue);

                    if (viewModelLocationsViewModelFilterValue != null) {
                        // read viewModel.locationsViewModel.filterValue.getValue()
                        viewModelLocationsViewModelFilterValueGetValue = viewModelLocationsViewModelFilterValue.getValue();
                    }
            }
        }
        // Only a full invalidation attaches the click listener; setViewModel's 0x20 does not
        // re-run this.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs when bit 0x10, 0x20 or 0x40 is set; a missing filter value is passed as null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelLocationsViewModelFilterValueGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelLocationsViewModelFilterRowVisibleGetValueBooleanValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.ItemsListView.setAdapter(viewModelLocationsViewModelAdapterGetValue);
        }
        // The same unboxed value goes to hideIfTrue for the list and to showIfTrue for
        // NoItemsScreen, so one LiveData drives both views.
        if ((dirtyFlags & 0x61L) != 0) {

            bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, viewModelLocationsViewModelEmptyPageVisibleGetValueBooleanValue);
            bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, viewModelLocationsViewModelEmptyPageVisibleGetValueBooleanValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A missing view model or value reaches here as setRefreshing(false).
            this.swipeRefreshLayout.setRefreshing(viewModelLocationsViewModelSwipeRefreshLayoutIsRefreshingGetValueBooleanValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.locationsViewModel
        bn.activities.item_group_detail.ui.LocationsViewModel viewModelLocationsViewModel = null;
        // viewModel.locationsViewModel != null
        boolean viewModelLocationsViewModelJavaLangObjectNull = false;

        // Both links are checked, so a click with no view model or no locations view model does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelLocationsViewModel = viewModel.getLocationsViewModel();
            viewModelLocationsViewModelJavaLangObjectNull = (viewModelLocationsViewModel) != (null);
            if (viewModelLocationsViewModelJavaLangObjectNull) {
                viewModelLocationsViewModel.onClearFiltersClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
