/*
 * Binds the in/out entries tab layout to a SharedViewModelItemDetail. Its nested
 * InOutEntriesViewModel supplies the RecyclerView adapter and the refreshing state through two
 * MutableLiveData, and a pull on the SwipeRefreshLayout calls reloadAllData on the model.
 * setViewModel and the two LiveData observers set dirty bits. executeBindings then rereads only
 * what those bits select and writes the adapter, the listener and the refreshing state. mViewModel
 * and the flags are shared by the setter, the observers, the pass and the refresh callback, and
 * every flag access is guarded by the instance lock.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.activities.item_detail.ui.SharedViewModelItemDetail;

import com.bn.R;

/**
 * Implements the listener interface so that the callback object built in the constructor can route
 * pulls to _internalCallbackOnRefresh.
 */
public class TabInoutEntriesItemsBindingImpl extends TabInoutEntriesItemsBinding implements com.bn.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 6 are found by view id; slots 0 to 3 are found by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.NoItemsScreen, 4);
        sViewsWithIds.put(R.id.BlackOverlay, 5);
        sViewsWithIds.put(R.id.NewFeedActivityProgressBar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Created once in the constructor with id 1, and attached to the SwipeRefreshLayout on passes
     * that carry bit 0x8.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback58;

    public TabInoutEntriesItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabInoutEntriesItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed local fields: index 0 is the adapter LiveData and index 1 is the
        // refreshing LiveData. These are the same indices that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.ItemsListView.setTag(null);
        this.RootLayout.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.bn.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, yet every mask in executeBindings (0xd, 0xe and 0x8) includes
                // that bit. One pass therefore rereads every value and reattaches the listener.
                mDirtyFlags = 0x8L;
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
        // Id 1 is routed to setViewModel and is also the id passed to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((SharedViewModelItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x4, so the scheduled pass reads the new value. For example,
     * 0x4 matches both 0xd and 0xe, so the adapter and the refreshing state are both reread, while
     * 0x4 & 0x8 is 0 and the listener is left untouched.
     */
    public void setViewModel(@Nullable SharedViewModelItemDetail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which registered LiveData changed, 0 for the adapter and 1 for the
        // refreshing flag; a true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInOutEntriesViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.item_detail.ui.ItemDetail_InOutEntriesListViewAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInOutEntriesViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.item_detail.ui.ItemDetail_InOutEntriesListViewAdapter> ViewModelInOutEntriesViewModelAdapter, int fieldId) {
        // Only fieldId 0 raises 0x1, and any other value returns false. That pass then runs only
        // the adapter branch, since 0x1 & 0xe is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        // Follows the same rule for the refreshing LiveData and raises 0x2, which only mask 0xe
        // selects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a null model gives a null inner model and LiveData,
        // then setAdapter(null) and setRefreshing(false).
        com.bn.activities.item_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
        androidx.lifecycle.MutableLiveData<com.bn.activities.item_detail.ui.ItemDetail_InOutEntriesListViewAdapter> viewModelInOutEntriesViewModelAdapter = null;
        com.bn.activities.item_detail.ui.ItemDetail_InOutEntriesListViewAdapter viewModelInOutEntriesViewModelAdapterGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing = false;
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // during it.
        com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing = null;
        java.lang.Boolean viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshingGetValue = null;

        // 0xf covers all four bits, so the nested model is fetched whenever any bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read com.bn.activities.item_detail.ui.InOutEntriesViewModel
                    viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();
                }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelInOutEntriesViewModel != null) {
                        // read com.bn.activities.item_detail.ui.InOutEntriesViewModel.adapter
                        viewModelInOutEntriesViewModelAdapter = viewModelInOutEntriesViewModel.getAdapter();
                    }
                    // Moves local field 0's observer onto the current adapter LiveData, so later
                    // value changes reach onFieldChange case 0. It runs even when that LiveData is
                    // null.
                    updateLiveDataRegistration(0, viewModelInOutEntriesViewModelAdapter);


                    if (viewModelInOutEntriesViewModelAdapter != null) {
                        // read com.bn.activities.item_detail.ui.InOutEntriesViewModel.adapter.getValue()
                        viewModelInOutEntriesViewModelAdapterGetValue = viewModelInOutEntriesViewModelAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModelInOutEntriesViewModel != null) {
                        // read com.bn.activities.item_detail.ui.InOutEntriesViewModel.swipeRefreshLayout_isRefreshing
                        viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing = viewModelInOutEntriesViewModel.getSwipeRefreshLayout_isRefreshing();
                    }
                    // Does the same for local field 1 with the refreshing LiveData.
                    updateLiveDataRegistration(1, viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing);


                    // A null LiveData or a null value reaches safeUnbox as null, which yields
                    // false.
                    if (viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read com.bn.activities.item_detail.ui.InOutEntriesViewModel.swipeRefreshLayout_isRefreshing.getValue()
                        viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshingGetValue = viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                    }
                    // safeUnbox(com.bn.activities.item_detail.ui.InOutEntriesViewModel.swipeRefreshLayout_isRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshingGetValue);
            }
        }
        // The write blocks reuse the read masks, so each setter runs only when its value was
        // reread in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ItemsListView.setAdapter(viewModelInOutEntriesViewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The same callback object is reattached on every pass that carries bit 0x8, that is,
            // after invalidateAll.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback58);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelInOutEntriesViewModelSwipeRefreshLayoutIsRefreshing);
        }
    }
    // dirty flag: 0x1 adapter, 0x2 isRefreshing, 0x4 viewModel, 0x8 refresh listener
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs when mCallback58 reports a pull; flag is not read. The model is copied into a local so
     * that a concurrent setViewModel(null) cannot land between the null check and the call. With
     * no model, the pull does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int flag) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.reloadAllData();
        }
    }
}
