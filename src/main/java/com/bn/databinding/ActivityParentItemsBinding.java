/*
 * Holds the views of the parent items layout, among them the filter bar controls, a map-aware view
 * pager, bottom navigation and nested coordinator layouts for bottom sheets, plus a single
 * bindable shared view model. The constructor receives the thirteen views already cast from the
 * mapped layout and keeps them as final fields, so callers reach them directly. A subclass
 * supplies setViewModel and decides what changes when it is set; getViewModel returns whatever was
 * last stored. The static inflate overloads build the tree from R.layout.activity_parent_items and
 * return its binding, and bind attaches the binding to a view already inflated from that layout.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.parentItems.ui.SharedViewModelParentItems;
import com.bn.map.ViewPagerAwareOfMapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityParentItemsBinding extends ViewDataBinding {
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
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout bottomSheetProgressState;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutForBottomSheets;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView statisticsDurationTextView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs. It is protected so the subclass setter can write it and its
   * rebinding can read it.
   */
  @Bindable
  protected SharedViewModelParentItems mViewModel;

  /**
   * The super call records _localFieldCount, the number of fields the subclass observes, before
   * any view is stored.
   */
  protected ActivityParentItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ClearFilterButton, TextView FilterByTextView, LinearLayout FilterNotificationBar,
      CoordinatorLayout MainCoordinatorLayout, ProgressBar ProgressBar,
      ViewPagerAwareOfMapView ViewPager, BottomNavigationView bottomNavigation,
      LinearLayout bottomSheetProgressState, CoordinatorLayout coordinatorLayoutForBottomSheets,
      RelativeLayout rootLayout, TextView statisticsDurationTextView, LinearLayout titleLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClearFilterButton = ClearFilterButton;
    this.FilterByTextView = FilterByTextView;
    this.FilterNotificationBar = FilterNotificationBar;
    this.MainCoordinatorLayout = MainCoordinatorLayout;
    this.ProgressBar = ProgressBar;
    this.ViewPager = ViewPager;
    this.bottomNavigation = bottomNavigation;
    this.bottomSheetProgressState = bottomSheetProgressState;
    this.coordinatorLayoutForBottomSheets = coordinatorLayoutForBottomSheets;
    this.rootLayout = rootLayout;
    this.statisticsDurationTextView = statisticsDurationTextView;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SharedViewModelParentItems viewModel);

  @Nullable
  public SharedViewModelParentItems getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityParentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This three-argument form is the one not deprecated. It passes the default
    // DataBindingComponent on to the deprecated four-argument version, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; with true, the inflated tree is added to
    // root.
    return ViewDataBinding.<ActivityParentItemsBinding>inflateInternal(inflater, R.layout.activity_parent_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root's layout params are not resolved against a
    // container and nothing is attached.
    return ViewDataBinding.<ActivityParentItemsBinding>inflateInternal(inflater, R.layout.activity_parent_items, null, false, component);
  }

  public static ActivityParentItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a tree inflated from activity_parent_items.
    return (ActivityParentItemsBinding)bind(component, view, R.layout.activity_parent_items);
  }
}
