/*
 * Declares the typed handle for the audit list layout. It exposes the list, the empty-state view
 * and the swipe-to-refresh container as final fields, and it holds a SharedViewModelAudits that a
 * subclass must publish through setViewModel. The static inflate and bind overloads all resolve
 * R.layout.fragment_audit. The overloads without a component forward to the ones that take one,
 * passing DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the base
 * bind.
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
import com.bn.activities.audit.audit.ui.SharedViewModelAudits;

public abstract class FragmentAuditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ItemsListView;

  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected SharedViewModelAudits mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks;
   * FragmentAuditBindingImpl passes 3, one for each LiveData it watches.
   */
  protected FragmentAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ItemsListView, View NoItemsScreen, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemsListView = ItemsListView;
    this.NoItemsScreen = NoItemsScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SharedViewModelAudits viewModel);

  @Nullable
  public SharedViewModelAudits getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<FragmentAuditBinding>inflateInternal(inflater, R.layout.fragment_audit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no layout params from
    // a parent.
    return ViewDataBinding.<FragmentAuditBinding>inflateInternal(inflater, R.layout.fragment_audit, null, false, component);
  }

  @NonNull
  public static FragmentAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_audit.
    return (FragmentAuditBinding)bind(component, view, R.layout.fragment_audit);
  }
}
