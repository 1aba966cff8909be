/*
 * Concrete binding for list_view_audit_template_item. The constructor collects 21 views into an
 * array, passes slots 1 to 20 to the parent and keeps slot 0, the root CardView, privately. Unlike
 * the larger template binding, it does work in executeBindings: when bit 0 is set, it calls
 * BindingAdapters.localize on CountTitleTextView with the literal "Count". invalidateAll sets that
 * bit, and executeBindings reads and clears it together under the lock before making the call.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class ListViewAuditTemplateItemBindingImpl extends ListViewAuditTemplateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry in this table, yet the constructor reads it as CountTitleTextView,
        // so mapBindings fills it without using an id.
        sViewsWithIds.put(R.id.MainLayout, 2);
        sViewsWithIds.put(R.id.LeftStrip, 3);
        sViewsWithIds.put(R.id.MainRelativeLayout, 4);
        sViewsWithIds.put(R.id.ItemCheckBox, 5);
        sViewsWithIds.put(R.id.OwnField1TextView, 6);
        sViewsWithIds.put(R.id.OwnField2TableRow, 7);
        sViewsWithIds.put(R.id.OwnField2TitleTextView, 8);
        sViewsWithIds.put(R.id.OwnField2TextView, 9);
        sViewsWithIds.put(R.id.OwnField3TableRow, 10);
        sViewsWithIds.put(R.id.OwnField3TitleTextView, 11);
        sViewsWithIds.put(R.id.OwnField3TextView, 12);
        sViewsWithIds.put(R.id.OwnField4TableRow, 13);
        sViewsWithIds.put(R.id.OwnField4TitleTextView, 14);
        sViewsWithIds.put(R.id.OwnField4TextView, 15);
        sViewsWithIds.put(R.id.OwnField5TableRow, 16);
        sViewsWithIds.put(R.id.OwnField5TitleTextView, 17);
        sViewsWithIds.put(R.id.OwnField5TextView, 18);
        sViewsWithIds.put(R.id.CountTableRow, 19);
        sViewsWithIds.put(R.id.CountTextView, 20);
    }
    @NonNull
    private final CardView mboundView0;

    public ListViewAuditTemplateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, the slot-1 view and the 19 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListViewAuditTemplateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists the count views first, so bindings[19], [20] and [1] go in as row,
        // value and title.
        super(bindingComponent, root, 0
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag on the slot-1 view once mapping is done, just as the root's tag is
        // cleared below.
        this.CountTitleTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so localize runs when that rebind executes.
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
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held; every id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, matching the local field count of 0, so changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing happen together under the lock, so a concurrent invalidateAll
        // either lands before the copy and is handled now, or lands after and is handled on the
        // next rebind. The view call runs outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after construction the flags are 0x1, and 0x1 & 0x1 is 1, so localize runs. A
        // second pass without invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.bn.ui.BindingAdapters.localize(this.CountTitleTextView, "Count");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
