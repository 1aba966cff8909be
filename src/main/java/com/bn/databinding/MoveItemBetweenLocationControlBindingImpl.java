/*
 * Binds a move_item_between_location_control view tree whose root is a LinearLayout rather than a
 * card. It applies the remove button's text key on each pass where bit 0x1 is set. The constructor
 * fills five slots, clears the button and root tags, links the binding to the root and calls
 * invalidateAll. executeBindings copies and clears mDirtyFlags under the lock, then calls
 * BindingAdapters.localize with the literal key.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.ui.BindingAdapters;
import com.google.android.material.button.MaterialButton;

public class MoveItemBetweenLocationControlBindingImpl extends MoveItemBetweenLocationControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // RemoveButton is not listed here; it fills slot 1 through its tag, which leaves slots 2
        // to 4 for these ids.
        sViewsWithIds.put(R.id.LeftStrip, 2);
        sViewsWithIds.put(R.id.ownFieldsLinearLayout, 3);
        sViewsWithIds.put(R.id.customInOutFieldsLinearLayout, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public MoveItemBetweenLocationControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoveItemBetweenLocationControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // customInOutFieldsLinearLayout comes from slot 4 and ownFieldsLinearLayout from slot 3,
        // the reverse of the parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (MaterialButton) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.RemoveButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bit is set only by invalidateAll, so a pass with zero flags leaves the button text
        // as it is.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.localize(this.RemoveButton, "Remove");
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
