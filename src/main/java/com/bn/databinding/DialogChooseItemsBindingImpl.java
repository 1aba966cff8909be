/*
 * Completes the item-choosing dialog binding: it gathers nine views by binding tag and by id,
 * passes them to the base constructor in its parameter order, and on the first rebind hands the
 * cancel button, the filter EditText and the OK button to BindingAdapters.localize with the keys
 * "CANCEL", "Filter" and "OK". invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag field, guarded by the instance lock. No variables or observed fields exist, so only
 * invalidateAll causes a rebind.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.ui.BindingAdapters;

import com.bn.R;

public class DialogChooseItemsBindingImpl extends DialogChooseItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 4 to 8 to the views found by id only: the header text, the filter bar, the
     * clear-filter button, the list and linearLayout2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.DialogHeaderTextView, 4);
        sViewsWithIds.put(R.id.FilterBar, 5);
        sViewsWithIds.put(R.id.ClearFilterButton, 6);
        sViewsWithIds.put(R.id.ListView, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x1, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChooseItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: slot 0 is the root, slots 1 to 3 come from binding tags, and
        // slots 4 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogChooseItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers pick the view for each argument; swapping two numbers of the same cast type
        // would compile but put the wrong view in a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Only the three tagged views and the root had binding tags, so only they are cleared;
        // setRootTag then records this binding on the root.
        this.CancelButton.setTag(null);
        this.FilterByEditText.setTag(null);
        this.OkButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variable is held, so both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent invalidateAll starts a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the pass after invalidateAll; the keys are fixed literals, so every pass
        // sends the same three keys.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.localize(this.CancelButton, "CANCEL");
            BindingAdapters.localize(this.FilterByEditText, "Filter");
            BindingAdapters.localize(this.OkButton, "OK");
        }
    }
}
