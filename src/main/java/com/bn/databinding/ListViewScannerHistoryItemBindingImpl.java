/*
 * Builds the history row binding from a view tree and keeps the text key of the re-use label
 * applied. The constructor collects the views into a seven-slot array, clears the tags on the
 * label and the root, stores the binding on the root and marks everything dirty. executeBindings
 * then passes the literal key to BindingAdapters.localize whenever bit 0x1 is set in mDirtyFlags.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.ui.BindingAdapters;

public class ListViewScannerHistoryItemBindingImpl extends ListViewScannerHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id in slots 2 to 6. Slot 1, ReuseTextView, is absent here
        // because it is found by its tag.
        sViewsWithIds.put(R.id.MainLayout, 2);
        sViewsWithIds.put(R.id.LeftStrip, 3);
        sViewsWithIds.put(R.id.MainRelativeLayout, 4);
        sViewsWithIds.put(R.id.BarcodeTextView, 5);
        sViewsWithIds.put(R.id.RemoveImageButton, 6);
    }
    @NonNull
    private final CardView rootCardView;

    public ListViewScannerHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListViewScannerHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: BarcodeTextView is slot 5, while ReuseTextView,
        // last in the field list, is slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (ImageButton) bindings[6]
            , (TextView) bindings[1]
            );
        this.ReuseTextView.setTag(null);
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so the label text is applied on the first
        // binding pass rather than left as inflated.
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
        // No observable fields are registered, so a field change never triggers a rebind.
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
            BindingAdapters.localize(this.ReuseTextView, "RE-USE");
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
