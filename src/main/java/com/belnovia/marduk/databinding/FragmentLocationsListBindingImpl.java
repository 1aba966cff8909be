/*
 * Keeps the locations list screen in step with three LiveData values on
 * viewModel.getListViewModel(): the RecyclerView's adapter, whether the list or the empty screen
 * is shown, and the SwipeRefreshLayout spinner. Each LiveData owns one dirty bit (0x1 empty page,
 * 0x2 refreshing, 0x4 adapter); the view model owns 0x8 and full invalidation owns 0x10. Observers
 * and setViewModel set bits under the lock, and executeBindings consumes them. Each view update
 * runs only when its mask (0x19, 0x1a or 0x1c) intersects the consumed flags, so one emission
 * touches one group of views.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnovia.marduk.R;

public class FragmentLocationsListBindingImpl extends FragmentLocationsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // NoItemsScreen goes to slot 3 by its id; unlike the views in slots 0 to 2, its tag is not
    // cleared below.
    sViewsWithIds.put(R.id.NoItemsScreen, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentLocationsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root RelativeLayout, the refresh layout, the list and the empty screen.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLocationsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed local fields, one for each LiveData registered in executeBindings.
    super(bindingComponent, root, 3
        , (RecyclerView) bindings[2]
        , (View) bindings[3]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.ItemsListView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16L is 0x10, which meets every mask tested later (0x1f, 0x19, 0x1a and 0x1c), so the next
      // pass refreshes all views.
      mDirtyFlags = 16L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((bn.activities.locations.ui.SharedViewModelLocations) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable bn.activities.locations.ui.SharedViewModelLocations ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in all three view masks, so a new view model re-reads all three LiveData and moves
      // their observers to the new instances.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the registration slots: 0 for emptyPageVisible, 1 for refreshing and 2 for
    // adapter. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelListViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelListViewModelAdapter((androidx.lifecycle.MutableLiveData<bn.activities.locations.ui.AdapterListLocations>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelListViewModelEmptyPageVisible(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelEmptyPageVisible,
      int fieldId) {
    // 0 means all fields changed
    if (fieldId == 0) {
      synchronized(this) {
        // Marks only the empty-page bit; mask 0x19 then updates the visibility of both the list
        // and the empty screen, and nothing else.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelListViewModelSwipeRefreshLayoutIsRefreshing(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelSwipeRefreshLayoutIsRefreshing,
      int fieldId) {
    // 0 means all fields changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelListViewModelAdapter(
      androidx.lifecycle.MutableLiveData<bn.activities.locations.ui.AdapterListLocations> ViewModelListViewModelAdapter,
      int fieldId) {
    // 0 means all fields changed
    if (fieldId == 0) {
      synchronized(this) {
        // Marks only the adapter bit, so the next pass re-sets the adapter without touching
        // visibility or the spinner.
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
      // Copying and clearing under the lock means that a change made during binding sets new bits
      // for a later pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSwipeRefreshLayoutIsRefreshingViewModelBooleanFalse = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyPageVisible = null;
    bn.activities.locations.ui.ListViewModel viewModelListViewModel = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwipeRefreshLayoutIsRefreshing = null;
    java.lang.Boolean viewModelEmptyPageVisibleGetValue = null;
    bn.activities.locations.ui.SharedViewModelLocations viewModel = mViewModel;
    bn.activities.locations.ui.AdapterListLocations viewModelListViewModelAdapterGetValue = null;
    java.lang.Boolean viewModelSwipeRefreshLayoutIsRefreshingGetValue = null;
    androidx.lifecycle.MutableLiveData<bn.activities.locations.ui.AdapterListLocations> viewModelListViewModelAdapter = null;
    boolean viewModelEmptyPageVisibleGetValueViewModelBooleanFalse = false;

    if ((dirtyFlags & 0x1fL) != 0) {



      // Read whenever anything is dirty, because all three LiveData are reached through the list
      // view model.
      if (viewModel != null) {
        // read viewModel.listViewModel
        viewModelListViewModel = viewModel.getListViewModel();
      }


      // 0x19 means emptyPageVisible, viewModel or full invalidate. For example, flags 0x2 give 0x2
      // & 0x19 = 0, so this block is skipped.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModelListViewModel != null) {
          // read viewModel.listViewModel.emptyPageVisible
          viewModelEmptyPageVisible = viewModelListViewModel.getEmptyPageVisible();
        }
        updateLiveDataRegistration(0, viewModelEmptyPageVisible);


        if (viewModelEmptyPageVisible != null) {
          // read viewModel.listViewModel.emptyPageVisible.getValue()
          viewModelEmptyPageVisibleGetValue = viewModelEmptyPageVisible.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listViewModel.emptyPageVisible.getValue())
        viewModelEmptyPageVisibleGetValueViewModelBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyPageVisibleGetValue);
      }
      // 0x1a means refreshing, viewModel or full invalidate. A null value, whether from a broken
      // chain or an unset LiveData, unboxes to false and so stops the spinner.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModelListViewModel != null) {
          // read viewModel.listViewModel.swipeRefreshLayout_isRefreshing
          viewModelSwipeRefreshLayoutIsRefreshing = viewModelListViewModel.getSwipeRefreshLayout_isRefreshing();
        }
        updateLiveDataRegistration(1, viewModelSwipeRefreshLayoutIsRefreshing);


        if (viewModelSwipeRefreshLayoutIsRefreshing != null) {
          // read viewModel.listViewModel.swipeRefreshLayout_isRefreshing.getValue()
          viewModelSwipeRefreshLayoutIsRefreshingGetValue = viewModelSwipeRefreshLayoutIsRefreshing.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listViewModel.swipeRefreshLayout_isRefreshing.getValue())
        viewModelSwipeRefreshLayoutIsRefreshingViewModelBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshLayoutIsRefreshingGetValue);
      }
      // 0x1c means adapter, viewModel or full invalidate. There is no unboxing here: a broken
      // chain or an unset LiveData leaves the adapter null.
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
    if ((dirtyFlags & 0x1cL) != 0) {

      // Passing null detaches any previous adapter, so the list shows nothing when the chain is
      // broken.
      this.ItemsListView.setAdapter(viewModelListViewModelAdapterGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Both views get the same unboxed flag, with null counting as false; hideIfTrue receives it
      // for the list and showIfTrue for the empty screen.
      bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, viewModelEmptyPageVisibleGetValueViewModelBooleanFalse);
      bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, viewModelEmptyPageVisibleGetValueViewModelBooleanFalse);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Spinner state is pushed only under 0x1a, so emissions from the adapter or the empty page
      // leave an active refresh running.
      this.swipeRefreshLayout.setRefreshing(viewModelSwipeRefreshLayoutIsRefreshingViewModelBooleanFalse);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.listViewModel.emptyPageVisible
        flag 1 (0x2L): viewModel.listViewModel.swipeRefreshLayout_isRefreshing
        flag 2 (0x4L): viewModel.listViewModel.adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
