/*
 * Fills the choose-what-to-do dialog with localized text: a title, four mode captions, the check
 * box and the cancel button. Construction maps the view tree into a 12-slot array and passes six
 * of the slots to the superclass. It keeps the root and five TextViews privately, then sets the
 * one dirty bit and asks for a rebind. executeBindings consumes that bit under the object's lock
 * and runs seven localize calls; only invalidateAll sets the bit again.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class DialogAuditScannedExtraItemChooseWhatToDoBindingImpl extends DialogAuditScannedExtraItemChooseWhatToDoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four mode rows have no expressions, so they are found by id at slots 8 to 11; slots
        // 0 to 7 come from view tags.
        sViewsWithIds.put(R.id.ShowAddEditScannedItemDialogModeLayout, 8);
        sViewsWithIds.put(R.id.SkipModeLayout, 9);
        sViewsWithIds.put(R.id.AddScannedItemModeLayout, 10);
        sViewsWithIds.put(R.id.MoveItemsModeLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 hold the title and the four mode captions in slot order, as the
     * localize calls in executeBindings show.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DialogAuditScannedExtraItemChooseWhatToDoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAuditScannedExtraItemChooseWhatToDoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order:
        // AddScannedItemModeLayout takes slot 10, CancelButton slot 7, DoTheSameCheckBox slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Only the tagged views at slots 0 to 7 have their tags cleared; the id-mapped rows at 8
        // to 11 are not touched.
        this.CancelButton.setTag(null);
        this.DoTheSameCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass runs the localize calls.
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
        // Reports every id as set without storing anything; no field here holds a variable.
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
            // Copying and clearing inside the lock means an invalidateAll that arrives during the
            // localize calls leaves the bit set for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.bn.ui.BindingAdapters.localize(this.mboundView1, "What to do with the scanned item?");
            com.bn.ui.BindingAdapters.localize(this.mboundView2, "Show dialog adding scanned item");
            com.bn.ui.BindingAdapters.localize(this.mboundView3, "Skip and do nothing");
            com.bn.ui.BindingAdapters.localize(this.mboundView4, "Add scanned item");
            com.bn.ui.BindingAdapters.localize(this.mboundView5, "Move all items to the audit location and create scanned item");
            com.bn.ui.BindingAdapters.localize(this.DoTheSameCheckBox, "Do the same next time");
            com.bn.ui.BindingAdapters.localize(this.CancelButton, "CANCEL");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
