/*
 * Binds the item group items screen to the ItemGroupItemsViewModel reached through the shared view
 * model. Five LiveData values drive the filter text, the filter bar, the list adapter, the list
 * versus empty-screen visibility and the refresh spinner, and the clear-filter button forwards
 * clicks to onClearFiltersClicked. Each LiveData owns one dirty bit and one observer slot (0 to
 * 4), the view model owns bit 0x20 and the first full bind owns 0x40. A value change reaches
 * onFieldChange, which sets its bit, and executeBindings later takes the bits and refreshes only
 * the views whose masks they hit, with mDirtyFlags guarded by synchronizing on this.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;
import com.belnovia.marduk.generated.callback.OnClickListener;

public class FragmentItemGroupItemsBindingImpl extends FragmentItemGroupItemsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only NoItemsScreen is located by id, at slot 6; the other views fill slots 0 to 5
        // through their binding tags.
        sViewsWithIds.put(R.id.NoItemsScreen, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout RootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentItemGroupItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one more than the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentItemGroupItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves observer slots 0 to 4 for updateLiveDataRegistration;
        // each cast must match its slot, e.g. slot 6 is the empty screen and slot 4 the swipe
        // refresh layout.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // The binding tags that led mapBindings to these views are cleared once each view sits in
        // its field.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.RootLayout = (android.widget.RelativeLayout) bindings[0];
        this.RootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Every mask in executeBindings includes 0x40, so the first pass reads all five values and
        // attaches mCallback1, whose id 1 comes back as sourceId in the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the initial all-ones value with the single
                // full-bind bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including 0x40 before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model, the same id that setViewModel passes to notifyPropertyChanged;
        // other ids return false.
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

        // Bit 0x20 is in all five masks, so a new view model makes the next pass re-read every
        // LiveData and move all five observer slots to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so these cases must match
        // the slot numbers used in executeBindings; an unknown slot returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemGroupItemsViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItemGroupItemsViewModelFilterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemGroupItemsViewModelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelItemGroupItemsViewModelAdapter((androidx.lifecycle.MutableLiveData<bn.activities.item_group_detail.ui.ItemGroupItemsListViewAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemGroupItemsViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemGroupItemsViewModelEmptyPageVisible, int fieldId) {
        // fieldId 0 reports that the whole value changed, which is how a LiveData update arrives;
        // bit 0x1 makes the next pass refresh the list and empty-screen visibility, and true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        // Same pattern with bit 0x2, which feeds only the refresh spinner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGroupItemsViewModelFilterValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemGroupItemsViewModelFilterValue, int fieldId) {
        // Bit 0x4 feeds only the filter text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGroupItemsViewModelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemGroupItemsViewModelFilterRowVisible, int fieldId) {
        // Bit 0x8 feeds only the filter bar visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGroupItemsViewModelAdapter(androidx.lifecycle.MutableLiveData<bn.activities.item_group_detail.ui.ItemGroupItemsListViewAdapter> ViewModelItemGroupItemsViewModelAdapter, int fieldId) {
        // Bit 0x10 feeds only the list adapter.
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
        // The flags are read and cleared under the lock and the views are set outside it; a change
        // during the pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a null view model or LiveData leaves null text,
        // a null adapter and false flags.
        java.lang.Boolean viewModelItemGroupItemsViewModelEmptyPageVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshing = null;
        bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel viewModel = mViewModel;
        java.lang.String viewModelItemGroupItemsViewModelFilterValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemGroupItemsViewModelEmptyPageVisible = null;
        java.lang.Boolean viewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelItemGroupItemsViewModelFilterRowVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<bn.activities.item_group_detail.ui.ItemGroupItemsListViewAdapter> viewModelItemGroupItemsViewModelAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemGroupItemsViewModelFilterValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelItemGroupItemsViewModelEmptyPageVisibleGetValue = false;
        bn.activities.item_group_detail.ui.ItemGroupItemsViewModel viewModelItemGroupItemsViewModel = null;
        bn.activities.item_group_detail.ui.ItemGroupItemsListViewAdapter viewModelItemGroupItemsViewModelAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemGroupItemsViewModelFilterRowVisible = null;
        java.lang.Boolean viewModelItemGroupItemsViewModelFilterRowVisibleGetValue = null;

        // 0x7f covers all seven bits, so the nested view model is read whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemGroupItemsViewModel
                    viewModelItemGroupItemsViewModel = viewModel.getItemGroupItemsViewModel();
                }

            // 0x61 is emptyPageVisible, a new view model or the first pass; e.g. if only
            // filterValue changed, dirty is 0x4, 0x4 & 0x61 is 0 and this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModelItemGroupItemsViewModel != null) {
                        // read viewModel.itemGroupItemsViewModel.getEmptyPageVisible()
                        viewModelItemGroupItemsViewModelEmptyPageVisible = viewModelItemGroupItemsViewModel.getEmptyPageVisible();
                    }
                    // Registering slot 0 again moves the observer when the LiveData object changed
                    // and removes it when null; values are observed only once the binding has a
                    // lifecycle owner.
                    updateLiveDataRegistration(0, viewModelItemGroupItemsViewModelEmptyPageVisible);


                    // A missing LiveData or a null value reaches safeUnbox as null and becomes
                    // false.
                    if (viewModelItemGroupItemsViewModelEmptyPageVisible != null) {
                        // read viewModel.itemGroupItemsViewModel.emptyPageVisible.getValue()
                        viewModelItemGroupItemsViewModelEmptyPageVisibleGetValue = viewModelItemGroupItemsViewModelEmptyPageVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemGroupItemsViewModel.emptyPageVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemGroupItemsViewModelEmptyPageVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemGroupItemsViewModelEmptyPageVisibleGetValue);
            }
            // 0x62 is the refresh state, a new view model or the first pass, registered on slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModelItemGroupItemsViewModel != null) {
                        // read viewModel.itemGroupItemsViewModel.getSwipeRefreshLayout_isRefreshing()
                        viewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshing = viewModelItemGroupItemsViewModel.getSwipeRefreshLayout_isRefreshing();
                    }
                    updateLiveDataRegistration(1, viewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshing);


                    if (viewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read viewModel.itemGroupItemsViewModel.swipeRefreshLayout_isRefreshing.getValue()
                        viewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue = viewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemGroupItemsViewModel.swipeRefreshLayout_isRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue);
            }
            // 0x64 covers the filter text on slot 2; the string is kept as is, so null stays null
            // for setText.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelItemGroupItemsViewModel != null) {
                        // read viewModel.itemGroupItemsViewModel.getFilterValue()
                        viewModelItemGroupItemsViewModelFilterValue = viewModelItemGroupItemsViewModel.getFilterValue();
                    }
                    updateLiveDataRegistration(2, viewModelItemGroupItemsViewModelFilterValue);


                    if (viewModelItemGroupItemsViewModelFilterValue != null) {
                        // read viewModel.itemGroupItemsViewModel.filterValue.getValue()
                        viewModelItemGroupItemsViewModelFilterValueGetValue = viewModelItemGroupItemsViewModelFilterValue.getValue();
                    }
            }
            // 0x68 covers the filter bar flag on slot 3, unboxed to false when missing.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelItemGroupItemsViewModel != null) {
                        // read viewModel.itemGroupItemsViewModel.getFilterRowVisible()
                        viewModelItemGroupItemsViewModelFilterRowVisible = viewModelItemGroupItemsViewModel.getFilterRowVisible();
                    }
                    updateLiveDataRegistration(3, viewModelItemGroupItemsViewModelFilterRowVisible);


                    if (viewModelItemGroupItemsViewModelFilterRowVisible != null) {
                        // read viewModel.itemGroupItemsViewModel.filterRowVisible.getValue()
                        viewModelItemGroupItemsViewModelFilterRowVisibleGetValue = viewModelItemGroupItemsViewModelFilterRowVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemGroupItemsViewModel.filterRowVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemGroupItemsViewModelFilterRowVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemGroupItemsViewModelFilterRowVisibleGetValue);
            }
            // 0x70 covers the adapter on slot 4; its current value is null when either the
            // LiveData or its value is missing.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModelItemGroupItemsViewModel != null) {
                        // read viewModel.itemGroupItemsViewModel.getAdapter()
                        viewModelItemGroupItemsViewModelAdapter = viewModelItemGroupItemsViewModel.getAdapter();
                    }
                    updateLiveDataRegistration(4, viewModelItemGroupItemsViewModelAdapter);


                    if (viewModelItemGroupItemsViewModelAdapter != null) {
                        // read viewModel.itemGroupItemsViewModel.adapter.getValue()
                        viewModelItemGroupItemsViewModelAdapterGetValue = viewModelItemGroupItemsViewModelAdapter.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x40, so the listener is attached on full passes, not on
        // ordinary value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs for 0x4, 0x20 or 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelItemGroupItemsViewModelFilterValueGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives false whenever the filter row flag is null.
            bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, androidxDatabindingViewDataBindingSafeUnboxViewModelItemGroupItemsViewModelFilterRowVisibleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // setAdapter is called each time 0x10, 0x20 or 0x40 is set, even for the same adapter
            // object.
            this.ItemsListView.setAdapter(viewModelItemGroupItemsViewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The list and the empty screen both receive the emptyPageVisible flag, through
            // hideIfTrue and showIfTrue.
            bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, androidxDatabindingViewDataBindingSafeUnboxViewModelItemGroupItemsViewModelEmptyPageVisibleGetValue);
            bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, androidxDatabindingViewDataBindingSafeUnboxViewModelItemGroupItemsViewModelEmptyPageVisibleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The spinner receives false when the LiveData or its value is null.
            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelItemGroupItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel viewModel = mViewModel;
        // viewModel.itemGroupItemsViewModel
        bn.activities.item_group_detail.ui.ItemGroupItemsViewModel viewModelItemGroupItemsViewModel = null;
        // viewModel.itemGroupItemsViewModel != null
        boolean viewModelItemGroupItemsViewModelJavaLangObjectNull = false;



        // Handles clicks from ClearFilterButton through mCallback1; sourceId and the view are
        // unused because this is the only callback. The view model is read at click time, so a
        // later setViewModel applies without a rebind, and a null at either level makes the click
        // do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelItemGroupItemsViewModel = viewModel.getItemGroupItemsViewModel();

            viewModelItemGroupItemsViewModelJavaLangObjectNull = (viewModelItemGroupItemsViewModel) != (null);
            if (viewModelItemGroupItemsViewModelJavaLangObjectNull) {




                viewModelItemGroupItemsViewModel.onClearFiltersClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.itemGroupItemsViewModel.emptyPageVisible
        flag 1 (0x2L): ViewModel.itemGroupItemsViewModel.swipeRefreshLayout_isRefreshing
        flag 2 (0x4L): ViewModel.itemGroupItemsViewModel.filterValue
        flag 3 (0x8L): ViewModel.itemGroupItemsViewModel.filterRowVisible
        flag 4 (0x10L): ViewModel.itemGroupItemsViewModel.adapter
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
