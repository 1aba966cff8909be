/*
 * Binds the items screen layout to a shared view model and a pager adapter. The constructor maps
 * the inflated view tree into indexed slots, wires six click listeners and marks everything dirty.
 * Setters and LiveData change callbacks set bits in `mDirtyFlags` and request a rebind.
 * `executeBindings` then takes and clears those bits, re-reads only the affected view-model
 * values, re-registers their LiveData observers, and pushes visibility, text and adapter changes
 * to the views. Clicks enter `_internalCallbackOnClick` by source id and go to the view model or
 * its list or map sub-model.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

public class ActivityItemsBindingImpl extends ActivityItemsBinding implements com.belnovia.marduk.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for `mapBindings` to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 13 to 17. This lets `mapBindings` find views that have an
        // id but carry no binding expression, such as the app bar and ad view, and place them in
        // those array positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.BlackOverlay, 15);
        sViewsWithIds.put(R.id.ProgressBar, 16);
        sViewsWithIds.put(R.id.adView, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views without an id but with binding expressions are reachable only by their slot index,
     * which is why these are named by that number.
     */
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView10;
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView11;
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView12;
    @Nullable
    private final android.widget.RelativeLayout mboundView6;
    @Nullable
    private final android.widget.RelativeLayout mboundView8;
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the root once and fills an array of 18 slots, indices 0 to 17:
        // tagged views by their tag index, and id-only views by `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed LiveData values. Their local field ids 0 to 7 are the ones
        // used in `onFieldChange` and `updateLiveDataRegistration`.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[15]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[16]
            , (bn.map.ViewPagerAwareOfMapView) bindings[5]
            , (com.google.android.gms.ads.AdView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // Clears the binding tags left on the views from the layout, once the views have been
        // resolved into fields.
        this.ClearFilterButton.setTag(null);
        this.FabMenuOpenButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9];
        this.mboundView9.setTag(null);
        this.tabs.setTag(null);
        // Associates this binding with the root view, so a later `bind` on the same view can
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 4);
        // Sets the static-bindings bit so the first binding pass sets listeners, tabs and every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because this bit already causes every
                // block to run.
                mDirtyFlags = 0x400L;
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
        // 2: viewPagerAdapter, 1: viewModel
        if (2 == variableId) {
            setViewPagerAdapter((bn.activities.items.ActivityItemsMapAndList.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((bn.activities.items.ui.SharedViewModelItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 8 (`0x100`). The `0x500` mask in `executeBindings` then reapplies the adapter to
     * `ViewPager` and touches nothing else. `notifyPropertyChanged(2)` uses the same id that
     * `setVariable` maps to this property.
     */
    public void setViewPagerAdapter(@Nullable bn.activities.items.ActivityItemsMapAndList.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 9 (`0x200`), which is part of every view-model mask. A new view model makes the
     * next pass re-read all eight LiveData values and move their observers onto the new instances.
     */
    public void setViewModel(@Nullable bn.activities.items.ui.SharedViewModelItems ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // fieldId 0 means the whole observed object changed
    private boolean onChangeViewModelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterRowVisible, int fieldId) {
        // Only a whole-object change, `fieldId` 0, marks the value dirty. Any other field id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterValue, int fieldId) {
        // Sets bit 1, which the `0x602` mask uses to re-read the filter text and reset
        // `FilterByTextView`.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapTabVisible, int fieldId) {
        // Sets bit 2, which drives the visibility of `mboundView6` through the `0x604` mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListTabVisible, int fieldId) {
        // Sets bit 3, which drives the visibility of `mboundView8` through the `0x608` mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabOpenVisible, int fieldId) {
        // Sets bit 4; the `0x610` mask re-reads the list sub-model's open flag and shows or hides
        // `mboundView11`.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabAddVisible, int fieldId) {
        // Sets bit 5; the `0x620` mask re-reads the add flag and shows or hides `mboundView12`.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabDeleteVisible, int fieldId) {
        // Sets bit 6; the `0x640` mask re-reads the delete flag and shows or hides `mboundView9`.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabEditVisible, int fieldId) {
        // Sets bit 7; the `0x680` mask re-reads the edit flag and shows or hides `mboundView10`.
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
        // The flags are copied and cleared under the lock before any view work. A change that
        // arrives during this pass then sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two variables are read once into locals, so a setter running concurrently cannot
        // change them partway through the pass.
        bn.activities.items.ActivityItemsMapAndList.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        java.lang.String viewModelFilterValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterValue = null;
        boolean viewModelMapTabVisibleUnboxed = false;
        java.lang.Boolean viewModelFilterRowVisibleGet = null;
        boolean viewModelFilterRowVisibleUnboxed = false;
        java.lang.Boolean viewModelListViewModelFabEditVisibleGet = null;
        java.lang.Boolean viewModelListTabVisibleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabEditVisible = null;
        bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabDeleteVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapTabVisible = null;
        java.lang.Boolean viewModelListViewModelFabAddVisibleGet = null;
        boolean viewModelListTabVisibleUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabAddVisible = null;
        java.lang.Boolean viewModelMapTabVisibleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterRowVisible = null;
        java.lang.Boolean viewModelListViewModelFabDeleteVisibleGet = null;
        java.lang.Boolean viewModelListViewModelFabOpenVisibleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListTabVisible = null;
        bn.activities.items.ui.ListViewModel viewModelListViewModel = null;
        boolean viewModelListViewModelFabEditVisibleUnboxed = false;
        boolean viewModelListViewModelFabOpenVisibleUnboxed = false;
        boolean viewModelListViewModelFabDeleteVisibleUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabOpenVisible = null;
        boolean viewModelListViewModelFabAddVisibleUnboxed = false;

        // `0x6ff` covers bits 0 to 7, the view model (bit 9) and static (bit 10); only an
        // adapter-only change (`0x100`) skips all value reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // `0x6f0` covers the four list-sub-model flags plus bits 9 and 10. The list sub-model
            // is fetched once here and shared by the four blocks below it.
            if ((dirtyFlags & 0x6f0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listViewModel
                        viewModelListViewModel = viewModel.getListViewModel();
                    }


                    // Each inner mask is one LiveData bit plus `0x600`. For example, `0x610` runs
                    // when the open flag changes, the view model is replaced, or everything is
                    // invalidated.
                    if ((dirtyFlags & 0x610L) != 0) {

                            if (viewModelListViewModel != null) {
                                // read viewModel.listViewModel.fabOpenVisible
                                viewModelListViewModelFabOpenVisible = viewModelListViewModel.getFabOpenVisible();
                            }
                        // Registration runs even when the value is null, so the observer on slot 4
                        // always tracks the current LiveData, or none, after a view-model change.
                        updateLiveDataRegistration(4, viewModelListViewModelFabOpenVisible);


                        // With no view model, no list sub-model or no LiveData, the Boolean stays
                        // null here.
                        if (viewModelListViewModelFabOpenVisible != null) {
                            // read viewModel.listViewModel.fabOpenVisible.getValue()
                            viewModelListViewModelFabOpenVisibleGet = viewModelListViewModelFabOpenVisible.getValue();
                        }


                            // read safeUnbox(viewModel.listViewModel.fabOpenVisible.getValue())
                            viewModelListViewModelFabOpenVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabOpenVisibleGet);
                    }
                    if ((dirtyFlags & 0x620L) != 0) {

                            if (viewModelListViewModel != null) {
                                // read viewModel.listViewModel.fabAddVisible
                                viewModelListViewModelFabAddVisible = viewModelListViewModel.getFabAddVisible();
                            }
                        updateLiveDataRegistration(5, viewModelListViewModelFabAddVisible);


                        if (viewModelListViewModelFabAddVisible != null) {
                            // read viewModel.listViewModel.fabAddVisible.getValue()
                            viewModelListViewModelFabAddVisibleGet = viewModelListViewModelFabAddVisible.getValue();
                        }


                            // read safeUnbox(viewModel.listViewModel.fabAddVisible.getValue())
                            viewModelListViewModelFabAddVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabAddVisibleGet);
                    }
                    if ((dirtyFlags & 0x640L) != 0) {

                            if (viewModelListViewModel != null) {
                                // read viewModel.listViewModel.fabDeleteVisible
                                viewModelListViewModelFabDeleteVisible = viewModelListViewModel.getFabDeleteVisible();
                            }
                        updateLiveDataRegistration(6, viewModelListViewModelFabDeleteVisible);


                        if (viewModelListViewModelFabDeleteVisible != null) {
                            // read viewModel.listViewModel.fabDeleteVisible.getValue()
                            viewModelListViewModelFabDeleteVisibleGet = viewModelListViewModelFabDeleteVisible.getValue();
                        }


                            // read safeUnbox(viewModel.listViewModel.fabDeleteVisible.getValue())
                            viewModelListViewModelFabDeleteVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabDeleteVisibleGet);
                    }
                    if ((dirtyFlags & 0x680L) != 0) {

                            if (viewModelListViewModel != null) {
                                // read viewModel.listViewModel.fabEditVisible
                                viewModelListViewModelFabEditVisible = viewModelListViewModel.getFabEditVisible();
                            }
                        updateLiveDataRegistration(7, viewModelListViewModelFabEditVisible);


                        if (viewModelListViewModelFabEditVisible != null) {
                            // read viewModel.listViewModel.fabEditVisible.getValue()
                            viewModelListViewModelFabEditVisibleGet = viewModelListViewModelFabEditVisible.getValue();
                        }


                            // read safeUnbox(viewModel.listViewModel.fabEditVisible.getValue())
                            viewModelListViewModelFabEditVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabEditVisibleGet);
                    }
            }
            // `0x601` is the filter-row bit plus the view-model and static bits; the same mask
            // guards the `showIfTrue` call on `FilterNotificationBar` below.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterRowVisible
                        viewModelFilterRowVisible = viewModel.getFilterRowVisible();
                    }
                updateLiveDataRegistration(0, viewModelFilterRowVisible);


                if (viewModelFilterRowVisible != null) {
                    // read viewModel.filterRowVisible.getValue()
                    viewModelFilterRowVisibleGet = viewModelFilterRowVisible.getValue();
                }


                    // read safeUnbox(viewModel.filterRowVisible.getValue())
                    viewModelFilterRowVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterRowVisibleGet);
            }
            // The filter text is kept as a nullable String with no unboxing; a null value is
            // passed straight to `setText`.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterValue
                        viewModelFilterValue = viewModel.getFilterValue();
                    }
                updateLiveDataRegistration(1, viewModelFilterValue);


                if (viewModelFilterValue != null) {
                    // read viewModel.filterValue.getValue()
                    viewModelFilterValueGet = viewModelFilterValue.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapTabVisible
                        viewModelMapTabVisible = viewModel.getMapTabVisible();
                    }
                updateLiveDataRegistration(2, viewModelMapTabVisible);


                if (viewModelMapTabVisible != null) {
                    // read viewModel.mapTabVisible.getValue()
                    viewModelMapTabVisibleGet = viewModelMapTabVisible.getValue();
                }


                    // read safeUnbox(viewModel.mapTabVisible.getValue())
                    viewModelMapTabVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapTabVisibleGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listTabVisible
                        viewModelListTabVisible = viewModel.getListTabVisible();
                    }
                updateLiveDataRegistration(3, viewModelListTabVisible);


                if (viewModelListTabVisible != null) {
                    // read viewModel.listTabVisible.getValue()
                    viewModelListTabVisibleGet = viewModelListTabVisible.getValue();
                }


                    // read safeUnbox(viewModel.listTabVisible.getValue())
                    viewModelListTabVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListTabVisibleGet);
            }
        }
        // Runs only when all bindings were invalidated. The click listeners and the tab-to-pager
        // hookup do not depend on any variable, so a setter or LiveData change never repeats them.
        if ((dirtyFlags & 0x400L) != 0) {
            this.FabMenuOpenButton.setOnClickListener(mCallback16);
            this.mboundView10.setOnClickListener(mCallback18);
            this.mboundView11.setOnClickListener(mCallback19);
            this.mboundView12.setOnClickListener(mCallback20);
            this.mboundView9.setOnClickListener(mCallback17);
            this.ClearFilterButton.setOnClickListener(mCallback15);
            // Receives the `tabs` and `ViewPager` views together, only on a full invalidation.
            bn.ui.BindingAdapters.bindViewPagerTabs(this.tabs, this.ViewPager);
        }
        // Each view update reuses the exact mask of the block that computed its value. Otherwise
        // the local would still hold its default null or false and would blank or hide a view
        // whose data did not change.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelFilterValueGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelFilterRowVisibleUnboxed);
        }
        // `0x500` is the adapter bit plus static, so replacing the view model alone never resets
        // the pager's adapter.
        if ((dirtyFlags & 0x500L) != 0) {

            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // `mboundView10` follows the edit flag, and its click (source 4) calls
            // `onEditClicked`.
            bn.ui.BindingAdapters.showIfTrue(this.mboundView10, viewModelListViewModelFabEditVisibleUnboxed);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // `mboundView11` follows the open flag, and its click (source 5) calls
            // `onOpenClicked`.
            bn.ui.BindingAdapters.showIfTrue(this.mboundView11, viewModelListViewModelFabOpenVisibleUnboxed);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // `mboundView12` follows the add flag, and its click (source 6) calls
            // `onFabAddClicked`.
            bn.ui.BindingAdapters.showIfTrue(this.mboundView12, viewModelListViewModelFabAddVisibleUnboxed);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView6, viewModelMapTabVisibleUnboxed);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView8, viewModelListTabVisibleUnboxed);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // `mboundView9` follows the delete flag, and its click (source 3) calls
            // `onDeleteClicked`.
            bn.ui.BindingAdapters.showIfTrue(this.mboundView9, viewModelListViewModelFabDeleteVisibleUnboxed);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local per click. Each step of the chain is
        // null-checked, so a click before a view model, or its sub-model, is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1, `ClearFilterButton`, goes straight to the shared view model.
                    viewModel.onClearFiltersClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.mapViewModel != null
                boolean viewModelMapViewModelJavaLangObjectNull = false;
                // viewModel.mapViewModel
                bn.activities.items.ui.MapViewModel viewModelmapViewModel = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2, `FabMenuOpenButton`, is the only click that goes through the map
                    // sub-model rather than the list sub-model.
                    viewModelmapViewModel = viewModel.getMapViewModel();

                    viewModelMapViewModelJavaLangObjectNull = (viewModelmapViewModel) != (null);
                    if (viewModelMapViewModelJavaLangObjectNull) {
                        viewModelmapViewModel.onOpenListFabClicked();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;
                // viewModel.listViewModel != null
                boolean viewModelListViewModelJavaLangObjectNull = false;
                // viewModel.listViewModel
                bn.activities.items.ui.ListViewModel viewModelListViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelListViewModel = viewModel.getListViewModel();

                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {
                        // Sources 3 to 6 all resolve the list sub-model the same way and differ
                        // only in the method they call.
                        viewModelListViewModel.onDeleteClicked();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;
                // viewModel.listViewModel != null
                boolean viewModelListViewModelJavaLangObjectNull = false;
                // viewModel.listViewModel
                bn.activities.items.ui.ListViewModel viewModelListViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelListViewModel = viewModel.getListViewModel();

                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {
                        viewModelListViewModel.onEditClicked();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;
                // viewModel.listViewModel != null
                boolean viewModelListViewModelJavaLangObjectNull = false;
                // viewModel.listViewModel
                bn.activities.items.ui.ListViewModel viewModelListViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelListViewModel = viewModel.getListViewModel();

                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {
                        viewModelListViewModel.onOpenClicked();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.listViewModel != null
                boolean viewModelListViewModelJavaLangObjectNull = false;
                // viewModel.listViewModel
                bn.activities.items.ui.ListViewModel viewModelListViewModel = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelListViewModel = viewModel.getListViewModel();

                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {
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
        flag 10 (0x400L): static bindings
    flag mapping end*/
}
