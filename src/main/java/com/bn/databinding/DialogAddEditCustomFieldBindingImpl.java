/*
 * Binds the custom-field dialog's RelativeLayout tree to its fields and sets six captions. The
 * constructor maps eleven slots, passes eight to the superclass and keeps the root plus two
 * private TextViews, type and order. It then clears the tags of the seven views found by tag and
 * queues a rebind. invalidateAll, hasPendingBindings and executeBindings share one dirty bit under
 * the object lock. When it is set, executeBindings hands the buttons, check box, name input and
 * the two private TextViews to BindingAdapters.localize, each with a fixed key.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class DialogAddEditCustomFieldBindingImpl extends DialogAddEditCustomFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 are found by id. Slots 0 to 6 (root, name input, type, order, check box,
        // Cancel, OK) come from binding tags.
        sViewsWithIds.put(R.id.DialogHeaderTextView, 7);
        sViewsWithIds.put(R.id.FieldTypeSpinner, 8);
        sViewsWithIds.put(R.id.OrderEditTextView, 9);
        sViewsWithIds.put(R.id.linearLayout2, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView type;
    @NonNull
    private final android.widget.TextView order;

    public DialogAddEditCustomFieldBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, the highest being linearLayout2 at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAddEditCustomFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.CancelButton.setTag(null);
        this.IsIdentityCheckBox.setTag(null);
        this.NameEditTextView.setTag(null);
        this.OkButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // type and order have no public field, and are held here only so executeBindings can
        // localize them.
        this.type = (android.widget.TextView) bindings[2];
        this.type.setTag(null);
        this.order = (android.widget.TextView) bindings[3];
        this.order.setTag(null);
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
        // All six calls run together on bit 0, so any invalidateAll redoes every caption even when
        // only one would need it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.bn.ui.BindingAdapters.localize(this.CancelButton, "CANCEL");
            com.bn.ui.BindingAdapters.localize(this.IsIdentityCheckBox, "Is identity");
            com.bn.ui.BindingAdapters.localize(this.NameEditTextView, "Name");
            com.bn.ui.BindingAdapters.localize(this.OkButton, "OK");
            com.bn.ui.BindingAdapters.localize(this.type, "Type");
            com.bn.ui.BindingAdapters.localize(this.order, "Order");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, returning false tells the base class that no rebind is needed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
