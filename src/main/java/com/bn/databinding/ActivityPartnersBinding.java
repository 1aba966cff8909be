/*
 * Declares typed view references and a bindable PartnerViewModel for the activity_partners layout,
 * plus static factories that either inflate that layout or bind a view that already exists. A
 * concrete subclass supplies setViewmodel. The constructor only stores the views it is handed, and
 * getViewmodel returns whatever mViewmodel currently holds. Every factory ends in a
 * ViewDataBinding helper with R.layout.activity_partners, and the overloads without a component
 * use DataBindingUtil's default component.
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

import com.bn.activities.partners.ui.PartnerViewModel;

import com.bn.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityPartnersBinding extends ViewDataBinding {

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

  @Bindable
  protected PartnerViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored exactly as
   * given.
   */
  protected ActivityPartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewmodel(@Nullable PartnerViewModel viewmodel);

  @Nullable
  public PartnerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component taken from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnersBinding>inflateInternal(inflater, R.layout.activity_partners, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, that is, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnersBinding>inflateInternal(inflater, R.layout.activity_partners, null, false, component);
  }

  @NonNull
  public static ActivityPartnersBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout on the view is of this type.
    return (ActivityPartnersBinding)bind(component, view, R.layout.activity_partners);
  }
}
