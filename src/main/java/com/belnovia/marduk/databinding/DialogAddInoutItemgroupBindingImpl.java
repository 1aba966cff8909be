/*
 * Concrete binding for dialog_add_inout_itemgroup: it finds all 39 views of the layout, hands them
 * to the abstract parent and sets fixed label text on fourteen of them. Construction maps the
 * views into an array, clears the markers on bound views, registers on the root and calls
 * invalidateAll, which sets the single dirty bit and asks for a rebind. When executeBindings runs,
 * it takes and clears the bits under the object's lock. If bit 0x1 was set, it passes each
 * labelled view with its English text to BindingAdapters.localize. No variables or observed fields
 * exist, so only invalidateAll triggers another label pass.
 */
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

public class DialogAddInoutItemgroupBindingImpl extends DialogAddInoutItemgroupBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no bound expression to its slot, 15 to 38. Slots 0 to
        // 14 hold the root and the labelled views, which mapBindings finds through their binding
        // tags instead. For example, R.id.CountEditTextView lands in slot 34 and is passed on as
        // CountEditTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.MainScrollView, 16);
        sViewsWithIds.put(R.id.InventoryItemTextView, 17);
        sViewsWithIds.put(R.id.TransactionTypeLinearLayout, 18);
        sViewsWithIds.put(R.id.radiogroup, 19);
        sViewsWithIds.put(R.id.ChooseLocationToButton, 20);
        sViewsWithIds.put(R.id.ChooseLocationFromButton, 21);
        sViewsWithIds.put(R.id.TranferLayout, 22);
        sViewsWithIds.put(R.id.ChooseLocationTransactionFromButton, 23);
        sViewsWithIds.put(R.id.textView1, 24);
        sViewsWithIds.put(R.id.ChooseLocationTransactionToButton, 25);
        sViewsWithIds.put(R.id.SupplierOrderLayout, 26);
        sViewsWithIds.put(R.id.ChooseSupplierOrderButton, 27);
        sViewsWithIds.put(R.id.ClearSupplierOrderButton, 28);
        sViewsWithIds.put(R.id.CustomerOrderLayout, 29);
        sViewsWithIds.put(R.id.ChooseCustomerOrderButton, 30);
        sViewsWithIds.put(R.id.ClearCustomerOrderButton, 31);
        sViewsWithIds.put(R.id.CountLinearLayout, 32);
        sViewsWithIds.put(R.id.relativeLayout2, 33);
        sViewsWithIds.put(R.id.CountEditTextView, 34);
        sViewsWithIds.put(R.id.CountPlusButton, 35);
        sViewsWithIds.put(R.id.CountMinusButton, 36);
        sViewsWithIds.put(R.id.CustomFieldsLinearLayout, 37);
        sViewsWithIds.put(R.id.linearLayout2, 38);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The two "Order" labels sit in slots 8 and 9 and have no public field in the parent, so they
     * are held here for executeBindings.
     */
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Entry point when this layout is inflated or bound: mapBindings walks root once and fills a
     * 39-slot array, one slot per view, which the private constructor unpacks.
     */
    public DialogAddInoutItemgroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must agree with sViewsWithIds and with the layout's binding tags. Each cast
     * assumes that slot's view type, so a layout change that swaps a view's kind would fail here
     * with a ClassCastException. Example: slot 13 becomes CancelButton and slot 14 becomes
     * OkButton.
     */
    private DialogAddInoutItemgroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.EditText) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Bound views were marked with tags that mapBindings has already read. Resetting those
        // tags to null leaves each view's tag free, with no stale marker.
        this.CancelButton.setTag(null);
        this.DialogHeaderTextView.setTag(null);
        this.InventoryItemTitleTextView.setTag(null);
        this.MovementTypeTitleTextView.setTag(null);
        this.NoteEditText.setTag(null);
        this.NoteHeaderTextView.setTag(null);
        this.OkButton.setTag(null);
        this.RadioButtonTransactionIn.setTag(null);
        this.RadioButtonTransactionOut.setTag(null);
        this.RadioButtonTransfer.setTag(null);
        // The root in slot 0 and the two unnamed labels in slots 8 and 9 are stored only in this
        // class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView11.setTag(null);
        this.textView3.setTag(null);
        // Records this binding on root, so a later lookup of the binding from that view finds this
        // object.
        setRootTag(root);
        // Comes last, so every view field is set before the first executeBindings can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; setting it under the lock marks all fourteen labels
                // for rewriting.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so the labels appear once the
        // pending binding executes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1L, so this reports true from construction until the first
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so variableId and variable are ignored and true is returned for any
        // input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step: an invalidateAll that runs after this block sets the
        // bit again and gets its own pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Starting from -1L every bit is set, so this test passes on the first run as well as
        // after any invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.localize(this.CancelButton, "CANCEL");
            BindingAdapters.localize(this.DialogHeaderTextView, "Add in/out item group");
            BindingAdapters.localize(this.InventoryItemTitleTextView, "Item:");
            BindingAdapters.localize(this.MovementTypeTitleTextView, "Type:");
            // NoteEditText gets the same "Note:" text as its header; what localize does with an
            // EditText is left to BindingAdapters.
            BindingAdapters.localize(this.NoteEditText, "Note:");
            BindingAdapters.localize(this.NoteHeaderTextView, "Note:");
            BindingAdapters.localize(this.OkButton, "OK");
            BindingAdapters.localize(this.RadioButtonTransactionIn, "In");
            BindingAdapters.localize(this.RadioButtonTransactionOut, "Out");
            BindingAdapters.localize(this.RadioButtonTransfer, "Move");
            // Both unnamed TextViews receive the same "Order" text.
            BindingAdapters.localize(this.mboundView8, "Order");
            BindingAdapters.localize(this.mboundView9, "Order");
            BindingAdapters.localize(this.textView11, "Locations:");
            BindingAdapters.localize(this.textView3, "Count:");
        }
    }
}
