/*
 * Builds the binding for the partner dialog. The constructor maps six views, assigns five of them
 * to the parent fields, keeps the root, and marks the binding dirty. The first executeBindings
 * passes the two buttons, each with a fixed string, to BindingAdapters.localize. There are no
 * variables or observed fields, so later passes happen only after invalidateAll.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.ui.BindingAdapters;

import com.bn.R;

@SuppressWarnings("unchecked")
public class DialogAddEditPartnerBindingImpl extends DialogAddEditPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come after the three tagged views (root 0, Cancel 1, OK 2), which is why
        // the array length is 6.
        sViewsWithIds.put(R.id.DialogHeaderTextView, 3);
        sViewsWithIds.put(R.id.ownFieldsLinearLayout, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogAddEditPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddEditPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, so Cancel comes from slot
        // 1 and the header from slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only the three tagged views have their binding tags cleared. The header and the two
        // LinearLayouts keep theirs.
        this.CancelButton.setTag(null);
        this.OkButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call must come after the fields are set, because the scheduled executeBindings uses
        // CancelButton and OkButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it covers both localize calls.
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
        long dirtyFlags = 0;
        // Flags are swapped to 0 under the lock, so a concurrent invalidateAll is either consumed
        // by this pass or triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x1, so both calls run. Once the flags are 0, later
        // passes do nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.localize(this.CancelButton, "CANCEL");
            BindingAdapters.localize(this.OkButton, "OK");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
