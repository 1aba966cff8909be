/*
 * Builds the add/edit item binding from an inflated tree. Its only bound expressions localize the
 * labels of the two checkboxes. The public constructor lets mapBindings collect twelve views into
 * an array, and the private one passes them to the superclass and clears their tags. invalidateAll
 * then marks bit 0 dirty and requests a rebind. When that rebind runs, executeBindings reads and
 * clears mDirtyFlags under the lock and calls localize when bit 0 was set.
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
 * The activity_add_edit_item layout bound to its views.
 */
public class ActivityAddEditItemBindingImpl extends ActivityAddEditItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 11 are found by view id. Slot 0 (the root) and slots 1 and 2 (the checkboxes) are
    // not listed, so mapBindings finds them by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.MainScrollView, 5);
    sViewsWithIds.put(R.id.ownFieldsLinearLayout, 6);
    sViewsWithIds.put(R.id.parentItemDefinitionLayout, 7);
    sViewsWithIds.put(R.id.parentItemOwnFieldLayout, 8);
    sViewsWithIds.put(R.id.AddAlsoTransactionInMainLinearLayout, 9);
    sViewsWithIds.put(R.id.AddAlsoTransactionInLinearLayout, 10);
    sViewsWithIds.put(R.id.SaveFabButton, 11);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityAddEditItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size, one slot for each index from 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAddEditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slot 10 comes first as
    // AddAlsoTransactionInLinearLayout, then slot 9. Slot 1 becomes AddTransactionInCheckBox and
    // slot 2 becomes defineParentItemChecbkox.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.CheckBox) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tags that mapBindings used to find these three views; setRootTag then stores this
    // binding on root.
    this.mboundView0.setTag(null);
    this.AddTransactionInCheckBox.setTag(null);
    this.defineParentItemChecbkox.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, so the checkbox labels are set without any call from
    // the activity.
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
      // mDirtyFlags starts as all ones, so this is true from construction until executeBindings
      // zeroes it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      // Because the flags are read and zeroed under the lock, a concurrent invalidateAll lands
      // either in this pass or in the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll, 0x1 & 0x1 is nonzero, so both labels are localized. A second
    // pass with no new invalidateAll sees 0 and does nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      com.bn.ui.BindingAdapters.localize(this.AddTransactionInCheckBox, "Also add into location");
      com.bn.ui.BindingAdapters.localize(this.defineParentItemChecbkox, "New parent item");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
