/*
 * Declares the binding for R.layout.fragment_item_locations. Three final fields hold the list, the
 * root RelativeLayout and the swipe-refresh container, and mViewModel holds the
 * SharedViewModelItemDetail that the layout reads. The static inflate and bind overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent() and hand off to the overloads marked
 * @Deprecated. Every path therefore ends in inflateInternal or the base bind with this layout id.
 */
package com.bn.databinding;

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

import com.bn.R;
import com.bn.activities.item_detail.ui.SharedViewModelItemDetail;

public abstract class FragmentItemLocationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ItemLocationsListView;

  @NonNull
  public final RelativeLayout RootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected SharedViewModelItemDetail mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * FragmentItemLocationsBindingImpl passes 2, one for the adapter LiveData and one for the
   * refreshing flag.
   */
  protected FragmentItemLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ItemLocationsListView, RelativeLayout RootLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemLocationsListView = ItemLocationsListView;
    this.RootLayout = RootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SharedViewModelItemDetail viewModel);

  @Nullable
  public SharedViewModelItemDetail getViewModel() {
    // Stays null until setViewModel runs, and can be set back to null through it.
    return mViewModel;
  }

  @NonNull
  public static FragmentItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<FragmentItemLocationsBinding>inflateInternal(inflater, R.layout.fragment_item_locations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentItemLocationsBinding>inflateInternal(inflater, R.layout.fragment_item_locations, null, false, component);
  }

  @NonNull
  public static FragmentItemLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemLocationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_item_locations layout.
    return (FragmentItemLocationsBinding)bind(component, view, R.layout.fragment_item_locations);
  }
}
