/*
 * Declares typed handles for the views of the activity_locations layout, plus two bindable
 * variables: a ViewPagerAdapter and a SharedViewModelLocations. It also declares the static entry
 * points that create a binding. The inflate variants inflate R.layout.activity_locations through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The setters are abstract, so
 * ActivityLocationsBindingImpl decides how a new adapter or view model leads to a rebind, and the
 * getters only return the protected fields that subclass writes.
 */
package com.belnovia.marduk.databinding;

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

import bn.activities.locations.ActivityLocationsMapAndList;
import bn.activities.locations.ui.SharedViewModelLocations;
import bn.map.ViewPagerAwareOfMapView;

import com.belnovia.marduk.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Cannot be created directly; instances come from inflate or bind, which return the concrete
 * subclass.
 */
public abstract class ActivityLocationsBinding extends ViewDataBinding {
  /**
   * Each view handle is final and assigned once by the constructor, so the set of views is fixed
   * for the life of the binding.
   */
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
  public final AdView adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ActivityLocationsMapAndList.ViewPagerAdapter mViewPagerAdapter;

  @Bindable
  protected SharedViewModelLocations mViewModel;

  /**
   * The view arguments are stored in the order given, so a subclass must pass them in exactly this
   * parameter order; _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View BlackOverlay, ImageButton ClearFilterButton, FloatingActionButton FabMenuOpenButton,
      TextView FilterByTextView, RelativeLayout FilterNotificationBar,
      ProgressBar ProgressBar, ViewPagerAwareOfMapView ViewPager, AdView adView, AppBarLayout appbar,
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

  @NonNull
  public static ActivityLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationsBinding>inflateInternal(inflater, R.layout.activity_locations, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the two-argument overload below.
   */
  @NonNull
  public static ActivityLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new hierarchy is not attached anywhere, and
    // LayoutInflater applies no parent layout params to its root.
    return ViewDataBinding.<ActivityLocationsBinding>inflateInternal(inflater, R.layout.activity_locations, null, false, component);
  }

  /**
   * Use when the view was inflated elsewhere; the default component is passed on.
   */
  public static ActivityLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding type registered for
    // R.layout.activity_locations.
    return (ActivityLocationsBinding)bind(component, view, R.layout.activity_locations);
  }
}
