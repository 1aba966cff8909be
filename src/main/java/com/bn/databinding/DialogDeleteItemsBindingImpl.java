/*
 * Completes the delete-items dialog binding: it finds five views by binding tag and by id, passes
 * four to the base constructor and keeps the root, then on the first rebind sends the two buttons
 * to BindingAdapters.localize with the keys "YES" and "NO". invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag field, guarded by the instance lock. No variables or
 * observed fields exist.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.ui.BindingAdapters;

import com.bn.R;

public class DialogDeleteItemsBindingImpl extends DialogDeleteItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 go to DialogHeaderTextView and HeaderTextView, the two views found by id only;
     * slots 1 and 2 hold the tagged buttons.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.DialogHeaderTextView, 3);
        sViewsWithIds.put(R.id.HeaderTextView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x1, the one bit
     * executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDeleteItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array: 0 for the root, 1 and 2 from binding tags, and 3 and
        // 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeleteItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is DialogDeleteNoteButton and slot 1 is DialogNoButton, matching the base
        // parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only views that carried binding tags are cleared; setRootTag then records this binding
        // on the root.
        this.DialogDeleteNoteButton.setTag(null);
        this.DialogNoButton.setTag(null);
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
        // No variable is held, so the arguments are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so an invalidateAll during this pass is not lost but
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on passes after invalidateAll; DialogDeleteNoteButton gets "YES" and
        // DialogNoButton gets "NO".
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.localize(this.DialogDeleteNoteButton, "YES");
            BindingAdapters.localize(this.DialogNoButton, "NO");
        }
    }
}
