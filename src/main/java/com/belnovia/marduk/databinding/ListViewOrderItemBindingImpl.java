/*
 * Implements the order row binding. A static table gives each view with an id a slot from 1 to 60.
 * The public constructor has the library walk the inflated tree into a 61-slot array, where slot 0
 * is the root LinearLayout. The private constructor hands the slots to the abstract parent in the
 * parent's parameter order, tags the root with this binding and marks everything dirty. The
 * binding handles no variables and observes no fields, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears mDirtyFlags without touching any view.
 * Every method that reads or writes mDirtyFlags does so under this object's lock.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

public class ListViewOrderItemBindingImpl extends ListViewOrderItemBinding {

    /**
     * Null because no slots come from included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. It is filled once when the class loads, is
     * not changed after the static block, and is shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root. For example, R.id.MainLayout lands in
        // bindings[1], which the private constructor passes as the 30th view argument, the
        // parent's MainLayout parameter.
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.LeftStrip, 2);
        sViewsWithIds.put(R.id.MainRelativeLayout, 3);
        sViewsWithIds.put(R.id.ItemDetailLinearLayout, 4);
        sViewsWithIds.put(R.id.BasicInfoTableLayout, 5);
        sViewsWithIds.put(R.id.ImageTableLayout, 6);
        sViewsWithIds.put(R.id.ImageView, 7);
        sViewsWithIds.put(R.id.ImageProgressBar, 8);
        sViewsWithIds.put(R.id.MoreInfoTableLayout, 9);
        sViewsWithIds.put(R.id.CustomField1TableRow, 10);
        sViewsWithIds.put(R.id.CustomField1TitleTextView, 11);
        sViewsWithIds.put(R.id.CustomField1TextView, 12);
        sViewsWithIds.put(R.id.CustomField2TableRow, 13);
        sViewsWithIds.put(R.id.CustomField2TitleTextView, 14);
        sViewsWithIds.put(R.id.CustomField2TextView, 15);
        sViewsWithIds.put(R.id.CustomField3TableRow, 16);
        sViewsWithIds.put(R.id.CustomField3TitleTextView, 17);
        sViewsWithIds.put(R.id.CustomField3TextView, 18);
        sViewsWithIds.put(R.id.CustomField4TableRow, 19);
        sViewsWithIds.put(R.id.CustomField4TitleTextView, 20);
        sViewsWithIds.put(R.id.CustomField4TextView, 21);
        sViewsWithIds.put(R.id.CustomField5TableRow, 22);
        sViewsWithIds.put(R.id.CustomField5TitleTextView, 23);
        sViewsWithIds.put(R.id.CustomField5TextView, 24);
        sViewsWithIds.put(R.id.LocationsTableRow, 25);
        sViewsWithIds.put(R.id.LocationTitleTextView, 26);
        sViewsWithIds.put(R.id.LocationTextView, 27);
        sViewsWithIds.put(R.id.OrderLocationTableRow, 28);
        sViewsWithIds.put(R.id.OrderLocationTitleTextView, 29);
        sViewsWithIds.put(R.id.OrderLocationTextView, 30);
        sViewsWithIds.put(R.id.OrderLocationFromTableRow, 31);
        sViewsWithIds.put(R.id.OrderLocationFromTitleTextView, 32);
        sViewsWithIds.put(R.id.OrderLocationFromTextView, 33);
        sViewsWithIds.put(R.id.OrderLocationToTableRow, 34);
        sViewsWithIds.put(R.id.OrderLocationToTitleTextView, 35);
        sViewsWithIds.put(R.id.OrderLocationToTextView, 36);
        sViewsWithIds.put(R.id.RequestedCountTableRow, 37);
        sViewsWithIds.put(R.id.RequestedCountTitleTextView, 38);
        sViewsWithIds.put(R.id.RequestedCountTextView, 39);
        sViewsWithIds.put(R.id.RequestedStatusTableRow, 40);
        sViewsWithIds.put(R.id.RequestedStatusTitleTextView, 41);
        sViewsWithIds.put(R.id.RequestProgressBar, 42);
        sViewsWithIds.put(R.id.RequestedPercentageTextView, 43);
        sViewsWithIds.put(R.id.CategoriesTableRow, 44);
        sViewsWithIds.put(R.id.CategoriesTitleTextView, 45);
        sViewsWithIds.put(R.id.CategoriesTextView, 46);
        sViewsWithIds.put(R.id.TagsTableRow, 47);
        sViewsWithIds.put(R.id.TagsTitleTextView, 48);
        sViewsWithIds.put(R.id.TagsTextView, 49);
        sViewsWithIds.put(R.id.StatesTableRow, 50);
        sViewsWithIds.put(R.id.StatesTitleTextView, 51);
        sViewsWithIds.put(R.id.StatesRectangleColorsLinearLayout, 52);
        sViewsWithIds.put(R.id.StateRectangleView1, 53);
        sViewsWithIds.put(R.id.StateRectangleView2, 54);
        sViewsWithIds.put(R.id.StateRectangleView3, 55);
        sViewsWithIds.put(R.id.StateRectangleView4, 56);
        sViewsWithIds.put(R.id.StateRectangleView5, 57);
        sViewsWithIds.put(R.id.StatesTextView, 58);
        sViewsWithIds.put(R.id.FoldingImagesLinearLayout, 59);
        // 60 is the highest slot, which together with slot 0 gives the 61 entries requested from
        // mapBindings below.
        sViewsWithIds.put(R.id.CountTextView, 60);
    }
    /**
     * The slot-0 view, kept separately because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListViewOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 must equal the highest slot plus one. mapBindings returns an Object array in which
        // each slot holds the view found for that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ListViewOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the parent's next parameter, so the order follows the
        // parent's parameter list rather than slot numbers. For example, the first view argument
        // is bindings[5], the slot given to R.id.BasicInfoTableLayout. The 0 means no observable
        // fields are tracked, which matches onFieldChange below.
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[5]
            , (android.widget.TableRow) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TableRow) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TableRow) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.TableRow) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TableRow) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TableRow) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.TableRow) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TableRow) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[57]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TableRow) bindings[50]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TableRow) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the slot-0 view. setRootTag on the next line then stores this binding
        // on root.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so the library can find the binding from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and asks for a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in a bit, which replaces any earlier value with a single
                // dirty bit.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the base class schedules executeBindings without
        // this object's lock held.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example right after construction when
     * mDirtyFlags is 1. It returns false once executeBindings has set it to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled here: any id and value are accepted, nothing is stored, and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observed field exists and no change here ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is set here, so the views keep whatever values other
            // code set on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
