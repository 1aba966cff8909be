/*
 * Supplies the concrete binding for control_edit_date_time. mapBindings walks the inflated tree
 * into three slots: 0 for the root layout, 1 for the date field and 2 for the time field. The
 * private constructor passes slots 1 and 2 to the base class in that order. No values are bound,
 * so a dirty flag carries the state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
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

public class ControlEditDateTimeBindingImpl extends ControlEditDateTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chooseDateTextView, 1);
    // The slot numbers must match the indexes read in the private constructor; swapping them would
    // swap the date and time fields.
    sViewsWithIds.put(R.id.chooseTimeTextView, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ControlEditDateTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 3 covers the root plus the two id-mapped fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ControlEditDateTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputLayout) bindings[1]
        , (TextInputLayout) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on root for later bind
    // calls.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with a single bit that marks a full rebind.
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
      // A binding pass consists of clearing the flag, after which hasPendingBindings returns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
