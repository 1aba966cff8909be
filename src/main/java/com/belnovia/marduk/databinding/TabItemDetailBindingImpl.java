/*
 * Connects the detail tab's SwipeRefreshLayout to the view model in both directions.
 * executeBindings reads viewModel.detailViewModel.swipeRefreshLayout_isRefreshing and shows its
 * value as the refresh spinner, while a pull gesture reaches _internalCallbackOnRefresh through
 * mCallback42 and calls reloadAllData. setViewModel, onFieldChange and invalidateAll only set bits
 * in mDirtyFlags under synchronized(this) and request a rebind. executeBindings later takes and
 * clears those bits and updates only what they cover. The constructor must map the views and
 * create the listener before invalidateAll requests the first pass.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bn.activities.item_detail.ui.DetailViewModel;
import bn.activities.item_detail.ui.SharedViewModelItemDetail;

import com.belnovia.marduk.R;
import com.belnovia.marduk.generated.callback.OnRefreshListener;

public class TabItemDetailBindingImpl extends TabItemDetailBinding implements OnRefreshListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout ids to slots 2 to 9 of the bindings array; slots 0 and 1, the root and the swipe
   * layout, are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.MainScrollView, 2);
    sViewsWithIds.put(R.id.TableLayout1, 3);
    sViewsWithIds.put(R.id.CustomField1TableRow, 4);
    sViewsWithIds.put(R.id.CustomField1TitleTextView, 5);
    sViewsWithIds.put(R.id.CustomField1TextView, 6);
    sViewsWithIds.put(R.id.CustomField1TitleTextView22, 7);
    sViewsWithIds.put(R.id.CustomField1TextView22, 8);
    sViewsWithIds.put(R.id.ImagesLayout, 9);
  }
  // listeners
  @NonNull
  private final SwipeRefreshLayout.OnRefreshListener mCallback42;

  public TabItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the bindings array, one slot for each index from 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TabItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the isRefreshing LiveData, observed as local field 0.
    super(bindingComponent, root, 1
        , (TableRow) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[9]
        , (NestedScrollView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TableLayout) bindings[3]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.RootLayout.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback42 = new OnRefreshListener(this, 1);
    // Called last so that mCallback42 already exists when the first executeBindings attaches it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, so only bit 2 is set. That bit drives the one-time listener
        // wiring, and because it lies inside mask 0x7 the refreshing state is read too.
        mDirtyFlags = 0x4L;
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
    // 1 is the viewModel variable id
    if (1 == variableId) {
      setViewModel((SharedViewModelItemDetail) variable);
    }
    else {
      // Variable ids other than 1 are not known to this layout; false tells the caller nothing was
      // set.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SharedViewModelItemDetail ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Id 1 is the viewModel property, the same id setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDetailViewModelSwipeRefreshLayoutIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDetailViewModelSwipeRefreshLayoutIsRefreshing(MutableLiveData<Boolean> ViewModelDetailViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
    // 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock: a change that arrives during this pass sets fresh bits
    // and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelDetailViewModelSwipeRefreshLayoutIsRefreshingGetValue = null;
    MutableLiveData<Boolean> viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing = null;
    DetailViewModel viewModelDetailViewModel = null;
    SharedViewModelItemDetail viewModel = mViewModel;

    // Any of the three bits forces the whole chain to be re-read. Example: only the LiveData
    // changed, so dirtyFlags is 0x1. Then 0x1 & 0x7 is nonzero, so the value is re-read and
    // setRefreshing runs, while 0x1 & 0x4 is zero, so the listener is not set again.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
              // read viewModel.detailViewModel
              viewModelDetailViewModel = viewModel.getDetailViewModel();
            }
            if (viewModelDetailViewModel != null) {
              // read viewModel.detailViewModel.swipeRefreshLayout_isRefreshing
              viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing = viewModelDetailViewModel.getSwipeRefreshLayout_isRefreshing();
            }
            // Points local field 0 at the current LiveData. Passing null when the chain is broken
            // drops any earlier observation, so a replaced view model stops driving this view.
            updateLiveDataRegistration(0, viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing);


            if (viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing != null) {
              // read viewModel.detailViewModel.swipeRefreshLayout_isRefreshing.getValue()
              viewModelDetailViewModelSwipeRefreshLayoutIsRefreshingGetValue = viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing.getValue();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.swipeRefreshLayout.setOnRefreshListener(mCallback42);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // safeUnbox turns a null Boolean into false, so a missing view model, detail model or value
      // stops the spinner.
      this.swipeRefreshLayout.setRefreshing(ViewDataBinding.safeUnbox(viewModelDetailViewModelSwipeRefreshLayoutIsRefreshingGetValue));
    }
  }
  /**
   * sourceId is not checked because mCallback42 is the only refresh listener. With a null view
   * model the pull does nothing; in this class the spinner is switched off only through the
   * isRefreshing LiveData in executeBindings.
   */
  @Override
  public final void _internalCallbackOnRefresh(int sourceId ) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    SharedViewModelItemDetail viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.reloadAllData();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.detailViewModel.swipeRefreshLayout_isRefreshing
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
