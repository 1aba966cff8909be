/*
 * Binds an inflated transfer_item_in_out_control tree to the fields of
 * TransferItemInOutControlBinding. The constructor maps the views, then invalidateAll marks
 * everything dirty and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then hands RemoveButton to BindingAdapters.localize when bit 0x1 was set.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.ui.BindingAdapters;
import com.google.android.material.button.MaterialButton;

public class TransferItemInOutControlBindingImpl extends TransferItemInOutControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LeftStrip, 2);
        sViewsWithIds.put(R.id.ownFieldsLinearLayout, 3);
        // RemoveButton fills slot 1 without an entry here; mapBindings finds it by the tag data
        // binding gives views with expressions, which the constructor then clears.
        sViewsWithIds.put(R.id.customInOutFieldsLinearLayout, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public TransferItemInOutControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransferItemInOutControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (MaterialButton) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.RemoveButton.setTag(null);
        // The root LinearLayout sits in slot 0 and is kept privately, beside the public fields.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // After invalidateAll, dirtyFlags is 0x1 and 0x1 & 0x1 is nonzero, so localize runs; a
        // later pass with nothing invalidated sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.localize(this.RemoveButton, "Remove");
        }
    }
    /**
     * All bits set, the same as -1; this initializer runs right after super returns and before
     * invalidateAll sets 0x1, wherever it sits in the class.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
