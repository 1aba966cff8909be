/*
 * Binds the custom-fields screen's views to an OwnFieldsViewModel through Android data binding.
 * The constructor maps the inflated layout into a 15-slot view array, clears view tags and builds
 * four click listeners. It then marks everything dirty with invalidateAll, so the first
 * executeBindings pass runs in full. State is shared through mDirtyFlags, a bit set: bits 0x1 to
 * 0x100 belong to the nine LiveData slots (0 to 8) reported through onFieldChange, 0x200 to a new
 * view model, and 0x400 to a full invalidate. executeBindings consumes those bits and updates only
 * the views whose bits are set, while clicks go back through _internalCallbackOnClick to the view
 * model.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

/**
 * Implements the click-listener Listener interface so that all four button listeners built in the
 * constructor call back into this one binding object.
 */
public class ActivityCustomFieldsBindingImpl extends ActivityCustomFieldsBinding implements com.bn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound, so mapBindings gets null for includes.
        sIncludes = null;
        // Maps layout view ids to fixed slots 9 to 14 of the bindings array that mapBindings
        // fills; the constructor reads those same indices, so a slot number here and a cast index
        // there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.NoItemsScreen, 9);
        sViewsWithIds.put(R.id.FilterByTextView, 10);
        sViewsWithIds.put(R.id.ClearFilterButton, 11);
        sViewsWithIds.put(R.id.RootLayout, 12);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 13);
        sViewsWithIds.put(R.id.adView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCustomFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must exceed every index read from the bindings array (the highest is 14,
        // for adView), or the casts in the private constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCustomFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots the base class tracks, one per LiveData that
        // onFieldChange handles (slots 0 to 8). Each cast must match the widget type at that index
        // in the inflated layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 9
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.gms.ads.AdView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag on each bound view once mapping is done, so that views carrying binding
        // expressions hold no leftover tag.
        this.AddNewItemButton.setTag(null);
        this.DeleteItemButton.setTag(null);
        this.EditItemButton.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.OpenItemButton.setTag(null);
        // The root RelativeLayout sits in slot 0 and is kept only here, because the base class
        // takes no argument for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view back to this binding, so that later binding lookups on the root find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.bn.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.bn.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.bn.generated.callback.OnClickListener(this, 1);
        // Sets the 0x400 bit, so the first bind reads every LiveData and attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 instead of OR-ing. That loses no work, because every mask in
     * executeBindings includes 0x400, so the next pass re-reads all nine values and also
     * reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. For example, it stays true from construction until the
     * first executeBindings clears the initial 0x400.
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
     * Only variable id 3 is accepted, the same id that setViewmodel reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewmodel((com.bn.activities.custom_fields.ui.OwnFieldsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the 0x200 bit is raised, so the rebind that follows always sees
     * the new view model. Bit 0x200 sits in every LiveData mask, so all nine LiveData are fetched
     * again from the new object and their observers move to it.
     */
    @Override
    public void setViewmodel(@Nullable com.bn.activities.custom_fields.ui.OwnFieldsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration
     * (for example, slot 0 is the title and slot 8 is the delete-button visibility). An unknown
     * slot returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAdapter((androidx.lifecycle.MutableLiveData<com.bn.activities.custom_fields.ui.OwnFieldsListViewAdapter>) object, fieldId);
            case 2 :
                return onChangeViewmodelSwipeRefreshLayoutIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelEmptyPageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelFilterVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks the slot dirty and returns
     * true to request a rebind; any other fieldId is ignored. The handlers below follow the same
     * pattern, each setting bit 1 shifted left by its slot number.
     */
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAdapter(androidx.lifecycle.MutableLiveData<com.bn.activities.custom_fields.ui.OwnFieldsListViewAdapter> ViewmodelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwipeRefreshLayoutIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmptyPageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEmptyPageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFilterVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFilterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 uses 0x100, the highest LiveData bit, which sits directly under the view-model bit
     * 0x200.
     */
    private boolean onChangeViewmodelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. For each dirty slot it fetches that LiveData from the current view
     * model, re-registers an observer on it and reads its value; it then pushes only the changed
     * values into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a new bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFilterVisible = null;
        boolean viewmodelFabEditVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEmptyPageVisible = null;
        // The view model is read once into a local, so all nine branches use the same object even
        // if setViewmodel runs during this pass.
        com.bn.activities.custom_fields.ui.OwnFieldsViewModel viewmodel = mViewmodel;
        com.bn.activities.custom_fields.ui.OwnFieldsListViewAdapter viewmodelAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<com.bn.activities.custom_fields.ui.OwnFieldsListViewAdapter> viewmodelAdapter = null;
        boolean viewmodelFabAddVisibleGetValue = false;
        boolean viewmodelFilterVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabAddVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabDeleteVisible = null;
        boolean viewmodelFabDeleteVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabOpenVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFabEditVisible = null;
        boolean viewmodelFabOpenVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSwipeRefreshLayoutIsRefreshing = null;
        boolean viewmodelSwipeRefreshLayoutIsRefreshingGetValue = false;
        boolean viewmodelEmptyPageVisibleGetValue = false;

        // 0x7ff covers all eleven bits, so any dirty state enters the block. Each inner mask is
        // one slot bit plus 0x600, so a new view model or a full invalidate refreshes every slot.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Example: a title change sets only 0x1. Then 0x1 & 0x601 is nonzero and every other
            // mask gives 0, so only the title is fetched again and only the toolbar is updated.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewmodel != null) {
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    // Passing null here, when the view model is null, drops any observer left on
                    // slot 0 from an earlier view model.
                    updateLiveDataRegistration(0, viewmodelTitle);

                    if (viewmodelTitle != null) {
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewmodel != null) {
                        viewmodelAdapter = viewmodel.getAdapter();
                    }
                    updateLiveDataRegistration(1, viewmodelAdapter);

                    if (viewmodelAdapter != null) {
                        viewmodelAdapterGetValue = viewmodelAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewmodel != null) {
                        viewmodelSwipeRefreshLayoutIsRefreshing = viewmodel.getSwipeRefreshLayout_isRefreshing();
                    }
                    updateLiveDataRegistration(2, viewmodelSwipeRefreshLayoutIsRefreshing);

                    // safeUnbox turns a null Boolean into false. So with no view model or an unset
                    // value, the refresh indicator is turned off; the visibility branches below
                    // likewise pass false.
                    viewmodelSwipeRefreshLayoutIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSwipeRefreshLayoutIsRefreshing != null ? viewmodelSwipeRefreshLayoutIsRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewmodel != null) {
                        viewmodelEmptyPageVisible = viewmodel.getEmptyPageVisible();
                    }
                    updateLiveDataRegistration(3, viewmodelEmptyPageVisible);

                    viewmodelEmptyPageVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyPageVisible != null ? viewmodelEmptyPageVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewmodel != null) {
                        viewmodelFabEditVisible = viewmodel.getFabEditVisible();
                    }
                    updateLiveDataRegistration(4, viewmodelFabEditVisible);

                    viewmodelFabEditVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabEditVisible != null ? viewmodelFabEditVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewmodel != null) {
                        viewmodelFabAddVisible = viewmodel.getFabAddVisible();
                    }
                    updateLiveDataRegistration(5, viewmodelFabAddVisible);

                    viewmodelFabAddVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabAddVisible != null ? viewmodelFabAddVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewmodel != null) {
                        viewmodelFabOpenVisible = viewmodel.getFabOpenVisible();
                    }
                    updateLiveDataRegistration(6, viewmodelFabOpenVisible);

                    viewmodelFabOpenVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabOpenVisible != null ? viewmodelFabOpenVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewmodel != null) {
                        viewmodelFilterVisible = viewmodel.getFilterVisible();
                    }
                    updateLiveDataRegistration(7, viewmodelFilterVisible);

                    viewmodelFilterVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFilterVisible != null ? viewmodelFilterVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewmodel != null) {
                        viewmodelFabDeleteVisible = viewmodel.getFabDeleteVisible();
                    }
                    updateLiveDataRegistration(8, viewmodelFabDeleteVisible);

                    viewmodelFabDeleteVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFabDeleteVisible != null ? viewmodelFabDeleteVisible.getValue() : null);
            }
        }
        // Click listeners are attached only on a full invalidate (0x400), not when the view model
        // changes. They need no reattaching, because each click reads mViewmodel at that moment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.AddNewItemButton.setOnClickListener(mCallback4);
            this.DeleteItemButton.setOnClickListener(mCallback1);
            this.EditItemButton.setOnClickListener(mCallback2);
            this.OpenItemButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.bn.ui.BindingAdapters.showIfTrue(this.AddNewItemButton, viewmodelFabAddVisibleGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            com.bn.ui.BindingAdapters.showIfTrue(this.DeleteItemButton, viewmodelFabDeleteVisibleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.bn.ui.BindingAdapters.showIfTrue(this.EditItemButton, viewmodelFabEditVisibleGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, viewmodelFilterVisibleGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // A null view model or an unset value leaves the list without an adapter.
            this.ItemsListView.setAdapter(viewmodelAdapterGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // One value drives both calls, so the list and the empty screen swap places: true
            // hides the list and shows NoItemsScreen.
            com.bn.ui.BindingAdapters.hideIfTrue(this.ItemsListView, viewmodelEmptyPageVisibleGetValue);
            com.bn.ui.BindingAdapters.showIfTrue(this.NoItemsScreen, viewmodelEmptyPageVisibleGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            com.bn.ui.BindingAdapters.showIfTrue(this.OpenItemButton, viewmodelFabOpenVisibleGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Takes the unboxed value, so null comes through as false and stops the refresh
            // animation.
            this.swipeRefreshLayout.setRefreshing(viewmodelSwipeRefreshLayoutIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // A null title value is passed through to setTitle unchanged.
            this.toolbar.setTitle(viewmodelTitleGetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Final fields assigned once in the constructor; executeBindings attaches them and their ids
     * pick the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bn.activities.custom_fields.ui.OwnFieldsViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        // When no view model is set, every case below does nothing, so clicks made before
        // setViewmodel are dropped.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // The source id is the one given to the listener when it was built; an id outside 1 to 4
        // falls through without any call.
        switch(sourceId) {
            case 4: {
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onFabAddClicked();
                }
                break;
            }
            case 2: {
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onEditClicked();
                }
                break;
            }
            case 3: {
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onOpenClicked();
                }
                break;
            }
            case 1: {
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onDeleteClicked();
                }
                break;
            }
        }
    }
}
