/*
 * Binds a PartnerOrderDetailViewSharedModel to the partner order detail screen through its details
 * view model. Two Boolean LiveData values are handed to BindingAdapters.showIfTrue for the Open
 * and Close buttons, and clicks on those buttons call openPartnerOrder or closePartnerOrder.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * consumes the bits and updates only the affected buttons. The bits are 0x1 for open visibility,
 * 0x2 for close visibility, 0x4 for the view model and 0x8 for a full refresh, which also sets the
 * click listeners and passes "Open" and "Close" to BindingAdapters.localize.
 */
package com.bn.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.BR;
import com.bn.R;

public class FragmentPartnerOrderDetailBindingImpl extends FragmentPartnerOrderDetailBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * Views without binding expressions are found by id: the swipe layout, scroll view, fields
     * layout and images layout land at indexes 3 to 6 of the mapBindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.MainScrollView, 4);
        sViewsWithIds.put(R.id.ownFieldsLinearLayout, 5);
        sViewsWithIds.put(R.id.ImagesLayout, 6);
    }
    /**
     * Click listener for OpenButton, built with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Click listener for CloseButton, built with source id 1; it is these ids, not the field
     * names, that select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPartnerOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 CloseButton, 2 OpenButton, and 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    private FragmentPartnerOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers open-visibility slot 0 and close-visibility slot 1 as
        // used with updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Tags are cleared only on the two buttons and the root, the views at indexes 0 to 2.
        this.CloseButton.setTag(null);
        this.OpenButton.setTag(null);
        this.RootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.bn.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x8 and schedules the first bind, which attaches the listeners, passes
        // the labels to localize and reads both visibility values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 matches the 0x8, 0xd and 0xe masks, so everything in executeBindings is redone.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and an object of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both 0xd and 0xe, so both visibility values are re-read and re-observed,
            // but the listeners and labels (0x8 only) are not redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is open visibility and slot 1 is close visibility; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsViewModelOpenButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsViewModelCloseButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailsViewModelOpenButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelOpenButtonVisible, int fieldId) {
        // Only BR._all marks bit 0x1; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsViewModelCloseButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelCloseButtonVisible, int fieldId) {
        // Same rule for close visibility, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives during the view
            // updates sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModel = null;
        java.lang.Boolean viewModelDetailsViewModelOpenButtonVisibleGetValue = null;
        java.lang.Boolean viewModelDetailsViewModelCloseButtonVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelOpenButtonVisible = null;
        com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsViewModelCloseButtonVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelCloseButtonVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsViewModelOpenButtonVisibleGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // With no view model, both LiveData references stay null, their observation is dropped
            // and both buttons receive false.
            if (viewModel != null) {
                // read ViewModel.detailsViewModel
                viewModelDetailsViewModel = viewModel.getDetailsViewModel();
            }


            // Open path: 0xd is 0x1 | 0x4 | 0x8. For example, a close-visibility change alone
            // gives flags 0x2, and 0x2 & 0xd = 0, so OpenButton is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelDetailsViewModel != null) {
                        // read ViewModel.detailsViewModel.openButtonVisible
                        viewModelDetailsViewModelOpenButtonVisible = viewModelDetailsViewModel.getOpenButtonVisible();
                    }
                    // Moves observer slot 0 to the current LiveData, so the LiveData of a replaced
                    // details view model is picked up here.
                    updateLiveDataRegistration(0, viewModelDetailsViewModelOpenButtonVisible);


                    if (viewModelDetailsViewModelOpenButtonVisible != null) {
                        // read ViewModel.detailsViewModel.openButtonVisible.getValue()
                        viewModelDetailsViewModelOpenButtonVisibleGetValue = viewModelDetailsViewModelOpenButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.detailsViewModel.openButtonVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsViewModelOpenButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelOpenButtonVisibleGetValue);
            }
            // Close path: 0xe is 0x2 | 0x4 | 0x8; a null LiveData or null value unboxes to false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelDetailsViewModel != null) {
                        // read ViewModel.detailsViewModel.closeButtonVisible
                        viewModelDetailsViewModelCloseButtonVisible = viewModelDetailsViewModel.getCloseButtonVisible();
                    }
                    updateLiveDataRegistration(1, viewModelDetailsViewModelCloseButtonVisible);


                    if (viewModelDetailsViewModelCloseButtonVisible != null) {
                        // read ViewModel.detailsViewModel.closeButtonVisible.getValue()
                        viewModelDetailsViewModelCloseButtonVisibleGetValue = viewModelDetailsViewModelCloseButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.detailsViewModel.closeButtonVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsViewModelCloseButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelCloseButtonVisibleGetValue);
            }
        }
        // The listeners and labels depend on no input, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.CloseButton.setOnClickListener(mCallback103);
            com.bn.ui.BindingAdapters.localize(this.CloseButton, "Close");
            this.OpenButton.setOnClickListener(mCallback104);
            com.bn.ui.BindingAdapters.localize(this.OpenButton, "Open");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The flag arrives already unboxed, so showIfTrue receives a primitive even when the
            // LiveData holds null.
            com.bn.ui.BindingAdapters.showIfTrue(this.CloseButton, androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsViewModelCloseButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.OpenButton, androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsViewModelOpenButtonVisibleGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from how each listener was built: 2 from mCallback104 on OpenButton and 1
        // from mCallback103 on CloseButton; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel.detailsViewModel
                com.bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModel = null;
                // viewModel.detailsViewModel != null
                boolean viewModelDetailsViewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;


                // The click is ignored when the view model, or its details view model, is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDetailsViewModel = viewModel.getDetailsViewModel();

                    viewModelDetailsViewModelJavaLangObjectNull = (viewModelDetailsViewModel) != (null);
                    if (viewModelDetailsViewModelJavaLangObjectNull) {




                        viewModelDetailsViewModel.openPartnerOrder();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModel.detailsViewModel != null
                boolean viewModelDetailsViewModelJavaLangObjectNull = false;
                // viewModel.detailsViewModel
                com.bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModel = null;


                // Mirrors the Open branch, but calls closePartnerOrder.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDetailsViewModel = viewModel.getDetailsViewModel();

                    viewModelDetailsViewModelJavaLangObjectNull = (viewModelDetailsViewModel) != (null);
                    if (viewModelDetailsViewModelJavaLangObjectNull) {




                        viewModelDetailsViewModel.closePartnerOrder();
                    }
                }
                break;
            }
        }
    }
}
