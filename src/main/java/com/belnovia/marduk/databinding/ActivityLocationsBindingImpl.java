/*
 * Keeps the activity_locations views in step with a SharedViewModelLocations and a
 * ViewPagerAdapter, and routes six button clicks back into the view models. Each change source
 * sets a bit in mDirtyFlags: LiveData updates through onFieldChange set bits 0-7, the two setters
 * set bits 8 and 9, and invalidateAll sets bit 10. Each of these also leads to a scheduled rebind.
 * executeBindings then takes and clears the flags, reads and re-registers only the LiveData whose
 * bits are set, and pushes those values into the views. Click handling reads mViewModel at click
 * time, so clicks follow a new view model without waiting for a rebind.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import bn.activities.locations.ActivityLocationsMapAndList;
import bn.activities.locations.ui.ListViewModel;
import bn.activities.locations.ui.MapViewModel;
import bn.activities.locations.ui.SharedViewModelLocations;
import bn.map.ViewPagerAwareOfMapView;
import bn.ui.BindingAdapters;

import com.belnovia.marduk.R;

/**
 * The Listener interface lets the six click listeners built in the constructor funnel into
 * _internalCallbackOnClick with their own source ids.
 */
public class ActivityLocationsBindingImpl extends ActivityLocationsBinding implements com.belnovia.marduk.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots
        // 13-18 of the 19-slot bindings array; slots 0-12 hold the views that have bindings.
        sViewsWithIds = new SparseIntArray();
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
     * Bound views without a public handle: slots 3 and 5 are fed by mapTabVisible and
     * listTabVisible, and slots 6-9 are the list-page buttons.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView7;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-entry array from root, and the private constructor below casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching onFieldChange cases 0-7 and the ids passed
        // to updateLiveDataRegistration; each bindings index here must match the slot the layout
        // assigns to that view.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[16]
            , (android.widget.ImageButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[17]
            , (ViewPagerAwareOfMapView) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // Clears the tag that mapBindings used to find each bound view, which frees the tag for
        // other use; the views found by id in slots 13-18 are left alone.
        this.ClearFilterButton.setTag(null);
        this.FabMenuOpenButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9];
        this.mboundView9.setTag(null);
        this.tabs.setTag(null);
        // Marks the root with this binding so a later lookup on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for
        // FabMenuOpenButton, 2-5 for the buttons in slots 6-9, and 6 for ClearFilterButton,
        // matching the setOnClickListener calls in executeBindings.
        mCallback2 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 6);
        mCallback1 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit and schedules the first pass; the views hold no bound
        // values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the all-ones starting value of
                // mDirtyFlags and any pending bits. Nothing is lost, because 1024 is 0x400, the
                // initial-binding bit, and every check in executeBindings includes it, so the next
                // pass does everything.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value held before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewPagerAdapter((ActivityLocationsMapAndList.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((SharedViewModelLocations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewPagerAdapter(@Nullable ActivityLocationsMapAndList.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            // Bit 8 (0x100) is tested only by the 0x500 check, so a new adapter resets the
            // ViewPager's adapter without rereading any LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        // This schedules executeBindings rather than running it, so several setter calls in a row
        // end in one pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable SharedViewModelLocations ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is in every LiveData mask, so a new view model, or null, makes the
            // next pass reread and re-register all eight LiveData sources. With null, each slot is
            // unregistered and each Boolean reads as false.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case sets only its own bit, e.g. slot 0 sets 0x1, so the resulting pass
                // touches only the views fed by that LiveData.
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
        // Field id 0 stands for a change of the whole value, which is what a LiveData update
        // reports, and any other id is ignored. A true return makes the base class schedule a
        // rebind, and the bit set here limits that pass to filterRowVisible; the seven methods
        // below follow the same pattern for their own bits.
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and leads to another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelFilterRowVisible = null;
        boolean viewModelFilterRowVisibleBoolean = false;
        MutableLiveData<String> viewModelFilterValue = null;
        String viewModelFilterValueGetValue = null;
        MutableLiveData<Boolean> viewModelMapTabVisible = null;
        boolean viewModelMapTabVisibleBoolean = false;
        MutableLiveData<Boolean> viewModelListTabVisible = null;
        boolean viewModelListTabVisibleBoolean = false;
        ListViewModel viewModelListViewModel = null;
        MutableLiveData<Boolean> viewModelListViewModelFabOpenVisible = null;
        boolean viewModelListViewModelFabOpenVisibleBoolean = false;
        MutableLiveData<Boolean> viewModelListViewModelFabAddVisible = null;
        boolean viewModelListViewModelFabAddVisibleBoolean = false;
        MutableLiveData<Boolean> viewModelListViewModelFabDeleteVisible = null;
        boolean viewModelListViewModelFabDeleteVisibleBoolean = false;
        MutableLiveData<Boolean> viewModelListViewModelFabEditVisible = null;
        boolean viewModelListViewModelFabEditVisibleBoolean = false;
        // Both variables are read once into locals, so the whole pass works on one pair even if a
        // setter stores a new value meanwhile.
        ActivityLocationsMapAndList.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        SharedViewModelLocations viewModel = mViewModel;

        // 0x6ff is bits 0-7, 9 and 10, every bit that calls for a LiveData read, so bit 8 alone (a
        // new adapter) skips this block. Each inner mask is the source's own bit plus 0x600 (view
        // model replaced or initial pass), e.g. 0x601 for filterRowVisible.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.filterRowVisible
                        viewModelFilterRowVisible = viewModel.getFilterRowVisible();
                    }
                    // Moves the slot-0 observer onto the current LiveData and drops the old one;
                    // with a null view model the slot is cleared. LiveData is only observed once a
                    // lifecycle owner has been set on this binding.
                    updateLiveDataRegistration(0, viewModelFilterRowVisible);


                    // read safeUnbox(ViewModel.filterRowVisible.getValue())
                    viewModelFilterRowVisibleBoolean = ViewDataBinding.safeUnbox(viewModelFilterRowVisible != null ? viewModelFilterRowVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.filterValue
                        viewModelFilterValue = viewModel.getFilterValue();
                    }
                    updateLiveDataRegistration(1, viewModelFilterValue);


                    // filterValue stays a String, so a null view model or an unset value passes
                    // null to setText, unlike the Boolean flags, which safeUnbox turns into false.
                    if (viewModelFilterValue != null) {
                        // read ViewModel.filterValue.getValue()
                        viewModelFilterValueGetValue = viewModelFilterValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mapTabVisible
                        viewModelMapTabVisible = viewModel.getMapTabVisible();
                    }
                    updateLiveDataRegistration(2, viewModelMapTabVisible);


                    // read safeUnbox(ViewModel.mapTabVisible.getValue())
                    viewModelMapTabVisibleBoolean = ViewDataBinding.safeUnbox(viewModelMapTabVisible != null ? viewModelMapTabVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.listTabVisible
                        viewModelListTabVisible = viewModel.getListTabVisible();
                    }
                    updateLiveDataRegistration(3, viewModelListTabVisible);


                    // read safeUnbox(ViewModel.listTabVisible.getValue())
                    viewModelListTabVisibleBoolean = ViewDataBinding.safeUnbox(viewModelListTabVisible != null ? viewModelListTabVisible.getValue() : null);
            }
            // 0x6f0 is bits 4-7 plus 0x600, so listViewModel is looked up only when one of its
            // four button flags, the view model or the initial pass is dirty.
            if ((dirtyFlags & 0x6f0L) != 0) {


                    // With a null view model, viewModelListViewModel stays null, and all four
                    // button slots below are unregistered and read as false.
                    if (viewModel != null) {
                        // read ViewModel.listViewModel
                        viewModelListViewModel = viewModel.getListViewModel();
                    }


                // Example: if only fabOpenVisible changes, dirtyFlags is 0x10, so the lookup above
                // and this block run, and the other three button blocks are skipped because 0x10
                // shares no bit with 0x620, 0x640 or 0x680.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModelListViewModel != null) {
                            // read ViewModel.listViewModel.fabOpenVisible
                            viewModelListViewModelFabOpenVisible = viewModelListViewModel.getFabOpenVisible();
                        }
                        updateLiveDataRegistration(4, viewModelListViewModelFabOpenVisible);


                        // read safeUnbox(ViewModel.listViewModel.fabOpenVisible.getValue())
                        viewModelListViewModelFabOpenVisibleBoolean = ViewDataBinding.safeUnbox(viewModelListViewModelFabOpenVisible != null ? viewModelListViewModelFabOpenVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModelListViewModel != null) {
                            // read ViewModel.listViewModel.fabAddVisible
                            viewModelListViewModelFabAddVisible = viewModelListViewModel.getFabAddVisible();
                        }
                        updateLiveDataRegistration(5, viewModelListViewModelFabAddVisible);


                        // read safeUnbox(ViewModel.listViewModel.fabAddVisible.getValue())
                        viewModelListViewModelFabAddVisibleBoolean = ViewDataBinding.safeUnbox(viewModelListViewModelFabAddVisible != null ? viewModelListViewModelFabAddVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModelListViewModel != null) {
                            // read ViewModel.listViewModel.fabDeleteVisible
                            viewModelListViewModelFabDeleteVisible = viewModelListViewModel.getFabDeleteVisible();
                        }
                        updateLiveDataRegistration(6, viewModelListViewModelFabDeleteVisible);


                        // read safeUnbox(ViewModel.listViewModel.fabDeleteVisible.getValue())
                        viewModelListViewModelFabDeleteVisibleBoolean = ViewDataBinding.safeUnbox(viewModelListViewModelFabDeleteVisible != null ? viewModelListViewModelFabDeleteVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModelListViewModel != null) {
                            // read ViewModel.listViewModel.fabEditVisible
                            viewModelListViewModelFabEditVisible = viewModelListViewModel.getFabEditVisible();
                        }
                        updateLiveDataRegistration(7, viewModelListViewModelFabEditVisible);


                        // read safeUnbox(ViewModel.listViewModel.fabEditVisible.getValue())
                        viewModelListViewModelFabEditVisibleBoolean = ViewDataBinding.safeUnbox(viewModelListViewModelFabEditVisible != null ? viewModelListViewModelFabEditVisible.getValue() : null);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners are set only on the initial pass; they read mViewModel when clicked, so
            // they need no refresh when it changes.
            this.ClearFilterButton.setOnClickListener(mCallback6);
            this.FabMenuOpenButton.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);

            // Runs only on the initial pass and before setAdapter below; a later adapter change
            // through bit 8 does not call it again.
            BindingAdapters.bindViewPagerTabs(this.tabs, this.ViewPager);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                // TextViewBindingAdapter.setText leaves the view alone when the new text equals
                // the current one.
                TextViewBindingAdapter.setText(this.FilterByTextView, viewModelFilterValueGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The bar's visibility and the FilterByTextView text hang on separate bits, 0x1 and
            // 0x2, so either can update without the other.
            BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelFilterRowVisibleBoolean);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Runs under 0x500, bits 8 and 10, so it runs when the adapter is set and on the first
            // pass; a null adapter is passed through as is.
            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // mboundView3 follows mapTabVisible and mboundView5 follows listTabVisible; a null
            // view model or an unset value gives false.
            BindingAdapters.showIfTrue(this.mboundView3, viewModelMapTabVisibleBoolean);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            BindingAdapters.showIfTrue(this.mboundView5, viewModelListTabVisibleBoolean);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Each list button follows its own flag: slot 6 delete, slot 7 edit, slot 8 open and
            // slot 9 add, matching click ids 2, 3, 4 and 5.
            BindingAdapters.showIfTrue(this.mboundView6, viewModelListViewModelFabDeleteVisibleBoolean);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            BindingAdapters.showIfTrue(this.mboundView7, viewModelListViewModelFabEditVisibleBoolean);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            BindingAdapters.showIfTrue(this.mboundView8, viewModelListViewModelFabOpenVisibleBoolean);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            BindingAdapters.showIfTrue(this.mboundView9, viewModelListViewModelFabAddVisibleBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with. Every case reads mViewModel at click
        // time, and does nothing when the view model, or the sub view model it needs, is null.
        switch(sourceId) {
            // Id 4 comes from mboundView8, the button fed by fabOpenVisible, and calls
            // ListViewModel.onOpenClicked.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // getListViewModel()
                ListViewModel viewModelGetListViewModel = null;
                // viewModel
                SharedViewModelLocations viewModel = mViewModel;
                // viewModel.getListViewModel() != null
                boolean viewModelGetListViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetListViewModel = viewModel.getListViewModel();

                    viewModelGetListViewModelJavaLangObjectNull = (viewModelGetListViewModel) != (null);
                    if (viewModelGetListViewModelJavaLangObjectNull) {




                        viewModelGetListViewModel.onOpenClicked();
                    }
                }
                break;
            }
            // Id 6 comes from ClearFilterButton and calls the shared view model itself, so only
            // one null check is needed.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SharedViewModelLocations viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClearFiltersClicked();
                }
                break;
            }
            // Id 3 comes from mboundView7 and calls onEditClicked.
            case 3: {
                // localize variables for thread safety
                // viewModel.getListViewModel()
                ListViewModel viewModelGetListViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getListViewModel() != null
                boolean viewModelGetListViewModelJavaLangObjectNull = false;
                // viewModel
                SharedViewModelLocations viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetListViewModel = viewModel.getListViewModel();

                    viewModelGetListViewModelJavaLangObjectNull = (viewModelGetListViewModel) != (null);
                    if (viewModelGetListViewModelJavaLangObjectNull) {




                        viewModelGetListViewModel.onEditClicked();
                    }
                }
                break;
            }
            // Id 2 comes from mboundView6 and calls onDeleteClicked.
            case 2: {
                // localize variables for thread safety
                // viewModel.getListViewModel()
                ListViewModel viewModelGetListViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getListViewModel() != null
                boolean viewModelGetListViewModelJavaLangObjectNull = false;
                // viewModel
                SharedViewModelLocations viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetListViewModel = viewModel.getListViewModel();

                    viewModelGetListViewModelJavaLangObjectNull = (viewModelGetListViewModel) != (null);
                    if (viewModelGetListViewModelJavaLangObjectNull) {




                        viewModelGetListViewModel.onDeleteClicked();
                    }
                }
                break;
            }
            // Id 5 comes from mboundView9 and calls onFabAddClicked.
            case 5: {
                // localize variables for thread safety
                // viewModel.getListViewModel()
                ListViewModel viewModelGetListViewModel = null;
                // viewModel.getListViewModel() != null
                boolean viewModelGetListViewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SharedViewModelLocations viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetListViewModel = viewModel.getListViewModel();

                    viewModelGetListViewModelJavaLangObjectNull = (viewModelGetListViewModel) != (null);
                    if (viewModelGetListViewModelJavaLangObjectNull) {




                        viewModelGetListViewModel.onFabAddClicked();
                    }
                }
                break;
            }
            // Id 1 comes from FabMenuOpenButton and is the only case that goes through
            // getMapViewModel instead of getListViewModel; a null map view model drops the click.
            case 1: {
                // localize variables for thread safety
                // viewModel
                SharedViewModelLocations viewModel = mViewModel;
                // viewModel.getMapViewModel() != null
                boolean viewModelGetMapViewModelJavaLangObjectNull = false;
                // viewModel.getMapViewModel()
                MapViewModel viewModelGetMapViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetMapViewModel = viewModel.getMapViewModel();

                    viewModelGetMapViewModelJavaLangObjectNull = (viewModelGetMapViewModel) != (null);
                    if (viewModelGetMapViewModelJavaLangObjectNull) {




                        viewModelGetMapViewModel.onOpenListFabClicked();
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
        flag 10 (0x400L): initial binding
    flag mapping end*/
}
