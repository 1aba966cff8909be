/*
 * Binds the tab_item_locations layout to a SharedViewModelItemDetail by exposing its RecyclerView,
 * root RelativeLayout and SwipeRefreshLayout as final fields. It also holds the bindable view
 * model that a concrete subclass applies to those views. The static inflate methods build a new
 * view tree through ViewDataBinding.inflateInternal, while bind wraps a tree that was already
 * inflated. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Callers obtain an instance
 * here, then call setViewModel so the subclass can push model data into the views.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bn.activities.item_detail.ui.SharedViewModelItemDetail;

import com.belnovia.marduk.R;

public abstract class TabItemLocationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ItemLocationsListView;

  @NonNull
  public final RelativeLayout RootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected so the subclass can write it inside setViewModel; it stays null until setViewModel
   * runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected SharedViewModelItemDetail mViewModel;

  protected TabItemLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ItemLocationsListView, RelativeLayout RootLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemLocationsListView = ItemLocationsListView;
    this.RootLayout = RootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind; null is accepted and
   * leaves the views without data.
   */
  public abstract void setViewModel(@Nullable SharedViewModelItemDetail viewModel);

  @Nullable
  public SharedViewModelItemDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TabItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false and a non-null root, root
    // only supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<TabItemLocationsBinding>inflateInternal(inflater, R.layout.tab_item_locations, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TabItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<TabItemLocationsBinding>inflateInternal(inflater, R.layout.tab_item_locations, null, false, component);
  }

  public static TabItemLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TabItemLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tab_item_locations tree; the result of the base bind is cast
    // to this type.
    return (TabItemLocationsBinding)bind(component, view, R.layout.tab_item_locations);
  }
}
