/*
 * Declares the typed view holder for the activity_items layout. It exposes the layout's ten fixed
 * child views as public final fields and keeps two bindable variables: a ViewPager adapter and a
 * shared items view model. Callers get an instance through one of the static inflate or bind
 * methods, which hand the layout resource to the data binding runtime. A concrete subclass
 * implements the two abstract setters, storing the variable and scheduling a rebind of the views.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.items.ActivityItemsMapAndList;
import com.bn.activities.items.ui.SharedViewModelItems;
import com.bn.map.ViewPagerAwareOfMapView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityItemsBinding extends ViewDataBinding {
  @NonNull
  public final View BlackOverlay;

  @NonNull
  public final ImageButton ClearFilterButton;

  @NonNull
  public final TextView FilterByTextView;

  @NonNull
  public final LinearLayout FilterNotificationBar;

  @NonNull
  public final CoordinatorLayout MainCoordinatorLayout;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ViewPagerAwareOfMapView ViewPager;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for the adapter variable, returned by getViewPagerAdapter and pushed into
   * ViewPager by the subclass when it rebinds.
   */
  @Bindable
  protected ActivityItemsMapAndList.ViewPagerAdapter mViewPagerAdapter;

  /**
   * Backing field for the view model variable; the subclass reads its LiveData values to drive
   * visibility and text.
   */
  @Bindable
  protected SharedViewModelItems mViewModel;

  /**
   * Stores views that the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to reserve, for example 7 in the items implementation.
   */
  protected ActivityItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View BlackOverlay, ImageButton ClearFilterButton, TextView FilterByTextView,
      LinearLayout FilterNotificationBar, CoordinatorLayout MainCoordinatorLayout,
      ProgressBar ProgressBar, ViewPagerAwareOfMapView ViewPager, AdView adView,
      AppBarLayout appbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BlackOverlay = BlackOverlay;
    this.ClearFilterButton = ClearFilterButton;
    this.FilterByTextView = FilterByTextView;
    this.FilterNotificationBar = FilterNotificationBar;
    this.MainCoordinatorLayout = MainCoordinatorLayout;
    this.ProgressBar = ProgressBar;
    this.ViewPager = ViewPager;
    this.adView = adView;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can record which part of the binding is dirty before it requests a
   * rebind; the value may be null.
   */
  public abstract void setViewPagerAdapter(
      @Nullable ActivityItemsMapAndList.ViewPagerAdapter viewPagerAdapter);

  @Nullable
  public ActivityItemsMapAndList.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  public abstract void setViewModel(@Nullable SharedViewModelItems viewModel);

  @Nullable
  public SharedViewModelItems getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_items with the default binding component; when attachToRoot is true the new
   * view is added to root.
   */
  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout resource straight to the runtime, which creates the binding for the inflated
   * view using the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemsBinding>inflateInternal(inflater, R.layout.activity_items, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemsBinding>inflateInternal(inflater, R.layout.activity_items, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_items instead of inflating a new one.
   */
  public static ActivityItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityItemsBinding)bind(component, view, R.layout.activity_items);
  }
}
