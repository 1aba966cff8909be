/*
 * Declares the view fields and bindable variables for the parent item detail layout, plus static
 * entry points that inflate or bind it. The views (overlay, progress bar, map-aware pager, ad
 * view, app bar, tabs, toolbar) are fixed at construction. The view pager adapter and the shared
 * view model live in protected fields that the abstract setters fill in a subclass, which also
 * reacts when they change. inflate builds the tree from R.layout.activity_parent_item_detail and
 * returns its binding; bind wraps a view already inflated from that layout.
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
import com.bn.activities.parent_item_detail.ActivityParentItemDetailMap;
import com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail;
import com.bn.map.ViewPagerAwareOfMapView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityParentItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final View BlackOverlay;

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

  /**
   * Read through getViewPagerAdapter; only the subclass setter writes it, so it stays null until
   * set.
   */
  @Bindable
  protected ActivityParentItemDetailMap.ViewPagerAdapter mViewPagerAdapter;

  @Bindable
  protected SharedViewModelParentItemDetail mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * come from the subclass's mapped views and are marked non-null.
   */
  protected ActivityParentItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View BlackOverlay, ProgressBar ProgressBar, ViewPagerAwareOfMapView ViewPager, AdView adView,
      AppBarLayout appbar, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BlackOverlay = BlackOverlay;
    this.ProgressBar = ProgressBar;
    this.ViewPager = ViewPager;
    this.adView = adView;
    this.appbar = appbar;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  public abstract void setViewPagerAdapter(@Nullable ActivityParentItemDetailMap.ViewPagerAdapter viewPagerAdapter);

  @Nullable
  public ActivityParentItemDetailMap.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  public abstract void setViewModel(@Nullable SharedViewModelParentItemDetail viewModel);

  @Nullable
  public SharedViewModelParentItemDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityParentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent to the four-argument form, which is
    // deprecated for direct callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParentItemDetailBinding>inflateInternal(inflater, R.layout.activity_parent_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityParentItemDetailBinding>inflateInternal(inflater, R.layout.activity_parent_item_detail, null, false, component);
  }

  public static ActivityParentItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_parent_item_detail; a view from another
    // layout does not give this type.
    return (ActivityParentItemDetailBinding)bind(component, view, R.layout.activity_parent_item_detail);
  }
}
