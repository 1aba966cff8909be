/*
 * Gives typed access to the eight views of the dialog_add_edit_custom_field layout: two buttons, a
 * header, a type spinner, an identity check box, name and order inputs and a linear layout. A
 * subclass locates those views and passes them to the protected constructor, which stores each in
 * its public final field. The static inflate overloads route to ViewDataBinding.inflateInternal,
 * and the bind overloads route to ViewDataBinding.bind, both with this layout id. Both fall back
 * to DataBindingUtil.getDefaultComponent when no component is given.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogAddEditCustomFieldBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final Spinner FieldTypeSpinner;

  @NonNull
  public final CheckBox IsIdentityCheckBox;

  @NonNull
  public final EditText NameEditTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final EditText OrderEditTextView;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Parameter order differs from the subclass's slot order (for example, Cancel is slot 5 and the
   * name input is slot 1). Arguments must therefore be matched by position here, not by slot.
   */
  protected DialogAddEditCustomFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton CancelButton, TextView DialogHeaderTextView,
      Spinner FieldTypeSpinner, CheckBox IsIdentityCheckBox, EditText NameEditTextView,
      MaterialButton OkButton, EditText OrderEditTextView, LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.FieldTypeSpinner = FieldTypeSpinner;
    this.IsIdentityCheckBox = IsIdentityCheckBox;
    this.NameEditTextView = NameEditTextView;
    this.OkButton = OkButton;
    this.OrderEditTextView = OrderEditTextView;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public static DialogAddEditCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEditCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddEditCustomFieldBinding>inflateInternal(inflater, R.layout.dialog_add_edit_custom_field, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEditCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root view has no layout parameters from a container
    // until the caller adds it.
    return ViewDataBinding.<DialogAddEditCustomFieldBinding>inflateInternal(inflater, R.layout.dialog_add_edit_custom_field, null, false, component);
  }

  public static DialogAddEditCustomFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditCustomFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the tree having been inflated from dialog_add_edit_custom_field.
    return (DialogAddEditCustomFieldBinding)bind(component, view, R.layout.dialog_add_edit_custom_field);
  }
}
