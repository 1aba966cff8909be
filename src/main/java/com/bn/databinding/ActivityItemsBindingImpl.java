/*
 * Binds the activity_items views to a SharedViewModelItems and a ViewPager adapter using a bit
 * mask of pending changes. Setters and LiveData change callbacks set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears the mask under the object lock and re-reads
 * only the values whose bits are set. It re-registers observers on the LiveData it reads and
 * pushes the results into text, visibility and the adapter. Five click listeners, created once in
 * the constructor, route through _internalCallbackOnClick by source id to view model actions.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public class ActivityItemsBindingImpl extends ActivityItemsBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so the only extra lookups come from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; slots 10 to 15 come from here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is the index where mapBindings stores that view, so
        // index 10 later becomes MainCoordinatorLayout in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MainCoordinatorLayout, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.BlackOverlay, 13);
        sViewsWithIds.put(R.id.ProgressBar, 14);
        sViewsWithIds.put(R.id.adView, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 5 to 9 are kept private because only this class binds them: container 5 follows
     * listTabVisible, and buttons 6 to 9 follow the delete, edit, open and add flags.
     */
    @Nullable
    private final android.widget.RelativeLayout mboundView5;
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView7;
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id it was created with: 1
     * clears filters, 2 deletes, 3 edits, 4 opens and 5 adds.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Public entry for a root view: mapBindings walks the view tree and fills a 16-slot array,
     * which the private constructor then casts into fields.
     */
    public ActivityItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves seven observable slots, matching local field ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[13]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (com.bn.map.ViewPagerAwareOfMapView) bindings[4]
            , (com.google.android.gms.ads.AdView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the tagged views, leaving those views
        // with a null tag.
        this.ClearFilterButton.setTag(null);
        this.FilterByTextView.setTag(null);
        this.FilterNotificationBar.setTag(null);
        this.ViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.bn.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.bn.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.bn.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.bn.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings, driven by the full-rebind
        // bit, can attach them and read every value.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x200 instead of or-ing bits in. Every mask tested in
     * executeBindings includes 0x200, so this one bit forces every value to be re-read, every
     * observer to be re-registered and the listeners to be set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work, including the all-ones value the field starts with.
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
     * Generic setter keyed by variable id: 2 goes to setViewPagerAdapter and 1 to setViewModel.
     * Any other id leaves the binding unchanged and returns false. A value of the wrong type for a
     * known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewPagerAdapter((com.bn.activities.items.ActivityItemsMapAndList.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.bn.activities.items.ui.SharedViewModelItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x80, which only the adapter block (mask 0x280) tests, so changing the adapter
     * re-reads no view model value.
     */
    public void setViewPagerAdapter(@Nullable com.bn.activities.items.ActivityItemsMapAndList.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding under the same id that setVariable uses, before
        // scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 0x100, which every view model mask includes. A new view model, or null, therefore
     * causes all seven LiveData values to be re-read and their observers moved to the new
     * instances, while the adapter block is skipped.
     */
    public void setViewModel(@Nullable com.bn.activities.items.ui.SharedViewModelItems ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData slot reports a change; localFieldId is the slot passed to
     * updateLiveDataRegistration, so slot 3 leads to the fabAddVisible handler and bit 0x8. An
     * unknown slot returns false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * The seven handlers below differ only in the bit they set. Only fieldId 0, the whole-object
     * change reported for LiveData, marks the binding dirty and returns true; any other field id
     * is ignored.
     */
    private boolean onChangeViewModelFilterRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterRowVisible, int fieldId) {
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
     * Bit 0x40 is tested by both the filterValueText read and the text block, each with mask
     * 0x340.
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

    /**
     * Takes the pending mask and applies only the parts it covers. Example: when fabAddVisible
     * changes, the mask is 0x8. It passes the outer test 0x37f and the listViewModel test 0x33c,
     * so listViewModel is fetched, but only the 0x308 branch reads a LiveData, and only
     * mboundView9 has its visibility updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabDeleteVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterValueText = null;
        java.lang.Boolean viewModelListViewModelFabAddVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabAddVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterRowVisible = null;
        // Both variables are read once into locals, so one pass works on a single pair even if a
        // setter runs meanwhile.
        com.bn.activities.items.ActivityItemsMapAndList.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        com.bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;
        java.lang.Boolean viewModelListViewModelFabDeleteVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabEditVisible = null;
        java.lang.Boolean viewModelListViewModelFabEditVisibleGetValue = null;
        java.lang.Boolean viewModelListTabVisibleGetValue = null;
        java.lang.Boolean viewModelListViewModelFabOpenVisibleGetValue = null;
        com.bn.activities.items.ui.ListViewModel viewModelListViewModel = null;
        java.lang.Boolean viewModelFilterRowVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListTabVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListViewModelFabOpenVisible = null;
        java.lang.String viewModelFilterValueTextGetValue = null;

        // 0x37f covers every LiveData bit, the viewModel bit and the full-rebind bit, but not the
        // adapter bit 0x80, so an adapter-only change skips all view model reads.
        if ((dirtyFlags & 0x37fL) != 0) {
                // listViewModel is fetched only when one of its four flags, the viewModel bit or
                // the full-rebind bit is set; it is not observed itself, so it is re-read only on
                // those bits.
                if ((dirtyFlags & 0x33cL) != 0) {
                        // read viewModel.listViewModel
                        viewModelListViewModel = (viewModel != null) ? viewModel.getListViewModel() : null;

                        if ((dirtyFlags & 0x304L) != 0) {
                                // read viewModel.listViewModel.fabOpenVisible
                                viewModelListViewModelFabOpenVisible = (viewModelListViewModel != null) ? viewModelListViewModel.getFabOpenVisible() : null;
                                // Re-registering on each read moves the observer in slot 2 to
                                // whatever LiveData is current; passing null, as when viewModel or
                                // listViewModel is null, leaves the slot observing nothing.
                                updateLiveDataRegistration(2, viewModelListViewModelFabOpenVisible);
                                // read viewModel.listViewModel.fabOpenVisible.getValue()
                                viewModelListViewModelFabOpenVisibleGetValue = (viewModelListViewModelFabOpenVisible != null) ? viewModelListViewModelFabOpenVisible.getValue() : null;
                        }
                        if ((dirtyFlags & 0x308L) != 0) {
                                // read viewModel.listViewModel.fabAddVisible
                                viewModelListViewModelFabAddVisible = (viewModelListViewModel != null) ? viewModelListViewModel.getFabAddVisible() : null;
                                updateLiveDataRegistration(3, viewModelListViewModelFabAddVisible);
                                // read viewModel.listViewModel.fabAddVisible.getValue()
                                viewModelListViewModelFabAddVisibleGetValue = (viewModelListViewModelFabAddVisible != null) ? viewModelListViewModelFabAddVisible.getValue() : null;
                        }
                        if ((dirtyFlags & 0x310L) != 0) {
                                // read viewModel.listViewModel.fabDeleteVisible
                                viewModelListViewModelFabDeleteVisible = (viewModelListViewModel != null) ? viewModelListViewModel.getFabDeleteVisible() : null;
                                updateLiveDataRegistration(4, viewModelListViewModelFabDeleteVisible);
                                // read viewModel.listViewModel.fabDeleteVisible.getValue()
                                viewModelListViewModelFabDeleteVisibleGetValue = (viewModelListViewModelFabDeleteVisible != null) ? viewModelListViewModelFabDeleteVisible.getValue() : null;
                        }
                        if ((dirtyFlags & 0x320L) != 0) {
                                // read viewModel.listViewModel.fabEditVisible
                                viewModelListViewModelFabEditVisible = (viewModelListViewModel != null) ? viewModelListViewModel.getFabEditVisible() : null;
                                updateLiveDataRegistration(5, viewModelListViewModelFabEditVisible);
                                // read viewModel.listViewModel.fabEditVisible.getValue()
                                viewModelListViewModelFabEditVisibleGetValue = (viewModelListViewModelFabEditVisible != null) ? viewModelListViewModelFabEditVisible.getValue() : null;
                        }
                }

            // The filter row flag uses slot 0 and bit 0x1; a null view model or LiveData leaves
            // the value null.
            if ((dirtyFlags & 0x301L) != 0) {

                        // read viewModel.filterRowVisible
                        viewModelFilterRowVisible = (viewModel != null) ? viewModel.getFilterRowVisible() : null;

                        updateLiveDataRegistration(0, viewModelFilterRowVisible);


                        // read viewModel.filterRowVisible.getValue()
                        viewModelFilterRowVisibleGetValue = (viewModelFilterRowVisible != null) ? viewModelFilterRowVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                        // read viewModel.listTabVisible
                        viewModelListTabVisible = (viewModel != null) ? viewModel.getListTabVisible() : null;

                        updateLiveDataRegistration(1, viewModelListTabVisible);


                        // read viewModel.listTabVisible.getValue()
                        viewModelListTabVisibleGetValue = (viewModelListTabVisible != null) ? viewModelListTabVisible.getValue() : null;
            }

            // The filter text is a String, so a null here reaches setText as null rather than
            // being unboxed.
            if ((dirtyFlags & 0x340L) != 0) {

                        // read viewModel.filterValueText
                        viewModelFilterValueText = (viewModel != null) ? viewModel.getFilterValueText() : null;

                        updateLiveDataRegistration(6, viewModelFilterValueText);


                        // read viewModel.filterValueText.getValue()
                        viewModelFilterValueTextGetValue = (viewModelFilterValueText != null) ? viewModelFilterValueText.getValue() : null;
            }
        }
        // Only the full-rebind bit attaches listeners. They are fixed objects that read mViewModel
        // at click time, so later variable changes need no reassignment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ClearFilterButton.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The adapter receives null when the view model or its LiveData is null or holds no
            // value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.FilterByTextView, viewModelFilterValueTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // LiveData passes false to showIfTrue.
            com.bn.ui.BindingAdapters.showIfTrue(this.FilterNotificationBar, ViewDataBinding.safeUnbox(viewModelFilterRowVisibleGetValue));
        }
        // Runs on bit 0x80 from setViewPagerAdapter or on the full-rebind bit; the adapter passed
        // may be null.
        if ((dirtyFlags & 0x280L) != 0) {

            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Container slot 5 follows listTabVisible; the four buttons below follow their own
            // flags independently of it.
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView5, ViewDataBinding.safeUnbox(viewModelListTabVisibleGetValue));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Slot 6 is shown by fabDeleteVisible and, through callback id 2, calls
            // onDeleteClicked, so the visible button and its action match.
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView6, ViewDataBinding.safeUnbox(viewModelListViewModelFabDeleteVisibleGetValue));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView7, ViewDataBinding.safeUnbox(viewModelListViewModelFabEditVisibleGetValue));
        }
        // Slot 8 pairs fabOpenVisible with onOpenClicked through callback id 4.
        if ((dirtyFlags & 0x304L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView8, ViewDataBinding.safeUnbox(viewModelListViewModelFabOpenVisibleGetValue));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView9, ViewDataBinding.safeUnbox(viewModelListViewModelFabAddVisibleGetValue));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel.listViewModel != null
            boolean viewModelListViewModelJavaLangObjectNull = false;
            // viewModel.listViewModel
            com.bn.activities.items.ui.ListViewModel viewModelListViewModel = null;
            // viewModel
            com.bn.activities.items.ui.SharedViewModelItems viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
        // Dispatches by the source id each listener was created with. mViewModel is read when the
        // click happens, not when the view was bound, and every step is null-checked, so a click
        // with no view model or no listViewModel does nothing. Ids 2 to 5 go through
        // listViewModel; id 1 calls onClearFiltersClicked on the view model itself.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelListViewModel = viewModel.getListViewModel();
                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {

                        viewModelListViewModel.onOpenClicked();
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelListViewModel = viewModel.getListViewModel();
                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {

                        viewModelListViewModel.onDeleteClicked();
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelListViewModel = viewModel.getListViewModel();
                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {

                        viewModelListViewModel.onFabAddClicked();
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelListViewModel = viewModel.getListViewModel();
                    // viewModel.listViewModel != null
                    viewModelListViewModelJavaLangObjectNull = (viewModelListViewModel) != (null);
                    if (viewModelListViewModelJavaLangObjectNull) {

                        viewModelListViewModel.onEditClicked();
                    }
                }
                break;
            }
            // Reached from ClearFilterButton through mCallback5.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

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
