/*
 * Binds the in/out entries screen to a PartnerOrderDetailViewSharedModel by reading five LiveData
 * values from its in/out entries child model: filter-row visibility, filter text, refreshing
 * state, list adapter and empty-page visibility. A 64-bit dirty mask records what changed: bits 0
 * to 4 are set by onFieldChange when one of those LiveData objects emits, bit 5 by setViewModel,
 * and bit 6 only by invalidateAll. executeBindings takes and clears the mask under the object
 * lock, then re-reads, re-observes and applies only the sources whose bits are set. Clear-filter
 * taps reach the child model through _internalCallbackOnClick.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bn.activities.partner_order_detail.ui.InOutEntriesViewModel;
import bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel;
import bn.adapters.InOutEntriesListViewAdapter;
import bn.ui.BindingAdapters;

import com.belnovia.marduk.R;

/**
 * Implements the click Listener so the single OnClickListener built in the constructor can hand
 * taps back to this object.
 */
public class FragmentPartnerOrderInOutEntriesBindingImpl extends FragmentPartnerOrderInOutEntriesBinding implements com.belnovia.marduk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // NoItemsScreen is located by its id and stored at slot 6 of the bindings array; the root
        // and the other bound views fill slots 0 to 5.
        sViewsWithIds.put(R.id.NoItemsScreen, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Built once in the constructor with source id 1; attached to ClearFilterButton only when bit
     * 0x40 is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public FragmentPartnerOrderInOutEntriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root RelativeLayout, 1 to 5 the views with bindings, 6
        // NoItemsScreen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerOrderInOutEntriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the LiveData registration slots 0 to 4 used by executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Tags are reset once the views are held in fields; NoItemsScreen keeps its tag since it
        // was found by id through sViewsWithIds.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which is also the pass that attaches the clear-filter
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which is harmless because
                // 0x40 is part of every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 from invalidateAll, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((PartnerOrderDetailViewSharedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PartnerOrderDetailViewSharedModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five value masks but not in the listener check, so a new model
            // re-reads and re-observes every LiveData without reattaching the click listener.
            mDirtyFlags |= 0x20L;
        }
        // Id 1 is the same property id that setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration; each handler sets its bit
        // and returns true so a rebind is requested, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInOutEntriesViewModelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInOutEntriesViewModelFilterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInOutEntriesViewModelAdapter((androidx.lifecycle.MutableLiveData<InOutEntriesListViewAdapter>) object, fieldId);
            case 4 :
                return onChangeViewModelInOutEntriesViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInOutEntriesViewModelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFilterRowVisible, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only by the 0x61 masks, so just the filter bar visibility
                    // is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInOutEntriesViewModelFilterValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInOutEntriesViewModelFilterValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x62 blocks, refreshing the filter label text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0x64 blocks, refreshing the pull-to-refresh state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInOutEntriesViewModelAdapter(androidx.lifecycle.MutableLiveData<InOutEntriesListViewAdapter> ViewModelInOutEntriesViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x68 blocks, which reassign the list adapter.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInOutEntriesViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelEmptyPageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches the 0x70 blocks, which update both the list and the empty
                    // screen.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change arriving during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model, its child model or a LiveData
        // is missing; safeUnbox also turns a null Boolean into false.
        boolean viewModelInOutEntriesViewModelFilterRowVisibleGetValue = false;
        java.lang.String viewModelInOutEntriesViewModelFilterValueGetValue = null;
        InOutEntriesListViewAdapter viewModelInOutEntriesViewModelAdapterGetValue = null;
        boolean viewModelEmptyPageVisibleGetValue = false;
        boolean viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshingGetValue = false;
        PartnerOrderDetailViewSharedModel viewModel = mViewModel;
        InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFilterRowVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInOutEntriesViewModelFilterValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<InOutEntriesListViewAdapter> viewModelInOutEntriesViewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelEmptyPageVisible = null;

        // 0x7f covers all seven bits; the child model is fetched once here and shared by the five
        // blocks below.
        if ((dirtyFlags & 0x7fL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getInOutEntriesViewModel()
                        viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();
                    }

                    // Example: filterRowVisible emits, the mask becomes 0x1, only the 0x61 tests
                    // pass here and below, and FilterNotificationBar is the only view touched.
                    if ((dirtyFlags & 0x61L) != 0) {

                            if (viewModelInOutEntriesViewModel != null) {
                                // read viewModel.inOutEntriesViewModel.filterRowVisible
                                viewModelInOutEntriesViewModelFilterRowVisible = viewModelInOutEntriesViewModel.getFilterRowVisible();
                            }
                            // Points slot 0 at whichever LiveData is current, so replacing the
                            // model moves observation to the new object; it receives null when the
                            // model or child is absent.
                            updateLiveDataRegistration(0, viewModelInOutEntriesViewModelFilterRowVisible);

                            // read viewModel.inOutEntriesViewModel.filterRowVisible.getValue()
                            viewModelInOutEntriesViewModelFilterRowVisibleGetValue = ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFilterRowVisible != null ? viewModelInOutEntriesViewModelFilterRowVisible.getValue() : null);
                        }
                    if ((dirtyFlags & 0x62L) != 0) {

                            if (viewModelInOutEntriesViewModel != null) {
                                // read viewModel.inOutEntriesViewModel.filterValue
                                viewModelInOutEntriesViewModelFilterValue = viewModelInOutEntriesViewModel.getFilterValue();
                            }
                            updateLiveDataRegistration(1, viewModelInOutEntriesViewModelFilterValue);


                            // No unboxing for this String, so a missing LiveData or an unset value
                            // leaves the label text null.
                            if (viewModelInOutEntriesViewModelFilterValue != null) {
                                // read viewModel.inOutEntriesViewModel.filterValue.getValue()
                                viewModelInOutEntriesViewModelFilterValueGetValue = viewModelInOutEntriesViewModelFilterValue.getValue();
                            }
                        }
                    if ((dirtyFlags & 0x64L) != 0) {

                            if (viewModelInOutEntriesViewModel != null) {
                                // read viewModel.inOutEntriesViewModel.swipeRefreshLayout_isRefreshing
                                viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing = viewModelInOutEntriesViewModel.getSwipeRefreshLayout_isRefreshing();
                            }
                            updateLiveDataRegistration(2, viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing);

                            // read viewModel.inOutEntriesViewModel.swipeRefreshLayout_isRefreshing.getValue()
                            viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing != null ? viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing.getValue() : null);
                        }
                    if ((dirtyFlags & 0x68L) != 0) {

                            if (viewModelInOutEntriesViewModel != null) {
                                // read viewModel.inOutEntriesViewModel.adapter
                                viewModelInOutEntriesViewModelAdapter = viewModelInOutEntriesViewModel.getAdapter();
                            }
                            updateLiveDataRegistration(3, viewModelInOutEntriesViewModelAdapter);


                            // A missing LiveData leaves the adapter value null, which is passed
                            // straight to the RecyclerView below.
                            if (viewModelInOutEntriesViewModelAdapter != null) {
                                // read viewModel.inOutEntriesViewModel.adapter.getValue()
                                viewModelInOutEntriesViewModelAdapterGetValue = viewModelInOutEntriesViewModelAdapter.getValue();
                            }
                        }
                    if ((dirtyFlags & 0x70L) != 0) {

                            if (viewModelInOutEntriesViewModel != null) {
                                // read viewModel.inOutEntriesViewModel.emptyPageVisible
                                viewModelInOutEntriesViewModelEmptyPageVisible = viewModelInOutEntriesViewModel.getEmptyPageVisible();
                            }
                            // Slot 4 feeds two views at once, so one emission updates both the
                            // list and the empty screen.
                            updateLiveDataRegistration(4, viewModelInOutEntriesViewModelEmptyPageVisible);

                            // read viewModel.inOutEntriesViewModel.emptyPageVisible.getValue()
                            viewModelEmptyPageVisibleGetValue = ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelEmptyPageVisible != null ? viewModelInOutEntriesViewModelEmptyPageVisible.getValue() : null);
                    }
        }
        // Only a full invalidation attaches the listener; setViewModel or a LiveData change never
        // reaches this.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ClearFilterButton.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelInOutEntriesViewModelFilterValueGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelInOutEntriesViewModelFilterRowVisibleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Reassigned only when the adapter LiveData or the model changes, so ordinary value
            // emissions do not reset the list.
            this.ItemsListView.setAdapter(viewModelInOutEntriesViewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Both views receive the same value, one through hideIfTrue and one through
            // showIfTrue, so they are always updated together.
            BindingAdapters.hideIfTrue(this.ItemsListView, viewModelEmptyPageVisibleGetValue);
            BindingAdapters.showIfTrue(this.NoItemsScreen, viewModelEmptyPageVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Passes false, stopping the indicator, when the LiveData or its value is missing.
            this.swipeRefreshLayout.setRefreshing(viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshingGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback0, with id 1, is the only callback; mViewModel is
     * read once into a local so a concurrent setViewModel cannot swap it between the null check
     * and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.inOutEntriesViewModel != null
        boolean viewModelInOutEntriesViewModelJavaLangObjectNull = false;
        // viewModel
        PartnerOrderDetailViewSharedModel viewModel = mViewModel;
        // viewModel.inOutEntriesViewModel
        InOutEntriesViewModel viewModelInOutEntriesViewModel = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

            viewModelInOutEntriesViewModelJavaLangObjectNull = (viewModelInOutEntriesViewModel) != (null);
            // If either the model or its child model is null the tap does nothing.
            if (viewModelInOutEntriesViewModelJavaLangObjectNull) {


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
