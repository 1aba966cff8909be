/*
 * Concrete binding for dialog_add_edit_tag with no variables. mapBindings gathers six views: the
 * RelativeLayout root and the two buttons by binding tag, and the header and two LinearLayouts by
 * id. After the views reach the superclass, the constructor clears the tags, records this binding
 * on the root and calls invalidateAll. That call sets bit 0x1, and the next executeBindings uses
 * it to localize the two buttons once.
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
 * The dialog_add_edit_tag layout bound to its views.
 */
public class DialogAddEditTagBindingImpl extends DialogAddEditTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 come from ids. Slots 0 to 2 come from binding tags.
    sViewsWithIds.put(R.id.DialogHeaderTextView, 3);
    sViewsWithIds.put(R.id.ownFieldsLinearLayout, 4);
    sViewsWithIds.put(R.id.linearLayout2, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DialogAddEditTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogAddEditTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace of the order: bindings[1] goes to CancelButton, [3] to DialogHeaderTextView, [2] to
    // OkButton, [5] to linearLayout2 and [4] to ownFieldsLinearLayout.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        );
    // Clearing the root tag before or after the button tags makes no difference. Each view is
    // handled independently.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Any variable id is accepted and ignored, because this layout defines none.
    boolean variableSet = true;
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
      // Copying and zeroing under one lock means a concurrent invalidateAll is kept for the next
      // pass rather than wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.bn.ui.BindingAdapters.localize(this.CancelButton, "CANCEL");
      com.bn.ui.BindingAdapters.localize(this.OkButton, "OK");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
