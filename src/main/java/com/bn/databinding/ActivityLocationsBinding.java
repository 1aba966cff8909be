/*
 * Declares the typed view holder for the activity_locations layout. It exposes twelve fixed child
 * views as public final fields and keeps two bindable variables: a ViewPager adapter and a shared
 * locations view model. Static inflate and bind methods give the layout resource to the data
 * binding runtime, which creates the concrete binding. That subclass implements the abstract
 * setters, recording the new value and scheduling a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.locations.ActivityLocationsMapAndList;
import com.bn.activities.locations.ui.SharedViewModelLocations;
import com.bn.map.ViewPagerAwareOfMapView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLocationsBinding extends ViewDataBinding {
  @NonNull
  public final View BlackOverlay;

  @NonNull
  public final ImageButton ClearFilterButton;

  /**
   * Unlike in the items binding, the menu-opening floating button is a public field here, so
   * callers can reach it directly.
   */
  @NonNull
  public final FloatingActionButton FabMenuOpenButton;

  @NonNull
  public final TextView FilterByTextView;

  /**
   * Here the filter bar is a RelativeLayout, not a LinearLayout as in the items binding, so code
   * shared by the two screens cannot assume one field type.
   */
  @NonNull
  public final RelativeLayout FilterNotificationBar;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ViewPagerAwareOfMapView ViewPager;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field returned by getViewPagerAdapter; only the subclass setter writes it.
   */
  @Bindable
  protected ActivityLocationsMapAndList.ViewPagerAdapter mViewPagerAdapter;

  /**
   * Backing field for the view model, returned as is by getViewModel; it may be null.
   */
  @Bindable
  protected SharedViewModelLocations mViewModel;

  /**
   * Stores the views found by the subclass; _localFieldCount is the number of observable slots the
   * base class reserves.
   */
  protected ActivityLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View BlackOverlay, ImageButton ClearFilterButton, FloatingActionButton FabMenuOpenButton,
      TextView FilterByTextView, RelativeLayout FilterNotificationBar, ProgressBar ProgressBar,
      ViewPagerAwareOfMapView ViewPager, AdView adView, AppBarLayout appbar,
      LinearLayout linearLayout3, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BlackOverlay = BlackOverlay;
    this.ClearFilterButton = ClearFilterButton;
    this.FabMenuOpenButton = FabMenuOpenButton;
    this.FilterByTextView = FilterByTextView;
    this.FilterNotificationBar = FilterNotificationBar;
    this.ProgressBar = ProgressBar;
    this.ViewPager = ViewPager;
    this.adView = adView;
    this.appbar = appbar;
    this.linearLayout3 = linearLayout3;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementing subclass can mark its dirty state when it stores the value; null
   * is allowed.
   */
  public abstract void setViewPagerAdapter(
      @Nullable ActivityLocationsMapAndList.ViewPagerAdapter viewPagerAdapter);

  @Nullable
  public ActivityLocationsMapAndList.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  public abstract void setViewModel(@Nullable SharedViewModelLocations viewModel);

  @Nullable
  public SharedViewModelLocations getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_locations with the default component and adds it to root when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationsBinding>inflateInternal(inflater, R.layout.activity_locations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent's layout parameters are applied
   * and the caller must add the view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationsBinding>inflateInternal(inflater, R.layout.activity_locations, null, false, component);
  }

  /**
   * Binds an existing view already inflated from activity_locations rather than creating a new
   * one.
   */
  public static ActivityLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationsBinding)bind(component, view, R.layout.activity_locations);
  }
}
