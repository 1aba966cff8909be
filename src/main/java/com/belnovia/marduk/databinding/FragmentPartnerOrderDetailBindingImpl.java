/*
 * Connects the partner order detail layout to a PartnerOrderDetailViewSharedModel and its
 * DetailsViewModel. The constructor pulls the inflated views into twelve slots, passes them to the
 * superclass, makes two click callbacks, and marks everything dirty. Replacing the view model, or
 * a change in the closeButtonVisible LiveData, sets bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, sets the button texts and click listeners once, and uses the
 * single visibility flag to drive both buttons. Clicks come back through _internalCallbackOnClick,
 * which calls closePartnerOrder or openPartnerOrder by source id.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bn.ui.BindingAdapters;

import com.belnovia.marduk.R;

public class FragmentPartnerOrderDetailBindingImpl extends FragmentPartnerOrderDetailBinding implements com.belnovia.marduk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id get slots 3 to 11. Slots 0 to 2 (root layout, Close button and
        // Open button) are the bound views, so every index stays below the 12 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.MainScrollView, 4);
        sViewsWithIds.put(R.id.TableLayout1, 5);
        sViewsWithIds.put(R.id.CustomField1TableRow, 6);
        sViewsWithIds.put(R.id.CustomField1TitleTextView, 7);
        sViewsWithIds.put(R.id.CustomField1TextView, 8);
        sViewsWithIds.put(R.id.CustomField1TitleTextView22, 9);
        sViewsWithIds.put(R.id.CustomField1TextView22, 10);
        sViewsWithIds.put(R.id.ImagesLayout, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentPartnerOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field: the closeButtonVisible LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TableLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.CloseButton.setTag(null);
        this.OpenButton.setTag(null);
        this.RootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies within the 0x7 mask, so a full invalidate both attaches the
                // listeners and computes the visibility.
                mDirtyFlags = 0x4L;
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
            setViewModel((bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads closeButtonVisible from the new model but leaves out 0x4, so texts
            // and listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field; any other id returns false, which means no
                // rebind.
                return onChangeViewModelDetailsViewModelCloseButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailsViewModelCloseButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelCloseButtonVisible, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags while holding the lock lets a change that arrives
        // mid-pass set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelDetailsViewModelCloseButtonVisibleGetValue = null;
        boolean SafeUnboxViewModelDetailsViewModelCloseButtonVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelCloseButtonVisible = null;
        bn.activities.partner_order_detail.ui.DetailsViewModel ViewModelDetailsViewModel = null;
        bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the details model null. The LiveData registration is
                // then dropped and the visibility flag stays false.
                if (viewModel != null) {
                    // read viewModel.detailsViewModel
                    ViewModelDetailsViewModel = viewModel.getDetailsViewModel();
                }


                // The mask is the same as the outer one, so once control reaches here this test
                // always succeeds.
                if ((dirtyFlags & 0x7L) != 0) {

                        if (ViewModelDetailsViewModel != null) {
                            // read viewModel.detailsViewModel.closeButtonVisible
                            ViewModelDetailsViewModelCloseButtonVisible = ViewModelDetailsViewModel.getCloseButtonVisible();
                        }
                        // Moves observer slot 0 to the current closeButtonVisible LiveData, or
                        // clears it when null, so LiveData from a replaced model no longer
                        // triggers rebinds.
                        updateLiveDataRegistration(0, ViewModelDetailsViewModelCloseButtonVisible);


                        if (ViewModelDetailsViewModelCloseButtonVisible != null) {
                            // read viewModel.detailsViewModel.closeButtonVisible.getValue()
                            ViewModelDetailsViewModelCloseButtonVisibleGetValue = ViewModelDetailsViewModelCloseButtonVisible.getValue();
                        }


                        // a missing value counts as false
                        SafeUnboxViewModelDetailsViewModelCloseButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDetailsViewModelCloseButtonVisibleGetValue);
                }
        }
        // This runs only on a full invalidate, such as the constructor's first pass, so texts and
        // listeners are attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.localize(this.CloseButton, "Close");
            this.CloseButton.setOnClickListener(mCallback33);
            BindingAdapters.localize(this.OpenButton, "Open");
            this.OpenButton.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters get the same unboxed value, so one LiveData controls both buttons. A
            // null LiveData or null value arrives here as false.
            BindingAdapters.showIfTrue(this.CloseButton, SafeUnboxViewModelDetailsViewModelCloseButtonVisibleGetValue);
            BindingAdapters.hideIfTrue(this.OpenButton, SafeUnboxViewModelDetailsViewModelCloseButtonVisibleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel.detailsViewModel
        bn.activities.partner_order_detail.ui.DetailsViewModel ViewModelDetailsViewModel = null;
        // viewModel.detailsViewModel != null
        boolean ViewModelDetailsViewModelJavaLangObjectNull = false;




        // Id 1 is the Close button and calls closePartnerOrder, while id 2 is the Open button and
        // calls openPartnerOrder. Both do nothing while the view model or its details model is
        // null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // viewModel.detailsViewModel
                    ViewModelDetailsViewModel = viewModel.getDetailsViewModel();
                    // viewModel.detailsViewModel != null
                    ViewModelDetailsViewModelJavaLangObjectNull = (ViewModelDetailsViewModel) != (null);
                    if (ViewModelDetailsViewModelJavaLangObjectNull) {




                        ViewModelDetailsViewModel.closePartnerOrder();
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // viewModel.detailsViewModel
                    ViewModelDetailsViewModel = viewModel.getDetailsViewModel();
                    // viewModel.detailsViewModel != null
                    ViewModelDetailsViewModelJavaLangObjectNull = (ViewModelDetailsViewModel) != (null);
                    if (ViewModelDetailsViewModelJavaLangObjectNull) {




                        ViewModelDetailsViewModel.openPartnerOrder();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsViewModel.closeButtonVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
