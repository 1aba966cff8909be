/*
 * Completes the general error dialog binding: it finds the layout's views by their binding tags
 * and by id, stores them through the base constructor, and on the first rebind passes the OK
 * button and the key "OK" to BindingAdapters.localize. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag field, guarded by the instance lock. The class holds no
 * variables and tracks no observed fields, so invalidateAll is the only thing that sets a flag.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bn.ui.BindingAdapters;

import com.belnovia.marduk.R;

public class DialogGeneralErrorBindingImpl extends DialogGeneralErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding tags to their slots in the bindings array: HeaderTextView
     * to 2 and ContentTextView to 3. Slot 0 is the root and slot 1 the tagged OK button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.HeaderTextView, 2);
        sViewsWithIds.put(R.id.ContentTextView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll lowers it to 0x1, the only
     * bit executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGeneralErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 4-slot array, filling slots from view tags and
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGeneralErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings read, so those views' tags are free again. setRootTag then
        // stores this binding on the root, where a later bind on the same view finds it.
        this.DialogOkButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so the button label is applied once
        // pending bindings run.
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
        // Takes and clears the flags under the lock, so an invalidateAll that arrives during this
        // pass sets a fresh flag and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.localize(this.DialogOkButton, "OK");
        }
    }
}
