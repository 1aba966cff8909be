/*
 * Gives typed access to the three views of the fragment_parent_item_locations layout and holds the
 * SharedViewModelParentItemDetail bound to it. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, which return the concrete
 * binding. A subclass implements setViewModel and stores the value in mViewModel, which
 * getViewModel reads back.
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
import com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail;

/**
 * Abstract, so the view-model wiring lives in a subclass; callers use the public view fields and
 * the static factories declared here.
 */
public abstract class FragmentParentItemLocationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ItemLocationsListView;

  @NonNull
  public final RelativeLayout RootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected SharedViewModelParentItemDetail mViewModel;

  protected FragmentParentItemLocationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ItemLocationsListView, RelativeLayout RootLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observable slots the subclass tracks; the view references
    // set below are final and never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemLocationsListView = ItemLocationsListView;
    this.RootLayout = RootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SharedViewModelParentItemDetail viewModel);

  @Nullable
  public SharedViewModelParentItemDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentParentItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates the actual inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParentItemLocationsBinding>inflateInternal(inflater, R.layout.fragment_parent_item_locations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentItemLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentParentItemLocationsBinding>inflateInternal(inflater, R.layout.fragment_parent_item_locations, null, false, component);
  }

  @NonNull
  public static FragmentParentItemLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentItemLocationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view having been inflated from
    // fragment_parent_item_locations.
    return (FragmentParentItemLocationsBinding)bind(component, view, R.layout.fragment_parent_item_locations);
  }
}
