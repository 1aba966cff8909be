/*
 * Concrete binding for the scanned audit row: it gathers the views into a slot array, stores them
 * through the abstract constructor, and on each binding pass sets the delete button's text key.
 * invalidateAll raises bit 0x1 in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under the object's lock, and it calls BindingAdapters.localize only when that
 * bit was set.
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
import com.bn.ui.BindingAdapters;
import com.google.android.material.button.MaterialButton;

public class ListViewScannerAuditScannedItemBindingImpl extends ListViewScannerAuditScannedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by id. Slot 1 is left out because DeleteButton carries a bound
        // value and is found through its tag instead.
        sViewsWithIds.put(R.id.MainLayout, 2);
        sViewsWithIds.put(R.id.LeftStrip, 3);
        sViewsWithIds.put(R.id.MainRelativeLayout, 4);
        sViewsWithIds.put(R.id.TitleTextView, 5);
        sViewsWithIds.put(R.id.ownFieldsLinearLayout, 6);
    }
    @NonNull
    private final CardView rootCardView;

    public ListViewScannerAuditScannedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, DeleteButton at 1, and the five id views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListViewScannerAuditScannedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (View) bindings[3]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            );
        // Clears the tag that mapBindings used to locate the button.
        this.DeleteButton.setTag(null);
        this.rootCardView = (CardView) bindings[0];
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
        // The flags are copied and zeroed together under the lock. An invalidateAll that arrives
        // after the copy therefore leaves 0x1 set for the next pass instead of being lost; for
        // example, a copy of 0x1 runs localize now and the new 0x1 runs it again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.localize(this.DeleteButton, "Delete");
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
