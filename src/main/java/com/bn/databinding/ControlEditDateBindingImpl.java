/*
 * Supplies the concrete binding for control_edit_date. The public constructor uses mapBindings to
 * collect the root and the text field into a two-slot array. The private constructor passes slot 1
 * up as textField and keeps slot 0 as the root layout. No values are pushed into views, so a dirty
 * flag is the whole state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings checks it.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.textfield.TextInputLayout;

public class ControlEditDateBindingImpl extends ControlEditDateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text field goes to slot 1, because slot 0 always holds the root.
    sViewsWithIds.put(R.id.textField, 1);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ControlEditDateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 2 fits the root plus one id-mapped view; any index of 2 or more in sViewsWithIds
    // would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ControlEditDateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then stores this binding on root so that bind can
    // retrieve it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 1 over the all-ones starting value leaves one bit that marks a full rebind.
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
    // Nothing is stored; any variableId is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no view values to update, so a binding pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
