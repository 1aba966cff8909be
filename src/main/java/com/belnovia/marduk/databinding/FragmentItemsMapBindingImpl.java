/*
 * Binds the items map screen's views to a SharedViewModelItems. It keeps two Material switches
 * checked from the map view model's followMyLocation and isMapDarken LiveData, and it sends three
 * button clicks and two switch toggles back to that map view model. A long bitmask of dirty flags
 * records what changed: setViewModel, the LiveData observers and invalidateAll set bits under the
 * object's lock, and executeBindings takes the whole mask and clears it in one step. It then
 * updates only the views whose mask test matches. Listener objects are built once in the
 * constructor, each with its own source id, and are attached only on a full rebind; when fired
 * they call back into the two _internalCallback methods, which switch on that id.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

public class FragmentItemsMapBindingImpl extends FragmentItemsMapBinding implements com.belnovia.marduk.generated.callback.OnClickListener.Listener, com.belnovia.marduk.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag, mapped to their slots in the bindings array (6 to
        // 14); slots 0 to 5 hold the tagged views that this class binds.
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
    // views
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView3;
    /**
     * Slot 4 switch, driven by isMapDarken; the slot 3 switch above is driven by followMyLocation.
     * Neither has an id, so they are reached only through these binding slots.
     */
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback77;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback74;
    // OnCheckedChangeListener
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback76;
    // OnCheckedChangeListener
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback75;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback73;

    public FragmentItemsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 15-slot array with the layout's views, then hands it to the private constructor,
        // which casts each slot to its expected widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentItemsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the followMyLocation and isMapDarken
        // LiveData registered at indices 0 and 1 in executeBindings.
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
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are stored; setRootTag then ties the root view to this binding.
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
        mCallback77 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 5);
        // Each listener carries a source id that the _internalCallback methods switch on: 1 is the
        // settings icon, 2 is my position, 3 and 4 are the two switches, and 5 is zoom to all.
        mCallback74 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.belnovia.marduk.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback75 = new com.belnovia.marduk.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback73 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so that the first executeBindings attaches the listeners
        // and texts, not just the switch states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone meets every mask tested in
                // executeBindings (0xf, 0xd, 0xe and 0x8), so any bits already pending are covered
                // anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 or an unconsumed full-invalidate bit, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known. Any other id returns false so the caller can tell the value
        // was not taken, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((bn.activities.items.ui.SharedViewModelItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable bn.activities.items.ui.SharedViewModelItems ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so a new view model re-reads both
            // LiveData and moves their observers. The listeners and localized texts are left as
            // they were, because they sit under 0x8 only.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable viewModel property (id 1) before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0 for
        // followMyLocation and 1 for isMapDarken. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapViewModelFollowMyLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMapViewModelIsMapDarken((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMapViewModelFollowMyLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapViewModelFollowMyLocation, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the followMyLocation bit, so the next executeBindings matches mask
                    // 0xd alone and updates just the first switch. Returning true makes
                    // ViewDataBinding schedule that rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapViewModelIsMapDarken(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapViewModelIsMapDarken, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the isMapDarken bit; mask 0xe then refreshes the second switch and
                    // leaves the first one alone.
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
            // Copying and clearing the flags under the lock means that a change arriving while
            // views are being bound sets fresh bits and causes another pass, instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMapViewModelFollowMyLocationViewModelBooleanFalse = false;
        boolean viewModelMapViewModelIsMapDarkenViewModelBooleanFalse = false;
        java.lang.Boolean viewModelMapViewModelFollowMyLocationGetValue = null;
        java.lang.Boolean viewModelMapViewModelIsMapDarkenGetValue = null;
        bn.activities.items.ui.MapViewModel viewModelMapViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapViewModelFollowMyLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapViewModelIsMapDarken = null;
        bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;

        // 0xf covers all four flags. The view model is read whenever anything is dirty, because
        // both LiveData are reached through viewModel.getMapViewModel().
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mapViewModel
                    viewModelMapViewModel = viewModel.getMapViewModel();
                }


                // 0xd means followMyLocation, viewModel or full invalidate. For example, a
                // followMyLocation emission gives flags 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is
                // zero, so the darken switch is neither re-read nor re-registered.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelMapViewModel != null) {
                            // read viewModel.mapViewModel.followMyLocation
                            viewModelMapViewModelFollowMyLocation = viewModelMapViewModel.getFollowMyLocation();
                        }
                        // Registering null when the chain is broken drops any observer previously
                        // held in slot 0, so a replaced or missing map view model stops driving
                        // this switch.
                        updateLiveDataRegistration(0, viewModelMapViewModelFollowMyLocation);


                        // A null view model, a null map view model or an unset LiveData leaves the
                        // value null, and safeUnbox turns that into false, so the switch shows
                        // unchecked.
                        if (viewModelMapViewModelFollowMyLocation != null) {
                            // read viewModel.mapViewModel.followMyLocation.getValue()
                            viewModelMapViewModelFollowMyLocationGetValue = viewModelMapViewModelFollowMyLocation.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapViewModel.followMyLocation.getValue())
                        viewModelMapViewModelFollowMyLocationViewModelBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapViewModelFollowMyLocationGetValue);
                }
                // 0xe means isMapDarken, viewModel or full invalidate; this block mirrors the one
                // above for the second switch and observer slot 1.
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
                        viewModelMapViewModelIsMapDarkenViewModelBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapViewModelIsMapDarkenGetValue);
                }
        }
        // Runs after the reads so it uses this pass's value, and it is skipped when only
        // isMapDarken changed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelMapViewModelFollowMyLocationViewModelBooleanFalse);
        }
        // One-time setup that runs only on a full invalidation, because the texts and listeners do
        // not depend on any observed value. The listeners read mViewModel when they fire, so they
        // still reach a view model set later.
        if ((dirtyFlags & 0x8L) != 0) {

            bn.ui.BindingAdapters.localize(this.mboundView3, "Follow my location");
            // A null InverseBindingListener means there is no two-way binding: a toggle reaches
            // the view model only through callback 3, and the checked state comes back only
            // through followMyLocation.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback75, (androidx.databinding.InverseBindingListener)null);
            bn.ui.BindingAdapters.localize(this.mboundView4, "Darken map");
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback76, (androidx.databinding.InverseBindingListener)null);
            this.navigateToMyPositionImageButton.setOnClickListener(mCallback74);
            this.openMapSettingsIcon.setOnClickListener(mCallback73);

                this.zoomToAllMarkersButton.setOnClickListener(mCallback77);
                bn.ui.BindingAdapters.localize(this.zoomToAllMarkersButton, "Zoom to all tasks");
        }
        // Same rule for the darken switch under mask 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelMapViewModelIsMapDarkenViewModelBooleanFalse);
        }
    }
    // OnClickListener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.mapViewModel
        bn.activities.items.ui.MapViewModel viewModelMapViewModel = null;
        // viewModel.mapViewModel != null
        boolean viewModelMapViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel.mapViewModel != null
        boolean viewModelMapViewModelJavaLangObjectNull1 = false;
        // viewModel.mapViewModel != null
        boolean viewModelMapViewModelJavaLangObjectNull2 = false;
        // viewModel
        bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;



        // Each case reads the map view model from the local snapshot of mViewModel and does
        // nothing if either one is null. An unknown source id falls through and is ignored.
        switch(sourceId) {
            // Source 2 is navigateToMyPositionImageButton.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // viewModel.mapViewModel
                    viewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    viewModelMapViewModelJavaLangObjectNull1 = (viewModelMapViewModel) != (null);
                    if (viewModelMapViewModelJavaLangObjectNull1) {


                        viewModelMapViewModel.fireShowMyPositionEvent();
                    }
                }
                break;
            }
            // Source 1 is openMapSettingsIcon.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {




                    // viewModel.mapViewModel
                    viewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    viewModelMapViewModelJavaLangObjectNull2 = (viewModelMapViewModel) != (null);
                    if (viewModelMapViewModelJavaLangObjectNull2) {


                        viewModelMapViewModel.toggleMapBottomSheet();
                    }
                }
                break;
            }
            // Source 5 is zoomToAllMarkersButton.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.mapViewModel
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
    // OnCheckedChangeListener Callback
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.mapViewModel
        bn.activities.items.ui.MapViewModel viewModelMapViewModel = null;
        // viewModel.mapViewModel != null
        boolean viewModelMapViewModelJavaLangObjectNull = false;



        // The new checked state, callbackArg_1, is passed on unchanged. With a null view model or
        // map view model, a toggle changes only the switch itself.
        switch(sourceId) {
            // Source 4 is the darken-map switch, mboundView4.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // viewModel.mapViewModel
                    viewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    viewModelMapViewModelJavaLangObjectNull = (viewModelMapViewModel) != (null);
                    if (viewModelMapViewModelJavaLangObjectNull) {


                        viewModelMapViewModel.onDarkenMapChanged(callbackArg_1);
                    }
                }
                break;
            }
            // Source 3 is the follow-my-location switch, mboundView3.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.mapViewModel
                    viewModelMapViewModel = viewModel.getMapViewModel();
                    // viewModel.mapViewModel != null
                    viewModelMapViewModelJavaLangObjectNull = (viewModelMapViewModel) != (null);
                    if (viewModelMapViewModelJavaLangObjectNull) {


                        viewModelMapViewModel.onFollowMyLocationChanged(callbackArg_1);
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
