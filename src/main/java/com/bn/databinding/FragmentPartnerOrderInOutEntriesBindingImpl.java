/*
 * Keeps the views of an in/out entries screen in step with the inOutEntriesViewModel reached
 * through a PartnerOrderDetailViewSharedModel. setViewModel and the five LiveData observers only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits and
 * re-reads and re-registers only the LiveData whose own bit, or the view model bit, is set. It
 * then pushes the values into the filter text, filter bar, list adapter, empty screen and refresh
 * spinner. Clicks on the clear-filter button come back through _internalCallbackOnClick and reach
 * onClearFiltersClicked, and mDirtyFlags is read and written under the binding's own lock.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;
import com.bn.generated.callback.OnClickListener;

/**
 * Unchecked casts are needed because onFieldChange receives each observed LiveData as a plain
 * Object and casts it back to its typed MutableLiveData.
 */
@SuppressWarnings("unchecked")
public class FragmentPartnerOrderInOutEntriesBindingImpl extends FragmentPartnerOrderInOutEntriesBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to the slot they take in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is cast by the private constructor and handed to the base class as a plain View.
        sViewsWithIds.put(R.id.NoItemsScreen, 6);
        // Slot 7 is the last of the 8 slots that mapBindings is asked to fill.
        sViewsWithIds.put(R.id.warningTextView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks root and fills an 8-element array: slots 0 to 5 with the views that carry
     * binding markers, and slots 6 and 7 from sViewsWithIds.
     */
    public FragmentPartnerOrderInOutEntriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerOrderInOutEntriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, one for each LiveData registered in
        // executeBindings with ids 0 to 4. The array indices must match the layout's slot order,
        // for example slot 3 the ImageButton and slot 5 the RecyclerView, or these casts throw
        // ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the markers that mapBindings used to find these views, leaving their tags free
        // for other use.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        // The root RelativeLayout in slot 0 is not passed to the base class, so it is kept here;
        // no value is bound to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // The click listener is built first so that it already exists when the first
        // executeBindings sees flag 0x40 and attaches it to ClearFilterButton.
        invalidateAll();
    }

    /**
     * Marks a full refresh by setting only flag 6 (0x40). Every mask tested in executeBindings
     * includes 0x40, so this one bit makes the next pass re-read all five LiveData, update every
     * view and set the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: other pending bits are dropped because 0x40
                // already covers all of them.
                mDirtyFlags = 0x40L;
        }
        // Called outside the lock; the rebind runs later and takes whatever flags are set by then.
        requestRebind();
    }

    /**
     * Returns true while any bit, including the initial 0x40, still waits for executeBindings to
     * clear it. There are no included bindings to check as well.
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
     * Lets a caller set a variable by numeric id. Id 1 is the view model, the same id that
     * setViewModel passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel) variable);
        }
        else {
            // Other ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets flag 5 (0x20). Every LiveData mask, from 0x61 to 0x70, includes
     * 0x20, so the next pass drops the old registrations and observes the new model's LiveData.
     * Because 0x20 & 0x40 = 0, the click listener is not set again. A null model is accepted: the
     * views then get null text, a null adapter and false for every boolean.
     */
    public void setViewModel(@Nullable com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces that bindable property 1 has changed to anyone observing this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is filterRowVisible, 1
     * filterValue, 2 isRefreshing, 3 adapter and 4 emptyPageVisible. A true result asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInOutEntriesViewModelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInOutEntriesViewModelFilterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInOutEntriesViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.adapters.InOutEntriesListViewAdapter>) object, fieldId);
            case 4 :
                return onChangeViewModelInOutEntriesViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot causes no rebind.
        return false;
    }
    /**
     * Each helper sets only its own bit. A LiveData change is reported with fieldId 0, and any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFilterRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x62, so a filterValue change updates FilterByTextView alone,
     * since 0x2 & 0x61 = 0.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFilterValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInOutEntriesViewModelFilterValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the swipeRefreshLayout block, which uses mask 0x64.
     */
    private boolean onChangeViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the adapter block, which uses mask 0x68.
     */
    private boolean onChangeViewModelInOutEntriesViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.adapters.InOutEntriesListViewAdapter> ViewModelInOutEntriesViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only mask 0x70, which drives both ItemsListView and NoItemsScreen.
     */
    private boolean onChangeViewModelInOutEntriesViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelEmptyPageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value is read only if its own bit, bit 5 (view model) or bit 6 (full refresh) is set.
     * Each view is written under the same mask as its read, so a view is never given a value that
     * was not read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while this
        // method runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, and that is what a view receives when the view
        // model, its inOutEntriesViewModel or a LiveData is null.
        java.lang.Boolean viewModelInOutEntriesViewModelFilterRowVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelFilterRowVisibleGet = false;
        // Read once, so the whole pass works from one view model reference.
        com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
        java.lang.String viewModelInOutEntriesViewModelFilterValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFilterRowVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelEmptyPageVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInOutEntriesViewModelFilterValue = null;
        java.lang.Boolean viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing = null;
        java.lang.Boolean viewModelInOutEntriesViewModelEmptyPageVisibleGet = null;
        androidx.lifecycle.MutableLiveData<com.bn.adapters.InOutEntriesListViewAdapter> viewModelInOutEntriesViewModelAdapter = null;
        com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelEmptyPageVisible = null;
        com.bn.adapters.InOutEntriesListViewAdapter viewModelInOutEntriesViewModelAdapterGet = null;

        // 0x7f covers all seven bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Fetched under this outer test because every inner block needs it, even when only one
            // LiveData bit is set.
            if (viewModel != null) {
                // read viewModel.inOutEntriesViewModel
                viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();
            }

            // Example: after invalidateAll the flags are 0x40, and 0x40 & 0x61 = 0x40, so this
            // block runs. After a lone filterValue change (0x2) it does not run.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModelInOutEntriesViewModel != null) {
                    // read viewModel.inOutEntriesViewModel.filterRowVisible
                    viewModelInOutEntriesViewModelFilterRowVisible = viewModelInOutEntriesViewModel.getFilterRowVisible();
                }
                // Registering in slot 0 replaces the LiveData observed there before. Passing null,
                // when there is no view model, stops observing the old one.
                updateLiveDataRegistration(0, viewModelInOutEntriesViewModelFilterRowVisible);


                // A null LiveData and a null value both become false through safeUnbox, so the
                // filter bar never receives a null Boolean.
                if (viewModelInOutEntriesViewModelFilterRowVisible != null) {
                    // read viewModel.inOutEntriesViewModel.filterRowVisible.getValue()
                    viewModelInOutEntriesViewModelFilterRowVisibleGet = viewModelInOutEntriesViewModelFilterRowVisible.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inOutEntriesViewModel.filterRowVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelFilterRowVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFilterRowVisibleGet);
            }
            // The filter text needs no unboxing; a null value goes to setText unchanged.
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModelInOutEntriesViewModel != null) {
                    // read viewModel.inOutEntriesViewModel.filterValue
                    viewModelInOutEntriesViewModelFilterValue = viewModelInOutEntriesViewModel.getFilterValue();
                }
                updateLiveDataRegistration(1, viewModelInOutEntriesViewModelFilterValue);


                if (viewModelInOutEntriesViewModelFilterValue != null) {
                    // read viewModel.inOutEntriesViewModel.filterValue.getValue()
                    viewModelInOutEntriesViewModelFilterValueGet = viewModelInOutEntriesViewModelFilterValue.getValue();
                }
            }
            // Unboxed the same way, so a missing value results in setRefreshing(false).
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModelInOutEntriesViewModel != null) {
                    // read viewModel.inOutEntriesViewModel.swipeRefreshLayout_isRefreshing
                    viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing = viewModelInOutEntriesViewModel.getSwipeRefreshLayout_isRefreshing();
                }
                updateLiveDataRegistration(2, viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing);


                if (viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing != null) {
                    // read viewModel.inOutEntriesViewModel.swipeRefreshLayout_isRefreshing.getValue()
                    viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshingGet = viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inOutEntriesViewModel.swipeRefreshLayout_isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshingGet);
            }
            // The adapter is read without conversion, and null goes to setAdapter when there is no
            // adapter.
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModelInOutEntriesViewModel != null) {
                    // read viewModel.inOutEntriesViewModel.adapter
                    viewModelInOutEntriesViewModelAdapter = viewModelInOutEntriesViewModel.getAdapter();
                }
                updateLiveDataRegistration(3, viewModelInOutEntriesViewModelAdapter);


                if (viewModelInOutEntriesViewModelAdapter != null) {
                    // read viewModel.inOutEntriesViewModel.adapter.getValue()
                    viewModelInOutEntriesViewModelAdapterGet = viewModelInOutEntriesViewModelAdapter.getValue();
                }
            }
            // This one value feeds two views, and both are written under the same mask 0x70 below.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModelInOutEntriesViewModel != null) {
                    // read viewModel.inOutEntriesViewModel.emptyPageVisible
                    viewModelInOutEntriesViewModelEmptyPageVisible = viewModelInOutEntriesViewModel.getEmptyPageVisible();
                }
                updateLiveDataRegistration(4, viewModelInOutEntriesViewModelEmptyPageVisible);


                if (viewModelInOutEntriesViewModelEmptyPageVisible != null) {
                    // read viewModel.inOutEntriesViewModel.emptyPageVisible.getValue()
                    viewModelInOutEntriesViewModelEmptyPageVisibleGet = viewModelInOutEntriesViewModelEmptyPageVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inOutEntriesViewModel.emptyPageVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelEmptyPageVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelEmptyPageVisibleGet);
            }
        }
        // Only a full refresh sets the click listener. mCallback5 is final, so switching view
        // models does not need to attach it again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback5);
        }
        // Uses the same mask as the filterValue read, so the local holds the value read in this
        // pass.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelInOutEntriesViewModelFilterValueGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelFilterRowVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.ItemsListView.setAdapter(viewModelInOutEntriesViewModelAdapterGet);
        }
        // The same boolean drives both calls: hideIfTrue for the list and showIfTrue for
        // NoItemsScreen.
        if ((dirtyFlags & 0x70L) != 0) {

            com.bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelEmptyPageVisibleGet);
            com.bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelEmptyPageVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshingGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
        // viewModel.inOutEntriesViewModel
        com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
        // viewModel.inOutEntriesViewModel != null
        boolean viewModelInOutEntriesViewModelJavaLangObjectNull = false;



        // mViewModel is read once and both levels are checked for null, so a click before a view
        // model is set, or while it has no inOutEntriesViewModel, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

            viewModelInOutEntriesViewModelJavaLangObjectNull = (viewModelInOutEntriesViewModel) != (null);
            if (viewModelInOutEntriesViewModelJavaLangObjectNull) {


                // The click is forwarded with no arguments. The views change afterwards only if
                // the model updates one of the five observed LiveData.
                viewModelInOutEntriesViewModel.onClearFiltersClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inOutEntriesViewModel.filterRowVisible
        flag 1 (0x2L): viewModel.inOutEntriesViewModel.filterValue
        flag 2 (0x4L): viewModel.inOutEntriesViewModel.swipeRefreshLayout_isRefreshing
        flag 3 (0x8L): viewModel.inOutEntriesViewModel.adapter
        flag 4 (0x10L): viewModel.inOutEntriesViewModel.emptyPageVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
