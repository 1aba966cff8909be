/*
 * Fills the fields of ScannerScreenCameraBinding from an inflated scanner_screen_camera tree and
 * runs the dirty-flag cycle that ViewDataBinding drives. A static id table gives each view its
 * slot in the array from mapBindings, and the private constructor casts those slots into the base
 * fields. invalidateAll then sets the flag and requests a rebind, which executeBindings answers by
 * clearing it.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Binding with no variables and no observed fields: it maps the views of scanner_screen_camera and never writes
 * to them.
 */
public class ScannerScreenCameraBindingImpl extends ScannerScreenCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null, so mapBindings gets no included layouts to bind.
        sIncludes = null;
        // Values are slots in the bindings array; slot 0 is the root, which has no entry here, so
        // 7 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraSurfaceView, 1);
        sViewsWithIds.put(R.id.ImageViewPauseForAnimation, 2);
        sViewsWithIds.put(R.id.ImageViewPlayForAnimation, 3);
        sViewsWithIds.put(R.id.ResizeButton, 4);
        sViewsWithIds.put(R.id.FlashlightButton, 5);
        sViewsWithIds.put(R.id.StartStopButton, 6);
    }
    // views
    // dirty flag
    private long mDirtyFlags = -1L;

    public ScannerScreenCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScannerScreenCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.view.SurfaceView) bindings[1]
            );
        // Drops the layout marker tag from the root view; setRootTag then stores this binding on
        // root, where DataBindingUtil.getBinding looks it up.
        this.RootLayout.setTag(null);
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
            // The field starts at -1 and the constructor sets it to 0x1, so a new binding reports
            // pending work until its first executeBindings.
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
}
