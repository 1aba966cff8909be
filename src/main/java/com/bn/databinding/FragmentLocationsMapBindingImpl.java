/*
 * Binds the locations map layout to a SharedViewModelLocations. It pulls fifteen views out of the
 * inflated root, mirrors two Boolean LiveData values of the view model's MapViewModel onto two
 * switches, and sends button clicks and switch toggles back into that MapViewModel. Each change is
 * recorded as a bit in mDirtyFlags, set by invalidateAll, setViewModel or the two LiveData change
 * handlers. requestRebind leads to executeBindings, which takes the bits and updates only the
 * views they select. The five listeners are built once in the constructor, each tagged with a
 * source id that the two _internalCallback methods switch on.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.generated.callback.OnCheckedChangeListener;
import com.bn.generated.callback.OnClickListener;

public class FragmentLocationsMapBindingImpl extends FragmentLocationsMapBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id and stored in slots 6 to 14
        // of the bindings array; slots 0 to 5 hold the tagged views that the constructor clears
        // and executeBindings updates.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView3;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView4;
    /**
     * Source ids tie each listener to a case: 1, 2 and 5 reach _internalCallbackOnClick, and 3 and
     * 4 reach _internalCallbackOnCheckedChanged, so a new listener needs both a fresh id and a
     * matching case.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback77;
    private final android.view.View.OnClickListener mCallback79;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Bits: 0x1 means followMyLocation changed, 0x2 means isMapDarken changed, 0x4 means the view
     * model was replaced, and 0x8 means a full rebind. Every access is inside synchronized(this),
     * and the constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public FragmentLocationsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index used in sViewsWithIds and
        // in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentLocationsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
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
        mCallback79 = new OnClickListener(this, 5);
        mCallback77 = new OnCheckedChangeListener(this, 3);
        mCallback78 = new OnCheckedChangeListener(this, 4);
        mCallback76 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 1);
        // Runs after every listener is assigned, because the first executeBindings pass attaches
        // them under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone already passes the 0xf, 0xd, 0xe and 0x8 tests in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one raised after the last pass cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id is left alone and
        // reported with false.
        if (1 == variableId) {
            setViewModel((com.bn.activities.locations.ui.SharedViewModelLocations) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.activities.locations.ui.SharedViewModelLocations ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new or null view model makes both switches
            // re-read their LiveData and re-register observers; the texts and listeners under 0x8
            // are not redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for followMyLocation and
        // 1 for isMapDarken. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMapViewModelFollowMyLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelMapViewModelIsMapDarken((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMapViewModelFollowMyLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapViewModelFollowMyLocation, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1 and returns true; any other id
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMapViewModelIsMapDarken(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapViewModelIsMapDarken, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change arriving during this
            // pass sets a new bit for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMapViewModelFollowMyLocationGetValue = null;
        com.bn.activities.locations.ui.MapViewModel viewModelMapViewModel = null;
        com.bn.activities.locations.ui.SharedViewModelLocations ViewModel = mViewModel;
        java.lang.Boolean viewModelMapViewModelIsMapDarkenGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapViewModelFollowMyLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapViewModelIsMapDarken = null;
        boolean safeUnboxViewModelMapViewModelIsMapDarkenGetValue = false;
        boolean safeUnboxViewModelMapViewModelFollowMyLocationGetValue = false;

        // 0xf is all four bits, so the view model chain is read whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if (ViewModel != null) {
                // read viewModel.mapViewModel
                viewModelMapViewModel = ViewModel.getMapViewModel();
            }

            // 0xd is 0x8 | 0x4 | 0x1. With only isMapDarken changed (dirtyFlags 0x2), 0x2 & 0xd is
            // 0 and the follow-my-location switch is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelMapViewModel != null) {
                    // read viewModel.mapViewModel.followMyLocation
                    viewModelMapViewModelFollowMyLocation = viewModelMapViewModel.getFollowMyLocation();
                }
                // Called even when the chain yields null, so slot 0 stays registered to whatever
                // LiveData the current view model exposes.
                updateLiveDataRegistration(0, viewModelMapViewModelFollowMyLocation);


                // A null view model, a null MapViewModel or a LiveData with no value leaves the
                // Boolean null, and safeUnbox then yields false, so the switch shows unchecked.
                if (viewModelMapViewModelFollowMyLocation != null) {
                    // read viewModel.mapViewModel.followMyLocation.getValue()
                    viewModelMapViewModelFollowMyLocationGetValue = viewModelMapViewModelFollowMyLocation.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapViewModel.followMyLocation.getValue())
                safeUnboxViewModelMapViewModelFollowMyLocationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapViewModelFollowMyLocationGetValue);
            }
            // 0xe is 0x8 | 0x4 | 0x2; a change of followMyLocation alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelMapViewModel != null) {
                    // read viewModel.mapViewModel.isMapDarken
                    viewModelMapViewModelIsMapDarken = viewModelMapViewModel.isMapDarken();
                }
                updateLiveDataRegistration(1, viewModelMapViewModelIsMapDarken);


                if (viewModelMapViewModelIsMapDarken != null) {
                    // read viewModel.mapViewModel.isMapDarken.getValue()
                    viewModelMapViewModelIsMapDarkenGetValue = viewModelMapViewModelIsMapDarken.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapViewModel.isMapDarken.getValue())
                safeUnboxViewModelMapViewModelIsMapDarkenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapViewModelIsMapDarkenGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs, so re-applying the same value does not fire mCallback77 back into the view
            // model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, safeUnboxViewModelMapViewModelFollowMyLocationGetValue);
        }
        // Bit 0x8 is set only by invalidateAll, so the texts and listeners below are applied on a
        // full rebind and not on each LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.bn.ui.BindingAdapters.localize(this.mboundView3, "Follow my location");
            // The null second listener means no inverse binding: the switch state reaches the view
            // model only through onFollowMyLocationChanged via mCallback77.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback77, null);
            com.bn.ui.BindingAdapters.localize(this.mboundView4, "Darken map");
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback78, null);
            this.navigateToMyPositionImageButton.setOnClickListener(mCallback76);
            this.openMapSettingsIcon.setOnClickListener(mCallback75);
            this.zoomToAllMarkersButton.setOnClickListener(mCallback79);
            com.bn.ui.BindingAdapters.localize(this.zoomToAllMarkersButton, "Reset zoom");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, safeUnboxViewModelMapViewModelIsMapDarkenGetValue);
        }
    }

    /**
     * Each case copies mViewModel into a local, then walks to the MapViewModel and does nothing if
     * either is null. Source ids without a case, such as 3 or 4, are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.bn.activities.locations.ui.SharedViewModelLocations ViewModel = mViewModel;
                if (ViewModel != null) {
                    com.bn.activities.locations.ui.MapViewModel viewModelMapViewModel = ViewModel.getMapViewModel();
                    if (viewModelMapViewModel != null) {
                        viewModelMapViewModel.toggleMapBottomSheet();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.bn.activities.locations.ui.SharedViewModelLocations ViewModel = mViewModel;
                if (ViewModel != null) {
                    com.bn.activities.locations.ui.MapViewModel viewModelMapViewModel = ViewModel.getMapViewModel();
                    if (viewModelMapViewModel != null) {
                        viewModelMapViewModel.fireShowMyPositionEvent();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.bn.activities.locations.ui.SharedViewModelLocations ViewModel = mViewModel;
                if (ViewModel != null) {
                    com.bn.activities.locations.ui.MapViewModel viewModelMapViewModel = ViewModel.getMapViewModel();
                    if (viewModelMapViewModel != null) {
                        viewModelMapViewModel.zoomToAllMarkers();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton buttonView, boolean isChecked) {
        // Works like the click dispatch: id 3 passes the new checked state to
        // onFollowMyLocationChanged, id 4 passes it to onDarkenMapChanged, and a null view model
        // or MapViewModel drops the event.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                com.bn.activities.locations.ui.SharedViewModelLocations ViewModel = mViewModel;
                if (ViewModel != null) {
                    com.bn.activities.locations.ui.MapViewModel viewModelMapViewModel = ViewModel.getMapViewModel();
                    if (viewModelMapViewModel != null) {
                        viewModelMapViewModel.onFollowMyLocationChanged(isChecked);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.bn.activities.locations.ui.SharedViewModelLocations ViewModel = mViewModel;
                if (ViewModel != null) {
                    com.bn.activities.locations.ui.MapViewModel viewModelMapViewModel = ViewModel.getMapViewModel();
                    if (viewModelMapViewModel != null) {
                        viewModelMapViewModel.onDarkenMapChanged(isChecked);
                    }
                }
                break;
            }
        }
    }
}
