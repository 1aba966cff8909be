/*
 * Concrete row binding for the barcode batch history; it builds an eleven-slot view array, with
 * the root card at slot 0 and the ten views found by id at the slots given in the static table.
 * The private constructor passes those views to the base class in its parameter order, keeps the
 * card, tags the root with this binding and invalidates. Because the dirty bit guards no work, the
 * binding pass only resets the flags.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Binding with no variables and no observed fields: it maps the views of list_view_barcode_batch_history_item and never writes
 * to them.
 */
public class ListViewBarcodeBatchHistoryItemBindingImpl extends ListViewBarcodeBatchHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The super call below reads these same slot numbers, for example CountTextView at 7 and
        // CountPlusButton at 8, so a slot changed here must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.BarcodeTextView, 2);
        sViewsWithIds.put(R.id.ReuseTextView, 3);
        sViewsWithIds.put(R.id.RemoveImageButton, 4);
        sViewsWithIds.put(R.id.ItemCountLinearLayout, 5);
        sViewsWithIds.put(R.id.CountMinusButton, 6);
        sViewsWithIds.put(R.id.CountTextView, 7);
        sViewsWithIds.put(R.id.CountPlusButton, 8);
        sViewsWithIds.put(R.id.SuccessTextView, 9);
        sViewsWithIds.put(R.id.ErrorTextView, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListViewBarcodeBatchHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the largest slot in the table, which leaves room for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListViewBarcodeBatchHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 and requests a rebind; hasPendingBindings then stays true until
                // executeBindings clears the flags.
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
        // Clearing under the lock pairs with the write in invalidateAll, so hasPendingBindings
        // reports false once a pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
