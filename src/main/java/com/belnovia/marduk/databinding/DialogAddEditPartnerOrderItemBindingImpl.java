package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bn.ui.BindingAdapters;

import com.belnovia.marduk.R;

/**
 * Binding for the partner order item dialog. Views from the layout land in a 24-slot array: slots
 * 0 to 11 are views carrying binding expressions, and slots 12 to 23 are views looked up only by
 * id.
 */
public class DialogAddEditPartnerOrderItemBindingImpl extends DialogAddEditPartnerOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its fixed slot in the bindings array. The superclass constructor
        // reads the same slot numbers, so a changed number here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.DialogHeaderTextView, 12);
        sViewsWithIds.put(R.id.ChooseItemButton, 13);
        sViewsWithIds.put(R.id.ClearItemButton, 14);
        sViewsWithIds.put(R.id.CountEditTextView, 15);
        sViewsWithIds.put(R.id.CountPlusButton, 16);
        sViewsWithIds.put(R.id.CountMinusButton, 17);
        sViewsWithIds.put(R.id.UnitPriceEditTextView, 18);
        sViewsWithIds.put(R.id.UnitPriceWithTaxEditTextView, 19);
        sViewsWithIds.put(R.id.TotalPriceTextView, 20);
        sViewsWithIds.put(R.id.TotalPriceWithTaxTextView, 21);
        sViewsWithIds.put(R.id.TaxTextView, 22);
        sViewsWithIds.put(R.id.linearLayout2, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView itemTitleTextView;
    @NonNull
    private final android.widget.TextView nameTitleTextView;
    @NonNull
    private final android.widget.TextView unitPriceTitleTextView;
    @NonNull
    private final android.widget.TextView unitPriceWithTaxTitleTextView;
    @NonNull
    private final android.widget.TextView totalPriceTitleTextView;
    @NonNull
    private final android.widget.TextView withTaxTitleTextView;
    @NonNull
    private final android.widget.TextView taxTitleTextView;

    public DialogAddEditPartnerOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must cover the highest slot used, 23; a smaller count would put some views out of
        // range of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogAddEditPartnerOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange always
        // returns false. The casts must match the superclass parameter order, so the slots here
        // are not in ascending order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers left by the layout, so the views keep no
        // stale tag values after binding.
        this.CancelButton.setTag(null);
        this.NameEditTextView.setTag(null);
        this.OkButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemTitleTextView = (android.widget.TextView) bindings[1];
        this.itemTitleTextView.setTag(null);
        this.nameTitleTextView = (android.widget.TextView) bindings[2];
        this.nameTitleTextView.setTag(null);
        this.unitPriceTitleTextView = (android.widget.TextView) bindings[5];
        this.unitPriceTitleTextView.setTag(null);
        this.unitPriceWithTaxTitleTextView = (android.widget.TextView) bindings[6];
        this.unitPriceWithTaxTitleTextView.setTag(null);
        this.totalPriceTitleTextView = (android.widget.TextView) bindings[7];
        this.totalPriceTitleTextView.setTag(null);
        this.withTaxTitleTextView = (android.widget.TextView) bindings[8];
        this.withTaxTitleTextView.setTag(null);
        this.taxTitleTextView = (android.widget.TextView) bindings[9];
        this.taxTitleTextView.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the localized texts appear
        // without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used. The one flag covers all the static text set in
                // executeBindings.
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

    /**
     * The layout declares no variables, yet this still returns true for any id, so callers never
     * see a rejected variable.
     */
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
        // The flags are read and reset under the lock, so a rebind requested during binding sets a
        // fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text is constant, so this block runs only after invalidateAll or on the first
        // bind, when the initial all-ones value includes bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.localize(this.CancelButton, "CANCEL");
            BindingAdapters.localize(this.NameEditTextView, "Item");
            BindingAdapters.localize(this.OkButton, "OK");
            BindingAdapters.localize(this.itemTitleTextView, "Item");
            BindingAdapters.localize(this.nameTitleTextView, "Name");
            BindingAdapters.localize(this.unitPriceTitleTextView, "Unit price");
            BindingAdapters.localize(this.unitPriceWithTaxTitleTextView, "Unit price with tax");
            BindingAdapters.localize(this.totalPriceTitleTextView, "Total price");
            BindingAdapters.localize(this.withTaxTitleTextView, "With tax");
            BindingAdapters.localize(this.taxTitleTextView, "Tax");
            BindingAdapters.localize(this.textView3, "Count:");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
