/*
 * Exposes the views of the dialog_add_edit_audit_template_item layout as public final fields and
 * offers static inflate and bind entry points for it. The fields are fixed once in the protected
 * constructor, which a subclass calls with views it has already located. Each inflate path reaches
 * ViewDataBinding.inflateInternal, and each bind path reaches ViewDataBinding.bind, both with this
 * layout id. Overloads lacking a component use DataBindingUtil.getDefaultComponent.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogAddEditAuditTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * Arguments are stored by position, so a subclass must pass linearLayout2 before
   * ownFieldsLinearLayout.
   */
  protected DialogAddEditAuditTemplateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton CancelButton, TextView DialogHeaderTextView,
      MaterialButton OkButton, LinearLayout linearLayout2, LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.OkButton = OkButton;
    this.linearLayout2 = linearLayout2;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static DialogAddEditAuditTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. Either way, the returned binding
    // is for the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEditAuditTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddEditAuditTemplateItemBinding>inflateInternal(inflater, R.layout.dialog_add_edit_audit_template_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditAuditTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEditAuditTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing null and false: the tree is built with no parent and no layout parameters
    // from one.
    return ViewDataBinding.<DialogAddEditAuditTemplateItemBinding>inflateInternal(inflater, R.layout.dialog_add_edit_audit_template_item, null, false, component);
  }

  public static DialogAddEditAuditTemplateItemBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one. The cast relies on that tree
    // coming from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditAuditTemplateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAddEditAuditTemplateItemBinding)bind(component, view, R.layout.dialog_add_edit_audit_template_item);
  }
}
