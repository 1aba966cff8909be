/*
 * Fills a twelve-slot array from the inflated tree, passes nine views to the base constructor and
 * keeps the root and two TextViews privately. invalidateAll sets the one dirty flag and requests a
 * rebind; executeBindings then clears it and, if it was set, passes four fixed keys to
 * BindingAdapters.localize. No observable exists, so onFieldChange never triggers a rebind.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Binding for the transfer screen. It declares no layout variables; it only localizes the two
 * section headers and the two add buttons.
 */
public class ActivityTransferItemsBindingImpl extends ActivityTransferItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 are found by id; slots 1 to 4 have no entry because they carry binding
        // expressions and are found through their binding tags.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.locationLinearLayout, 6);
        sViewsWithIds.put(R.id.InEntriesLayout, 7);
        sViewsWithIds.put(R.id.InEntryItemsLinearLayout, 8);
        sViewsWithIds.put(R.id.OutEntriesLayout, 9);
        sViewsWithIds.put(R.id.OutEntryItemsLinearLayout, 10);
        sViewsWithIds.put(R.id.SaveFabButton, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityTransferItemsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 is the root, 1 to 4 the tagged views, 5 to 11 the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTransferItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order: 2 and 4 are the add buttons, 7
        // to 10 the section layouts, 11 the save button, 6 the location layout and 5 the toolbar.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the binding tags that marked these expression views during mapBindings.
        this.AddInEntryItemButton.setTag(null);
        this.AddOutEntryItemButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it gates the localize calls.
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
        // Flags are read and reset under the lock invalidateAll uses, so an invalidation is never
        // lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after each invalidateAll, including the one in the constructor; a rebind without
        // that bit set leaves the texts untouched.
        if ((dirtyFlags & 0x1L) != 0) {
                // mboundView1 (slot 1) heads the in section and mboundView3 (slot 3) the out
                // section; both add buttons get the same key.
                com.bn.ui.BindingAdapters.localize(this.mboundView1, "Stock in");
                com.bn.ui.BindingAdapters.localize(this.AddInEntryItemButton, "Add");
                com.bn.ui.BindingAdapters.localize(this.mboundView3, "Stock out");
                com.bn.ui.BindingAdapters.localize(this.AddOutEntryItemButton, "Add");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
