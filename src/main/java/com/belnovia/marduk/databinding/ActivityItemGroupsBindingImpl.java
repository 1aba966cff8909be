/*
 * Keeps the item-groups screen in step with an ItemGroupsViewModel and routes its button clicks
 * back to it. The constructor finds the layout's views, creates five click callbacks and calls
 * invalidateAll. Each of ten LiveData properties on the view-model owns one bit in mDirtyFlags; a
 * LiveData change sets its bit through onFieldChange, setViewmodel sets 0x400 and invalidateAll
 * sets 0x800, and each of these requests a rebind. executeBindings then takes and clears the flags
 * under the object lock, re-reads only the properties whose bits apply, re-registers their
 * observers and writes the values into the views. Clicks pass through _internalCallbackOnClick,
 * which picks a view-model method by the callback's source id.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnovia.marduk.R;

public class ActivityItemGroupsBindingImpl extends ActivityItemGroupsBinding implements com.belnovia.marduk.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 14 of the bindings array so that mapBindings can place
        // views that are found by id; slots 0 to 10 hold the views that take bound values or
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.NoItemsScreen, 11);
        sViewsWithIds.put(R.id.RootLayout, 12);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 13);
        sViewsWithIds.put(R.id.adView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRootLayout;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 3, which _internalCallbackOnClick sends to onEditClicked; it is set on
     * EditItemButton.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 4, sent to onOpenClicked; it is set on OpenItemButton.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 5, sent to onFabAddClicked; it is set on AddNewItemButton.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1, sent to onClearFiltersClicked; it is set on ClearFilterButton.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityItemGroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 15 view slots, which the private
        // constructor then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityItemGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here matches the local field ids 0 to 9 that onFieldChange handles, one
        // for each observed LiveData; for example bindings[1] is the toolbar and bindings[5] the
        // refresh layout.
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
        // The tags that mapBindings used to find these views are reset to null, leaving each
        // view's tag free.
        this.AddNewItemButton.setTag(null);
        this.ClearFilterButton.setTag(null);
        this.DeleteItemButton.setTag(null);
        this.EditItemButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.OpenItemButton.setTag(null);
        // Slot 0 is the root RelativeLayout; it is kept privately and is not exposed as a public
        // field.
        this.boundRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // same instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 2);
        // mCallback4, just above, carries source id 2 and reaches onDeleteClicked through
        // DeleteItemButton; the ids given here are the values _internalCallbackOnClick switches
        // on.
        mCallback5 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, and that bind is also the one that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only 0x800; that is enough for a
                // full pass, because every property mask includes 0x800, e.g. 0x800 & 0xc01 =
                // 0x800, which is not 0, so filterRowVisible is read.
                mDirtyFlags = 0x800L;
        }
        // Schedules a pass that will run executeBindings rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed, including one set by a change that arrived
            // during the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that setViewmodel reports through notifyPropertyChanged; a wrong
        // object type fails at the cast, and any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewmodel((bn.activities.item_groups.ItemGroupsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable bn.activities.item_groups.ItemGroupsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x400 is part of every property mask, so the next pass re-reads all ten
            // properties from the new model; since 0x800 is not set, the listeners are not
            // reattached, and they need no reattaching because they read mViewmodel when clicked.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the view-model property changed, before the rebind
        // runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n, e.g. slot 4 sets 0x10 for the refresh state; a true result tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFilterRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelFilterValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelAdapter((androidx.lifecycle.MutableLiveData<bn.activities.item_groups.ListViewAdapterItemGroups>) object, fieldId);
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
        // Ids outside 0 to 9 mark nothing and ask for no rebind.
        return false;
    }
    private boolean onChangeViewmodelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFilterRowVisible, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; any other id returns false,
        // and each handler below follows the same rule with its own bit.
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
    private boolean onChangeViewmodelAdapter(androidx.lifecycle.MutableLiveData<bn.activities.item_groups.ListViewAdapterItemGroups> ViewmodelAdapter, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updated sets its bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once keeps every property in this pass tied to one instance even if
        // setViewmodel runs meanwhile.
        bn.activities.item_groups.ItemGroupsViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFilterRowVisible = null;
        boolean viewmodelSwipeRefreshLayoutIsRefreshingGetValue = false;
        boolean viewmodelEmptyPageVisibleGetValue = false;
        java.lang.String viewmodelTitleGetValue = null;
        java.lang.String viewmodelFilterValueGetValue = null;
        boolean viewmodelFabEditVisibleGetValue = false;
        bn.activities.item_groups.ListViewAdapterItemGroups viewmodelAdapterGetValue = null;
        boolean viewmodelFabOpenVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSwipeRefreshLayoutIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabDeleteVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFilterValue = null;
        androidx.lifecycle.MutableLiveData<bn.activities.item_groups.ListViewAdapterItemGroups> viewmodelAdapter = null;
        boolean viewmodelFabAddVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEmptyPageVisible = null;
        boolean viewmodelFabDeleteVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabEditVisible = null;
        boolean viewmodelFilterRowVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabOpenVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabAddVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;

        // 0xfff covers all twelve flag bits; with none set, no property is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the property's own bit plus 0x400 and 0x800, so here 0xc01 = 0x800 |
            // 0x400 | 0x1, and the block runs for a filterRowVisible change, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.filterRowVisible
                        viewmodelFilterRowVisible = viewmodel.getFilterRowVisible();
                    }
                    // Runs even when the model is null, so passing null drops the observer on the
                    // previous LiveData in this slot.
                    updateLiveDataRegistration(0, viewmodelFilterRowVisible);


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
                        // read viewmodel.fabEditVisible
                        viewmodelFabEditVisible = viewmodel.getFabEditVisible();
                    }
                    updateLiveDataRegistration(6, viewmodelFabEditVisible);


                    if (viewmodelFabEditVisible != null) {
                        // read viewmodel.fabEditVisible.getValue()
                        viewmodelFabEditVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabEditVisible.getValue());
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
                        viewmodelFabAddVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabAddVisible.getValue());
                    }
            }
            // 0xd00 follows the same pattern, 0x800 | 0x400 | 0x100, and only looks different
            // because bit 8 shares its hex digit with the two shared bits.
            if ((dirtyFlags & 0xd00L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.fabOpenVisible
                    viewmodelFabOpenVisible = viewmodel.getFabOpenVisible();
                }
                updateLiveDataRegistration(8, viewmodelFabOpenVisible);


                if (viewmodelFabOpenVisible != null) {
                    // read viewmodel.fabOpenVisible.getValue()
                    viewmodelFabOpenVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabOpenVisible.getValue());
                }
            }
            // Likewise 0xe00 = 0x800 | 0x400 | 0x200 for fabDeleteVisible.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fabDeleteVisible
                        viewmodelFabDeleteVisible = viewmodel.getFabDeleteVisible();
                    }
                    updateLiveDataRegistration(9, viewmodelFabDeleteVisible);


                    if (viewmodelFabDeleteVisible != null) {
                        // read viewmodel.fabDeleteVisible.getValue()
                        viewmodelFabDeleteVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabDeleteVisible.getValue());
                    }
            }
        }

        // Listeners are attached only when 0x800 is set, which only invalidateAll does; each
        // pairing of button and callback matches the source ids noted at the fields.
        if ((dirtyFlags & 0x800L) != 0) {

            this.AddNewItemButton.setOnClickListener(mCallback3);
            this.ClearFilterButton.setOnClickListener(mCallback1);
            this.DeleteItemButton.setOnClickListener(mCallback4);
            this.EditItemButton.setOnClickListener(mCallback5);
            this.OpenItemButton.setOnClickListener(mCallback2);
        }
        // Each view is written only when the same mask that read its value matched, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0xc80L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.AddNewItemButton, viewmodelFabAddVisibleGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.DeleteItemButton, viewmodelFabDeleteVisibleGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.EditItemButton, viewmodelFabEditVisibleGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged; a null
            // filter value shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewmodelFilterValueGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewmodelFilterRowVisibleGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // A null adapter value clears the list's adapter.
            this.ItemsListView.setAdapter(viewmodelAdapterGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // One flag drives two views in opposite ways: true hides the list and shows
            // NoItemsScreen, and false does the reverse.
            bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, viewmodelEmptyPageVisibleGetValue);
            bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, viewmodelEmptyPageVisibleGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.OpenItemButton, viewmodelFabOpenVisibleGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // A missing value has already become false, which stops the refresh indicator.
            this.swipeRefreshLayout.setRefreshing(viewmodelSwipeRefreshLayoutIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.toolbar.setTitle(viewmodelTitleGetValue);
        }
    }
    /**
     * Called by each callback with the source id it was built with; the model is read once, and
     * every case does nothing while it is null, so clicks before setViewmodel are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        bn.activities.item_groups.ItemGroupsViewModel viewmodel = mViewmodel;



        // An id outside 1 to 5 matches no case, and the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewmodel != null

                viewmodelJavaLangObjectNull = (viewmodel) != (null);


                if (viewmodelJavaLangObjectNull) {



                    // Source id 2 comes from DeleteItemButton.
                    viewmodel.onDeleteClicked();
                }
                break;
            }
            case 3: {
                // viewmodel != null

                viewmodelJavaLangObjectNull = (viewmodel) != (null);


                if (viewmodelJavaLangObjectNull) {



                    // Source id 3 comes from EditItemButton.
                    viewmodel.onEditClicked();
                }
                break;
            }
            case 4: {
                // viewmodel != null

                viewmodelJavaLangObjectNull = (viewmodel) != (null);


                if (viewmodelJavaLangObjectNull) {



                    // Source id 4 comes from OpenItemButton.
                    viewmodel.onOpenClicked();
                }
                break;
            }
            case 5: {
                // viewmodel != null

                viewmodelJavaLangObjectNull = (viewmodel) != (null);


                if (viewmodelJavaLangObjectNull) {



                    // Source id 5 comes from AddNewItemButton.
                    viewmodel.onFabAddClicked();
                }
                break;
            }
            case 1: {
                // viewmodel != null

                viewmodelJavaLangObjectNull = (viewmodel) != (null);


                if (viewmodelJavaLangObjectNull) {



                    // Source id 1 comes from ClearFilterButton.
                    viewmodel.onClearFiltersClicked();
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
        flag 11 (0x800L): click listeners
    flag mapping end*/
}
