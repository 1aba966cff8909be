/*
 * Concrete binding for list_view_audit_template. Its public constructor has the base class scan
 * the inflated tree once and collect 52 views into an array, then hands them to the parent
 * constructor in the parent's parameter order. Slot 0 is the root CardView, and slots 1 to 51 come
 * from the id table built in the static block. This class holds no variables and observes no
 * fields, so its dirty flag only records whether a rebind is pending, and executeBindings resets
 * that flag without changing any view.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class ListViewAuditTemplateBindingImpl extends ListViewAuditTemplateBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond the ids in the table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots must stay unique and below the 52
     * passed to mapBindings; otherwise two views share a slot or an index falls out of range.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left out because the root takes it, so numbering starts at 1 with MainLayout.
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.LeftStrip, 2);
        sViewsWithIds.put(R.id.MainRelativeLayout, 3);
        sViewsWithIds.put(R.id.BasicInfoTableLayout, 4);
        sViewsWithIds.put(R.id.ItemCheckBox, 5);
        sViewsWithIds.put(R.id.OwnField1TextView, 6);
        sViewsWithIds.put(R.id.MoreInfoTableLayout, 7);
        sViewsWithIds.put(R.id.OwnField2TableRow, 8);
        sViewsWithIds.put(R.id.OwnField2TitleTextView, 9);
        sViewsWithIds.put(R.id.OwnField2TextView, 10);
        sViewsWithIds.put(R.id.OwnField3TableRow, 11);
        sViewsWithIds.put(R.id.OwnField3TitleTextView, 12);
        sViewsWithIds.put(R.id.OwnField3TextView, 13);
        sViewsWithIds.put(R.id.OwnField4TableRow, 14);
        sViewsWithIds.put(R.id.OwnField4TitleTextView, 15);
        sViewsWithIds.put(R.id.OwnField4TextView, 16);
        sViewsWithIds.put(R.id.OwnField5TableRow, 17);
        sViewsWithIds.put(R.id.OwnField5TitleTextView, 18);
        sViewsWithIds.put(R.id.OwnField5TextView, 19);
        sViewsWithIds.put(R.id.OwnField6TableRow, 20);
        sViewsWithIds.put(R.id.OwnField6TitleTextView, 21);
        sViewsWithIds.put(R.id.OwnField6TextView, 22);
        sViewsWithIds.put(R.id.OwnField7TableRow, 23);
        sViewsWithIds.put(R.id.OwnField7TitleTextView, 24);
        sViewsWithIds.put(R.id.OwnField7TextView, 25);
        sViewsWithIds.put(R.id.OwnField8TableRow, 26);
        sViewsWithIds.put(R.id.OwnField8TitleTextView, 27);
        sViewsWithIds.put(R.id.OwnField8TextView, 28);
        sViewsWithIds.put(R.id.OwnField9TableRow, 29);
        sViewsWithIds.put(R.id.OwnField9TitleTextView, 30);
        sViewsWithIds.put(R.id.OwnField9TextView, 31);
        sViewsWithIds.put(R.id.OwnField10TableRow, 32);
        sViewsWithIds.put(R.id.OwnField10TitleTextView, 33);
        sViewsWithIds.put(R.id.OwnField10TextView, 34);
        sViewsWithIds.put(R.id.OwnField11TableRow, 35);
        sViewsWithIds.put(R.id.OwnField11TitleTextView, 36);
        sViewsWithIds.put(R.id.OwnField11TextView, 37);
        sViewsWithIds.put(R.id.OwnField12TableRow, 38);
        sViewsWithIds.put(R.id.OwnField12TitleTextView, 39);
        sViewsWithIds.put(R.id.OwnField12TextView, 40);
        sViewsWithIds.put(R.id.OwnField13TableRow, 41);
        sViewsWithIds.put(R.id.OwnField13TitleTextView, 42);
        sViewsWithIds.put(R.id.OwnField13TextView, 43);
        sViewsWithIds.put(R.id.OwnField14TableRow, 44);
        sViewsWithIds.put(R.id.OwnField14TitleTextView, 45);
        sViewsWithIds.put(R.id.OwnField14TextView, 46);
        sViewsWithIds.put(R.id.OwnField15TableRow, 47);
        sViewsWithIds.put(R.id.OwnField15TitleTextView, 48);
        sViewsWithIds.put(R.id.OwnField15TextView, 49);
        // The two views that follow the field tables take the last slots, 50 and 51.
        sViewsWithIds.put(R.id.FoldingImagesLinearLayout, 50);
        sViewsWithIds.put(R.id.CountTextView, 51);
    }
    /**
     * The root CardView is kept privately because the parent declares no field for it; callers
     * reach it through getRoot().
     */
    @NonNull
    private final CardView mboundView0;

    /**
     * 52 is the root plus the 51 mapped ids.
     */
    public ListViewAuditTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order. For OwnField2 the slots are
     * row 8, title 9 and value 10, but the parent expects row, value, title, so bindings[8], [10]
     * and [9] are passed. A view whose class does not match its cast throws ClassCastException
     * here.
     */
    private ListViewAuditTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.CheckBox) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.TableRow) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TableRow) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TableRow) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TableRow) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TableRow) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TableRow) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TableRow) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TableRow) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TableRow) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TableRow) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        // The layout's root must be a CardView, or this cast throws.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears whatever tag the layout gave the root. setRootTag then stores this binding on the
        // root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag set, so hasPendingBindings reports true from construction until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with bit 0, the only bit this class uses. The lock keeps this write
        // from interleaving with executeBindings clearing the flags on another thread, and
        // requestRebind then asks the base class to schedule a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flags; there are no child
        // bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the value is dropped and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the 0 local field count passed to the parent, so no field
        // change ever starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is updated, so the visible effect of a rebind is that
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
