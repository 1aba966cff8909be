/*
 * Exposes the views of the audit template detail layout as final fields and holds two bindable
 * variables, a pager adapter and a shared view model. The static inflate and bind methods route
 * through the base class to a concrete subclass, which implements the abstract setters. The views
 * are set once by the constructor, and the variables stay null until set.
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
import com.bn.activities.audit.auditTemplateDetail.ActivityAuditTemplateDetail;
import com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial;
import com.bn.map.ViewPagerAwareOfMapView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAuditTemplateDetailBinding extends ViewDataBinding {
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

  /**
   * Returned by getViewPagerAdapter; it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected ActivityAuditTemplateDetail.ViewPagerAdapter mViewPagerAdapter;

  @Bindable
  protected SharedViewModelAuditTemplateDetial mViewModel;

  /**
   * Receives the views already resolved by the subclass, in parameter order; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ActivityAuditTemplateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton FabMenuOpenButton, ProgressBar ProgressBar,
      ViewPagerAwareOfMapView ViewPager, AdView adView, AppBarLayout appbar, TabLayout tabs,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FabMenuOpenButton = FabMenuOpenButton;
    this.ProgressBar = ProgressBar;
    this.ViewPager = ViewPager;
    this.adView = adView;
    this.appbar = appbar;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which decides how the new adapter reaches the pager; null is
   * accepted.
   */
  public abstract void setViewPagerAdapter(
      @Nullable ActivityAuditTemplateDetail.ViewPagerAdapter viewPagerAdapter);

  @Nullable
  public ActivityAuditTemplateDetail.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  public abstract void setViewModel(@Nullable SharedViewModelAuditTemplateDetial viewModel);

  @Nullable
  public SharedViewModelAuditTemplateDetial getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuditTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; it inflates the detail layout with the given component and adds the
    // result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAuditTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_audit_template_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters and the view is attached
    // nowhere.
    return ViewDataBinding.<ActivityAuditTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_audit_template_detail, null, false, component);
  }

  public static ActivityAuditTemplateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditTemplateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the detail layout, since bind looks the binding
    // up by that layout id.
    return (ActivityAuditTemplateDetailBinding)bind(component, view, R.layout.activity_audit_template_detail);
  }
}
