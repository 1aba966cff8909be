/*
 * Supplies the concrete binding for control_edit_gps. The public constructor has mapBindings
 * collect the root and the text field into a two-slot array. The private constructor hands slot 1
 * to the base class as textField and keeps slot 0 as the root layout. No values are pushed into
 * views, so a dirty flag is the whole state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings checks it.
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

public class ControlEditGpsBindingImpl extends ControlEditGpsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text field takes slot 1, because slot 0 always holds the root.
    sViewsWithIds.put(R.id.textField, 1);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ControlEditGpsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 2 fits the root and one id-mapped view; an index of 2 or more would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ControlEditGpsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to root for later bind
    // calls.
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
      // A binding pass only resets the flag, since there is nothing to write into views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
