/*
 * Declares the typed binding for the fragment_locations_list layout. It exposes three public views
 * (a RecyclerView, an empty-state view and a SwipeRefreshLayout) and a bindable
 * SharedViewModelLocations slot, which subclasses fill through setViewModel. The static inflate
 * and bind methods are the entry points. The overloads without a component pass DataBindingUtil's
 * default component, and the others go to ViewDataBinding, which builds the concrete binding for
 * the layout id.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bn.activities.locations.ui.SharedViewModelLocations;

import com.belnovia.marduk.R;

public abstract class FragmentLocationsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ItemsListView;

  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected SharedViewModelLocations mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views are stored
   * once and are final.
   */
  protected FragmentLocationsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ItemsListView, View NoItemsScreen, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemsListView = ItemsListView;
    this.NoItemsScreen = NoItemsScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SharedViewModelLocations viewModel);

  @Nullable
  public SharedViewModelLocations getViewModel() {
    // Returns whatever a subclass last stored in mViewModel, and null until one is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root, and
    // root also supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationsListBinding>inflateInternal(inflater, R.layout.fragment_locations_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and no parent layout params apply.
    return ViewDataBinding.<FragmentLocationsListBinding>inflateInternal(inflater, R.layout.fragment_locations_list, null, false, component);
  }

  public static FragmentLocationsListBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationsListBinding)bind(component, view, R.layout.fragment_locations_list);
  }
}
