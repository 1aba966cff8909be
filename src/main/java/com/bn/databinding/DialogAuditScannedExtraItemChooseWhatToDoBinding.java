/*
 * Holds typed references to the dialog's check box, cancel button and four mode rows, and offers
 * static inflate and bind entry points for its layout. Each entry point without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and defers to its deprecated twin. That
 * twin hands R.layout.dialog_audit_scanned_extra_item_choose_what_to_do to ViewDataBinding. The
 * fields are set once in the protected constructor, which the concrete subclass calls with views
 * taken from its mapped array.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_audit_scanned_extra_item_choose_what_to_do: one clickable row per way of handling a scanned item, the "do the same" check box and the cancel button.
 */
public abstract class DialogAuditScannedExtraItemChooseWhatToDoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AddScannedItemModeLayout;

  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final CheckBox DoTheSameCheckBox;

  @NonNull
  public final LinearLayout MoveItemsModeLayout;

  @NonNull
  public final LinearLayout ShowAddEditScannedItemDialogModeLayout;

  @NonNull
  public final LinearLayout SkipModeLayout;

  protected DialogAuditScannedExtraItemChooseWhatToDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AddScannedItemModeLayout, MaterialButton CancelButton, CheckBox DoTheSameCheckBox, LinearLayout MoveItemsModeLayout, LinearLayout ShowAddEditScannedItemDialogModeLayout, LinearLayout SkipModeLayout) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it;
    // the concrete subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddScannedItemModeLayout = AddScannedItemModeLayout;
    this.CancelButton = CancelButton;
    this.DoTheSameCheckBox = DoTheSameCheckBox;
    this.MoveItemsModeLayout = MoveItemsModeLayout;
    this.ShowAddEditScannedItemDialogModeLayout = ShowAddEditScannedItemDialogModeLayout;
    this.SkipModeLayout = SkipModeLayout;
  }

  @NonNull
  public static DialogAuditScannedExtraItemChooseWhatToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuditScannedExtraItemChooseWhatToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through unchanged as an Object to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<DialogAuditScannedExtraItemChooseWhatToDoBinding>inflateInternal(inflater, R.layout.dialog_audit_scanned_extra_item_choose_what_to_do, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuditScannedExtraItemChooseWhatToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuditScannedExtraItemChooseWhatToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and its layout
    // attributes are not resolved against any parent until it is added.
    return ViewDataBinding.<DialogAuditScannedExtraItemChooseWhatToDoBinding>inflateInternal(inflater, R.layout.dialog_audit_scanned_extra_item_choose_what_to_do, null, false, component);
  }

  public static DialogAuditScannedExtraItemChooseWhatToDoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuditScannedExtraItemChooseWhatToDoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; ViewDataBinding.bind returns the binding built for it
    // as ViewDataBinding, hence the cast.
    return (DialogAuditScannedExtraItemChooseWhatToDoBinding)bind(component, view, R.layout.dialog_audit_scanned_extra_item_choose_what_to_do);
  }
}
