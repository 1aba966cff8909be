package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bn.ui.BindingAdapters;

import com.belnovia.marduk.R;

/**
 * Binding for the add in/out entry dialog. It has no variables, so the only work it does is apply
 * fixed localized labels once after inflation or after invalidateAll().
 */
public class DialogAddInoutEntryBindingImpl extends DialogAddInoutEntryBinding  {

    /**
     * Always null. This layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are reached by id only. They get
     * the slots after the tagged views: indices 0 to 17 are tagged, and 18 to 47 are id-only.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must be unique and below the array size passed to mapBindings (48). A
        // duplicate or out-of-range index would leave a view unset or throw when the array is
        // filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 18);
        sViewsWithIds.put(R.id.MainScrollView, 19);
        sViewsWithIds.put(R.id.InventoryItemTextView, 20);
        sViewsWithIds.put(R.id.TransactionTypeLinearLayout, 21);
        sViewsWithIds.put(R.id.MovementTypeTitleTextView, 22);
        sViewsWithIds.put(R.id.radiogroup, 23);
        sViewsWithIds.put(R.id.ChooseLocationToButton, 24);
        sViewsWithIds.put(R.id.ChooseLocationFromButton, 25);
        sViewsWithIds.put(R.id.TranferLayout, 26);
        sViewsWithIds.put(R.id.ChooseLocationTransactionFromButton, 27);
        sViewsWithIds.put(R.id.textView1, 28);
        sViewsWithIds.put(R.id.ChooseLocationTransactionToButton, 29);
        sViewsWithIds.put(R.id.SupplierOrderLayout, 30);
        sViewsWithIds.put(R.id.ChooseSupplierOrderButton, 31);
        sViewsWithIds.put(R.id.ClearSupplierOrderButton, 32);
        sViewsWithIds.put(R.id.CustomerOrderLayout, 33);
        sViewsWithIds.put(R.id.ChooseCustomerOrderButton, 34);
        sViewsWithIds.put(R.id.ClearCustomerOrderButton, 35);
        sViewsWithIds.put(R.id.CountLinearLayout, 36);
        sViewsWithIds.put(R.id.relativeLayout2, 37);
        sViewsWithIds.put(R.id.CountEditTextView, 38);
        sViewsWithIds.put(R.id.CountPlusButton, 39);
        sViewsWithIds.put(R.id.CountMinusButton, 40);
        sViewsWithIds.put(R.id.PricesLayout, 41);
        sViewsWithIds.put(R.id.UnitPriceEditTextView, 42);
        sViewsWithIds.put(R.id.UnitPriceWithTaxEditTextView, 43);
        sViewsWithIds.put(R.id.TaxEditTextView, 44);
        sViewsWithIds.put(R.id.TotalPriceTextView, 45);
        sViewsWithIds.put(R.id.CustomFieldsLinearLayout, 46);
        sViewsWithIds.put(R.id.linearLayout2, 47);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Public entry point. It builds the 48-slot view array from the inflated root before the
     * constructor that does the wiring runs.
     */
    public DialogAddInoutEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the highest slot index used (47) plus one. Adding a view to the layout means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] cast must match both the type of the view in slot n and the position of the
     * matching parameter in the superclass constructor. A mismatch throws ClassCastException or
     * wires the wrong view to a field.
     */
    private DialogAddInoutEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No observable fields are tracked, so onFieldChange never
        // receives anything.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.EditText) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[43]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the layout-binding markers from views that carry bindings.
        // Views that were only reached by id were never tagged, so they are left alone.
        this.CancelButton.setTag(null);
        this.DialogHeaderTextView.setTag(null);
        this.InventoryItemTitleTextView.setTag(null);
        this.NoteEditText.setTag(null);
        this.NoteHeaderTextView.setTag(null);
        this.OkButton.setTag(null);
        this.RadioButtonTransactionIn.setTag(null);
        this.RadioButtonTransactionOut.setTag(null);
        this.RadioButtonTransfer.setTag(null);
        // This view and the other mboundView fields carry a binding but have no id. They are kept
        // here because the superclass exposes no field for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView11.setTag(null);
        this.textView3.setTag(null);
        // The root tag ties this binding to the root view so later bind() calls on the same view
        // can find it.
        setRootTag(root);
        // This marks the single dirty bit so the labels are applied on the first rebind.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ever used. It stands for "apply all labels", because nothing else can
     * change.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This is true until executeBindings has run at least once after the last invalidation. The
     * initial value of -1 makes it true even before invalidateAll.
     */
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
     * The layout declares no variables, so the id and the value are never read.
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

    /**
     * The flags are copied and cleared under the lock, and the labels are then applied outside it.
     * An invalidation that arrives during the label calls therefore sets a fresh bit instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The initial value of -1 also passes this test, so the labels are applied even if the
        // first rebind happens before invalidateAll resets the bits.
        if ((dirtyFlags & 0x1L) != 0) {
            // The second argument is the text key handed to BindingAdapters.localize for each
            // view.
            BindingAdapters.localize(this.CancelButton, "CANCEL");
            BindingAdapters.localize(this.DialogHeaderTextView, "Add in/out entry");
            BindingAdapters.localize(this.InventoryItemTitleTextView, "Item:");
            BindingAdapters.localize(this.NoteEditText, "Note");
            BindingAdapters.localize(this.NoteHeaderTextView, "Note");
            BindingAdapters.localize(this.OkButton, "OK");
            BindingAdapters.localize(this.RadioButtonTransactionIn, "In");
            BindingAdapters.localize(this.RadioButtonTransactionOut, "Out");
            BindingAdapters.localize(this.RadioButtonTransfer, "Move");
            BindingAdapters.localize(this.mboundView10, "Unit price");
            BindingAdapters.localize(this.mboundView11, "Unit price with tax");
            BindingAdapters.localize(this.mboundView12, "Tax");
            BindingAdapters.localize(this.mboundView13, "Total");
            BindingAdapters.localize(this.mboundView7, "Order");
            BindingAdapters.localize(this.mboundView8, "Order");
            BindingAdapters.localize(this.textView11, "Locations:");
            BindingAdapters.localize(this.textView3, "Count:");
        }
    }
}
