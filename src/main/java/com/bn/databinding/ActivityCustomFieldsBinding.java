/*
 * Declares the binding type for the activity_custom_fields layout. It exposes typed references to
 * that layout's views as public final fields, plus a bindable view model slot. Instances come from
 * the static inflate methods, which inflate R.layout.activity_custom_fields, or from the bind
 * methods, which wrap an existing view of that layout. Each public overload fills in
 * DataBindingUtil's default component and delegates to a deprecated overload that takes the
 * component explicitly. Setting the view model is left to a concrete subclass, and getViewmodel
 * only reads the stored field.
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

import com.bn.activities.custom_fields.ui.OwnFieldsViewModel;

import com.bn.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityCustomFieldsBinding extends ViewDataBinding {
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

  /**
   * Typed as a plain View, so callers get only View methods without casting.
   */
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
   * Null until a subclass stores a model through setViewmodel, and getViewmodel returns it
   * unchanged.
   */
  @Bindable
  protected OwnFieldsViewModel mViewmodel;

  /**
   * The views are stored exactly as passed, so a subclass must give them in this parameter order.
   * _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityCustomFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The concrete subclass decides how the model is stored and when the views are rebound.
   */
  public abstract void setViewmodel(@Nullable OwnFieldsViewModel viewmodel);

  @Nullable
  public OwnFieldsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCustomFieldsBinding>inflateInternal(inflater, R.layout.activity_custom_fields, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is not added anywhere, and no parent
    // layout parameters are applied to its root view.
    return ViewDataBinding.<ActivityCustomFieldsBinding>inflateInternal(inflater, R.layout.activity_custom_fields, null, false, component);
  }

  @NonNull
  public static ActivityCustomFieldsBinding bind(@NonNull View view) {
    // The view must already hold the activity_custom_fields layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for this layout id, which is cast to
    // this type.
    return (ActivityCustomFieldsBinding)bind(component, view, R.layout.activity_custom_fields);
  }
}
