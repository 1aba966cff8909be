/*
 * Declares typed view handles and two bindable inputs for the partner order detail layout, plus
 * static factories that inflate that layout or bind an existing view. Callers create the binding
 * first, then supply a PartnerOrderDetailViewSharedModel and a ViewPagerAdapter through the
 * abstract setters, which a subclass implements. The getters return whatever was last stored, or
 * null before any set.
 */
package com.bn.databinding;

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

import com.bn.R;
import com.bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity;
import com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Exposes the views as final non-null fields, so callers reach them without looking them up; the
 * constructor receives them already located.
 */
public abstract class ActivityPartnerOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final View BlackOverlay;

  @NonNull
  public final FloatingActionButton DeleteItemButton;

  @NonNull
  public final LinearLayout FabMenu;

  @NonNull
  public final LinearLayout FloatingBarLinearLayout;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final FloatingActionButton StartBluetoothScannerButton;

  @NonNull
  public final FloatingActionButton StartNfcScannerButton;

  @NonNull
  public final FloatingActionButton StartScannerButton;

  @NonNull
  public final ViewPager ViewPager;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setter can store the model; getViewModel returns it unchanged.
   */
  @Bindable
  protected PartnerOrderDetailViewSharedModel mViewModel;

  /**
   * Also stored by the subclass's setter; it is null until setViewPagerAdapter is called.
   */
  @Bindable
  protected AbstractPartnerOrderDetailActivity.ViewPagerAdapter mViewPagerAdapter;

  /**
   * _localFieldCount goes to the base class as the number of observed slots. The views arrive in
   * declaration order and are stored without checks.
   */
  protected ActivityPartnerOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View BlackOverlay, FloatingActionButton DeleteItemButton,
      LinearLayout FabMenu, LinearLayout FloatingBarLinearLayout, ProgressBar ProgressBar,
      FloatingActionButton StartBluetoothScannerButton,
      FloatingActionButton StartNfcScannerButton, FloatingActionButton StartScannerButton,
      ViewPager ViewPager, AdView adView, AppBarLayout appbar, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BlackOverlay = BlackOverlay;
    this.DeleteItemButton = DeleteItemButton;
    this.FabMenu = FabMenu;
    this.FloatingBarLinearLayout = FloatingBarLinearLayout;
    this.ProgressBar = ProgressBar;
    this.StartBluetoothScannerButton = StartBluetoothScannerButton;
    this.StartNfcScannerButton = StartNfcScannerButton;
    this.StartScannerButton = StartScannerButton;
    this.ViewPager = ViewPager;
    this.adView = adView;
    this.appbar = appbar;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PartnerOrderDetailViewSharedModel viewModel);

  @Nullable
  public PartnerOrderDetailViewSharedModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewPagerAdapter(@Nullable AbstractPartnerOrderDetailActivity.ViewPagerAdapter viewPagerAdapter);

  @Nullable
  public AbstractPartnerOrderDetailActivity.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, then delegates to the
   * four-argument overload.
   */
  @NonNull
  public static ActivityPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant takes an explicit component. Every inflate path ends in
   * inflateInternal with the activity_partner_order_detail layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerOrderDetailBinding>inflateInternal(inflater, R.layout.activity_partner_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view.
   */
  @NonNull
  public static ActivityPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the new root is not added to any view group.
    return ViewDataBinding.<ActivityPartnerOrderDetailBinding>inflateInternal(inflater, R.layout.activity_partner_order_detail, null, false, component);
  }

  /**
   * Binds a view that has already been inflated. The view is expected to be the root of
   * activity_partner_order_detail.
   */
  @NonNull
  public static ActivityPartnerOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind creating a binding for this layout id.
    return (ActivityPartnerOrderDetailBinding)bind(component, view, R.layout.activity_partner_order_detail);
  }
}
