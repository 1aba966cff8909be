/*
 * Declares the typed binding for the fragment_locations_map layout. It exposes thirteen views of
 * the map screen as final public fields, among them an osmdroid MapView, a VerticalSlider, two
 * floating action buttons, a RecyclerView and a zoom-to-all button, plus a bindable
 * SharedViewModelLocations slot. Subclasses supply the views through the protected constructor and
 * implement setViewModel. Callers obtain an instance through the static inflate or bind methods,
 * which use fragment_locations_map and, in the shorter overloads, DataBindingUtil's default
 * component.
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

import bn.activities.locations.ui.SharedViewModelLocations;

import com.belnovia.marduk.R;
import com.bosphere.verticalslider.VerticalSlider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;

public abstract class FragmentLocationsMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout FabMenuLinearLayout;

  @NonNull
  public final RelativeLayout bottomSheetContainer;

  /**
   * Typed as a plain View, so callers get only View methods on it.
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

  @Bindable
  protected SharedViewModelLocations mViewModel;

  /**
   * The parameters follow the field order. Four RelativeLayout and two FloatingActionButton
   * parameters share a type, so the compiler cannot catch two of them being swapped.
   */
  protected FragmentLocationsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout FabMenuLinearLayout, RelativeLayout bottomSheetContainer, View holderSubtab,
      CoordinatorLayout mainCoordinatorLayout, MapView map, RelativeLayout mapBottomSheet,
      FloatingActionButton navigateToMyPositionImageButton,
      FloatingActionButton openMapSettingsIcon, RelativeLayout relativeLayout,
      RelativeLayout taskBottomSheet, RecyclerView tasksRecyclerView, VerticalSlider zoomSlider,
      AppCompatButton zoomToAllMarkersButton) {
    // _localFieldCount sizes the slots that the subclass uses for observed fields; the views are
    // then stored once and are final.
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

  public abstract void setViewModel(@Nullable SharedViewModelLocations viewModel);

  @Nullable
  public SharedViewModelLocations getViewModel() {
    // Returns whatever a subclass last stored in mViewModel, and null until one is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentLocationsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated map layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationsMapBinding>inflateInternal(inflater, R.layout.fragment_locations_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentLocationsMapBinding>inflateInternal(inflater, R.layout.fragment_locations_map, null, false, component);
  }

  public static FragmentLocationsMapBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationsMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationsMapBinding)bind(component, view, R.layout.fragment_locations_map);
  }
}
