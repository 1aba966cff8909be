/*
 * Binds the item-detail screen's views to a shared view model and a pager adapter. Views are
 * looked up once into a 19-slot array, and click listeners route each button to a method on one of
 * the shared view model's child view models. Ten Boolean LiveData values decide which containers
 * and floating buttons showIfTrue receives as true. All changes meet in one bitmask, mDirtyFlags:
 * setters and LiveData callbacks set bits under a lock. executeBindings then takes and clears the
 * mask, re-reads only the values whose bits are set, and applies them to their views.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;
import com.bn.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that every button click arrives in
 * _internalCallbackOnClick carrying the small source id given to its OnClickListener. The private
 * mboundView fields hold the layout views that only this class updates.
 */
public class ActivityItemDetailBindingImpl extends ActivityItemDetailBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that take no binding expression to fixed slots 14 to 18 of the
     * bindings array. These slots sit after the 0 to 13 range used by views the layout tags for
     * binding, which is why the public constructor asks mapBindings for 19 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot number here must match the index the private constructor reads for that view
        // (appbar 14, toolbar 15, BlackOverlay 16, progressBar 17, adView 18), or the cast there
        // gets the wrong view.
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.BlackOverlay, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.adView, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * FABs in slots 10 to 13 each get a click listener and a visibility tied to one inOutEntries
     * LiveData: 10 delete, 11 edit, 12 open, 13 add.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView10;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView11;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView12;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView13;
    /**
     * Containers in slots 3, 5, 7 and 9 receive the map, detail, locations and inOutEntries
     * visibility values respectively.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * mboundView6 takes the detail edit flag and click id 2; mboundView8 below takes the locations
     * add flag and click id 3.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback wraps this binding together with a source id, and the id, not the field
     * number, selects the case in _internalCallbackOnClick: 35→1, 36→2, 37→3, 38→4, 39→5, 40→6,
     * 41→7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Walks the inflated root once through mapBindings into a 19-entry array, then hands it to the
     * private constructor. Tagged views fill slots 0 to 13 and sViewsWithIds places the rest at 14
     * to 18.
     */
    public ActivityItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the count of observable local slots, matching the ids 0
     * to 9 that updateLiveDataRegistration and onFieldChange use. The remaining arguments are
     * casts of fixed array slots, so a slot's view must have the type it is cast to.
     */
    private ActivityItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.view.View) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ProgressBar) bindings[17]
            , (com.bn.map.ViewPagerAwareOfMapView) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // Clearing each tag after lookup removes the binding markers the layout used to locate the
        // view. setRootTag then stores this binding on the root so it can be found from the view.
        this.FabMenuOpenButton.setTag(null);
        this.ViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 5);
        // Listeners are created once here but attached only in the first pass, under bit 12. Ids 1
        // to 7 must stay in step with the cases in _internalCallbackOnClick.
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        mCallback37 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 6);
        mCallback38 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 7);
        // Must come last, after every view and callback field is assigned, because it schedules
        // the pass that reads them. It also replaces the initial all-ones mask with bit 12 alone,
        // which still selects every branch, because every mask in executeBindings includes 0x1000.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 12 alone is enough for the next pass to re-read every value,
     * re-register every LiveData and re-attach the listeners, so any other pending bits are
     * covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters and change handlers use, so a bit set on
     * another thread is seen. Any nonzero mask counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 2 sets the pager adapter and 1 sets the view model. Any other id
     * returns false so the caller can tell the variable is not part of this layout. A value of the
     * wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewPagerAdapter((com.bn.activities.item_detail.ActivityItemDetailMap.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.bn.activities.item_detail.ui.SharedViewModelItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter, marks bit 10 and asks for a rebind. With only 0x400 set, the next pass
     * skips every view-model read because the outer mask 0x1bff lacks bit 10. It then calls
     * setAdapter, since 0x1400 & 0x400 is nonzero.
     */
    public void setViewPagerAdapter(@Nullable com.bn.activities.item_detail.ActivityItemDetailMap.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 11, which is in every mask that reads from the view model. The next pass therefore
     * re-reads all ten LiveData values from the new object and moves each registration to the new
     * instances. With null, every showIfTrue call receives false.
     */
    public void setViewModel(@Nullable com.bn.activities.item_detail.ui.SharedViewModelItemDetail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, 0 to 9 here. Returning true lets the base class schedule a
     * rebind, while an unknown slot returns false and sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationsViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInOutEntriesViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLocationsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInOutEntriesViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDetailViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMapVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelInOutEntriesViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelInOutEntriesViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelInOutEntriesVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which reports a change to the whole object, sets bit 0x1 (the locations add
     * FAB, mboundView8). Any other field id returns false. The new value is not taken from here;
     * executeBindings reads it again through the view model.
     */
    private boolean onChangeViewModelLocationsViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationsViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives mboundView13, the inOutEntries add FAB.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the mboundView7 container.
     */
    private boolean onChangeViewModelLocationsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mboundView11, the inOutEntries edit FAB.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the mboundView5 container.
     */
    private boolean onChangeViewModelDetailVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives mboundView6, the detail edit FAB.
     */
    private boolean onChangeViewModelDetailViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the mboundView3 container.
     */
    private boolean onChangeViewModelMapVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives mboundView12, the inOutEntries open FAB.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives mboundView10, the inOutEntries delete FAB.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the mboundView9 container.
     */
    private boolean onChangeViewModelInOutEntriesVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases: first it reads every value whose mask hits the
     * snapshot, then it applies values to views under the same masks. Every mask that reads from
     * the view model carries 0x1800, so a full invalidation or a new view model refreshes all of
     * them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter and view model are copied to locals once, so the whole pass uses the same
        // objects even if a setter runs meanwhile.
        com.bn.activities.item_detail.ActivityItemDetailMap.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        // The null and false defaults are what a skipped or broken read chain leaves. They are
        // applied only when the matching apply mask also fires, which is why each read mask equals
        // its apply mask below.
        java.lang.Boolean viewModelLocationsViewModelFabAddVisibleViewModelGetValue = null;
        java.lang.Boolean viewModelLocationsVisibleViewModelGetValue = null;
        java.lang.Boolean viewModelDetailViewModelFabEditVisibleViewModelGetValue = null;
        boolean viewModelLocationsViewModelFabAddVisible = false;
        java.lang.Boolean viewModelDetailVisibleViewModelGetValue = null;
        java.lang.Boolean viewModelMapVisibleViewModelGetValue = null;
        com.bn.activities.item_detail.ui.LocationsViewModel viewModelLocationsViewModel = null;
        java.lang.Boolean viewModelInOutEntriesVisibleViewModelGetValue = null;
        com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationsVisible = null;
        boolean viewModelDetailViewModelFabEditVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailVisible = null;
        boolean viewModelInOutEntriesViewModelFabEditVisible = false;
        boolean viewModelDetailVisible1 = false;
        boolean viewModelMapVisible1 = false;
        boolean viewModelInOutEntriesVisible1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationsViewModelFabAddVisible1 = null;
        java.lang.Boolean viewModelInOutEntriesViewModelFabAddVisibleViewModelGetValue = null;
        boolean viewModelInOutEntriesViewModelFabAddVisible = false;
        java.lang.Boolean viewModelInOutEntriesViewModelFabEditVisibleViewModelGetValue = null;
        boolean viewModelLocationsVisible1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabAddVisible1 = null;
        boolean viewModelInOutEntriesViewModelFabOpenVisible = false;
        boolean viewModelInOutEntriesViewModelFabDeleteVisible = false;
        java.lang.Boolean viewModelInOutEntriesViewModelFabOpenVisibleViewModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapVisible = null;
        java.lang.Boolean viewModelInOutEntriesViewModelFabDeleteVisibleViewModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabDeleteVisible1 = null;
        com.bn.activities.item_detail.ui.DetailViewModel viewModelDetailViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailViewModelFabEditVisible1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabOpenVisible1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabEditVisible1 = null;
        com.bn.activities.item_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;

        // 0x1bff is every bit except 0x400, so a change to the adapter alone skips all view-model
        // reads.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Runs for bit 0, 11 or 12. For example, dirtyFlags 0x1 enters here and later updates
            // mboundView8, while 0x4 skips this branch.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // A null view model or a null locations child leaves the LiveData null, and
                    // the value then unboxes to false.
                    if (viewModel != null) {
                        // read viewModel.locationsViewModel
                        viewModelLocationsViewModel = viewModel.getLocationsViewModel();
                    }

                    if (viewModelLocationsViewModel != null) {
                        // read viewModel.locationsViewModel.fabAddVisible
                        viewModelLocationsViewModelFabAddVisible1 = viewModelLocationsViewModel.getFabAddVisible();
                    }
                    // Runs even when the LiveData is null, which drops the observer slot 0 held on
                    // any earlier instance. With a new instance, it moves the observer there, so a
                    // replaced LiveData keeps sending changes.
                    updateLiveDataRegistration(0, viewModelLocationsViewModelFabAddVisible1);


                    // safeUnbox turns a null Boolean into false, so an unset LiveData value gives
                    // false instead of throwing.
                    if (viewModelLocationsViewModelFabAddVisible1 != null) {
                        // read viewModel.locationsViewModel.fabAddVisible.getValue()
                        viewModelLocationsViewModelFabAddVisibleViewModelGetValue = viewModelLocationsViewModelFabAddVisible1.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.locationsViewModel.fabAddVisible.getValue())
                    viewModelLocationsViewModelFabAddVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationsViewModelFabAddVisibleViewModelGetValue);
            }
            // Bit 2 or 0x1800 re-reads locationsVisible and registers it in slot 2, the same slot
            // onFieldChange maps back to bit 0x4.
            if ((dirtyFlags & 0x1804L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.locationsVisible
                        viewModelLocationsVisible = viewModel.getLocationsVisible();
                    }
                    updateLiveDataRegistration(2, viewModelLocationsVisible);


                    if (viewModelLocationsVisible != null) {
                        // read viewModel.locationsVisible.getValue()
                        viewModelLocationsVisibleViewModelGetValue = viewModelLocationsVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.locationsVisible.getValue())
                    viewModelLocationsVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationsVisibleViewModelGetValue);
            }
            // Reads detailViewModel here and again in the click handler; the value read here only
            // serves this flag.
            if ((dirtyFlags & 0x1820L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.detailViewModel
                        viewModelDetailViewModel = viewModel.getDetailViewModel();
                    }

                    if (viewModelDetailViewModel != null) {
                        // read viewModel.detailViewModel.fabEditVisible
                        viewModelDetailViewModelFabEditVisible1 = viewModelDetailViewModel.getFabEditVisible();
                    }
                    updateLiveDataRegistration(5, viewModelDetailViewModelFabEditVisible1);


                    if (viewModelDetailViewModelFabEditVisible1 != null) {
                        // read viewModel.detailViewModel.fabEditVisible.getValue()
                        viewModelDetailViewModelFabEditVisibleViewModelGetValue = viewModelDetailViewModelFabEditVisible1.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detailViewModel.fabEditVisible.getValue())
                    viewModelDetailViewModelFabEditVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailViewModelFabEditVisibleViewModelGetValue);
            }
            // Slot 4 and bit 0x10 pair up here as they do in onFieldChange; changing one without
            // the other leaves the view stale.
            if ((dirtyFlags & 0x1810L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.detailVisible
                        viewModelDetailVisible = viewModel.getDetailVisible();
                    }
                    updateLiveDataRegistration(4, viewModelDetailVisible);


                    if (viewModelDetailVisible != null) {
                        // read viewModel.detailVisible.getValue()
                        viewModelDetailVisibleViewModelGetValue = viewModelDetailVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detailVisible.getValue())
                    viewModelDetailVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailVisibleViewModelGetValue);
            }
            // Bit 6 or 0x1800 re-reads mapVisible for mboundView3.
            if ((dirtyFlags & 0x1840L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mapVisible
                        viewModelMapVisible = viewModel.getMapVisible();
                    }
                    updateLiveDataRegistration(6, viewModelMapVisible);


                    if (viewModelMapVisible != null) {
                        // read viewModel.mapVisible.getValue()
                        viewModelMapVisibleViewModelGetValue = viewModelMapVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapVisible.getValue())
                    viewModelMapVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapVisibleViewModelGetValue);
            }
            // 0x198a combines bits 1, 3, 7 and 8, the four inOutEntries FAB flags, plus 0x1800.
            // getInOutEntriesViewModel is therefore read once and shared by the four nested
            // branches, each of whose masks is a subset of this one.
            if ((dirtyFlags & 0x198aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.inOutEntriesViewModel
                        viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();
                    }
                // Example: if only fabEditVisible changed (0x8), 0x198a matches but 0x1802 does
                // not. The add value stays false, yet mboundView13 is not touched because its
                // apply mask 0x1802 is also skipped.
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModelInOutEntriesViewModel != null) {
                            // read viewModel.inOutEntriesViewModel.fabAddVisible
                            viewModelInOutEntriesViewModelFabAddVisible1 = viewModelInOutEntriesViewModel.getFabAddVisible();
                        }
                        updateLiveDataRegistration(1, viewModelInOutEntriesViewModelFabAddVisible1);


                        if (viewModelInOutEntriesViewModelFabAddVisible1 != null) {
                            // read viewModel.inOutEntriesViewModel.fabAddVisible.getValue()
                            viewModelInOutEntriesViewModelFabAddVisibleViewModelGetValue = viewModelInOutEntriesViewModelFabAddVisible1.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inOutEntriesViewModel.fabAddVisible.getValue())
                        viewModelInOutEntriesViewModelFabAddVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabAddVisibleViewModelGetValue);
                }
                // Slot 3 is registered here, and its changes come back through onFieldChange case
                // 3 as bit 0x8.
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModelInOutEntriesViewModel != null) {
                            // read viewModel.inOutEntriesViewModel.fabEditVisible
                            viewModelInOutEntriesViewModelFabEditVisible1 = viewModelInOutEntriesViewModel.getFabEditVisible();
                        }
                        updateLiveDataRegistration(3, viewModelInOutEntriesViewModelFabEditVisible1);


                        if (viewModelInOutEntriesViewModelFabEditVisible1 != null) {
                            // read viewModel.inOutEntriesViewModel.fabEditVisible.getValue()
                            viewModelInOutEntriesViewModelFabEditVisibleViewModelGetValue = viewModelInOutEntriesViewModelFabEditVisible1.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inOutEntriesViewModel.fabEditVisible.getValue())
                        viewModelInOutEntriesViewModelFabEditVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabEditVisibleViewModelGetValue);
                }
                // Slot 7 and bit 0x80 feed the open FAB, mboundView12.
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModelInOutEntriesViewModel != null) {
                            // read viewModel.inOutEntriesViewModel.fabOpenVisible
                            viewModelInOutEntriesViewModelFabOpenVisible1 = viewModelInOutEntriesViewModel.getFabOpenVisible();
                        }
                        updateLiveDataRegistration(7, viewModelInOutEntriesViewModelFabOpenVisible1);


                        if (viewModelInOutEntriesViewModelFabOpenVisible1 != null) {
                            // read viewModel.inOutEntriesViewModel.fabOpenVisible.getValue()
                            viewModelInOutEntriesViewModelFabOpenVisibleViewModelGetValue = viewModelInOutEntriesViewModelFabOpenVisible1.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inOutEntriesViewModel.fabOpenVisible.getValue())
                        viewModelInOutEntriesViewModelFabOpenVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabOpenVisibleViewModelGetValue);
                }
                // Trace: fabDeleteVisible changes, onFieldChange(8, ..., 0) sets 0x100, and this
                // pass matches 0x1bff, 0x198a and 0x1900. It reads the value here and applies it
                // to mboundView10 only.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModelInOutEntriesViewModel != null) {
                            // read viewModel.inOutEntriesViewModel.fabDeleteVisible
                            viewModelInOutEntriesViewModelFabDeleteVisible1 = viewModelInOutEntriesViewModel.getFabDeleteVisible();
                        }
                        updateLiveDataRegistration(8, viewModelInOutEntriesViewModelFabDeleteVisible1);


                        if (viewModelInOutEntriesViewModelFabDeleteVisible1 != null) {
                            // read viewModel.inOutEntriesViewModel.fabDeleteVisible.getValue()
                            viewModelInOutEntriesViewModelFabDeleteVisibleViewModelGetValue = viewModelInOutEntriesViewModelFabDeleteVisible1.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inOutEntriesViewModel.fabDeleteVisible.getValue())
                        viewModelInOutEntriesViewModelFabDeleteVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabDeleteVisibleViewModelGetValue);
                }
            }
            // Bit 9 or 0x1800 re-reads inOutEntriesVisible for mboundView9; it sits outside the
            // 0x198a block because it comes from the shared view model directly.
            if ((dirtyFlags & 0x1a00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.inOutEntriesVisible
                        viewModelInOutEntriesVisible = viewModel.getInOutEntriesVisible();
                    }
                    updateLiveDataRegistration(9, viewModelInOutEntriesVisible);


                    if (viewModelInOutEntriesVisible != null) {
                        // read viewModel.inOutEntriesVisible.getValue()
                        viewModelInOutEntriesVisibleViewModelGetValue = viewModelInOutEntriesVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inOutEntriesVisible.getValue())
                    viewModelInOutEntriesVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesVisibleViewModelGetValue);
            }
        }

        // Only a full invalidation attaches listeners and links the tabs to the pager, since
        // neither depends on a variable. FabMenuOpenButton gets id 1, mboundView6 id 2,
        // mboundView8 id 3, and mboundView10 to 13 ids 4 to 7.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.FabMenuOpenButton.setOnClickListener(mCallback35);
            this.mboundView10.setOnClickListener(mCallback38);
            this.mboundView11.setOnClickListener(mCallback39);
            this.mboundView12.setOnClickListener(mCallback40);
            this.mboundView13.setOnClickListener(mCallback41);
            this.mboundView6.setOnClickListener(mCallback36);
            this.mboundView8.setOnClickListener(mCallback37);
            // Runs once per full invalidation with the pager as it stands then; it does not run
            // again when only the adapter changes.
            com.bn.ui.BindingAdapters.bindViewPagerTabs(this.tabs, this.ViewPager);
        }
        // Runs for bit 10 or 12, and a null adapter is passed to setAdapter as is.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        // Each apply mask must equal the mask its value was read under, or a default false from a
        // skipped read would reach the view.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView10, viewModelInOutEntriesViewModelFabDeleteVisible);
        }
        // Mask 0x1808 matches the read branch for inOutEntries fabEditVisible.
        if ((dirtyFlags & 0x1808L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView11, viewModelInOutEntriesViewModelFabEditVisible);
        }
        // Mask 0x1880 matches the read branch for fabOpenVisible.
        if ((dirtyFlags & 0x1880L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView12, viewModelInOutEntriesViewModelFabOpenVisible);
        }
        // Mask 0x1802 matches the read branch for inOutEntries fabAddVisible.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView13, viewModelInOutEntriesViewModelFabAddVisible);
        }
        // Mask 0x1840 matches the read branch for mapVisible.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView3, viewModelMapVisible1);
        }
        // Mask 0x1810 matches the read branch for detailVisible.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView5, viewModelDetailVisible1);
        }
        // Mask 0x1820 matches the read branch for detail fabEditVisible.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView6, viewModelDetailViewModelFabEditVisible);
        }
        // Mask 0x1804 matches the read branch for locationsVisible.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView7, viewModelLocationsVisible1);
        }
        // Mask 0x1801 matches the read branch for locations fabAddVisible.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView8, viewModelLocationsViewModelFabAddVisible);
        }
        // Mask 0x1a00 matches the read branch for inOutEntriesVisible.
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView9, viewModelInOutEntriesVisible1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each case reads
        // mViewModel once, walks to one child view model and calls one method. A null at either
        // step drops the click, and an id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Case 1 (FabMenuOpenButton) goes through getMapViewModel, which no visibility
                // binding reads; it is reached only from this click.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.mapViewModel != null
                    boolean viewModelMapViewModelJavaLangObjectNull = false;
                    // viewModel.mapViewModel
                    com.bn.activities.item_detail.ui.MapViewModel viewModelMapViewModel = null;
                    // viewModel.mapViewModel
                    viewModelMapViewModel = viewModel.getMapViewModel();

                    viewModelMapViewModelJavaLangObjectNull = (viewModelMapViewModel) != (null);
                    if (viewModelMapViewModelJavaLangObjectNull) {


                        viewModelMapViewModel.onOpenListFabClicked();
                    }
                }
                break;
            }
            // Case 3 (mboundView8) calls onFabAddClicked on the locations child. Case 7 calls a
            // method of the same name on the inOutEntries child, so the two must not be swapped.
            case 3: {
                // localize variables for thread safety
                // viewModel.locationsViewModel != null
                boolean viewModelLocationsViewModelJavaLangObjectNull = false;
                // viewModel.locationsViewModel
                com.bn.activities.item_detail.ui.LocationsViewModel viewModelLocationsViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.locationsViewModel
                    viewModelLocationsViewModel = viewModel.getLocationsViewModel();

                    viewModelLocationsViewModelJavaLangObjectNull = (viewModelLocationsViewModel) != (null);
                    if (viewModelLocationsViewModelJavaLangObjectNull) {


                        viewModelLocationsViewModel.onFabAddClicked();
                    }
                }
                break;
            }
            // Case 2 (mboundView6) calls onEditClicked on the detail child. Case 5 calls
            // onEditClicked on the inOutEntries child instead.
            case 2: {
                // localize variables for thread safety
                // viewModel.detailViewModel
                com.bn.activities.item_detail.ui.DetailViewModel viewModelDetailViewModel = null;
                // viewModel.detailViewModel != null
                boolean viewModelDetailViewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.detailViewModel
                    viewModelDetailViewModel = viewModel.getDetailViewModel();

                    viewModelDetailViewModelJavaLangObjectNull = (viewModelDetailViewModel) != (null);
                    if (viewModelDetailViewModelJavaLangObjectNull) {


                        viewModelDetailViewModel.onEditClicked();
                    }
                }
                break;
            }
            // Case 4 (mboundView10) calls onDeleteClicked; that button's visibility comes from
            // fabDeleteVisible, bit 0x100.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.inOutEntriesViewModel != null
                boolean viewModelInOutEntriesViewModelJavaLangObjectNull = false;
                // viewModel.inOutEntriesViewModel
                com.bn.activities.item_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.inOutEntriesViewModel
                    viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

                    viewModelInOutEntriesViewModelJavaLangObjectNull = (viewModelInOutEntriesViewModel) != (null);
                    if (viewModelInOutEntriesViewModelJavaLangObjectNull) {


                        viewModelInOutEntriesViewModel.onDeleteClicked();
                    }
                }
                break;
            }
            // Case 5 (mboundView11) calls onEditClicked on the inOutEntries child; that button's
            // visibility comes from bit 0x8.
            case 5: {
                // localize variables for thread safety
                // viewModel.inOutEntriesViewModel != null
                boolean viewModelInOutEntriesViewModelJavaLangObjectNull = false;
                // viewModel.inOutEntriesViewModel
                com.bn.activities.item_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.inOutEntriesViewModel
                    viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

                    viewModelInOutEntriesViewModelJavaLangObjectNull = (viewModelInOutEntriesViewModel) != (null);
                    if (viewModelInOutEntriesViewModelJavaLangObjectNull) {


                        viewModelInOutEntriesViewModel.onEditClicked();
                    }
                }
                break;
            }
            // Case 6 (mboundView12) calls onOpenClicked; that button's visibility comes from bit
            // 0x80.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
                // viewModel.inOutEntriesViewModel
                com.bn.activities.item_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
                // viewModel.inOutEntriesViewModel != null
                boolean viewModelInOutEntriesViewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.inOutEntriesViewModel
                    viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

                    viewModelInOutEntriesViewModelJavaLangObjectNull = (viewModelInOutEntriesViewModel) != (null);
                    if (viewModelInOutEntriesViewModelJavaLangObjectNull) {


                        viewModelInOutEntriesViewModel.onOpenClicked();
                    }
                }
                break;
            }
            // Case 7 (mboundView13) calls onFabAddClicked on the inOutEntries child; that button's
            // visibility comes from bit 0x2.
            case 7: {
                // localize variables for thread safety
                // viewModel.inOutEntriesViewModel
                com.bn.activities.item_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
                // viewModel
                com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
                // viewModel.inOutEntriesViewModel != null
                boolean viewModelInOutEntriesViewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.inOutEntriesViewModel
                    viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

                    viewModelInOutEntriesViewModelJavaLangObjectNull = (viewModelInOutEntriesViewModel) != (null);
                    if (viewModelInOutEntriesViewModelJavaLangObjectNull) {


                        viewModelInOutEntriesViewModel.onFabAddClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.locationsViewModel.fabAddVisible
        flag 1 (0x2L): viewModel.inOutEntriesViewModel.fabAddVisible
        flag 2 (0x4L): viewModel.locationsVisible
        flag 3 (0x8L): viewModel.inOutEntriesViewModel.fabEditVisible
        flag 4 (0x10L): viewModel.detailVisible
        flag 5 (0x20L): viewModel.detailViewModel.fabEditVisible
        flag 6 (0x40L): viewModel.mapVisible
        flag 7 (0x80L): viewModel.inOutEntriesViewModel.fabOpenVisible
        flag 8 (0x100L): viewModel.inOutEntriesViewModel.fabDeleteVisible
        flag 9 (0x200L): viewModel.inOutEntriesVisible
        flag 10 (0x400L): viewPagerAdapter
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
