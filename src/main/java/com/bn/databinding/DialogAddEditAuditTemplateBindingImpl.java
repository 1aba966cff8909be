/*
 * Concrete binding for the audit template dialog, whose root is a ScrollView. Its constructor
 * collects six views into an array, passes slots 1 to 5 to the superclass, keeps slot 0 as
 * rootLayout and queues the first rebind. mDirtyFlags, guarded by the object lock, links
 * invalidateAll, hasPendingBindings and executeBindings. When bit 0 is set, executeBindings sends
 * the Cancel and OK buttons with the keys "CANCEL" and "OK" to BindingAdapters.localize.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class DialogAddEditAuditTemplateBindingImpl extends DialogAddEditAuditTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the array slot that view lands in. Slots 0 to 2 (root,
        // Cancel, OK) are absent because mapBindings finds those views by binding tag.
        sViewsWithIds.put(R.id.DialogHeaderTextView, 3);
        sViewsWithIds.put(R.id.ownFieldLayout, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;

    public DialogAddEditAuditTemplateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddEditAuditTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. With none registered, no data change flips a
        // dirty bit; only invalidateAll does.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.CancelButton.setTag(null);
        this.OkButton.setTag(null);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later bind on that view
        // returns this instance.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.bn.ui.BindingAdapters.localize(this.CancelButton, "CANCEL");
            com.bn.ui.BindingAdapters.localize(this.OkButton, "OK");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
