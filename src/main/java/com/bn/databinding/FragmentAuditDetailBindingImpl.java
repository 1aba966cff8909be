/*
 * Wires the audit detail screen. On the first rebind, executeBindings sets localized labels on the
 * text views and attaches seven click listeners, each created with its own source id. Clicks come
 * back through _internalCallbackOnClick, where each case reads mViewModel at click time and calls
 * one model action only when the model is non-null, so a model set after binding is still used.
 * The view model is the only variable. Setting it raises bit 0x1, but executeBindings acts only on
 * bit 0x2, which only invalidateAll sets.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

public class FragmentAuditDetailBindingImpl extends FragmentAuditDetailBinding implements com.bn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ownFieldsLayout is the single view found by id and goes to slot 17; slots 0 to 16 hold
        // the root and the views that carry bound attributes.
        sViewsWithIds.put(R.id.ownFieldsLayout, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * The callback fields are created once in the constructor and reused across rebinds. The
     * number in each name is not its source id: mCallback84 carries 1, and so on up to
     * mCallback90, which carries 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public FragmentAuditDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eighteen slots: the root at 0, the cards and labels at 1 to 16, and
        // ownFieldsLayout at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAuditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is 0 because no LiveData or observable is registered, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            );
        // initialize variables
        this.AddItemFromAuditTemplateCard.setTag(null);
        // The three views handed to the superclass have their tags cleared here as well, just like
        // the private ones below.
        this.CreateAuditTemplateCard.setTag(null);
        this.RootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.cardview.widget.CardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.bn.generated.callback.OnClickListener(this, 6);
        mCallback87 = new com.bn.generated.callback.OnClickListener(this, 4);
        mCallback88 = new com.bn.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.bn.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.bn.generated.callback.OnClickListener(this, 7);
        // invalidateAll sets bit 0x2, the only bit executeBindings tests, so the labels and
        // listeners are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed, so a pending 0x1 from setViewModel is
                // dropped; the bound values do not depend on it.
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
        if (1 == variableId) {
            setViewModel((com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, so a new model changes no view. Clicks
            // still use the new model because they read mViewModel afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail viewModel = mViewModel;

        // For example, right after construction mDirtyFlags is 0x2, 0x2 & 0x2 is non-zero, and
        // every label and listener is set. After a later setViewModel alone the flags are 0x1, and
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.AddItemFromAuditTemplateCard.setOnClickListener(mCallback88);
            this.CreateAuditTemplateCard.setOnClickListener(mCallback87);
            // The labels are literal strings rather than model values, which is why this block
            // depends only on the invalidation bit.
            com.bn.ui.BindingAdapters.localize(this.mboundView1, "Details");
            com.bn.ui.BindingAdapters.localize(this.mboundView10, "Create template from this list");
            com.bn.ui.BindingAdapters.localize(this.mboundView12, "Add items from template");
            this.mboundView13.setOnClickListener(mCallback89);
            com.bn.ui.BindingAdapters.localize(this.mboundView14, "Excel export");
            this.mboundView15.setOnClickListener(mCallback90);
            com.bn.ui.BindingAdapters.localize(this.mboundView16, "Excel import");
            com.bn.ui.BindingAdapters.localize(this.mboundView2, "Actions");
            this.mboundView3.setOnClickListener(mCallback84);
            com.bn.ui.BindingAdapters.localize(this.mboundView4, "QR/BAR CODE SCANNER");
            this.mboundView5.setOnClickListener(mCallback85);
            com.bn.ui.BindingAdapters.localize(this.mboundView6, "BLUETOOTH SCANNER");
            this.mboundView7.setOnClickListener(mCallback86);
            com.bn.ui.BindingAdapters.localize(this.mboundView8, "NFC SCANNER");
        }
    }
    /**
     * sourceId is the number each listener was given in the constructor. Ids 1 to 3 come from
     * cards 3, 5 and 7 and call openCameraScanner, openEditTextScanner and openNfcScanner. Id 4
     * comes from CreateAuditTemplateCard and id 5 from AddItemFromAuditTemplateCard. Ids 6 and 7
     * come from cards 13 and 15 and call excelExport and excelImport. Any other id does nothing,
     * and callbackArg_0 is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail viewModel = mViewModel;



                // The flag is true when a model is present, despite its name.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before any model is set, or after the model is cleared to
                // null, is ignored without any feedback.
                if (viewModelJavaLangObjectNull) {




                    viewModel.openCameraScanner();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openEditTextScanner();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openNfcScanner();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.createAuditTemplate();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showChooseAuditTemplatesDialogAndAddItems();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.excelExport();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.excelImport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
