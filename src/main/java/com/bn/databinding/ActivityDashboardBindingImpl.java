/*
 * Connects the dashboard screen's layout to Java fields and fills its text views with fixed
 * labels. The public constructor has mapBindings walk the inflated tree into a 77-slot array.
 * Slots 33–76 come from the id table in the static block, and the others are views located by
 * their binding tags. The private constructor hands most slots to the superclass fields and keeps
 * the rest in mboundView fields. invalidateAll marks the one dirty bit and schedules
 * executeBindings, which clears the bit under the lock and passes each label to
 * BindingAdapters.localize.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.ui.BindingAdapters;

/**
 * Has no bindable variables and no observed fields, so its only state is the single "all" dirty
 * bit.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    /**
     * Null tells mapBindings that this layout embeds no included layouts to map as nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout view id to its slot in the bindings array, for views found by id rather than
     * by binding tag.
     */
    @Nullable
        private static final SparseIntArray sViewsWithIds;
    static {
            // Slots start at 33 because 0 is the root and 1–32 are taken by tagged views. For
            // example, AuditsCard is put at 58, and the constructor casts bindings[58] to
            // RelativeLayout for the first view argument.
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.MainCoordinatorLayout, 33);
        sViewsWithIds.put(R.id.appbar, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 36);
        sViewsWithIds.put(R.id.topProgressBar, 37);
        sViewsWithIds.put(R.id.DemoAccountAlertCard, 38);
        sViewsWithIds.put(R.id.ScannerCard, 39);
        sViewsWithIds.put(R.id.ScannerHIDCard, 40);
        sViewsWithIds.put(R.id.NfcCard, 41);
        sViewsWithIds.put(R.id.ScannerEditTextCard, 42);
        sViewsWithIds.put(R.id.MinimumCountAlertCard, 43);
        sViewsWithIds.put(R.id.MinimumCountAlertValueTextView, 44);
        sViewsWithIds.put(R.id.ExpiredDateTimeAlertCard, 45);
        sViewsWithIds.put(R.id.ExpiredDateTimeAlertCountTextView, 46);
        sViewsWithIds.put(R.id.ItemsCard, 47);
        sViewsWithIds.put(R.id.ItemsCountTextView, 48);
        sViewsWithIds.put(R.id.TransferItemsCard, 49);
        sViewsWithIds.put(R.id.LocationsCard, 50);
        sViewsWithIds.put(R.id.LocationsCountTextView, 51);
        sViewsWithIds.put(R.id.CategoriesCard, 52);
        sViewsWithIds.put(R.id.CategoriesCountTextView, 53);
        sViewsWithIds.put(R.id.TagsCard, 54);
        sViewsWithIds.put(R.id.TagsCountTextView, 55);
        sViewsWithIds.put(R.id.StatesCard, 56);
        sViewsWithIds.put(R.id.StatesCountTextView, 57);
        sViewsWithIds.put(R.id.AuditsCard, 58);
        sViewsWithIds.put(R.id.AuditsCountTextView, 59);
        sViewsWithIds.put(R.id.ItemGroupsCard, 60);
        sViewsWithIds.put(R.id.ItemGroupsCountTextView, 61);
        sViewsWithIds.put(R.id.MoveItemsBetweenLocationsCard, 62);
        sViewsWithIds.put(R.id.RequestsCard, 63);
        sViewsWithIds.put(R.id.RequestsCountTextView, 64);
        sViewsWithIds.put(R.id.CustomersCard, 65);
        sViewsWithIds.put(R.id.CustomersCountTextView, 66);
        sViewsWithIds.put(R.id.CustomerOrdersCard, 67);
        sViewsWithIds.put(R.id.CustomerOrdersCountTextView, 68);
        sViewsWithIds.put(R.id.SuppliersCard, 69);
        sViewsWithIds.put(R.id.SuppliersCountTextView, 70);
        sViewsWithIds.put(R.id.SupplierOrdersCard, 71);
        sViewsWithIds.put(R.id.SupplierOrdersCountTextView, 72);
        sViewsWithIds.put(R.id.ExcelExportCard, 73);
        sViewsWithIds.put(R.id.ExcelImportCard, 74);
        sViewsWithIds.put(R.id.SettingsCard, 75);
        sViewsWithIds.put(R.id.adView, 76);
    }

    // views for binding
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Keeps text views that receive a label but have no public field on the superclass; the number
     * in each name is that view's slot in the bindings array.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView26;
    private final android.widget.TextView mboundView27;
    private final android.widget.TextView mboundView28;
    private final android.widget.TextView mboundView29;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView30;
    private final android.widget.TextView mboundView31;
    private final android.widget.TextView mboundView32;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;

    /**
     * Starts at -1L, every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks for 77 slots because the highest index in sViewsWithIds is 76; an index at or above the
     * array length could not be stored.
     */
    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, since no observable fields are watched. The order of the
     * casts must match the superclass constructor's parameter order, or views land in the wrong
     * fields or fail to cast.
     */
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.gms.ads.AdView) bindings[76]
            , (com.google.android.material.appbar.AppBarLayout) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[36]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            , (android.widget.ProgressBar) bindings[37]
            );
        // Clears the tag each view held so mapBindings could find it, which leaves the tag free
        // for other use after mapping.
        this.AuditsSubTitileTextView.setTag(null);
        this.AuditsTitleTextView.setTag(null);
        this.CategoriesTitleTextView.setTag(null);
        this.ItemsSubTitileTextView.setTag(null);
        this.ItemsTitleTextView.setTag(null);
        this.MinimumCountAlertTitleTextView.setTag(null);
        this.MoveItemsBetweenLocationsSubTitileTextView.setTag(null);
        this.MoveItemsBetweenLocationsTitleTextView.setTag(null);
        this.TransferItemsSubTitileTextView.setTag(null);
        this.TransferItemsTitleTextView.setTag(null);
            // Slot 0 is the layout root, itself a RelativeLayout.
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.TextView) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView11 = (android.widget.TextView) bindings[11];
            this.mboundView11.setTag(null);
            this.mboundView12 = (android.widget.TextView) bindings[12];
            this.mboundView12.setTag(null);
            this.mboundView14 = (android.widget.TextView) bindings[14];
            this.mboundView14.setTag(null);
            this.mboundView15 = (android.widget.TextView) bindings[15];
            this.mboundView15.setTag(null);
            this.mboundView16 = (android.widget.TextView) bindings[16];
            this.mboundView16.setTag(null);
            this.mboundView17 = (android.widget.TextView) bindings[17];
            this.mboundView17.setTag(null);
            this.mboundView18 = (android.widget.TextView) bindings[18];
            this.mboundView18.setTag(null);
            this.mboundView2 = (android.widget.TextView) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView21 = (android.widget.TextView) bindings[21];
            this.mboundView21.setTag(null);
            this.mboundView24 = (android.widget.TextView) bindings[24];
            this.mboundView24.setTag(null);
            this.mboundView25 = (android.widget.TextView) bindings[25];
            this.mboundView25.setTag(null);
            this.mboundView26 = (android.widget.TextView) bindings[26];
            this.mboundView26.setTag(null);
            this.mboundView27 = (android.widget.TextView) bindings[27];
            this.mboundView27.setTag(null);
            this.mboundView28 = (android.widget.TextView) bindings[28];
            this.mboundView28.setTag(null);
            this.mboundView29 = (android.widget.TextView) bindings[29];
            this.mboundView29.setTag(null);
            this.mboundView3 = (android.widget.TextView) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView30 = (android.widget.TextView) bindings[30];
            this.mboundView30.setTag(null);
            this.mboundView31 = (android.widget.TextView) bindings[31];
            this.mboundView31.setTag(null);
            this.mboundView32 = (android.widget.TextView) bindings[32];
            this.mboundView32.setTag(null);
            this.mboundView4 = (android.widget.TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView6 = (android.widget.TextView) bindings[6];
            this.mboundView6.setTag(null);
        // Records this binding on the root view, so a later lookup from that view can find the
        // existing binding.
        setRootTag(root);
        // Ends construction with one pass pending, so every label is written on the first rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1L is set only by invalidateAll or by the initial -1L value, so the labels are
        // written on the first pass and after each explicit invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                // Each call passes a view and a literal English string to
                // BindingAdapters.localize. How the text finally shown is chosen depends on that
                // method. The same strings are sent on every pass.
                BindingAdapters.localize(this.AuditsSubTitileTextView, "Add, edit, manage...");
                BindingAdapters.localize(this.AuditsTitleTextView, "Audits");
                BindingAdapters.localize(this.CategoriesTitleTextView, "Categories");
                BindingAdapters.localize(this.ItemsSubTitileTextView, "Make changes, add, edit");
                BindingAdapters.localize(this.ItemsTitleTextView, "Inventory");
                BindingAdapters.localize(this.MinimumCountAlertTitleTextView, "Items with low count");
                BindingAdapters.localize(this.MoveItemsBetweenLocationsSubTitileTextView, "Between location");
                BindingAdapters.localize(this.MoveItemsBetweenLocationsTitleTextView, "Move items");
                BindingAdapters.localize(this.TransferItemsSubTitileTextView, "Add In/Out entries in batch");
                BindingAdapters.localize(this.TransferItemsTitleTextView, "Transfer items");
                // Slots 1–4 are the scanner card labels, and the later numbered slots label the
                // counts and management cards.
                BindingAdapters.localize(this.mboundView1, "QR/Bar code scanner");
                BindingAdapters.localize(this.mboundView11, "Locations");
                BindingAdapters.localize(this.mboundView12, "Manage your locations");
                BindingAdapters.localize(this.mboundView14, "Manage your categories");
                BindingAdapters.localize(this.mboundView15, "Tags");
                BindingAdapters.localize(this.mboundView16, "Manage your tags");
                BindingAdapters.localize(this.mboundView17, "States");
                BindingAdapters.localize(this.mboundView18, "Manage states");
                BindingAdapters.localize(this.mboundView2, "BLUETOOTH SCANNER (HID)");
                BindingAdapters.localize(this.mboundView21, "Item groups");
                BindingAdapters.localize(this.mboundView24, "Move orders");
                BindingAdapters.localize(this.mboundView25, "View orders");
                BindingAdapters.localize(this.mboundView26, "Customers");
                BindingAdapters.localize(this.mboundView27, "Customer orders");
                BindingAdapters.localize(this.mboundView28, "Suppliers");
                BindingAdapters.localize(this.mboundView29, "Supplier orders");
                BindingAdapters.localize(this.mboundView3, "NFC scanner");
                BindingAdapters.localize(this.mboundView30, "Excel export");
                BindingAdapters.localize(this.mboundView31, "Excel import");
                BindingAdapters.localize(this.mboundView32, "Administration");
                BindingAdapters.localize(this.mboundView4, "Edit text scanner");
                BindingAdapters.localize(this.mboundView6, "Expired items");
            }
    }
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
