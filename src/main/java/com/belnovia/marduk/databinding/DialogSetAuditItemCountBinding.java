/*
 * Gives typed access to the views of the dialog_set_audit_item_count layout: an audit name, an
 * item name, a required count, a count field with plus and minus buttons, and OK and Cancel
 * buttons. Callers get an instance through the static inflate or bind methods. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which passes the layout id to the ViewDataBinding helpers. The concrete
 * subclass supplies the constructor arguments, so every public view field is set once at
 * construction and is final afterwards.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogSetAuditItemCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView AuditNameTextView;

  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final EditText CountEditTextView;

  @NonNull
  public final Button CountMinusButton;

  @NonNull
  public final Button CountPlusButton;

  @NonNull
  public final TextView ItemNameTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final TextView RequiredCountItemTextView;

  /**
   * Stores the views handed over by the subclass, matched by parameter position. The superclass
   * call must come first; it records the root view and how many observable fields the binding
   * tracks.
   */
  protected DialogSetAuditItemCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AuditNameTextView, MaterialButton CancelButton, EditText CountEditTextView,
      Button CountMinusButton, Button CountPlusButton, TextView ItemNameTextView,
      MaterialButton OkButton, TextView RequiredCountItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AuditNameTextView = AuditNameTextView;
    this.CancelButton = CancelButton;
    this.CountEditTextView = CountEditTextView;
    this.CountMinusButton = CountMinusButton;
    this.CountPlusButton = CountPlusButton;
    this.ItemNameTextView = ItemNameTextView;
    this.OkButton = OkButton;
    this.RequiredCountItemTextView = RequiredCountItemTextView;
  }

  @NonNull
  public static DialogSetAuditItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetAuditItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetAuditItemCountBinding>inflateInternal(inflater, R.layout.dialog_set_audit_item_count, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetAuditItemCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetAuditItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<DialogSetAuditItemCountBinding>inflateInternal(inflater, R.layout.dialog_set_audit_item_count, null, false, component);
  }

  public static DialogSetAuditItemCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetAuditItemCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_set_audit_item_count layout, because
    // bind looks up the binding class registered for that layout id.
    return (DialogSetAuditItemCountBinding)bind(component, view, R.layout.dialog_set_audit_item_count);
  }
}
