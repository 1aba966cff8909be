/*
 * Binds the move-items screen's layout to its views and applies two fixed text bindings, one to
 * the add button and one to a title TextView. The constructor maps the inflated tree into an
 * 11-slot array and hands the views that have ids to the superclass. It then calls invalidateAll,
 * which sets the single dirty bit and schedules executeBindings. executeBindings takes and clears
 * the dirty flags under the lock, then passes literal keys to BindingAdapters.localize. There are
 * no variables or observed fields, so a rebind only happens after invalidateAll.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class ActivityMoveItemsBetweenLocationsBindingImpl extends ActivityMoveItemsBetweenLocationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 are filled by view id. Slots 0 to 2 are the views marked with binding tags
        // in the layout, so together they cover the 11 slots asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.MainScrollView, 5);
        sViewsWithIds.put(R.id.locationLinearLayout, 6);
        sViewsWithIds.put(R.id.ItemsLayout, 7);
        sViewsWithIds.put(R.id.controlsLinearLayout, 8);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 9);
        sViewsWithIds.put(R.id.SaveFabButton, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMoveItemsBetweenLocationsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMoveItemsBetweenLocationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clearing the binding tags on the three tagged views (root, TextView, add button) keeps
        // them from being mapped again; setRootTag then marks the root so the binding can be found
        // from it.
        this.AddItemButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for the constant bindings, so this replaces the all-ones initial
                // value with just that bit before the first pass.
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
        // This layout declares no variables, so every id comes back as set and nothing is stored.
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
            // Copying and zeroing the flags in one locked block means a bit set by another thread
            // after this point stays for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.bn.ui.BindingAdapters.localize(this.AddItemButton, "Add");
                com.bn.ui.BindingAdapters.localize(this.mboundView1, "Items");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
