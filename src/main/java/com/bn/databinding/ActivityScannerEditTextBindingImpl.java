/*
 * Fills the scanner edit-text binding from an inflated tree and sets two text views. It observes
 * no data: the local field count is 0, onFieldChange always reports no change, and the only dirty
 * flag is the invalidation bit. That bit makes executeBindings call localize on editText and title
 * with the same fixed string.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class ActivityScannerEditTextBindingImpl extends ActivityScannerEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ScannerMenuInclude, 3);
        sViewsWithIds.put(R.id.CameraViewRelativeLayout, 4);
        sViewsWithIds.put(R.id.clearImageView, 5);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 6);
        sViewsWithIds.put(R.id.NewFeedActivityBlackOverlay, 7);
        sViewsWithIds.put(R.id.NewFeedActivityProgressBar, 8);
    }

    public ActivityScannerEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: 0 to 2 are tagged views, and 3 to 8 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScannerEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the three tagged views once they have been mapped.
        this.RootLayout.setTag(null);
        this.editText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, the only flag executeBindings checks, so each invalidateAll repeats
                // the localize calls.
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
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets an invalidateAll that arrives during this
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        // Flag 0 is set only by invalidateAll, so after the first pass the two texts are written
        // again only on another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            com.bn.ui.BindingAdapters.localize(this.editText, "Type barcode here");
            com.bn.ui.BindingAdapters.localize(this.title, "Type barcode here");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
