/*
 * Gives typed access to five views of the dialog_add_edit_partner layout: the header text, OK and
 * Cancel buttons, ownFieldsLinearLayout and linearLayout2. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.dialog_add_edit_partner, which is why the result can be cast to
 * this class. A subclass assigns the fields once, through the protected constructor.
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

public abstract class DialogAddEditPartnerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Each view parameter is stored in the field that has its name, in order. A subclass that swaps
   * two LinearLayouts would still compile but would give the wrong views.
   */
  protected DialogAddEditPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton, TextView DialogHeaderTextView, LinearLayout ownFieldsLinearLayout,
      MaterialButton OkButton, LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.OkButton = OkButton;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public static DialogAddEditPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params, and the
    // caller must add the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged. Only the layout id is fixed here.
    return ViewDataBinding.<DialogAddEditPartnerBinding>inflateInternal(inflater, R.layout.dialog_add_edit_partner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddEditPartnerBinding>inflateInternal(inflater, R.layout.dialog_add_edit_partner, null, false, component);
  }

  public static DialogAddEditPartnerBinding bind(@NonNull View view) {
    // The view passed in must be the root of a dialog_add_edit_partner hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given to ViewDataBinding.bind matching this class.
    return (DialogAddEditPartnerBinding)bind(component, view, R.layout.dialog_add_edit_partner);
  }
}
