/*
 * Concrete binding for the items-list layout that keeps the adapter, the empty-page state and the
 * refresh spinner in step with SharedViewModelItems.getListViewModel(). setViewModel and the
 * LiveData notifications that arrive via onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits, re-reads the affected LiveData chains,
 * moves observation to the current LiveData objects and updates the views. The empty-page value is
 * passed both to hideIfTrue for the list and to showIfTrue for NoItemsScreen.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class FragmentItemsListBindingImpl extends FragmentItemsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // NoItemsScreen is looked up by id into slot 3, which is why it is not among the views
        // whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.NoItemsScreen, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // runtime fields
    private long mDirtyFlags = -1L;

    public FragmentItemsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 the root RelativeLayout, 1 the SwipeRefreshLayout, 2 the
        // RecyclerView and 3 NoItemsScreen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentItemsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observer slots 0 to 2 for the empty-page flag, the refreshing flag and the
        // adapter, in that order.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.ItemsListView.setTag(null);
        // The root RelativeLayout has no public field in the base class, so it is kept privately
        // here only to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 empty-page LiveData, 0x2 refreshing LiveData, 0x4 adapter LiveData,
                // 0x8 view model replaced, 0x10 full bind. Each mask in executeBindings includes
                // 0x8 and 0x10, so a new view model or a full bind refreshes every chain.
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
        // Only variable id 1, the viewModel, is accepted; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((com.bn.activities.items.ui.SharedViewModelItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bn.activities.items.ui.SharedViewModelItems ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks all three LiveData chains for re-reading, since a new view model may
            // expose different LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slot ids given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.items.ui.AdapterListItems>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelEmptyPageVisible, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the binding dirty; returning
        // true lets the base class schedule the rebind.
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
    private boolean onChangeViewModelListViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.items.ui.AdapterListItems> ViewModelListViewModelAdapter, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelListViewModelEmptyPageVisibleGetValue = null;
        com.bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;
        boolean viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValueUnbox = false;
        androidx.lifecycle.MutableLiveData<com.bn.activities.items.ui.AdapterListItems> viewModelListViewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelSwipeRefreshLayoutIsRefreshing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelListViewModelEmptyPageVisibleGetValue = false;
        com.bn.activities.items.ui.ListViewModel viewModelListViewModel = null;
        com.bn.activities.items.ui.AdapterListItems viewModelListViewModelAdapterGetValue = null;
        java.lang.Boolean viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelEmptyPageVisible = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // With a null view model every chain below yields null, so the views get a null
                // adapter and false flags.
                if (viewModel != null) {
                    // read viewModel.listViewModel
                    viewModelListViewModel = viewModel.getListViewModel();
                }


                // Mask 0x19 = 0x1 | 0x8 | 0x10. For example, if only the refreshing LiveData fired
                // (0x2), this block and the adapter block are skipped and only the spinner is
                // updated.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelListViewModel != null) {
                            // read viewModel.listViewModel.emptyPageVisible
                            viewModelListViewModelEmptyPageVisible = viewModelListViewModel.getEmptyPageVisible();
                        }
                        // Slot 0 now observes the current empty-page LiveData, dropping any
                        // earlier one; null stops observing.
                        updateLiveDataRegistration(0, viewModelListViewModelEmptyPageVisible);


                        if (viewModelListViewModelEmptyPageVisible != null) {
                            // read viewModel.listViewModel.emptyPageVisible.getValue()
                            viewModelListViewModelEmptyPageVisibleGetValue = viewModelListViewModelEmptyPageVisible.getValue();
                        }

                    // read safeUnbox(viewModel.listViewModel.emptyPageVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelListViewModelEmptyPageVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelEmptyPageVisibleGetValue);
                }
                // Mask 0x1a = 0x2 | 0x8 | 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelListViewModel != null) {
                            // read viewModel.listViewModel.swipeRefreshLayout_isRefreshing
                            viewModelListViewModelSwipeRefreshLayoutIsRefreshing = viewModelListViewModel.getSwipeRefreshLayout_isRefreshing();
                        }
                        updateLiveDataRegistration(1, viewModelListViewModelSwipeRefreshLayoutIsRefreshing);


                        // safeUnbox below maps a null Boolean to false, so an unset LiveData value
                        // stops the spinner.
                        if (viewModelListViewModelSwipeRefreshLayoutIsRefreshing != null) {
                            // read viewModel.listViewModel.swipeRefreshLayout_isRefreshing.getValue()
                            viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValue = viewModelListViewModelSwipeRefreshLayoutIsRefreshing.getValue();
                        }

                    // read safeUnbox(viewModel.listViewModel.swipeRefreshLayout_isRefreshing.getValue())
                    viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValue);
                }
                // Mask 0x1c = 0x4 | 0x8 | 0x10; the adapter is taken from its LiveData value,
                // which may be null.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelListViewModel != null) {
                            // read viewModel.listViewModel.adapter
                            viewModelListViewModelAdapter = viewModelListViewModel.getAdapter();
                        }
                        updateLiveDataRegistration(2, viewModelListViewModelAdapter);


                        if (viewModelListViewModelAdapter != null) {
                            // read viewModel.listViewModel.adapter.getValue()
                            viewModelListViewModelAdapterGetValue = viewModelListViewModelAdapter.getValue();
                        }
                }
        }
        // setAdapter runs with whatever value was read, including null when any link in the chain
        // is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ItemsListView.setAdapter(viewModelListViewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both calls receive the same unboxed flag, which is false when the LiveData or its
            // value is null.
            com.bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, androidxDatabindingViewDataBindingSafeUnboxViewModelListViewModelEmptyPageVisibleGetValue);
            com.bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, androidxDatabindingViewDataBindingSafeUnboxViewModelListViewModelEmptyPageVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the spinner state is pushed; this binding attaches no refresh listener to the
            // SwipeRefreshLayout.
            this.swipeRefreshLayout.setRefreshing(viewModelListViewModelSwipeRefreshLayoutIsRefreshingGetValueUnbox);
        }
    }
}
