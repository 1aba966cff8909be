/*
 * Holds typed references to the views of the activity_audit layout and two bindable variables, a
 * pager adapter and a SharedViewModelAudits. The setters for those variables are abstract, so a
 * concrete subclass decides how a new value reaches the views. The static inflate and bind methods
 * create instances through ViewDataBinding, either by inflating R.layout.activity_audit or by
 * wrapping a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters return whatever a setter last stored, so they
 * return null until a setter has run.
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
import com.bn.activities.audit.audit.ActivityAudits;
import com.bn.activities.audit.audit.ui.SharedViewModelAudits;
import com.bn.map.ViewPagerAwareOfMapView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAuditBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ClearFilterButton;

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
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout statesBarLinearLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ActivityAudits.ViewPagerAdapter mViewPagerAdapter;

  @Bindable
  protected SharedViewModelAudits mViewModel;

  /**
   * The views arrive already located by the subclass, so every final view field is set once here.
   * _localFieldCount is the number of observable fields the subclass tracks (7 in the audit
   * implementation).
   */
  protected ActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ClearFilterButton, TextView FilterByTextView, RelativeLayout FilterNotificationBar,
      ProgressBar ProgressBar, ViewPagerAwareOfMapView ViewPager, AdView adView, AppBarLayout appbar,
      RelativeLayout rootLayout, LinearLayout statesBarLinearLayout, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClearFilterButton = ClearFilterButton;
    this.FilterByTextView = FilterByTextView;
    this.FilterNotificationBar = FilterNotificationBar;
    this.ProgressBar = ProgressBar;
    this.ViewPager = ViewPager;
    this.adView = adView;
    this.appbar = appbar;
    this.rootLayout = rootLayout;
    this.statesBarLinearLayout = statesBarLinearLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the view pager
   * picks it up on the next binding pass.
   */
  public abstract void setViewPagerAdapter(@Nullable ActivityAudits.ViewPagerAdapter viewPagerAdapter);

  @Nullable
  public ActivityAudits.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  public abstract void setViewModel(@Nullable SharedViewModelAudits viewModel);

  @Nullable
  public SharedViewModelAudits getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: same as the four-argument form, with the process-wide default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding built for it;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityAuditBinding>inflateInternal(inflater, R.layout.activity_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityAuditBinding>inflateInternal(inflater, R.layout.activity_audit, null, false, component);
  }

  public static ActivityAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the activity_audit layout id and casts the result to this
    // type.
    return (ActivityAuditBinding)bind(component, view, R.layout.activity_audit);
  }
}
