/*
 * Builds the import-dialog binding. mapBindings puts the root in slot 0 and nine views found by id
 * in slots 1 to 9, and the private constructor casts them and passes them to the base type in slot
 * order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock.
 * executeBindings only resets the flags to 0, so a rebind changes no view.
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
 * Concrete binding for dialog_import_excel: the views are found by their ids; nothing is bound by expression.
 */
public class DialogImportExcelBindingImpl extends DialogImportExcelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.CancelButton, 1);
    sViewsWithIds.put(R.id.CheckBocDeleteAllData, 2);
    sViewsWithIds.put(R.id.DialogHeaderTextView, 3);
    sViewsWithIds.put(R.id.ItemFieldsHolderLinearLayout, 4);
    sViewsWithIds.put(R.id.LocationFieldsHolderLinearLayout, 5);
    sViewsWithIds.put(R.id.OkButton, 6);
    sViewsWithIds.put(R.id.SpinnerCategory, 7);
    sViewsWithIds.put(R.id.SpinnerCount, 8);
    sViewsWithIds.put(R.id.linearLayout2, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Holds all ones until the constructor's invalidateAll sets it to 1; executeBindings then brings
   * it to 0.
   */
  private long mDirtyFlags = -1L;

  public DialogImportExcelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 plus the nine ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogImportExcelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.Spinner) bindings[7]
        , (android.widget.Spinner) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that the layout set on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Reading under the lock keeps the result consistent with a concurrent invalidateAll or
      // executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id and returns false for each.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
