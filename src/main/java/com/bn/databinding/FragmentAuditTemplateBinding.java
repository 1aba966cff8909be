/*
 * Declares the typed view references and the SharedViewModelAuditTemplates variable for the
 * audit-template list layout, plus the static entry points that inflate or bind it. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload. That overload asks ViewDataBinding to build the binding for
 * R.layout.fragment_audit_template, while a concrete subclass supplies setViewModel and the update
 * logic.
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
import com.bn.activities.audit.auditTemplate.ui.SharedViewModelAuditTemplates;

/**
 * A subclass must pass the three views in constructor order and implement setViewModel. The view
 * fields are final, so they are fixed once the view tree is mapped.
 */
public abstract class FragmentAuditTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ItemsListView;

  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * It is written by the subclass's setViewModel and returned by getViewModel, and stays null
   * until a model is set.
   */
  @Bindable
  protected SharedViewModelAuditTemplates mViewModel;

  protected FragmentAuditTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ItemsListView, View NoItemsScreen, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemsListView = ItemsListView;
    this.NoItemsScreen = NoItemsScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SharedViewModelAuditTemplates viewModel);

  @Nullable
  public SharedViewModelAuditTemplates getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuditTemplateBinding>inflateInternal(inflater, R.layout.fragment_audit_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view is not added to any
    // container.
    return ViewDataBinding.<FragmentAuditTemplateBinding>inflateInternal(inflater, R.layout.fragment_audit_template, null, false, component);
  }

  public static FragmentAuditTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (FragmentAuditTemplateBinding)bind(component, view, R.layout.fragment_audit_template);
  }
}
