/*
 * Declares the typed view handles for the dialog_add_edit_audit_template layout and the static
 * ways to obtain an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind. The concrete object
 * therefore comes from the data binding library, not from a constructor call here. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent.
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

public abstract class DialogAddEditAuditTemplateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout ownFieldLayout;

  /**
   * The concrete subclass supplies each view after looking it up in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass watches.
   */
  protected DialogAddEditAuditTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton CancelButton, TextView DialogHeaderTextView,
      MaterialButton OkButton, LinearLayout linearLayout2, LinearLayout ownFieldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.OkButton = OkButton;
    this.linearLayout2 = linearLayout2;
    this.ownFieldLayout = ownFieldLayout;
  }

  @NonNull
  public static DialogAddEditAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters. With a null root, LayoutInflater ignores
    // attachToRoot and the view has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEditAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddEditAuditTemplateBinding>inflateInternal(inflater, R.layout.dialog_add_edit_audit_template, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditAuditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEditAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout parameters, so the caller must attach the root
    // view itself.
    return ViewDataBinding.<DialogAddEditAuditTemplateBinding>inflateInternal(inflater, R.layout.dialog_add_edit_audit_template, null, false, component);
  }

  public static DialogAddEditAuditTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditAuditTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from dialog_add_edit_audit_template.
    return (DialogAddEditAuditTemplateBinding)bind(component, view, R.layout.dialog_add_edit_audit_template);
  }
}
