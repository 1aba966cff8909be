/*
 * Declares the view references and the view model slot for the in/out entries tab layout, plus
 * factories that inflate or attach it. The subclass constructor fills the final view fields once.
 * mViewModel changes through the abstract setViewModel and is read back by getViewModel. Overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * variants, which pass the layout id to ViewDataBinding.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.activities.item_detail.ui.SharedViewModelItemDetail;

import com.bn.R;

public abstract class TabInoutEntriesItemsBinding extends ViewDataBinding {
  @NonNull
  public final View BlackOverlay;

  @NonNull
  public final RecyclerView ItemsListView;

  @NonNull
  public final ProgressBar NewFeedActivityProgressBar;

  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final RelativeLayout RootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected SharedViewModelItemDetail mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected TabInoutEntriesItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View BlackOverlay, RecyclerView ItemsListView, ProgressBar NewFeedActivityProgressBar,
      View NoItemsScreen, RelativeLayout RootLayout, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BlackOverlay = BlackOverlay;
    this.ItemsListView = ItemsListView;
    this.NewFeedActivityProgressBar = NewFeedActivityProgressBar;
    this.NoItemsScreen = NoItemsScreen;
    this.RootLayout = RootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SharedViewModelItemDetail viewModel);

  /**
   * Returns the model last passed to setViewModel, or null before any call.
   */
  @Nullable
  public SharedViewModelItemDetail getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static TabInoutEntriesItemsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabInoutEntriesItemsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabInoutEntriesItemsBinding>inflateInternal(inflater, R.layout.tab_inout_entries_items, root, attachToRoot, component);
  }

  @NonNull
  public static TabInoutEntriesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabInoutEntriesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is unattached.
    return ViewDataBinding.<TabInoutEntriesItemsBinding>inflateInternal(inflater, R.layout.tab_inout_entries_items, null, false, component);
  }

  /**
   * Binds an already inflated root view of tab_inout_entries_items, using the default component.
   */
  public static TabInoutEntriesItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabInoutEntriesItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabInoutEntriesItemsBinding)bind(component, view, R.layout.tab_inout_entries_items);
  }
}
