/*
 * Binds the item group detail layout to views only: the constructor takes views out of the
 * inflated tree by fixed slot numbers, passes them to the parent binding's fields and schedules a
 * first bind. No view reads the view model here, so executeBindings only clears the dirty flags
 * and setViewModel only keeps the reference.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

public class FragmentItemGroupDetailBindingImpl extends FragmentItemGroupDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to a slot in the bindings array; slots 1 to 9 come from here
        // and slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.MainScrollView, 2);
        sViewsWithIds.put(R.id.TableLayout1, 3);
        sViewsWithIds.put(R.id.CustomField1TableRow, 4);
        sViewsWithIds.put(R.id.CustomField1TitleTextView, 5);
        sViewsWithIds.put(R.id.CustomField1TextView, 6);
        sViewsWithIds.put(R.id.CustomField1TitleTextView22, 7);
        sViewsWithIds.put(R.id.CustomField1TextView22, 8);
        sViewsWithIds.put(R.id.ImagesLayout, 9);
    }

    public FragmentItemGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 must exceed the highest index, 9, so every mapped view fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentItemGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange never
        // asks for a rebind; each cast must match its slot in sViewsWithIds, e.g. slot 4 is the
        // custom field table row.
        super(bindingComponent, root, 0
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TableLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.RootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used; any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the view model; any other id is reported back with false.
        if (1 == variableId) {
            setViewModel((bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel ViewModel) {

        // No flag is set and no rebind is requested, since executeBindings reads nothing from the
        // view model.
        this.mViewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
