/*
 * Connects the views of the map location bottom sheet layout to the fields of its base binding,
 * with no data expressions. A static table gives each view id a slot in the array that mapBindings
 * fills while walking the inflated tree. The private constructor casts each slot to its widget
 * type and passes it on in the order the base constructor expects. The dirty flag is the only
 * shared state: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class ListViewBottomsheetMapLocationBindingImpl extends ListViewBottomsheetMapLocationBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 go to views with ids, and slot 0 is kept for the root view, so the array
        // needs 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MainRelativeLayout, 1);
        sViewsWithIds.put(R.id.HeaderTextView, 2);
        sViewsWithIds.put(R.id.DistanceTextView, 3);
        sViewsWithIds.put(R.id.PricesTableLayout, 4);
        sViewsWithIds.put(R.id.PriceTitleTextView, 5);
        sViewsWithIds.put(R.id.TotalPriceTextView, 6);
        sViewsWithIds.put(R.id.TaxPriceTitleTextView, 7);
        sViewsWithIds.put(R.id.TotalPriceWithTaxTextView, 8);
        sViewsWithIds.put(R.id.CountTextView, 9);
        sViewsWithIds.put(R.id.ExpandedLayout, 10);
        sViewsWithIds.put(R.id.AddressTextView, 11);
        sViewsWithIds.put(R.id.NavigateButton, 12);
        sViewsWithIds.put(R.id.FieldsLinearLayout, 13);
        sViewsWithIds.put(R.id.FieldsTableLayout, 14);
        sViewsWithIds.put(R.id.ShowItemsButton, 15);
        sViewsWithIds.put(R.id.EditButton, 16);
        sViewsWithIds.put(R.id.DeleteButton, 17);
    }

    public ListViewBottomsheetMapLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 table entries; a table index of 18 or more would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListViewBottomsheetMapLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks. Arguments follow the base
        // constructor's parameter order, not slot order, so bindings[11] (AddressTextView) comes
        // first and the root, bindings[0], is passed as MainLayout. A view whose type in the
        // layout differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TableLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TableLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // MainLayout is the root, so its tag is cleared after mapping, and setRootTag then records
        // this binding on the root view.
        this.MainLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable or field to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is answered with
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flag only makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
