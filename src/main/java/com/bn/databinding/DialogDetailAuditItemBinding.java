/*
 * Declares the views of the dialog_detail_audit_item layout as final public fields and offers
 * static factories that inflate or bind that layout. The overloads without a component argument
 * pass DataBindingUtil's default component on to the ones that take it. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with
 * R.layout.dialog_detail_audit_item. A concrete subclass creates the instance and fills each field
 * once through the protected constructor.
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
 * Binding for dialog_detail_audit_item: the item's fields and counts, the plus/minus scan buttons and the buttons.
 */
public abstract class DialogDetailAuditItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AddScanItemsLayout;

  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton MinusScanItemButton;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final MaterialButton PlusScanItemButton;

  @NonNull
  public final MaterialButton itemDetailButton;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout ownFieldsLayout;

  /**
   * Views arrive by position, so this parameter order must match the subclass's casts. Five
   * MaterialButtons and three LinearLayouts share types, so a swap among them compiles and binds
   * the wrong view. _localFieldCount is the number of observed objects.
   */
  protected DialogDetailAuditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AddScanItemsLayout, MaterialButton CancelButton, TextView DialogHeaderTextView, MaterialButton MinusScanItemButton, MaterialButton OkButton, MaterialButton PlusScanItemButton, MaterialButton itemDetailButton, LinearLayout linearLayout2, LinearLayout ownFieldsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddScanItemsLayout = AddScanItemsLayout;
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.MinusScanItemButton = MinusScanItemButton;
    this.OkButton = OkButton;
    this.PlusScanItemButton = PlusScanItemButton;
    this.itemDetailButton = itemDetailButton;
    this.linearLayout2 = linearLayout2;
    this.ownFieldsLayout = ownFieldsLayout;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static DialogDetailAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged to inflateInternal.
    return ViewDataBinding.<DialogDetailAuditItemBinding>inflateInternal(inflater, R.layout.dialog_detail_audit_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static DialogDetailAuditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailAuditItemBinding>inflateInternal(inflater, R.layout.dialog_detail_audit_item, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated dialog_detail_audit_item layout.
   */
  public static DialogDetailAuditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailAuditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.dialog_detail_audit_item, and the result is cast to this
    // type.
    return (DialogDetailAuditItemBinding)bind(component, view, R.layout.dialog_detail_audit_item);
  }
}
