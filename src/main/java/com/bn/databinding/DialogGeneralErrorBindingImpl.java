/*
 * Concrete binding for the error dialog. The constructor collects four views with mapBindings and
 * assigns them to the parent fields, then tags the root and marks the binding dirty. The scheduled
 * executeBindings gives only the OK button its text, through BindingAdapters.localize; the header
 * and content views are not touched here. mDirtyFlags is the only mutable state, and it is guarded
 * by this object's monitor.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.ui.BindingAdapters;

public class DialogGeneralErrorBindingImpl extends DialogGeneralErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both text views are found by id, as slots 2 and 3. Only the root and the button go through
    // tag lookup.
    sViewsWithIds.put(R.id.HeaderTextView, 2);
    sViewsWithIds.put(R.id.ContentTextView, 3);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * All bits set at first, so hasPendingBindings is true until a pass clears it.
   */
  private long mDirtyFlags = -1L;

  public DialogGeneralErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 4 slots: 0 is the RelativeLayout root, 1 the OK button, 2 the header and 3 the
    // content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogGeneralErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Only the button and the root had lookup tags to clear. The id-matched text views keep
    // theirs.
    this.DialogOkButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so bind on that view later returns it.
    setRootTag(root);
    // Schedules the pass that sets the button text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any later call resets the flag to 0x1 and schedules another pass, which applies the
        // button text again.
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
    // There is nothing to bind, so any variable id is answered with true and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields were registered, so this method is never asked to rebind anything.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Consumes the flag atomically. A second executeBindings without a new invalidateAll finds 0
      // and does nothing.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.localize(this.DialogOkButton, "OK");
    }
  }
}
