/*
 * Fills the dashboard tile binding from an inflated view tree and runs a binding pass that writes
 * nothing. The public constructor has mapBindings walk the tree into an array of five slots: slot
 * 0 is the root, and slots 1 to 4 are the views listed in sViewsWithIds. The private constructor
 * then hands those slots to the parent's fields. mDirtyFlags, guarded by this object's monitor, is
 * the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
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
 * Concrete binding for control_view_dashboard_item; it has no variables, so a pass only clears the dirty flag.
 */
public class ControlViewDashboardItemBindingImpl extends ControlViewDashboardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the mapBindings array; the count 5 passed below is these
    // four slots plus slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconImageView, 1);
    sViewsWithIds.put(R.id.titleTextView, 2);
    sViewsWithIds.put(R.id.subtitleTextView, 3);
    sViewsWithIds.put(R.id.disableOverlayView, 4);
  }
  /**
   * -1L has every bit set, so the binding counts as pending from the moment the field is
   * initialized.
   */
  private long mDirtyFlags = -1L;

  public ControlViewDashboardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ControlViewDashboardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameters run in field order, not slot order: slot 4 (the overlay) comes second and
    // slot 2 (the title) comes last. A local field count of 0 means no observables are tracked.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[0]
      , (android.view.View) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on the
    // root so bind() on that view finds it again.
    this.MainLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, replacing the all-ones initial value with 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means a pass is pending; 1 is the only flag value this class sets.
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
    // With no variables declared, every id is reported as set and the value is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset under the lock, so a concurrent invalidateAll either lands before this
      // point or leaves the flag set for the next pass; no view is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
