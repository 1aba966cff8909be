/*
 * Collects the nine views of the sync-failed dialog into a bindings array. It hands eight of them
 * to the abstract binding, keeps the root itself, and fills five captions through
 * BindingAdapters.localize. The constructor clears the binding tags on the tagged views, stores
 * this binding on the root, and calls invalidateAll, which sets dirty bit 0 and schedules a
 * rebind. executeBindings swaps the flags out under the object lock and applies the captions when
 * bit 0 was set.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.ui.BindingAdapters;

import com.bn.R;

public class DialogSyncFailedBindingImpl extends DialogSyncFailedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are found by id: the log scroll view, the log text and the bottom button
        // row. Slots 0 to 5 come from binding tags.
        sViewsWithIds.put(R.id.logScrollView, 6);
        sViewsWithIds.put(R.id.LogTextView, 7);
        sViewsWithIds.put(R.id.BottomButtonsLayout, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogSyncFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSyncFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters follow declared field order, so the slots are not consecutive.
        // BottomButtonsLayout comes first from slot 8, then Cancel from 5, Delete from 4, the two
        // headers from 1 and 2, LogTextView from 7, SendLog from 3 and the scroll view from 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            );
        // Only the tagged views in slots 1 to 5 and the root have their tags cleared.
        this.CancelButton.setTag(null);
        this.DeleteButton.setTag(null);
        this.DialogHeaderTextView.setTag(null);
        this.HeaderTextView.setTag(null);
        this.SendLogButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        // No fields are observed, so nothing external marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means an invalidateAll arriving
        // meanwhile sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags hold 1, so the first pass applies all five captions; a
        // later pass with flags 0 changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.localize(this.CancelButton, "CANCEL");
                BindingAdapters.localize(this.DeleteButton, "DELETE LOCAL DATA AND SYNC");
                BindingAdapters.localize(this.DialogHeaderTextView, "Synchronization failed");
                BindingAdapters.localize(this.HeaderTextView, "Synchronization failed because of unknown error. Please click on send log below to send me this log. \nYou can try sync again or delete all local data and sync again.");
                BindingAdapters.localize(this.SendLogButton, "SEND LOG");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
