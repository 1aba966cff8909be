/*
 * Finds the views of the set-count dialog, hands them to the abstract binding, and fills seven
 * static captions through BindingAdapters.localize on the first rebind. Construction runs
 * mapBindings to collect the views into a 14-slot array, stores the ones this class and its base
 * need, clears their binding tags, and calls invalidateAll. invalidateAll sets the single dirty
 * bit and schedules a rebind. executeBindings later takes and clears the dirty flags under the
 * object lock, and applies the captions only when bit 0 was set. With no variables or observed
 * fields, only invalidateAll writes a nonzero flag after construction.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bn.ui.BindingAdapters;

import com.belnovia.marduk.R;

public class DialogSetAuditItemCountBindingImpl extends DialogSetAuditItemCountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 13 of the bindings array; slots 0 to 7 hold views that
     * mapBindings finds through their binding tags instead. For example, R.id.AuditNameTextView
     * lands in slot 8, which the constructor passes on as AuditNameTextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.AuditNameTextView, 8);
        sViewsWithIds.put(R.id.ItemNameTextView, 9);
        sViewsWithIds.put(R.id.RequiredCountItemTextView, 10);
        sViewsWithIds.put(R.id.CountEditTextView, 11);
        sViewsWithIds.put(R.id.CountPlusButton, 12);
        sViewsWithIds.put(R.id.CountMinusButton, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView setCountTextView;
    @NonNull
    private final android.widget.TextView auditLabelTextView;
    @NonNull
    private final android.widget.TextView itemLabelTextView;
    @NonNull
    private final android.widget.TextView requiredCountLabelTextView;
    @NonNull
    private final android.widget.TextView countLabelTextView;

    public DialogSetAuditItemCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one slot for each index from 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogSetAuditItemCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 6 is
        // CancelButton and slot 7 is OkButton. A view of another class in any slot makes its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the binding markers that mapBindings read, which leaves each
        // view's tag free for other use.
        this.CancelButton.setTag(null);
        this.OkButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setCountTextView = (android.widget.TextView) bindings[1];
        this.setCountTextView.setTag(null);
        this.auditLabelTextView = (android.widget.TextView) bindings[2];
        this.auditLabelTextView.setTag(null);
        this.itemLabelTextView = (android.widget.TextView) bindings[3];
        this.itemLabelTextView.setTag(null);
        this.requiredCountLabelTextView = (android.widget.TextView) bindings[4];
        this.requiredCountLabelTextView.setTag(null);
        this.countLabelTextView = (android.widget.TextView) bindings[5];
        this.countLabelTextView.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on that view can find
        // it. invalidateAll must follow, or the captions would never be applied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it means the captions still need to be applied.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded and true is returned for any id, since this class holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was given an observed-field count of 0, so no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means an invalidateAll on another thread cannot be
        // lost: its bit is either seen here or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The initial flags are all ones, but invalidateAll in the constructor replaces them with
        // 1 before any pass. This test therefore sees 1 on the first run and 0 when nothing has
        // been invalidated since.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.localize(this.CancelButton, "CANCEL");
                BindingAdapters.localize(this.OkButton, "OK");
                BindingAdapters.localize(this.setCountTextView, "Set count");
                BindingAdapters.localize(this.auditLabelTextView, "Audit:");
                BindingAdapters.localize(this.itemLabelTextView, "Item:");
                BindingAdapters.localize(this.requiredCountLabelTextView, "Required count:");
                BindingAdapters.localize(this.countLabelTextView, "Count:");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
