/*
 * Builds the print-settings binding. mapBindings puts the root in slot 0 and sixteen views found
 * by id in slots 1 to 16, and the private constructor casts them in slot order for the base type.
 * setVariable routes the BR.viewModel id to setViewModel, which only stores the reference.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock.
 * executeBindings reads neither the flag bits nor the view model, so no rebind writes to a view.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.BR;
import com.bn.R;

/**
 * Concrete binding for dialog_print_barcode_settings: the views are found by their ids; nothing is bound by expression.
 */
public class DialogPrintBarcodeSettingsBindingImpl extends DialogPrintBarcodeSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.AddTextSettingButton, 1);
    sViewsWithIds.put(R.id.BarcodeHeightEditText, 2);
    sViewsWithIds.put(R.id.BarcodeWidthEditText, 3);
    sViewsWithIds.put(R.id.BarcodeXEditText, 4);
    sViewsWithIds.put(R.id.BarcodeYEditText, 5);
    sViewsWithIds.put(R.id.BorderMarginEditText, 6);
    sViewsWithIds.put(R.id.BorderMarginTextView, 7);
    sViewsWithIds.put(R.id.CancelButton, 8);
    sViewsWithIds.put(R.id.ChooseBarcodeTypeButton, 9);
    sViewsWithIds.put(R.id.ChooseItemFieldButton, 10);
    sViewsWithIds.put(R.id.DrawBordersCheckBox, 11);
    sViewsWithIds.put(R.id.OkButton, 12);
    sViewsWithIds.put(R.id.PageHeightEditText, 13);
    sViewsWithIds.put(R.id.PageWidthEditText, 14);
    sViewsWithIds.put(R.id.ResetToDefaultButton, 15);
    sViewsWithIds.put(R.id.TextControlsLinearLayout, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogPrintBarcodeSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seventeen slots: the root plus the sixteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogPrintBarcodeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (android.widget.CheckBox) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and asks for a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Example: a call with BR.viewModel stores the view model and returns true, while any other id
    // leaves the view model unchanged and returns false. A value of another type passed with
    // BR.viewModel fails the cast with a ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.bn.activities.item_detail.print_barcode.DialogPrintBarcodeSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bn.activities.item_detail.print_barcode.DialogPrintBarcodeSettingsViewModel viewModel) {
    // Stores the reference only; it does not touch the flags or request a rebind, so the views
    // keep their current state.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, because the base was given a local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flags to 0 is the whole rebind; the view model, if set, is not read here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
