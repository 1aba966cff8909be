/*
 * Declares the typed view references and the SharedViewModelAuditTemplateDetial variable for the
 * audit-template detail layout, plus static helpers to inflate or bind it. Overloads without a
 * component argument delegate with DataBindingUtil's default component, and the deprecated
 * overloads hand R.layout.fragment_audit_template_detail to ViewDataBinding. A concrete subclass
 * provides setViewModel.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial;

/**
 * A subclass passes the scroll view and the layout in constructor order; both references are final
 * once assigned.
 */
public abstract class FragmentAuditTemplateDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView MainScrollView;

  @NonNull
  public final LinearLayout ownFieldsLayout;

  /**
   * Set through the subclass's setViewModel and read by getViewModel; it is null until assigned.
   */
  @Bindable
  protected SharedViewModelAuditTemplateDetial mViewModel;

  protected FragmentAuditTemplateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView MainScrollView, LinearLayout ownFieldsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainScrollView = MainScrollView;
    this.ownFieldsLayout = ownFieldsLayout;
  }

  public abstract void setViewModel(@Nullable SharedViewModelAuditTemplateDetial viewModel);

  @Nullable
  public SharedViewModelAuditTemplateDetial getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuditTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuditTemplateDetailBinding>inflateInternal(inflater, R.layout.fragment_audit_template_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not yet placed in any
    // container.
    return ViewDataBinding.<FragmentAuditTemplateDetailBinding>inflateInternal(inflater, R.layout.fragment_audit_template_detail, null, false, component);
  }

  public static FragmentAuditTemplateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditTemplateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is the root of this layout.
    return (FragmentAuditTemplateDetailBinding)bind(component, view, R.layout.fragment_audit_template_detail);
  }
}
