/*
 * Holds typed references to the views of the dialog_add_edit_audit_item layout and offers static
 * factories that produce them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_add_edit_audit_item. Those calls choose the concrete subclass for that layout,
 * and its constructor fills these fields. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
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

/**
 * Binding for dialog_add_edit_audit_item: the header, the item and count controls, the free-text own fields and the buttons.
 */
public abstract class DialogAddEditAuditItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout itemCountLinearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * A subclass must pass the views in exactly this parameter order. Three parameters share the
   * LinearLayout type, so swapping them still compiles but wires the wrong views. _localFieldCount
   * sizes the base class table of observed fields.
   */
  protected DialogAddEditAuditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton, TextView DialogHeaderTextView, MaterialButton OkButton, LinearLayout itemCountLinearLayout, LinearLayout linearLayout2, LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.OkButton = OkButton;
    this.itemCountLinearLayout = itemCountLinearLayout;
    this.linearLayout2 = linearLayout2;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static DialogAddEditAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // left unattached. When it is true, the view is added to root.
    return ViewDataBinding.<DialogAddEditAuditItemBinding>inflateInternal(inflater, R.layout.dialog_add_edit_audit_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditAuditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container. The
    // caller must attach it.
    return ViewDataBinding.<DialogAddEditAuditItemBinding>inflateInternal(inflater, R.layout.dialog_add_edit_audit_item, null, false, component);
  }

  public static DialogAddEditAuditItemBinding bind(@NonNull View view) {
    // Expects the root view of this layout, which must not already be bound, and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditAuditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, which is cast here to this layout's type.
    return (DialogAddEditAuditItemBinding)bind(component, view, R.layout.dialog_add_edit_audit_item);
  }
}
