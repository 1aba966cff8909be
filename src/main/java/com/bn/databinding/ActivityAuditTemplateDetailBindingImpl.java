/*
 * Connects the views of the audit template detail screen to a shared view model and a view pager
 * adapter. The setters and the LiveData change callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings then reads and clears those bits and updates only the views whose
 * inputs changed. Seven Boolean LiveData values, from the view model and its list-items child,
 * each drive one container or button through BindingAdapters.showIfTrue, and the adapter goes onto
 * the pager. Six click listeners are created in the constructor and attached on the first full
 * bind; they route back through _internalCallbackOnClick by source id. The flag word is the only
 * shared mutable state and is guarded by synchronizing on this.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

/**
 * Implements the callback listener interface so each of the six listener objects can hand a click
 * back to this binding together with its numeric source id.
 */
public class ActivityAuditTemplateDetailBindingImpl extends ActivityAuditTemplateDetailBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so this stays null and mapBindings has nothing extra to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression and gives each a fixed slot, 12
        // to 15, in the bindings array. The constructor later casts those slots into the appbar,
        // toolbar, progress bar and ad view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ProgressBar, 14);
        sViewsWithIds.put(R.id.adView, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container whose visibility follows viewModel.mapTabVisible (flag bit 2).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Container whose visibility follows viewModel.detailsTabVisible (flag bit 3).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Has a click binding to detailsViewModel.onEditClicked (source id 1) but no visibility
     * binding, so it stays as the layout declares it.
     */
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    /**
     * Container whose visibility follows viewModel.tasksListTabVisible (flag bit 6).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Shown by fabDeleteVisible (bit 1); a click goes to listItemsViewModel.onDeleteClicked
     * (source id 2).
     */
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    /**
     * Shown by fabEditVisible (bit 5); a click goes to listItemsViewModel.onEditClicked (source id
     * 3).
     */
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView7;
    /**
     * Shown by fabOpenVisible (bit 0); a click goes to listItemsViewModel.onOpenClicked (source id
     * 4).
     */
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;
    /**
     * Shown by fabAddVisible (bit 4); a click goes to listItemsViewModel.onFabAddClicked (source
     * id 5).
     */
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView9;
    // listeners
    private final View.OnClickListener mCallback126;
    /**
     * The number in each listener name is not its source id. The constructor gives mCallback122
     * through mCallback127 the ids 1 through 6, and those ids are what _internalCallbackOnClick
     * switches on.
     */
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback127;
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback123;

    /**
     * Used for a root view already inflated from this layout. mapBindings walks the view tree into
     * an array of 16 slots, indices 0 to 15. It fills tagged views by their tag index and the four
     * id-only views through sViewsWithIds.
     */
    public ActivityAuditTemplateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the base class is the number of observable local fields. It must cover
     * registration slots 0 to 6, which updateLiveDataRegistration and onFieldChange both use.
     * Array slots 11, 14, 2, 15, 12, 1 and 13 feed the base class view fields in its parameter
     * order.
     */
    private ActivityAuditTemplateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (com.bn.map.ViewPagerAwareOfMapView) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Each bound view's tag is reset to null once the view has been taken from the array. This
        // leaves the tags holding nothing from the binding setup.
        this.FabMenuOpenButton.setTag(null);
        this.ViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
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
        // Stores this binding against the root view, so a later binding lookup on the same root
        // can return this instance.
        setRootTag(root);
        // listeners
        mCallback126 = new com.bn.generated.callback.OnClickListener(this, 5);
        // These source ids must match the case labels in _internalCallbackOnClick: 122 is id 1
        // (mboundView4), 123 is id 2 (mboundView6), 124 is id 3 (mboundView7), 125 is id 4
        // (mboundView8), 126 is id 5 (mboundView9) and 127 is id 6 (FabMenuOpenButton).
        mCallback124 = new com.bn.generated.callback.OnClickListener(this, 3);
        mCallback122 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.bn.generated.callback.OnClickListener(this, 6);
        mCallback125 = new com.bn.generated.callback.OnClickListener(this, 4);
        mCallback123 = new com.bn.generated.callback.OnClickListener(this, 2);
        // Runs after the mDirtyFlags field initializer and replaces its all-ones value with bit 9
        // alone. The first executeBindings therefore attaches the listeners, links the tabs, sets
        // the adapter and evaluates every visibility.
        invalidateAll();
    }

    /**
     * Assigns the flag word rather than OR-ing into it. Every mask tested in executeBindings
     * contains 0x200, so this single bit makes every block run and no other pending bit needs to
     * be kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules a later pass through executeBindings instead of updating views here, so
        // several changes in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true from any setter or LiveData change until the next executeBindings clears the
     * word. There are no child bindings to consult, so the flags are the whole answer.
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
     * Routes a variable by numeric id: 2 goes to setViewPagerAdapter and 1 goes to setViewModel.
     * Each value is cast to the expected type, so an object of the wrong type throws
     * ClassCastException. Any other id is rejected with false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewPagerAdapter((com.bn.activities.audit.auditTemplateDetail.ActivityAuditTemplateDetail.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before setting bit 7 (0x80) so the next pass sees the new adapter. Only the
     * 0x280 block in executeBindings reacts to this bit, so no view-model values are re-read.
     * notifyPropertyChanged uses the same id, 2, as setVariable.
     */
    @Override
    public void setViewPagerAdapter(@Nullable com.bn.activities.audit.auditTemplateDetail.ActivityAuditTemplateDetail.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 8 (0x100), which appears in every view-model mask in executeBindings. A new view
     * model, or null, therefore re-reads and re-registers all seven LiveData values. With null,
     * every visibility unboxes to false.
     */
    @Override
    public void setViewModel(@Nullable com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered in slot localFieldId changes. The slots are the same 0 to
     * 6 passed to updateLiveDataRegistration, and slot n sets flag bit n (for example, slot 3 sets
     * 0x8). A true result marks the binding dirty so a rebind is requested; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListItemsViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListItemsViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMapTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailsTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelListItemsViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelListItemsViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTasksListTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the whole value changed, sets the bit. Any other id reports no
     * change, so no rebind follows. Bit 0 leads executeBindings to refresh only fabOpenVisible and
     * mboundView8.
     */
    private boolean onChangeViewModelListItemsViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) reaches only the 0x302 blocks, so just fabDeleteVisible is re-read and only
     * mboundView6 is updated.
     */
    private boolean onChangeViewModelListItemsViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) matches only the 0x304 masks, so mboundView10 alone is updated.
     */
    private boolean onChangeViewModelMapTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) matches only the 0x308 masks, so mboundView3 alone is updated.
     */
    private boolean onChangeViewModelDetailsTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) reaches the 0x310 blocks, and mboundView9 is updated.
     */
    private boolean onChangeViewModelListItemsViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) reaches the 0x320 blocks, and mboundView7 is updated.
     */
    private boolean onChangeViewModelListItemsViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListItemsViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) matches only the 0x340 masks, so mboundView5 alone is updated.
     */
    private boolean onChangeViewModelTasksListTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTasksListTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, then works only from the local copy. A
     * change that arrives while views are being updated sets fresh bits and causes another pass
     * instead of being lost or half-applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A block that does not run, or a null link anywhere
        // in viewModel.listItemsViewModel.x, leaves its value false after safeUnbox. Each value is
        // only handed to a view under the same mask that computed it.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListItemsViewModelFabOpenVisible = null;
        com.bn.activities.audit.auditTemplateDetail.ui.ListItemsViewModel viewModelListItemsViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMapTabVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsTabVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListItemsViewModelFabDeleteVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListItemsViewModelFabEditVisible = null;
        // The adapter field is read once, so the whole pass uses one consistent value even if the
        // setter runs meanwhile.
        com.bn.activities.audit.auditTemplateDetail.ActivityAuditTemplateDetail.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListItemsViewModelFabAddVisible = null;
        boolean viewModelListItemsViewModelFabAddVisibleGetValueViewModelListItemsViewModelFabAddVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelListItemsViewModelFabAddVisibleGetValue = false;
        boolean viewModelTasksListTabVisibleGetValueViewModelTasksListTabVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelTasksListTabVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTasksListTabVisible = null;
        // The view model is read once for the same reason; every getter below goes through this
        // local.
        com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial viewModel = mViewModel;
        java.lang.Boolean viewModelListItemsViewModelFabEditVisibleGetValue = null;
        boolean viewModelDetailsTabVisibleGetValueViewModelDetailsTabVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelDetailsTabVisibleGetValue = false;
        boolean viewModelListItemsViewModelFabEditVisibleGetValueViewModelListItemsViewModelFabEditVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelListItemsViewModelFabEditVisibleGetValue = false;
        boolean viewModelMapTabVisibleGetValueViewModelMapTabVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelMapTabVisibleGetValue = false;
        java.lang.Boolean viewModelTasksListTabVisibleGetValue = null;
        boolean viewModelListItemsViewModelFabDeleteVisibleGetValueViewModelListItemsViewModelFabDeleteVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelListItemsViewModelFabDeleteVisibleGetValue = false;
        java.lang.Boolean viewModelListItemsViewModelFabDeleteVisibleGetValue = null;
        java.lang.Boolean viewModelListItemsViewModelFabAddVisibleGetValue = null;
        java.lang.Boolean viewModelDetailsTabVisibleGetValue = null;
        java.lang.Boolean viewModelListItemsViewModelFabOpenVisibleGetValue = null;
        boolean viewModelListItemsViewModelFabOpenVisibleGetValue1 = false;
        java.lang.Boolean viewModelMapTabVisibleGetValue = null;

        // 0x37f is every bit except bit 7 (0x80, the adapter). For example, flags of 0x80 AND
        // 0x37f give 0, so an adapter-only change skips all view-model reads and only the
        // setAdapter block runs.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x304 joins bit 2 (mapTabVisible) with bit 8 (viewModel) and bit 9 (full
            // invalidate).
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapTabVisible
                        viewModelMapTabVisible = viewModel.getMapTabVisible();
                    }
                    // Moves slot 2's observer onto the LiveData just read. Passing null, when
                    // there is no view model, drops the old registration so a LiveData from a
                    // previous view model no longer triggers rebinds.
                    updateLiveDataRegistration(2, viewModelMapTabVisible);


                    if (viewModelMapTabVisible != null) {
                        // read viewModel.mapTabVisible.getValue()
                        viewModelMapTabVisibleGetValue = viewModelMapTabVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapTabVisible.getValue())
                    viewModelMapTabVisibleGetValueViewModelMapTabVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelMapTabVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapTabVisibleGetValue);
            }
            // 0x308 joins bit 3 (detailsTabVisible) with bits 8 and 9.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsTabVisible
                        viewModelDetailsTabVisible = viewModel.getDetailsTabVisible();
                    }
                    // Slot 3 must match case 3 in onFieldChange, which sets bit 0x8.
                    updateLiveDataRegistration(3, viewModelDetailsTabVisible);


                    if (viewModelDetailsTabVisible != null) {
                        // read viewModel.detailsTabVisible.getValue()
                        viewModelDetailsTabVisibleGetValue = viewModelDetailsTabVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detailsTabVisible.getValue())
                    viewModelDetailsTabVisibleGetValueViewModelDetailsTabVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelDetailsTabVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsTabVisibleGetValue);
            }
            // 0x333 joins bits 0, 1, 4 and 5 (the four list-item flags) with bits 8 and 9.
            // listItemsViewModel is fetched when any of these changes, but each inner block still
            // runs only for its own bit. For example, a fabAddVisible change sets 0x10, and among
            // the inner masks only 0x310 matches.
            if ((dirtyFlags & 0x333L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listItemsViewModel
                        viewModelListItemsViewModel = viewModel.getListItemsViewModel();
                    }


                    if ((dirtyFlags & 0x301L) != 0) {

                            if (viewModelListItemsViewModel != null) {
                                // read viewModel.listItemsViewModel.fabOpenVisible
                                viewModelListItemsViewModelFabOpenVisible = viewModelListItemsViewModel.getFabOpenVisible();
                            }
                            // Slot 0 pairs with case 0 of onFieldChange (bit 0x1).
                            updateLiveDataRegistration(0, viewModelListItemsViewModelFabOpenVisible);


                            if (viewModelListItemsViewModelFabOpenVisible != null) {
                                // read viewModel.listItemsViewModel.fabOpenVisible.getValue()
                                viewModelListItemsViewModelFabOpenVisibleGetValue = viewModelListItemsViewModelFabOpenVisible.getValue();
                            }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listItemsViewModel.fabOpenVisible.getValue())
                            viewModelListItemsViewModelFabOpenVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListItemsViewModelFabOpenVisibleGetValue);
                    }
                    // 0x302 is fabDeleteVisible (bit 1) plus bits 8 and 9.
                    if ((dirtyFlags & 0x302L) != 0) {

                            if (viewModelListItemsViewModel != null) {
                                // read viewModel.listItemsViewModel.fabDeleteVisible
                                viewModelListItemsViewModelFabDeleteVisible = viewModelListItemsViewModel.getFabDeleteVisible();
                            }
                            // Slot 1 pairs with case 1 of onFieldChange (bit 0x2).
                            updateLiveDataRegistration(1, viewModelListItemsViewModelFabDeleteVisible);


                            if (viewModelListItemsViewModelFabDeleteVisible != null) {
                                // read viewModel.listItemsViewModel.fabDeleteVisible.getValue()
                                viewModelListItemsViewModelFabDeleteVisibleGetValue = viewModelListItemsViewModelFabDeleteVisible.getValue();
                            }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listItemsViewModel.fabDeleteVisible.getValue())
                            viewModelListItemsViewModelFabDeleteVisibleGetValueViewModelListItemsViewModelFabDeleteVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelListItemsViewModelFabDeleteVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListItemsViewModelFabDeleteVisibleGetValue);
                    }
                    // 0x310 is fabAddVisible (bit 4) plus bits 8 and 9.
                    if ((dirtyFlags & 0x310L) != 0) {

                            if (viewModelListItemsViewModel != null) {
                                // read viewModel.listItemsViewModel.fabAddVisible
                                viewModelListItemsViewModelFabAddVisible = viewModelListItemsViewModel.getFabAddVisible();
                            }
                            // Slot 4 pairs with case 4 of onFieldChange (bit 0x10).
                            updateLiveDataRegistration(4, viewModelListItemsViewModelFabAddVisible);


                            if (viewModelListItemsViewModelFabAddVisible != null) {
                                // read viewModel.listItemsViewModel.fabAddVisible.getValue()
                                viewModelListItemsViewModelFabAddVisibleGetValue = viewModelListItemsViewModelFabAddVisible.getValue();
                            }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listItemsViewModel.fabAddVisible.getValue())
                            viewModelListItemsViewModelFabAddVisibleGetValueViewModelListItemsViewModelFabAddVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelListItemsViewModelFabAddVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListItemsViewModelFabAddVisibleGetValue);
                    }
                    // 0x320 is fabEditVisible (bit 5) plus bits 8 and 9.
                    if ((dirtyFlags & 0x320L) != 0) {

                            if (viewModelListItemsViewModel != null) {
                                // read viewModel.listItemsViewModel.fabEditVisible
                                viewModelListItemsViewModelFabEditVisible = viewModelListItemsViewModel.getFabEditVisible();
                            }
                            // Slot 5 pairs with case 5 of onFieldChange (bit 0x20).
                            updateLiveDataRegistration(5, viewModelListItemsViewModelFabEditVisible);


                            if (viewModelListItemsViewModelFabEditVisible != null) {
                                // read viewModel.listItemsViewModel.fabEditVisible.getValue()
                                viewModelListItemsViewModelFabEditVisibleGetValue = viewModelListItemsViewModelFabEditVisible.getValue();
                            }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listItemsViewModel.fabEditVisible.getValue())
                            viewModelListItemsViewModelFabEditVisibleGetValueViewModelListItemsViewModelFabEditVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelListItemsViewModelFabEditVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListItemsViewModelFabEditVisibleGetValue);
                    }
            }
            // 0x340 is tasksListTabVisible (bit 6) plus bits 8 and 9. It sits outside the
            // list-items block because this value hangs directly off the view model.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tasksListTabVisible
                        viewModelTasksListTabVisible = viewModel.getTasksListTabVisible();
                    }
                    // Slot 6 pairs with case 6 of onFieldChange (bit 0x40).
                    updateLiveDataRegistration(6, viewModelTasksListTabVisible);


                    if (viewModelTasksListTabVisible != null) {
                        // read viewModel.tasksListTabVisible.getValue()
                        viewModelTasksListTabVisibleGetValue = viewModelTasksListTabVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tasksListTabVisible.getValue())
                    viewModelTasksListTabVisibleGetValueViewModelTasksListTabVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelTasksListTabVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTasksListTabVisibleGetValue);
            }
        }
        // Bit 9 alone: listeners are attached and tabs are linked only on a full invalidate, which
        // the constructor triggers. Later data changes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {

            this.FabMenuOpenButton.setOnClickListener(mCallback127);
            this.mboundView4.setOnClickListener(mCallback122);
            this.mboundView6.setOnClickListener(mCallback123);
            this.mboundView7.setOnClickListener(mCallback124);
            this.mboundView8.setOnClickListener(mCallback125);
            this.mboundView9.setOnClickListener(mCallback126);
            // Because this runs only under bit 9, replacing the adapter later through
            // setViewPagerAdapter does not repeat this call.
            com.bn.ui.BindingAdapters.bindViewPagerTabs(this.tabs, ViewPager);
        }
        // 0x280 is bit 7 plus bit 9. The adapter is set on the first bind and again on every
        // setViewPagerAdapter call, including a call with null.
        if ((dirtyFlags & 0x280L) != 0) {

            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        // Same 0x304 mask as the read above, so this variable always holds a value computed in
        // this pass.
        if ((dirtyFlags & 0x304L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView10, viewModelMapTabVisibleGetValueViewModelMapTabVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelMapTabVisibleGetValue);
        }
        // The details container uses the value computed under the matching 0x308 mask.
        if ((dirtyFlags & 0x308L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView3, viewModelDetailsTabVisibleGetValueViewModelDetailsTabVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelDetailsTabVisibleGetValue);
        }
        // The tasks list container uses the value computed under the matching 0x340 mask.
        if ((dirtyFlags & 0x340L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView5, viewModelTasksListTabVisibleGetValueViewModelTasksListTabVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelTasksListTabVisibleGetValue);
        }
        // mboundView6 is updated only when fabDeleteVisible, the view model or the full flag
        // changed.
        if ((dirtyFlags & 0x302L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView6, viewModelListItemsViewModelFabDeleteVisibleGetValueViewModelListItemsViewModelFabDeleteVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelListItemsViewModelFabDeleteVisibleGetValue);
        }
        // mboundView7 follows fabEditVisible under the same 0x320 mask used to read it.
        if ((dirtyFlags & 0x320L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView7, viewModelListItemsViewModelFabEditVisibleGetValueViewModelListItemsViewModelFabEditVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelListItemsViewModelFabEditVisibleGetValue);
        }
        // The open button uses the differently named local, GetValue1, because the plain GetValue
        // name already holds the boxed Boolean.
        if ((dirtyFlags & 0x301L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView8, viewModelListItemsViewModelFabOpenVisibleGetValue1);
        }
        // mboundView9 follows fabAddVisible under the same 0x310 mask used to read it.
        if ((dirtyFlags & 0x310L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView9, viewModelListItemsViewModelFabAddVisibleGetValueViewModelListItemsViewModelFabAddVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelListItemsViewModelFabAddVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener in the constructor. Every case reads
        // mViewModel into a local once, checks it and then the child view model for null, and
        // drops the click silently if either is missing. An id outside 1 to 6 does nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView4. It is the only case that calls detailsViewModel rather
            // than listItemsViewModel.
            case 1: {
                // localize variables for thread safety
                // viewModel.detailsViewModel
                com.bn.activities.audit.auditTemplateDetail.ui.DetailsViewModel android_databinding_dataBinding_inverseMethod_viewModel_detailsViewModel = null;
                // viewModel.detailsViewModel != null
                boolean viewModelDetailsViewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial viewModel = mViewModel;



                // The boolean is reused: first it tests the view model itself, then it is
                // overwritten with the test on the child.
                viewModelDetailsViewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelDetailsViewModelJavaLangObjectNull) {



                    android_databinding_dataBinding_inverseMethod_viewModel_detailsViewModel = viewModel.getDetailsViewModel();

                    viewModelDetailsViewModelJavaLangObjectNull = (android_databinding_dataBinding_inverseMethod_viewModel_detailsViewModel) != (null);
                    if (viewModelDetailsViewModelJavaLangObjectNull) {




                        android_databinding_dataBinding_inverseMethod_viewModel_detailsViewModel.onEditClicked();
                    }
                }
                break;
            }
            // Id 2 comes from mboundView6, the button whose visibility follows fabDeleteVisible.
            case 2: {
                // localize variables for thread safety
                // viewModel.listItemsViewModel != null
                boolean viewModelListItemsViewModelJavaLangObjectNull = false;
                // viewModel.listItemsViewModel
                com.bn.activities.audit.auditTemplateDetail.ui.ListItemsViewModel android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel = null;
                // viewModel
                com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial viewModel = mViewModel;



                viewModelListItemsViewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelListItemsViewModelJavaLangObjectNull) {



                    android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel = viewModel.getListItemsViewModel();

                    viewModelListItemsViewModelJavaLangObjectNull = (android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel) != (null);
                    if (viewModelListItemsViewModelJavaLangObjectNull) {




                        android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel.onDeleteClicked();
                    }
                }
                break;
            }
            // Id 3 comes from mboundView7. It calls the list-items onEditClicked, which is a
            // different handler from the one called for id 1.
            case 3: {
                // localize variables for thread safety
                // viewModel.listItemsViewModel
                com.bn.activities.audit.auditTemplateDetail.ui.ListItemsViewModel android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel = null;
                // viewModel
                com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial viewModel = mViewModel;
                // viewModel.listItemsViewModel != null
                boolean viewModelListItemsViewModelJavaLangObjectNull = false;



                viewModelListItemsViewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelListItemsViewModelJavaLangObjectNull) {



                    android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel = viewModel.getListItemsViewModel();

                    viewModelListItemsViewModelJavaLangObjectNull = (android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel) != (null);
                    if (viewModelListItemsViewModelJavaLangObjectNull) {




                        android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel.onEditClicked();
                    }
                }
                break;
            }
            // Id 4 comes from mboundView8, the button shown by fabOpenVisible.
            case 4: {
                // localize variables for thread safety
                // viewModel.listItemsViewModel != null
                boolean viewModelListItemsViewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial viewModel = mViewModel;
                // viewModel.listItemsViewModel
                com.bn.activities.audit.auditTemplateDetail.ui.ListItemsViewModel android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel = null;



                viewModelListItemsViewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelListItemsViewModelJavaLangObjectNull) {



                    android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel = viewModel.getListItemsViewModel();

                    viewModelListItemsViewModelJavaLangObjectNull = (android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel) != (null);
                    if (viewModelListItemsViewModelJavaLangObjectNull) {




                        android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel.onOpenClicked();
                    }
                }
                break;
            }
            // Id 5 comes from mboundView9, the button shown by fabAddVisible.
            case 5: {
                // localize variables for thread safety
                // viewModel.listItemsViewModel != null
                boolean viewModelListItemsViewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial viewModel = mViewModel;
                // viewModel.listItemsViewModel
                com.bn.activities.audit.auditTemplateDetail.ui.ListItemsViewModel android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel = null;



                viewModelListItemsViewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelListItemsViewModelJavaLangObjectNull) {



                    android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel = viewModel.getListItemsViewModel();

                    viewModelListItemsViewModelJavaLangObjectNull = (android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel) != (null);
                    if (viewModelListItemsViewModelJavaLangObjectNull) {




                        android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel.onFabAddClicked();
                    }
                }
                break;
            }
            // Id 6 comes from FabMenuOpenButton and calls the same onOpenClicked as id 4, from a
            // different view.
            case 6: {
                // localize variables for thread safety
                // viewModel.listItemsViewModel
                com.bn.activities.audit.auditTemplateDetail.ui.ListItemsViewModel android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel = null;
                // viewModel
                com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial viewModel = mViewModel;
                // viewModel.listItemsViewModel != null
                boolean viewModelListItemsViewModelJavaLangObjectNull = false;



                viewModelListItemsViewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelListItemsViewModelJavaLangObjectNull) {



                    android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel = viewModel.getListItemsViewModel();

                    viewModelListItemsViewModelJavaLangObjectNull = (android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel) != (null);
                    if (viewModelListItemsViewModelJavaLangObjectNull) {




                        android_databinding_dataBinding_inverseMethod_viewModel_listItemsViewModel.onOpenClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listItemsViewModel.fabOpenVisible
        flag 1 (0x2L): viewModel.listItemsViewModel.fabDeleteVisible
        flag 2 (0x4L): viewModel.mapTabVisible
        flag 3 (0x8L): viewModel.detailsTabVisible
        flag 4 (0x10L): viewModel.listItemsViewModel.fabAddVisible
        flag 5 (0x20L): viewModel.listItemsViewModel.fabEditVisible
        flag 6 (0x40L): viewModel.tasksListTabVisible
        flag 7 (0x80L): viewPagerAdapter
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
