/*
 * Builds the group item row binding by walking the inflated view tree once in the constructor,
 * collecting the root and eight identified views into an array, and passing them on to the
 * parent's fields. The binding has no variables and no observable fields, so its dirty state is a
 * single bit: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. The field starts as all ones, so the
 * binding counts as pending even before the constructor's invalidateAll runs.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

public class ListViewItemGroupItemBindingImpl extends ListViewItemGroupItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array that mapBindings fills; slot 0 is kept for the root layout,
    // which has no entry in this map.
    sViewsWithIds.put(R.id.MainLayout, 1);
    sViewsWithIds.put(R.id.LeftStrip, 2);
    sViewsWithIds.put(R.id.MainRelativeLayout, 3);
    sViewsWithIds.put(R.id.ItemCheckBox, 4);
    sViewsWithIds.put(R.id.NameTextView, 5);
    sViewsWithIds.put(R.id.ExtraTableLayout, 6);
    sViewsWithIds.put(R.id.CountTitleTextView, 7);
    sViewsWithIds.put(R.id.CountTextView, 8);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ListViewItemGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots hold the root at 0 plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ListViewItemGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero means no observable fields; the slots are reordered to the parent's parameter
    // order, so slot 8 goes first as CountTextView and slot 1 becomes MainLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TableLayout) bindings[6]
        , (android.widget.CheckBox) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on the root view, so a
    // later lookup from that view finds this object.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves one flag set so the first scheduled pass runs executeBindings.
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
      // Reports true for every id and stores nothing, because this binding keeps no variable
      // fields.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No local field ids are registered, so no change ever triggers a rebind.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock ends the pending state that hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
