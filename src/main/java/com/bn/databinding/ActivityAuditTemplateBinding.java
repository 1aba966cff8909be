/*
 * Exposes the views of the audit templates layout as final fields and holds the screen's two
 * bindable variables, a pager adapter and a shared view model. The static inflate overloads build
 * the layout through inflateInternal, and bind wraps a view already inflated from it. Both return
 * a concrete subclass, which implements the abstract setters and decides how a new value reaches
 * the views. The view fields are set once by the constructor, while both variables stay null until
 * a setter runs.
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
import com.bn.activities.audit.auditTemplate.ActivityAuditTemplates;
import com.bn.activities.audit.auditTemplate.ui.SharedViewModelAuditTemplates;
import com.bn.map.ViewPagerAwareOfMapView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAuditTemplateBinding extends ViewDataBinding {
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

  /**
   * Read back by getViewPagerAdapter and written by the subclass setter, so it is null until that
   * setter has run.
   */
  @Bindable
  protected ActivityAuditTemplates.ViewPagerAdapter mViewPagerAdapter;

  @Bindable
  protected SharedViewModelAuditTemplates mViewModel;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout statesBarLinearLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views in the order the subclass resolves them; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityAuditTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass stores the adapter, marks it dirty and requests a rebind; null is accepted, as
   * the annotation shows.
   */
  public abstract void setViewPagerAdapter(@Nullable ActivityAuditTemplates.ViewPagerAdapter viewPagerAdapter);

  @Nullable
  public ActivityAuditTemplates.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  public abstract void setViewModel(@Nullable SharedViewModelAuditTemplates viewModel);

  @Nullable
  public SharedViewModelAuditTemplates getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it passes the given component straight to inflateInternal with the audit
   * template layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditTemplateBinding>inflateInternal(inflater, R.layout.activity_audit_template, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere until the caller adds it.
   */
  @NonNull
  public static ActivityAuditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditTemplateBinding>inflateInternal(inflater, R.layout.activity_audit_template, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityAuditTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the audit template layout, since bind looks the
    // binding up by that layout id.
    return (ActivityAuditTemplateBinding)bind(component, view, R.layout.activity_audit_template);
  }
}
