/*
 * Connects the audit detail tab layout to typed view references and fills its header and label
 * views once. The constructor maps the inflated view tree into a 33-slot array, hands most views
 * to the superclass, keeps six label TextViews privately and calls invalidateAll. The
 * executeBindings pass that follows passes each of those views, with a fixed key string, to
 * BindingAdapters.localize. No variables or observable fields are declared, so after that first
 * pass the single dirty bit is only raised again by another invalidateAll.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

public class TabAuditDetailBindingImpl extends TabAuditDetailBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id fill slots 10 to 32 of the mapped array. Slots 0 to 9 hold the views
     * located by binding tag, which the constructor reads by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.MainScrollView, 11);
        sViewsWithIds.put(R.id.TableLayout1, 12);
        sViewsWithIds.put(R.id.NameTableRow, 13);
        sViewsWithIds.put(R.id.NameTextView, 14);
        sViewsWithIds.put(R.id.DescriptionTableRow, 15);
        sViewsWithIds.put(R.id.DescriptionTextView, 16);
        sViewsWithIds.put(R.id.LocationTableRow, 17);
        sViewsWithIds.put(R.id.LocationTextView, 18);
        sViewsWithIds.put(R.id.CategoryTableRow, 19);
        sViewsWithIds.put(R.id.CategoryTextView, 20);
        sViewsWithIds.put(R.id.MissingTableRow, 21);
        sViewsWithIds.put(R.id.MissingTextView, 22);
        sViewsWithIds.put(R.id.ExtraTableRow, 23);
        sViewsWithIds.put(R.id.ExtraTextView, 24);
        sViewsWithIds.put(R.id.CreatedTableRow, 25);
        sViewsWithIds.put(R.id.CreatedTextView, 26);
        sViewsWithIds.put(R.id.ClosedTableRow, 27);
        sViewsWithIds.put(R.id.ClosedTextView, 28);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 29);
        sViewsWithIds.put(R.id.EditItemButton, 30);
        sViewsWithIds.put(R.id.BlackOverlay, 31);
        sViewsWithIds.put(R.id.NewFeedActivityProgressBar, 32);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and fills a 33-entry array covering indices 0 to 32, which the
     * private constructor then unpacks.
     */
    public TabAuditDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Reads each view by fixed index and casts it, so a layout that puts a view of another type at
     * one of these slots fails with ClassCastException. The 0 passed to super is the number of
     * observed local fields, which matches the empty onFieldChange.
     */
    private TabAuditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[31]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[9]
            , (android.widget.TableRow) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TableRow) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TableRow) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TableRow) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TableLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        // Only the tagged views from slots 0 to 9 have their tags reset to null once they have
        // been mapped.
        this.CloseButton.setTag(null);
        this.ExtraHeaderTextView.setTag(null);
        this.MissingHeaderTextView.setTag(null);
        this.RootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same view can
        // find it.
        setRootTag(root);
        // Runs last because the rebind it schedules reads the label fields assigned above.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1, the only bit this class uses, rather than OR-ing them, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidateAll until the next executeBindings clears the flags.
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
     * Returns true for every variableId and stores nothing, because this class holds no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are observed, so every change notification returns false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so an invalidateAll that runs during the pass
     * sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set on the first pass after construction or invalidateAll; each view is localized with
        // its own key, for example mboundView1 with Name and CloseButton with Close.
        if ((dirtyFlags & 0x1L) != 0) {
            bn.ui.BindingAdapters.localize(this.CloseButton, "Close");
            bn.ui.BindingAdapters.localize(this.ExtraHeaderTextView, "Extra");
            bn.ui.BindingAdapters.localize(this.MissingHeaderTextView, "Missing");
            bn.ui.BindingAdapters.localize(this.mboundView1, "Name");
            bn.ui.BindingAdapters.localize(this.mboundView2, "Description");
            bn.ui.BindingAdapters.localize(this.mboundView3, "Location");
            bn.ui.BindingAdapters.localize(this.mboundView4, "Category");
            bn.ui.BindingAdapters.localize(this.mboundView7, "Created");
            bn.ui.BindingAdapters.localize(this.mboundView8, "Closed");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
