/*
 * Binds the dialog_account_expired tree and, on each full binding pass, passes the slot 1 TextView
 * and both buttons to BindingAdapters.localize with English labels. It binds no variables:
 * setVariable accepts any id and onFieldChange reports no change. mDirtyFlags uses only bit 0x1.
 * invalidateAll sets it, and executeBindings takes and clears it under the lock, then updates
 * views outside the lock.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.ui.BindingAdapters;

/**
 * Concrete binding for dialog_account_expired; it has no variables, and its only work is the localized labels.
 */
public class DialogAccountExpiredBindingImpl extends DialogAccountExpiredBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ReasonTextView is found by id. Slots 0 to 3 (the root, the label TextView and the two
    // buttons) are found through the binding tags the layout gives them, which the constructor
    // clears.
    sViewsWithIds.put(R.id.ReasonTextView, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Every bit is set at first. The constructor's invalidateAll narrows this to 0x1 before any
   * binding pass.
   */
  private long mDirtyFlags = -1L;

  public DialogAccountExpiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 5 covers slots 0 to 4, including ReasonTextView at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogAccountExpiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent wants ok, upgrade, reason, so slots 3, 2 and 4 are passed in that order.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.DialogUpgradeButton.setTag(null);
    // ReasonTextView is not cleared here because it was located by id rather than by tag.
    this.DialogOkButton.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so the first executeBindings applies the three labels.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable as handled without storing it, since the layout declares none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and reset under the lock. An invalidateAll that arrives during the view updates below
      // then leaves a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    // Bit 0x1 is only set by invalidateAll. The labels are reapplied after each full invalidation
    // and skipped when the flags are already zero.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters.localize(this.mboundView1, "Account expired");
      BindingAdapters.localize(this.DialogUpgradeButton, "Upgrade");
      BindingAdapters.localize(this.DialogOkButton, "OK");
    }
  }
}
