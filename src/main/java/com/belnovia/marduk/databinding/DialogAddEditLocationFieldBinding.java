/*
 * Gives typed access to the views of the dialog_add_edit_location_field layout. Callers get an
 * instance either by inflating the layout or by binding a root view that already exists, using the
 * static factories. All factory paths end in ViewDataBinding with
 * R.layout.dialog_add_edit_location_field, so the result can be cast to this type. A subclass
 * fills the five final view fields once, through the protected constructor, and they never change
 * after that.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogAddEditLocationFieldBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final EditText NameEditTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Each field is assigned from the parameter in the same position, so a subclass must pass every
   * view in the slot that matches its field. _localFieldCount goes to ViewDataBinding, which sizes
   * its table of observed fields from it.
   */
  protected DialogAddEditLocationFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton CancelButton, TextView DialogHeaderTextView,
      EditText NameEditTextView, MaterialButton OkButton, LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.NameEditTextView = NameEditTextView;
    this.OkButton = OkButton;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public static DialogAddEditLocationFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the layout takes its params from root but
    // is not added to it. The caller must add binding.getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditLocationFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddEditLocationFieldBinding>inflateInternal(inflater, R.layout.dialog_add_edit_location_field, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditLocationFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view has no parent layout params
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditLocationFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddEditLocationFieldBinding>inflateInternal(inflater, R.layout.dialog_add_edit_location_field, null, false, component);
  }

  public static DialogAddEditLocationFieldBinding bind(@NonNull View view) {
    // The view passed in must be the root of a dialog_add_edit_location_field hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditLocationFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns its general binding type, and the cast to this class holds only
    // because the layout id is fixed here.
    return (DialogAddEditLocationFieldBinding)bind(component, view, R.layout.dialog_add_edit_location_field);
  }
}
