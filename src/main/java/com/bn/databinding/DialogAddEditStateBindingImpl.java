/*
 * Fills the state dialog's view handles and gives its two buttons and its color field localized
 * text. The constructor maps eight slots from the root and clears the bound views' tags. It then
 * records itself on the root and sets the single dirty bit, so the first rebind localizes all
 * three texts. With no variables or observable fields, every pass applies the same fixed keys.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.ui.BindingAdapters;

import com.bn.R;

/**
 * Binding for the state dialog. It has 8 slots: 0 to 3 are views with binding expressions, and 4
 * to 7 are views reached only by id.
 */
public class DialogAddEditStateBindingImpl extends DialogAddEditStateBinding {

    /**
     * No included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 4 because slots 0 to 3 go to the root, the color field and the two
        // buttons. The last id takes slot 7, the eighth slot.
        sViewsWithIds.put(R.id.DialogHeaderTextView, 4);
        sViewsWithIds.put(R.id.ownFieldsLinearLayout, 5);
        sViewsWithIds.put(R.id.ColorPickerImageView, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogAddEditStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAddEditStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the base constructor's parameter order; for example, bindings[6]
        // becomes ColorPickerImageView and bindings[1] becomes colorTextField.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the binding tags that were used to locate these views.
        this.CancelButton.setTag(null);
        this.OkButton.setTag(null);
        this.colorTextField.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on root so DataBindingUtil can return it for that view.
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
        // No variable is stored, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidation during the localize calls sets
        // the bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three texts are fixed keys, so they are applied only when the single flag is set.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.localize(this.CancelButton, "CANCEL");
            BindingAdapters.localize(this.colorTextField, "Color");
            BindingAdapters.localize(this.OkButton, "OK");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
