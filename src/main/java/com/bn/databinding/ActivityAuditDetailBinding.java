/*
 * Holds typed references to the views of the activity_audit_detail layout and two bindable
 * variables, an ActivityAuditDetail.ViewPagerAdapter and a SharedViewModelListDetail. A concrete
 * subclass implements the setters and decides how new values reach the views. Static inflate and
 * bind methods create instances through ViewDataBinding from R.layout.activity_audit_detail.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Until a setter runs,
 * the getters return null.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.audit.auditDetail.ActivityAuditDetail;
import com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail;
import com.bn.map.ViewPagerAwareOfMapView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAuditDetailBinding extends ViewDataBinding {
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
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ActivityAuditDetail.ViewPagerAdapter mViewPagerAdapter;

  @Bindable
  protected SharedViewModelListDetail mViewModel;

  /**
   * Views come already located by the subclass and are fixed for the life of the binding;
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ActivityAuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout MainCoordinatorLayout, ProgressBar ProgressBar, ViewPagerAwareOfMapView ViewPager,
      AdView adView, AppBarLayout appbar, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainCoordinatorLayout = MainCoordinatorLayout;
    this.ProgressBar = ProgressBar;
    this.ViewPager = ViewPager;
    this.adView = adView;
    this.appbar = appbar;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the implementation stores the adapter and arranges for the pager to receive it on a
   * later binding pass.
   */
  public abstract void setViewPagerAdapter(@Nullable ActivityAuditDetail.ViewPagerAdapter viewPagerAdapter);

  @Nullable
  public ActivityAuditDetail.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  public abstract void setViewModel(@Nullable SharedViewModelListDetail viewModel);

  @Nullable
  public SharedViewModelListDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the detail layout under root and returns its binding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ActivityAuditDetailBinding>inflateInternal(inflater, R.layout.activity_audit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<ActivityAuditDetailBinding>inflateInternal(inflater, R.layout.activity_audit_detail, null, false, component);
  }

  public static ActivityAuditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the activity_audit_detail layout id and casts the result.
    return (ActivityAuditDetailBinding)bind(component, view, R.layout.activity_audit_detail);
  }
}
