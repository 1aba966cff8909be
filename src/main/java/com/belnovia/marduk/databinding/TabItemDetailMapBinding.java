/*
 * Holds the view references for the tab_item_detail_map layout, together with one bindable
 * SharedViewModelItemDetail variable. The views are an osmdroid MapView, a zoom slider, floating
 * action buttons, a tasks RecyclerView and bottom-sheet containers. Instances come from the static
 * factories: each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * in ViewDataBinding.bind, both with R.layout.tab_item_detail_map, and the result is cast to this
 * type. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setViewModel and the binding logic.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bn.activities.item_detail.ui.SharedViewModelItemDetail;

import com.belnovia.marduk.R;
import com.bosphere.verticalslider.VerticalSlider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;

public abstract class TabItemDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout FabMenuLinearLayout;

  @NonNull
  public final RelativeLayout bottomSheetContainer;

  /**
   * Typed as plain View, so only View methods are available on it through this field.
   */
  @NonNull
  public final View holderSubtab;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout mapBottomSheet;

  @NonNull
  public final FloatingActionButton navigateToMyPositionImageButton;

  @NonNull
  public final FloatingActionButton openMapSettingsIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout taskBottomSheet;

  @NonNull
  public final RecyclerView tasksRecyclerView;

  @NonNull
  public final VerticalSlider zoomSlider;

  @NonNull
  public final AppCompatButton zoomToAllMarkersButton;

  /**
   * Null until setViewModel runs; getViewModel returns this field unchanged.
   */
  @Bindable
  protected SharedViewModelItemDetail mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; each
   * view is stored once in a final field.
   */
  protected TabItemDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout FabMenuLinearLayout, RelativeLayout bottomSheetContainer, View holderSubtab,
      CoordinatorLayout mainCoordinatorLayout, MapView map, RelativeLayout mapBottomSheet,
      FloatingActionButton navigateToMyPositionImageButton, FloatingActionButton openMapSettingsIcon,
      RelativeLayout relativeLayout, RelativeLayout taskBottomSheet, RecyclerView tasksRecyclerView,
      VerticalSlider zoomSlider, AppCompatButton zoomToAllMarkersButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FabMenuLinearLayout = FabMenuLinearLayout;
    this.bottomSheetContainer = bottomSheetContainer;
    this.holderSubtab = holderSubtab;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.map = map;
    this.mapBottomSheet = mapBottomSheet;
    this.navigateToMyPositionImageButton = navigateToMyPositionImageButton;
    this.openMapSettingsIcon = openMapSettingsIcon;
    this.relativeLayout = relativeLayout;
    this.taskBottomSheet = taskBottomSheet;
    this.tasksRecyclerView = tasksRecyclerView;
    this.zoomSlider = zoomSlider;
    this.zoomToAllMarkersButton = zoomToAllMarkersButton;
  }

  /**
   * The subclass stores the value in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SharedViewModelItemDetail viewModel);

  @Nullable
  public SharedViewModelItemDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabItemDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is returned unattached even when root is given.
    return ViewDataBinding.<TabItemDetailMapBinding>inflateInternal(inflater, R.layout.tab_item_detail_map, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<TabItemDetailMapBinding>inflateInternal(inflater, R.layout.tab_item_detail_map, null, false, component);
  }

  public static TabItemDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemDetailMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated tab_item_detail_map layout for the cast to this
    // type to hold.
    return (TabItemDetailMapBinding)bind(component, view, R.layout.tab_item_detail_map);
  }
}
