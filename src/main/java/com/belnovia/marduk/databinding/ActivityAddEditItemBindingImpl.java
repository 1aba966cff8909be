package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bn.ui.BindingAdapters;

import com.belnovia.marduk.R;

/**
 * Binds activity_add_edit_item and fills eight labels with localized text once per full
 * invalidation.
 */
public class ActivityAddEditItemBindingImpl extends ActivityAddEditItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 9 to 31 in the bindings array; slots 0 to 8 go to views that have
        // expressions and no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.MainScrollView, 11);
        sViewsWithIds.put(R.id.CustomFieldsLayout, 12);
        sViewsWithIds.put(R.id.CategoryLinearLayout, 13);
        sViewsWithIds.put(R.id.ChooseCategoriesButton, 14);
        sViewsWithIds.put(R.id.TagLinearLayout, 15);
        sViewsWithIds.put(R.id.ChooseTagsButton, 16);
        sViewsWithIds.put(R.id.StateLinearLayout, 17);
        sViewsWithIds.put(R.id.ChooseStatesButton, 18);
        sViewsWithIds.put(R.id.PricesLinearLayout, 19);
        sViewsWithIds.put(R.id.UnitPriceEditTextView, 20);
        sViewsWithIds.put(R.id.TaxEditTextView, 21);
        sViewsWithIds.put(R.id.AddAlsoTransactionInMainLinearLayout, 22);
        sViewsWithIds.put(R.id.AddAlsoTransactionInLinearLayout, 23);
        sViewsWithIds.put(R.id.ChooseLocationsButton, 24);
        sViewsWithIds.put(R.id.CountLinearLayout, 25);
        sViewsWithIds.put(R.id.relativeLayout2, 26);
        sViewsWithIds.put(R.id.CountPlusButton, 27);
        sViewsWithIds.put(R.id.CountMinusButton, 28);
        sViewsWithIds.put(R.id.CountEditTextView, 29);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 30);
        sViewsWithIds.put(R.id.SaveFabButton, 31);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityAddEditItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size, one more than the highest slot, 31; adding a view means raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched; the indexes follow the slots in
        // sViewsWithIds, and the checkbox takes slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clears the tags that hold binding markers, so they do not show up as real view tags.
        this.AddTransactionInCheckBox.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so a later bind on the same root gets this instance
        // back.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass that sets the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the sole work is the static label pass.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind never runs while the monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; a pass clears the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class nothing changed, as no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so an invalidation that lands during the pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes each label's key text to the adapter, which sets what the view shows.
            BindingAdapters.localize(this.AddTransactionInCheckBox, "Also add into location");
            BindingAdapters.localize(this.mboundView1, "Categories");
            BindingAdapters.localize(this.mboundView2, "Tags");
            BindingAdapters.localize(this.mboundView3, "States");
            BindingAdapters.localize(this.mboundView4, "Unit price");
            BindingAdapters.localize(this.mboundView5, "Tax");
            BindingAdapters.localize(this.mboundView7, "Location");
            BindingAdapters.localize(this.mboundView8, "Count");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
