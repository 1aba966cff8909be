/*
 * Binds the partners screen's layout to a PartnerViewModel. It finds the views once, copies ten
 * LiveData values from the view model into those views, and routes five button clicks back to view
 * model methods. A 12-bit dirty mask links the parts. Each LiveData change, a new view model or a
 * full invalidation sets its bit, and requestRebind schedules executeBindings. executeBindings
 * takes and clears the mask under a lock and runs only the blocks whose masks overlap it. Reading
 * each LiveData also registers the binding as its observer at a fixed slot, so onFieldChange can
 * map a later change back to the right bit, while the click listeners read the current view model
 * only at click time.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

/**
 * Implements the click Listener so the five shared OnClickListener instances can call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ActivityPartnersBindingImpl extends ActivityPartnersBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions fill slots 11 to 14 of the bindings
        // array, after slots 0 to 10 taken by the root and the bound views; the 15 passed to
        // mapBindings is that total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.NoItemsScreen, 11);
        sViewsWithIds.put(R.id.RootLayout, 12);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 13);
        sViewsWithIds.put(R.id.adView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * There is one listener per clickable button; the number each gets in the constructor (1 to 5)
     * is the sourceId later switched on in _internalCallbackOnClick, so mCallback91 carries 1 and
     * is set on ClearFilterButton.
     */
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;

    public ActivityPartnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views in a 15-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPartnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData observer slots, matching registration indexes 0 to 9 in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 10
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.gms.ads.AdView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag on each view from slots 0 to 10 once it has been located; the id-only
        // views in slots 11 to 14 are left as they are.
        this.AddNewItemButton.setTag(null);
        this.ClearFilterButton.setTag(null);
        this.DeleteItemButton.setTag(null);
        this.EditItemButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.OpenItemButton.setTag(null);
        // Slot 0 is the root RelativeLayout, kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback94 = new com.bn.generated.callback.OnClickListener(this, 4);
        mCallback95 = new com.bn.generated.callback.OnClickListener(this, 5);
        mCallback91 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.bn.generated.callback.OnClickListener(this, 3);
        // Must come last, after every view and listener field is assigned, because it schedules
        // executeBindings, which reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: bit 11 alone is enough because every
                // block mask in executeBindings includes 0x800, so all views are rewritten and the
                // click listeners are attached. It also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x800L;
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
        // 3 is the id of the viewmodel variable, the same id passed to notifyPropertyChanged in
        // setViewmodel; any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setViewmodel((com.bn.activities.partners.ui.PartnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.bn.activities.partners.ui.PartnerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 10 (0x400) is part of every LiveData block mask, so a new view model, or null,
            // makes executeBindings re-read and re-register all ten LiveData fields. Click
            // listeners are not reattached, and they need not be, since they read mViewmodel when
            // clicked.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these cases must stay in step with those registrations; an unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelFilterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.partners.ui.ListViewAdapterPartners>) object, fieldId);
            case 4 :
                return onChangeViewmodelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFilterRowVisible, int fieldId) {
        // Only fieldId 0 counts as a change: it sets bit 0 (0x1) and returns true so a rebind is
        // requested, while any other fieldId returns false and nothing happens. The nine handlers
        // below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFilterValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFilterValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.partners.ui.ListViewAdapterPartners> ViewmodelAdapter, int fieldId) {
        // Bit 3 (0x8) leads to the 0xc08 block, which reads the adapter and passes it to
        // ItemsListView.setAdapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEmptyPageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFabOpenVisible, int fieldId) {
        // Bit 8 (0x100) is checked through mask 0xd00 (0x800 | 0x400 | 0x100), which reads
        // fabOpenVisible and updates OpenItemButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFabDeleteVisible, int fieldId) {
        // Bit 9 (0x200) is checked through mask 0xe00, which reads fabDeleteVisible and updates
        // DeleteItemButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a LiveData change that arrives while
            // bindings run sets a fresh bit and is handled in the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewmodel runs meanwhile.
        com.bn.activities.partners.ui.PartnerViewModel viewmodel = mViewmodel;
        // These locals start as null or false, and that is what the views receive for any value
        // whose view model or LiveData is null.
        java.lang.String viewmodelTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFilterValue = null;
        java.lang.String viewmodelFilterValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEmptyPageVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabEditVisible = null;
        androidx.lifecycle.MutableLiveData<com.bn.activities.partners.ui.ListViewAdapterPartners> viewmodelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSwipeRefreshLayoutIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabAddVisible = null;
        com.bn.activities.partners.ui.ListViewAdapterPartners viewmodelAdapterGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFilterRowVisible = null;
        boolean viewmodelSwipeRefreshLayoutIsRefreshingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabDeleteVisible = null;
        boolean viewmodelFilterRowVisibleGet = false;
        boolean viewmodelEmptyPageVisibleGet_1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        boolean viewmodelFabEditVisibleGet = false;
        boolean viewmodelFabOpenVisibleGet = false;
        boolean viewmodelFabDeleteVisibleGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabOpenVisible = null;
        boolean viewmodelFabAddVisibleGet = false;

        // 0xfff covers all twelve flags; nothing in this read phase runs unless at least one of
        // them is set.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Each mask is one LiveData's own bit plus 0xc00 (bit 10 for a new view model, bit
                // 11 for full invalidation). For example, after the title LiveData changes,
                // dirtyFlags is 0x2, so only the 0xc02 block here and the toolbar title update
                // below run.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.filterRowVisible
                            viewmodelFilterRowVisible = viewmodel.getFilterRowVisible();
                        }
                        // This runs even when the LiveData is null, so slot 0's registration
                        // follows the current view model; a replaced model's old LiveData no
                        // longer drives this slot.
                        updateLiveDataRegistration(0, viewmodelFilterRowVisible);

                        if (viewmodelFilterRowVisible != null) {
                            // read viewmodel.filterRowVisible.getValue()
                            viewmodelFilterRowVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFilterRowVisible.getValue());
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.title
                            viewmodelTitle = viewmodel.getTitle();
                        }
                        updateLiveDataRegistration(1, viewmodelTitle);

                        if (viewmodelTitle != null) {
                            // read viewmodel.title.getValue()
                            viewmodelTitleGet = viewmodelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.filterValue
                            viewmodelFilterValue = viewmodel.getFilterValue();
                        }
                        updateLiveDataRegistration(2, viewmodelFilterValue);

                        if (viewmodelFilterValue != null) {
                            // read viewmodel.filterValue.getValue()
                            viewmodelFilterValueGet = viewmodelFilterValue.getValue();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.adapter
                            viewmodelAdapter = viewmodel.getAdapter();
                        }
                        updateLiveDataRegistration(3, viewmodelAdapter);

                        if (viewmodelAdapter != null) {
                            // read viewmodel.adapter.getValue()
                            viewmodelAdapterGet = viewmodelAdapter.getValue();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.swipeRefreshLayout_isRefreshing
                            viewmodelSwipeRefreshLayoutIsRefreshing = viewmodel.getSwipeRefreshLayout_isRefreshing();
                        }
                        updateLiveDataRegistration(4, viewmodelSwipeRefreshLayoutIsRefreshing);

                        if (viewmodelSwipeRefreshLayoutIsRefreshing != null) {
                            // read viewmodel.swipeRefreshLayout_isRefreshing.getValue()
                            viewmodelSwipeRefreshLayoutIsRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSwipeRefreshLayoutIsRefreshing.getValue());
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.emptyPageVisible
                            viewmodelEmptyPageVisible = viewmodel.getEmptyPageVisible();
                        }
                        updateLiveDataRegistration(5, viewmodelEmptyPageVisible);

                        if (viewmodelEmptyPageVisible != null) {
                            // read viewmodel.emptyPageVisible.getValue()
                            viewmodelEmptyPageVisibleGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyPageVisible.getValue());
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.fabEditVisible
                            viewmodelFabEditVisible = viewmodel.getFabEditVisible();
                        }
                        updateLiveDataRegistration(6, viewmodelFabEditVisible);

                        if (viewmodelFabEditVisible != null) {
                            // read viewmodel.fabEditVisible.getValue()
                            viewmodelFabEditVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabEditVisible.getValue());
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.fabAddVisible
                            viewmodelFabAddVisible = viewmodel.getFabAddVisible();
                        }
                        updateLiveDataRegistration(7, viewmodelFabAddVisible);

                        if (viewmodelFabAddVisible != null) {
                            // read viewmodel.fabAddVisible.getValue()
                            viewmodelFabAddVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabAddVisible.getValue());
                        }
                }
                // Bit 8 uses 0xd00 rather than a 0xc-prefixed mask because 0x100 carries into the
                // third hex digit: 0x800 + 0x400 + 0x100 = 0xd00.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.fabOpenVisible
                            viewmodelFabOpenVisible = viewmodel.getFabOpenVisible();
                        }
                        updateLiveDataRegistration(8, viewmodelFabOpenVisible);

                        if (viewmodelFabOpenVisible != null) {
                            // read viewmodel.fabOpenVisible.getValue()
                            viewmodelFabOpenVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabOpenVisible.getValue());
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.fabDeleteVisible
                            viewmodelFabDeleteVisible = viewmodel.getFabDeleteVisible();
                        }
                        updateLiveDataRegistration(9, viewmodelFabDeleteVisible);

                        if (viewmodelFabDeleteVisible != null) {
                            // read viewmodel.fabDeleteVisible.getValue()
                            viewmodelFabDeleteVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabDeleteVisible.getValue());
                        }
                }
        }
        // Bit 11 is set only by invalidateAll, so listeners are attached after construction and on
        // any later invalidateAll, not on each view model change.
        if ((dirtyFlags & 0x800L) != 0) {

            // Button and callback numbers do not follow field order: AddNewItemButton gets id 5
            // and ClearFilterButton id 1, matching the cases in _internalCallbackOnClick.
            this.AddNewItemButton.setOnClickListener(mCallback95);
            this.ClearFilterButton.setOnClickListener(mCallback91);
            this.DeleteItemButton.setOnClickListener(mCallback92);
            this.EditItemButton.setOnClickListener(mCallback93);
            this.OpenItemButton.setOnClickListener(mCallback94);
        }
        // View updates run only after every value has been read, and each reuses the mask of the
        // block that read its value, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.AddNewItemButton, viewmodelFabAddVisibleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.DeleteItemButton, viewmodelFabDeleteVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.EditItemButton, viewmodelFabEditVisibleGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewmodelFilterValueGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewmodelFilterRowVisibleGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // A null adapter, from a null view model or an unset LiveData, is passed to setAdapter
            // as is.
            this.ItemsListView.setAdapter(viewmodelAdapterGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The same emptyPageVisible value goes to hideIfTrue for the list and to showIfTrue
            // for NoItemsScreen, so the two views always get opposite calls.
            com.bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, viewmodelEmptyPageVisibleGet_1);
            com.bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, viewmodelEmptyPageVisibleGet_1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.OpenItemButton, viewmodelFabOpenVisibleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewmodelSwipeRefreshLayoutIsRefreshingGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // With a null view model or unset title LiveData, the toolbar title is set to null.
            this.toolbar.setTitle(viewmodelTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bn.activities.partners.ui.PartnerViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel was copied to a local before the switch, so the null check and the call use
        // the same object. A null view model means the click is ignored, and a sourceId outside 1
        // to 5 does nothing.
        switch(sourceId) {
            // Ids match the constructor and executeBindings: 1 ClearFilterButton, 2
            // DeleteItemButton, 3 EditItemButton, 4 OpenItemButton, 5 AddNewItemButton.
            case 1: {
                // viewmodel.onClearFiltersClicked()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClearFiltersClicked();
                }
                break;
            }
            case 2: {
                // viewmodel.onDeleteClicked()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onDeleteClicked();
                }
                break;
            }
            case 3: {
                // viewmodel.onEditClicked()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onEditClicked();
                }
                break;
            }
            case 4: {
                // viewmodel.onOpenClicked()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onOpenClicked();
                }
                break;
            }
            case 5: {
                // viewmodel.onFabAddClicked()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onFabAddClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.filterRowVisible
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.filterValue
        flag 3 (0x8L): viewmodel.adapter
        flag 4 (0x10L): viewmodel.swipeRefreshLayout_isRefreshing
        flag 5 (0x20L): viewmodel.emptyPageVisible
        flag 6 (0x40L): viewmodel.fabEditVisible
        flag 7 (0x80L): viewmodel.fabAddVisible
        flag 8 (0x100L): viewmodel.fabOpenVisible
        flag 9 (0x200L): viewmodel.fabDeleteVisible
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): null
    flag mapping end*/
}
