/*
 * Connects a map screen layout to a SharedViewModelLocations and its MapViewModel. The constructor
 * pulls the inflated views into a slot array, hands them to the superclass, creates five callback
 * objects each tagged with a source id, and marks everything dirty. Replacing the view model, or a
 * change in the map view model's followMyLocation or isMapDarken LiveData, sets bits in
 * mDirtyFlags. executeBindings then takes and clears those bits under the lock and updates only
 * the views the bits select. Clicks and switch toggles come back through the two _internalCallback
 * methods, which pick a MapViewModel method by source id and do nothing while the view model or
 * its map view model is null.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bn.ui.BindingAdapters;

import com.belnovia.marduk.R;

/**
 * Implements both generated listener interfaces so that one object can receive every click and
 * checked-change callback, told apart only by the source id each callback was built with.
 */
public class FragmentLocationsMapBindingImpl extends FragmentLocationsMapBinding implements com.belnovia.marduk.generated.callback.OnCheckedChangeListener.Listener, com.belnovia.marduk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only looked up by id get binding slots 6 to 14, while slots 0 to 5 hold
        // the views that carry bindings, so every slot index stays below the array size of 15
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.relativeLayout, 7);
        sViewsWithIds.put(R.id.zoomSlider, 8);
        sViewsWithIds.put(R.id.task_bottom_sheet, 9);
        sViewsWithIds.put(R.id.holderSubtab, 10);
        sViewsWithIds.put(R.id.bottomSheetContainer, 11);
        sViewsWithIds.put(R.id.tasks_recycler_view, 12);
        sViewsWithIds.put(R.id.mapBottomSheet, 13);
        sViewsWithIds.put(R.id.FabMenuLinearLayout, 14);
    }
    // views
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView3;
    /**
     * The switches in slots 3 and 4 have no field in the superclass, so this class keeps its own
     * references in order to set their checked state and listeners.
     */
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView4;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    /**
     * The callback fields hold these source ids and targets: mCallback6 is id 1 for the settings
     * icon, mCallback7 is id 2 for the my-position button, mCallback8 is id 3 for the follow
     * switch, mCallback9 is id 4 for the darken switch, and mCallback10 is id 5 for the zoom
     * button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentLocationsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the number of binding slots, one more than the highest index (14) in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLocationsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which matches LiveData slots 0 and 1 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (org.osmdroid.views.MapView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.bosphere.verticalslider.VerticalSlider) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // Clears the tag that the layout left on each bound view, once its reference has been
        // taken from the bindings array.
        this.mainCoordinatorLayout.setTag(null);
        this.mboundView3 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4];
        this.mboundView4.setTag(null);
        this.navigateToMyPositionImageButton.setTag(null);
        this.openMapSettingsIcon.setTag(null);
        this.zoomToAllMarkersButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.belnovia.marduk.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback6 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.belnovia.marduk.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback7 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed because bit 0x8 falls inside every
                // mask tested in executeBindings (0xf, 0xd, 0xe and 0x8), so a full pass already
                // covers any earlier bits.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            // Variable id 1 is the only one this layout accepts; any other id leaves state
            // unchanged and returns false.
            setViewModel((bn.activities.locations.ui.SharedViewModelLocations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable bn.activities.locations.ui.SharedViewModelLocations ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new view model makes both switches
            // re-read their LiveData. It leaves out 0x8, so texts and listeners are not attached
            // again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property (id 1) before the rebind is
        // queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is
        // followMyLocation and 1 is isMapDarken. Returning true tells the base class the binding
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapViewModelFollowMyLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMapViewModelIsMapDarken((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMapViewModelFollowMyLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapViewModelFollowMyLocation, int fieldId) {
        // Only field id 0 sets the dirty bit; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapViewModelIsMapDarken(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapViewModelIsMapDarken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags while holding the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelMapViewModelFollowMyLocationGetValue = null;
        boolean SafeUnboxViewModelMapViewModelFollowMyLocationGetValue = false;
        bn.activities.locations.ui.MapViewModel ViewModelMapViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapViewModelFollowMyLocation = null;
        java.lang.Boolean ViewModelMapViewModelIsMapDarkenGetValue = null;
        boolean SafeUnboxViewModelMapViewModelIsMapDarkenGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapViewModelIsMapDarken = null;
        bn.activities.locations.ui.SharedViewModelLocations viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null view model leaves ViewModelMapViewModel null, which in turn drops both
                // LiveData registrations and leaves both switches unchecked.
                if (viewModel != null) {
                    // read viewModel.mapViewModel
                    ViewModelMapViewModel = viewModel.getMapViewModel();
                }


                // The mask 0xd covers bits 0, 2 and 3: followMyLocation changed, the view model
                // was replaced, or a full invalidate. For example, a change in isMapDarken alone
                // (0x2 & 0xd = 0) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModelMapViewModel != null) {
                            // read viewModel.mapViewModel.followMyLocation
                            ViewModelMapViewModelFollowMyLocation = ViewModelMapViewModel.getFollowMyLocation();
                        }
                        // Moves observer slot 0 to the current LiveData, or clears it when null,
                        // so an old view model's LiveData stops triggering rebinds.
                        updateLiveDataRegistration(0, ViewModelMapViewModelFollowMyLocation);


                        if (ViewModelMapViewModelFollowMyLocation != null) {
                            // read viewModel.mapViewModel.followMyLocation.getValue()
                            ViewModelMapViewModelFollowMyLocationGetValue = ViewModelMapViewModelFollowMyLocation.getValue();
                        }


                        // a missing value counts as false
                        SafeUnboxViewModelMapViewModelFollowMyLocationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMapViewModelFollowMyLocationGetValue);
                }

                // The mask 0xe covers bits 1, 2 and 3, the counterpart of 0xd for isMapDarken in
                // slot 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModelMapViewModel != null) {
                            // read viewModel.mapViewModel.isMapDarken
                            ViewModelMapViewModelIsMapDarken = ViewModelMapViewModel.isMapDarken();
                        }
                        updateLiveDataRegistration(1, ViewModelMapViewModelIsMapDarken);


                        if (ViewModelMapViewModelIsMapDarken != null) {
                            // read viewModel.mapViewModel.isMapDarken.getValue()
                            ViewModelMapViewModelIsMapDarkenGetValue = ViewModelMapViewModelIsMapDarken.getValue();
                        }


                        // a missing value counts as false
                        SafeUnboxViewModelMapViewModelIsMapDarkenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMapViewModelIsMapDarkenGetValue);
                }
        }
        // Runs under the same mask as the block that computed the value, so the switch is only set
        // when its value was actually read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, SafeUnboxViewModelMapViewModelFollowMyLocationGetValue);
        }
        // This runs only on a full invalidate (bit 0x8), such as the constructor's first pass, so
        // texts and listeners are attached once rather than on every LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.localize(this.mboundView3, "Follow my location");
            // The inverse listener is null, so toggling the switch does not write back into the
            // LiveData. The new state reaches the model only through mCallback8, and the model's
            // own LiveData update returns here through bit 0x1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback8, (androidx.databinding.InverseBindingListener)null);
            BindingAdapters.localize(this.mboundView4, "Darken map");
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback9, (androidx.databinding.InverseBindingListener)null);
            this.navigateToMyPositionImageButton.setOnClickListener(mCallback7);
            this.openMapSettingsIcon.setOnClickListener(mCallback6);
            this.zoomToAllMarkersButton.setOnClickListener(mCallback10);
            BindingAdapters.localize(this.zoomToAllMarkersButton, "Zoom to all tasks");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, SafeUnboxViewModelMapViewModelIsMapDarkenGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        bn.activities.locations.ui.SharedViewModelLocations viewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel.mapViewModel
        bn.activities.locations.ui.MapViewModel ViewModelMapViewModel = null;
        // viewModel.mapViewModel != null
        boolean ViewModelMapViewModelJavaLangObjectNull = false;




        // The new checked state is passed in callbackArg_1. Id 3 comes from the follow switch and
        // id 4 from the darken switch, and any other id is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // viewModel.mapViewModel
                    ViewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    ViewModelMapViewModelJavaLangObjectNull = (ViewModelMapViewModel) != (null);
                    if (ViewModelMapViewModelJavaLangObjectNull) {




                        ViewModelMapViewModel.onFollowMyLocationChanged(callbackArg_1);
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // viewModel.mapViewModel
                    ViewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    ViewModelMapViewModelJavaLangObjectNull = (ViewModelMapViewModel) != (null);
                    if (ViewModelMapViewModelJavaLangObjectNull) {




                        ViewModelMapViewModel.onDarkenMapChanged(callbackArg_1);
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        bn.activities.locations.ui.SharedViewModelLocations viewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel.mapViewModel
        bn.activities.locations.ui.MapViewModel ViewModelMapViewModel = null;
        // viewModel.mapViewModel != null
        boolean ViewModelMapViewModelJavaLangObjectNull = false;




        // Id 1 is the map settings icon, id 2 is the my-position button and id 5 is the
        // zoom-to-all button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // viewModel.mapViewModel
                    ViewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    ViewModelMapViewModelJavaLangObjectNull = (ViewModelMapViewModel) != (null);
                    if (ViewModelMapViewModelJavaLangObjectNull) {




                        ViewModelMapViewModel.toggleMapBottomSheet();
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // viewModel.mapViewModel
                    ViewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    ViewModelMapViewModelJavaLangObjectNull = (ViewModelMapViewModel) != (null);
                    if (ViewModelMapViewModelJavaLangObjectNull) {




                        ViewModelMapViewModel.fireShowMyPositionEvent();
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // viewModel.mapViewModel
                    ViewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    ViewModelMapViewModelJavaLangObjectNull = (ViewModelMapViewModel) != (null);
                    if (ViewModelMapViewModelJavaLangObjectNull) {




                        ViewModelMapViewModel.zoomToAllMarkers();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mapViewModel.followMyLocation
        flag 1 (0x2L): viewModel.mapViewModel.isMapDarken
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
