/*
 * Binds the parent item items layout. It takes the root layout and OpenItemsButton from the
 * bindings array, and on a full rebind it passes the fixed text "Open items" to
 * BindingAdapters.localize for the button. The view model is stored but read by no expression, so
 * the binding observes no LiveData and uses only dirty bit 0x2, which invalidateAll sets.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentParentItemItemsBindingImpl extends FragmentParentItemItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id; both slots, root 0 and button 1, come from binding tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public FragmentParentItemItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentParentItemItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing here observes LiveData.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.OpenItemsButton.setTag(null);
        this.RootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail ViewModel) {
        // Only stores the view model: no expression reads it, so no bit is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }




        // The text is applied once per invalidateAll, the only source of bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            com.bn.ui.BindingAdapters.localize(this.OpenItemsButton, "Open items");
        }
    }
}
