/*
 * Declares typed view handles and the bindable PartnerOrdersViewModel for the partner orders
 * layout, with static factories that inflate that layout or bind an existing view. After creating
 * the binding, callers pass the view model through setViewmodel, which a subclass implements.
 * getViewmodel returns the last stored model, or null if none has been set.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.R;
import com.bn.activities.partner_orders.ui.PartnerOrdersViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Exposes the buttons, filter bar, list, empty-state view and refresh layout as final non-null
 * fields, filled once in the constructor.
 */
public abstract class ActivityPartnerOrdersBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton AddNewItemButton;

  @NonNull
  public final ImageButton ClearFilterButton;

  @NonNull
  public final FloatingActionButton DeleteItemButton;

  @NonNull
  public final FloatingActionButton EditItemButton;

  @NonNull
  public final TextView FilterByTextView;

  @NonNull
  public final RelativeLayout FilterNotificationBar;

  @NonNull
  public final LinearLayout FloatingBarLinearLayout;

  @NonNull
  public final RecyclerView ItemsListView;

  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final FloatingActionButton OpenItemButton;

  @NonNull
  public final RelativeLayout RootLayout;

  @NonNull
  public final AdView adView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The lowercase spelling Viewmodel carries into the accessor names, so callers must use
   * setViewmodel and getViewmodel.
   */
  @Bindable
  protected PartnerOrdersViewModel mViewmodel;

  /**
   * The views are passed in declaration order and stored as given, and _localFieldCount goes to
   * the base class unchanged.
   */
  protected ActivityPartnerOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton AddNewItemButton, ImageButton ClearFilterButton,
      FloatingActionButton DeleteItemButton, FloatingActionButton EditItemButton,
      TextView FilterByTextView, RelativeLayout FilterNotificationBar,
      LinearLayout FloatingBarLinearLayout, RecyclerView ItemsListView, View NoItemsScreen,
      FloatingActionButton OpenItemButton, RelativeLayout RootLayout, AdView adView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddNewItemButton = AddNewItemButton;
    this.ClearFilterButton = ClearFilterButton;
    this.DeleteItemButton = DeleteItemButton;
    this.EditItemButton = EditItemButton;
    this.FilterByTextView = FilterByTextView;
    this.FilterNotificationBar = FilterNotificationBar;
    this.FloatingBarLinearLayout = FloatingBarLinearLayout;
    this.ItemsListView = ItemsListView;
    this.NoItemsScreen = NoItemsScreen;
    this.OpenItemButton = OpenItemButton;
    this.RootLayout = RootLayout;
    this.adView = adView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable PartnerOrdersViewModel viewmodel);

  @Nullable
  public PartnerOrdersViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityPartnerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant takes an explicit component. Both inflate paths end in inflateInternal
   * with the activity_partner_orders layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityPartnerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerOrdersBinding>inflateInternal(inflater, R.layout.activity_partner_orders, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is created unattached.
   */
  @NonNull
  public static ActivityPartnerOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerOrdersBinding>inflateInternal(inflater, R.layout.activity_partner_orders, null, false, component);
  }

  /**
   * Binds an already inflated view, expected to be the root of activity_partner_orders.
   */
  @NonNull
  public static ActivityPartnerOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (ActivityPartnerOrdersBinding)bind(component, view, R.layout.activity_partner_orders);
  }
}
