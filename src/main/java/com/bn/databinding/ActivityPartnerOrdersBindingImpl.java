/*
 * Connects a PartnerOrdersViewModel to the partner-orders screen. Ten LiveData properties of the
 * view model drive the toolbar title, the filter bar's text and visibility, the list adapter, the
 * refresh spinner, the swap to the empty page and the visibility of four floating buttons. Five
 * click listeners send button taps back to view model methods. One bit mask, mDirtyFlags, is
 * shared by every method: bits 0x1 to 0x200 mark a changed LiveData slot, 0x400 marks a new view
 * model and 0x800 marks a full invalidation. Setters and change callbacks only set bits and ask
 * for a rebind. executeBindings later takes and clears the mask, re-reads only the affected
 * properties, re-registers their observers and pushes the values into the views.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

/**
 * Implements the callback Listener so that each click listener, built with its own id, calls back
 * into _internalCallbackOnClick.
 */
public class ActivityPartnerOrdersBindingImpl extends ActivityPartnerOrdersBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are looked up by resource id go into bindings slots 11 to 14. The remaining
        // slots, 0 to 10, are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.NoItemsScreen, 11);
        sViewsWithIds.put(R.id.RootLayout, 12);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 13);
        sViewsWithIds.put(R.id.adView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback keeps the id it was built with, and _internalCallbackOnClick switches on that
     * id: 1 is clear filter, 2 is delete, 3 is edit, 4 is open and 5 is add.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root into a 15-slot array (indices 0 to 14), which the private
     * constructor then casts into typed fields.
     */
    public ActivityPartnerOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 matches the LiveData slot ids 0 to 9 that updateLiveDataRegistration and
        // onFieldChange use.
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
        // Clears the tag on each bound view once the view has been located.
        this.AddNewItemButton.setTag(null);
        this.ClearFilterButton.setTag(null);
        this.DeleteItemButton.setTag(null);
        this.EditItemButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.OpenItemButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.bn.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.bn.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.bn.generated.callback.OnClickListener(this, 3);
        // Runs last, after every callback exists, because it sets the 0x800 bit whose pass in
        // executeBindings attaches these listeners. It also replaces the all-ones starting value
        // of mDirtyFlags with 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it. 0x800 alone is enough because every
                // mask tested in executeBindings includes it, so a full pass re-reads all ten
                // properties and reattaches the click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last executeBindings took the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 leaves all state untouched and returns false, so the caller can tell
        // the variable was not accepted.
        boolean variableSet = true;
        // 3 is the id of the "viewmodel" variable
        if (3 == variableId) {
            // A non-null value of another type fails this cast with a ClassCastException. A null
            // value is accepted and clears the view model.
            setViewmodel((com.bn.activities.partner_orders.ui.PartnerOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.bn.activities.partner_orders.ui.PartnerOrdersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x400 is part of every property mask. A new or null view model therefore makes the
            // next pass re-read all ten LiveData and move the observers off the old model's
            // properties.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners on this binding that property 3 changed, then schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot N maps to dirty
        // bit 1 << N; for example, slot 4 (refreshing) maps to 0x10. An unknown slot returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelFilterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.partner_orders.ui.PartnerOrdersListViewAdapter>) object, fieldId);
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
        // fieldId 0 stands for a change of the LiveData's whole value; only then is bit 0x1 set
        // and true returned. The other nine handlers below follow the same pattern with bits 0x2
        // through 0x200.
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
    private boolean onChangeViewmodelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.partner_orders.ui.PartnerOrdersListViewAdapter> ViewmodelAdapter, int fieldId) {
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFabDeleteVisible, int fieldId) {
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
        // Takes the mask and clears it in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: false for the flags,
        // null for the texts and the adapter. A missing source therefore pushes false or null into
        // its views.
        java.lang.String viewmodelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEmptyPageVisible = null;
        boolean viewmodelEmptyPageVisibleGetValue = false;
        boolean viewmodelFabEditVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabEditVisible = null;
        androidx.lifecycle.MutableLiveData<com.bn.activities.partner_orders.ui.PartnerOrdersListViewAdapter> viewmodelAdapter = null;
        // Reads the view model once into a local so that a concurrent setViewmodel cannot swap the
        // model partway through the pass.
        com.bn.activities.partner_orders.ui.PartnerOrdersViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabAddVisible = null;
        boolean viewmodelFabDeleteVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabOpenVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFilterValue = null;
        java.lang.String viewmodelFilterValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabDeleteVisible = null;
        boolean viewmodelFilterRowVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFilterRowVisible = null;
        com.bn.activities.partner_orders.ui.PartnerOrdersListViewAdapter viewmodelAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSwipeRefreshLayoutIsRefreshing = null;
        boolean viewmodelSwipeRefreshLayoutIsRefreshingGetValue = false;
        boolean viewmodelFabAddVisibleGetValue = false;
        boolean viewmodelFabOpenVisibleGetValue = false;

        // 0xfff covers all twelve bits. Each inner block tests its own slot's bit together with
        // 0xc00, which stands for a new view model or a full invalidation.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: a filterRowVisible change leaves the mask at 0x1. That passes 0xc01 but
            // fails 0xc02, so only this block runs and the title is not re-read.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.filterRowVisible
                        viewmodelFilterRowVisible = viewmodel.getFilterRowVisible();
                    }
                    // Runs even when the LiveData is null. Registering null for slot 0 drops the
                    // observer on a previous model's property, while a non-null LiveData is
                    // observed so that its later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewmodelFilterRowVisible);


                    // safeUnbox turns a null Boolean value into false, so an unset LiveData cannot
                    // cause an unboxing NullPointerException.
                    if (viewmodelFilterRowVisible != null) {
                        // read viewmodel.filterRowVisible.getValue()
                        viewmodelFilterRowVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFilterRowVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewmodelTitle);


                    // A null title value is kept as null and passed straight to the toolbar.
                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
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
                        viewmodelFilterValueGetValue = viewmodelFilterValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.adapter
                        viewmodelAdapter = viewmodel.getAdapter();
                    }
                    updateLiveDataRegistration(3, viewmodelAdapter);


                    // The LiveData holds the adapter itself. A null value later sets a null
                    // adapter on the list.
                    if (viewmodelAdapter != null) {
                        // read viewmodel.adapter.getValue()
                        viewmodelAdapterGetValue = viewmodelAdapter.getValue();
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
                        viewmodelSwipeRefreshLayoutIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSwipeRefreshLayoutIsRefreshing.getValue());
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
                        viewmodelEmptyPageVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyPageVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.FabEditVisible
                        viewmodelFabEditVisible = viewmodel.getFabEditVisible();
                    }
                    updateLiveDataRegistration(6, viewmodelFabEditVisible);


                    if (viewmodelFabEditVisible != null) {
                        // read viewmodel.FabEditVisible.getValue()
                        viewmodelFabEditVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabEditVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.FabAddVisible
                        viewmodelFabAddVisible = viewmodel.getFabAddVisible();
                    }
                    updateLiveDataRegistration(7, viewmodelFabAddVisible);


                    if (viewmodelFabAddVisible != null) {
                        // read viewmodel.FabAddVisible.getValue()
                        viewmodelFabAddVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabAddVisible.getValue());
                    }
            }
            // 0xd00 is slot 8's bit 0x100 plus 0xc00; in the same way, 0xe00 pairs slot 9's 0x200
            // with 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.FabOpenVisible
                        viewmodelFabOpenVisible = viewmodel.getFabOpenVisible();
                    }
                    updateLiveDataRegistration(8, viewmodelFabOpenVisible);


                    if (viewmodelFabOpenVisible != null) {
                        // read viewmodel.FabOpenVisible.getValue()
                        viewmodelFabOpenVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabOpenVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.FabDeleteVisible
                        viewmodelFabDeleteVisible = viewmodel.getFabDeleteVisible();
                    }
                    updateLiveDataRegistration(9, viewmodelFabDeleteVisible);


                    if (viewmodelFabDeleteVisible != null) {
                        // read viewmodel.FabDeleteVisible.getValue()
                        viewmodelFabDeleteVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabDeleteVisible.getValue());
                    }
            }
        }
        // The view updates reuse the same masks as the reads above, so a view is touched only when
        // its source was just re-read. Skipped views keep their previous state.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.AddNewItemButton, viewmodelFabAddVisibleGetValue);
        }
        // Listeners are attached only on a full invalidation (0x800), which the constructor
        // requests, so setViewmodel does not reattach them. The listeners read mViewmodel when
        // clicked instead.
        if ((dirtyFlags & 0x800L) != 0) {

            this.AddNewItemButton.setOnClickListener(mCallback5);
            this.ClearFilterButton.setOnClickListener(mCallback1);
            this.DeleteItemButton.setOnClickListener(mCallback2);
            this.EditItemButton.setOnClickListener(mCallback3);
            this.OpenItemButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.DeleteItemButton, viewmodelFabDeleteVisibleGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.EditItemButton, viewmodelFabEditVisibleGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewmodelFilterValueGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewmodelFilterRowVisibleGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // A null adapter value detaches any adapter the list had.
            this.ItemsListView.setAdapter(viewmodelAdapterGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.OpenItemButton, viewmodelFabOpenVisibleGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // One value drives both views: the list goes through hideIfTrue and NoItemsScreen
            // through showIfTrue, so the two swap together.
            com.bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, viewmodelEmptyPageVisibleGetValue);
            com.bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, viewmodelEmptyPageVisibleGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // A null LiveData value has already become false here, so a missing view model stops
            // the refresh indicator.
            this.swipeRefreshLayout.setRefreshing(viewmodelSwipeRefreshLayoutIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.toolbar.setTitle(viewmodelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor, and an id outside 1 to 5
        // does nothing. Each case reads mViewmodel at click time, so taps made before a view model
        // is set, or after it is cleared, are ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.bn.activities.partner_orders.ui.PartnerOrdersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Reached from ClearFilterButton through mCallback1.
                    viewmodel.onClearFiltersClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.bn.activities.partner_orders.ui.PartnerOrdersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Reached from DeleteItemButton through mCallback2.
                    viewmodel.onDeleteClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.bn.activities.partner_orders.ui.PartnerOrdersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Reached from EditItemButton through mCallback3.
                    viewmodel.onEditClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.bn.activities.partner_orders.ui.PartnerOrdersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Reached from OpenItemButton through mCallback4.
                    viewmodel.onOpenClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.bn.activities.partner_orders.ui.PartnerOrdersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Reached from AddNewItemButton through mCallback5.
                    viewmodel.onFabAddClicked();
                }
                break;
            }
        }
    }
}
