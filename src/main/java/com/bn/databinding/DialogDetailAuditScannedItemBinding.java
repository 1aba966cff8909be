/*
 * Declares the binding type for the dialog_detail_audit_scanned_item layout, holding six of its
 * views as final fields that a concrete subclass fills once through the constructor. The static
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which take it as an Object.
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
 * Binding for dialog_detail_audit_scanned_item: the scanned item's fields and the buttons.
 */
public abstract class DialogDetailAuditScannedItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final MaterialButton itemDetailButton;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout ownFieldsLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are stored as given, in the order the subclass reads them from its bindings array.
   */
  protected DialogDetailAuditScannedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton, TextView DialogHeaderTextView, MaterialButton OkButton, MaterialButton itemDetailButton, LinearLayout linearLayout2, LinearLayout ownFieldsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.OkButton = OkButton;
    this.itemDetailButton = itemDetailButton;
    this.linearLayout2 = linearLayout2;
    this.ownFieldsLayout = ownFieldsLayout;
  }

  /**
   * Even when attachToRoot is false, root supplies the layout parameters for the layout's top
   * view.
   */
  @NonNull
  public static DialogDetailAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailAuditScannedItemBinding>inflateInternal(inflater, R.layout.dialog_detail_audit_scanned_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetailAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailAuditScannedItemBinding>inflateInternal(inflater, R.layout.dialog_detail_audit_scanned_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static DialogDetailAuditScannedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailAuditScannedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class built for the view, and that is what
    // makes the cast hold.
    return (DialogDetailAuditScannedItemBinding)bind(component, view, R.layout.dialog_detail_audit_scanned_item);
  }
}
