/*
 * Turns a list_view_sort_item view tree into a binding with four view handles and no bound values.
 * The constructor gathers the views into five slots and marks the binding dirty. Because
 * executeBindings only clears mDirtyFlags, a binding pass sets nothing and just ends the pending
 * state.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class ListViewSortItemBindingImpl extends ListViewSortItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root card, so the four id views take slots 1 to 4.
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.LeftStrip, 2);
        sViewsWithIds.put(R.id.MainRelativeLayout, 3);
        sViewsWithIds.put(R.id.ItemNameTextView, 4);
    }
    @NonNull
    private final CardView rootCardView;

    public ListViewSortItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListViewSortItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ItemNameTextView is the first field but sits in slot 4, so each cast picks its slot by
        // id, not by position.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            );
        this.rootCardView = (CardView) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.rootCardView.setTag(null);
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

    /**
     * Returns true until the first executeBindings, because the constructor leaves mDirtyFlags at
     * 0x1.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written only under the object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
