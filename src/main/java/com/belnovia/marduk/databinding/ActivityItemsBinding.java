/*
 * Defines the binding for the items screen layout, `R.layout.activity_items`. It holds a final
 * reference to each named view: the app bar, toolbar, tabs, pager, filter bar, floating button,
 * progress bar, overlay and ad view. It also holds two bindable variables, a pager adapter and a
 * shared view model, which a subclass applies to those views. The static `inflate` and `bind`
 * methods create or attach a binding through `ViewDataBinding` and return it as this type. The
 * overloads without a component use `DataBindingUtil.getDefaultComponent()`.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bn.activities.items.ActivityItemsMapAndList;
import bn.activities.items.ui.SharedViewModelItems;
import bn.map.ViewPagerAwareOfMapView;

import com.belnovia.marduk.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Concrete setters live in a subclass, so callers get instances only through the static factories,
 * never by calling the constructor directly.
 */
public abstract class ActivityItemsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View BlackOverlay;

  @NonNull
  public final ImageButton ClearFilterButton;

  @NonNull
  public final FloatingActionButton FabMenuOpenButton;

  @NonNull
  public final TextView FilterByTextView;

  @NonNull
  public final RelativeLayout FilterNotificationBar;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ViewPagerAwareOfMapView ViewPager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's `setViewPagerAdapter` and read back by `getViewPagerAdapter`; it
   * stays null until a caller sets it.
   */
  @Bindable
  protected ActivityItemsMapAndList.ViewPagerAdapter mViewPagerAdapter;

  /**
   * Written by the subclass's `setViewModel`; a null value is allowed and leaves the
   * view-model-driven views in their default, unbound state.
   */
  @Bindable
  protected SharedViewModelItems mViewModel;

  /**
   * `_localFieldCount` is passed to the base class as the number of observable values the binding
   * tracks. The views arrive already resolved from the inflated tree, and each is assigned exactly
   * once, since the fields are final.
   */
  protected ActivityItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View BlackOverlay, ImageButton ClearFilterButton,
      FloatingActionButton FabMenuOpenButton, TextView FilterByTextView,
      RelativeLayout FilterNotificationBar, ProgressBar ProgressBar,
      ViewPagerAwareOfMapView ViewPager, AdView adView, AppBarLayout appbar, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appbar = appbar;
    this.BlackOverlay = BlackOverlay;
    this.ClearFilterButton = ClearFilterButton;
    this.FabMenuOpenButton = FabMenuOpenButton;
    this.FilterByTextView = FilterByTextView;
    this.FilterNotificationBar = FilterNotificationBar;
    this.ProgressBar = ProgressBar;
    this.ViewPager = ViewPager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the adapter and schedule a rebind, so the pager picks it up on the next
   * binding pass rather than immediately.
   */
  public abstract void setViewPagerAdapter(@Nullable ActivityItemsMapAndList.ViewPagerAdapter viewPagerAdapter);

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
   * Inflates `activity_items` into `root`, or only uses `root` for layout parameters when
   * `attachToRoot` is false. It delegates to the component overload with the default component.
   */
  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout and builds the binding for it; the static type
    // parameter makes the returned binding this class.
    return ViewDataBinding.<ActivityItemsBinding>inflateInternal(inflater, R.layout.activity_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root view has no parent and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityItemsBinding>inflateInternal(inflater, R.layout.activity_items, null, false, component);
  }

  /**
   * Builds a binding for a view tree that was already inflated from `activity_items`, using the
   * default component.
   */
  public static ActivityItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base `bind` looks up the binding for `view` under the layout id, and the cast narrows
    // its result to this class.
    return (ActivityItemsBinding)bind(component, view, R.layout.activity_items);
  }
}
