/*
 * Finds the 25 views of dialog_add_inout_entry and gives them to its parent binding, then sets
 * fixed text on three toggle buttons and two action buttons. The constructor maps the views,
 * clears the bound views' tags, registers on the root and calls invalidateAll. executeBindings
 * then clears the single dirty bit under the lock. When that bit was set, it sends each of the
 * five views with its English text to BindingAdapters.localize.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.ui.BindingAdapters;

/**
 * Concrete binding for dialog_add_inout_entry; it has no variables, and its only work is the localized labels.
 */
public class DialogAddInoutEntryBindingImpl extends DialogAddInoutEntryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nothing is included from other layouts.
    sIncludes = null;
    // Slots 6 to 24 hold views found by id; slots 0 to 5 hold the root and the five labelled
    // buttons. For example, R.id.PricesLayout lands in slot 18, which the constructor passes as
    // the parent's fourth view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.DialogHeaderTextView, 6);
    sViewsWithIds.put(R.id.TransactionTypeLinearLayout, 7);
    sViewsWithIds.put(R.id.transactionTypeToggleButtonGroup, 8);
    sViewsWithIds.put(R.id.itemLinearLayout, 9);
    sViewsWithIds.put(R.id.locationInLinearLayout, 10);
    sViewsWithIds.put(R.id.locationOutLinearLayout, 11);
    sViewsWithIds.put(R.id.locationMoveLinearLayout, 12);
    sViewsWithIds.put(R.id.locationMoveFromLinearLayout, 13);
    sViewsWithIds.put(R.id.locationMoveToLinearLayout, 14);
    sViewsWithIds.put(R.id.supplierOrderLayout, 15);
    sViewsWithIds.put(R.id.customerOrderLayout, 16);
    sViewsWithIds.put(R.id.countLinearLayout, 17);
    sViewsWithIds.put(R.id.PricesLayout, 18);
    sViewsWithIds.put(R.id.unitPriceLayout, 19);
    sViewsWithIds.put(R.id.unitPriceWithTaxLayout, 20);
    sViewsWithIds.put(R.id.taxPriceLayout, 21);
    sViewsWithIds.put(R.id.totalPriceLayout, 22);
    sViewsWithIds.put(R.id.noteLinearLayout, 23);
    sViewsWithIds.put(R.id.inOutFieldsLinearLayout, 24);
  }
  /**
   * Slot 0, the LinearLayout root; the parent has no field for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills a 25-slot array, indices 0 to 24, from one walk of root.
   */
  public DialogAddInoutEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  /**
   * Arguments follow the parent constructor's parameter order, not slot order; each cast assumes
   * the view type found in its slot.
   */
  private DialogAddInoutEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[11]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.LinearLayout) bindings[22]
      , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[20]
      );
    // Tags on bound views served only for mapBindings, so each is reset to null once its view is
    // held.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.checkInToggleButton.setTag(null);
    this.checkOutToggleButton.setTag(null);
    this.moveToggleButton.setTag(null);
    this.CancelButton.setTag(null);
    this.OkButton.setTag(null);
    // setRootTag lets this binding be found from root. invalidateAll comes after every field is
    // set, so the first label pass can use them.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The same one-bit scheme as the initial -1L: any set bit means the five labels are
      // rewritten.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value, stores nothing and returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together keeps an invalidateAll that overlaps this pass from
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters.localize(this.checkInToggleButton, "In");
      BindingAdapters.localize(this.checkOutToggleButton, "Out");
      BindingAdapters.localize(this.moveToggleButton, "Move");
      BindingAdapters.localize(this.CancelButton, "CANCEL");
      BindingAdapters.localize(this.OkButton, "OK");
    }
  }
}
