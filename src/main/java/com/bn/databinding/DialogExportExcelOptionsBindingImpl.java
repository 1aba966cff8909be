/*
 * Builds the export-options binding. mapBindings places the root in slot 0 and the eight named
 * views in slots 1 to 8, and the constructor passes them in that order to the base constructor.
 * The dirty-flag methods keep the data binding contract, but executeBindings only clears
 * mDirtyFlags, so a rebind changes no view.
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
 * Concrete binding for dialog_export_excel_options: the views are found by their ids; nothing is bound by expression.
 */
public class DialogExportExcelOptionsBindingImpl extends DialogExportExcelOptionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the base constructor's parameter order, so the casts below can take indices 1
    // to 8 in sequence.
    sViewsWithIds.put(R.id.CancelButton, 1);
    sViewsWithIds.put(R.id.OkButton, 2);
    sViewsWithIds.put(R.id.checkBoxExportAllLocations, 3);
    sViewsWithIds.put(R.id.checkBoxExportImages, 4);
    sViewsWithIds.put(R.id.checkBoxExportSheetInOutEntries, 5);
    sViewsWithIds.put(R.id.checkBoxExportSheetItemLocations, 6);
    sViewsWithIds.put(R.id.checkBoxExportSheetSummary, 7);
    sViewsWithIds.put(R.id.ownFieldsLinearLayout, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll lowers it to 1, and the first
   * executeBindings lowers it to 0.
   */
  private long mDirtyFlags = -1L;

  public DialogExportExcelOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogExportExcelOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings reports true until the first rebind runs.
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
    // No variable id is accepted, so every setVariable call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, under the same lock that invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
