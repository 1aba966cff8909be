/*
 * Binds the app-rater dialog's views and fills six of them with text through
 * BindingAdapters.localize. The public constructor runs mapBindings over the inflated tree and
 * hands the views it finds to the superclass. invalidateAll then sets the single dirty bit and
 * requests a rebind. Later, executeBindings takes and clears that bit and runs the localize calls.
 * The dirty bit is the only state these steps share, and it is read and written under
 * synchronized(this).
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
 * Concrete binding for dialog_app_rater; it has no variables, and its only work is the localized labels.
 */
public class DialogAppRaterBindingImpl extends DialogAppRaterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // linearLayout1 carries no binding expression, so mapBindings finds it by id and stores it at
    // slot 7, the slot after the seven tagged views at 0 to 6.
    sViewsWithIds.put(R.id.linearLayout1, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts at all ones, but the constructor's invalidateAll replaces it with 0x1, the only bit
   * executeBindings tests.
   */
  private long mDirtyFlags = -1L;

  public DialogAppRaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 8-slot array: each tagged view goes to the index in its tag, and the id
    // map supplies slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogAppRaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.CheckBox) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the lookup tag on each tagged view; linearLayout1 at slot 7 was found by id and is
    // left alone.
    this.mboundView0.setTag(null);
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.DontShowMeAgainCheckBox.setTag(null);
    this.RateUsButton.setTag(null);
    this.DialogWriteUsButton.setTag(null);
    this.DialogCloseButton.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the first pass runs the localize calls, and makes hasPendingBindings
    // true until that pass.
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
      // Reading and clearing inside the lock means an invalidateAll that arrives during the
      // localize calls leaves the bit set for another pass instead of being wiped.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters.localize(this.textView1, "Rate the app");
      BindingAdapters.localize(this.textView2, "If you enjoy using the app, please take a moment to rate it. Thanks for your support!");
      BindingAdapters.localize(this.DontShowMeAgainCheckBox, "Don't show me again");
      BindingAdapters.localize(this.RateUsButton, "Rate us");
      BindingAdapters.localize(this.DialogWriteUsButton, "Write us");
      BindingAdapters.localize(this.DialogCloseButton, "Close");
    }
  }
}
