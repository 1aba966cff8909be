/*
 * Exposes the header, the two action buttons and two LinearLayout containers of the
 * dialog_add_edit_audit layout, and offers static inflate and bind factories for it. Inflating
 * goes through inflateInternal with R.layout.dialog_add_edit_audit, and binding goes through the
 * base bind with that id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The constructor takes the five views in cancel, header, ok, linearLayout2, ownFieldLayout order,
 * which is the order a subclass must pass them.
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
 * Binding for dialog_add_edit_audit: the header, the container the audit's own fields and location are added to, and the buttons.
 */
public abstract class DialogAddEditAuditBinding extends ViewDataBinding {
  /**
   * Exposed so the owner can attach a dismiss or cancel handler. The binding attaches none.
   */
  @NonNull
  public final MaterialButton CancelButton;

  /**
   * Header text is not set here. Whoever shows the dialog fills it in.
   */
  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A container that the dialog's owner can add child views to at run time, as the class
   * description says.
   */
  @NonNull
  public final LinearLayout ownFieldLayout;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass watches. The five
   * views arrive already located, in the listed parameter order.
   */
  protected DialogAddEditAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton, TextView DialogHeaderTextView, MaterialButton OkButton, LinearLayout linearLayout2, LinearLayout ownFieldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.OkButton = OkButton;
    this.linearLayout2 = linearLayout2;
    this.ownFieldLayout = ownFieldLayout;
  }

  @NonNull
  public static DialogAddEditAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddEditAuditBinding>inflateInternal(inflater, R.layout.dialog_add_edit_audit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root is detached and must be attached by the
    // caller.
    return ViewDataBinding.<DialogAddEditAuditBinding>inflateInternal(inflater, R.layout.dialog_add_edit_audit, null, false, component);
  }

  public static DialogAddEditAuditBinding bind(@NonNull View view) {
    // view must be the root of a dialog_add_edit_audit tree, because the base bind result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type, so binding a view from another layout does not
    // yield a usable DialogAddEditAuditBinding.
    return (DialogAddEditAuditBinding)bind(component, view, R.layout.dialog_add_edit_audit);
  }
}
