/*
 * Keeps an audit detail screen in step with a SharedViewModelListDetail and a ViewPagerAdapter. It
 * shows or hides three RelativeLayout sections and eight floating action buttons from Boolean
 * LiveData values, gives the adapter to the ViewPager, links the TabLayout to it, and routes nine
 * button clicks to sub view models. The setters, invalidateAll and onFieldChange record each
 * change as a bit in mDirtyFlags and then request a rebind. executeBindings later takes and clears
 * those bits under the instance lock, re-reads only the flagged values, re-registers the LiveData
 * observers and writes the results to the views.
 */
package com.bn.databinding;

import android.view.View;

import com.bn.R;

/**
 * Implements the callback Listener so that every OnClickListener built in the constructor can call
 * _internalCallbackOnClick on this instance with its own fixed source id. The base class holds
 * slots 1, 2 and 15 to 19 of the bindings array. The mboundView fields hold the other slots.
 */
public class ActivityAuditDetailBindingImpl extends ActivityAuditDetailBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to the slot in the bindings array that mapBindings fills for that
     * view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and shared by all instances. It is only read
        // afterwards, by the public constructor's mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 19 follow slots 0 to 14, which hold the views bound without an id. That is
        // why the bindings array needs 20 entries.
        sViewsWithIds.put(R.id.MainCoordinatorLayout, 15);
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.ProgressBar, 18);
        sViewsWithIds.put(R.id.adView, 19);
    }

    /**
     * Root container from slot 0. The fields below keep slots 3 to 14, which the base class does
     * not expose.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Section whose visibility follows viewModel.scannedItemsTabVisible, dirty bit 0x10. It has no
     * click listener of its own.
     */
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Buttons 11 to 14 act on the scanned items sub view model: delete, edit, open and add. Each
     * one's visibility follows its own LiveData, and its clicks arrive as source ids 6 to 9.
     */
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView11;
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView12;
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView13;
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView14;
    /**
     * Section shown by viewModel.detailsTabVisible, dirty bit 0x2.
     */
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Gets the listener with source id 1, which calls onEditClicked on the details sub view model.
     * No visibility binding targets this button directly.
     */
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    /**
     * Section shown by viewModel.listItemsTabVisible, dirty bit 0x200.
     */
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Buttons 6 to 9 act on the list items sub view model: delete, edit, open and add. Their
     * clicks arrive as source ids 2, 3, 4 and 5.
     */
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView7;
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView9;
    // Listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * The constructor builds each mCallback field once with a fixed source id. The number in the
     * name is not that id: mCallback55 carries id 3 and is attached to mboundView7.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback61;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view and fills a 20-slot array indexed 0 to
     * 19, and the private constructor then reads it slot by slot.
     */
    public ActivityAuditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes and sViewsWithIds lets mapBindings place the five id-bearing views at
        // slots 15 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes the view type the layout has at that slot. If the layout moves or changes
     * the type of a view, the matching cast throws ClassCastException.
     */
    private ActivityAuditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, ids 0 to 10. It matches the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 11, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
                , (android.widget.ProgressBar) bindings[18]
                , (com.bn.map.ViewPagerAwareOfMapView) bindings[2]
                , (com.google.android.gms.ads.AdView) bindings[19]
                , (com.google.android.material.appbar.AppBarLayout) bindings[16]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[17]
        );
        this.ViewPager.setTag(null);
        // Each captured view has its tag cleared right after it is stored. The same step repeats
        // for every mboundView field, the ViewPager and the tabs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14];
        this.mboundView14.setTag(null);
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
        // Ties this binding to the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.bn.generated.callback.OnClickListener(this, 7);
        mCallback55 = new com.bn.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.bn.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.bn.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.bn.generated.callback.OnClickListener(this, 8);
        mCallback58 = new com.bn.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.bn.generated.callback.OnClickListener(this, 9);
        // Marks everything dirty, so the first pass applies every value, every click listener and
        // the tab link.
        invalidateAll();
    }

    /**
     * Replaces the mask with the single all-bindings bit 0x2000 instead of OR-ing it in. This also
     * overwrites the -1 the field starts with. Every mask tested in executeBindings contains
     * 0x2000, so no pending change is lost when the other bits are dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        // Asks the base class to schedule a pass that will run executeBindings. The pass does not
        // run inside this call.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a change being recorded and the next
     * executeBindings clearing the mask to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a numeric variable id: 2 sets the adapter and 1 sets the view model.
     * Any other id changes nothing and returns false. A value of the wrong type for id 1 or 2
     * fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewPagerAdapter((com.bn.activities.audit.auditDetail.ActivityAuditDetail.ViewPagerAdapter) variable);
        } else if (1 == variableId) {
            setViewModel((com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the adapter and sets bit 0x800. That bit lies outside the 0x37ff read mask, so the
     * next pass skips every view model read and only reaches the 0x2800 branch, which calls
     * ViewPager.setAdapter. Passing null stores null and hands null to setAdapter.
     */
    @Override
    public void setViewPagerAdapter(com.bn.activities.audit.auditDetail.ActivityAuditDetail.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Sends property id 2, the same id that setVariable uses for the adapter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x1000, which every view model mask includes. The next
     * pass therefore re-reads all tab and button flags, re-registers all eleven LiveData observers
     * against the new objects and reapplies every visibility. It does not rerun the adapter branch
     * or the 0x2000 listener branch.
     */
    @Override
    public void setViewModel(com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Like every write to mDirtyFlags, this happens inside the same monitor that
            // executeBindings uses to copy and zero the mask, so a bit set here cannot be lost
            // between that read and reset.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Handles a change from an observed LiveData, using the local field id it was registered under
     * in executeBindings. Each id from 0 to 10 maps to one bit from 0x1 to 0x400, following the
     * flag mapping at the end of the class. Returns whether a rebind is needed, and any id outside
     * 0 to 10 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every case casts to MutableLiveData of Boolean, since all eleven observed values are
        // registered with that type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScannedItemsViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelScannedItemsViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelListItemsViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelScannedItemsTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelListItemsViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelListItemsViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelListItemsViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelScannedItemsViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelListItemsTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelScannedItemsViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelScannedItemsViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScannedItemsViewModelFabEditVisible, int fieldId) {
        // A change with fieldId 0 sets bit 0x1, the scanned items edit button flag, and returns
        // true. Any other fieldId returns false without marking anything.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 sets bit 0x2, the details section flag. The fieldId rule is the same as in the
     * other change handlers.
     */
    private boolean onChangeViewModelDetailsTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 sets bit 0x4, the scanned items open button flag.
     */
    private boolean onChangeViewModelScannedItemsViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScannedItemsViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 sets bit 0x8, the list items edit button flag.
     */
    private boolean onChangeViewModelListItemsViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 sets bit 0x10, the scanned items section flag.
     */
    private boolean onChangeViewModelScannedItemsTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScannedItemsTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 sets bit 0x20, the list items open button flag.
     */
    private boolean onChangeViewModelListItemsViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 sets bit 0x40, the list items delete button flag.
     */
    private boolean onChangeViewModelListItemsViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 sets bit 0x80, the list items add button flag.
     */
    private boolean onChangeViewModelListItemsViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 sets bit 0x100, the scanned items add button flag.
     */
    private boolean onChangeViewModelScannedItemsViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScannedItemsViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 sets bit 0x200, the list items section flag.
     */
    private boolean onChangeViewModelListItemsTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 sets bit 0x400, the scanned items delete button flag.
     */
    private boolean onChangeViewModelScannedItemsViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScannedItemsViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: it takes the pending bits, reads only the values they cover, then writes to
     * views behind the same masks. Example: a fabOpenVisible change on listItemsViewModel leaves
     * 0x20. Both 0x37ff and 0x30e8 match it, so listItemsViewModel is fetched. Only the 0x3020
     * block then reads, registers and unboxes the flag, and in the write phase only the 0x3020
     * branch updates mboundView8.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing together under the lock matters. A change that arrives while
            // views are being updated sets a fresh bit and causes another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one adapter and
        // one view model even if a setter runs in the meantime.
        com.bn.activities.audit.auditDetail.ActivityAuditDetail.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail viewModel = mViewModel;
        // Locals start as null or false. When the view model or a sub view model is null, each
        // chain stops early and the matching view receives false.
        com.bn.activities.audit.auditDetail.ui.ListItemsViewModel viewModelListItemsViewModel = null;
        com.bn.activities.audit.auditDetail.ui.ListScannedItemsViewModel viewModelScannedItemsViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsTabVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelScannedItemsTabVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListItemsTabVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListItemsViewModelFabEditVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListItemsViewModelFabOpenVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListItemsViewModelFabDeleteVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListItemsViewModelFabAddVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelScannedItemsViewModelFabEditVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelScannedItemsViewModelFabOpenVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelScannedItemsViewModelFabAddVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelScannedItemsViewModelFabDeleteVisible = null;
        java.lang.Boolean viewModelDetailsTabVisibleGet = null;
        java.lang.Boolean viewModelScannedItemsTabVisibleGet = null;
        java.lang.Boolean viewModelListItemsTabVisibleGet = null;
        java.lang.Boolean viewModelListItemsViewModelFabEditVisibleGet = null;
        java.lang.Boolean viewModelListItemsViewModelFabOpenVisibleGet = null;
        java.lang.Boolean viewModelListItemsViewModelFabDeleteVisibleGet = null;
        java.lang.Boolean viewModelListItemsViewModelFabAddVisibleGet = null;
        java.lang.Boolean viewModelScannedItemsViewModelFabEditVisibleGet = null;
        java.lang.Boolean viewModelScannedItemsViewModelFabOpenVisibleGet = null;
        java.lang.Boolean viewModelScannedItemsViewModelFabAddVisibleGet = null;
        java.lang.Boolean viewModelScannedItemsViewModelFabDeleteVisibleGet = null;
        // safeUnbox turns a null Boolean into false, so a LiveData that holds no value yet acts as
        // false for its view.
        boolean viewModelDetailsTabVisibleUnboxed = false;
        boolean viewModelScannedItemsTabVisibleUnboxed = false;
        boolean viewModelListItemsTabVisibleUnboxed = false;
        boolean viewModelListItemsViewModelFabEditVisibleUnboxed = false;
        boolean viewModelListItemsViewModelFabOpenVisibleUnboxed = false;
        boolean viewModelListItemsViewModelFabDeleteVisibleUnboxed = false;
        boolean viewModelListItemsViewModelFabAddVisibleUnboxed = false;
        boolean viewModelScannedItemsViewModelFabEditVisibleUnboxed = false;
        boolean viewModelScannedItemsViewModelFabOpenVisibleUnboxed = false;
        boolean viewModelScannedItemsViewModelFabAddVisibleUnboxed = false;
        boolean viewModelScannedItemsViewModelFabDeleteVisibleUnboxed = false;

        // 0x37ff covers every bit except the adapter bit 0x800, so a change to the adapter alone
        // skips this whole read section.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // 0x3002 is the all-bindings bit 0x2000 plus the view model bit 0x1000 plus the
            // detailsTabVisible bit 0x2. Every read mask below follows the same pattern, with
            // 0x3000 added to its own bits.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.detailsTabVisible
                        viewModelDetailsTabVisible = viewModel.getDetailsTabVisible();
                    }
                // Ties local id 1 to this LiveData, or to nothing when it is null. Its later
                // changes then come back through onFieldChange case 1 and set 0x2.
                updateLiveDataRegistration(1, viewModelDetailsTabVisible);


                if (viewModelDetailsTabVisible != null) {
                    // read ViewModel.detailsTabVisible.getValue()
                    viewModelDetailsTabVisibleGet = viewModelDetailsTabVisible.getValue();
                }


                // read safeUnbox(ViewModel.detailsTabVisible.getValue())
                viewModelDetailsTabVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsTabVisibleGet);
            }

            // 0x30e8 combines the four list items button bits 0x8, 0x20, 0x40 and 0x80 with
            // 0x3000. listItemsViewModel is fetched once if any of them is dirty, and each inner
            // block then tests its own single bit.
            if ((dirtyFlags & 0x30e8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.listItemsViewModel
                        viewModelListItemsViewModel = viewModel.getListItemsViewModel();
                    }

                // Edit button flag: bit 0x8, observed under id 3.
                if ((dirtyFlags & 0x3008L) != 0) {

                        if (viewModelListItemsViewModel != null) {
                            // read ViewModel.listItemsViewModel.fabEditVisible
                            viewModelListItemsViewModelFabEditVisible = viewModelListItemsViewModel.getFabEditVisible();
                        }
                    updateLiveDataRegistration(3, viewModelListItemsViewModelFabEditVisible);


                    if (viewModelListItemsViewModelFabEditVisible != null) {
                        // read ViewModel.listItemsViewModel.fabEditVisible.getValue()
                        viewModelListItemsViewModelFabEditVisibleGet = viewModelListItemsViewModelFabEditVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.listItemsViewModel.fabEditVisible.getValue())
                    viewModelListItemsViewModelFabEditVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListItemsViewModelFabEditVisibleGet);
                }
                // Open button flag: bit 0x20, observed under id 5.
                if ((dirtyFlags & 0x3020L) != 0) {

                        if (viewModelListItemsViewModel != null) {
                            // read ViewModel.listItemsViewModel.fabOpenVisible
                            viewModelListItemsViewModelFabOpenVisible = viewModelListItemsViewModel.getFabOpenVisible();
                        }
                    updateLiveDataRegistration(5, viewModelListItemsViewModelFabOpenVisible);


                    if (viewModelListItemsViewModelFabOpenVisible != null) {
                        // read ViewModel.listItemsViewModel.fabOpenVisible.getValue()
                        viewModelListItemsViewModelFabOpenVisibleGet = viewModelListItemsViewModelFabOpenVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.listItemsViewModel.fabOpenVisible.getValue())
                    viewModelListItemsViewModelFabOpenVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListItemsViewModelFabOpenVisibleGet);
                }
                // Delete button flag: bit 0x40, observed under id 6.
                if ((dirtyFlags & 0x3040L) != 0) {

                        if (viewModelListItemsViewModel != null) {
                            // read ViewModel.listItemsViewModel.fabDeleteVisible
                            viewModelListItemsViewModelFabDeleteVisible = viewModelListItemsViewModel.getFabDeleteVisible();
                        }
                    updateLiveDataRegistration(6, viewModelListItemsViewModelFabDeleteVisible);


                    if (viewModelListItemsViewModelFabDeleteVisible != null) {
                        // read ViewModel.listItemsViewModel.fabDeleteVisible.getValue()
                        viewModelListItemsViewModelFabDeleteVisibleGet = viewModelListItemsViewModelFabDeleteVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.listItemsViewModel.fabDeleteVisible.getValue())
                    viewModelListItemsViewModelFabDeleteVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListItemsViewModelFabDeleteVisibleGet);
                }
                // Add button flag: bit 0x80, observed under id 7.
                if ((dirtyFlags & 0x3080L) != 0) {

                        if (viewModelListItemsViewModel != null) {
                            // read ViewModel.listItemsViewModel.fabAddVisible
                            viewModelListItemsViewModelFabAddVisible = viewModelListItemsViewModel.getFabAddVisible();
                        }
                    updateLiveDataRegistration(7, viewModelListItemsViewModelFabAddVisible);


                    if (viewModelListItemsViewModelFabAddVisible != null) {
                        // read ViewModel.listItemsViewModel.fabAddVisible.getValue()
                        viewModelListItemsViewModelFabAddVisibleGet = viewModelListItemsViewModelFabAddVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.listItemsViewModel.fabAddVisible.getValue())
                    viewModelListItemsViewModelFabAddVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListItemsViewModelFabAddVisibleGet);
                }
            }
            // Scanned items section flag: bit 0x10, observed under id 4. Like detailsTabVisible,
            // it is read straight from the shared view model.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.scannedItemsTabVisible
                        viewModelScannedItemsTabVisible = viewModel.getScannedItemsTabVisible();
                    }
                updateLiveDataRegistration(4, viewModelScannedItemsTabVisible);


                if (viewModelScannedItemsTabVisible != null) {
                    // read ViewModel.scannedItemsTabVisible.getValue()
                    viewModelScannedItemsTabVisibleGet = viewModelScannedItemsTabVisible.getValue();
                }


                // read safeUnbox(ViewModel.scannedItemsTabVisible.getValue())
                viewModelScannedItemsTabVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScannedItemsTabVisibleGet);
            }
            // List items section flag: bit 0x200, observed under id 9.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.listItemsTabVisible
                        viewModelListItemsTabVisible = viewModel.getListItemsTabVisible();
                    }
                updateLiveDataRegistration(9, viewModelListItemsTabVisible);


                if (viewModelListItemsTabVisible != null) {
                    // read ViewModel.listItemsTabVisible.getValue()
                    viewModelListItemsTabVisibleGet = viewModelListItemsTabVisible.getValue();
                }


                // read safeUnbox(ViewModel.listItemsTabVisible.getValue())
                viewModelListItemsTabVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListItemsTabVisibleGet);
            }
            // 0x3505 combines the scanned items button bits with 0x3000, since 0x1 + 0x4 + 0x100 +
            // 0x400 = 0x505. scannedItemsViewModel is fetched once if any of them is set.
            if ((dirtyFlags & 0x3505L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.scannedItemsViewModel
                        viewModelScannedItemsViewModel = viewModel.getScannedItemsViewModel();
                    }

                // Edit button flag: bit 0x1, observed under id 0.
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (viewModelScannedItemsViewModel != null) {
                            // read ViewModel.scannedItemsViewModel.fabEditVisible
                            viewModelScannedItemsViewModelFabEditVisible = viewModelScannedItemsViewModel.getFabEditVisible();
                        }
                    updateLiveDataRegistration(0, viewModelScannedItemsViewModelFabEditVisible);


                    if (viewModelScannedItemsViewModelFabEditVisible != null) {
                        // read ViewModel.scannedItemsViewModel.fabEditVisible.getValue()
                        viewModelScannedItemsViewModelFabEditVisibleGet = viewModelScannedItemsViewModelFabEditVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.scannedItemsViewModel.fabEditVisible.getValue())
                    viewModelScannedItemsViewModelFabEditVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScannedItemsViewModelFabEditVisibleGet);
                }
                // Open button flag: bit 0x4, observed under id 2.
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (viewModelScannedItemsViewModel != null) {
                            // read ViewModel.scannedItemsViewModel.fabOpenVisible
                            viewModelScannedItemsViewModelFabOpenVisible = viewModelScannedItemsViewModel.getFabOpenVisible();
                        }
                    updateLiveDataRegistration(2, viewModelScannedItemsViewModelFabOpenVisible);


                    if (viewModelScannedItemsViewModelFabOpenVisible != null) {
                        // read ViewModel.scannedItemsViewModel.fabOpenVisible.getValue()
                        viewModelScannedItemsViewModelFabOpenVisibleGet = viewModelScannedItemsViewModelFabOpenVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.scannedItemsViewModel.fabOpenVisible.getValue())
                    viewModelScannedItemsViewModelFabOpenVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScannedItemsViewModelFabOpenVisibleGet);
                }
                // Add button flag: bit 0x100, observed under id 8.
                if ((dirtyFlags & 0x3100L) != 0) {

                        if (viewModelScannedItemsViewModel != null) {
                            // read ViewModel.scannedItemsViewModel.fabAddVisible
                            viewModelScannedItemsViewModelFabAddVisible = viewModelScannedItemsViewModel.getFabAddVisible();
                        }
                    updateLiveDataRegistration(8, viewModelScannedItemsViewModelFabAddVisible);


                    if (viewModelScannedItemsViewModelFabAddVisible != null) {
                        // read ViewModel.scannedItemsViewModel.fabAddVisible.getValue()
                        viewModelScannedItemsViewModelFabAddVisibleGet = viewModelScannedItemsViewModelFabAddVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.scannedItemsViewModel.fabAddVisible.getValue())
                    viewModelScannedItemsViewModelFabAddVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScannedItemsViewModelFabAddVisibleGet);
                }
                // Delete button flag: bit 0x400, observed under id 10.
                if ((dirtyFlags & 0x3400L) != 0) {

                        if (viewModelScannedItemsViewModel != null) {
                            // read ViewModel.scannedItemsViewModel.fabDeleteVisible
                            viewModelScannedItemsViewModelFabDeleteVisible = viewModelScannedItemsViewModel.getFabDeleteVisible();
                        }
                    updateLiveDataRegistration(10, viewModelScannedItemsViewModelFabDeleteVisible);


                    if (viewModelScannedItemsViewModelFabDeleteVisible != null) {
                        // read ViewModel.scannedItemsViewModel.fabDeleteVisible.getValue()
                        viewModelScannedItemsViewModelFabDeleteVisibleGet = viewModelScannedItemsViewModelFabDeleteVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.scannedItemsViewModel.fabDeleteVisible.getValue())
                    viewModelScannedItemsViewModelFabDeleteVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScannedItemsViewModelFabDeleteVisibleGet);
                }
            }
        }

        // Runs on the first pass, after invalidateAll or after setViewPagerAdapter. A view model
        // change alone does not reset the adapter. This branch comes before the 0x2000 branch, so
        // on a full pass the adapter is set before bindViewPagerTabs links the tabs.
        if ((dirtyFlags & 0x2800L) != 0) {

                this.ViewPager.setAdapter(viewPagerAdapter);
        }
        // Write phase: each branch tests the same mask that guarded the read of its value, so a
        // view is only touched when its value was computed in this pass.
        if ((dirtyFlags & 0x3010L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.mboundView10, viewModelScannedItemsTabVisibleUnboxed);
        }
        // Only the all-bindings bit reaches this branch. Listeners and the tab link are therefore
        // applied on the first pass and after invalidateAll, but not on ordinary value changes.
        if ((dirtyFlags & 0x2000L) != 0) {

                // Button and source id pairs: mboundView11 gets 6 (scanned delete), 12 gets 7
                // (scanned edit), 13 gets 8 (scanned open), 14 gets 9 (scanned add), 4 gets 1
                // (details edit), 6 gets 2 (list delete), 7 gets 3 (list edit), 8 gets 4 (list
                // open) and 9 gets 5 (list add).
                this.mboundView11.setOnClickListener(mCallback58);
                this.mboundView12.setOnClickListener(mCallback59);
                this.mboundView13.setOnClickListener(mCallback60);
                this.mboundView14.setOnClickListener(mCallback61);
                this.mboundView4.setOnClickListener(mCallback53);
                this.mboundView6.setOnClickListener(mCallback54);
                this.mboundView7.setOnClickListener(mCallback55);
                this.mboundView8.setOnClickListener(mCallback56);
                this.mboundView9.setOnClickListener(mCallback57);
                // Passes the base class's ViewPager field together with the tabs.
                com.bn.ui.BindingAdapters.bindViewPagerTabs(this.tabs, ViewPager);
        }
        // Scanned items buttons follow their own bits: mboundView11 follows 0x400, 12 follows 0x1,
        // 13 follows 0x4 and 14 follows 0x100. Each matches the action its click listener
        // triggers.
        if ((dirtyFlags & 0x3400L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.mboundView11, viewModelScannedItemsViewModelFabDeleteVisibleUnboxed);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.mboundView12, viewModelScannedItemsViewModelFabEditVisibleUnboxed);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.mboundView13, viewModelScannedItemsViewModelFabOpenVisibleUnboxed);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.mboundView14, viewModelScannedItemsViewModelFabAddVisibleUnboxed);
        }
        // Section visibilities: mboundView3 follows the details flag 0x2, mboundView5 follows the
        // list items flag 0x200, and mboundView10, set above, follows the scanned items flag 0x10.
        if ((dirtyFlags & 0x3002L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.mboundView3, viewModelDetailsTabVisibleUnboxed);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.mboundView5, viewModelListItemsTabVisibleUnboxed);
        }
        // List items buttons follow their own bits: mboundView6 follows 0x40, 7 follows 0x8, 8
        // follows 0x20 and 9 follows 0x80.
        if ((dirtyFlags & 0x3040L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.mboundView6, viewModelListItemsViewModelFabDeleteVisibleUnboxed);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.mboundView7, viewModelListItemsViewModelFabEditVisibleUnboxed);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.mboundView8, viewModelListItemsViewModelFabOpenVisibleUnboxed);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.mboundView9, viewModelListItemsViewModelFabAddVisibleUnboxed);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel.detailsViewModel != null
        boolean viewModelDetailsViewModelBoolean = false;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel.listItemsViewModel != null
        boolean viewModelListItemsViewModelBoolean = false;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // ViewModel.scannedItemsViewModel != null
        boolean viewModelScannedItemsViewModelBoolean = false;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // ViewModel.scannedItemsViewModel
        com.bn.activities.audit.auditDetail.ui.ListScannedItemsViewModel viewModelScannedItemsViewModel = null;
        // ViewModel.listItemsViewModel
        com.bn.activities.audit.auditDetail.ui.ListItemsViewModel viewModelListItemsViewModel = null;
        // ViewModel.detailsViewModel
        com.bn.activities.audit.auditDetail.ui.DetailsViewModel viewModelDetailsViewModel = null;
        // ViewModel
        com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail viewModel = mViewModel;



        // Handles every click from the nine listeners and picks the action by source id.
        // mViewModel is read once into a local. Each case fetches its sub view model at click time
        // and checks both the view model and the sub view model for null, so a click before
        // setViewModel, or while a sub view model is null, does nothing. The clicked view argument
        // is not used.
        switch(sourceId) {
            // Id 7 comes from mboundView12 and runs the scanned items edit action.
            case 7: {
                // ViewModel
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    // ViewModel.scannedItemsViewModel
                    viewModelScannedItemsViewModel = viewModel.getScannedItemsViewModel();

                    viewModelScannedItemsViewModelBoolean = (viewModelScannedItemsViewModel) != (null);
                    if (viewModelScannedItemsViewModelBoolean) {




                        viewModelScannedItemsViewModel.onEditClicked();
                    }
                }
                break;
            }
            // Ids 2 to 5 go to the list items sub view model: 3 is edit, 4 is open, 5 is add and 2
            // is delete.
            case 3: {
                // ViewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // ViewModel.listItemsViewModel
                    viewModelListItemsViewModel = viewModel.getListItemsViewModel();

                    viewModelListItemsViewModelBoolean = (viewModelListItemsViewModel) != (null);
                    if (viewModelListItemsViewModelBoolean) {




                        viewModelListItemsViewModel.onEditClicked();
                    }
                }
                break;
            }
            // Id 4 comes from mboundView8: list items open.
            case 4: {
                // ViewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // ViewModel.listItemsViewModel
                    viewModelListItemsViewModel = viewModel.getListItemsViewModel();

                    viewModelListItemsViewModelBoolean = (viewModelListItemsViewModel) != (null);
                    if (viewModelListItemsViewModelBoolean) {




                        viewModelListItemsViewModel.onOpenClicked();
                    }
                }
                break;
            }
            // Id 5 comes from mboundView9: list items add.
            case 5: {
                // ViewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // ViewModel.listItemsViewModel
                    viewModelListItemsViewModel = viewModel.getListItemsViewModel();

                    viewModelListItemsViewModelBoolean = (viewModelListItemsViewModel) != (null);
                    if (viewModelListItemsViewModelBoolean) {




                        viewModelListItemsViewModel.onFabAddClicked();
                    }
                }
                break;
            }
            // Id 8 comes from mboundView13: scanned items open.
            case 8: {
                // ViewModel
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    // ViewModel.scannedItemsViewModel
                    viewModelScannedItemsViewModel = viewModel.getScannedItemsViewModel();

                    viewModelScannedItemsViewModelBoolean = (viewModelScannedItemsViewModel) != (null);
                    if (viewModelScannedItemsViewModelBoolean) {




                        viewModelScannedItemsViewModel.onOpenClicked();
                    }
                }
                break;
            }
            // Id 6 comes from mboundView11: scanned items delete.
            case 6: {
                // ViewModel
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    // ViewModel.scannedItemsViewModel
                    viewModelScannedItemsViewModel = viewModel.getScannedItemsViewModel();

                    viewModelScannedItemsViewModelBoolean = (viewModelScannedItemsViewModel) != (null);
                    if (viewModelScannedItemsViewModelBoolean) {




                        viewModelScannedItemsViewModel.onDeleteClicked();
                    }
                }
                break;
            }
            // Id 1 comes from mboundView4. It is the only action that targets the details sub view
            // model.
            case 1: {
                // ViewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // ViewModel.detailsViewModel
                    viewModelDetailsViewModel = viewModel.getDetailsViewModel();

                    viewModelDetailsViewModelBoolean = (viewModelDetailsViewModel) != (null);
                    if (viewModelDetailsViewModelBoolean) {




                        viewModelDetailsViewModel.onEditClicked();
                    }
                }
                break;
            }
            // Id 9 comes from mboundView14: scanned items add.
            case 9: {
                // ViewModel
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    // ViewModel.scannedItemsViewModel
                    viewModelScannedItemsViewModel = viewModel.getScannedItemsViewModel();

                    viewModelScannedItemsViewModelBoolean = (viewModelScannedItemsViewModel) != (null);
                    if (viewModelScannedItemsViewModelBoolean) {




                        viewModelScannedItemsViewModel.onFabAddClicked();
                    }
                }
                break;
            }
            // Id 2 comes from mboundView6: list items delete, with the same two null checks as ids
            // 3 to 5.
            case 2: {
                // ViewModel
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    // ViewModel.listItemsViewModel
                    viewModelListItemsViewModel = viewModel.getListItemsViewModel();

                    viewModelListItemsViewModelBoolean = (viewModelListItemsViewModel) != (null);
                    if (viewModelListItemsViewModelBoolean) {




                        viewModelListItemsViewModel.onDeleteClicked();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.scannedItemsViewModel.fabEditVisible
        flag 1 (0x2L): viewModel.detailsTabVisible
        flag 2 (0x4L): viewModel.scannedItemsViewModel.fabOpenVisible
        flag 3 (0x8L): viewModel.listItemsViewModel.fabEditVisible
        flag 4 (0x10L): viewModel.scannedItemsTabVisible
        flag 5 (0x20L): viewModel.listItemsViewModel.fabOpenVisible
        flag 6 (0x40L): viewModel.listItemsViewModel.fabDeleteVisible
        flag 7 (0x80L): viewModel.listItemsViewModel.fabAddVisible
        flag 8 (0x100L): viewModel.scannedItemsViewModel.fabAddVisible
        flag 9 (0x200L): viewModel.listItemsTabVisible
        flag 10 (0x400L): viewModel.scannedItemsViewModel.fabDeleteVisible
        flag 11 (0x800L): viewPagerAdapter
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): all bindings
    flag mapping end*/
}
