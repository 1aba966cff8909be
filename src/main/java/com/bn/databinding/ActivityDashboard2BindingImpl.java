/*
 * Wires the dashboard screen's views to fields and sets a fixed English text on each text-bearing
 * view. The public constructor walks the inflated view tree once with mapBindings and gets a
 * 94-slot array. Slots 0–48 come from views tagged in the layout, and slots 49–93 come from the
 * view IDs listed in the static block. Each slot is cast and handed to the superclass or stored in
 * an mboundView field. invalidateAll marks the single dirty flag and asks for a rebind.
 * executeBindings then clears the flag under the same lock and calls BindingAdapters.localize once
 * per tagged view.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Holds no variables and observes no fields, so the only work after construction is the one-time
 * text pass driven by dirty flag bit 0.
 */
public class ActivityDashboard2BindingImpl extends ActivityDashboard2Binding {

    /**
     * Null because the layout has no included layouts that need binding, so mapBindings is given
     * nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource ID to its slot in the bindings array, for views that carry an ID but
     * no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with ID R.id.appbar lands in bindings[49], which the private
        // constructor casts to AppBarLayout and passes up as the app bar.
        sViewsWithIds.put(R.id.appbar, 49);
        sViewsWithIds.put(R.id.toolbar, 50);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 51);
        sViewsWithIds.put(R.id.nestedScrollView, 52);
        sViewsWithIds.put(R.id.userTextView, 53);
        sViewsWithIds.put(R.id.topProgressBar, 54);
        sViewsWithIds.put(R.id.DemoAccountAlertCard, 55);
        sViewsWithIds.put(R.id.SyncPendingLayout, 56);
        sViewsWithIds.put(R.id.linearLayout4, 57);
        sViewsWithIds.put(R.id.loadingFFailedCard, 58);
        sViewsWithIds.put(R.id.sectionAlerts, 59);
        sViewsWithIds.put(R.id.MinimumCountAlertCard, 60);
        sViewsWithIds.put(R.id.MinimumCountAlertValueTextView, 61);
        sViewsWithIds.put(R.id.ExpiredDateTimeAlertCard, 62);
        sViewsWithIds.put(R.id.ExpiredDateTimeAlertCountTextView, 63);
        sViewsWithIds.put(R.id.sectionScanners, 64);
        sViewsWithIds.put(R.id.ScannerCard, 65);
        sViewsWithIds.put(R.id.ScannerHIDCard, 66);
        sViewsWithIds.put(R.id.NfcCard, 67);
        sViewsWithIds.put(R.id.sectionStock, 68);
        sViewsWithIds.put(R.id.AddStockInCard, 69);
        sViewsWithIds.put(R.id.AddStockOutCard, 70);
        sViewsWithIds.put(R.id.AddStockMoveCard, 71);
        sViewsWithIds.put(R.id.AddItemsCard, 72);
        sViewsWithIds.put(R.id.ItemsCard, 73);
        sViewsWithIds.put(R.id.ParentItemsCard, 74);
        sViewsWithIds.put(R.id.LocationsCard, 75);
        sViewsWithIds.put(R.id.CategoriesCard, 76);
        sViewsWithIds.put(R.id.TagsCard, 77);
        sViewsWithIds.put(R.id.StatesCard, 78);
        sViewsWithIds.put(R.id.sectionAudits, 79);
        sViewsWithIds.put(R.id.AddAuditCard, 80);
        sViewsWithIds.put(R.id.AuditCard, 81);
        sViewsWithIds.put(R.id.sectionPartners, 82);
        sViewsWithIds.put(R.id.CustomersCard, 83);
        sViewsWithIds.put(R.id.CustomerOrdersCard, 84);
        sViewsWithIds.put(R.id.SuppliersCard, 85);
        sViewsWithIds.put(R.id.SupplierOrdersCard, 86);
        sViewsWithIds.put(R.id.TransferItemsCard, 87);
        sViewsWithIds.put(R.id.MoveItemsBetweenLocationsCard, 88);
        sViewsWithIds.put(R.id.ExcelExportCard, 89);
        sViewsWithIds.put(R.id.ExcelImportCard, 90);
        sViewsWithIds.put(R.id.SettingsCard, 91);
        sViewsWithIds.put(R.id.WebAppCard, 92);
        // The highest slot used is 93, which is why the constructor asks mapBindings for 94 slots
        // (0 through 93).
        sViewsWithIds.put(R.id.dashboardMainItemsLayout, 93);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Each mboundViewN field, starting with mboundView1 above, holds bindings[N], a tagged
     * TextView with no ID that is used only inside this class to receive localized text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Entry point used when binding an inflated root; the mapping array is built once here and
     * then passed to the private constructor.
     */
    public ActivityDashboard2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 94 must stay one greater than the largest slot index; a smaller size would leave later
        // slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and unpacks it into typed references, so any layout
     * change that moves a view to a different slot must be matched here.
     */
    private ActivityDashboard2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed, then the views in the
        // order the superclass constructor expects. Slot 0 is the root CoordinatorLayout, slot 3
        // the retry MaterialButton and slot 5 the low-count title TextView. A view whose type
        // doesn't match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[83]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[75]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[85]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[92]
            , (com.google.android.material.appbar.AppBarLayout) bindings[49]
            , (com.google.android.flexbox.FlexboxLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.core.widget.NestedScrollView) bindings[52]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[79]
            , (androidx.cardview.widget.CardView) bindings[82]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[51]
            , (androidx.appcompat.widget.Toolbar) bindings[50]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.TextView) bindings[53]
            );
        // Clears the binding tag the layout used to locate this view, so the tag is free for other
        // uses once mapping is done.
        this.MainCoordinatorLayout.setTag(null);
        this.MinimumCountAlertTitleTextView.setTag(null);
        // Slots 1–48, minus 3 and 5 which go to the superclass, give these 46 fields. For example,
        // bindings[1] is the TextView that shows "Sync pending".
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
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
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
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
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The retry button came from slot 3 and also had a binding tag, so it is cleared the same
        // way.
        this.retryLoadingButton.setTag(null);
        // Stores this binding on the root view so it can later be found again from that view.
        setRootTag(root);
        // Replaces the field's initial all-ones value with just bit 0 and schedules the first
        // executeBindings pass, so the texts are set even though no variable is ever assigned.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding; the lock is shared with hasPendingBindings and
     * executeBindings so a flag set here is not lost while a pass is reading it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding defines, so setting it covers all the work
                // executeBindings can do.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, from an invalidateAll until
     * the next executeBindings clears it.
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
     * Stores nothing and returns true for every variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always reports no change, consistent with the zero local field count passed to the
     * superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the dirty flags, then applies the localized texts if bit 0 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing the field in one locked step means a concurrent invalidateAll
        // sets a fresh bit that triggers another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags at 0x1 after invalidateAll, 0x1 & 0x1 is nonzero and all 48 tagged views get
        // their text. With flags at 0, as after a finished pass, the whole block is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
                // api target 1

                com.bn.ui.BindingAdapters.localize(this.MinimumCountAlertTitleTextView, "Items with low count");
                // Each call hands a view and its English text to BindingAdapters.localize; the
                // literal given is the only input per view, so changing a label means changing the
                // string here.
                com.bn.ui.BindingAdapters.localize(this.mboundView1, "Sync pending");
                com.bn.ui.BindingAdapters.localize(this.mboundView10, "Nfc");
                com.bn.ui.BindingAdapters.localize(this.mboundView11, "Stock In / Out");
                com.bn.ui.BindingAdapters.localize(this.mboundView12, "Stock In");
                com.bn.ui.BindingAdapters.localize(this.mboundView13, "Stock Out");
                com.bn.ui.BindingAdapters.localize(this.mboundView14, "Stock Move");
                com.bn.ui.BindingAdapters.localize(this.mboundView15, "Items");
                com.bn.ui.BindingAdapters.localize(this.mboundView16, "Add item");
                com.bn.ui.BindingAdapters.localize(this.mboundView17, "Items");
                com.bn.ui.BindingAdapters.localize(this.mboundView18, "Your items are here");
                com.bn.ui.BindingAdapters.localize(this.mboundView19, "Parent items");
                com.bn.ui.BindingAdapters.localize(this.mboundView2, "Loding data failed");
                com.bn.ui.BindingAdapters.localize(this.mboundView20, "Your items are here");
                com.bn.ui.BindingAdapters.localize(this.mboundView21, "Locations");
                com.bn.ui.BindingAdapters.localize(this.mboundView22, "Manage your locations");
                com.bn.ui.BindingAdapters.localize(this.mboundView23, "Categories");
                com.bn.ui.BindingAdapters.localize(this.mboundView24, "Manage your categories");
                com.bn.ui.BindingAdapters.localize(this.mboundView25, "Tags");
                com.bn.ui.BindingAdapters.localize(this.mboundView26, "States");
                com.bn.ui.BindingAdapters.localize(this.mboundView27, "Audits");
                com.bn.ui.BindingAdapters.localize(this.mboundView28, "Add audit");
                com.bn.ui.BindingAdapters.localize(this.mboundView29, "Audits");
                com.bn.ui.BindingAdapters.localize(this.mboundView30, "Add, edit manage");
                com.bn.ui.BindingAdapters.localize(this.mboundView31, "Partners");
                com.bn.ui.BindingAdapters.localize(this.mboundView32, "Customers");
                com.bn.ui.BindingAdapters.localize(this.mboundView33, "Manage customers");
                com.bn.ui.BindingAdapters.localize(this.mboundView34, "Customer orders");
                com.bn.ui.BindingAdapters.localize(this.mboundView35, "View edit orders");
                com.bn.ui.BindingAdapters.localize(this.mboundView36, "Suppliers");
                com.bn.ui.BindingAdapters.localize(this.mboundView37, "Manage suppliers");
                com.bn.ui.BindingAdapters.localize(this.mboundView38, "Supplier orders");
                com.bn.ui.BindingAdapters.localize(this.mboundView39, "Manage orders");
                com.bn.ui.BindingAdapters.localize(this.mboundView4, "Alerts");
                com.bn.ui.BindingAdapters.localize(this.mboundView40, "Tools");
                com.bn.ui.BindingAdapters.localize(this.mboundView41, "Transfer items");
                com.bn.ui.BindingAdapters.localize(this.mboundView42, "Add In/Out entries in batch");
                com.bn.ui.BindingAdapters.localize(this.mboundView43, "Move items");
                com.bn.ui.BindingAdapters.localize(this.mboundView44, "Between location");
                com.bn.ui.BindingAdapters.localize(this.mboundView45, "Excel export");
                com.bn.ui.BindingAdapters.localize(this.mboundView46, "Excel import");
                com.bn.ui.BindingAdapters.localize(this.mboundView47, "Settings");
                com.bn.ui.BindingAdapters.localize(this.mboundView48, "Web app");
                com.bn.ui.BindingAdapters.localize(this.mboundView6, "Expired items");
                com.bn.ui.BindingAdapters.localize(this.mboundView7, "Scannners");
                com.bn.ui.BindingAdapters.localize(this.mboundView8, "Camera");
                com.bn.ui.BindingAdapters.localize(this.mboundView9, "Bluetooth");
                // The retry button is the one non-TextView in this pass, given as the
                // MaterialButton from slot 3.
                com.bn.ui.BindingAdapters.localize(this.retryLoadingButton, "Retry");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): api target 1
    flag mapping end*/
}
