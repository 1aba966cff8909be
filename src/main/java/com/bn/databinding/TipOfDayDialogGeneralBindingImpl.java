/*
 * Fills the tip dialog's five views with fixed text through BindingAdapters.localize. It has no
 * variables and observes no fields, so its only state is a one-bit dirty mask. invalidateAll sets
 * that bit and schedules executeBindings. executeBindings clears the mask and applies the five
 * text calls once; later passes do nothing unless invalidateAll runs again.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TipOfDayDialogGeneralBindingImpl extends TipOfDayDialogGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; all six views are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TipOfDayDialogGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor casts show slot 0 is the root LinearLayout, then 1 header, 2 sub-header,
        // 3 content, 4 OK button and 5 show-me button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TipOfDayDialogGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which never requests a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ContentTextView.setTag(null);
        this.DialogOkButton.setTag(null);
        this.HeaderTextView.setTag(null);
        this.ShowMeButton.setTag(null);
        this.SubHeaderTextView.setTag(null);
        // The root is kept here because the abstract class has no field for it; only its tag is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it marks that the fixed text still needs applying.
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
        // Reports every variable id as accepted while storing nothing, since the layout has no
        // variables.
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
        synchronized(this) {
            // Taking and clearing the mask under the lock means a second invalidateAll during a
            // pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, so on later passes the mask is 0 and the text is not
        // reapplied.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each view gets its own literal, passed unchanged to localize along with the view.
            com.bn.ui.BindingAdapters.localize(this.ContentTextView, "Feel free to customize all your fields (item, locations, customers,..).");
            com.bn.ui.BindingAdapters.localize(this.DialogOkButton, "OK");
            com.bn.ui.BindingAdapters.localize(this.HeaderTextView, "Tip of day");
            com.bn.ui.BindingAdapters.localize(this.ShowMeButton, "SHOW ME");
            com.bn.ui.BindingAdapters.localize(this.SubHeaderTextView, "Item fields");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
