/*
 * Binds dialog_yes_no through a five-slot array: the root at 0 and four views found by id at slots
 * 1 to 4. The views are passed to the base constructor in its parameter order. The constructor
 * ends with invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings only
 * clears that bit, so the binding never writes text to the views.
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
 * Concrete binding for dialog_yes_no; it has no variables, so a pass only clears the dirty flag.
 */
public class DialogYesNoBindingImpl extends DialogYesNoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Header at 1, content at 2, No at 3, Yes at 4; slot 0, the root, is filled without an entry
    // in this table.
    sViewsWithIds.put(R.id.DialogHeaderTextView, 1);
    sViewsWithIds.put(R.id.ContentTextView, 2);
    sViewsWithIds.put(R.id.NoButton, 3);
    sViewsWithIds.put(R.id.YesButton, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public DialogYesNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogYesNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 comes first because the base constructor takes the content view before the header.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending bit until the first executeBindings pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted and the value ignored; there are no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the flags under the lock; nothing else depends on them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
