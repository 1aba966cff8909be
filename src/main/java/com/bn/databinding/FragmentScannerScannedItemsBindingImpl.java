/*
 * Keeps the scanned-items screen's views in step with an ActivityScannerBarcodeViewModel through
 * the data binding library. Setting the view model, or a change in one of five observed LiveData
 * values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, reads only the values whose bits are set along the chain view model →
 * scannedItemsViewModel → dataProvider, moves the LiveData observers to the current objects, and
 * writes the values into the filter bar, list, empty-page view and refresh spinner. The
 * clear-filter button gets a numbered click callback that comes back through
 * _internalCallbackOnClick. mDirtyFlags is shared between threads and is only read or written
 * under synchronized(this).
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

public class FragmentScannerScannedItemsBindingImpl extends FragmentScannerScannedItemsBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * A null IncludedLayouts means no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // NoItemsScreen is located by its id and stored at index 6 of the bindings array; the
        // views at indices 0–5 are matched by tag, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.NoItemsScreen, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Holds callback receivers.
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public FragmentScannerScannedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 slots, indices 0–6, which the private
        // constructor then unpacks; the count must exceed the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScannerScannedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed-field slots (0–4), the same ids used by
        // updateLiveDataRegistration and onFieldChange; the casts pass bindings indices 3, 2, 1,
        // 5, 6, 4 in the superclass constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Once each view is held in a field, the tag used to find it is cleared.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // setRootTag links this binding to the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback112 = new com.bn.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback112 is assigned, because the first executeBindings pass attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every read mask in executeBindings
                // contains 0x40, so this one bit makes the next pass re-read every value and
                // re-attach the listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; because the field starts as all ones, a binding reports
        // pending work even before invalidateAll runs.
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
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller knows nothing was set, and a wrong object type fails at the cast.
        if (1 == variableId) {
            setViewModel((com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so a new view model makes the next pass re-read all
            // five values and move all five observer registrations to the new objects.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged(1) tells listeners on this binding that the view model changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 refreshing, 1 filter
        // row, 2 filter text, 3 empty page, 4 adapter. Unknown slots return false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelScannedItemsViewModelDataProviderFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelScannedItemsViewModelDataProviderFilterValueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScannedItemsViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelScannedItemsViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.scanner.fragmentScannerAuditScannedItems.AdapterScannerAuditScannedItems>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 is tested only by the 0x61
        // masks, so only the spinner is re-read and updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScannedItemsViewModelDataProviderFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScannedItemsViewModelDataProviderFilterRowVisible, int fieldId) {
        // Bit 0x2 reaches the outer 0x66 block (so dataProvider is fetched again) but inside it
        // only the 0x62 filter-row branch and its visibility write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScannedItemsViewModelDataProviderFilterValueText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScannedItemsViewModelDataProviderFilterValueText, int fieldId) {
        // Bit 0x4 selects the 0x64 branch, re-reading the filter text and rewriting
        // FilterByTextView only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScannedItemsViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScannedItemsViewModelEmptyPageVisible, int fieldId) {
        // Bit 0x8 selects the 0x68 masks, which drive both the list and the empty-page view from
        // one value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScannedItemsViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.scanner.fragmentScannerAuditScannedItems.AdapterScannerAuditScannedItems> ViewModelScannedItemsViewModelAdapter, int fieldId) {
        // Bit 0x10 selects the 0x70 masks, re-reading the adapter and setting it on ItemsListView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshingGet = false;
        androidx.lifecycle.MutableLiveData<com.bn.activities.scanner.fragmentScannerAuditScannedItems.AdapterScannerAuditScannedItems> ViewModelScannedItemsViewModelAdapter = null;
        boolean ViewModelScannedItemsViewModelEmptyPageVisibleGet = false;
        boolean ViewModelScannedItemsViewModelDataProviderFilterRowVisibleGet = false;
        com.bn.activities.scanner.fragmentScannerAuditScannedItems.AdapterScannerAuditScannedItems ViewModelScannedItemsViewModelAdapterGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScannedItemsViewModelEmptyPageVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScannedItemsViewModelDataProviderFilterValueText = null;
        java.lang.String ViewModelScannedItemsViewModelDataProviderFilterValueTextGet = null;
        // Copied to a local so a concurrent setViewModel cannot change the object partway through
        // this pass.
        com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel ViewModel = mViewModel;
        com.bn.activities.scanner.ui.ListScannedItemsViewModel ViewModelScannedItemsViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScannedItemsViewModelDataProviderFilterRowVisible = null;
        com.bn.activities.audit.auditDetail.ui.ScannedItemsProvider ViewModelScannedItemsViewModelDataProvider = null;

        // Every local keeps its default (false or null) when a link in the chain is null, so a
        // missing view model hides the filter bar, stops the spinner and clears the adapter.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (ViewModel != null) {
                // read ViewModel.scannedItemsViewModel
                ViewModelScannedItemsViewModel = ViewModel.getScannedItemsViewModel();
            }


            // Mask 0x61 is refreshing (0x1) plus view model (0x20) plus setup (0x40). Example: if
            // only the refreshing LiveData changed, dirtyFlags is 0x1, so this block runs and the
            // 0x66, 0x68 and 0x70 blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModelScannedItemsViewModel != null) {
                        // read ViewModel.scannedItemsViewModel.swipeRefreshLayoutIsRefreshing
                        ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing = ViewModelScannedItemsViewModel.getSwipeRefreshLayout_isRefreshing();
                    }
                    // Moves slot 0's observer to the LiveData read now, or drops it when that is
                    // null, so after a view-model change onFieldChange hears from the new object,
                    // not the old one.
                    updateLiveDataRegistration(0, ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing);


                    if (ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read ViewModel.scannedItemsViewModel.swipeRefreshLayoutIsRefreshing.getValue()
                        ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshing.getValue());
                    }
            }
            // 0x66 is the union of the filter-row (0x62) and filter-text (0x64) masks, so
            // dataProvider is fetched once for both branches.
            if ((dirtyFlags & 0x66L) != 0) {


                    if (ViewModelScannedItemsViewModel != null) {
                        // read ViewModel.scannedItemsViewModel.dataProvider
                        ViewModelScannedItemsViewModelDataProvider = ViewModelScannedItemsViewModel.getDataProvider();
                    }


                    if ((dirtyFlags & 0x62L) != 0) {

                            if (ViewModelScannedItemsViewModelDataProvider != null) {
                                // read ViewModel.scannedItemsViewModel.dataProvider.filterRowVisible
                                ViewModelScannedItemsViewModelDataProviderFilterRowVisible = ViewModelScannedItemsViewModelDataProvider.getFilterRowVisible();
                            }
                            updateLiveDataRegistration(1, ViewModelScannedItemsViewModelDataProviderFilterRowVisible);


                            if (ViewModelScannedItemsViewModelDataProviderFilterRowVisible != null) {
                                // read ViewModel.scannedItemsViewModel.dataProvider.filterRowVisible.getValue()
                                ViewModelScannedItemsViewModelDataProviderFilterRowVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelScannedItemsViewModelDataProviderFilterRowVisible.getValue());
                            }
                    }
                    if ((dirtyFlags & 0x64L) != 0) {

                            if (ViewModelScannedItemsViewModelDataProvider != null) {
                                // read ViewModel.scannedItemsViewModel.dataProvider.filterValueText
                                ViewModelScannedItemsViewModelDataProviderFilterValueText = ViewModelScannedItemsViewModelDataProvider.getFilterValueText();
                            }
                            updateLiveDataRegistration(2, ViewModelScannedItemsViewModelDataProviderFilterValueText);


                            if (ViewModelScannedItemsViewModelDataProviderFilterValueText != null) {
                                // read ViewModel.scannedItemsViewModel.dataProvider.filterValueText.getValue()
                                ViewModelScannedItemsViewModelDataProviderFilterValueTextGet = ViewModelScannedItemsViewModelDataProviderFilterValueText.getValue();
                            }
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (ViewModelScannedItemsViewModel != null) {
                        // read ViewModel.scannedItemsViewModel.emptyPageVisible
                        ViewModelScannedItemsViewModelEmptyPageVisible = ViewModelScannedItemsViewModel.getEmptyPageVisible();
                    }
                    updateLiveDataRegistration(3, ViewModelScannedItemsViewModelEmptyPageVisible);


                    if (ViewModelScannedItemsViewModelEmptyPageVisible != null) {
                        // read ViewModel.scannedItemsViewModel.emptyPageVisible.getValue()
                        ViewModelScannedItemsViewModelEmptyPageVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelScannedItemsViewModelEmptyPageVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (ViewModelScannedItemsViewModel != null) {
                        // read ViewModel.scannedItemsViewModel.adapter
                        ViewModelScannedItemsViewModelAdapter = ViewModelScannedItemsViewModel.getAdapter();
                    }
                    updateLiveDataRegistration(4, ViewModelScannedItemsViewModelAdapter);


                    if (ViewModelScannedItemsViewModelAdapter != null) {
                        // read ViewModel.scannedItemsViewModel.adapter.getValue()
                        ViewModelScannedItemsViewModelAdapterGet = ViewModelScannedItemsViewModelAdapter.getValue();
                    }
            }
        }
        // The listener is attached only on the setup bit; it never needs re-attaching on a
        // view-model change because the click handler reads mViewModel when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback112);
        }
        // Each write uses the same mask as the read that feeds it, so a view is written only when
        // its value was read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, ViewModelScannedItemsViewModelDataProviderFilterValueTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, ViewModelScannedItemsViewModelDataProviderFilterRowVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.ItemsListView.setAdapter(ViewModelScannedItemsViewModelAdapterGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // One flag drives both views: the value goes to hideIfTrue for ItemsListView and to
            // showIfTrue for NoItemsScreen.
            com.bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, ViewModelScannedItemsViewModelEmptyPageVisibleGet);
            com.bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, ViewModelScannedItemsViewModelEmptyPageVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.swipeRefreshLayout.setRefreshing(ViewModelScannedItemsViewModelSwipeRefreshLayoutIsRefreshingGet);
        }
    }
    /**
     * There is one callback (id 1), so sourceId is not checked. The chain is read at click time
     * and each link is null-checked, so a click with no view model, scannedItemsViewModel or
     * dataProvider does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel ViewModel = mViewModel;
        // ViewModel.scannedItemsViewModel.dataProvider != null
        boolean ViewModelScannedItemsViewModelDataProviderJavaLangObjectNull = false;
        // ViewModel.scannedItemsViewModel != null
        boolean ViewModelScannedItemsViewModelJavaLangObjectNull = false;
        // ViewModel.scannedItemsViewModel
        com.bn.activities.scanner.ui.ListScannedItemsViewModel ViewModelScannedItemsViewModel = null;
        // ViewModel.scannedItemsViewModel.dataProvider
        com.bn.activities.audit.auditDetail.ui.ScannedItemsProvider ViewModelScannedItemsViewModelDataProvider = null;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModelScannedItemsViewModel = ViewModel.getScannedItemsViewModel();
            ViewModelScannedItemsViewModelJavaLangObjectNull = (ViewModelScannedItemsViewModel) != (null);
            if (ViewModelScannedItemsViewModelJavaLangObjectNull) {


                ViewModelScannedItemsViewModelDataProvider = ViewModelScannedItemsViewModel.getDataProvider();
                ViewModelScannedItemsViewModelDataProviderJavaLangObjectNull = (ViewModelScannedItemsViewModelDataProvider) != (null);
                if (ViewModelScannedItemsViewModelDataProviderJavaLangObjectNull) {




                    ViewModelScannedItemsViewModelDataProvider.onClearFiltersClicked();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.scannedItemsViewModel.swipeRefreshLayoutIsRefreshing
        flag 1 (0x2L): ViewModel.scannedItemsViewModel.dataProvider.filterRowVisible
        flag 2 (0x4L): ViewModel.scannedItemsViewModel.dataProvider.filterValueText
        flag 3 (0x8L): ViewModel.scannedItemsViewModel.emptyPageVisible
        flag 4 (0x10L): ViewModel.scannedItemsViewModel.adapter
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
