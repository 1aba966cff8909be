/*
 * Binds the views of a list screen to a CustomFieldsViewModel. Each of the nine LiveData values
 * the screen observes owns one bit of mDirtyFlags; bit 0x200 stands for the view model itself and
 * bit 0x400 for a full invalidation. A change callback or setter sets its bit and requests a
 * rebind. executeBindings then snapshots the bits, re-reads and re-observes only the affected
 * LiveData, and writes the results into the toolbar, the list, the refresh spinner and the
 * visibility of the buttons and panels. Clicks on four buttons come back through
 * _internalCallbackOnClick, which routes each one by the source id of its OnClickListener to a
 * view model method.
 */
package com.belnovia.marduk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bn.activities.custom_fields.ui.CustomFieldsListViewAdapter;
import bn.activities.custom_fields.ui.CustomFieldsViewModel;
import bn.ui.BindingAdapters;

import com.belnovia.marduk.R;
import com.belnovia.marduk.generated.callback.OnClickListener;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built in the constructor call
 * back into this binding, passing the small source id it was created with.
 */
public class ActivityCustomFieldsBindingImpl extends ActivityCustomFieldsBinding implements OnClickListener.Listener {

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * so mapBindings can still place them for the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 14 are filled from this table; slots 0 to 8 are the views that carry binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.NoItemsScreen, 9);
        sViewsWithIds.put(R.id.FilterByTextView, 10);
        sViewsWithIds.put(R.id.ClearFilterButton, 11);
        sViewsWithIds.put(R.id.RootLayout, 12);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 13);
        // Slot 14 is the highest index, which is why mapBindings is asked for a 15-element array.
        sViewsWithIds.put(R.id.adView, 14);
    }
    // views
    @NonNull
    private final RelativeLayout boundRootLayout;
    // click listeners, dispatched by source id
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Each callback field stays null until the constructor assigns it; the buttons only get these
     * listeners during the first binding pass after invalidateAll.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback17;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns 15 slots holding the views this binding
     * needs; the private constructor then casts each slot to its view type.
     */
    public ActivityCustomFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the superclass is the number of LiveData observation slots, one for each
     * flag bit from 0x1 to 0x100, matching the cases 0 to 8 in onFieldChange.
     */
    private ActivityCustomFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (FloatingActionButton) bindings[8]
            , (ImageButton) bindings[11]
            , (FloatingActionButton) bindings[5]
            , (FloatingActionButton) bindings[6]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[4]
            , (View) bindings[9]
            , (FloatingActionButton) bindings[7]
            , (RelativeLayout) bindings[12]
            , (AdView) bindings[14]
            , (SwipeRefreshLayout) bindings[3]
            , (Toolbar) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these bound views.
        this.AddNewItemButton.setTag(null);
        this.DeleteItemButton.setTag(null);
        this.EditItemButton.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ItemsListView.setTag(null);
        this.OpenItemButton.setTag(null);
        // Slot 0 is the root RelativeLayout itself, which the superclass constructor does not
        // take.
        this.boundRootLayout = (RelativeLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root view so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 3);
        // Source ids 1 to 4 are the values _internalCallbackOnClick switches on: 1 delete, 2 edit,
        // 3 open, 4 add; the field names do not follow the same order.
        mCallback16 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 4);
        mCallback17 = new OnClickListener(this, 2);
        // Forces the first pass to attach the click listeners and read every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, which drops other pending bits. That loses nothing,
            // because every block mask in executeBindings contains 0x400. For example, 0x400 &
            // 0x601 = 0x400, which is nonzero, so the title is re-read.
            mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it here, so several changes can fold into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3, the view model, belongs to this layout; other ids return false so the
     * caller knows the variable was not taken. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewmodel variable
        if (3 == variableId) {
            setViewmodel((CustomFieldsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CustomFieldsViewModel Viewmodel) {
        // Bit 0x200 is part of every block mask, so a new view model, or null, makes every
        // LiveData be fetched again and re-registered.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners on this binding that its view model property, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * slot n maps to flag bit 1 << n. A true result tells ViewDataBinding that a rebind is needed;
     * unknown slots return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAdapter((MutableLiveData<CustomFieldsListViewAdapter>) object, fieldId);
            case 2 :
                return onChangeViewmodelSwipeRefreshLayoutIsRefreshing((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelEmptyPageVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelFabEditVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelFabAddVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelFabOpenVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelFilterVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelFabDeleteVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * For a LiveData only fieldId 0, a change of the whole value, matters. It sets bit 0x1, so
     * only the title block and the toolbar update run again.
     */
    private boolean onChangeViewmodelTitle(MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which reruns only the adapter read and the setAdapter call.
     */
    private boolean onChangeViewmodelAdapter(MutableLiveData<CustomFieldsListViewAdapter> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the refresh spinner block.
     */
    private boolean onChangeViewmodelSwipeRefreshLayoutIsRefreshing(MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives both the list and the no-items screen.
     */
    private boolean onChangeViewmodelEmptyPageVisible(MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFabEditVisible(MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFabAddVisible(MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFabOpenVisible(MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFilterVisible(MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFabDeleteVisible(MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use. A bit set after this
        // point survives into the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null or false, are what the views receive when the view model or one of
        // its LiveData values is null.
        java.lang.String viewmodelTitleGetValue = null;
        boolean viewmodelSwipeRefreshLayoutIsRefreshingGetValue = false;
        java.lang.Boolean viewmodelEmptyPageVisibleGetValue = null;
        boolean viewmodelFabEditVisible = false;
        CustomFieldsListViewAdapter viewmodelAdapterGetValue = null;
        MutableLiveData<CustomFieldsListViewAdapter> viewmodelAdapter = null;
        java.lang.Boolean viewmodelFabOpenVisibleGetValue = null;
        java.lang.Boolean viewmodelFabEditVisibleGetValue = null;
        MutableLiveData<java.lang.Boolean> viewmodelSwipeRefreshLayoutIsRefreshing = null;
        MutableLiveData<java.lang.Boolean> viewmodelFabEditVisible1 = null;
        MutableLiveData<java.lang.Boolean> viewmodelFabOpenVisible1 = null;
        java.lang.Boolean viewmodelFabAddVisibleGetValue = null;
        java.lang.Boolean viewmodelFabDeleteVisibleGetValue = null;
        // Reads mViewmodel once, so the whole pass uses one view model even if the setter runs
        // meanwhile.
        CustomFieldsViewModel viewmodel = mViewmodel;
        MutableLiveData<java.lang.Boolean> viewmodelFilterVisible = null;
        java.lang.Boolean viewmodelFilterVisibleGetValue = null;
        MutableLiveData<java.lang.Boolean> viewmodelEmptyPageVisible = null;
        MutableLiveData<java.lang.Boolean> viewmodelFabDeleteVisible = null;
        boolean viewmodelFilterVisibleBoolean = false;
        boolean viewmodelFabDeleteVisibleBoolean = false;
        java.lang.Boolean viewmodelSwipeRefreshLayoutIsRefreshingGetValueBoxed = null;
        MutableLiveData<java.lang.Boolean> viewmodelFabAddVisible = null;
        boolean viewmodelFabAddVisibleBoolean = false;
        boolean viewmodelFabOpenVisibleBoolean = false;
        boolean viewmodelEmptyPageVisibleBoolean = false;
        MutableLiveData<java.lang.String> viewmodelTitle = null;

        // 0x7ff covers all eleven bits, 0x1 through 0x400; with nothing dirty, no reads happen.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the title bit 0x1, the view model bit 0x200 and the invalidate bit 0x400.
            // For example, setViewmodel sets 0x200, and 0x200 & 0x601 is nonzero, so the title is
            // re-read.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    // Re-points observation slot 0 at the current title LiveData, so a later
                    // change to it reaches onFieldChange with localFieldId 0. This runs even when
                    // viewmodelTitle is null.
                    updateLiveDataRegistration(0, viewmodelTitle);


                    // A null LiveData or null value leaves the title null, and the toolbar is then
                    // given null.
                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }
            // 0x602 mixes the adapter bit 0x2 with 0x200 and 0x400; slot 1 tracks the adapter
            // LiveData.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.adapter
                        viewmodelAdapter = viewmodel.getAdapter();
                    }
                    updateLiveDataRegistration(1, viewmodelAdapter);


                    if (viewmodelAdapter != null) {
                        // read viewmodel.adapter.getValue()
                        viewmodelAdapterGetValue = viewmodelAdapter.getValue();
                    }
            }
            // safeUnbox turns a missing LiveData or a null Boolean into false, so the spinner
            // stops rather than failing on a null.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.swipeRefreshLayout_isRefreshing
                        viewmodelSwipeRefreshLayoutIsRefreshing = viewmodel.getSwipeRefreshLayout_isRefreshing();
                    }
                    updateLiveDataRegistration(2, viewmodelSwipeRefreshLayoutIsRefreshing);


                    if (viewmodelSwipeRefreshLayoutIsRefreshing != null) {
                        // read viewmodel.swipeRefreshLayout_isRefreshing.getValue()
                        viewmodelSwipeRefreshLayoutIsRefreshingGetValueBoxed = viewmodelSwipeRefreshLayoutIsRefreshing.getValue();
                    }


                    // read safeUnbox(viewmodel.swipeRefreshLayout_isRefreshing.getValue())
                    viewmodelSwipeRefreshLayoutIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewmodelSwipeRefreshLayoutIsRefreshingGetValueBoxed);
            }
            // One boolean, unboxed to false when absent, feeds both the list and the no-items
            // screen.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.emptyPageVisible
                        viewmodelEmptyPageVisible = viewmodel.getEmptyPageVisible();
                    }
                    updateLiveDataRegistration(3, viewmodelEmptyPageVisible);


                    if (viewmodelEmptyPageVisible != null) {
                        // read viewmodel.emptyPageVisible.getValue()
                        viewmodelEmptyPageVisibleGetValue = viewmodelEmptyPageVisible.getValue();
                    }


                    // read safeUnbox(viewmodel.emptyPageVisible.getValue())
                    viewmodelEmptyPageVisibleBoolean = ViewDataBinding.safeUnbox(viewmodelEmptyPageVisibleGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fabEditVisible
                        viewmodelFabEditVisible1 = viewmodel.getFabEditVisible();
                    }
                    updateLiveDataRegistration(4, viewmodelFabEditVisible1);


                    if (viewmodelFabEditVisible1 != null) {
                        // read viewmodel.fabEditVisible.getValue()
                        viewmodelFabEditVisibleGetValue = viewmodelFabEditVisible1.getValue();
                    }


                    // read safeUnbox(viewmodel.fabEditVisible.getValue())
                    viewmodelFabEditVisible = ViewDataBinding.safeUnbox(viewmodelFabEditVisibleGetValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fabAddVisible
                        viewmodelFabAddVisible = viewmodel.getFabAddVisible();
                    }
                    updateLiveDataRegistration(5, viewmodelFabAddVisible);


                    if (viewmodelFabAddVisible != null) {
                        // read viewmodel.fabAddVisible.getValue()
                        viewmodelFabAddVisibleGetValue = viewmodelFabAddVisible.getValue();
                    }


                    // read safeUnbox(viewmodel.fabAddVisible.getValue())
                    viewmodelFabAddVisibleBoolean = ViewDataBinding.safeUnbox(viewmodelFabAddVisibleGetValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fabOpenVisible
                        viewmodelFabOpenVisible1 = viewmodel.getFabOpenVisible();
                    }
                    updateLiveDataRegistration(6, viewmodelFabOpenVisible1);


                    if (viewmodelFabOpenVisible1 != null) {
                        // read viewmodel.fabOpenVisible.getValue()
                        viewmodelFabOpenVisibleGetValue = viewmodelFabOpenVisible1.getValue();
                    }


                    // read safeUnbox(viewmodel.fabOpenVisible.getValue())
                    viewmodelFabOpenVisibleBoolean = ViewDataBinding.safeUnbox(viewmodelFabOpenVisibleGetValue);
            }
            // 0x680 is the filter bit 0x80 plus 0x200 and 0x400, watched in slot 7.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.filterVisible
                        viewmodelFilterVisible = viewmodel.getFilterVisible();
                    }
                    updateLiveDataRegistration(7, viewmodelFilterVisible);


                    if (viewmodelFilterVisible != null) {
                        // read viewmodel.filterVisible.getValue()
                        viewmodelFilterVisibleGetValue = viewmodelFilterVisible.getValue();
                    }


                    // read safeUnbox(viewmodel.filterVisible.getValue())
                    viewmodelFilterVisibleBoolean = ViewDataBinding.safeUnbox(viewmodelFilterVisibleGetValue);
            }
            // 0x700 is the delete bit 0x100 plus 0x200 and 0x400, watched in slot 8.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fabDeleteVisible
                        viewmodelFabDeleteVisible = viewmodel.getFabDeleteVisible();
                    }
                    updateLiveDataRegistration(8, viewmodelFabDeleteVisible);


                    if (viewmodelFabDeleteVisible != null) {
                        // read viewmodel.fabDeleteVisible.getValue()
                        viewmodelFabDeleteVisibleGetValue = viewmodelFabDeleteVisible.getValue();
                    }


                    // read safeUnbox(viewmodel.fabDeleteVisible.getValue())
                    viewmodelFabDeleteVisibleBoolean = ViewDataBinding.safeUnbox(viewmodelFabDeleteVisibleGetValue);
            }
        }
        // Listeners are attached only on full invalidation. They read mViewmodel at click time, so
        // swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.AddNewItemButton.setOnClickListener(mCallback19);
            this.DeleteItemButton.setOnClickListener(mCallback16);
            this.EditItemButton.setOnClickListener(mCallback17);
            this.OpenItemButton.setOnClickListener(mCallback18);
        }
        // Each apply block uses the same mask as its read block. A view is touched only when its
        // value was freshly computed; otherwise the default false would wrongly hide it.
        if ((dirtyFlags & 0x620L) != 0) {

            BindingAdapters.showIfTrue(this.AddNewItemButton, viewmodelFabAddVisibleBoolean);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            BindingAdapters.showIfTrue(this.DeleteItemButton, viewmodelFabDeleteVisibleBoolean);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            BindingAdapters.showIfTrue(this.EditItemButton, viewmodelFabEditVisible);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            BindingAdapters.showIfTrue(this.FilterNotificationBar, viewmodelFilterVisibleBoolean);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The list gets null as its adapter when the view model or its adapter value is
            // absent.
            this.ItemsListView.setAdapter(viewmodelAdapterGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The list and the no-items screen are driven by the same boolean in opposite
            // directions, so when the shown adapters behave as their names say, one of the two is
            // visible.
            BindingAdapters.hideIfTrue(this.ItemsListView, viewmodelEmptyPageVisibleBoolean);
            BindingAdapters.showIfTrue(this.NoItemsScreen, viewmodelEmptyPageVisibleBoolean);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            BindingAdapters.showIfTrue(this.OpenItemButton, viewmodelFabOpenVisibleBoolean);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Writes the refreshing state into the spinner from the boolean unboxed in the
            // matching read block.
            this.swipeRefreshLayout.setRefreshing(viewmodelSwipeRefreshLayoutIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Puts the title read in the 0x601 block into the toolbar, or null when none was read.
            this.toolbar.setTitle(viewmodelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1, 2 and 4 go to helper methods, id 3 falls through to the open handler below, and
        // any other id is ignored.
        switch (sourceId) {
            case 1:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                return;
            case 2:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                return;
            case 4:
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                return;
            case 3:
                break;
            default:
                return;
        }
        // localize variables for thread safety
        // viewmodel
        CustomFieldsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click that arrives before a view model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // Id 3 comes from mCallback18, the listener the binding pass attaches to
            // OpenItemButton.
            viewmodel.onOpenClicked();
        }
    }
    /**
     * Handles id 1, the listener on DeleteItemButton, reading mViewmodel once and skipping the
     * call when it is null.
     */
    private final void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        CustomFieldsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onDeleteClicked();
        }
    }
    /**
     * Handles id 2, the listener on EditItemButton, with the same single read and null check.
     */
    private final void _internalCallbackOnClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        CustomFieldsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onEditClicked();
        }
    }
    /**
     * Handles id 4, the listener on AddNewItemButton, forwarding to onFabAddClicked when a view
     * model is set.
     */
    private final void _internalCallbackOnClick4(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        CustomFieldsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onFabAddClicked();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewmodel.title
//   flag 1 (0x2L): viewmodel.adapter
//   flag 2 (0x4L): viewmodel.swipeRefreshLayout_isRefreshing
//   flag 3 (0x8L): viewmodel.emptyPageVisible
//   flag 4 (0x10L): viewmodel.fabEditVisible
//   flag 5 (0x20L): viewmodel.fabAddVisible
//   flag 6 (0x40L): viewmodel.fabOpenVisible
//   flag 7 (0x80L): viewmodel.filterVisible
//   flag 8 (0x100L): viewmodel.fabDeleteVisible
//   flag 9 (0x200L): viewmodel
//   flag 10 (0x400L): null
// flag mapping end
