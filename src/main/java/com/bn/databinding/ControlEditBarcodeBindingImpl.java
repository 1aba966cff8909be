/*
 * Supplies the concrete binding for control_edit_barcode. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a two-slot array. The private
 * constructor then passes slot 1 to the base class as textField and keeps slot 0 as the root
 * layout. No values are pushed into views, so the lifecycle reduces to a dirty flag: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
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

public class ControlEditBarcodeBindingImpl extends ControlEditBarcodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text field's id goes to slot 1, because slot 0 always holds the root.
    sViewsWithIds.put(R.id.textField, 1);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ControlEditBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 2 covers the root plus one id-mapped view; an index of 2 or more in sViewsWithIds
    // would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ControlEditBarcodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared first, and setRootTag then attaches this binding to root so that
    // bind can find it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 1 replaces the all-ones starting value of the field, leaving a single bit that
        // means a full rebind is due.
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
      // Clearing the flag is all a binding pass does here, after which hasPendingBindings returns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
