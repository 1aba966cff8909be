/*
 * Concrete binding for the filter-items dialog. The public constructor walks the inflated tree
 * once with mapBindings, which fills a nine-slot array. It passes the typed slots to the parent
 * constructor, tags the root with this binding, and marks the binding dirty. When the base class
 * runs the scheduled rebind, executeBindings passes each view with a fixed English string to
 * BindingAdapters.localize. mDirtyFlags is the only mutable state, and every read and write of it
 * is synchronized on this object.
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

public class DialogFilterItemsBindingImpl extends DialogFilterItemsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The two containers are found by view id and go into slots 7 and 8. The other slots are found
    // through the binding tags that the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ownFieldsLinearLayout, 7);
    sViewsWithIds.put(R.id.linearLayout2, 8);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Starts with all bits set, so pending work is reported even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogFilterItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: slot 0 holds the root RelativeLayout, and slots 1 to 8 hold the
    // children cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogFilterItemsBindingImpl(DataBindingComponent bindingComponent, View root,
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
    // Clears the lookup tags that mapBindings read. The two LinearLayouts were located by id, so
    // they keep their own tags.
    this.CancelButton.setTag(null);
    this.DialogHeaderTextView.setTag(null);
    this.OkButton.setTag(null);
    this.expiredItemsCheckBox.setTag(null);
    this.lowCountItemsCheckBox.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textField.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns this instance
    // instead of building a new one.
    setRootTag(root);
    // Requests the first executeBindings. Until it runs, the views show whatever text the layout
    // file gives them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit executeBindings tests, so this value means "redo every text".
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
    // The binding has no variables to store: it returns true for any id and changes nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given a local field count of 0, so no observed field exists and nothing here
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means an invalidateAll that arrives after
      // this point sets the bit again and causes another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 1, so all six views receive their text. A second
    // pass with flags 0 changes nothing.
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
