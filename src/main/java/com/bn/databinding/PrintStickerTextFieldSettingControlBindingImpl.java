/*
 * Concrete binding for the sticker text field settings layout. mapBindings fills nine slots: the
 * root LinearLayout in slot 0 and the eight controls in slots 1 to 8. The private constructor
 * passes the controls to the base fields. Nothing is bound to an expression. The one dirty flag
 * only records whether a rebind is scheduled: it is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Concrete binding for print_sticker_text_field_setting_control: the views are found by their ids; nothing is bound by expression.
 */
public class PrintStickerTextFieldSettingControlBindingImpl extends PrintStickerTextFieldSettingControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 are registered in the same order as the base constructor's parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ChooseItemFieldButton, 1);
    sViewsWithIds.put(R.id.FontSizeEditText, 2);
    sViewsWithIds.put(R.id.RemoveButton, 3);
    sViewsWithIds.put(R.id.WidthEditText, 4);
    sViewsWithIds.put(R.id.WidthTextView, 5);
    sViewsWithIds.put(R.id.WrapCheckBox, 6);
    sViewsWithIds.put(R.id.XEditText, 7);
    sViewsWithIds.put(R.id.YEditText, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
   */
  private long mDirtyFlags = -1L;

  public PrintStickerTextFieldSettingControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is one root slot plus eight registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PrintStickerTextFieldSettingControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Since table and parameter order match, slots go in sequence. ChooseItemFieldButton is slot 1
    // and is passed first; YEditText is slot 8 and is passed last. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's marker tag, then setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the pending bit under the lock before asking for a rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading under the lock pairs with the writes in invalidateAll and executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every variable id, and stores nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag ends the pending state; no view is written.
      mDirtyFlags = 0;
    }
  }
}
