/*
 * Binds the partners list screen's views to a PartnerViewModel, which is supplied through
 * setViewmodel or setVariable. Ten LiveData properties of the viewmodel are observed in local
 * slots 0 to 9. A change in any of them sets that slot's own bit in mDirtyFlags. executeBindings
 * later takes a snapshot of those bits and pushes only the matching values into the views. Bit 10
 * marks a new viewmodel and bit 11 marks a full invalidation, which also attaches the five click
 * listeners. Clicks come back through _internalCallbackOnClick and are forwarded to the
 * viewmodel's handlers by source id.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

/**
 * Implements the callback Listener interface, so the click listeners built in the constructor with
 * this binding and a source id from 1 to 5 deliver their clicks to _internalCallbackOnClick.
 */
public class ActivityPartnersBindingImpl extends ActivityPartnersBinding implements com.belnovia.marduk.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. Each id maps to the slot it fills in the
     * bindings array: slots 11 to 14, after the tagged views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback29;

    public ActivityPartnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 15 views (slots 0 to 14) into one array in a single walk of the tree, then
        // hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPartnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, one per viewmodel LiveData handled in
        // onFieldChange. Each cast must match the view type stored in that slot of the bindings
        // array.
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
        // Views carrying binding expressions are located through layout tags. Clearing the tags
        // once mapping is done leaves them as plain views.
        this.AddNewItemButton.setTag(null);
        this.ClearFilterButton.setTag(null);
        this.DeleteItemButton.setTag(null);
        this.EditItemButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.OpenItemButton.setTag(null);
        // Slot 0 is the root RelativeLayout. It has no public field and is kept here only so its
        // tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback30 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 5 are the values _internalCallbackOnClick switches on. executeBindings
        // attaches each listener to its button under flag 0x800; for example, id 1 (mCallback28)
        // goes on ClearFilterButton.
        mCallback28 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with flag 11 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so older bits are dropped. Flag 11 alone is enough because
        // every group mask in executeBindings includes 0x800; for example, 0x800 & 0xc01 is
        // nonzero, so the filter bar group runs.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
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
        // 3 is the id of the viewmodel variable, the same id setViewmodel passes to
        // notifyPropertyChanged. Any other id is refused with false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setViewmodel((bn.activities.partners.ui.PartnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable bn.activities.partners.ui.PartnerViewModel Viewmodel) {
        // The field is assigned before the dirty bit is set, so a binding pass that sees bit 10
        // reads the new viewmodel.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 10 (0x400) is part of every group mask, so a new viewmodel causes all ten
            // LiveData to be reread and every observer to be re-registered.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1 << n; for example, slot 5 (emptyPageVisible) sets 0x20. An unknown
        // slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelFilterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelAdapter((androidx.lifecycle.MutableLiveData<bn.activities.partners.ui.ListViewAdapterPartners>) object, fieldId);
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
        // fieldId 0 is the whole-value change that LiveData observers report. Only then is the bit
        // set and true returned, so that a rebind follows. Every handler below follows this
        // pattern with its own bit.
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
    /**
     * A new adapter value sets 0x8, which makes executeBindings call setAdapter again with the
     * current value.
     */
    private boolean onChangeViewmodelAdapter(androidx.lifecycle.MutableLiveData<bn.activities.partners.ui.ListViewAdapterPartners> ViewmodelAdapter, int fieldId) {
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
                    // Bit 0x200 leads only to the DeleteItemButton visibility update, which uses
                    // mask 0xe00.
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
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as false or null, so with a null viewmodel every group below pushes false
        // or null into its views.
        boolean viewmodelFilterRowVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFilterRowVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelFilterRowVisibleTitleGetValue = null;
        java.lang.String viewmodelFilterValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFilterValue = null;
        java.lang.Boolean viewmodelFabEditVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabEditVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabAddVisible = null;
        java.lang.Boolean viewmodelFabDeleteVisibleGetValue = null;
        bn.activities.partners.ui.PartnerViewModel viewmodel = mViewmodel;
        boolean viewmodelFabEditVisibleFabEditVisibleShowIfTrueViewmodelFabEditVisible = false;
        boolean viewmodelFabAddVisibleFabAddVisibleShowIfTrueViewmodelFabAddVisible = false;
        boolean viewmodelFabOpenVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabOpenVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabDeleteVisible = null;
        boolean viewmodelEmptyPageVisibleViewmodelNoItemsScreenShowIfTrueViewmodelEmptyPageVisible = false;
        boolean viewmodelFabOpenVisibleOpenItemButtonShowIfTrueViewmodelFabOpenVisible = false;
        bn.activities.partners.ui.ListViewAdapterPartners viewmodelAdapterGetValue = null;
        boolean viewmodelEmptyPageVisibleViewmodelItemsListViewHideIfTrueViewmodelEmptyPageVisible = false;
        androidx.lifecycle.MutableLiveData<bn.activities.partners.ui.ListViewAdapterPartners> viewmodelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEmptyPageVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSwipeRefreshLayoutIsRefreshing = null;
        boolean viewmodelSwipeRefreshLayoutIsRefreshingGetValue = false;
        boolean viewmodelFabDeleteVisibleFabDeleteVisibleShowIfTrueViewmodelFabDeleteVisible = false;

        // 0xfff covers all twelve flags. If none is set, nothing in this block runs.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 combines flags 11, 10 and 0. The filter bar value is reread on a full
            // invalidation, on a new viewmodel, or on a change of filterRowVisible itself.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.filterRowVisible
                        viewmodelFilterRowVisible = viewmodel.getFilterRowVisible();
                    }
                    // Re-registering on every reread moves the observer in slot 0 to whatever
                    // LiveData the current viewmodel returns. With a null viewmodel, the slot is
                    // given null.
                    updateLiveDataRegistration(0, viewmodelFilterRowVisible);


                    if (viewmodelFilterRowVisible != null) {
                        // read viewmodel.filterRowVisible.getValue()
                        viewmodelFilterRowVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelFilterRowVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    // Slot 1 matches the bit 0x2 that onChangeViewmodelTitle sets, and the value
                    // read below is later passed to toolbar.setTitle.
                    updateLiveDataRegistration(1, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelFilterRowVisibleTitleGetValue = viewmodelTitle.getValue();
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
                    // The adapter is observed like the flags, so replacing the adapter object in
                    // the LiveData swaps it in the list.
                    updateLiveDataRegistration(3, viewmodelAdapter);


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
                        viewmodelSwipeRefreshLayoutIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewmodelSwipeRefreshLayoutIsRefreshing.getValue());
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
                        viewmodelEmptyPageVisibleViewmodelNoItemsScreenShowIfTrueViewmodelEmptyPageVisible = ViewDataBinding.safeUnbox(viewmodelEmptyPageVisible.getValue());
                    }

                    // One value drives two views in opposite directions: true shows NoItemsScreen
                    // and hides ItemsListView.
                    viewmodelEmptyPageVisibleViewmodelItemsListViewHideIfTrueViewmodelEmptyPageVisible = viewmodelEmptyPageVisibleViewmodelNoItemsScreenShowIfTrueViewmodelEmptyPageVisible;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fabEditVisible
                        viewmodelFabEditVisible = viewmodel.getFabEditVisible();
                    }
                    updateLiveDataRegistration(6, viewmodelFabEditVisible);


                    if (viewmodelFabEditVisible != null) {
                        // read viewmodel.fabEditVisible.getValue()
                        viewmodelFabEditVisibleGetValue = viewmodelFabEditVisible.getValue();
                    }


                    // Unboxing after the LiveData null check covers both a missing LiveData and a
                    // null value; each gives false.
                    viewmodelFabEditVisibleFabEditVisibleShowIfTrueViewmodelFabEditVisible = ViewDataBinding.safeUnbox(viewmodelFabEditVisibleGetValue);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fabAddVisible
                        viewmodelFabAddVisible = viewmodel.getFabAddVisible();
                    }
                    updateLiveDataRegistration(7, viewmodelFabAddVisible);


                    if (viewmodelFabAddVisible != null) {
                        // read viewmodel.fabAddVisible.getValue()
                        viewmodelFabAddVisibleFabAddVisibleShowIfTrueViewmodelFabAddVisible = ViewDataBinding.safeUnbox(viewmodelFabAddVisible.getValue());
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the mask for fabOpenVisible. The 0xe00 group below
            // does the same with 0x200 for fabDeleteVisible.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fabOpenVisible
                        viewmodelFabOpenVisible = viewmodel.getFabOpenVisible();
                    }
                    updateLiveDataRegistration(8, viewmodelFabOpenVisible);


                    if (viewmodelFabOpenVisible != null) {
                        // read viewmodel.fabOpenVisible.getValue()
                        viewmodelFabOpenVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelFabOpenVisible.getValue());
                    }


                    viewmodelFabOpenVisibleOpenItemButtonShowIfTrueViewmodelFabOpenVisible = viewmodelFabOpenVisibleGetValue;
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fabDeleteVisible
                        viewmodelFabDeleteVisible = viewmodel.getFabDeleteVisible();
                    }
                    updateLiveDataRegistration(9, viewmodelFabDeleteVisible);


                    if (viewmodelFabDeleteVisible != null) {
                        // read viewmodel.fabDeleteVisible.getValue()
                        viewmodelFabDeleteVisibleGetValue = viewmodelFabDeleteVisible.getValue();
                    }


                    viewmodelFabDeleteVisibleFabDeleteVisibleShowIfTrueViewmodelFabDeleteVisible = ViewDataBinding.safeUnbox(viewmodelFabDeleteVisibleGetValue);
            }
        }
        // Only a full invalidation attaches the click listeners, so they are set after
        // construction and not on every data change. The listeners read the viewmodel at click
        // time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.AddNewItemButton.setOnClickListener(mCallback32);
            this.ClearFilterButton.setOnClickListener(mCallback28);
            this.DeleteItemButton.setOnClickListener(mCallback29);
            this.EditItemButton.setOnClickListener(mCallback30);
            this.OpenItemButton.setOnClickListener(mCallback31);
        }
        // Each view update below uses the same mask as the read that produced its value, so a view
        // is written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0xe00L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.DeleteItemButton, viewmodelFabDeleteVisibleFabDeleteVisibleShowIfTrueViewmodelFabDeleteVisible);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.AddNewItemButton, viewmodelFabAddVisibleFabAddVisibleShowIfTrueViewmodelFabAddVisible);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.OpenItemButton, viewmodelFabOpenVisibleOpenItemButtonShowIfTrueViewmodelFabOpenVisible);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.EditItemButton, viewmodelFabEditVisibleFabEditVisibleShowIfTrueViewmodelFabEditVisible);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewmodelFilterValueGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewmodelFilterRowVisibleGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // A null adapter value, for example from a null viewmodel, is passed to setAdapter as
            // it is.
            this.ItemsListView.setAdapter(viewmodelAdapterGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, viewmodelEmptyPageVisibleViewmodelItemsListViewHideIfTrueViewmodelEmptyPageVisible);
            bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, viewmodelEmptyPageVisibleViewmodelNoItemsScreenShowIfTrueViewmodelEmptyPageVisible);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Only pushes the viewmodel's state into the layout; a pull by the user is not written
            // back to the viewmodel here.
            this.swipeRefreshLayout.setRefreshing(viewmodelSwipeRefreshLayoutIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Uses the value read from viewmodel.title in the 0xc02 group.
            this.toolbar.setTitle(viewmodelFilterRowVisibleTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        bn.activities.partners.ui.PartnerViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click while no viewmodel is set is ignored. Source ids match the listeners attached in
        // executeBindings: 1 ClearFilterButton, 2 DeleteItemButton, 3 EditItemButton, 4
        // OpenItemButton, 5 AddNewItemButton.
        switch(sourceId) {
            // Source 3 comes from EditItemButton.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onEditClicked();
                }
                break;
            }
            // Source 1 comes from ClearFilterButton.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onClearFiltersClicked();
                }
                break;
            }
            // Source 5 comes from AddNewItemButton and is routed to onFabAddClicked.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onFabAddClicked();
                }
                break;
            }
            // Source 4 comes from OpenItemButton.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onOpenClicked();
                }
                break;
            }
            // Source 2 comes from DeleteItemButton.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onDeleteClicked();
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
