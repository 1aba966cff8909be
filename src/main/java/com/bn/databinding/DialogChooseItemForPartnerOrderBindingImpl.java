/*
 * Maps the order item dialog into an 8-slot array and fills three of its views with text. Slots 0
 * to 3 (root, cancel, OK, check box) come from view tags, and slots 4 to 7 come from the id map.
 * After the superclass takes seven slots, the constructor clears the tagged views' tags, stores
 * the binding on the root and sets the single dirty bit. executeBindings consumes the bit under
 * lock and then runs the localize calls.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

/**
 * Binding for the choose-item dialog of an order: no variables, the buttons and the check box get
 *  localized text.
 */
public class DialogChooseItemForPartnerOrderBindingImpl extends DialogChooseItemForPartnerOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Header, search field, list and button row carry no expression, so they are found by id
        // at slots 4 to 7.
        sViewsWithIds.put(R.id.DialogHeaderTextView, 4);
        sViewsWithIds.put(R.id.textSearchField, 5);
        sViewsWithIds.put(R.id.ListView, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogChooseItemForPartnerOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogChooseItemForPartnerOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: CancelButton slot 1,
        // DialogHeaderTextView slot 4, ListView slot 6, OkButton slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Only slots 0 to 3 were found by tag, so only those tags are cleared.
        this.CancelButton.setTag(null);
        this.OkButton.setTag(null);
        this.OnlyOrderedItemsCheckbox.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing; no field here holds a variable.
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
        if ((dirtyFlags & 0x1L) != 0) {

            // Only the buttons and the check box are localized here; the header and search field
            // receive no text from this binding.
            com.bn.ui.BindingAdapters.localize(this.CancelButton, "CANCEL");
            com.bn.ui.BindingAdapters.localize(this.OkButton, "OK");
            com.bn.ui.BindingAdapters.localize(this.OnlyOrderedItemsCheckbox, "Only ordered items");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
