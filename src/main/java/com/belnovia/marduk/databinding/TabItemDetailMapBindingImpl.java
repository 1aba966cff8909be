/*
 * Drives the map tab from viewModel.mapViewModel: the followMyLocation and isMapDarken LiveData
 * values set the checked state of two switches, and user actions flow back as calls on
 * MapViewModel. Five listener objects, each tagged with a sourceId from 1 to 5, route clicks to
 * _internalCallbackOnClick and check changes to _internalCallbackOnCheckedChanged, which switch on
 * that id. Four bits in mDirtyFlags decide which parts executeBindings refreshes; setViewModel,
 * the two change handlers and invalidateAll set them under synchronized(this). Listeners and
 * labels are set only on the pass after invalidateAll.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bn.activities.item_detail.ui.MapViewModel;
import bn.activities.item_detail.ui.SharedViewModelItemDetail;
import bn.ui.BindingAdapters;

import com.belnovia.marduk.R;
import com.belnovia.marduk.generated.callback.OnCheckedChangeListener;
import com.belnovia.marduk.generated.callback.OnClickListener;
import com.bosphere.verticalslider.VerticalSlider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.osmdroid.views.MapView;

public class TabItemDetailMapBindingImpl extends TabItemDetailMapBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout ids to slots 6 to 14 of the bindings array. Slots 0 to 5 are not listed here: the
   * root, the two floating buttons, the two switches and the zoom-to-all button.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 6);
    sViewsWithIds.put(R.id.relativeLayout, 7);
    sViewsWithIds.put(R.id.zoomSlider, 8);
    sViewsWithIds.put(R.id.task_bottom_sheet, 9);
    sViewsWithIds.put(R.id.holderSubtab, 10);
    sViewsWithIds.put(R.id.bottomSheetContainer, 11);
    sViewsWithIds.put(R.id.tasks_recycler_view, 12);
    sViewsWithIds.put(R.id.mapBottomSheet, 13);
    sViewsWithIds.put(R.id.FabMenuLinearLayout, 14);
  }
  // views
  @NonNull
  private final SwitchMaterial mboundView3;
  /**
   * mboundView3 shows followMyLocation and this one shows isMapDarken; neither has a public field
   * in the base class.
   */
  @NonNull
  private final SwitchMaterial mboundView4;
  // listeners
  private final CompoundButton.OnCheckedChangeListener mCallback25;
  private final View.OnClickListener mCallback27;
  private final View.OnClickListener mCallback24;
  private final View.OnClickListener mCallback23;
  private final CompoundButton.OnCheckedChangeListener mCallback26;

  public TabItemDetailMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots, indices 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private TabItemDetailMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 is followMyLocation and 1 is isMapDarken, matching onFieldChange.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[14]
        , (RelativeLayout) bindings[11]
        , (View) bindings[10]
        , (CoordinatorLayout) bindings[0]
        , (MapView) bindings[6]
        , (RelativeLayout) bindings[13]
        , (FloatingActionButton) bindings[2]
        , (FloatingActionButton) bindings[1]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[9]
        , (RecyclerView) bindings[12]
        , (VerticalSlider) bindings[8]
        , (AppCompatButton) bindings[5]
        );
    this.mainCoordinatorLayout.setTag(null);
    // The switches are cast here rather than in the base constructor because the base class has no
    // fields for them.
    this.mboundView3 = (SwitchMaterial) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (SwitchMaterial) bindings[4];
    this.mboundView4.setTag(null);
    this.navigateToMyPositionImageButton.setTag(null);
    this.openMapSettingsIcon.setTag(null);
    this.zoomToAllMarkersButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback27 = new OnClickListener(this, 5);
    mCallback25 = new OnCheckedChangeListener(this, 3);
    mCallback23 = new OnClickListener(this, 1);
    mCallback26 = new OnCheckedChangeListener(this, 4);
    mCallback24 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 3 is set. It lies in both 0xd and 0xe, so the first pass reads both LiveData
        // values as well as wiring listeners and labels.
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
    // 1 is the viewModel variable id
    if (1 == variableId) {
      setViewModel((SharedViewModelItemDetail) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SharedViewModelItemDetail ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 lies in both 0xd and 0xe, so a new view model re-reads the sources of both switches.
      // Bit 3 stays clear, so listeners are not set again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMapViewModelFollowMyLocation((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelMapViewModelIsMapDarken((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMapViewModelFollowMyLocation(MutableLiveData<Boolean> ViewModelMapViewModelFollowMyLocation, int fieldId) {
    // 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMapViewModelIsMapDarken(MutableLiveData<Boolean> ViewModelMapViewModelIsMapDarken, int fieldId) {
    // 0 means any property changed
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
      // Snapshot and clear under the lock so a change during this pass sets new bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Boolean> viewModelMapViewModelFollowMyLocation = null;
    Boolean viewModelMapViewModelFollowMyLocationGetValue = null;
    MutableLiveData<Boolean> viewModelMapViewModelIsMapDarken = null;
    Boolean viewModelMapViewModelIsMapDarkenGetValue = null;
    SharedViewModelItemDetail viewModel = mViewModel;
    MapViewModel viewModelMapViewModel = null;

    // 0xf covers all four bits; mapViewModel is read once and shared by both branches below.
    if ((dirtyFlags & 0xfL) != 0) {



            if (viewModel != null) {
              // read viewModel.mapViewModel
              viewModelMapViewModel = viewModel.getMapViewModel();
            }

        // 0xd is bits 0, 2 and 3. Example: only isMapDarken changed, so dirtyFlags is 0x2. Then
        // 0x2 & 0xd is 0 and this branch is skipped, while 0x2 & 0xe is 0x2 and the darken value
        // is re-read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelMapViewModel != null) {
                  // read viewModel.mapViewModel.followMyLocation
                  viewModelMapViewModelFollowMyLocation = viewModelMapViewModel.getFollowMyLocation();
                }
                // Re-points local field 0 at the current LiveData; null drops the old observation
                // when the chain is broken.
                updateLiveDataRegistration(0, viewModelMapViewModelFollowMyLocation);


                if (viewModelMapViewModelFollowMyLocation != null) {
                  // read viewModel.mapViewModel.followMyLocation.getValue()
                  viewModelMapViewModelFollowMyLocationGetValue = viewModelMapViewModelFollowMyLocation.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelMapViewModel != null) {
                  // read viewModel.mapViewModel.isMapDarken
                  viewModelMapViewModelIsMapDarken = viewModelMapViewModel.isMapDarken();
                }
                updateLiveDataRegistration(1, viewModelMapViewModelIsMapDarken);


                if (viewModelMapViewModelIsMapDarken != null) {
                  // read viewModel.mapViewModel.isMapDarken.getValue()
                  viewModelMapViewModelIsMapDarkenGetValue = viewModelMapViewModelIsMapDarken.getValue();
                }
        }
    }
    // safeUnbox maps a null value to false. This runs before the listeners are attached, so on the
    // first pass setting the state does not reach mCallback25. On later passes a change of checked
    // state fires mCallback25, and onFollowMyLocationChanged receives the value just read.
    if ((dirtyFlags & 0xdL) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.mboundView3, ViewDataBinding.safeUnbox(viewModelMapViewModelFollowMyLocationGetValue));
    }
    // Runs only on the pass after invalidateAll, so labels and listeners are set once rather than
    // on every change.
    if ((dirtyFlags & 0x8L) != 0) {

      BindingAdapters.localize(this.mboundView3, "Follow my location");
      // No InverseBindingListener, so there is no two-way binding: a user toggle reaches the view
      // model only through mCallback25 and mCallback26.
      CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback25, (InverseBindingListener)null);
      BindingAdapters.localize(this.mboundView4, "Darken map");
      CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback26, (InverseBindingListener)null);
      this.navigateToMyPositionImageButton.setOnClickListener(mCallback24);
      this.openMapSettingsIcon.setOnClickListener(mCallback23);
      this.zoomToAllMarkersButton.setOnClickListener(mCallback27);
      BindingAdapters.localize(this.zoomToAllMarkersButton, "Zoom to all tasks");
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Same null-to-false rule as for mboundView3; a later change of state here fires
      // mCallback26.
      CompoundButtonBindingAdapter.setChecked(this.mboundView4, ViewDataBinding.safeUnbox(viewModelMapViewModelIsMapDarkenGetValue));
    }
  }
  /**
   * Reads mViewModel once into a local; if it or its mapViewModel is null, the click is ignored.
   * sourceIds 3 and 4 belong to the switches and never arrive here, so they have no case.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    SharedViewModelItemDetail viewModel = mViewModel;
    // viewModel.mapViewModel
    MapViewModel viewModelMapViewModel = null;
    if (viewModel != null) {
      viewModelMapViewModel = viewModel.getMapViewModel();
    }
    if (viewModelMapViewModel == null) {
      return;
    }
    switch(sourceId) {
      case 1: {
        viewModelMapViewModel.toggleMapBottomSheet();
        break;
      }
      case 2: {
        viewModelMapViewModel.fireShowMyPositionEvent();
        break;
      }
      case 5: {
        viewModelMapViewModel.zoomToAllMarkers();
        break;
      }
    }
  }
  /**
   * callbackArg_1 is the switch's new checked state, passed straight to the view model. With a
   * null view model or mapViewModel the switch still changes, but nothing is reported.
   */
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    // viewModel
    SharedViewModelItemDetail viewModel = mViewModel;
    // viewModel.mapViewModel
    MapViewModel viewModelMapViewModel = null;
    if (viewModel != null) {
      viewModelMapViewModel = viewModel.getMapViewModel();
    }
    if (viewModelMapViewModel == null) {
      return;
    }
    switch(sourceId) {
      case 3: {
        viewModelMapViewModel.onFollowMyLocationChanged(callbackArg_1);
        break;
      }
      case 4: {
        viewModelMapViewModel.onDarkenMapChanged(callbackArg_1);
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mapViewModel.followMyLocation
      flag 1 (0x2L): viewModel.mapViewModel.isMapDarken
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
