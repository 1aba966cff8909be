package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

public class ListViewInoutEntryBindingImpl extends ListViewInoutEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MainLayout, 1);
        sViewsWithIds.put(R.id.LeftStrip, 2);
        sViewsWithIds.put(R.id.ItemCheckBox, 3);
        sViewsWithIds.put(R.id.LocationFromTableRow, 4);
        sViewsWithIds.put(R.id.LocationFromTitleTextView, 5);
        sViewsWithIds.put(R.id.LocationFromTextView, 6);
        sViewsWithIds.put(R.id.TableLayout1, 7);
        sViewsWithIds.put(R.id.ItemNameTableRow, 8);
        sViewsWithIds.put(R.id.ItemNameTitleTextView, 9);
        sViewsWithIds.put(R.id.ItemNameTextView, 10);
        sViewsWithIds.put(R.id.LocationToTableRow, 11);
        sViewsWithIds.put(R.id.LocationToTitleTextView, 12);
        sViewsWithIds.put(R.id.LocationToTextView, 13);
        sViewsWithIds.put(R.id.NoteTableRow, 14);
        sViewsWithIds.put(R.id.DescTitleTextView, 15);
        sViewsWithIds.put(R.id.NoteTextView, 16);
        sViewsWithIds.put(R.id.DateTableRow, 17);
        sViewsWithIds.put(R.id.DateTitleTextView, 18);
        sViewsWithIds.put(R.id.DateTextView, 19);
        sViewsWithIds.put(R.id.SupplierOrderTableRow, 20);
        sViewsWithIds.put(R.id.SupplierOrderTitleTextView, 21);
        sViewsWithIds.put(R.id.SupplierOrderTextView, 22);
        sViewsWithIds.put(R.id.CustomerOrderTableRow, 23);
        sViewsWithIds.put(R.id.CustomerOrderTitleTextView, 24);
        sViewsWithIds.put(R.id.CustomerOrderTextView, 25);
        sViewsWithIds.put(R.id.PriceTableRow, 26);
        sViewsWithIds.put(R.id.PriceTitleTextView, 27);
        sViewsWithIds.put(R.id.PriceTextView, 28);
        sViewsWithIds.put(R.id.TaxPriceTableRow, 29);
        sViewsWithIds.put(R.id.TaxPriceTitleTextView, 30);
        sViewsWithIds.put(R.id.TaxPriceTextView, 31);
        sViewsWithIds.put(R.id.CustomField1TableRow, 32);
        sViewsWithIds.put(R.id.CustomField1TitleTextView, 33);
        sViewsWithIds.put(R.id.CustomField1TextView, 34);
        sViewsWithIds.put(R.id.CustomField2TableRow, 35);
        sViewsWithIds.put(R.id.CustomField2TitleTextView, 36);
        sViewsWithIds.put(R.id.CustomField2TextView, 37);
        sViewsWithIds.put(R.id.CustomField3TableRow, 38);
        sViewsWithIds.put(R.id.CustomField3TitleTextView, 39);
        sViewsWithIds.put(R.id.CustomField3TextView, 40);
        sViewsWithIds.put(R.id.CustomField4TableRow, 41);
        sViewsWithIds.put(R.id.CustomField4TitleTextView, 42);
        sViewsWithIds.put(R.id.CustomField4TextView, 43);
        sViewsWithIds.put(R.id.CustomField5TableRow, 44);
        sViewsWithIds.put(R.id.CustomField5TitleTextView, 45);
        sViewsWithIds.put(R.id.CustomField5TextView, 46);
        sViewsWithIds.put(R.id.TransactionDirectionCountRelativeLayout, 47);
        sViewsWithIds.put(R.id.TransactionDirectionImageView, 48);
        sViewsWithIds.put(R.id.CountTextView, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListViewInoutEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ListViewInoutEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[49]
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
            , (android.widget.TableRow) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TableRow) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TableRow) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.TableRow) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
