/*
 * Binds the audit-item dialog layout to ten view slots and sets fixed text on three of its
 * buttons. mapBindings fills the slots, by id for slots 4 to 9 and by the layout's binding tags
 * for slots 0 to 3, and the private constructor passes them to the base type. invalidateAll sets
 * bit 0 of mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the same lock, and calls BindingAdapters.localize on each button only if bit 0 was set.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class DialogDetailAuditItemBindingImpl extends DialogDetailAuditItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor, or a view lands in
        // the wrong field or fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.DialogHeaderTextView, 4);
        sViewsWithIds.put(R.id.ownFieldsLayout, 5);
        sViewsWithIds.put(R.id.AddScanItemsLayout, 6);
        sViewsWithIds.put(R.id.MinusScanItemButton, 7);
        sViewsWithIds.put(R.id.PlusScanItemButton, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogDetailAuditItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, because the highest index used is 9 and index 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogDetailAuditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.CancelButton.setTag(null);
        this.OkButton.setTag(null);
        this.itemDetailButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes after every field is set, because the rebind it requests reads the three
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which drops the all-ones start value to
                // 1; bit 0 is the only flag executeBindings reads.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 1, so 1 & 1 is nonzero and the buttons get
        // their text; a later call with no invalidateAll between them sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            com.bn.ui.BindingAdapters.localize(this.CancelButton, "CANCEL");
            com.bn.ui.BindingAdapters.localize(this.OkButton, "OK");
            com.bn.ui.BindingAdapters.localize(this.itemDetailButton, "Item detail");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
