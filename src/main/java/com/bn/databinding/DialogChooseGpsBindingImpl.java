/*
 * Fills the GPS dialog's header, both coordinate fields and three buttons with localized text. The
 * constructor maps an 8-slot array and passes seven slots to the superclass. It then clears the
 * lookup tags, stores this binding on the root and sets the dirty bit. executeBindings takes and
 * clears that bit under lock and, when it was set, runs six localize calls.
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
 * The dialog_choose_gps layout bound to its views.
 */
public class DialogChooseGpsBindingImpl extends DialogChooseGpsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // linearLayout2 is the only view without an expression, so it alone comes from the id map, at
    // slot 7.
    sViewsWithIds.put(R.id.linearLayout2, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DialogChooseGpsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogChooseGpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the layout's tags while arguments follow the superclass order: CancelButton
    // gets slot 5, DialogHeaderTextView slot 1, OkButton slot 6.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared on slots 0 to 6; linearLayout2 at slot 7 was found by id and is not
    // touched.
    this.DialogHeaderTextView.setTag(null);
    this.latitudeTextField.setTag(null);
    this.longitudeTextField.setTag(null);
    this.GetGpsButton.setTag(null);
    this.CancelButton.setTag(null);
    this.OkButton.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any id without storing anything; no field here holds a variable.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock keeps an invalidateAll that arrives during the pass from being
      // lost.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs once per set dirty bit; between passes the texts are not reapplied.
      com.bn.ui.BindingAdapters.localize(this.DialogHeaderTextView, "GPS");
      com.bn.ui.BindingAdapters.localize(this.latitudeTextField, "Latitude");
      com.bn.ui.BindingAdapters.localize(this.longitudeTextField, "Longitude");
      com.bn.ui.BindingAdapters.localize(this.GetGpsButton, "Current position");
      com.bn.ui.BindingAdapters.localize(this.CancelButton, "CANCEL");
      com.bn.ui.BindingAdapters.localize(this.OkButton, "OK");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
