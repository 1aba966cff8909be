/*
 * Concrete binding for the general filter dialog. The public constructor uses mapBindings to fill
 * a six-slot array from the inflated tree. The private constructor assigns those slots to the
 * parent fields, clears the lookup tags, tags the root and requests the first rebind. When that
 * rebind runs, executeBindings sends four views, each with a fixed English string, through
 * BindingAdapters.localize. The only mutable state is mDirtyFlags, read and written under this
 * object's lock.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.ui.BindingAdapters;

public class DialogGeneralFilterBindingImpl extends DialogGeneralFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the LinearLayout is found by id, as slot 5. Slots 1 to 4 are found by binding tag.
    sViewsWithIds.put(R.id.linearLayout2, 5);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Starts nonzero, so pending bindings are reported from construction until the first pass.
   */
  private long mDirtyFlags = -1L;

  public DialogGeneralFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size: 0 is the root, 1 the header, 2 the text field, 3 Cancel, 4 OK and 5 the
    // container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogGeneralFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      );
    // Clears the four child tags and the root tag read during lookup. The id-matched container is
    // left unchanged.
    this.CancelButton.setTag(null);
    this.DialogHeaderTextView.setTag(null);
    this.OkButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textField.setTag(null);
    // Attaches this binding to the root view, so the base class can return it for that view later.
    setRootTag(root);
    // Sets flag 0x1 and schedules executeBindings, so the texts appear once the pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the single bit executeBindings checks.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial -1L, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so nothing is stored and true is returned
    // unconditionally.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clears the flags in the same synchronized block that reads them, so an invalidateAll
      // arriving afterwards schedules a further pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: flags of 1 pass this test, and the header, text field and both buttons each get
    // their text.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.localize(this.CancelButton, "CANCEL");
        BindingAdapters.localize(this.DialogHeaderTextView, "Search");
        BindingAdapters.localize(this.OkButton, "OK");
        BindingAdapters.localize(this.textField, "Search text");
    }
  }
}
