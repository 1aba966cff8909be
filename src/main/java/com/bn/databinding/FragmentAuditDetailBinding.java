/*
 * Declares the typed handle for the audit detail layout. It exposes two action cards, the
 * scrolling root and a container named ownFieldsLayout as final fields, plus a
 * SharedViewModelListDetail that a subclass publishes through setViewModel. All the inflate and
 * bind overloads resolve R.layout.fragment_audit_detail, and those without a component argument
 * delegate using DataBindingUtil.getDefaultComponent().
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail;

public abstract class FragmentAuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView AddItemFromAuditTemplateCard;

  @NonNull
  public final CardView CreateAuditTemplateCard;

  /**
   * The scroll view is the layout's root; FragmentAuditDetailBindingImpl reads it from bindings
   * slot 0.
   */
  @NonNull
  public final NestedScrollView RootLayout;

  /**
   * This container receives no bound values; the binding only looks it up by id.
   */
  @NonNull
  public final LinearLayout ownFieldsLayout;

  /**
   * Only the subclass's setViewModel writes this field. The click handlers read it at the moment
   * of the click, not at bind time.
   */
  @Bindable
  protected SharedViewModelListDetail mViewModel;

  /**
   * FragmentAuditDetailBindingImpl passes 0 as _localFieldCount because this layout registers no
   * LiveData.
   */
  protected FragmentAuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView AddItemFromAuditTemplateCard, CardView CreateAuditTemplateCard,
      NestedScrollView RootLayout, LinearLayout ownFieldsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddItemFromAuditTemplateCard = AddItemFromAuditTemplateCard;
    this.CreateAuditTemplateCard = CreateAuditTemplateCard;
    this.RootLayout = RootLayout;
    this.ownFieldsLayout = ownFieldsLayout;
  }

  public abstract void setViewModel(@Nullable SharedViewModelListDetail viewModel);

  @Nullable
  public SharedViewModelListDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root right away or only takes its
    // layout params from it.
    return ViewDataBinding.<FragmentAuditDetailBinding>inflateInternal(inflater, R.layout.fragment_audit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuditDetailBinding>inflateInternal(inflater, R.layout.fragment_audit_detail, null, false, component);
  }

  @NonNull
  public static FragmentAuditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_audit_detail.
    return (FragmentAuditDetailBinding)bind(component, view, R.layout.fragment_audit_detail);
  }
}
