/*
 * Exposes the views of dialog_add_edit_audit_scanned_item as typed final fields, plus factories
 * that inflate or bind that layout. The factory methods all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_add_edit_audit_scanned_item. That lookup returns the concrete subclass, which
 * calls the protected constructor with the views it found. The component defaults to
 * DataBindingUtil.getDefaultComponent() where the caller gives none.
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
 * Binding for dialog_add_edit_audit_scanned_item: the header, the remaining-count alert, the field container and the buttons.
 */
public abstract class DialogAddEditAuditScannedItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final TextView MaxAddedCountAlertTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * Parameter order is the contract with the subclass. Two TextViews, two MaterialButtons and two
   * LinearLayouts share types, so a swap compiles silently. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected DialogAddEditAuditScannedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton, TextView DialogHeaderTextView, TextView MaxAddedCountAlertTextView, MaterialButton OkButton, LinearLayout linearLayout2, LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.MaxAddedCountAlertTextView = MaxAddedCountAlertTextView;
    this.OkButton = OkButton;
    this.linearLayout2 = linearLayout2;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static DialogAddEditAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogAddEditAuditScannedItemBinding>inflateInternal(inflater, R.layout.dialog_add_edit_audit_scanned_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view has no container layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<DialogAddEditAuditScannedItemBinding>inflateInternal(inflater, R.layout.dialog_add_edit_audit_scanned_item, null, false, component);
  }

  public static DialogAddEditAuditScannedItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditAuditScannedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding that the base bind returns to this layout's type.
    return (DialogAddEditAuditScannedItemBinding)bind(component, view, R.layout.dialog_add_edit_audit_scanned_item);
  }
}
