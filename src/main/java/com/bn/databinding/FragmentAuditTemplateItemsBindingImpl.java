/*
 * Keeps the audit template items screen in step with the view model's nested list model: filter
 * text, filter-bar visibility, swipe-refresh state, list adapter and the empty-page switch. Each
 * observed LiveData gets an observer slot (0–4) and a dirty bit; a change sets its bit and
 * requests a rebind, setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings snapshots
 * and clears the bits, walks the view model chain with null checks only for branches whose masks
 * match, re-registers the LiveData it reads and pushes the values to the views. The clear-filter
 * button's click goes through the OnClickListener callback back into the data provider.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.R;
import com.bn.activities.audit.auditTemplateDetail.ui.AdapterAuditTemplatetems;
import com.bn.activities.audit.auditTemplateDetail.ui.AuditTemplateItemsProvider;
import com.bn.activities.audit.auditTemplateDetail.ui.ListItemsViewModel;
import com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial;
import com.bn.generated.callback.OnClickListener;
import com.bn.ui.BindingAdapters;

public class FragmentAuditTemplateItemsBindingImpl extends FragmentAuditTemplateItemsBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the placeholder view is found by id, in slot 6; slots 0–5 are filled from the
        // binding tags on the bound views, which is why those views have their tags cleared below.
        sViewsWithIds.put(R.id.NoItemsScreen, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * One listener instance, created in the constructor; its id 1 is the sourceId later passed to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback128;

    public FragmentAuditTemplateItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one entry per mapped view, indices 0–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAuditTemplateItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching localFieldIds 0–4 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (ImageButton) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (View) bindings[6]
            , (SwipeRefreshLayout) bindings[4]
            );
        // The tags were only needed by mapBindings to place these views, so they are cleared once
        // mapping is done.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll schedules the first pass, which is the pass that attaches
        // it to ClearFilterButton.
        mCallback128 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this bit alone makes
                // every branch rerun; it is also the only bit that attaches the click listener.
                // Assigning instead of OR-ing drops other pending bits, which 0x40 already covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bits set by LiveData changes that have not been bound yet also count as pending.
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
        // Id 1 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was applied. An object of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((SharedViewModelAuditTemplateDetial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SharedViewModelAuditTemplateDetial ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the listener one, so the next pass re-reads the
            // whole chain from the new view model and moves each LiveData observer to the new
            // objects.
            mDirtyFlags |= 0x20L;
        }
        // 1 is the same property id that setVariable accepts; notifying it tells observers of this
        // binding that the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration in
        // executeBindings, so each cast relies on that slot holding the matching LiveData type.
        // Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListItemsViewModelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListItemsViewModelDataProviderFilterValueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelListItemsViewModelDataProviderFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelListItemsViewModelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.audit.auditTemplateDetail.ui.AdapterAuditTemplatetems>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItemsViewModelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelEmptyPageVisible, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags unchanged,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItemsViewModelDataProviderFilterValueText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelListItemsViewModelDataProviderFilterValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItemsViewModelDataProviderFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelDataProviderFilterRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItemsViewModelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.audit.auditTemplateDetail.ui.AdapterAuditTemplatetems> ViewModelListItemsViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds only the adapter branch, so a new adapter value does not
                    // re-read the filter, refresh or empty-page values.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits and is picked up by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when any link in the chain is null: false for each Boolean, null
        // for the text and the adapter.
        boolean viewModelListItemsViewModelEmptyPageVisibleGetValue = false;
        MutableLiveData<Boolean> viewModelListItemsViewModelEmptyPageVisible = null;
        String viewModelListItemsViewModelDataProviderFilterValueTextGetValue = null;
        boolean viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue = false;
        ListItemsViewModel viewModelListItemsViewModel = null;
        MutableLiveData<Boolean> viewModelListItemsViewModelDataProviderFilterRowVisible = null;
        MutableLiveData<String> viewModelListItemsViewModelDataProviderFilterValueText = null;
        SharedViewModelAuditTemplateDetial viewModel = mViewModel;
        MutableLiveData<AdapterAuditTemplatetems> viewModelListItemsViewModelAdapter = null;
        AuditTemplateItemsProvider viewModelListItemsViewModelDataProvider = null;
        boolean viewModelListItemsViewModelDataProviderFilterRowVisibleGetValue = false;
        AdapterAuditTemplatetems viewModelListItemsViewModelAdapterGetValue = null;
        MutableLiveData<Boolean> viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing = null;

        // 0x7f covers bits 0–6, so listItemsViewModel is looked up whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.listItemsViewModel
                    viewModelListItemsViewModel = viewModel.getListItemsViewModel();
                }

            // 0x61 is emptyPageVisible (0x1) with the view model (0x20) and full invalidation
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelListItemsViewModel != null) {
                        // read viewModel.listItemsViewModel.emptyPageVisible
                        viewModelListItemsViewModelEmptyPageVisible = viewModelListItemsViewModel.getEmptyPageVisible();
                    }
                    // Observes the current LiveData in slot 0; passing null when the chain broke
                    // drops the earlier observer, so an object that is no longer reachable stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelListItemsViewModelEmptyPageVisible);


                    if (viewModelListItemsViewModelEmptyPageVisible != null) {
                        // read viewModel.listItemsViewModel.emptyPageVisible.getValue()
                        viewModelListItemsViewModelEmptyPageVisibleGetValue = ViewDataBinding.safeUnbox(viewModelListItemsViewModelEmptyPageVisible.getValue());
                    }
            }
            // 0x6a is 0x2, 0x8, 0x20 and 0x40: dataProvider is read only when the filter text or
            // the filter-row flag needs it. Example: if only filterRowVisible changed, dirtyFlags
            // is 0x8; 0x7f and 0x6a match, 0x62 does not, 0x68 does, so only the filter-row value
            // is read and only FilterNotificationBar is updated below.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (viewModelListItemsViewModel != null) {
                        // read viewModel.listItemsViewModel.dataProvider
                        viewModelListItemsViewModelDataProvider = viewModelListItemsViewModel.getDataProvider();
                    }


                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModelListItemsViewModelDataProvider != null) {
                            // read viewModel.listItemsViewModel.dataProvider.filterValueText
                            viewModelListItemsViewModelDataProviderFilterValueText = viewModelListItemsViewModelDataProvider.getFilterValueText();
                        }
                        updateLiveDataRegistration(1, viewModelListItemsViewModelDataProviderFilterValueText);


                        if (viewModelListItemsViewModelDataProviderFilterValueText != null) {
                            // read viewModel.listItemsViewModel.dataProvider.filterValueText.getValue()
                            viewModelListItemsViewModelDataProviderFilterValueTextGetValue = viewModelListItemsViewModelDataProviderFilterValueText.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModelListItemsViewModelDataProvider != null) {
                            // read viewModel.listItemsViewModel.dataProvider.filterRowVisible
                            viewModelListItemsViewModelDataProviderFilterRowVisible = viewModelListItemsViewModelDataProvider.getFilterRowVisible();
                        }
                        // Slot 3, not 2: slot numbers follow the flag mapping, not the order of
                        // these branches.
                        updateLiveDataRegistration(3, viewModelListItemsViewModelDataProviderFilterRowVisible);


                        if (viewModelListItemsViewModelDataProviderFilterRowVisible != null) {
                            // read viewModel.listItemsViewModel.dataProvider.filterRowVisible.getValue()
                            viewModelListItemsViewModelDataProviderFilterRowVisibleGetValue = ViewDataBinding.safeUnbox(viewModelListItemsViewModelDataProviderFilterRowVisible.getValue());
                        }
                }
            }
            // 0x64 is isRefreshing (0x4) with 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelListItemsViewModel != null) {
                        // read viewModel.listItemsViewModel.swipeRefreshLayout_isRefreshing
                        viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing = viewModelListItemsViewModel.getSwipeRefreshLayout_isRefreshing();
                    }
                    updateLiveDataRegistration(2, viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing);


                    if (viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read viewModel.listItemsViewModel.swipeRefreshLayout_isRefreshing.getValue()
                        viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing.getValue());
                    }
            }
            // 0x70 is the adapter (0x10) with 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModelListItemsViewModel != null) {
                        // read viewModel.listItemsViewModel.adapter
                        viewModelListItemsViewModelAdapter = viewModelListItemsViewModel.getAdapter();
                    }
                    updateLiveDataRegistration(4, viewModelListItemsViewModelAdapter);


                    if (viewModelListItemsViewModelAdapter != null) {
                        // read viewModel.listItemsViewModel.adapter.getValue()
                        viewModelListItemsViewModelAdapterGetValue = viewModelListItemsViewModelAdapter.getValue();
                    }
            }
        }
        // Only full invalidation attaches the listener; a new view model does not need it, because
        // the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The value is passed as is, null included when the chain or the LiveData holds
            // nothing.
            TextViewBindingAdapter.setText(this.FilterByTextView, viewModelListItemsViewModelDataProviderFilterValueTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelListItemsViewModelDataProviderFilterRowVisibleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null adapter from a broken chain or an unset LiveData is set on the list as is.
            this.ItemsListView.setAdapter(viewModelListItemsViewModelAdapterGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both views take the same value, so the list and the empty screen switch together.
            BindingAdapters.hideIfTrue(this.ItemsListView, viewModelListItemsViewModelEmptyPageVisibleGetValue);
            BindingAdapters.showIfTrue(this.NoItemsScreen, viewModelListItemsViewModelEmptyPageVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshingGetValue);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id this binding creates. Each link is
     * tested before use, so a click with no view model, list model or data provider does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.listItemsViewModel
        ListItemsViewModel viewModelListItemsViewModel = null;
        // viewModel.listItemsViewModel != null
        boolean viewModelListItemsViewModelJavaLangObjectNull = false;
        // viewModel.listItemsViewModel.dataProvider
        AuditTemplateItemsProvider viewModelListItemsViewModelDataProvider = null;
        // viewModel.listItemsViewModel.dataProvider != null
        boolean viewModelListItemsViewModelDataProviderJavaLangObjectNull = false;
        // viewModel
        SharedViewModelAuditTemplateDetial viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelListItemsViewModel = viewModel.getListItemsViewModel();

            viewModelListItemsViewModelJavaLangObjectNull = (viewModelListItemsViewModel) != (null);
            if (viewModelListItemsViewModelJavaLangObjectNull) {


                viewModelListItemsViewModelDataProvider = viewModelListItemsViewModel.getDataProvider();

                viewModelListItemsViewModelDataProviderJavaLangObjectNull = (viewModelListItemsViewModelDataProvider) != (null);
                if (viewModelListItemsViewModelDataProviderJavaLangObjectNull) {

                    viewModelListItemsViewModelDataProvider.onClearFiltersClicked();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listItemsViewModel.emptyPageVisible
        flag 1 (0x2L): viewModel.listItemsViewModel.dataProvider.filterValueText
        flag 2 (0x4L): viewModel.listItemsViewModel.swipeRefreshLayout_isRefreshing
        flag 3 (0x8L): viewModel.listItemsViewModel.dataProvider.filterRowVisible
        flag 4 (0x10L): viewModel.listItemsViewModel.adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
