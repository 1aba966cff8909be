/*
 * Declares the typed view references and the view-model slot for the audit template items layout,
 * plus static factories that inflate that layout or bind an existing view of it. A concrete
 * subclass fills the six final view fields through the constructor and implements setViewModel.
 * Each factory passes the same layout resource to inflateInternal or bind and casts the result to
 * this type; the overloads without a component use the default one from DataBindingUtil.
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
import com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial;

public abstract class FragmentAuditTemplateItemsBinding extends ViewDataBinding {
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

  @Bindable
  protected SharedViewModelAuditTemplateDetial mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already mapped from the inflated layout.
   */
  protected FragmentAuditTemplateItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ClearFilterButton, TextView FilterByTextView,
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
   * Abstract because the subclass decides whether a new view model marks flags and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SharedViewModelAuditTemplateDetial viewModel);

  @Nullable
  public SharedViewModelAuditTemplateDetial getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuditTemplateItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditTemplateItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAuditTemplateItemsBinding>inflateInternal(inflater, R.layout.fragment_audit_template_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditTemplateItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditTemplateItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<FragmentAuditTemplateItemsBinding>inflateInternal(inflater, R.layout.fragment_audit_template_items, null, false, component);
  }

  @NonNull
  public static FragmentAuditTemplateItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditTemplateItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentAuditTemplateItemsBinding)bind(component, view, R.layout.fragment_audit_template_items);
  }
}
