/*
 * Keeps the locations screen's views in step with a shared view model and a view pager adapter,
 * and sends six button clicks back to that view model. The setters and the LiveData change
 * callbacks record each change as a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, rereads only the values whose bits are set, moves its observers to
 * the current LiveData objects and pushes the results into the views. Each click listener carries
 * a small id that _internalCallbackOnClick switches on to choose the view model method. The
 * constructor ends with invalidateAll so that the first pass also installs the listeners and the
 * tab binding.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;
import com.bn.ui.BindingAdapters;

/**
 * Implements the Listener interface so that each com.bn.generated.callback.OnClickListener built
 * in the constructor can call back into _internalCallbackOnClick with its own id.
 */
public class ActivityLocationsBindingImpl extends ActivityLocationsBinding  implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 13 to 18 of the bindings array; these views get no expressions
     * and are found by id, while slots 0 to 12 hold the views this class binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.linearLayout3, 15);
        sViewsWithIds.put(R.id.BlackOverlay, 16);
        sViewsWithIds.put(R.id.ProgressBar, 17);
        sViewsWithIds.put(R.id.adView, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView10, 11, 12 and 9 are four action buttons; their visibility follows fabEditVisible,
     * fabOpenVisible, fabAddVisible and fabDeleteVisible, and their clicks arrive as ids 4, 5, 6
     * and 3.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView10;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView11;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView12;
    /**
     * mboundView6 is shown or hidden from mapTabVisible, and mboundView8 from listTabVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * The number in each listener's name does not match its id; what matters is the id passed in
     * the constructor: 46 is 1, 47 is 2, 48 is 3, 49 is 4, 50 is 5 and 51 is 6.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the root view into an array of 19 slots, indices 0 to 18, where 18 is the
     * highest slot used (adView).
     */
    public ActivityLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots this binding observes, local field ids 0 to 7 as
        // used by onFieldChange and updateLiveDataRegistration. The array slots must be passed in
        // the order the base constructor declares its view parameters.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[16]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[17]
            , (com.bn.map.ViewPagerAwareOfMapView) bindings[5]
            , (com.google.android.gms.ads.AdView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // Each bound view's tag is cleared once the view is taken from the array, and setRootTag
        // links the root view to this binding.
        this.ClearFilterButton.setTag(null);        this.FabMenuOpenButton.setTag(null);        this.FilterByTextView.setTag(null);        this.FilterNotificationBar.setTag(null);        this.ViewPager.setTag(null);        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);        this.mboundView10 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);        this.mboundView11 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11];
        this.mboundView11.setTag(null);        this.mboundView12 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12];
        this.mboundView12.setTag(null);        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);        this.mboundView9 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9];
        this.mboundView9.setTag(null);        this.tabs.setTag(null);        setRootTag(root);
        // listeners
        mCallback49 = new com.bn.generated.callback.OnClickListener(this, 4);
        // The listeners are created before invalidateAll, so the pass it schedules has non-null
        // listeners to install.
        mCallback47 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.bn.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.bn.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.bn.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit.
        invalidateAll();
    }

    /**
     * 0x400 is flag 10, the full rebind. Every mask tested in executeBindings contains 0x400, for
     * example 0x6ff, 0x500 and 0x610, so one pass rereads every value and installs the listeners.
     * Plain assignment is enough because any bits already pending are covered by this one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means a change is recorded that executeBindings has not applied yet;
        // executeBindings clears the bits when it starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 selects the pager adapter and id 1 the view model; for any other id nothing changes and
     * false is returned. An object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewPagerAdapter((com.bn.activities.locations.ActivityLocationsMapAndList.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.bn.activities.locations.ui.SharedViewModelLocations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewPagerAdapter(@Nullable com.bn.activities.locations.ActivityLocationsMapAndList.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            // 0x100 is flag 8, and only the 0x500 test in executeBindings includes it. An
            // adapter-only change therefore resets the ViewPager adapter and rereads none of the
            // view model values.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bn.activities.locations.ui.SharedViewModelLocations ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is flag 9 and appears in every view model mask (0x6ff, 0x6f0, 0x601 and so
            // on). A new view model therefore rereads all eight LiveData values and moves each
            // observer onto the new model's LiveData objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 filterRowVisible, 1
        // filterValue, 2 mapTabVisible, 3 listTabVisible, 4 to 7 the open, add, delete and edit
        // button flags. An unknown slot returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMapTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelListTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelListViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelListViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelListViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelListViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterRowVisible, int fieldId) {
        // fieldId 0 means the observed LiveData's value changed; the handler sets the slot's dirty
        // bit and returns true so a rebind follows. Any other fieldId is ignored and false is
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like every handler here, slot n sets bit 1 << n; for example slot 5 gives 1 << 5 = 0x20, the
     * bit tested by the 0x620 mask that updates mboundView12.
     */
    private boolean onChangeViewModelListViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset inside the lock. A change that arrives while the views are
        // being updated sets new bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so a setter call on another thread during this
        // pass cannot mix two adapters or two view models.
        com.bn.activities.locations.ActivityLocationsMapAndList.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        com.bn.activities.locations.ui.SharedViewModelLocations viewModel = mViewModel;
        // These defaults (null objects, false flags, null text) are what the views receive
        // whenever the view model, its list view model or a LiveData is null.
        com.bn.activities.locations.ui.ListViewModel viewModelListViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabOpenVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabAddVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabDeleteVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabEditVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterRowVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapTabVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListTabVisible = null;
        boolean viewModelListViewModelFabOpenVisibleGetValueBoolean = false;
        boolean viewModelListViewModelFabAddVisibleGetValueBoolean = false;
        boolean viewModelListViewModelFabDeleteVisibleGetValueBoolean = false;
        boolean viewModelListViewModelFabEditVisibleGetValueBoolean = false;
        boolean viewModelFilterRowVisibleGetValueBoolean = false;
        java.lang.String viewModelFilterValueValue = null;
        boolean viewModelMapTabVisibleValueBoolean = false;
        boolean viewModelListTabVisibleValueBoolean = false;

        // 0x6ff covers bits 0 to 7 plus 9 and 10 but not 0x100, so a pass caused only by a new
        // adapter skips every view model read.
        if ((dirtyFlags & 0x6ffL) != 0) {
                // 0x6f0 is the four button bits 4 to 7 plus view model and full rebind; the list
                // view model is fetched only when one of those values may have changed.
                if ((dirtyFlags & 0x6f0L) != 0) {
                        if ((viewModel) != (null)) {
                                // read viewModel.getListViewModel()
                                viewModelListViewModel = viewModel.getListViewModel();
                        }
                    // Worked case: a fabOpenVisible change sets 0x10, and 0x10 & 0x610 is nonzero,
                    // so this branch runs; 0x10 & 0x620, 0x640 and 0x680 are zero, so the other
                    // three button branches are skipped.
                    if((dirtyFlags & 0x610L) != 0) {
                        if ((viewModelListViewModel) != (null)) {
                                viewModelListViewModelFabOpenVisible = viewModelListViewModel.getFabOpenVisible();
                        }
                        // Registers slot 4 on the current LiveData, replacing any earlier one;
                        // when the list view model is missing, null is passed, which drops the
                        // observer. safeUnbox turns a null value into false.
                        updateLiveDataRegistration(4, viewModelListViewModelFabOpenVisible);
                        // read safeUnbox(viewModel.getListViewModel().getFabOpenVisible().getValue())
                        viewModelListViewModelFabOpenVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelListViewModelFabOpenVisible) != (null) ? viewModelListViewModelFabOpenVisible.getValue() : null);
                    }
                    if((dirtyFlags & 0x620L) != 0) {
                        if ((viewModelListViewModel) != (null)) {
                                viewModelListViewModelFabAddVisible = viewModelListViewModel.getFabAddVisible();
                        }
                        // Same as above for slot 5 with the add button's LiveData.
                        updateLiveDataRegistration(5, viewModelListViewModelFabAddVisible);
                        // read safeUnbox(viewModel.getListViewModel().getFabAddVisible().getValue())
                        viewModelListViewModelFabAddVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelListViewModelFabAddVisible) != (null) ? viewModelListViewModelFabAddVisible.getValue() : null);
                    }
                    if((dirtyFlags & 0x640L) != 0) {
                        if ((viewModelListViewModel) != (null)) {
                                viewModelListViewModelFabDeleteVisible = viewModelListViewModel.getFabDeleteVisible();
                        }
                        // Same as above for slot 6 with the delete button's LiveData.
                        updateLiveDataRegistration(6, viewModelListViewModelFabDeleteVisible);
                        // read safeUnbox(viewModel.getListViewModel().getFabDeleteVisible().getValue())
                        viewModelListViewModelFabDeleteVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelListViewModelFabDeleteVisible) != (null) ? viewModelListViewModelFabDeleteVisible.getValue() : null);
                    }
                    if((dirtyFlags & 0x680L) != 0) {
                        if ((viewModelListViewModel) != (null)) {
                                viewModelListViewModelFabEditVisible = viewModelListViewModel.getFabEditVisible();
                        }
                        // Same as above for slot 7 with the edit button's LiveData.
                        updateLiveDataRegistration(7, viewModelListViewModelFabEditVisible);
                        // read safeUnbox(viewModel.getListViewModel().getFabEditVisible().getValue())
                        viewModelListViewModelFabEditVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelListViewModelFabEditVisible) != (null) ? viewModelListViewModelFabEditVisible.getValue() : null);
                    }
                }
                // Runs for a filterRowVisible change (0x1), a new view model or a full rebind;
                // slot 0 is re-registered even when the LiveData is null.
                if ((dirtyFlags & 0x601L) != 0) {
                        if ((viewModel) != (null)) {
                                // read viewModel.getFilterRowVisible()
                                viewModelFilterRowVisible = viewModel.getFilterRowVisible();
                        }
                        updateLiveDataRegistration(0, viewModelFilterRowVisible);

                        // read safeUnbox(viewModel.getFilterRowVisible() != null ? viewModel.getFilterRowVisible().getValue() : null)
                        viewModelFilterRowVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelFilterRowVisible) != (null) ? viewModelFilterRowVisible.getValue() : null);
                }
                // The filter text stays null when the view model or its filterValue LiveData is
                // null, and that null is then set on FilterByTextView.
                if ((dirtyFlags & 0x602L) != 0) {
                        if ((viewModel) != (null)) {
                                // read viewModel.getFilterValue()
                                viewModelFilterValue = viewModel.getFilterValue();
                        }
                        updateLiveDataRegistration(1, viewModelFilterValue);

                        if ((viewModelFilterValue) != (null)) {
                                // read viewModel.getFilterValue().getValue()
                                viewModelFilterValueValue = viewModelFilterValue.getValue();
                        }
                }
                // Slot 2 follows mapTabVisible; a null value or LiveData becomes false.
                if ((dirtyFlags & 0x604L) != 0) {
                        if ((viewModel) != (null)) {
                                // read viewModel.getMapTabVisible()
                                viewModelMapTabVisible = viewModel.getMapTabVisible();
                        }
                        updateLiveDataRegistration(2, viewModelMapTabVisible);

                        // read safeUnbox(viewModel.getMapTabVisible() != null ? viewModel.getMapTabVisible().getValue() : null)
                        viewModelMapTabVisibleValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelMapTabVisible) != (null) ? viewModelMapTabVisible.getValue() : null);
                }
                // Slot 3 follows listTabVisible; a null value or LiveData becomes false.
                if ((dirtyFlags & 0x608L) != 0) {
                        if ((viewModel) != (null)) {
                                // read viewModel.getListTabVisible()
                                viewModelListTabVisible = viewModel.getListTabVisible();
                        }
                        updateLiveDataRegistration(3, viewModelListTabVisible);

                        // read safeUnbox(viewModel.getListTabVisible() != null ? viewModel.getListTabVisible().getValue() : null)
                        viewModelListTabVisibleValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox((viewModelListTabVisible) != (null) ? viewModelListTabVisible.getValue() : null);
                }
        }
        // Runs only on a full rebind, so the click listeners and the tab binding are set once per
        // invalidateAll and not on every value change.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ClearFilterButton.setOnClickListener(mCallback46);
            this.FabMenuOpenButton.setOnClickListener(mCallback47);
            this.mboundView10.setOnClickListener(mCallback49);
            this.mboundView11.setOnClickListener(mCallback50);
            this.mboundView12.setOnClickListener(mCallback51);
            this.mboundView9.setOnClickListener(mCallback48);
            BindingAdapters.bindViewPagerTabs(this.tabs, this.ViewPager);
        }
        // The view updates are guarded by the same masks as the reads above, so each view is
        // touched only when the value it shows was reread in this pass.
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelFilterValueValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelFilterRowVisibleGetValueBoolean);
        }
        // 0x500 is the adapter bit plus full rebind; a new view model does not reset the adapter.
        if ((dirtyFlags & 0x500L) != 0) {
            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        // Edit flag (0x80) drives mboundView10, whose click is id 4.
        if ((dirtyFlags & 0x680L) != 0) {
            BindingAdapters.showIfTrue(this.mboundView10, viewModelListViewModelFabEditVisibleGetValueBoolean);
        }
        // Open flag (0x10) drives mboundView11, whose click is id 5.
        if ((dirtyFlags & 0x610L) != 0) {
            BindingAdapters.showIfTrue(this.mboundView11, viewModelListViewModelFabOpenVisibleGetValueBoolean);
        }
        // Add flag (0x20) drives mboundView12, whose click is id 6.
        if ((dirtyFlags & 0x620L) != 0) {
            BindingAdapters.showIfTrue(this.mboundView12, viewModelListViewModelFabAddVisibleGetValueBoolean);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            BindingAdapters.showIfTrue(this.mboundView6, viewModelMapTabVisibleValueBoolean);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            BindingAdapters.showIfTrue(this.mboundView8, viewModelListTabVisibleValueBoolean);
        }
        // Delete flag (0x40) drives mboundView9, whose click is id 3.
        if ((dirtyFlags & 0x640L) != 0) {
            BindingAdapters.showIfTrue(this.mboundView9, viewModelListViewModelFabDeleteVisibleGetValueBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.getListViewModel()
        com.bn.activities.locations.ui.ListViewModel viewModelListViewModel = null;
        // viewModel.getMapViewModel()
        com.bn.activities.locations.ui.MapViewModel viewModelMapViewModel = null;
        // viewModel.getListViewModel() != null
        boolean viewModelListViewModelFabOpenVisibleExpression = false;
        // viewModel
        com.bn.activities.locations.ui.SharedViewModelLocations viewModel = mViewModel;
        // viewModel != null
        boolean viewModelExpression = false;
        // viewModel.getMapViewModel() != null
        boolean viewModelMapViewModelExpression = false;

        // mViewModel is read once into a local; every case checks it for null, so a click made
        // before a view model is set does nothing. Id 1 goes to the shared view model, id 2 to its
        // map view model, ids 3 to 6 to its list view model.
        switch(sourceId) {
            // Id 1 comes from ClearFilterButton.
            case 1: {
                viewModelExpression = (viewModel) != (null);
                if (viewModelExpression) {
                    // event execute
                    viewModel.onClearFiltersClicked();
                }
                break;
            }
            // Id 2 comes from FabMenuOpenButton and is dropped when the map view model is null.
            case 2: {
                viewModelExpression = (viewModel) != (null);
                if (viewModelExpression) {
                    // read viewModel.getMapViewModel()
                    viewModelMapViewModel = viewModel.getMapViewModel();

                                    // viewModel.getMapViewModel() != null
                                    viewModelMapViewModelExpression = (viewModelMapViewModel) != (null);

                    if(viewModelMapViewModelExpression) {
                            // event execute
                            viewModelMapViewModel.onOpenListFabClicked();
                }
                }
                break;
            }
            // Id 3 comes from mboundView9; the call is skipped when the list view model is null,
            // as it is for ids 4 to 6.
            case 3: {
                viewModelExpression = (viewModel) != (null);
                if (viewModelExpression) {
                    // read viewModel.getListViewModel()
                    viewModelListViewModel = viewModel.getListViewModel();

                                    // viewModel.getListViewModel() != null
                                    viewModelListViewModelFabOpenVisibleExpression = (viewModelListViewModel) != (null);

                    if(viewModelListViewModelFabOpenVisibleExpression) {
                            // event execute
                            viewModelListViewModel.onDeleteClicked();
                }
                }
                break;
            }
            // Id 4 comes from mboundView10.
            case 4: {
                viewModelExpression = (viewModel) != (null);
                if (viewModelExpression) {
                    // read viewModel.getListViewModel()
                    viewModelListViewModel = viewModel.getListViewModel();

                                    // viewModel.getListViewModel() != null
                                    viewModelListViewModelFabOpenVisibleExpression = (viewModelListViewModel) != (null);

                    if(viewModelListViewModelFabOpenVisibleExpression) {
                            // event execute
                            viewModelListViewModel.onEditClicked();
                }
                }
                break;
            }
            // Id 5 comes from mboundView11.
            case 5: {
                viewModelExpression = (viewModel) != (null);
                if (viewModelExpression) {
                    // read viewModel.getListViewModel()
                    viewModelListViewModel = viewModel.getListViewModel();

                                    // viewModel.getListViewModel() != null
                                    viewModelListViewModelFabOpenVisibleExpression = (viewModelListViewModel) != (null);

                    if(viewModelListViewModelFabOpenVisibleExpression) {
                            // event execute
                            viewModelListViewModel.onOpenClicked();
                }
                }
                break;
            }
            // Id 6 comes from mboundView12.
            case 6: {
                viewModelExpression = (viewModel) != (null);
                if (viewModelExpression) {
                    // read viewModel.getListViewModel()
                    viewModelListViewModel = viewModel.getListViewModel();

                                    // viewModel.getListViewModel() != null
                                    viewModelListViewModelFabOpenVisibleExpression = (viewModelListViewModel) != (null);

                    if(viewModelListViewModelFabOpenVisibleExpression) {
                            // event execute
                            viewModelListViewModel.onFabAddClicked();
                }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterRowVisible
        flag 1 (0x2L): viewModel.filterValue
        flag 2 (0x4L): viewModel.mapTabVisible
        flag 3 (0x8L): viewModel.listTabVisible
        flag 4 (0x10L): viewModel.listViewModel.fabOpenVisible
        flag 5 (0x20L): viewModel.listViewModel.fabAddVisible
        flag 6 (0x40L): viewModel.listViewModel.fabDeleteVisible
        flag 7 (0x80L): viewModel.listViewModel.fabEditVisible
        flag 8 (0x100L): viewPagerAdapter
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): full rebind
    flag mapping end*/
}
