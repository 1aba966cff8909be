/*
 * Connects the item detail map layout to a SharedViewModelItemDetail. It keeps two switches,
 * follow my location and darken map, in step with two Boolean LiveData of the map view model, and
 * sends clicks and switch changes back to that map view model. Four bits in mDirtyFlags track the
 * follow LiveData (0x1), the darken LiveData (0x2), the view model (0x4) and the one-time setup
 * (0x8). onFieldChange, setViewModel and invalidateAll set these bits, and executeBindings clears
 * and applies them; a bit reaches only the blocks whose mask includes it, so a change to one
 * LiveData updates only its own switch. Events come back through _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged, which switch on the callback id and do nothing when the view
 * model or map view model is null.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

/**
 * Implements the click and checked-change listener interfaces so the five callback objects can
 * report events here with their numeric id.
 */
public class FragmentItemDetailMapBindingImpl extends FragmentItemDetailMapBinding implements com.bn.generated.callback.OnClickListener.Listener, com.bn.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to indexes 6 to 14 of the bindings
        // array, matching the casts in the private constructor.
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
     * The switches at bindings 3 and 4 have no public field in the base class, so this class holds
     * them itself: mboundView3 gets the follow-my-location label and mboundView4 the darken-map
     * label.
     */
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback41;

    /**
     * All bits are set at construction, then narrowed to 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentItemDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: indexes 0 to 5 are views located through their binding tags (0 is the root
        // CoordinatorLayout, 3 and 4 are the switches), and 6 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentItemDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 holds followMyLocation and slot 1 holds isMapDarken, as
        // registered in executeBindings and dispatched in onFieldChange.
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
        // The binding tags are cleared once the views are held; setRootTag then links the root
        // view to this binding.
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
        mCallback39 = new com.bn.generated.callback.OnClickListener(this, 2);
        // Callback ids and their actions: 1 toggles the map bottom sheet from the map settings
        // icon, 2 fires the show-my-position event, 3 and 4 report the follow and darken switches,
        // and 5 zooms to all markers. Each id must match a case in the _internalCallback methods.
        mCallback42 = new com.bn.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.bn.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback38 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.bn.generated.callback.OnCheckedChangeListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but every mask in executeBindings includes it (0xf, 0xd,
                // 0xe and 0x8), so the following pass rereads both LiveData and also reapplies
                // labels and listeners.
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
        // Id 1 is the viewModel variable, matching notifyPropertyChanged(1); any other id returns
        // false.
        if (1 == variableId) {
            setViewModel((com.bn.activities.item_detail.ui.SharedViewModelItemDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.activities.item_detail.ui.SharedViewModelItemDetail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in the masks 0xf, 0xd and 0xe, so both LiveData are refetched from the new
            // view model and both switches are updated, while the setup that runs only for 0x8 is
            // skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is followMyLocation and slot 1 is isMapDarken, matching the
        // updateLiveDataRegistration calls. Each handler sets its own bit and returns true to have
        // a rebind scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapViewModelFollowMyLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMapViewModelIsMapDarken((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMapViewModelFollowMyLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapViewModelFollowMyLocation, int fieldId) {
        // A LiveData change arrives with field id 0; any other id is ignored and returns false.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes reported during the pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
        java.lang.Boolean viewModelMapViewModelFollowMyLocationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapViewModelIsMapDarken = null;
        java.lang.Boolean viewModelMapViewModelIsMapDarkenGetValue = null;
        boolean viewModelMapViewModelFollowMyLocationBoolean0 = false;
        com.bn.activities.item_detail.ui.MapViewModel viewModelMapViewModel = null;
        java.lang.Boolean viewModelMapViewModelFollowMyLocationGetValueBoolean = null;
        boolean viewModelMapViewModelIsMapDarkenBoolean0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapViewModelFollowMyLocation = null;

        // Both LiveData hang off mapViewModel, so it is read under the full 0xf mask whenever any
        // bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mapViewModel
                    viewModelMapViewModel = viewModel.getMapViewModel();
                }
        }
        // 0xd is 0x1 | 0x4 | 0x8. Example: when only isMapDarken changes, dirtyFlags is 0x2. Since
        // 0x2 & 0xd is 0, this block and the follow switch update are skipped, and only the 0xe
        // blocks run.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelMapViewModel != null) {
                    // read viewModel.mapViewModel.followMyLocation
                    viewModelMapViewModelFollowMyLocation = viewModelMapViewModel.getFollowMyLocation();
                }
            // Registered even when the LiveData is null, so slot 0 always tracks the LiveData of
            // the current map view model, replacing the earlier registration.
            updateLiveDataRegistration(0, viewModelMapViewModelFollowMyLocation);


                // Any null along the chain leaves a null Boolean, which safeUnbox turns into
                // false, so the switch shows unchecked.
                if (viewModelMapViewModelFollowMyLocation != null) {
                    // read viewModel.mapViewModel.followMyLocation.getValue()
                    viewModelMapViewModelFollowMyLocationGetValue = viewModelMapViewModelFollowMyLocation.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapViewModel.followMyLocation.getValue())
                viewModelMapViewModelFollowMyLocationGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapViewModelFollowMyLocationGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapViewModel.followMyLocation.getValue()) ? true : false
                viewModelMapViewModelFollowMyLocationBoolean0 = viewModelMapViewModelFollowMyLocationGetValueBoolean;
        }
        // 0xe is 0x2 | 0x4 | 0x8: a change to the darken LiveData, a new view model, or full
        // setup.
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
                viewModelMapViewModelIsMapDarkenBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapViewModelIsMapDarkenGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied before setListeners below, so on the first pass the initial value is set
            // with no listener attached. On later passes a flip made here does reach
            // onFollowMyLocationChanged, because the listener stays attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelMapViewModelFollowMyLocationBoolean0);
        }
        // The part that runs only for the 0x8 setup bit: labels and listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            com.bn.ui.BindingAdapters.localize(this.mboundView3, "Follow my location");
            // With no InverseBindingListener, toggling the switch does not write back into
            // followMyLocation; the new state goes only to mCallback40, which calls
            // onFollowMyLocationChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback40, (androidx.databinding.InverseBindingListener)null);
            com.bn.ui.BindingAdapters.localize(this.mboundView4, "Darken map");
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback41, (androidx.databinding.InverseBindingListener)null);
            this.navigateToMyPositionImageButton.setOnClickListener(mCallback39);
            this.openMapSettingsIcon.setOnClickListener(mCallback38);
            this.zoomToAllMarkersButton.setOnClickListener(mCallback42);
            com.bn.ui.BindingAdapters.localize(this.zoomToAllMarkersButton, "Zoom to all locations");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs after setListeners in the same pass, so whenever the new value differs from the
            // switch's current state, the change is reported to onDarkenMapChanged, on the first
            // pass as well.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelMapViewModelIsMapDarkenBoolean0);
        }
    }
    /**
     * Routes clicks by id: 1 toggles the map bottom sheet, 2 fires the show-my-position event and
     * 5 zooms to all markers. The view model is read once into a local, and a null view model, a
     * null map view model or an unknown id turns the click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.mapViewModel
        com.bn.activities.item_detail.ui.MapViewModel viewModelMapViewModel = null;
        // viewModel.mapViewModel != null
        boolean viewModelMapViewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    viewModelMapViewModelJavaLangObjectNull = (viewModelMapViewModel) != (null);
                    if (viewModelMapViewModelJavaLangObjectNull) {


                        viewModelMapViewModel.toggleMapBottomSheet();
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    viewModelMapViewModelJavaLangObjectNull = (viewModelMapViewModel) != (null);
                    if (viewModelMapViewModelJavaLangObjectNull) {


                        viewModelMapViewModel.fireShowMyPositionEvent();
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    viewModelMapViewModelJavaLangObjectNull = (viewModelMapViewModel) != (null);
                    if (viewModelMapViewModelJavaLangObjectNull) {


                        viewModelMapViewModel.zoomToAllMarkers();
                    }
                }
                break;
            }
        }
    }
    /**
     * callbackArg_1 is the switch's new checked state, passed straight to
     * onFollowMyLocationChanged for id 3 or to onDarkenMapChanged for id 4. As with clicks, a null
     * anywhere along the chain skips the call.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.bn.activities.item_detail.ui.SharedViewModelItemDetail viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.mapViewModel
        com.bn.activities.item_detail.ui.MapViewModel viewModelMapViewModel = null;
        // viewModel.mapViewModel != null
        boolean viewModelMapViewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    viewModelMapViewModelJavaLangObjectNull = (viewModelMapViewModel) != (null);
                    if (viewModelMapViewModelJavaLangObjectNull) {


                        viewModelMapViewModel.onFollowMyLocationChanged(callbackArg_1);
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    viewModelMapViewModelJavaLangObjectNull = (viewModelMapViewModel) != (null);
                    if (viewModelMapViewModelJavaLangObjectNull) {


                        viewModelMapViewModel.onDarkenMapChanged(callbackArg_1);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mapViewModel.followMyLocation
        flag 1 (0x2L): viewModel.mapViewModel.isMapDarken
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
