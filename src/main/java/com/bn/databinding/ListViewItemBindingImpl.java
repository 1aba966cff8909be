/*
 * Finds the seven views of list_view_item once, at construction, and passes six of them to
 * ListViewItemBinding, keeping the root privately. The binding pass writes nothing to the views.
 * mDirtyFlags, shared by invalidateAll, hasPendingBindings and executeBindings under the object's
 * lock, only tracks whether that pass is still pending.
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
 * The list_view_item layout bound to its views.
 */
public class ListViewItemBindingImpl extends ListViewItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.MainLayout, 1);
    sViewsWithIds.put(R.id.LeftStrip, 2);
    sViewsWithIds.put(R.id.ItemCheckBox, 3);
    sViewsWithIds.put(R.id.TitleTextView, 4);
    sViewsWithIds.put(R.id.CountTextView, 5);
    // ownFieldsLinearLayout is slot 6 here but slot 5 in ListViewParentItemBindingImpl, so slot
    // numbers cannot be copied between the two classes.
    sViewsWithIds.put(R.id.ownFieldsLinearLayout, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root in slot 0 plus the six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument is slot 5, CountTextView, and the last is slot 6, ownFieldsLinearLayout.
    // The order is that of the superclass constructor.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.CheckBox) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the one flag bit, then asks the library to schedule executeBindings.
   */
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

  /**
   * Keeps nothing and answers true for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags under the lock and writes no view, so hasPendingBindings turns false after
   * this.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
