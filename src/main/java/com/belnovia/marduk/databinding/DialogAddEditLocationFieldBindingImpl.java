/*
 * Builds the binding for the location field dialog. The constructor walks the view tree once and
 * collects six views into an array, passes them to the parent fields, and marks the binding dirty.
 * On the next frame, or when executePendingBindings is called, executeBindings passes the name
 * input and both buttons, each with a fixed string, to BindingAdapters.localize. The layout has no
 * variables or observed fields, so nothing binds again after that first pass unless invalidateAll
 * is called.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bn.ui.BindingAdapters;

import com.belnovia.marduk.R;

@SuppressWarnings("unchecked")
public class DialogAddEditLocationFieldBindingImpl extends DialogAddEditLocationFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 come after the four tagged views (root 0, name input 1, Cancel 2, OK 3),
        // which is why mapBindings is given an array length of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.DialogHeaderTextView, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogAddEditLocationFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddEditLocationFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views can hold
        // ordinary tags later. The views found by id, in slots 4 and 5, are not touched.
        this.CancelButton.setTag(null);
        this.NameEditTextView.setTag(null);
        this.OkButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // This call must come last: it schedules executeBindings, which reads the fields assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it is enough to make the next
                // executeBindings repeat all three localize calls.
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
        // The flags are copied and cleared under the lock. An invalidateAll that arrives during a
        // pass either happens before the read and is handled now, or happens after and schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x1, and 0x1 & 0x1 is nonzero, so the calls
        // run. A second executePendingBindings sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.localize(this.CancelButton, "CANCEL");
            BindingAdapters.localize(this.NameEditTextView, "Name");
            BindingAdapters.localize(this.OkButton, "OK");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
