/*
 * Declares the binding for R.layout.fragment_items_list, with the RecyclerView, a plain View used
 * as the no-items screen and the SwipeRefreshLayout as final fields, and a SharedViewModelItems as
 * its bindable variable. Inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the @Deprecated overloads, which create or attach
 * the binding for this layout id. setViewModel is left to FragmentItemsListBindingImpl.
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
import com.bn.activities.items.ui.SharedViewModelItems;

public abstract class FragmentItemsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ItemsListView;

  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected SharedViewModelItems mViewModel;

  /**
   * FragmentItemsListBindingImpl passes 3 here, one observer slot each for the empty-page flag,
   * the refreshing flag and the adapter.
   */
  protected FragmentItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ItemsListView, View NoItemsScreen, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemsListView = ItemsListView;
    // NoItemsScreen is typed as View, so only View-level calls can be made on it through this
    // field.
    this.NoItemsScreen = NoItemsScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SharedViewModelItems viewModel);

  @Nullable
  public SharedViewModelItems getViewModel() {
    // Null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new view is added to root.
    return ViewDataBinding.<FragmentItemsListBinding>inflateInternal(inflater, R.layout.fragment_items_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to anything.
    return ViewDataBinding.<FragmentItemsListBinding>inflateInternal(inflater, R.layout.fragment_items_list, null, false, component);
  }

  @NonNull
  public static FragmentItemsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_items_list layout.
    return (FragmentItemsListBinding)bind(component, view, R.layout.fragment_items_list);
  }
}
