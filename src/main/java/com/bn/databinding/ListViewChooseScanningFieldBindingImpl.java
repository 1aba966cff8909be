/*
 * The root of list_view_choose_scanning_field is itself MainLayout, so it takes slot 0 of the
 * five-slot array from mapBindings. It goes straight to the superclass rather than into a private
 * field. The constructor then tags the root and sets one dirty bit. executeBindings consumes that
 * bit, and hasPendingBindings reports whether it is still set.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Binding with no variables and no observed fields: it maps the views of list_view_choose_scanning_field and never writes
 * to them.
 */
public class ListViewChooseScanningFieldBindingImpl extends ListViewChooseScanningFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to the named child views. MainLayout has no entry because it is the root
        // in slot 0.
        sViewsWithIds.put(R.id.LeftStrip, 1);
        sViewsWithIds.put(R.id.ItemCheckBox, 2);
        sViewsWithIds.put(R.id.TitleTextView, 3);
        sViewsWithIds.put(R.id.SubtitleTextView, 4);
    }
    // views
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListViewChooseScanningFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListViewChooseScanningFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] reaches the superclass as MainLayout, so the root's tag is cleared through
        // that field below.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.MainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag bit, then asks the library to schedule executeBindings.
     */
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
     * Keeps nothing and answers true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view depends on them, so no copy is kept.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
