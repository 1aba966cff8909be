/*
 * Binds the audit templates screen to its shared view model. Seven LiveData values drive the
 * filter bar, the filter text, a tab-row container and four floating buttons, and five click
 * listeners forward taps to the view model or its list view model. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, re-reads only the dirty values and applies them to the views. Bit 9,
 * set by invalidateAll, forces every read and also the wiring of listeners and the tab-to-pager
 * link, and every change to mDirtyFlags after construction is made while holding this binding's
 * monitor.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

/**
 * Implementing the Listener interface lets one _internalCallbackOnClick method serve all five
 * button callbacks, which are told apart by the source id each OnClickListener was built with.
 */
public class ActivityAuditTemplateBindingImpl extends ActivityAuditTemplateBinding implements com.bn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped here to slots 11 to 15 of the
     * 16-slot array that mapBindings fills; slots 0 to 10 hold the views found by their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the bindings indices the private constructor casts: 11
        // appbar, 12 toolbar, 13 the states bar, 14 the progress bar, 15 the ad view.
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
     * These private views are reached only by index: 6 is the container shown by listTabVisible,
     * and 7 to 10 are the delete, edit, open and add buttons.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView7;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView9;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Each callback carries a source id from 1 to 5, and the number in the field name is not that
     * id; for example mCallback98 carries 1 and mCallback102 carries 5.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback100;
    @NonNull
    private final android.view.View.OnClickListener mCallback99;
    @NonNull
    private final android.view.View.OnClickListener mCallback98;
    @NonNull
    private final android.view.View.OnClickListener mCallback101;

    /**
     * mapBindings walks the root view tree once and fills a 16-entry array, slots 0 to 15, which
     * the private constructor then splits into fields.
     */
    public ActivityAuditTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAuditTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count: one observer slot for each LiveData id, 0 to 6, used
        // by updateLiveDataRegistration.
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
        // Clears the binding tags once the views are mapped, leaving the tag free for other use;
        // the views found by id in slots 11 to 15 are not touched.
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
        // Stores this binding on the root view so it can be found again from that view, as bind
        // does.
        setRootTag(root);
        // listeners
        mCallback102 = new com.bn.generated.callback.OnClickListener(this, 5);
        // Source ids map to actions in _internalCallbackOnClick: 5 add, 3 edit, 2 delete, 1 clear
        // filters, 4 open.
        mCallback100 = new com.bn.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.bn.generated.callback.OnClickListener(this, 4);
        // Runs after every field is assigned, so the first executeBindings sees all views and
        // callbacks; it replaces the all-ones initial value of mDirtyFlags with bit 9 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 is part of every mask in executeBindings, so a full invalidation re-reads
                // every value and also reruns the listener wiring guarded by 0x200.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change; the lock
            // pairs with the writers below.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the adapter and 1 the view model, matching the notifyPropertyChanged ids in the
        // setters. Any other id returns false and the value is dropped, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewPagerAdapter((com.bn.activities.audit.auditTemplate.ActivityAuditTemplates.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.bn.activities.audit.auditTemplate.ui.SharedViewModelAuditTemplates) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewPagerAdapter(@Nullable com.bn.activities.audit.auditTemplate.ActivityAuditTemplates.ViewPagerAdapter ViewPagerAdapter) {
        // The field is stored before bit 7 is set, and executeBindings reads mViewPagerAdapter
        // only after its snapshot. Example: with only 0x80 dirty, 0x80 & 0x37f is 0, so no view
        // model value is read and only the 0x280 block sets the pager adapter.
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding under property id 2, then asks for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bn.activities.audit.auditTemplate.ui.SharedViewModelAuditTemplates ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every view model mask (0x37f, 0x33c, 0x301 and the rest), so replacing
            // the view model re-reads all seven LiveData values and moves every observer
            // registration to the new object. The 0x200 and 0x280 blocks stay skipped.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 to 6. A true return
        // tells the base class a rebind is needed, and an unknown slot returns false.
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
        // A LiveData observer reports fieldId 0, so only that id marks bit 0 dirty; any other id
        // is ignored and returns false.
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
                    // Bit 3 later refreshes only the add button's visibility, through the 0x308
                    // mask.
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
    private boolean onChangeViewModelFilterValueText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 reaches only the filter text view, through the 0x340 mask.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter that runs mid-pass takes effect in
        // the next pass, not halfway through this one.
        com.bn.activities.audit.auditTemplate.ActivityAuditTemplates.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterValueText = null;
        java.lang.Boolean viewModelListViewModelFabEditVisibleGetValue = null;
        java.lang.Boolean viewModelListViewModelFabDeleteVisibleGetValue = null;
        java.lang.Boolean viewModelListViewModelFabAddVisibleGetValue = null;
        java.lang.Boolean viewModelListViewModelFabOpenVisibleGetValue = null;
        java.lang.Boolean viewModelFilterRowVisibleGetValue = null;
        // The unboxed values start false; a value left unread is never used, because each view
        // update below is guarded by the same mask as its read.
        boolean viewModelListViewModelFabOpenVisibleGetValueSafeUnbox = false;
        boolean viewModelListViewModelFabEditVisibleGetValueSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterRowVisible = null;
        com.bn.activities.audit.auditTemplate.ui.ListViewModel viewModelListViewModel = null;
        boolean viewModelListTabVisibleGetValueSafeUnbox = false;
        com.bn.activities.audit.auditTemplate.ui.SharedViewModelAuditTemplates viewModel = mViewModel;
        java.lang.String viewModelFilterValueTextViewModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabEditVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabOpenVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabDeleteVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListTabVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabAddVisible = null;
        boolean viewModelListViewModelFabDeleteVisibleGetValueSafeUnbox = false;
        java.lang.Boolean viewModelListTabVisibleGetValue = null;
        boolean viewModelFilterRowVisibleGetValueSafeUnbox = false;
        boolean viewModelListViewModelFabAddVisibleGetValueSafeUnbox = false;

        // 0x37f covers bits 0 to 6, 8 and 9 but not bit 7, so an adapter-only change skips every
        // view model read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x33c groups the four button bits (2 to 5) with bits 8 and 9. listViewModel itself
            // is not observed and is fetched again only when one of these bits is dirty. Example:
            // a change to fabAddVisible alone sets 0x8; 0x8 & 0x33c is nonzero, 0x8 & 0x304 is 0
            // and 0x8 & 0x308 is nonzero, so only fabAddVisible is read.
            if ((dirtyFlags & 0x33cL) != 0) {
                    // A null view model leaves listViewModel null, which in turn leaves every
                    // button LiveData below null.
                    if (viewModel != null) {
                        // read viewModel.listViewModel
                        viewModelListViewModel = viewModel.getListViewModel();
                    }


                    if ((dirtyFlags & 0x304L) != 0) {
                        // read viewModel.listViewModel.fabOpenVisible
                        viewModelListViewModelFabOpenVisible = null;
                        if (viewModelListViewModel != null) {
                            viewModelListViewModelFabOpenVisible = viewModelListViewModel.getFabOpenVisible();
                        }
                    // Registering in slot 2 replaces any earlier observer there, and a null
                    // argument removes it, so a cleared view model no longer marks bit 2.
                    updateLiveDataRegistration(2, viewModelListViewModelFabOpenVisible);


                    // A LiveData that holds no value yields null here, and safeUnbox then turns
                    // that null into false.
                    if (viewModelListViewModelFabOpenVisible != null) {
                        // read viewModel.listViewModel.fabOpenVisible.getValue()
                        viewModelListViewModelFabOpenVisibleGetValue = viewModelListViewModelFabOpenVisible.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listViewModel.fabOpenVisible.getValue())
                        viewModelListViewModelFabOpenVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabOpenVisibleGetValue);
                    }
                    if ((dirtyFlags & 0x308L) != 0) {
                        // read viewModel.listViewModel.fabAddVisible
                        viewModelListViewModelFabAddVisible = null;
                        if (viewModelListViewModel != null) {
                            viewModelListViewModelFabAddVisible = viewModelListViewModel.getFabAddVisible();
                        }
                    // Slot 3 must match case 3 in onFieldChange, so that a later change sets bit
                    // 0x8.
                    updateLiveDataRegistration(3, viewModelListViewModelFabAddVisible);


                    if (viewModelListViewModelFabAddVisible != null) {
                        // read viewModel.listViewModel.fabAddVisible.getValue()
                        viewModelListViewModelFabAddVisibleGetValue = viewModelListViewModelFabAddVisible.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listViewModel.fabAddVisible.getValue())
                        viewModelListViewModelFabAddVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabAddVisibleGetValue);
                    }
                    if ((dirtyFlags & 0x310L) != 0) {
                        // read viewModel.listViewModel.fabDeleteVisible
                        viewModelListViewModelFabDeleteVisible = null;
                        if (viewModelListViewModel != null) {
                            viewModelListViewModelFabDeleteVisible = viewModelListViewModel.getFabDeleteVisible();
                        }
                    // Slot 4 pairs with case 4 and bit 0x10.
                    updateLiveDataRegistration(4, viewModelListViewModelFabDeleteVisible);


                    if (viewModelListViewModelFabDeleteVisible != null) {
                        // read viewModel.listViewModel.fabDeleteVisible.getValue()
                        viewModelListViewModelFabDeleteVisibleGetValue = viewModelListViewModelFabDeleteVisible.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listViewModel.fabDeleteVisible.getValue())
                        viewModelListViewModelFabDeleteVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabDeleteVisibleGetValue);
                    }
                    if ((dirtyFlags & 0x320L) != 0) {
                        // read viewModel.listViewModel.fabEditVisible
                        viewModelListViewModelFabEditVisible = null;
                        if (viewModelListViewModel != null) {
                            viewModelListViewModelFabEditVisible = viewModelListViewModel.getFabEditVisible();
                        }
                    // Slot 5 pairs with bit 0x20. Each button slot is registered only inside its
                    // own mask, so a change to another button leaves this observer in place.
                    updateLiveDataRegistration(5, viewModelListViewModelFabEditVisible);


                    if (viewModelListViewModelFabEditVisible != null) {
                        // read viewModel.listViewModel.fabEditVisible.getValue()
                        viewModelListViewModelFabEditVisibleGetValue = viewModelListViewModelFabEditVisible.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listViewModel.fabEditVisible.getValue())
                        viewModelListViewModelFabEditVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewModelFabEditVisibleGetValue);
                    }
            }

            // The filter row, the tab row and the filter text are read straight from the view
            // model, each under its own bit plus bits 8 and 9.
            if ((dirtyFlags & 0x301L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.filterRowVisible
                        viewModelFilterRowVisible = viewModel.getFilterRowVisible();
                    }
                // Called even when viewModel is null, so the previous filter row observer in slot
                // 0 is dropped.
                updateLiveDataRegistration(0, viewModelFilterRowVisible);


                    if (viewModelFilterRowVisible != null) {
                        // read viewModel.filterRowVisible.getValue()
                        viewModelFilterRowVisibleGetValue = viewModelFilterRowVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterRowVisible.getValue())
                    viewModelFilterRowVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterRowVisibleGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.listTabVisible
                        viewModelListTabVisible = viewModel.getListTabVisible();
                    }
                // Slot 1 pairs with bit 0x2 and the tab-row container.
                updateLiveDataRegistration(1, viewModelListTabVisible);


                    if (viewModelListTabVisible != null) {
                        // read viewModel.listTabVisible.getValue()
                        viewModelListTabVisibleGetValue = viewModelListTabVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listTabVisible.getValue())
                    viewModelListTabVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListTabVisibleGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.filterValueText
                        viewModelFilterValueText = viewModel.getFilterValueText();
                    }
                // Slot 6 pairs with bit 0x40; the text is not unboxed, so a null String goes to
                // setText as it is.
                updateLiveDataRegistration(6, viewModelFilterValueText);


                    if (viewModelFilterValueText != null) {
                        // read viewModel.filterValueText.getValue()
                        viewModelFilterValueTextViewModelGetValue = viewModelFilterValueText.getValue();
                    }
            }
        }
        // Bit 9 is set only by invalidateAll, so the listeners and the tab link are applied on the
        // first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback98);
            this.mboundView10.setOnClickListener(mCallback102);
            this.mboundView7.setOnClickListener(mCallback99);
            this.mboundView8.setOnClickListener(mCallback100);
            this.mboundView9.setOnClickListener(mCallback101);

            // Links the tab row to the pager; this runs before the 0x280 block, so within a pass
            // the tabs are linked before the pager's adapter is set.
            com.bn.ui.BindingAdapters.bindViewPagerTabs(this.tabs, this.ViewPager);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // A null text, from no view model or an unset LiveData, reaches setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelFilterValueTextViewModelGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // showIfTrue gets false whenever the view model, its LiveData or the LiveData's value
            // is null.
            com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewModelFilterRowVisibleGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Runs on bit 7 or bit 9, so a null adapter is also set, either on the first pass or
            // when null is passed to setViewPagerAdapter.
            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The add button, index 10, follows fabAddVisible and is wired to source 5.
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView10, viewModelListViewModelFabAddVisibleGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The container at index 6 follows listTabVisible.
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView6, viewModelListTabVisibleGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The delete button, index 7, follows fabDeleteVisible and is wired to source 2.
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView7, viewModelListViewModelFabDeleteVisibleGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The edit button, index 8, follows fabEditVisible and is wired to source 3.
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView8, viewModelListViewModelFabEditVisibleGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The open button, index 9, follows fabOpenVisible and is wired to source 4.
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView9, viewModelListViewModelFabOpenVisibleGetValueSafeUnbox);
        }
    }
    /**
     * mViewModel is read into a local once, so a setViewModel call from another thread cannot
     * change the object between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bn.activities.audit.auditTemplate.ui.SharedViewModelAuditTemplates viewModel = mViewModel;
        // viewModel.listViewModel != null
        boolean viewModelListViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.listViewModel
        com.bn.activities.audit.auditTemplate.ui.ListViewModel viewModelListViewModel = null;



        // Sources 2 to 5 go through listViewModel, and source 1 calls the view model directly.
        // When either object is null the tap does nothing, and an id outside 1 to 5 matches no
        // case.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.listViewModel
                    viewModelListViewModel = viewModel.getListViewModel();

                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {




                        viewModelListViewModel.onFabAddClicked();
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.listViewModel
                    viewModelListViewModel = viewModel.getListViewModel();

                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {




                        viewModelListViewModel.onOpenClicked();
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.listViewModel
                    viewModelListViewModel = viewModel.getListViewModel();

                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {




                        viewModelListViewModel.onEditClicked();
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.listViewModel
                    viewModelListViewModel = viewModel.getListViewModel();

                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {




                        viewModelListViewModel.onDeleteClicked();
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only the clear-filters action skips listViewModel, so it still runs when
                    // getListViewModel returns null.
                    viewModel.onClearFiltersClicked();
                }
                break;
            }
        }
    }
    // dirty flag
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
