/*
 * Concrete binding for activity_audit: it pushes values from SharedViewModelAudits and its
 * ListViewModel into the views, and it sends five button clicks back to view-model methods.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads and re-observes only
 * the LiveData whose bits are set, and updates the matching views. Bit 0x200, set by
 * invalidateAll, also triggers setup that runs once per invalidation: it attaches click listeners
 * and wires the tabs to the pager. Clicks come in through _internalCallbackOnClick with a source
 * id from 1 to 5. A click does nothing while the needed view model is null.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class ActivityAuditBindingImpl extends ActivityAuditBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array; the
     * views with expressions take slots 0–10 and are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11–15 follow the 0–10 tagged views, which is why mapBindings below is asked for 16
        // slots.
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.statesBarLinearLayout, 13);
        sViewsWithIds.put(R.id.ProgressBar, 14);
        sViewsWithIds.put(R.id.adView, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView10;
    /**
     * mboundView6 to mboundView10 have no id and are reachable only through the bindings array. 6
     * is shown by listTabVisible; 7, 8, 9 and 10 are the delete, edit, open and add buttons.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView7;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Each callback wraps this binding with a source id: 106→1 clear filters, 107→2 delete, 108→3
     * edit, 109→4 open, 110→5 add. _internalCallbackOnClick switches on those ids.
     */
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback109;

    public ActivityAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots observed, matching local field ids 0–6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (com.bn.map.ViewPagerAwareOfMapView) bindings[5]
            , (com.google.android.gms.ads.AdView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Clears the tag that was used to locate each bound view, so the tag is free again once
        // the view is stored in a field.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ViewPager.setTag(null);
        this.mboundView10 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9];
        this.mboundView9.setTag(null);
        this.rootLayout.setTag(null);
        this.tabs.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback106 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback110 = new com.bn.generated.callback.OnClickListener(this, 5);
        mCallback108 = new com.bn.generated.callback.OnClickListener(this, 3);
        mCallback107 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.bn.generated.callback.OnClickListener(this, 4);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because every mask tested in
                // executeBindings includes 0x200, so this one bit makes every view update.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row merge
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a variable, a LiveData or a full invalidation, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged (2 = adapter, 1 = view
        // model). Any other id returns false, telling the caller that this layout has no such
        // variable.
        if (2 == variableId) {
            setViewPagerAdapter((com.bn.activities.audit.audit.ActivityAudits.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.bn.activities.audit.audit.ui.SharedViewModelAudits) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewPagerAdapter(@Nullable com.bn.activities.audit.audit.ActivityAudits.ViewPagerAdapter ViewPagerAdapter) {
        // The adapter is stored before its bit 0x80 is set, so the pass that follows reads the new
        // value. Setting the same adapter again still marks it dirty and resets it on the pager.
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bn.activities.audit.audit.ui.SharedViewModelAudits ViewModel) {
        // Bit 0x100 is part of every view-model-derived mask. A new view model therefore makes all
        // seven LiveData be read again and their observers moved to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 filterRowVisible, 1
        // listTabVisible, 2–5 the list buttons (open, add, delete, edit), 6 filterValueText.
        // Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelListViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelListViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelListViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFilterValueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterRowVisible, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1. Returning true
        // tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which feeds only the open button (mboundView9).
     */
    private boolean onChangeViewModelListViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which feeds only the filter text view.
     */
    private boolean onChangeViewModelFilterValueText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock the setters use. A change that arrives
        // during this pass therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model, the list view model or a
        // LiveData is null. safeUnbox likewise turns a null Boolean into false.
        boolean viewModelListViewModelFabOpenVisibleGetValue = false;
        com.bn.activities.audit.audit.ActivityAudits.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        com.bn.activities.audit.audit.ui.ListViewModel viewModelList = null;
        boolean viewModelFilterRowVisibleGetValue = false;
        boolean viewModelListViewModelFabAddVisibleGetValue = false;
        java.lang.String viewModelFilterValueTextGetValue = null;
        boolean viewModelListViewModelFabDeleteVisibleGetValue = false;
        boolean viewModelListTabVisibleGetValue = false;
        com.bn.activities.audit.audit.ui.SharedViewModelAudits viewModel = mViewModel;
        boolean viewModelListViewModelFabEditVisibleGetValue = false;

        // 0x37f covers every LiveData bit, the view-model bit and the setup bit, but not 0x80. An
        // adapter-only change skips all view-model reads. For example, dirtyFlags 0x1 enters this
        // block, fails 0x33c so the list view model is not read, and passes only 0x301.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x33c is the four list-button bits plus view model and setup, so the list view model
            // is fetched only when one of its LiveData must be read again.
            if ((dirtyFlags & 0x33cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listViewModel
                        viewModelList = viewModel.getListViewModel();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabOpenVisible = null;
                    if (viewModelList != null) {
                        viewModelListViewModelFabOpenVisible = viewModelList.getFabOpenVisible();
                    }
                    // Moves the observer in slot 2 to this LiveData, or drops it when null. Later
                    // changes then come back as onFieldChange(2). LiveData is only observed once a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(2, viewModelListViewModelFabOpenVisible);

                    // read viewModel.listViewModel.fabOpenVisible
                    viewModelListViewModelFabOpenVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabOpenVisible != null ? viewModelListViewModelFabOpenVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterRowVisible = null;
                    if (viewModel != null) {
                        viewModelFilterRowVisible = viewModel.getFilterRowVisible();
                    }
                    // Read straight from the view model, so this works even when the list view
                    // model is null.
                    updateLiveDataRegistration(0, viewModelFilterRowVisible);

                    // read viewModel.filterRowVisible
                    viewModelFilterRowVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterRowVisible != null ? viewModelFilterRowVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabAddVisible = null;
                    if (viewModelList != null) {
                        viewModelListViewModelFabAddVisible = viewModelList.getFabAddVisible();
                    }
                    updateLiveDataRegistration(3, viewModelListViewModelFabAddVisible);

                    // read viewModel.listViewModel.fabAddVisible
                    viewModelListViewModelFabAddVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabAddVisible != null ? viewModelListViewModelFabAddVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterValueText = null;
                    if (viewModel != null) {
                        viewModelFilterValueText = viewModel.getFilterValueText();
                    }
                    updateLiveDataRegistration(6, viewModelFilterValueText);

                    // A null LiveData or null value leaves the text null, which setText below
                    // shows as empty.
                    if (viewModelFilterValueText != null) {
                        // read viewModel.filterValueText
                        viewModelFilterValueTextGetValue = viewModelFilterValueText.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabDeleteVisible = null;
                    if (viewModelList != null) {
                        viewModelListViewModelFabDeleteVisible = viewModelList.getFabDeleteVisible();
                    }
                    updateLiveDataRegistration(4, viewModelListViewModelFabDeleteVisible);

                    // read viewModel.listViewModel.fabDeleteVisible
                    viewModelListViewModelFabDeleteVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabDeleteVisible != null ? viewModelListViewModelFabDeleteVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListTabVisible = null;
                    if (viewModel != null) {
                        viewModelListTabVisible = viewModel.getListTabVisible();
                    }
                    updateLiveDataRegistration(1, viewModelListTabVisible);

                    // read viewModel.listTabVisible
                    viewModelListTabVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListTabVisible != null ? viewModelListTabVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabEditVisible = null;
                    if (viewModelList != null) {
                        viewModelListViewModelFabEditVisible = viewModelList.getFabEditVisible();
                    }
                    updateLiveDataRegistration(5, viewModelListViewModelFabEditVisible);

                    // read viewModel.listViewModel.fabEditVisible
                    viewModelListViewModelFabEditVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabEditVisible != null ? viewModelListViewModelFabEditVisible.getValue() : null);
            }
        }
        // Only a full invalidation attaches the listeners and wires the tabs; changing a variable
        // later does not repeat this.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback106);
            this.mboundView10.setOnClickListener(mCallback110);
            this.mboundView7.setOnClickListener(mCallback107);
            this.mboundView8.setOnClickListener(mCallback108);
            this.mboundView9.setOnClickListener(mCallback109);
            // Runs before the adapter is set further down in the same pass.
            com.bn.ui.BindingAdapters.bindViewPagerTabs(this.tabs, this.ViewPager);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The adapter leaves the view untouched when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelFilterValueTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelFilterRowVisibleGetValue);
        }
        // 0x280 is the adapter bit plus setup, so a new view model alone never resets the pager
        // adapter.
        if ((dirtyFlags & 0x280L) != 0) {

            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // mboundView10 is the add button, driven by fabAddVisible; its click source id is 5,
            // not 10.
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView10, viewModelListViewModelFabAddVisibleGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // mboundView6 follows listTabVisible, read from the view model itself rather than from
            // the list view model.
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView6, viewModelListTabVisibleGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView7, viewModelListViewModelFabDeleteVisibleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView8, viewModelListViewModelFabEditVisibleGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView9, viewModelListViewModelFabOpenVisibleGetValue);
        }
    }
    /**
     * Each case reads mViewModel at click time, so a click always acts on the current view model,
     * not the one present at the last binding pass. A null at either level makes the click do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // From ClearFilterButton; it needs only the view model, not the list view model.
            case 1: {
                // viewModel
                com.bn.activities.audit.audit.ui.SharedViewModelAudits viewModel = mViewModel;
                // viewModel.onClearFiltersClicked()
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClearFiltersClicked();
                }
                break;
            }
            // From mboundView10, the add button.
            case 5: {
                // viewModel.listViewModel.onFabAddClicked()
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelListViewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.audit.audit.ui.SharedViewModelAudits viewModel = mViewModel;
                // viewModel.listViewModel
                com.bn.activities.audit.audit.ui.ListViewModel viewModelList = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModelList = viewModel.getListViewModel();
                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelList) != (null);

                    if (viewModelListViewModelJavaLangObjectNull) {





                        viewModelList.onFabAddClicked();
                    }
                }
                break;
            }
            // From mboundView7, the delete button.
            case 2: {
                // viewModel
                com.bn.activities.audit.audit.ui.SharedViewModelAudits viewModel = mViewModel;
                // viewModel.listViewModel.onDeleteClicked()
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelListViewModelJavaLangObjectNull = false;
                // viewModel.listViewModel
                com.bn.activities.audit.audit.ui.ListViewModel viewModelList = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModelList = viewModel.getListViewModel();
                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelList) != (null);

                    if (viewModelListViewModelJavaLangObjectNull) {





                        viewModelList.onDeleteClicked();
                    }
                }
                break;
            }
            // From mboundView8, the edit button.
            case 3: {
                // viewModel
                com.bn.activities.audit.audit.ui.SharedViewModelAudits viewModel = mViewModel;
                // viewModel.listViewModel.onEditClicked()
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelListViewModelJavaLangObjectNull = false;
                // viewModel.listViewModel
                com.bn.activities.audit.audit.ui.ListViewModel viewModelList = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModelList = viewModel.getListViewModel();
                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelList) != (null);

                    if (viewModelListViewModelJavaLangObjectNull) {





                        viewModelList.onEditClicked();
                    }
                }
                break;
            }
            // From mboundView9, the open button.
            case 4: {
                // viewModel.listViewModel.onOpenClicked()
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelListViewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.audit.audit.ui.SharedViewModelAudits viewModel = mViewModel;
                // viewModel.listViewModel
                com.bn.activities.audit.audit.ui.ListViewModel viewModelList = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModelList = viewModel.getListViewModel();
                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelList) != (null);

                    if (viewModelListViewModelJavaLangObjectNull) {





                        viewModelList.onOpenClicked();
                    }
                }
                break;
            }
        }
    }
    /**
     * This all-ones start value is replaced by 0x200 through invalidateAll in the constructor. Bit
     * meanings are listed below; flag 9 is the setup bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterRowVisible
        flag 1 (0x2L): viewModel.listTabVisible
        flag 2 (0x4L): viewModel.listViewModel.fabOpenVisible
        flag 3 (0x8L): viewModel.listViewModel.fabAddVisible
        flag 4 (0x10L): viewModel.listViewModel.fabDeleteVisible
        flag 5 (0x20L): viewModel.listViewModel.fabEditVisible
        flag 6 (0x40L): viewModel.filterValueText
        flag 7 (0x80L): viewPagerAdapter
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
