/*
 * Binds the parent-items screen to a SharedViewModelParentItems. Seven live data values, read from
 * the view model and from its list view model, set the filter label text and the visibility of the
 * filter bar, the list tab area and four floating buttons. Five click listeners send taps back to
 * view model methods. setViewModel, invalidateAll and the onChange handlers record changes as bits
 * in mDirtyFlags. executeBindings then consumes those bits and refreshes only the views whose
 * inputs changed. Bits 0x1 to 0x40 stand for the seven live data slots, 0x80 for a new view model
 * and 0x100 for a full rebind.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;
import com.bn.generated.callback.OnClickListener;

/**
 * Implements the click listener interface so the five OnClickListener instances below can call
 * back into _internalCallbackOnClick with their source id.
 */
public class ActivityParentItemsBindingImpl extends ActivityParentItemsBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 10 to 18 of the bindings
     * array. mapBindings can then place them after the tagged views in slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MainCoordinatorLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.titleLayout, 12);
        sViewsWithIds.put(R.id.ViewPager, 13);
        sViewsWithIds.put(R.id.coordinatorLayoutForBottomSheets, 14);
        sViewsWithIds.put(R.id.bottomSheetProgressState, 15);
        sViewsWithIds.put(R.id.statisticsDurationTextView, 16);
        sViewsWithIds.put(R.id.bottomNavigation, 17);
        sViewsWithIds.put(R.id.ProgressBar, 18);
    }
    /**
     * Holds one bit per input, as the overview lists. Starting at -1 sets every bit, and the
     * constructor's call to invalidateAll then replaces that value with 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView5;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView7;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback118;
    /**
     * Each listener carries a source id: 115 is id 1 (clear filters), 116 is id 2 (delete), 117 is
     * id 3 (edit), 118 is id 4 (open) and 119 is id 5 (add).
     */
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback115;
    private final View.OnClickListener mCallback119;

    /**
     * mapBindings walks the view tree under root and fills a 19-slot array with the tagged views
     * and the views listed in sViewsWithIds. The private constructor then unpacks that array by
     * index.
     */
    public ActivityParentItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityParentItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed live data slots, matching cases 0 to 6 in onFieldChange.
        // Each cast relies on the slot index that mapBindings assigned to that view.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[18]
            , (com.bn.map.ViewPagerAwareOfMapView) bindings[13]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the tag of each bound view once it has been captured; the root layout occupies
        // slot 0 and is cleared the same way.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 4);
        mCallback116 = new OnClickListener(this, 2);
        mCallback117 = new OnClickListener(this, 3);
        mCallback115 = new OnClickListener(this, 1);
        mCallback119 = new OnClickListener(this, 5);
        // Schedules the first full bind. The listeners must already exist at this point, because
        // the 0x100 pass is what attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them in. Every mask in executeBindings
                // includes 0x100, so all views and listeners are still refreshed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id accepted here. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (1 == variableId) {
            setViewModel((com.bn.activities.parentItems.ui.SharedViewModelParentItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.activities.parentItems.ui.SharedViewModelParentItems ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized. Since every
        // mask includes bit 0x80, setting it makes executeBindings re-read all seven values from
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of property id 1, the same id that setVariable accepts for the view
        // model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Slots 0 to 6 are
        // filterRowVisible, listTabVisible, fabOpen, fabAdd, fabDelete, fabEdit and
        // filterValueText. A true result means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelListViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelListViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelListViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFilterValueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterRowVisible, int fieldId) {
        // Only field id 0, a change of the whole value, marks the bit. The six handlers below
        // follow the same rule with bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterValueText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local, so the whole pass works from one model even if
        // setViewModel runs meanwhile.
        com.bn.activities.parentItems.ui.SharedViewModelParentItems viewModel = mViewModel;
        com.bn.activities.parentItems.ui.ListViewModel viewModelListViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterRowVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListTabVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabOpenVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabAddVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabDeleteVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabEditVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterValueText = null;
        boolean viewModelFilterRowVisibleValue = false;
        boolean viewModelListTabVisibleValue = false;
        boolean viewModelListViewModelFabOpenVisibleValue = false;
        boolean viewModelListViewModelFabAddVisibleValue = false;
        boolean viewModelListViewModelFabDeleteVisibleValue = false;
        boolean viewModelListViewModelFabEditVisibleValue = false;
        java.lang.String viewModelFilterValueTextValue = null;

        // The mask 0x1ff covers all nine bits. For example, if only fabAdd changes, the flags are
        // 0x8. The 0x1bc test matches, so listViewModel is read, only the 0x188 block runs, and
        // below only mboundView8's visibility is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x1bc is the four fab bits plus 0x80 and 0x100, so listViewModel is fetched only
            // when one of those values needs it.
            if ((dirtyFlags & 0x1bcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.listViewModel
                    viewModelListViewModel = viewModel.getListViewModel();
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.fabOpenVisible
                        viewModelListViewModelFabOpenVisible = viewModelListViewModel.getFabOpenVisible();
                    }
                    // Points slot 2's observer at the current live data, so a new view model or
                    // list view model replaces the old subscription. When the live data is null,
                    // nothing is observed in that slot.
                    updateLiveDataRegistration(2, viewModelListViewModelFabOpenVisible);

                    // a missing live data or value counts as false
                    viewModelListViewModelFabOpenVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabOpenVisible != null ? viewModelListViewModelFabOpenVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.fabAddVisible
                        viewModelListViewModelFabAddVisible = viewModelListViewModel.getFabAddVisible();
                    }
                    updateLiveDataRegistration(3, viewModelListViewModelFabAddVisible);

                    viewModelListViewModelFabAddVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabAddVisible != null ? viewModelListViewModelFabAddVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.fabDeleteVisible
                        viewModelListViewModelFabDeleteVisible = viewModelListViewModel.getFabDeleteVisible();
                    }
                    updateLiveDataRegistration(4, viewModelListViewModelFabDeleteVisible);

                    viewModelListViewModelFabDeleteVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabDeleteVisible != null ? viewModelListViewModelFabDeleteVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelListViewModel != null) {
                        // read viewModel.listViewModel.fabEditVisible
                        viewModelListViewModelFabEditVisible = viewModelListViewModel.getFabEditVisible();
                    }
                    updateLiveDataRegistration(5, viewModelListViewModelFabEditVisible);

                    viewModelListViewModelFabEditVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabEditVisible != null ? viewModelListViewModelFabEditVisible.getValue() : null);
                }
            }
                // These three values come straight from the view model, so they sit outside the
                // 0x1bc block that needs listViewModel.
                if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterRowVisible
                        viewModelFilterRowVisible = viewModel.getFilterRowVisible();
                    }
                    updateLiveDataRegistration(0, viewModelFilterRowVisible);

                    viewModelFilterRowVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterRowVisible != null ? viewModelFilterRowVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listTabVisible
                        viewModelListTabVisible = viewModel.getListTabVisible();
                    }
                    updateLiveDataRegistration(1, viewModelListTabVisible);

                    viewModelListTabVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListTabVisible != null ? viewModelListTabVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterValueText
                        viewModelFilterValueText = viewModel.getFilterValueText();
                    }
                    updateLiveDataRegistration(6, viewModelFilterValueText);


                    // Unlike the booleans, the text stays null when the live data or its value is
                    // missing, and that null is passed to setText.
                    if (viewModelFilterValueText != null) {
                        // read viewModel.filterValueText.getValue()
                        viewModelFilterValueTextValue = viewModelFilterValueText.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Only a full rebind attaches the five listeners and sets the localized statistics
            // label, because none of them depend on view model data. The listeners read mViewModel
            // at click time, so a later model change needs no re-wiring.
            this.ClearFilterButton.setOnClickListener(mCallback115);
            this.mboundView5.setOnClickListener(mCallback116);
            this.mboundView6.setOnClickListener(mCallback117);
            this.mboundView7.setOnClickListener(mCallback118);
            this.mboundView8.setOnClickListener(mCallback119);
            com.bn.ui.BindingAdapters.localize(this.mboundView9, "Statistics");
        }
        // Each view update uses the same mask as the read that produced its value, so a value is
        // applied only on passes that computed it.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelFilterValueTextValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // With no view model or no live data, this passes false.
            com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelFilterRowVisibleValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView4, viewModelListTabVisibleValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView5, viewModelListViewModelFabDeleteVisibleValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView6, viewModelListViewModelFabEditVisibleValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView7, viewModelListViewModelFabOpenVisibleValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView8, viewModelListViewModelFabAddVisibleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variable for viewModel
                com.bn.activities.parentItems.ui.SharedViewModelParentItems viewModel = mViewModel;
                // is viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read at the moment of the click, and with no view model the click
                // is silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClearFiltersClicked();
                }
                break;
            }
            case 2: {
                // localize variable for viewModel
                com.bn.activities.parentItems.ui.SharedViewModelParentItems viewModel = mViewModel;
                // is viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // localize variable for viewModelListViewModel
                com.bn.activities.parentItems.ui.ListViewModel viewModelListViewModel = null;
                // is viewModel.listViewModel != null
                boolean viewModelListViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The list view model is fetched fresh on every click, and a null one also
                    // drops the click without error.
                    viewModelListViewModel = viewModel.getListViewModel();

                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {




                        // Comes from the delete button, mboundView5.
                        viewModelListViewModel.onDeleteClicked();
                    }
                }
                break;
            }
            case 3: {
                // localize variable for viewModel
                com.bn.activities.parentItems.ui.SharedViewModelParentItems viewModel = mViewModel;
                // is viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // localize variable for viewModelListViewModel
                com.bn.activities.parentItems.ui.ListViewModel viewModelListViewModel = null;
                // is viewModel.listViewModel != null
                boolean viewModelListViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelListViewModel = viewModel.getListViewModel();

                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {




                        // Comes from the edit button, mboundView6; the same null checks apply.
                        viewModelListViewModel.onEditClicked();
                    }
                }
                break;
            }
            case 4: {
                // localize variable for viewModel
                com.bn.activities.parentItems.ui.SharedViewModelParentItems viewModel = mViewModel;
                // is viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // localize variable for viewModelListViewModel
                com.bn.activities.parentItems.ui.ListViewModel viewModelListViewModel = null;
                // is viewModel.listViewModel != null
                boolean viewModelListViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelListViewModel = viewModel.getListViewModel();

                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {




                        // Comes from the open button, mboundView7.
                        viewModelListViewModel.onOpenClicked();
                    }
                }
                break;
            }
            case 5: {
                // localize variable for viewModel
                com.bn.activities.parentItems.ui.SharedViewModelParentItems viewModel = mViewModel;
                // is viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // localize variable for viewModelListViewModel
                com.bn.activities.parentItems.ui.ListViewModel viewModelListViewModel = null;
                // is viewModel.listViewModel != null
                boolean viewModelListViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelListViewModel = viewModel.getListViewModel();

                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {




                        // Comes from the add button, mboundView8, which is the last of the five
                        // callbacks.
                        viewModelListViewModel.onFabAddClicked();
                    }
                }
                break;
            }
        }
    }
}
