/*
 * Exposes typed handles to the views of the activity_partner_orders layout: a list, a filter bar,
 * floating action buttons, a refresh container, a toolbar and an ad. It also carries one bindable
 * variable, a PartnerOrdersViewModel. The static inflate and bind methods forward the layout id
 * and a binding component to ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil's default. View references are final and assigned once in the constructor, while
 * the view model changes only through the abstract setViewmodel.
 */
package com.belnovia.marduk.databinding;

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

import bn.activities.partner_orders.ui.PartnerOrdersViewModel;

import com.belnovia.marduk.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityPartnerOrdersBinding extends ViewDataBinding {
  /**
   * The accessors keep the lower-case spelling viewmodel, which callers must match. The value is
   * null until setViewmodel runs.
   */
  @Bindable
  protected PartnerOrdersViewModel mViewmodel;

  public final FloatingActionButton AddNewItemButton;

  public final ImageButton ClearFilterButton;

  public final FloatingActionButton DeleteItemButton;

  public final FloatingActionButton EditItemButton;

  public final TextView FilterByTextView;

  public final RelativeLayout FilterNotificationBar;

  public final LinearLayout FloatingBarLinearLayout;

  public final RecyclerView ItemsListView;

  public final View NoItemsScreen;

  public final FloatingActionButton OpenItemButton;

  public final RelativeLayout RootLayout;

  public final AdView adView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  protected ActivityPartnerOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton AddNewItemButton, ImageButton ClearFilterButton,
      FloatingActionButton DeleteItemButton, FloatingActionButton EditItemButton,
      TextView FilterByTextView, RelativeLayout FilterNotificationBar,
      LinearLayout FloatingBarLinearLayout, RecyclerView ItemsListView, View NoItemsScreen,
      FloatingActionButton OpenItemButton, RelativeLayout RootLayout, AdView adView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    // The super call comes first, as Java requires. After it, each view field is assigned exactly
    // once from the matching argument.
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

  /**
   * This is abstract, so a concrete subclass defines how the new view model is stored and applied
   * to the layout.
   */
  public abstract void setViewmodel(PartnerOrdersViewModel viewmodel);

  public PartnerOrdersViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPartnerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_partner_orders under root. With a null root there is nothing to attach to,
    // so attachToRoot is ignored.
    return ViewDataBinding.<ActivityPartnerOrdersBinding>inflateInternal(inflater, R.layout.activity_partner_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, with no parent, so its top-level layout params are not
    // resolved.
    return ViewDataBinding.<ActivityPartnerOrdersBinding>inflateInternal(inflater, R.layout.activity_partner_orders, null, false, component);
  }

  public static ActivityPartnerOrdersBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The layout id selects the binding, so the view must come
    // from activity_partner_orders.
    return (ActivityPartnerOrdersBinding)bind(component, view, R.layout.activity_partner_orders);
  }
}
