/*
 * Declares the binding for R.layout.fragment_list_parent_items. It has the same view fields as the
 * items-list binding (RecyclerView, a plain View for the no-items screen, SwipeRefreshLayout), but
 * its bindable variable is a SharedViewModelParentItems. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated ones, which inflate or
 * attach against this layout id. setViewModel is abstract, so only a subclass can store the model
 * and schedule a rebind.
 */
package com.bn.databinding;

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

import com.bn.R;
import com.bn.activities.parentItems.ui.SharedViewModelParentItems;

public abstract class FragmentListParentItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ItemsListView;

  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected SharedViewModelParentItems mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for the LiveData this
   * binding will watch.
   */
  protected FragmentListParentItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ItemsListView, View NoItemsScreen, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemsListView = ItemsListView;
    this.NoItemsScreen = NoItemsScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SharedViewModelParentItems viewModel);

  @Nullable
  public SharedViewModelParentItems getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentListParentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListParentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<FragmentListParentItemsBinding>inflateInternal(inflater, R.layout.fragment_list_parent_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListParentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListParentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the view is inflated detached, without a parent's layout params.
    return ViewDataBinding.<FragmentListParentItemsBinding>inflateInternal(inflater, R.layout.fragment_list_parent_items, null, false, component);
  }

  @NonNull
  public static FragmentListParentItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListParentItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_list_parent_items layout.
    return (FragmentListParentItemsBinding)bind(component, view, R.layout.fragment_list_parent_items);
  }
}
