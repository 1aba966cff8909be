/*
 * Connects the item detail fragment's views to a SharedViewModelItemDetail. The constructor
 * locates the views and creates four callback objects, and each rebinding pass in executeBindings
 * reads the view model's detail view model to drive the swipe-refresh spinner. Three bits in
 * mDirtyFlags record what changed: the refreshing LiveData (0x1), the view model (0x2) and the
 * one-time setup (0x4). setViewModel, onFieldChange and invalidateAll set these bits, and
 * executeBindings consumes them. Button clicks and pull-to-refresh come back through
 * _internalCallbackOnClick and _internalCallbackOnRefresh, which route by callback id to the view
 * model after checking it for null.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

/**
 * Implements both callback listener interfaces so the four callback objects can forward events
 * back to this instance along with their numeric id.
 */
public class FragmentItemDetailBindingImpl extends FragmentItemDetailBinding implements com.bn.generated.callback.OnClickListener.Listener, com.bn.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression: R.id.MainScrollView and
        // R.id.ownFieldsLinearLayout land at indexes 6 and 7 of the bindings array, matching the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MainScrollView, 6);
        sViewsWithIds.put(R.id.ownFieldsLinearLayout, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback66;

    /**
     * Starts with every bit set, so the binding counts as having pending bindings from
     * construction; invalidateAll in the constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array: indexes 0 to 5 are views located through their
        // binding tags, and 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding keeps; slot 0 is the refreshing
        // LiveData registered in executeBindings. Index 0 is the root LinearLayout.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are
        // held; setRootTag then links the root view to this binding.
        this.PrintBarcodeStickerTextView.setTag(null);
        this.PrintPdfButton.setTag(null);
        this.PrintSettingsButton.setTag(null);
        this.RootLayout.setTag(null);
        this.SavePdfButton.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.bn.generated.callback.OnClickListener(this, 4);
        // Callback ids: 4 prints the PDF, 2 opens the barcode settings dialog, 3 saves the PDF and
        // 1 is pull-to-refresh. Each id is the sourceId that the _internalCallback methods switch
        // on, so changing one means changing the matching case.
        mCallback67 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.bn.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.bn.generated.callback.OnRefreshListener(this, 1);
        // Requests the first full pass, which applies the labels, the listeners and the spinner
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the setup bit is set. Because the 0x7 mask
                // includes 0x4, the next executeBindings still rereads the view model chain as
                // well as reapplying labels and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setViewModel, LiveData change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id is ignored and reported with false rather than an exception,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.bn.activities.item_detail.ui.SharedViewModelItemDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.activities.item_detail.ui.SharedViewModelItemDetail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass refetches detailViewModel and
            // its refreshing LiveData. It leaves alone the labels and listeners, which are applied
            // only under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it on the spot.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed slot, the refreshing LiveData; any other id
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        // A LiveData change arrives with field id 0. Setting bit 0x1 and returning true has a
        // rebind scheduled, and that rebind reapplies setRefreshing.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change reported while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
        java.lang.Boolean viewModelDetailViewModelSwipeRefreshLayoutIsRefreshingGetValue = null;
        com.bn.activities.item_detail.ui.DetailViewModel viewModelDetailViewModel = null;
        boolean viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing1 = null;

        // Any of the three bits rereads the whole chain. Example: after setViewModel alone,
        // dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero, the chain is read and setRefreshing runs;
        // since 0x2 & 0x4 is zero, the labels and listeners are not reapplied.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.detailViewModel
                    viewModelDetailViewModel = viewModel.getDetailViewModel();
                }


                if (viewModelDetailViewModel != null) {
                    // read viewModel.detailViewModel.swipeRefreshLayout_isRefreshing
                    viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing1 = viewModelDetailViewModel.getSwipeRefreshLayout_isRefreshing();
                }
            // Called even when the LiveData is null, so slot 0 always follows the current chain,
            // and a replaced or missing LiveData takes the place of the earlier registration.
            updateLiveDataRegistration(0, viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing1);


                // A null view model, detail view model, LiveData or value all end as a null
                // Boolean, which safeUnbox turns into false, so the spinner is stopped rather than
                // the pass failing.
                if (viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing1 != null) {
                    // read viewModel.detailViewModel.swipeRefreshLayout_isRefreshing.getValue()
                    viewModelDetailViewModelSwipeRefreshLayoutIsRefreshingGetValue = viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detailViewModel.swipeRefreshLayout_isRefreshing.getValue())
                viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailViewModelSwipeRefreshLayoutIsRefreshingGetValue);
        }
        // Bit 0x4 is set only by invalidateAll, so labels and listeners are applied on the first
        // pass and after a full invalidation, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The English label is handed to BindingAdapters.localize, and the text finally shown
            // depends on that adapter.
            com.bn.ui.BindingAdapters.localize(this.PrintBarcodeStickerTextView, "Print barcode sticker");
            this.PrintPdfButton.setOnClickListener(mCallback69);
            com.bn.ui.BindingAdapters.localize(this.PrintPdfButton, "Print");
            this.PrintSettingsButton.setOnClickListener(mCallback67);
            com.bn.ui.BindingAdapters.localize(this.PrintSettingsButton, "Settings");
            this.SavePdfButton.setOnClickListener(mCallback68);
            com.bn.ui.BindingAdapters.localize(this.SavePdfButton, "Save PDF");
            this.swipeRefreshLayout.setOnRefreshListener(mCallback66);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelDetailViewModelSwipeRefreshLayoutIsRefreshing);
        }
    }
    /**
     * Runs when one of the three buttons is clicked, and sourceId picks the action. mViewModel is
     * read once into a local, so the null checks and the call use the same instance even if
     * setViewModel runs meanwhile. A null view model, a null detail view model or an unknown id
     * makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.detailViewModel
        com.bn.activities.item_detail.ui.DetailViewModel viewModelDetailViewModel = null;
        // viewModel.detailViewModel != null
        boolean viewModelDetailViewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDetailViewModel = viewModel.getDetailViewModel();
                    // viewModel.detailViewModel != null
                    viewModelDetailViewModelJavaLangObjectNull = (viewModelDetailViewModel) != (null);
                    if (viewModelDetailViewModelJavaLangObjectNull) {


                        viewModelDetailViewModel.onPrintBarcodeSettingsDialogClicked();
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDetailViewModel = viewModel.getDetailViewModel();
                    // viewModel.detailViewModel != null
                    viewModelDetailViewModelJavaLangObjectNull = (viewModelDetailViewModel) != (null);
                    if (viewModelDetailViewModelJavaLangObjectNull) {


                        viewModelDetailViewModel.onSavePdfButtonClicked();
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDetailViewModel = viewModel.getDetailViewModel();
                    // viewModel.detailViewModel != null
                    viewModelDetailViewModelJavaLangObjectNull = (viewModelDetailViewModel) != (null);
                    if (viewModelDetailViewModelJavaLangObjectNull) {


                        viewModelDetailViewModel.onPrintPdfButtonClicked();
                    }
                }
                break;
            }
        }
    }
    /**
     * Pull-to-refresh has a single source, id 1, so sourceId is not checked. The reload goes to
     * the shared view model itself rather than to its detail view model, and it is skipped when no
     * view model is set.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reloadAllData();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.detailViewModel.swipeRefreshLayout_isRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
