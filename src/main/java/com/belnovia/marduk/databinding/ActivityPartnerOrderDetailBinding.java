/*
 * Holds typed references to the views of the activity_partner_order_detail layout, plus two
 * bindable variables that the layout's expressions read: a pager adapter and a shared view model.
 * Callers get an instance through the static inflate or bind methods. All of them reach
 * ViewDataBinding with this layout's resource id and a binding component, which defaults to
 * DataBindingUtil's default component. The view fields are final and set once in the constructor,
 * so they stay fixed for the binding's life. Only the two variables change, through abstract
 * setters that a concrete subclass implements; the getters here just return the stored fields.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity;
import bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel;

import com.belnovia.marduk.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPartnerOrderDetailBinding extends ViewDataBinding {
  @Bindable
  protected AbstractPartnerOrderDetailActivity.ViewPagerAdapter mViewPagerAdapter;

  /**
   * Same rule as the adapter: this is null until setViewModel runs.
   */
  @Bindable
  protected PartnerOrderDetailViewSharedModel mViewModel;

  public final View BlackOverlay;

  public final FloatingActionButton DeleteItemButton;

  public final LinearLayout FabMenu;

  public final LinearLayout FloatingBarLinearLayout;

  /**
   * This field shares its type's simple name. Inside this class the name means the field in
   * expressions, and still means the widget class in type positions. The same holds for the
   * ViewPager field below.
   */
  public final ProgressBar ProgressBar;

  public final FloatingActionButton StartBluetoothScannerButton;

  public final FloatingActionButton StartNfcScannerButton;

  public final FloatingActionButton StartScannerButton;

  public final FloatingActionButton StartScannerEditTextButton;

  public final ViewPager ViewPager;

  public final AdView adView;

  public final AppBarLayout appbar;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  protected ActivityPartnerOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View BlackOverlay, FloatingActionButton DeleteItemButton, LinearLayout FabMenu,
      LinearLayout FloatingBarLinearLayout, ProgressBar ProgressBar,
      FloatingActionButton StartBluetoothScannerButton, FloatingActionButton StartNfcScannerButton,
      FloatingActionButton StartScannerButton, FloatingActionButton StartScannerEditTextButton,
      ViewPager ViewPager, AdView adView, AppBarLayout appbar, TabLayout tabs, Toolbar toolbar) {
    // Java requires the super call first, so ViewDataBinding gets the root and the count of
    // observable local fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.BlackOverlay = BlackOverlay;
    this.DeleteItemButton = DeleteItemButton;
    this.FabMenu = FabMenu;
    this.FloatingBarLinearLayout = FloatingBarLinearLayout;
    this.ProgressBar = ProgressBar;
    this.StartBluetoothScannerButton = StartBluetoothScannerButton;
    this.StartNfcScannerButton = StartNfcScannerButton;
    this.StartScannerButton = StartScannerButton;
    this.StartScannerEditTextButton = StartScannerEditTextButton;
    this.ViewPager = ViewPager;
    this.adView = adView;
    this.appbar = appbar;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * This is abstract, so a concrete subclass defines how a new adapter is stored and applied to
   * the layout.
   */
  public abstract void setViewPagerAdapter(
      AbstractPartnerOrderDetailActivity.ViewPagerAdapter viewPagerAdapter);

  public AbstractPartnerOrderDetailActivity.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  public abstract void setViewModel(PartnerOrderDetailViewSharedModel viewModel);

  public PartnerOrderDetailViewSharedModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component, which is null unless one was
    // registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_partner_order_detail under root. When root is null, LayoutInflater has no
    // parent to attach to, so attachToRoot has no effect.
    return ViewDataBinding.<ActivityPartnerOrderDetailBinding>inflateInternal(inflater, R.layout.activity_partner_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached and its top-level layout
    // params are not resolved against a parent.
    return ViewDataBinding.<ActivityPartnerOrderDetailBinding>inflateInternal(inflater, R.layout.activity_partner_order_detail, null, false, component);
  }

  public static ActivityPartnerOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one. The layout id tells the library which
    // binding to build, so the view must come from activity_partner_order_detail.
    return (ActivityPartnerOrderDetailBinding)bind(component, view, R.layout.activity_partner_order_detail);
  }
}
