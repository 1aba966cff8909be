package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnovia.marduk.R;

/**
 * Binding for the partner order list row: holds the views of this layout by id and binds no
 * expressions.
 */
public class ListViewPartnerOrderBindingImpl extends ListViewPartnerOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.LeftStrip, 2);
        sViewsWithIds.put(R.id.MainRelativeLayout, 3);
        sViewsWithIds.put(R.id.BasicInfoTableLayout, 4);
        sViewsWithIds.put(R.id.ItemCheckBox, 5);
        sViewsWithIds.put(R.id.CustomField1TextView, 6);
        sViewsWithIds.put(R.id.MoreInfoTableLayout, 7);
        sViewsWithIds.put(R.id.CustomField2TableRow, 8);
        sViewsWithIds.put(R.id.CustomField2TitleTextView, 9);
        sViewsWithIds.put(R.id.CustomField2TextView, 10);
        sViewsWithIds.put(R.id.CustomField3TableRow, 11);
        sViewsWithIds.put(R.id.CustomField3TitleTextView, 12);
        sViewsWithIds.put(R.id.CustomField3TextView, 13);
        sViewsWithIds.put(R.id.CustomField4TableRow, 14);
        sViewsWithIds.put(R.id.CustomField4TitleTextView, 15);
        sViewsWithIds.put(R.id.CustomField4TextView, 16);
        sViewsWithIds.put(R.id.CustomField5TableRow, 17);
        sViewsWithIds.put(R.id.CustomField5TitleTextView, 18);
        sViewsWithIds.put(R.id.CustomField5TextView, 19);
        sViewsWithIds.put(R.id.CustomField6TableRow, 20);
        sViewsWithIds.put(R.id.CustomField6TitleTextView, 21);
        sViewsWithIds.put(R.id.CustomField6TextView, 22);
        sViewsWithIds.put(R.id.CustomField7TableRow, 23);
        sViewsWithIds.put(R.id.CustomField7TitleTextView, 24);
        sViewsWithIds.put(R.id.CustomField7TextView, 25);
        sViewsWithIds.put(R.id.CustomField8TableRow, 26);
        sViewsWithIds.put(R.id.CustomField8TitleTextView, 27);
        sViewsWithIds.put(R.id.CustomField8TextView, 28);
        sViewsWithIds.put(R.id.CustomField9TableRow, 29);
        sViewsWithIds.put(R.id.CustomField9TitleTextView, 30);
        sViewsWithIds.put(R.id.CustomField9TextView, 31);
        sViewsWithIds.put(R.id.CustomField10TableRow, 32);
        sViewsWithIds.put(R.id.CustomField10TitleTextView, 33);
        sViewsWithIds.put(R.id.CustomField10TextView, 34);
        sViewsWithIds.put(R.id.PartnerTitleTextView, 35);
        sViewsWithIds.put(R.id.PartnerNameTextView, 36);
        sViewsWithIds.put(R.id.OrderPriceTitleTextView, 37);
        sViewsWithIds.put(R.id.OrderPrice, 38);
        sViewsWithIds.put(R.id.InOutPriceTitleTextView, 39);
        sViewsWithIds.put(R.id.InOutPrice, 40);
        sViewsWithIds.put(R.id.CreatedTitleTextView, 41);
        sViewsWithIds.put(R.id.CreatedTextView, 42);
        sViewsWithIds.put(R.id.ExtraItemsTableRow, 43);
        sViewsWithIds.put(R.id.ExtraItemsTitleTextView, 44);
        sViewsWithIds.put(R.id.ExtraItemsTextView, 45);
        sViewsWithIds.put(R.id.MissingItemsTableRow, 46);
        sViewsWithIds.put(R.id.MissingItemsTitleTextView, 47);
        sViewsWithIds.put(R.id.MissingItemsTextView, 48);
        sViewsWithIds.put(R.id.ClosedTableRow, 49);
        sViewsWithIds.put(R.id.ClosedTitleTextView, 50);
        sViewsWithIds.put(R.id.ClosedTextView, 51);
        sViewsWithIds.put(R.id.ProgressBarInfoLinearLayout, 52);
        sViewsWithIds.put(R.id.RequestStatusTextView, 53);
        sViewsWithIds.put(R.id.ProgressBar, 54);
        sViewsWithIds.put(R.id.PercentageTextView, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListViewPartnerOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the 55 slots listed above plus the root in slot 0; it must grow whenever an id is
        // added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ListViewPartnerOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the base constructor, not slot order, so slot 4
        // comes first; a cast to the wrong widget type throws ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[4]
            , (android.widget.TableRow) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TableRow) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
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
            , (android.widget.TableRow) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.CheckBox) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TableRow) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[53]
            );
        // The root has no entry in sViewsWithIds and always lands in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once its slot is taken, leaving the tag free for setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers all state because the layout declares no variables or
                // observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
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
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
