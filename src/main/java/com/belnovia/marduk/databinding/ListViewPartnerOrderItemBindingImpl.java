package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnovia.marduk.R;

/**
 * Binding for the partner order item row; it keeps references to the row's views and evaluates no
 * expressions.
 */
public class ListViewPartnerOrderItemBindingImpl extends ListViewPartnerOrderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is kept for the root.
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.LeftStrip, 2);
        sViewsWithIds.put(R.id.MainRelativeLayout, 3);
        sViewsWithIds.put(R.id.ItemCheckBox, 4);
        sViewsWithIds.put(R.id.NameTextView, 5);
        sViewsWithIds.put(R.id.ExtraTableLayout, 6);
        sViewsWithIds.put(R.id.ExtraInfoTextView, 7);
        sViewsWithIds.put(R.id.ExtraCountTitleTextView, 8);
        sViewsWithIds.put(R.id.ExtraCountTextView, 9);
        sViewsWithIds.put(R.id.OrderPriceInfoTableLayout, 10);
        sViewsWithIds.put(R.id.OrderUnitPriceTitleTextView, 11);
        sViewsWithIds.put(R.id.UnitPriceTextView, 12);
        sViewsWithIds.put(R.id.OrderTotalPriceTitleTextView, 13);
        sViewsWithIds.put(R.id.TotalPriceTextView, 14);
        sViewsWithIds.put(R.id.InOutPriceInfoTableLayout, 15);
        sViewsWithIds.put(R.id.InOutTotalPriceTitleTextView, 16);
        sViewsWithIds.put(R.id.InOutTotalPriceTextView, 17);
        sViewsWithIds.put(R.id.ProgressBarInfoLinearLayout, 18);
        sViewsWithIds.put(R.id.RequestStatusTextView, 19);
        sViewsWithIds.put(R.id.ProgressBar, 20);
        sViewsWithIds.put(R.id.PercentageTextView, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListViewPartnerOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ListViewPartnerOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; for example, slot 9 comes first
        // because ExtraCountTextView is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.TableLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TableLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // The root is never in the id map and is always slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set so the first rebind clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // A rebind does no work beyond clearing the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
