/*
 * Binds the item group detail screen's layout to a view pager adapter and a shared view model. It
 * looks up the views once. It then mirrors nine Boolean LiveData values onto three tab containers
 * and six floating action buttons; these values come from the view model and from its details,
 * item-group-items and locations sub-models. It also routes those buttons' clicks back to the
 * sub-models. Setters and LiveData notifications only set bits in mDirtyFlags under the instance
 * lock and ask for a rebind, and executeBindings later takes and clears those bits and updates
 * just the views whose bits are set. Bit 0x800 stands for a full rebind and is the only bit
 * invalidateAll sets; the constructor calls it so the first pass binds everything, including click
 * listeners and the tab-to-pager link.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnovia.marduk.R;

public class ActivityItemGroupDetailBindingImpl extends ActivityItemGroupDetailBinding implements com.belnovia.marduk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that are found by id instead of by binding tag to fixed slots in the bindings
     * array, after the tagged views in slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 17 are the same indices the private constructor casts, so changing a slot
        // here means changing the matching cast there.
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.BlackOverlay, 14);
        sViewsWithIds.put(R.id.BNLoadingIcon, 15);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 16);
        sViewsWithIds.put(R.id.adView, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views kept only in this class: 3, 5 and 10 are containers whose display follows the three
     * tab flags, and 4, 6, 7, 8, 9 and 11 are action buttons whose display and clicks are wired in
     * executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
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
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each listener forwards a click to _internalCallbackOnClick with the source id given in the
     * constructor: mCallback78 is id 1, 79 is 2, 80 is 3, 81 is 4, 82 is 5 and 83 is 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks root once and fills an array of 18 slots, which the private constructor
     * then unpacks.
     */
    public ActivityItemGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityItemGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData observer slots, matching the updateLiveDataRegistration
        // indices 0 to 8 and the nine cases in onFieldChange; the listed views are handed to
        // superclass fields.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Tags on the captured views are reset to null once they sit in fields; only the root gets
        // a tag back, from setRootTag.
        this.ViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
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
        // Links the root view to this binding, which is how the data binding library finds the
        // binding again from the view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 2);
        // Listeners are built before invalidateAll so that the first full pass can install them;
        // their ids decide which case in _internalCallbackOnClick runs.
        mCallback82 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 5);
        mCallback80 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 6);
        mCallback81 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 4);
        // Called last, after every field is assigned, because the rebind it requests touches these
        // views and listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them, leaving only 0x800. Every mask tested in
     * executeBindings contains 0x800, so one pass refreshes all views, the adapter and the
     * listeners. mDirtyFlags starts as all ones, and the constructor's call narrows it to this
     * single bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or LiveData change sets a bit until executeBindings clears
     * them; the read takes the same lock the writers use.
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
     * Generic setter keyed by variable id: 2 goes to setViewPagerAdapter and 1 to setViewModel,
     * while any other id changes nothing and returns false. A value of the wrong type for a known
     * id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewPagerAdapter((bn.activities.item_group_detail.ItemGroupDetailActivity.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and marks bit 0x200; only the 0xa00 test in executeBindings includes that
     * bit, so replacing the adapter re-runs setAdapter and nothing else.
     */
    @Override
    public void setViewPagerAdapter(@Nullable bn.activities.item_group_detail.ItemGroupDetailActivity.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells property callbacks registered on this binding that id 2 changed, then asks for a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 0x400, which every LiveData mask (0xc01, 0xc02 and so on) includes but 0xa00 does
     * not. The next pass therefore re-reads and re-registers all nine LiveData values from the new
     * model and leaves the adapter alone. Passing null makes every visibility value unbox to
     * false.
     */
    @Override
    public void setViewModel(@Nullable bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData reports a change. localFieldId is the slot given to
     * updateLiveDataRegistration, and each case marks bit 1 << localFieldId, so slot 3 sets 0x8.
     * Returning true lets the base class request a rebind, while an unknown slot returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemGroupItemsViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemsTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDetailsTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItemGroupItemsViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLocationsViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelItemGroupItemsViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDetailsViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelItemGroupItemsViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLocationTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemGroupItemsViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemGroupItemsViewModelFabEditVisible, int fieldId) {
        // Only field id 0, the id meaning the whole object changed, marks the bit; bit 0x1 feeds
        // mask 0xc01 and so button mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, read by mask 0xc02, which drives container mboundView5.
     */
    private boolean onChangeViewModelItemsTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemsTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4 for mask 0xc04 and container mboundView3.
     */
    private boolean onChangeViewModelDetailsTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8 for mask 0xc08 and button mboundView6, whose click goes to onDeleteClicked.
     */
    private boolean onChangeViewModelItemGroupItemsViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemGroupItemsViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10 for mask 0xc10 and button mboundView11.
     */
    private boolean onChangeViewModelLocationsViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationsViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20 for mask 0xc20 and button mboundView9.
     */
    private boolean onChangeViewModelItemGroupItemsViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemGroupItemsViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 for mask 0xc40 and button mboundView4.
     */
    private boolean onChangeViewModelDetailsViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80 for mask 0xc80 and button mboundView8.
     */
    private boolean onChangeViewModelItemGroupItemsViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemGroupItemsViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100 for mask 0xd00 and container mboundView10.
     */
    private boolean onChangeViewModelLocationTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, computes only the values whose masks hit the snapshot,
     * and applies them to views. Every mask pairs a source bit with 0x400 (view model replaced)
     * and 0x800 (full rebind), so one LiveData change touches one view. Example: fabDeleteVisible
     * changes and onFieldChange(3) sets 0x8. That bit passes 0xdff, 0xca9 and 0xc08 but no other
     * mask, so only mboundView6 is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share the lock with the setters, so a change that lands while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works with one adapter and one view model
        // even if a setter runs meanwhile.
        bn.activities.item_group_detail.ItemGroupDetailActivity.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel viewModel = mViewModel;
        // A local whose mask misses keeps its null or false default, but is then never applied,
        // since each apply step below uses the same mask as its compute step.
        bn.activities.item_group_detail.ui.LocationsViewModel viewModelLocationsViewModel = null;
        bn.activities.item_group_detail.ui.DetailsViewModel viewModelDetailsViewModel = null;
        bn.activities.item_group_detail.ui.ItemGroupItemsViewModel viewModelItemGroupItemsViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemsTabVisible = null;
        java.lang.Boolean viewModelItemsTabVisibleGetValue = null;
        boolean viewModelItemsTabVisibleGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsTabVisible = null;
        java.lang.Boolean viewModelDetailsTabVisibleGetValue = null;
        boolean viewModelDetailsTabVisibleGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationTabVisible = null;
        java.lang.Boolean viewModelLocationTabVisibleGetValue = null;
        boolean viewModelLocationTabVisibleGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationsViewModelFabAddVisible = null;
        java.lang.Boolean viewModelLocationsViewModelFabAddVisibleGetValue = null;
        boolean viewModelLocationsViewModelFabAddVisibleGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelFabEditVisible = null;
        java.lang.Boolean viewModelDetailsViewModelFabEditVisibleGetValue = null;
        boolean viewModelDetailsViewModelFabEditVisibleGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemGroupItemsViewModelFabEditVisible = null;
        java.lang.Boolean viewModelItemGroupItemsViewModelFabEditVisibleGetValue = null;
        boolean viewModelItemGroupItemsViewModelFabEditVisibleGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemGroupItemsViewModelFabDeleteVisible = null;
        java.lang.Boolean viewModelItemGroupItemsViewModelFabDeleteVisibleGetValue = null;
        boolean viewModelItemGroupItemsViewModelFabDeleteVisibleGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemGroupItemsViewModelFabAddVisible = null;
        java.lang.Boolean viewModelItemGroupItemsViewModelFabAddVisibleGetValue = null;
        boolean viewModelItemGroupItemsViewModelFabAddVisibleGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelItemGroupItemsViewModelFabOpenVisible = null;
        java.lang.Boolean viewModelItemGroupItemsViewModelFabOpenVisibleGetValue = null;
        boolean viewModelItemGroupItemsViewModelFabOpenVisibleGetValueBoolean = false;

        // 0xdff is every bit except 0x200, so a change to the adapter alone skips all value reads.
        if ((dirtyFlags & 0xdffL) != 0) {

            // 0xca9 joins the four item-group-items bits (0x1, 0x8, 0x20, 0x80) with 0x400 and
            // 0x800, so that sub-model is fetched once and shared by the four blocks below.
            if ((dirtyFlags & 0xca9L) != 0) {

                    // With a null view model the sub-model stays null, and the blocks below then
                    // register null and unbox false.
                    if (viewModel != null) {
                        // read viewModel.itemGroupItemsViewModel
                        viewModelItemGroupItemsViewModel = viewModel.getItemGroupItemsViewModel();
                    }

                // Edit-button flag of the item-group-items sub-model, observer slot 0.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModelItemGroupItemsViewModel != null) {
                            // read viewModel.itemGroupItemsViewModel.fabEditVisible
                            viewModelItemGroupItemsViewModelFabEditVisible = viewModelItemGroupItemsViewModel.getFabEditVisible();
                        }
                        // Moves observer slot 0 to whichever LiveData is current, so after a view
                        // model swap the old one stops driving this binding; null clears the slot.
                        // Changes reach onFieldChange only once a lifecycle owner has been set on
                        // the binding.
                        updateLiveDataRegistration(0, viewModelItemGroupItemsViewModelFabEditVisible);

                        // getValue is null while the LiveData holds no value yet; safeUnbox then
                        // yields false.
                        if (viewModelItemGroupItemsViewModelFabEditVisible != null) {
                            // read viewModel.itemGroupItemsViewModel.fabEditVisible.getValue()
                            viewModelItemGroupItemsViewModelFabEditVisibleGetValue = viewModelItemGroupItemsViewModelFabEditVisible.getValue();
                        }

                        // read safeUnbox(viewModel.itemGroupItemsViewModel.fabEditVisible.getValue())
                        viewModelItemGroupItemsViewModelFabEditVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemGroupItemsViewModelFabEditVisibleGetValue);
                }
                // Same pattern for slot 3, the delete button's flag.
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModelItemGroupItemsViewModel != null) {
                            // read viewModel.itemGroupItemsViewModel.fabDeleteVisible
                            viewModelItemGroupItemsViewModelFabDeleteVisible = viewModelItemGroupItemsViewModel.getFabDeleteVisible();
                        }
                        updateLiveDataRegistration(3, viewModelItemGroupItemsViewModelFabDeleteVisible);

                        if (viewModelItemGroupItemsViewModelFabDeleteVisible != null) {
                            // read viewModel.itemGroupItemsViewModel.fabDeleteVisible.getValue()
                            viewModelItemGroupItemsViewModelFabDeleteVisibleGetValue = viewModelItemGroupItemsViewModelFabDeleteVisible.getValue();
                        }

                        // read safeUnbox(viewModel.itemGroupItemsViewModel.fabDeleteVisible.getValue())
                        viewModelItemGroupItemsViewModelFabDeleteVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemGroupItemsViewModelFabDeleteVisibleGetValue);
                }
                // Same pattern for slot 5, the add button's flag.
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModelItemGroupItemsViewModel != null) {
                            // read viewModel.itemGroupItemsViewModel.fabAddVisible
                            viewModelItemGroupItemsViewModelFabAddVisible = viewModelItemGroupItemsViewModel.getFabAddVisible();
                        }
                        updateLiveDataRegistration(5, viewModelItemGroupItemsViewModelFabAddVisible);

                        if (viewModelItemGroupItemsViewModelFabAddVisible != null) {
                            // read viewModel.itemGroupItemsViewModel.fabAddVisible.getValue()
                            viewModelItemGroupItemsViewModelFabAddVisibleGetValue = viewModelItemGroupItemsViewModelFabAddVisible.getValue();
                        }

                        // read safeUnbox(viewModel.itemGroupItemsViewModel.fabAddVisible.getValue())
                        viewModelItemGroupItemsViewModelFabAddVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemGroupItemsViewModelFabAddVisibleGetValue);
                }
                // Same pattern for slot 7, the open button's flag.
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModelItemGroupItemsViewModel != null) {
                            // read viewModel.itemGroupItemsViewModel.fabOpenVisible
                            viewModelItemGroupItemsViewModelFabOpenVisible = viewModelItemGroupItemsViewModel.getFabOpenVisible();
                        }
                        updateLiveDataRegistration(7, viewModelItemGroupItemsViewModelFabOpenVisible);

                        if (viewModelItemGroupItemsViewModelFabOpenVisible != null) {
                            // read viewModel.itemGroupItemsViewModel.fabOpenVisible.getValue()
                            viewModelItemGroupItemsViewModelFabOpenVisibleGetValue = viewModelItemGroupItemsViewModelFabOpenVisible.getValue();
                        }

                        // read safeUnbox(viewModel.itemGroupItemsViewModel.fabOpenVisible.getValue())
                        viewModelItemGroupItemsViewModelFabOpenVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemGroupItemsViewModelFabOpenVisibleGetValue);
                }
            }
            // The locations sub-model is read only here, under 0xc10, because only its add-button
            // flag is bound.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationsViewModel
                        viewModelLocationsViewModel = viewModel.getLocationsViewModel();
                    }

                    if (viewModelLocationsViewModel != null) {
                        // read viewModel.locationsViewModel.fabAddVisible
                        viewModelLocationsViewModelFabAddVisible = viewModelLocationsViewModel.getFabAddVisible();
                    }
                    updateLiveDataRegistration(4, viewModelLocationsViewModelFabAddVisible);

                    if (viewModelLocationsViewModelFabAddVisible != null) {
                        // read viewModel.locationsViewModel.fabAddVisible.getValue()
                        viewModelLocationsViewModelFabAddVisibleGetValue = viewModelLocationsViewModelFabAddVisible.getValue();
                    }

                    // read safeUnbox(viewModel.locationsViewModel.fabAddVisible.getValue())
                    viewModelLocationsViewModelFabAddVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationsViewModelFabAddVisibleGetValue);
            }
            // The details sub-model is likewise read only for its edit-button flag in slot 6.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsViewModel
                        viewModelDetailsViewModel = viewModel.getDetailsViewModel();
                    }

                    if (viewModelDetailsViewModel != null) {
                        // read viewModel.detailsViewModel.fabEditVisible
                        viewModelDetailsViewModelFabEditVisible = viewModelDetailsViewModel.getFabEditVisible();
                    }
                    updateLiveDataRegistration(6, viewModelDetailsViewModelFabEditVisible);

                    if (viewModelDetailsViewModelFabEditVisible != null) {
                        // read viewModel.detailsViewModel.fabEditVisible.getValue()
                        viewModelDetailsViewModelFabEditVisibleGetValue = viewModelDetailsViewModelFabEditVisible.getValue();
                    }

                    // read safeUnbox(viewModel.detailsViewModel.fabEditVisible.getValue())
                    viewModelDetailsViewModelFabEditVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelFabEditVisibleGetValue);
            }
                // The three tab flags live directly on the view model, so these blocks read them
                // without a sub-model.
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemsTabVisible
                            viewModelItemsTabVisible = viewModel.getItemsTabVisible();
                        }
                        updateLiveDataRegistration(1, viewModelItemsTabVisible);

                        if (viewModelItemsTabVisible != null) {
                            // read viewModel.itemsTabVisible.getValue()
                            viewModelItemsTabVisibleGetValue = viewModelItemsTabVisible.getValue();
                        }

                        // read safeUnbox(viewModel.itemsTabVisible.getValue())
                        viewModelItemsTabVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemsTabVisibleGetValue);
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.detailsTabVisible
                            viewModelDetailsTabVisible = viewModel.getDetailsTabVisible();
                        }
                        updateLiveDataRegistration(2, viewModelDetailsTabVisible);

                        if (viewModelDetailsTabVisible != null) {
                            // read viewModel.detailsTabVisible.getValue()
                            viewModelDetailsTabVisibleGetValue = viewModelDetailsTabVisible.getValue();
                        }

                        // read safeUnbox(viewModel.detailsTabVisible.getValue())
                        viewModelDetailsTabVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsTabVisibleGetValue);
                }
                // 0xd00 pairs the location tab's bit 0x100 with 0x400 and 0x800.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locationTabVisible
                            viewModelLocationTabVisible = viewModel.getLocationTabVisible();
                        }
                        updateLiveDataRegistration(8, viewModelLocationTabVisible);

                        if (viewModelLocationTabVisible != null) {
                            // read viewModel.locationTabVisible.getValue()
                            viewModelLocationTabVisibleGetValue = viewModelLocationTabVisible.getValue();
                        }

                        // read safeUnbox(viewModel.locationTabVisible.getValue())
                        viewModelLocationTabVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationTabVisibleGetValue);
                }
        }
        // Runs for 0x200 or 0x800 but not 0x400, so the adapter is reapplied only when it was set
        // or on a full rebind.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        // showIfTrue receives false for a null view model, a null LiveData or a null value; what
        // it does with the Boolean is decided in BindingAdapters.
        if ((dirtyFlags & 0xd00L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView10, viewModelLocationTabVisibleGetValueBoolean);
        }
        // Only a full rebind installs the listeners and links tabs to pager: neither depends on
        // the variables, and the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView11.setOnClickListener(mCallback83);
            this.mboundView4.setOnClickListener(mCallback78);
            this.mboundView6.setOnClickListener(mCallback79);
            this.mboundView7.setOnClickListener(mCallback80);
            this.mboundView8.setOnClickListener(mCallback81);
            this.mboundView9.setOnClickListener(mCallback82);
            // Runs after the adapter step in the same pass, so on a full rebind the pager already
            // holds the current adapter, possibly null, when the tabs are linked.
            bn.ui.BindingAdapters.bindViewPagerTabs(this.tabs, this.ViewPager);
        }
        // mboundView11 is shown by the locations add flag and clicks into the locations
        // onFabAddClicked, so both ends use the same sub-model.
        if ((dirtyFlags & 0xc10L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView11, viewModelLocationsViewModelFabAddVisibleGetValueBoolean);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView3, viewModelDetailsTabVisibleGetValueBoolean);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView4, viewModelDetailsViewModelFabEditVisibleGetValueBoolean);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView5, viewModelItemsTabVisibleGetValueBoolean);
        }
            // Item tab buttons: 6 is delete, 7 edit, 8 open and 9 add, each gated by its own flag
            // and mask.
            if ((dirtyFlags & 0xc08L) != 0) {

                bn.ui.BindingAdapters.showIfTrue(this.mboundView6, viewModelItemGroupItemsViewModelFabDeleteVisibleGetValueBoolean);
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                bn.ui.BindingAdapters.showIfTrue(this.mboundView7, viewModelItemGroupItemsViewModelFabEditVisibleGetValueBoolean);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                bn.ui.BindingAdapters.showIfTrue(this.mboundView8, viewModelItemGroupItemsViewModelFabOpenVisibleGetValueBoolean);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                bn.ui.BindingAdapters.showIfTrue(this.mboundView9, viewModelItemGroupItemsViewModelFabAddVisibleGetValueBoolean);
            }
    }

    /**
     * Receives clicks from all six listeners, where sourceId is the id each listener was built
     * with. Each case reads mViewModel at click time, walks to the sub-model and does nothing if
     * either is null. An id outside 1 to 6 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 2 comes from mCallback79 on mboundView6.
            case 2: {
                // ItemGroupItemsViewModelOnDeleteClicked
                final bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // The local copy keeps the null check and the call on one object even if
                // setViewModel runs in between.
                if (viewModelJavaLangObjectNull) {
                    bn.activities.item_group_detail.ui.ItemGroupItemsViewModel viewModelItemGroupItemsViewModel = viewModel.getItemGroupItemsViewModel();
                    if (viewModelItemGroupItemsViewModel != null) {
                        viewModelItemGroupItemsViewModel.onDeleteClicked();
                    }
                }
                break;
            }
            // Id 1 comes from mCallback78 on mboundView4, the details edit button.
            case 1: {
                // DetailsViewModelOnEditClicked
                final bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    bn.activities.item_group_detail.ui.DetailsViewModel viewModelDetailsViewModel = viewModel.getDetailsViewModel();
                    if (viewModelDetailsViewModel != null) {
                        viewModelDetailsViewModel.onEditClicked();
                    }
                }
                break;
            }
            // Id 5 comes from mCallback82 on mboundView9.
            case 5: {
                // ItemGroupItemsViewModelOnFabAddClicked
                final bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    bn.activities.item_group_detail.ui.ItemGroupItemsViewModel viewModelItemGroupItemsViewModel = viewModel.getItemGroupItemsViewModel();
                    if (viewModelItemGroupItemsViewModel != null) {
                        viewModelItemGroupItemsViewModel.onFabAddClicked();
                    }
                }
                break;
            }
            // Id 3 comes from mCallback80 on mboundView7.
            case 3: {
                // ItemGroupItemsViewModelOnEditClicked
                final bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    bn.activities.item_group_detail.ui.ItemGroupItemsViewModel viewModelItemGroupItemsViewModel = viewModel.getItemGroupItemsViewModel();
                    if (viewModelItemGroupItemsViewModel != null) {
                        viewModelItemGroupItemsViewModel.onEditClicked();
                    }
                }
                break;
            }
            // Id 4 comes from mCallback81 on mboundView8.
            case 4: {
                // ItemGroupItemsViewModelOnOpenClicked
                final bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    bn.activities.item_group_detail.ui.ItemGroupItemsViewModel viewModelItemGroupItemsViewModel = viewModel.getItemGroupItemsViewModel();
                    if (viewModelItemGroupItemsViewModel != null) {
                        viewModelItemGroupItemsViewModel.onOpenClicked();
                    }
                }
                break;
            }
            // Id 6 comes from mCallback83 on mboundView11, the only button routed to the locations
            // sub-model.
            case 6: {
                // LocationsViewModelOnFabAddClicked
                final bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    bn.activities.item_group_detail.ui.LocationsViewModel viewModelLocationsViewModel = viewModel.getLocationsViewModel();
                    if (viewModelLocationsViewModel != null) {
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
        flag 0 (0x1L): viewModel.itemGroupItemsViewModel.fabEditVisible
        flag 1 (0x2L): viewModel.itemsTabVisible
        flag 2 (0x4L): viewModel.detailsTabVisible
        flag 3 (0x8L): viewModel.itemGroupItemsViewModel.fabDeleteVisible
        flag 4 (0x10L): viewModel.locationsViewModel.fabAddVisible
        flag 5 (0x20L): viewModel.itemGroupItemsViewModel.fabAddVisible
        flag 6 (0x40L): viewModel.detailsViewModel.fabEditVisible
        flag 7 (0x80L): viewModel.itemGroupItemsViewModel.fabOpenVisible
        flag 8 (0x100L): viewModel.locationTabVisible
        flag 9 (0x200L): viewPagerAdapter
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
