/*
 * Binds the audit items tab layout, which has no data expressions. The constructor maps the view
 * tree into a 13-slot array, passes the named views to the superclass, keeps one inner
 * RelativeLayout privately and calls invalidateAll. executeBindings only clears the dirty flags,
 * so no pass changes any view. The single dirty bit only makes hasPendingBindings return true
 * until the next pass has run.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

public class TabAuditItemsBindingImpl extends TabAuditItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 12 come from view ids; slots 0 and 1 are the root and the inner layout, both
     * located by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.NoItemsScreen, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.ItemsListView, 4);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 5);
        sViewsWithIds.put(R.id.SetCountButtom, 6);
        sViewsWithIds.put(R.id.StartScannerEditTextButton, 7);
        sViewsWithIds.put(R.id.StartScannerButton, 8);
        sViewsWithIds.put(R.id.StartNfcScannerButton, 9);
        sViewsWithIds.put(R.id.StartBluetoothScannerButton, 10);
        sViewsWithIds.put(R.id.BlackOverlay, 11);
        sViewsWithIds.put(R.id.NewFeedActivityProgressBar, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * An array size of 13 covers indices 0 to 12, one per mapped view.
     */
    public TabAuditItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot by index and passes 0 observed local fields, so onFieldChange never has work
     * to do.
     */
    private TabAuditItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Only the two tagged views, the root and mboundView1, have their tags cleared.
        this.RootLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, even though executeBindings writes
        // nothing.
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

    /**
     * Accepts any id, keeps nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Swaps the flags to zero under the lock; with no bound expressions, that swap is the whole
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
