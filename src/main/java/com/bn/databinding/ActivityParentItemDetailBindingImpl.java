/*
 * Keeps the parent item detail screen in step with its shared view model. Four LiveData visibility
 * flags show or hide two panes and two floating buttons, the adapter goes onto the view pager, and
 * the tabs are tied to the pager. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then snapshots the bits, re-reads only the values whose masks
 * match, re-registers the LiveData observers and pushes the results to the views. The two buttons'
 * clicks return through _internalCallbackOnClick, which looks up the current view model at click
 * time and forwards to its detail or locations child.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class ActivityParentItemDetailBindingImpl extends ActivityParentItemDetailBinding implements com.bn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 11 are found by id. Slots 0 to 6 are the tagged views, giving the 12 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.BlackOverlay, 9);
        sViewsWithIds.put(R.id.ProgressBar, 10);
        sViewsWithIds.put(R.id.adView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback121;

    public ActivityParentItemDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityParentItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots observed, matching cases 0 to 3 in onFieldChange and
        // the slot numbers given to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (com.bn.map.ViewPagerAwareOfMapView) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.ViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.bn.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit for bindings with no source. Every mask in executeBindings
                // includes it, so after this the next pass sets the listeners, wires the tabs and
                // re-reads every value.
                mDirtyFlags = 0x40L;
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
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false so the caller can tell it was not taken.
        if (2 == variableId) {
            setViewPagerAdapter((com.bn.activities.parent_item_detail.ActivityParentItemDetailMap.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewPagerAdapter(@Nullable com.bn.activities.parent_item_detail.ActivityParentItemDetailMap.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            // 0x10 only meets the 0x50 mask, so a new adapter resets the pager's adapter without
            // re-reading any LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four LiveData masks (0x61, 0x62, 0x64, 0x68). A new view model
            // therefore re-reads every visibility flag and moves each observer to the new
            // LiveData, but leaves the adapter alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index is the slot given to updateLiveDataRegistration in executeBindings. A
        // handler only marks a bit, and returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLocationsViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLocationsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailVisible, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData update reports; any other id is ignored
        // and nothing is marked.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only meets the 0x61 mask, so only the detail pane's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only meets the 0x62 mask, so only the edit button's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationsViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationsViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 only meets the 0x64 mask, so only the add button's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 only meets the 0x68 mask, so only the locations pane's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means changes that arrive
            // during this pass set new bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null or false, so a missing view model, child model or LiveData
        // passes false to showIfTrue.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailVisible = null;
        boolean viewModelDetailVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationsViewModelFabAddVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationsVisible = null;
        // The two fields are read once, so the whole pass works on one adapter and one view model
        // even if a setter runs meanwhile.
        com.bn.activities.parent_item_detail.ActivityParentItemDetailMap.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailViewModelFabEditVisible = null;
        boolean viewModelDetailViewModelFabEditVisibleGetValue = false;
        com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail viewModel = mViewModel;
        boolean viewModelLocationsViewModelFabAddVisibleGetValue = false;
        boolean viewModelLocationsVisibleGetValue = false;

        // 0x6f is the union of the four LiveData masks. For example, a pass with only the adapter
        // bit gives 0x10 & 0x6f = 0 and skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                                if (viewModel != null) {
                                    // read viewModel.detailVisible
                                    viewModelDetailVisible = viewModel.getDetailVisible();
                                }
                    }


                    // This runs even when the view model is null; a null LiveData then drops the
                    // old observer, so a replaced view model's LiveData no longer marks bits.
                    updateLiveDataRegistration(0, viewModelDetailVisible);


                    if (viewModelDetailVisible != null) {
                        // read viewModel.detailVisible.getValue()
                        viewModelDetailVisibleGetValue = ViewDataBinding.safeUnbox(viewModelDetailVisible.getValue());
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                                if (viewModel != null) {
                                    // read viewModel.locationsVisible
                                    viewModelLocationsVisible = viewModel.getLocationsVisible();
                                }
                    }


                    updateLiveDataRegistration(3, viewModelLocationsVisible);


                    if (viewModelLocationsVisible != null) {
                        // read viewModel.locationsVisible.getValue()
                        viewModelLocationsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLocationsVisible.getValue());
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                            // read viewModel.detailViewModel
                            com.bn.activities.parent_item_detail.ui.DetailViewModel viewModelDetailViewModel = viewModel.getDetailViewModel();


                            // read viewModel.detailViewModel != null
                            boolean viewModelDetailViewModelJavaLangObjectNull = false;


                            viewModelDetailViewModelJavaLangObjectNull = (viewModelDetailViewModel) != (null);
                            if (viewModelDetailViewModelJavaLangObjectNull) {




                                    if (viewModelDetailViewModel != null) {
                                        // read viewModel.detailViewModel.fabEditVisible
                                        viewModelDetailViewModelFabEditVisible = viewModelDetailViewModel.getFabEditVisible();
                                    }
                            }
                    }


                    updateLiveDataRegistration(1, viewModelDetailViewModelFabEditVisible);


                    if (viewModelDetailViewModelFabEditVisible != null) {
                        // read viewModel.detailViewModel.fabEditVisible.getValue()
                        viewModelDetailViewModelFabEditVisibleGetValue = ViewDataBinding.safeUnbox(viewModelDetailViewModelFabEditVisible.getValue());
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                            // read viewModel.locationsViewModel
                            com.bn.activities.parent_item_detail.ui.LocationsViewModel viewModelLocationsViewModel = viewModel.getLocationsViewModel();


                            // read viewModel.locationsViewModel != null
                            boolean viewModelLocationsViewModelJavaLangObjectNull = false;


                            viewModelLocationsViewModelJavaLangObjectNull = (viewModelLocationsViewModel) != (null);
                            if (viewModelLocationsViewModelJavaLangObjectNull) {




                                    if (viewModelLocationsViewModel != null) {
                                        // read viewModel.locationsViewModel.fabAddVisible
                                        viewModelLocationsViewModelFabAddVisible = viewModelLocationsViewModel.getFabAddVisible();
                                    }
                            }
                    }


                    updateLiveDataRegistration(2, viewModelLocationsViewModelFabAddVisible);


                    if (viewModelLocationsViewModelFabAddVisible != null) {
                        // read viewModel.locationsViewModel.fabAddVisible.getValue()
                        viewModelLocationsViewModelFabAddVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLocationsViewModelFabAddVisible.getValue());
                    }
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // This runs only on 0x10 or 0x40, so setting a new view model never resets the pager
            // adapter.
            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView3, viewModelDetailVisibleGetValue);
        }
        // Listeners and tab wiring depend on no variable, so they run only after invalidateAll.
        // The listeners read mViewModel at click time, so swapping the view model needs no
        // re-setting.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView4.setOnClickListener(mCallback120);
            this.mboundView6.setOnClickListener(mCallback121);
            // The pager has already been given its adapter in this same pass, because the 0x50
            // block runs before this one.
            com.bn.ui.BindingAdapters.bindViewPagerTabs(this.tabs, this.ViewPager);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView4, viewModelDetailViewModelFabEditVisibleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView5, viewModelLocationsVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView6, viewModelLocationsViewModelFabAddVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail viewModel = mViewModel;
        // viewModel.locationsViewModel
        com.bn.activities.parent_item_detail.ui.LocationsViewModel viewModelLocationsViewModel = null;
        // viewModel.locationsViewModel != null
        boolean viewModelLocationsViewModelJavaLangObjectNull = false;
        // viewModel.detailViewModel
        com.bn.activities.parent_item_detail.ui.DetailViewModel viewModelDetailViewModel = null;
        // viewModel.detailViewModel != null
        boolean viewModelDetailViewModelJavaLangObjectNull = false;



        // Ids come from the two listeners made in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model or a null child model turns the click into a no-op rather than
                // an exception.
                if (viewModelJavaLangObjectNull) {


                    viewModelDetailViewModel = viewModel.getDetailViewModel();
                    // viewModel.detailViewModel != null
                    viewModelDetailViewModelJavaLangObjectNull = (viewModelDetailViewModel) != (null);
                    if (viewModelDetailViewModelJavaLangObjectNull) {


                        viewModelDetailViewModel.onEditClicked();
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelLocationsViewModel = viewModel.getLocationsViewModel();
                    // viewModel.locationsViewModel != null
                    viewModelLocationsViewModelJavaLangObjectNull = (viewModelLocationsViewModel) != (null);
                    if (viewModelLocationsViewModelJavaLangObjectNull) {


                        viewModelLocationsViewModel.onFabAddClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailVisible
        flag 1 (0x2L): viewModel.detailViewModel.fabEditVisible
        flag 2 (0x4L): viewModel.locationsViewModel.fabAddVisible
        flag 3 (0x8L): viewModel.locationsVisible
        flag 4 (0x10L): viewPagerAdapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
