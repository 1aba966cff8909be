/*
 * Concrete binding for the parent-items filter dialog. Construction runs in one fixed order:
 * mapBindings collects the nine views into an array, the parent constructor stores the typed
 * references, lookup tags are cleared, the root is tagged, and invalidateAll schedules a rebind.
 * executeBindings later consumes the dirty flag and sends six views, each with a fixed English
 * string, through BindingAdapters.localize. The binding has no variables or observed fields, so
 * only invalidateAll can request that work again.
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

public class DialogFilterParentItemsBindingImpl extends DialogFilterParentItemsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to array slots for views found by id rather than by binding tag. Here the two
    // LinearLayouts go to slots 7 and 8.
    sViewsWithIds.put(R.id.ownFieldsLinearLayout, 7);
    sViewsWithIds.put(R.id.linearLayout2, 8);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * -1L has every bit set. Any nonzero value makes hasPendingBindings return true.
   */
  private long mDirtyFlags = -1L;

  public DialogFilterParentItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an array of length 9 indexed as in the parent call below: 0 is the root,
    // 1 the header, 2 the text field, 3 and 4 the check boxes, 5 Cancel, 6 OK, and 7 and 8 the
    // containers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogFilterParentItemsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (android.widget.CheckBox) bindings[4]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.CheckBox) bindings[3]
      , (android.widget.LinearLayout) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      );
    // Removes the tags that mapBindings relied on, so they do not stay on the views.
    this.CancelButton.setTag(null);
    this.DialogHeaderTextView.setTag(null);
    this.OkButton.setTag(null);
    this.expiredItemsCheckBox.setTag(null);
    this.lowCountItemsCheckBox.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textField.setTag(null);
    // Lets the base class find this binding again from the root view.
    setRootTag(root);
    // Must come last, after every field is assigned, because the scheduled pass reads those
    // fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of OR-ing into them, since 0x1 is the only bit this class
        // uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that executeBindings uses to clear the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables declared in the layout, nothing is stored and true comes back for every
    // id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no field change requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The local copy lets the text updates run outside the lock, while a concurrent
      // invalidateAll still sets the flags again for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only when bit 0x1 was set. Example: after construction the flags hold 1, 1 & 0x1 is
    // nonzero, and the six localize calls run once.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.localize(this.CancelButton, "CANCEL");
        BindingAdapters.localize(this.DialogHeaderTextView, "Search");
        BindingAdapters.localize(this.OkButton, "OK");
        BindingAdapters.localize(this.expiredItemsCheckBox, "Items with expired date/time");
        BindingAdapters.localize(this.lowCountItemsCheckBox, "Items with low count");
        BindingAdapters.localize(this.textField, "Search text");
    }
  }
}
