/*
 * Completes the binding for the dialog_choose_scanning_fields_old layout: it finds fourteen views
 * by binding tag and by id, passes thirteen to the base constructor and keeps the root, then on
 * the first rebind sends six views with fixed keys to BindingAdapters.localize. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag field, guarded by the instance lock.
 * No variables or observed fields exist, so only invalidateAll causes a rebind.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.ui.BindingAdapters;

import com.bn.R;

public class DialogChooseScanningFieldsOldBindingImpl extends DialogChooseScanningFieldsOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 7 to 13 to views found by id only. For example, LocationFilterBar goes to slot
     * 7, which the constructor passes as the base's LocationFilterBar argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LocationFilterBar, 7);
        sViewsWithIds.put(R.id.LocationClearFilterButton, 8);
        sViewsWithIds.put(R.id.LocationListView, 9);
        sViewsWithIds.put(R.id.FieldsFilterBar, 10);
        sViewsWithIds.put(R.id.FieldsClearFilterButton, 11);
        sViewsWithIds.put(R.id.FieldsListView, 12);
        sViewsWithIds.put(R.id.linearLayout2, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x1, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChooseScanningFieldsOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: 0 for the root, 1 to 6 for tagged views and 7 to 13 for
        // sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogChooseScanningFieldsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order. For example, the location header is slot 1, the
        // location filter EditText slot 2, the fields header slot 3, the fields filter EditText
        // slot 4, cancel slot 5 and OK slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tags on the six tagged views and, below, on the root; setRootTag then records
        // this binding on the root view.
        this.CancelButton.setTag(null);
        this.DialogChooseFieldsHeaderTextView.setTag(null);
        this.DialogChooseLocationHeaderTextView.setTag(null);
        this.FieldsFilterByEditText.setTag(null);
        this.LocationFilterByEditText.setTag(null);
        this.OkButton.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so the arguments are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so an invalidateAll during this pass sets a fresh
        // flag and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two filter EditTexts get the same key "Filter"; the two headers get "Item Fields"
        // and "Location Fields".
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.localize(this.CancelButton, "CANCEL");
            BindingAdapters.localize(this.DialogChooseFieldsHeaderTextView, "Item Fields");
            BindingAdapters.localize(this.DialogChooseLocationHeaderTextView, "Location Fields");
            BindingAdapters.localize(this.FieldsFilterByEditText, "Filter");
            BindingAdapters.localize(this.LocationFilterByEditText, "Filter");
            BindingAdapters.localize(this.OkButton, "OK");
        }
    }
}
