/*
 * Keeps the views of an audit item list screen in step with a SharedViewModelListDetail. It
 * watches five LiveData values reached through the view model's ListItemsViewModel and its data
 * provider, and pushes them into a filter bar, a RecyclerView, an empty-page view and a
 * swipe-refresh spinner. Each change sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-registers observers on whichever LiveData
 * objects are now reachable and updates only the views tied to the set bits. A clear-filter button
 * click is routed back to the data provider.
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
import com.bn.activities.audit.auditDetail.ui.AdapterListItems;
import com.bn.activities.audit.auditDetail.ui.ListItemsProvider;
import com.bn.activities.audit.auditDetail.ui.ListItemsViewModel;
import com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail;
import com.bn.generated.callback.OnClickListener;
import com.bn.ui.BindingAdapters;

/**
 * Also acts as the click target for the wrapping OnClickListener, whose clicks arrive in
 * _internalCallbackOnClick.
 */
public class FragmentAuditItemsBindingImpl extends FragmentAuditItemsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // NoItemsScreen is found by its id rather than by a binding tag and takes slot 6 of the
        // bindings array; it is the one view whose tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.NoItemsScreen, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback82;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAuditItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root layout, 1 to 5 for the bound views and 6 for NoItemsScreen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAuditItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the LiveData registration ids 0
        // to 4 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (ImageButton) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (View) bindings[6]
            , (SwipeRefreshLayout) bindings[4]
            );
        // Clearing each tag removes the marker the layout used to find the view, so the view is
        // not left holding it.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40 alone is enough, because every mask tested in
            // executeBindings includes it, so all views refresh and the click listener is
            // reattached.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (0L != mDirtyFlags) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false so the caller knows nothing
        // was applied.
        if (1 == variableId) {
            setViewModel((SharedViewModelListDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SharedViewModelListDetail viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every data mask (0x61 to 0x70), so a new view model refreshes every value
            // and moves the LiveData observers to the new model's objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 empty page, 1 filter text,
        // 2 refreshing, 3 filter row, 4 adapter. Unknown ids report no change.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelListItemsViewModelEmptyPageVisible((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1 : {
                return onChangeViewModelListItemsViewModelDataProviderFilterValueText((MutableLiveData<String>) object, fieldId);
            }
            case 2 : {
                return onChangeViewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
            }
            case 3 : {
                return onChangeViewModelListItemsViewModelDataProviderFilterRowVisible((MutableLiveData<Boolean>) object, fieldId);
            }
            case 4 : {
                return onChangeViewModelListItemsViewModelAdapter((MutableLiveData<AdapterListItems>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelListItemsViewModelEmptyPageVisible(final MutableLiveData<Boolean> callbackArg, final int localFieldId) {
        switch (localFieldId) {
            // Only fieldId 0, a change of the whole LiveData value, marks the view dirty; the four
            // handlers below follow the same pattern, each with its own bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onChangeViewModelListItemsViewModelDataProviderFilterValueText(final MutableLiveData<String> callbackArg, final int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onChangeViewModelListItemsViewModelSwipeRefreshLayoutIsRefreshing(final MutableLiveData<Boolean> callbackArg, final int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onChangeViewModelListItemsViewModelDataProviderFilterRowVisible(final MutableLiveData<Boolean> callbackArg, final int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    private boolean onChangeViewModelListItemsViewModelAdapter(final MutableLiveData<AdapterListItems> callbackArg, final int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SharedViewModelListDetail viewModel = mViewModel;
        // These defaults stay in use when any link of the view model chain is null: booleans
        // become false, and the text and adapter become null.
        boolean viewModelListItemsViewModelEmptyPageVisibleBoolean = false;
        boolean viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshingBoolean = false;
        boolean viewModelListItemsViewModelDataProviderFilterRowVisibleBoolean = false;
        AdapterListItems viewModelListItemsViewModelAdapterValue = null;
        String viewModelListItemsViewModelDataProviderFilterValueText = null;

        // Example: a filter text change alone gives dirtyFlags 0x2, which passes 0x7f, 0x6a and
        // 0x62 but fails 0x61, 0x64, 0x68 and 0x70, so only FilterByTextView is updated.
        if ((dirtyFlags & 0x7fL) != 0) {
            // read viewModel.getListItemsViewModel()
            final ListItemsViewModel viewModelListItemsViewModel = viewModel != null ? viewModel.getListItemsViewModel() : null;

            if ((dirtyFlags & 0x61L) != 0) {
                final MutableLiveData<Boolean> viewModelListItemsViewModelEmptyPageVisible =
                        viewModelListItemsViewModel != null ? viewModelListItemsViewModel.getEmptyPageVisible() : null;
                // Registering even a null LiveData matters: it drops the observer on whatever was
                // watched under id 0 before, so an old view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelListItemsViewModelEmptyPageVisible);
                // safeUnbox turns a null Boolean, including one from a missing LiveData, into
                // false.
                viewModelListItemsViewModelEmptyPageVisibleBoolean = ViewDataBinding.safeUnbox(
                        viewModelListItemsViewModelEmptyPageVisible != null ? viewModelListItemsViewModelEmptyPageVisible.getValue() : null);
            }
            // 0x6a combines the filter text and filter row bits, so the data provider is fetched
            // once whenever either value needs it.
            if ((dirtyFlags & 0x6aL) != 0) {
                final ListItemsProvider viewModelListItemsViewModelDataProvider =
                        viewModelListItemsViewModel != null ? viewModelListItemsViewModel.getDataProvider() : null;
                if ((dirtyFlags & 0x62L) != 0) {
                    final MutableLiveData<String> dataProviderFilterValueText =
                            viewModelListItemsViewModelDataProvider != null ? viewModelListItemsViewModelDataProvider.getFilterValueText() : null;
                    updateLiveDataRegistration(1, dataProviderFilterValueText);
                    viewModelListItemsViewModelDataProviderFilterValueText =
                            dataProviderFilterValueText != null ? dataProviderFilterValueText.getValue() : null;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    final MutableLiveData<Boolean> dataProviderFilterRowVisible =
                            viewModelListItemsViewModelDataProvider != null ? viewModelListItemsViewModelDataProvider.getFilterRowVisible() : null;
                    updateLiveDataRegistration(3, dataProviderFilterRowVisible);
                    viewModelListItemsViewModelDataProviderFilterRowVisibleBoolean = ViewDataBinding.safeUnbox(
                            dataProviderFilterRowVisible != null ? dataProviderFilterRowVisible.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                final MutableLiveData<Boolean> viewModelListItemsViewModel_swipeRefreshLayout_isRefreshing =
                        viewModelListItemsViewModel != null ? viewModelListItemsViewModel.getSwipeRefreshLayout_isRefreshing() : null;
                updateLiveDataRegistration(2, viewModelListItemsViewModel_swipeRefreshLayout_isRefreshing);
                viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshingBoolean = ViewDataBinding.safeUnbox(
                        viewModelListItemsViewModel_swipeRefreshLayout_isRefreshing != null
                                ? viewModelListItemsViewModel_swipeRefreshLayout_isRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                final MutableLiveData<AdapterListItems> viewModelListItemsViewModelAdapter =
                        viewModelListItemsViewModel != null ? viewModelListItemsViewModel.getAdapter() : null;
                updateLiveDataRegistration(4, viewModelListItemsViewModelAdapter);
                viewModelListItemsViewModelAdapterValue =
                        viewModelListItemsViewModelAdapter != null ? viewModelListItemsViewModelAdapter.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener object never changes, so it only needs setting on a full rebind; passes
            // for single values leave it in place.
            this.ClearFilterButton.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.FilterByTextView, viewModelListItemsViewModelDataProviderFilterValueText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelListItemsViewModelDataProviderFilterRowVisibleBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The adapter is set before the visibility update below, because both steps can run in
            // the same pass.
            this.ItemsListView.setAdapter(viewModelListItemsViewModelAdapterValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Both views read the one empty-page flag, so they always change together from the
            // same value.
            BindingAdapters.hideIfTrue(this.ItemsListView, viewModelListItemsViewModelEmptyPageVisibleBoolean);
            BindingAdapters.showIfTrue(this.NoItemsScreen, viewModelListItemsViewModelEmptyPageVisibleBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Setting the spinner from the LiveData on every refreshing change keeps it from
            // staying on after the model reports false.
            this.swipeRefreshLayout.setRefreshing(viewModelListItemsViewModelSwipeRefreshLayoutIsRefreshingBoolean);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(final int from, final View callbackArg) {
        // localize variables for thread safety
        final SharedViewModelListDetail viewModel = mViewModel;
        // Reads the field once into a local and checks each link for null, so a click with no view
        // model, no ListItemsViewModel or no data provider does nothing.
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            final ListItemsViewModel listItemsViewModel = viewModel.getListItemsViewModel();
            final boolean listItemsViewModelNotNull = listItemsViewModel != null;
            if (listItemsViewModelNotNull) {
                final ListItemsProvider dataProvider = listItemsViewModel.getDataProvider();
                final boolean dataProviderNotNull = dataProvider != null;
                if (dataProviderNotNull) {
                    dataProvider.onClearFiltersClicked();
                }
            }
        }
    }
}
