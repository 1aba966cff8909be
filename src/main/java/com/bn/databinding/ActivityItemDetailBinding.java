/*
 * Declares the binding type for the item detail layout: the fields of eight views and two bindable
 * variables, a pager adapter and a shared view model. The static inflate and bind methods route
 * through ViewDataBinding.inflateInternal or bind with R.layout.activity_item_detail and return a
 * concrete subclass. That subclass supplies the two variable setters. The getters just return the
 * protected fields, which stay null until the setters run.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.item_detail.ActivityItemDetailMap;
import com.bn.activities.item_detail.ui.SharedViewModelItemDetail;
import com.bn.map.ViewPagerAwareOfMapView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The public view fields are final and set once in the constructor.
 */
public abstract class ActivityItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final View BlackOverlay;

  @NonNull
  public final FloatingActionButton FabMenuOpenButton;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ViewPagerAwareOfMapView ViewPager;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ActivityItemDetailMap.ViewPagerAdapter mViewPagerAdapter;

  @Bindable
  protected SharedViewModelItemDetail mViewModel;

  /**
   * Takes the views in a fixed order that a subclass must follow when passing mapped views up.
   */
  protected ActivityItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View BlackOverlay, FloatingActionButton FabMenuOpenButton, ProgressBar ProgressBar,
      ViewPagerAwareOfMapView ViewPager, AdView adView, AppBarLayout appbar, TabLayout tabs,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BlackOverlay = BlackOverlay;
    this.FabMenuOpenButton = FabMenuOpenButton;
    this.ProgressBar = ProgressBar;
    this.ViewPager = ViewPager;
    this.adView = adView;
    this.appbar = appbar;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the implementing class can store the adapter and mark its bindings for a
   * rebind.
   */
  public abstract void setViewPagerAdapter(
      @Nullable ActivityItemDetailMap.ViewPagerAdapter viewPagerAdapter);

  @Nullable
  public ActivityItemDetailMap.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  public abstract void setViewModel(@Nullable SharedViewModelItemDetail viewModel);

  @Nullable
  public SharedViewModelItemDetail getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemDetailBinding>inflateInternal(inflater, R.layout.activity_item_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemDetailBinding>inflateInternal(inflater, R.layout.activity_item_detail, null, false, component);
  }

  /**
   * Binds an existing view hierarchy instead of inflating a new one; the view must come from the
   * activity_item_detail layout.
   */
  @NonNull
  public static ActivityItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityItemDetailBinding)bind(component, view, R.layout.activity_item_detail);
  }
}
