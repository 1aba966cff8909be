/*
 * Declares the typed handle for the audit items layout. It exposes a filter bar with its label and
 * clear button, the items list, an empty-state view and a swipe-to-refresh container as final
 * fields, plus a SharedViewModelListDetail that a subclass publishes through setViewModel. The
 * detail layout binds the same model type, so one instance can serve both screens. The static
 * inflate and bind overloads resolve R.layout.fragment_audit_items, and they pass
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.R;
import com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail;

public abstract class FragmentAuditItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ClearFilterButton;

  @NonNull
  public final TextView FilterByTextView;

  @NonNull
  public final RelativeLayout FilterNotificationBar;

  @NonNull
  public final RecyclerView ItemsListView;

  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The field is protected so the subclass can write it in setViewModel. Readers go through
   * getViewModel, which returns null until a model has been set.
   */
  @Bindable
  protected SharedViewModelListDetail mViewModel;

  /**
   * Each view argument is stored once in a final field and never reassigned; the subclass supplies
   * them from its bindings array in this parameter order.
   */
  protected FragmentAuditItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ClearFilterButton, TextView FilterByTextView,
      RelativeLayout FilterNotificationBar, RecyclerView ItemsListView, View NoItemsScreen,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClearFilterButton = ClearFilterButton;
    this.FilterByTextView = FilterByTextView;
    this.FilterNotificationBar = FilterNotificationBar;
    this.ItemsListView = ItemsListView;
    this.NoItemsScreen = NoItemsScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * FragmentAuditBindingImpl shows the pattern for its own model: store it, raise a dirty bit,
   * notify the bindable property and request a rebind.
   */
  public abstract void setViewModel(@Nullable SharedViewModelListDetail viewModel);

  @Nullable
  public SharedViewModelListDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuditItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root immediately; when false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentAuditItemsBinding>inflateInternal(inflater, R.layout.fragment_audit_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and without layout params from a parent.
    return ViewDataBinding.<FragmentAuditItemsBinding>inflateInternal(inflater, R.layout.fragment_audit_items, null, false, component);
  }

  @NonNull
  public static FragmentAuditItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_audit_items.
    return (FragmentAuditItemsBinding)bind(component, view, R.layout.fragment_audit_items);
  }
}
