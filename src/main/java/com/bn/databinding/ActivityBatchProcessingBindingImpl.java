/*
 * Binds the batch processing screen's views and fills their labels with fixed default text. The
 * public constructor collects the views under the root into a 30-slot array. The private
 * constructor passes typed views from that array to the superclass, keeps the untyped label views
 * in local fields, and marks everything dirty. invalidateAll sets the single dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and, when that
 * bit was set, passes each label view and its English string to BindingAdapters.localize.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.ui.BindingAdapters;

import com.bn.R;

public class ActivityBatchProcessingBindingImpl extends ActivityBatchProcessingBinding  {

    /**
     * No included layouts, so mapBindings is given null here and only resolves plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 13 to 29 hold views that have
        // ids but no binding expressions. Slots 0 to 12 are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ScannedBarcodesBatchListView, 13);
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.TableLayout1, 16);
        sViewsWithIds.put(R.id.ScanningFieldRow, 17);
        sViewsWithIds.put(R.id.CustomField1TableRow, 18);
        sViewsWithIds.put(R.id.ModeSpinner, 19);
        sViewsWithIds.put(R.id.LocationTableRow, 20);
        sViewsWithIds.put(R.id.LocationFromTableRow, 21);
        sViewsWithIds.put(R.id.ChooseLocationFromTextView, 22);
        sViewsWithIds.put(R.id.LocationToTableRow, 23);
        sViewsWithIds.put(R.id.NoteTableRow, 24);
        sViewsWithIds.put(R.id.CountTableRow, 25);
        sViewsWithIds.put(R.id.CountEditTextView, 26);
        sViewsWithIds.put(R.id.CountPlusButton, 27);
        sViewsWithIds.put(R.id.CountMinusButton, 28);
        sViewsWithIds.put(R.id.batchProcessingMenuHolder, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings fills the array with views found under root, by tag for slots 0 to 12 and by id
     * through sViewsWithIds for slots 13 to 29, before the private constructor runs.
     */
    public ActivityBatchProcessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array and must exceed the highest slot used, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityBatchProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[26]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (android.widget.TableRow) bindings[25]
            , (android.widget.TableRow) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TableRow) bindings[21]
            , (android.widget.TableRow) bindings[20]
            , (android.widget.TableRow) bindings[23]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TableRow) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TableLayout) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // These views were only located through their tags, so the tags are cleared once the
        // references are held.
        this.ChooseLocationTextView.setTag(null);
        this.ChooseLocationToTextView.setTag(null);
        this.DescriptionTextView.setTag(null);
        this.NoteEditText.setTag(null);
        this.ProcessBatchButton.setTag(null);
        this.ScanningFieldsTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view so later lookups on that view can find it.
        setRootTag(root);
        // Sets the dirty bit so the first binding pass writes every label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing because 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both variableId and the value, and reports every variable as set.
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
            // Copying and clearing under the lock means an invalidateAll that arrives during
            // binding sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field starts with all bits set, and the constructor's invalidateAll sets it to 1, so
        // 1 & 0x1 is nonzero and the labels are written. A later pass with flags at 0 skips all of
        // them.
        if ((dirtyFlags & 0x1L) != 0) {
                // Each view is paired with its default English text, and BindingAdapters.localize
                // decides what the view finally shows.
                BindingAdapters.localize(this.ChooseLocationTextView, "Choose");
                BindingAdapters.localize(this.ChooseLocationToTextView, "Choose");
                BindingAdapters.localize(this.DescriptionTextView, "Mode Add adds item into location. If item does not exists it will be created.");
                BindingAdapters.localize(this.NoteEditText, "Processed in batch mode");
                BindingAdapters.localize(this.ScanningFieldsTextView, "Choose");
                BindingAdapters.localize(this.mboundView1, "Scanned Field");
                BindingAdapters.localize(this.mboundView10, "Count");
                BindingAdapters.localize(this.mboundView3, "Mode");
                BindingAdapters.localize(this.mboundView4, "Location");
                BindingAdapters.localize(this.mboundView6, "Location to");
                BindingAdapters.localize(this.mboundView8, "Note");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
