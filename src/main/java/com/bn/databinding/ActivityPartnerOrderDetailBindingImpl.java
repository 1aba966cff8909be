/*
 * Binds the partner order detail screen's views to a shared view model and a view pager adapter.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags under the object's lock and ask
 * for a rebind. executeBindings then takes and clears those bits and re-reads only the affected
 * boolean LiveData values from the shared model and its four sub view models. It re-registers
 * their observers and passes the results to BindingAdapters.showIfTrue for container layouts and
 * floating action buttons. Eighteen click listeners, each carrying a fixed source id, route taps
 * to _internalCallbackOnClick, which forwards them to the matching sub view model. The constructor
 * ends by calling invalidateAll, so the first pass attaches the listeners and the tab link.
 */
package com.bn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

/**
 * Extends ActivityPartnerOrderDetailBinding, which holds the views that have ids
 * (DeleteItemButton, ViewPager, tabs and others used below). Implements the Listener interface so
 * the click listener objects built in the constructor can call back into _internalCallbackOnClick
 * with their source id.
 */
public class ActivityPartnerOrderDetailBindingImpl extends ActivityPartnerOrderDetailBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings has none to bind
     * and this class holds no child bindings that hasPendingBindings or invalidateAll would need
     * to visit.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 25 to 31 of the bindings array, for views that have an id but no
     * binding expression. mapBindings places each such view in its slot, and the private
     * constructor reads the same slot numbers back, so a number changed here must change there as
     * well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, the slot array holds only views of this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id appbar goes to bindings[25], which the private constructor
        // casts to AppBarLayout; toolbar goes to 26 and is cast to Toolbar.
        sViewsWithIds.put(R.id.appbar, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.BlackOverlay, 27);
        sViewsWithIds.put(R.id.ProgressBar, 28);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 29);
        sViewsWithIds.put(R.id.FabMenu, 30);
        // adView takes slot 31, the highest index in use, which is why the public constructor asks
        // mapBindings for 32 slots.
        sViewsWithIds.put(R.id.adView, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold bound views that have no id and are reachable only through this
     * binding. Each number is the bindings slot the view came from; mboundView0, at slot 0, is the
     * root RelativeLayout.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView10;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView11;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView12;
    /**
     * The RelativeLayouts at slots 3, 8, 13 and 18 take their visibility from the four tab flags
     * (details, order items, order parent items, in/out entries). The FloatingActionButtons take
     * theirs from the fab flags of the matching sub view model.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView14;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView15;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView16;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    /**
     * mboundView22 toggles the in/out entries fab menu, and its icon is set from the menu flag
     * through setOpenFabMenuIcon. mboundView23 is the in/out add button. Both take their
     * visibility from that sub model's fabAddVisible.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView22;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView5;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener is built once in the constructor and never replaced. The number in a field
     * name is not the source id it carries (mCallback30 carries id 12), so match a button to its
     * switch case through the constructor, not the name.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    /**
     * mCallback19 carries id 1, the lowest id. It is attached to mboundView4 and leads to the
     * details delete action.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback34;
    /**
     * mCallback22 carries id 4 and is attached to mboundView7, the details add button.
     */
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Used with an already inflated root. mapBindings walks the view tree once and returns 32
     * slots filled with the bound views and the views listed in sViewsWithIds, which the private
     * constructor then unpacks into fields.
     */
    public ActivityPartnerOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields; each cast must match the view found at that slot,
     * or construction fails with ClassCastException. The 22 passed to the base class is the number
     * of observer slots, matching localFieldId 0 to 21 in onFieldChange and the slot numbers given
     * to updateLiveDataRegistration.
     */
    private ActivityPartnerOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1, 2, 19, 20, 21 and 24 hold bound views that also have ids. They are passed to
        // the base class together with the id-only views from slots 25 to 31, and are reached
        // below through base class fields.
        super(bindingComponent, root, 22
            , (android.view.View) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[28]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[31]
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            );
        // mapBindings found the bound views through their tags; clearing each tag afterwards
        // leaves View.setTag free for other code. Id-only views such as the toolbar are left as
        // they are.
        this.DeleteItemButton.setTag(null);
        this.StartBluetoothScannerButton.setTag(null);
        this.StartNfcScannerButton.setTag(null);
        this.StartScannerButton.setTag(null);
        this.ViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared like the others before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9];
        this.mboundView9.setTag(null);
        this.tabs.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the root, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback27 = new com.bn.generated.callback.OnClickListener(this, 9);
        mCallback30 = new com.bn.generated.callback.OnClickListener(this, 12);
        mCallback28 = new com.bn.generated.callback.OnClickListener(this, 10);
        mCallback32 = new com.bn.generated.callback.OnClickListener(this, 14);
        mCallback31 = new com.bn.generated.callback.OnClickListener(this, 13);
        mCallback25 = new com.bn.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.bn.generated.callback.OnClickListener(this, 8);
        mCallback23 = new com.bn.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.bn.generated.callback.OnClickListener(this, 17);
        mCallback19 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.bn.generated.callback.OnClickListener(this, 18);
        mCallback24 = new com.bn.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.bn.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.bn.generated.callback.OnClickListener(this, 15);
        mCallback29 = new com.bn.generated.callback.OnClickListener(this, 11);
        mCallback20 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.bn.generated.callback.OnClickListener(this, 16);
        mCallback22 = new com.bn.generated.callback.OnClickListener(this, 4);
        // Called last so that every field a rebind touches is already assigned. It sets only bit
        // 24. Every first-level read mask and every apply mask includes that bit, and the three
        // scanner reads follow from branch bits those masks set, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask counts, whether it is one LiveData bit or the full refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewPagerAdapter((com.bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewPagerAdapter(@Nullable com.bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            // The bit is ORed under the lock so it merges with bits that LiveData callbacks or
            // other threads add at the same time.
            mDirtyFlags |= 0x400000L;
        }
        // Id 2 is the same variable id that setVariable maps to this setter, so property observers
        // and setVariable callers agree on it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock before requestRebind, so the scheduled pass is sure to see bit
            // 23.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(1);
        // Uses the same scheduling as invalidateAll; calls made before the pass runs collapse into
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked: the slot number alone decides the type, so each slot must
                // only ever be registered with a MutableLiveData<Boolean>.
                return onChangeViewModelDetailsTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderParentItemsViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDetailsViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInOutEntriesViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderParentItemsTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInOutEntriesViewModelFabScannerNfcVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelOrderParentItemsViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderItemsViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDetailsViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelInOutEntriesViewModelFabMenuVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelOrderItemsViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelDetailsViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelOrderItemsViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelInOutEntriesTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelOrderItemsTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelInOutEntriesViewModelFabScannerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelOrderParentItemsViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelInOutEntriesViewModelFabScannerBluetoothVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelDetailsViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelOrderItemsViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelInOutEntriesViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelOrderParentItemsViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots above 21 are never registered by this binding, so nothing is marked for them.
        return false;
    }
    /**
     * Every handler marks its bit only when fieldId is 0, the id sent when the whole observed
     * value changed, and returns false otherwise. Slot 0 sets 0x1, which the details tab block
     * reads and applies to mboundView3.
     */
    private boolean onChangeViewModelDetailsTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2: the order parent items edit flag, applied to mboundView15.
     */
    private boolean onChangeViewModelOrderParentItemsViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderParentItemsViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8: the in/out add flag. One change updates two views, mboundView22 and
     * mboundView23, through mask 0x1800008.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderParentItemsTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderParentItemsTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20: the NFC scanner flag. Its mask 0x1800220 also holds the menu bit 0x200, so
     * the NFC button is recomputed when either flag changes.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabScannerNfcVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabScannerNfcVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderParentItemsViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderParentItemsViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItemsViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200: the in/out fab menu flag. This bit is in four apply masks (the menu icon
     * and the three scanner buttons), so one change can update four views.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabMenuVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItemsViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItemsViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000: the in/out tab flag, applied to mboundView18 through mask 0x1802000.
     */
    private boolean onChangeViewModelInOutEntriesTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItemsTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000: the plain scanner flag, combined with the menu bit in mask 0x1808200.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabScannerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabScannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderParentItemsViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderParentItemsViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000: the Bluetooth scanner flag, combined with the menu bit in mask
     * 0x1820200.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabScannerBluetoothVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabScannerBluetoothVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItemsViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000: the in/out delete flag, applied to DeleteItemButton through mask
     * 0x1900000.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000, the highest LiveData bit. Bits 22 to 24 belong to the adapter, the
     * model and full refresh, and bits 25 to 30 exist only in the local copy inside
     * executeBindings.
     */
    private boolean onChangeViewModelOrderParentItemsViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderParentItemsViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change arriving during this pass sets a
        // fresh bit and causes another pass, rather than being wiped out by the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one consistent
        // pair even if a setter runs meanwhile. The setter's own bit brings the change into a
        // later pass.
        com.bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
        // Every local starts as null or false. When the model or a sub model is null, the reads
        // below leave these defaults, so each bound flag reaches the views as false.
        com.bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModel = null;
        com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
        com.bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModel = null;
        com.bn.activities.partner_order_detail.ui.PartnerOrderParentItemsViewModel viewModelOrderParentItemsViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsTabVisible = null;
        java.lang.Boolean viewModelDetailsTabVisibleGetValue = null;
        boolean viewModelDetailsTabVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderParentItemsTabVisible = null;
        java.lang.Boolean viewModelOrderParentItemsTabVisibleGetValue = null;
        boolean viewModelOrderParentItemsTabVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesTabVisible = null;
        java.lang.Boolean viewModelInOutEntriesTabVisibleGetValue = null;
        boolean viewModelInOutEntriesTabVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsTabVisible = null;
        java.lang.Boolean viewModelOrderItemsTabVisibleGetValue = null;
        boolean viewModelOrderItemsTabVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelFabOpenVisible = null;
        java.lang.Boolean viewModelDetailsViewModelFabOpenVisibleGetValue = null;
        boolean viewModelDetailsViewModelFabOpenVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelFabAddVisible = null;
        java.lang.Boolean viewModelDetailsViewModelFabAddVisibleGetValue = null;
        boolean viewModelDetailsViewModelFabAddVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelFabDeleteVisible = null;
        java.lang.Boolean viewModelDetailsViewModelFabDeleteVisibleGetValue = null;
        boolean viewModelDetailsViewModelFabDeleteVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelFabEditVisible = null;
        java.lang.Boolean viewModelDetailsViewModelFabEditVisibleGetValue = null;
        boolean viewModelDetailsViewModelFabEditVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabAddVisible = null;
        java.lang.Boolean viewModelInOutEntriesViewModelFabAddVisibleGetValue = null;
        boolean viewModelInOutEntriesViewModelFabAddVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabMenuVisible = null;
        java.lang.Boolean viewModelInOutEntriesViewModelFabMenuVisibleGetValue = null;
        boolean viewModelInOutEntriesViewModelFabMenuVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabDeleteVisible = null;
        java.lang.Boolean viewModelInOutEntriesViewModelFabDeleteVisibleGetValue = null;
        boolean viewModelInOutEntriesFabDeleteVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabScannerNfcVisible = null;
        java.lang.Boolean viewModelInOutEntriesViewModelFabScannerNfcVisibleGetValue = null;
        boolean viewModelInOutEntriesViewModelFabScannerNfcVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabScannerVisible = null;
        java.lang.Boolean viewModelInOutEntriesViewModelFabScannerVisibleGetValue = null;
        boolean viewModelInOutEntriesViewModelFabScannerVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabScannerBluetoothVisible = null;
        java.lang.Boolean viewModelInOutEntriesViewModelFabScannerBluetoothVisibleGetValue = null;
        boolean viewModelInOutEntriesViewModelFabScannerBluetoothVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsViewModelFabAddVisible = null;
        java.lang.Boolean viewModelOrderItemsViewModelFabAddVisibleGetValue = null;
        boolean viewModelOrderItemsViewModelFabAddVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsViewModelFabDeleteVisible = null;
        java.lang.Boolean viewModelOrderItemsViewModelFabDeleteVisibleGetValue = null;
        boolean viewModelOrderItemsViewModelFabDeleteVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsViewModelFabEditVisible = null;
        java.lang.Boolean viewModelOrderItemsViewModelFabEditVisibleGetValue = null;
        boolean viewModelOrderItemsViewModelFabEditVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsViewModelFabOpenVisible = null;
        java.lang.Boolean viewModelOrderItemsViewModelFabOpenVisibleGetValue = null;
        boolean viewModelOrderItemsViewModelFabOpenVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderParentItemsViewModelFabEditVisible = null;
        java.lang.Boolean viewModelOrderParentItemsViewModelFabEditVisibleGetValue = null;
        boolean viewModelOrderParentItemsViewModelFabEditVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderParentItemsViewModelFabAddVisible = null;
        java.lang.Boolean viewModelOrderParentItemsViewModelFabAddVisibleGetValue = null;
        boolean viewModelOrderParentItemsViewModelFabAddVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderParentItemsViewModelFabDeleteVisible = null;
        java.lang.Boolean viewModelOrderParentItemsViewModelFabDeleteVisibleGetValue = null;
        boolean viewModelOrderParentItemsViewModelFabDeleteVisibleBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderParentItemsViewModelFabOpenVisible = null;
        java.lang.Boolean viewModelOrderParentItemsViewModelFabOpenVisibleGetValue = null;
        boolean viewModelOrderParentItemsViewModelFabOpenVisibleBooleanFalse = false;
        boolean viewModelInOutEntriesFabVisibilityOpenViewModelInOutEntriesViewModelFabScannerBluetoothVisible = false;
        boolean viewModelInOutEntriesFabVisibilityOpenViewModelInOutEntriesViewModelFabScannerVisible = false;
        boolean viewModelInOutEntriesFabVisibilityOpenViewModelInOutEntriesViewModelFabScannerNfcVisible = false;

        // 0x1bfffff is bits 0 to 21 (the LiveData slots) plus bit 23 (model) and bit 24 (full
        // refresh). Bit 22 is left out because a new adapter needs no model reads. After
        // invalidateAll the mask is 0x1000000, which passes this test and every inner one.
        if ((dirtyFlags & 0x1bfffffL) != 0) {
            // Each value block tests its own bit plus 0x1800000 (model or full refresh). Example:
            // a change to detailsTabVisible sets 0x1, so only this block and the mboundView3
            // update run.
            if ((dirtyFlags & 0x1800001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailsTabVisible
                        viewModelDetailsTabVisible = viewModel.getDetailsTabVisible();
                    }
                    // Registration runs even when the LiveData is null. Putting null in slot 0
                    // drops the observer on the previous model's LiveData, so a replaced model
                    // stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelDetailsTabVisible);


                    // getValue can return null when nothing was ever set; safeUnbox below turns
                    // that into false instead of failing on unboxing.
                    if (viewModelDetailsTabVisible != null) {
                        // read viewModel.detailsTabVisible.getValue()
                        viewModelDetailsTabVisibleGetValue = viewModelDetailsTabVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detailsTabVisible.getValue())
                    viewModelDetailsTabVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsTabVisibleGetValue);
            }
            // Order parent items tab flag: slot 4, bit 0x10, applied to mboundView13.
            if ((dirtyFlags & 0x1800010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderParentItemsTabVisible
                        viewModelOrderParentItemsTabVisible = viewModel.getOrderParentItemsTabVisible();
                    }
                    updateLiveDataRegistration(4, viewModelOrderParentItemsTabVisible);


                    if (viewModelOrderParentItemsTabVisible != null) {
                        // read viewModel.orderParentItemsTabVisible.getValue()
                        viewModelOrderParentItemsTabVisibleGetValue = viewModelOrderParentItemsTabVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderParentItemsTabVisible.getValue())
                    viewModelOrderParentItemsTabVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderParentItemsTabVisibleGetValue);
            }
            // The details sub model is fetched once when any of its four bits (2, 8, 11 and 18,
            // together 0x40904) or bit 23 or 24 is set. Each inner block then re-checks its own
            // bit, so a change to fabAddVisible alone (0x100) reads only that LiveData.
            if ((dirtyFlags & 0x1840904L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsViewModel
                        viewModelDetailsViewModel = viewModel.getDetailsViewModel();
                    }
                // Details open flag: slot 2, bit 0x4, applied to mboundView6.
                if ((dirtyFlags & 0x1800004L) != 0) {

                        if (viewModelDetailsViewModel != null) {
                            // read viewModelDetailsViewModel.fabOpenVisible
                            viewModelDetailsViewModelFabOpenVisible = viewModelDetailsViewModel.getFabOpenVisible();
                        }
                        // Slot 2 must match onFieldChange case 2 and bit 0x4, or changes to this
                        // LiveData would mark the wrong value.
                        updateLiveDataRegistration(2, viewModelDetailsViewModelFabOpenVisible);


                        if (viewModelDetailsViewModelFabOpenVisible != null) {
                            // read viewModelDetailsViewModel.fabOpenVisible.getValue()
                            viewModelDetailsViewModelFabOpenVisibleGetValue = viewModelDetailsViewModelFabOpenVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModel.fabOpenVisible.getValue())
                        viewModelDetailsViewModelFabOpenVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelFabOpenVisibleGetValue);
                }
                // Details add flag: slot 8, bit 0x100, applied to mboundView7.
                if ((dirtyFlags & 0x1800100L) != 0) {

                        if (viewModelDetailsViewModel != null) {
                            // read viewModelDetailsViewModel.fabAddVisible
                            viewModelDetailsViewModelFabAddVisible = viewModelDetailsViewModel.getFabAddVisible();
                        }
                        updateLiveDataRegistration(8, viewModelDetailsViewModelFabAddVisible);


                        if (viewModelDetailsViewModelFabAddVisible != null) {
                            // read viewModelDetailsViewModel.fabAddVisible.getValue()
                            viewModelDetailsViewModelFabAddVisibleGetValue = viewModelDetailsViewModelFabAddVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModel.fabAddVisible.getValue())
                        viewModelDetailsViewModelFabAddVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelFabAddVisibleGetValue);
                }
                // Details delete flag: slot 11, bit 0x800, applied to mboundView4.
                if ((dirtyFlags & 0x1800800L) != 0) {

                        if (viewModelDetailsViewModel != null) {
                            // read viewModelDetailsViewModel.fabDeleteVisible
                            viewModelDetailsViewModelFabDeleteVisible = viewModelDetailsViewModel.getFabDeleteVisible();
                        }
                        updateLiveDataRegistration(11, viewModelDetailsViewModelFabDeleteVisible);


                        if (viewModelDetailsViewModelFabDeleteVisible != null) {
                            // read viewModelDetailsViewModel.fabDeleteVisible.getValue()
                            viewModelDetailsViewModelFabDeleteVisibleGetValue = viewModelDetailsViewModelFabDeleteVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModel.fabDeleteVisible.getValue())
                        viewModelDetailsViewModelFabDeleteVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelFabDeleteVisibleGetValue);
                }
                // Details edit flag: slot 18, bit 0x40000, applied to mboundView5.
                if ((dirtyFlags & 0x1840000L) != 0) {

                        if (viewModelDetailsViewModel != null) {
                            // read viewModelDetailsViewModel.fabEditVisible
                            viewModelDetailsViewModelFabEditVisible = viewModelDetailsViewModel.getFabEditVisible();
                        }
                        updateLiveDataRegistration(18, viewModelDetailsViewModelFabEditVisible);


                        if (viewModelDetailsViewModelFabEditVisible != null) {
                            // read viewModelDetailsViewModel.fabEditVisible.getValue()
                            viewModelDetailsViewModelFabEditVisibleGetValue = viewModelDetailsViewModelFabEditVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModel.fabEditVisible.getValue())
                        viewModelDetailsViewModelFabEditVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelFabEditVisibleGetValue);
                }
            }
            // The in/out sub model mask 0x1928228 covers bits 3, 5, 9, 15, 17 and 20. The scanner
            // bits 5, 15 and 17 are included because their LiveData reads further down reuse the
            // object fetched here.
            if ((dirtyFlags & 0x1928228L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inOutEntriesViewModel
                        viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();
                    }
                // In/out add flag, slot 3; its value drives both mboundView22 and mboundView23.
                if ((dirtyFlags & 0x1800008L) != 0) {

                        if (viewModelInOutEntriesViewModel != null) {
                            // read viewModelInOutEntriesViewModel.fabAddVisible
                            viewModelInOutEntriesViewModelFabAddVisible = viewModelInOutEntriesViewModel.getFabAddVisible();
                        }
                        updateLiveDataRegistration(3, viewModelInOutEntriesViewModelFabAddVisible);


                        if (viewModelInOutEntriesViewModelFabAddVisible != null) {
                            // read viewModelInOutEntriesViewModel.fabAddVisible.getValue()
                            viewModelInOutEntriesViewModelFabAddVisibleGetValue = viewModelInOutEntriesViewModelFabAddVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModel.fabAddVisible.getValue())
                        viewModelInOutEntriesViewModelFabAddVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabAddVisibleGetValue);
                }
                // The menu flag is read when the menu bit or any scanner bit is dirty (0x28220
                // plus 0x1800000), because each scanner button's visibility combines its own flag
                // with this one.
                if ((dirtyFlags & 0x1828220L) != 0) {

                        if (viewModelInOutEntriesViewModel != null) {
                            // read viewModelInOutEntriesViewModel.fabMenuVisible
                            viewModelInOutEntriesViewModelFabMenuVisible = viewModelInOutEntriesViewModel.getFabMenuVisible();
                        }
                        // Slot 9 is re-registered whenever this block runs, even when only a
                        // scanner bit is dirty. Registering the same LiveData again in the same
                        // slot keeps a single observer.
                        updateLiveDataRegistration(9, viewModelInOutEntriesViewModelFabMenuVisible);


                        if (viewModelInOutEntriesViewModelFabMenuVisible != null) {
                            // read viewModelInOutEntriesViewModel.fabMenuVisible.getValue()
                            viewModelInOutEntriesViewModelFabMenuVisibleGetValue = viewModelInOutEntriesViewModelFabMenuVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModel.fabMenuVisible.getValue())
                        viewModelInOutEntriesViewModelFabMenuVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabMenuVisibleGetValue);

                    // the scanner buttons only read their own visibility while the menu is open
                    if ((dirtyFlags & 0x1820200L) != 0) {
                        // Adds a branch bit to the local mask only, never to mDirtyFlags. With the
                        // menu open it adds bit 26, which triggers the Bluetooth read below; with
                        // the menu closed it adds bit 25, and that read is skipped.
                        if (viewModelInOutEntriesViewModelFabMenuVisibleBooleanFalse) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // Same choice for the plain scanner button, keyed on bits 9 and 15: an open
                    // menu adds bit 28, a closed one adds bit 27.
                    if ((dirtyFlags & 0x1808200L) != 0) {
                        if (viewModelInOutEntriesViewModelFabMenuVisibleBooleanFalse) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // Same choice for the NFC button, keyed on bits 5 and 9: an open menu adds bit
                    // 30, a closed one adds bit 29.
                    if ((dirtyFlags & 0x1800220L) != 0) {
                        if (viewModelInOutEntriesViewModelFabMenuVisibleBooleanFalse) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
                // In/out delete flag: slot 20, mask 0x1900000, applied to DeleteItemButton.
                if ((dirtyFlags & 0x1900000L) != 0) {

                        if (viewModelInOutEntriesViewModel != null) {
                            // read viewModelInOutEntriesViewModel.fabDeleteVisible
                            viewModelInOutEntriesViewModelFabDeleteVisible = viewModelInOutEntriesViewModel.getFabDeleteVisible();
                        }
                        updateLiveDataRegistration(20, viewModelInOutEntriesViewModelFabDeleteVisible);


                        if (viewModelInOutEntriesViewModelFabDeleteVisible != null) {
                            // read viewModelInOutEntriesViewModel.fabDeleteVisible.getValue()
                            viewModelInOutEntriesViewModelFabDeleteVisibleGetValue = viewModelInOutEntriesViewModelFabDeleteVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModel.fabDeleteVisible.getValue())
                        viewModelInOutEntriesFabDeleteVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabDeleteVisibleGetValue);
                }
            }
            // In/out tab flag, slot 13, applied to mboundView18.
            if ((dirtyFlags & 0x1802000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inOutEntriesTabVisible
                        viewModelInOutEntriesTabVisible = viewModel.getInOutEntriesTabVisible();
                    }
                    updateLiveDataRegistration(13, viewModelInOutEntriesTabVisible);


                    if (viewModelInOutEntriesTabVisible != null) {
                        // read viewModel.inOutEntriesTabVisible.getValue()
                        viewModelInOutEntriesTabVisibleGetValue = viewModelInOutEntriesTabVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inOutEntriesTabVisible.getValue())
                    viewModelInOutEntriesTabVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesTabVisibleGetValue);
            }
            // Order items tab flag, slot 14, applied to mboundView8.
            if ((dirtyFlags & 0x1804000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderItemsTabVisible
                        viewModelOrderItemsTabVisible = viewModel.getOrderItemsTabVisible();
                    }
                    updateLiveDataRegistration(14, viewModelOrderItemsTabVisible);


                    if (viewModelOrderItemsTabVisible != null) {
                        // read viewModel.orderItemsTabVisible.getValue()
                        viewModelOrderItemsTabVisibleGetValue = viewModelOrderItemsTabVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderItemsTabVisible.getValue())
                    viewModelOrderItemsTabVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsTabVisibleGetValue);
            }
            // The order items sub model mask 0x1881480 covers bits 7, 10, 12 and 19 (add, delete,
            // edit, open), applied to mboundView12, 9, 10 and 11.
            if ((dirtyFlags & 0x1881480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderItemsViewModel
                        viewModelOrderItemsViewModel = viewModel.getOrderItemsViewModel();
                    }
                // Order items add flag: slot 7, bit 0x80.
                if ((dirtyFlags & 0x1800080L) != 0) {

                        if (viewModelOrderItemsViewModel != null) {
                            // read viewModelOrderItemsViewModel.fabAddVisible
                            viewModelOrderItemsViewModelFabAddVisible = viewModelOrderItemsViewModel.getFabAddVisible();
                        }
                        updateLiveDataRegistration(7, viewModelOrderItemsViewModelFabAddVisible);


                        if (viewModelOrderItemsViewModelFabAddVisible != null) {
                            // read viewModelOrderItemsViewModel.fabAddVisible.getValue()
                            viewModelOrderItemsViewModelFabAddVisibleGetValue = viewModelOrderItemsViewModelFabAddVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModel.fabAddVisible.getValue())
                        viewModelOrderItemsViewModelFabAddVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModelFabAddVisibleGetValue);
                }
                // Order items delete flag: slot 10, bit 0x400.
                if ((dirtyFlags & 0x1800400L) != 0) {

                        if (viewModelOrderItemsViewModel != null) {
                            // read viewModelOrderItemsViewModel.fabDeleteVisible
                            viewModelOrderItemsViewModelFabDeleteVisible = viewModelOrderItemsViewModel.getFabDeleteVisible();
                        }
                        updateLiveDataRegistration(10, viewModelOrderItemsViewModelFabDeleteVisible);


                        if (viewModelOrderItemsViewModelFabDeleteVisible != null) {
                            // read viewModelOrderItemsViewModel.fabDeleteVisible.getValue()
                            viewModelOrderItemsViewModelFabDeleteVisibleGetValue = viewModelOrderItemsViewModelFabDeleteVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModel.fabDeleteVisible.getValue())
                        viewModelOrderItemsViewModelFabDeleteVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModelFabDeleteVisibleGetValue);
                }
                // Order items edit flag: slot 12, bit 0x1000.
                if ((dirtyFlags & 0x1801000L) != 0) {

                        if (viewModelOrderItemsViewModel != null) {
                            // read viewModelOrderItemsViewModel.fabEditVisible
                            viewModelOrderItemsViewModelFabEditVisible = viewModelOrderItemsViewModel.getFabEditVisible();
                        }
                        updateLiveDataRegistration(12, viewModelOrderItemsViewModelFabEditVisible);


                        if (viewModelOrderItemsViewModelFabEditVisible != null) {
                            // read viewModelOrderItemsViewModel.fabEditVisible.getValue()
                            viewModelOrderItemsViewModelFabEditVisibleGetValue = viewModelOrderItemsViewModelFabEditVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModel.fabEditVisible.getValue())
                        viewModelOrderItemsViewModelFabEditVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModelFabEditVisibleGetValue);
                }
                // Order items open flag: slot 19, bit 0x80000.
                if ((dirtyFlags & 0x1880000L) != 0) {

                        if (viewModelOrderItemsViewModel != null) {
                            // read viewModelOrderItemsViewModel.fabOpenVisible
                            viewModelOrderItemsViewModelFabOpenVisible = viewModelOrderItemsViewModel.getFabOpenVisible();
                        }
                        updateLiveDataRegistration(19, viewModelOrderItemsViewModelFabOpenVisible);


                        if (viewModelOrderItemsViewModelFabOpenVisible != null) {
                            // read viewModelOrderItemsViewModel.fabOpenVisible.getValue()
                            viewModelOrderItemsViewModelFabOpenVisibleGetValue = viewModelOrderItemsViewModelFabOpenVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModel.fabOpenVisible.getValue())
                        viewModelOrderItemsViewModelFabOpenVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModelFabOpenVisibleGetValue);
                }
            }
            // The order parent items sub model mask 0x1a10042 covers bits 1, 6, 16 and 21 (edit,
            // add, delete, open), applied to mboundView15, 17, 14 and 16.
            if ((dirtyFlags & 0x1a10042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderParentItemsViewModel
                        viewModelOrderParentItemsViewModel = viewModel.getOrderParentItemsViewModel();
                    }
                // Order parent items edit flag: slot 1, bit 0x2.
                if ((dirtyFlags & 0x1800002L) != 0) {

                        if (viewModelOrderParentItemsViewModel != null) {
                            // read viewModelOrderParentItemsViewModel.fabEditVisible
                            viewModelOrderParentItemsViewModelFabEditVisible = viewModelOrderParentItemsViewModel.getFabEditVisible();
                        }
                        updateLiveDataRegistration(1, viewModelOrderParentItemsViewModelFabEditVisible);


                        if (viewModelOrderParentItemsViewModelFabEditVisible != null) {
                            // read viewModelOrderParentItemsViewModel.fabEditVisible.getValue()
                            viewModelOrderParentItemsViewModelFabEditVisibleGetValue = viewModelOrderParentItemsViewModelFabEditVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderParentItemsViewModel.fabEditVisible.getValue())
                        viewModelOrderParentItemsViewModelFabEditVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderParentItemsViewModelFabEditVisibleGetValue);
                }
                // Order parent items add flag: slot 6, bit 0x40.
                if ((dirtyFlags & 0x1800040L) != 0) {

                        if (viewModelOrderParentItemsViewModel != null) {
                            // read viewModelOrderParentItemsViewModel.fabAddVisible
                            viewModelOrderParentItemsViewModelFabAddVisible = viewModelOrderParentItemsViewModel.getFabAddVisible();
                        }
                        updateLiveDataRegistration(6, viewModelOrderParentItemsViewModelFabAddVisible);


                        if (viewModelOrderParentItemsViewModelFabAddVisible != null) {
                            // read viewModelOrderParentItemsViewModel.fabAddVisible.getValue()
                            viewModelOrderParentItemsViewModelFabAddVisibleGetValue = viewModelOrderParentItemsViewModelFabAddVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderParentItemsViewModel.fabAddVisible.getValue())
                        viewModelOrderParentItemsViewModelFabAddVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderParentItemsViewModelFabAddVisibleGetValue);
                }
                // Order parent items delete flag: slot 16, bit 0x10000.
                if ((dirtyFlags & 0x1810000L) != 0) {

                        if (viewModelOrderParentItemsViewModel != null) {
                            // read viewModelOrderParentItemsViewModel.fabDeleteVisible
                            viewModelOrderParentItemsViewModelFabDeleteVisible = viewModelOrderParentItemsViewModel.getFabDeleteVisible();
                        }
                        updateLiveDataRegistration(16, viewModelOrderParentItemsViewModelFabDeleteVisible);


                        if (viewModelOrderParentItemsViewModelFabDeleteVisible != null) {
                            // read viewModelOrderParentItemsViewModel.fabDeleteVisible.getValue()
                            viewModelOrderParentItemsViewModelFabDeleteVisibleGetValue = viewModelOrderParentItemsViewModelFabDeleteVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderParentItemsViewModel.fabDeleteVisible.getValue())
                        viewModelOrderParentItemsViewModelFabDeleteVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderParentItemsViewModelFabDeleteVisibleGetValue);
                }
                // Order parent items open flag: slot 21, bit 0x200000.
                if ((dirtyFlags & 0x1a00000L) != 0) {

                        if (viewModelOrderParentItemsViewModel != null) {
                            // read viewModelOrderParentItemsViewModel.fabOpenVisible
                            viewModelOrderParentItemsViewModelFabOpenVisible = viewModelOrderParentItemsViewModel.getFabOpenVisible();
                        }
                        updateLiveDataRegistration(21, viewModelOrderParentItemsViewModelFabOpenVisible);


                        if (viewModelOrderParentItemsViewModelFabOpenVisible != null) {
                            // read viewModelOrderParentItemsViewModel.fabOpenVisible.getValue()
                            viewModelOrderParentItemsViewModelFabOpenVisibleGetValue = viewModelOrderParentItemsViewModelFabOpenVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderParentItemsViewModel.fabOpenVisible.getValue())
                        viewModelOrderParentItemsViewModelFabOpenVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderParentItemsViewModelFabOpenVisibleGetValue);
                }
            }
        }

        // Reached only through bit 30, that is, when the NFC or menu bit was dirty and the menu
        // value was true. viewModelInOutEntriesViewModel is already fetched, because every bit
        // that can lead here lies in mask 0x1928228.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (viewModelInOutEntriesViewModel != null) {
                    // read viewModelInOutEntriesViewModel.fabScannerNfcVisible
                    viewModelInOutEntriesViewModelFabScannerNfcVisible = viewModelInOutEntriesViewModel.getFabScannerNfcVisible();
                }
                // Ties slot 5 to the current NFC LiveData, so later changes to it set bit 0x20
                // through onFieldChange.
                updateLiveDataRegistration(5, viewModelInOutEntriesViewModelFabScannerNfcVisible);


                if (viewModelInOutEntriesViewModelFabScannerNfcVisible != null) {
                    // read viewModelInOutEntriesViewModel.fabScannerNfcVisible.getValue()
                    viewModelInOutEntriesViewModelFabScannerNfcVisibleGetValue = viewModelInOutEntriesViewModelFabScannerNfcVisible.getValue();
                }

                // A null value unboxes to false, so the NFC button gets false even with the menu
                // open.
                viewModelInOutEntriesViewModelFabScannerNfcVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabScannerNfcVisibleGetValue);
        }
        // Reached only through bit 28: the plain scanner or menu bit was dirty and the menu is
        // open. Registers slot 15.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (viewModelInOutEntriesViewModel != null) {
                    // read viewModelInOutEntriesViewModel.fabScannerVisible
                    viewModelInOutEntriesViewModelFabScannerVisible = viewModelInOutEntriesViewModel.getFabScannerVisible();
                }
                updateLiveDataRegistration(15, viewModelInOutEntriesViewModelFabScannerVisible);


                if (viewModelInOutEntriesViewModelFabScannerVisible != null) {
                    // read viewModelInOutEntriesViewModel.fabScannerVisible.getValue()
                    viewModelInOutEntriesViewModelFabScannerVisibleGetValue = viewModelInOutEntriesViewModelFabScannerVisible.getValue();
                }

                viewModelInOutEntriesViewModelFabScannerVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabScannerVisibleGetValue);
        }
        // Reached only through bit 26: the Bluetooth or menu bit was dirty and the menu is open.
        // Registers slot 17.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (viewModelInOutEntriesViewModel != null) {
                    // read viewModelInOutEntriesViewModel.fabScannerBluetoothVisible
                    viewModelInOutEntriesViewModelFabScannerBluetoothVisible = viewModelInOutEntriesViewModel.getFabScannerBluetoothVisible();
                }
                updateLiveDataRegistration(17, viewModelInOutEntriesViewModelFabScannerBluetoothVisible);


                if (viewModelInOutEntriesViewModelFabScannerBluetoothVisible != null) {
                    // read viewModelInOutEntriesViewModel.fabScannerBluetoothVisible.getValue()
                    viewModelInOutEntriesViewModelFabScannerBluetoothVisibleGetValue = viewModelInOutEntriesViewModelFabScannerBluetoothVisible.getValue();
                }

                viewModelInOutEntriesViewModelFabScannerBluetoothVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabScannerBluetoothVisibleGetValue);
        }

        // Worked example: menu true and Bluetooth flag true gives true; menu true and Bluetooth
        // flag null gives false through safeUnbox; menu false gives false without the Bluetooth
        // value being read.
        if ((dirtyFlags & 0x1820200L) != 0) {
                viewModelInOutEntriesFabVisibilityOpenViewModelInOutEntriesViewModelFabScannerBluetoothVisible = viewModelInOutEntriesViewModelFabMenuVisibleBooleanFalse ? viewModelInOutEntriesViewModelFabScannerBluetoothVisibleBooleanFalse : false;
        }
        // Same rule for the plain scanner button: its own flag counts only when the menu flag is
        // true.
        if ((dirtyFlags & 0x1808200L) != 0) {
                viewModelInOutEntriesFabVisibilityOpenViewModelInOutEntriesViewModelFabScannerVisible = viewModelInOutEntriesViewModelFabMenuVisibleBooleanFalse ? viewModelInOutEntriesViewModelFabScannerVisibleBooleanFalse : false;
        }
        // Same rule for the NFC button, keyed on bits 5 and 9.
        if ((dirtyFlags & 0x1800220L) != 0) {
                viewModelInOutEntriesFabVisibilityOpenViewModelInOutEntriesViewModelFabScannerNfcVisible = viewModelInOutEntriesViewModelFabMenuVisibleBooleanFalse ? viewModelInOutEntriesViewModelFabScannerNfcVisibleBooleanFalse : false;
        }

        // Tests bit 24 alone, set by invalidateAll, so listeners and the tab link are set once per
        // full refresh. A model change (bit 23) doesn't need this, since the listeners look up
        // mViewModel when tapped.
        if ((dirtyFlags & 0x1000000L) != 0) {

            // DeleteItemButton carries id 18 (in/out onDeleteClicked).
            // StartBluetoothScannerButton, StartNfcScannerButton and StartScannerButton carry ids
            // 15, 14 and 13, which lead to the in/out scanner handlers.
            this.DeleteItemButton.setOnClickListener(mCallback36);
            this.StartBluetoothScannerButton.setOnClickListener(mCallback33);
            this.StartNfcScannerButton.setOnClickListener(mCallback32);
            this.StartScannerButton.setOnClickListener(mCallback31);
            // mboundView10, 11 and 12 carry ids 6, 7 and 8 (order items edit, open, add).
            // mboundView14 to 17 carry ids 9 to 12 (order parent items delete, edit, open, add).
            this.mboundView10.setOnClickListener(mCallback24);
            this.mboundView11.setOnClickListener(mCallback25);
            this.mboundView12.setOnClickListener(mCallback26);
            this.mboundView14.setOnClickListener(mCallback27);
            this.mboundView15.setOnClickListener(mCallback28);
            this.mboundView16.setOnClickListener(mCallback29);
            this.mboundView17.setOnClickListener(mCallback30);
            // mboundView22 carries id 16, the in/out fab menu toggle, and mboundView23 carries id
            // 17, in/out onFabAddClicked.
            this.mboundView22.setOnClickListener(mCallback34);
            this.mboundView23.setOnClickListener(mCallback35);
            // mboundView4 to 7 carry ids 1 to 4 (details delete, edit, open, add), and mboundView9
            // carries id 5 (order items delete).
            this.mboundView4.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback20);
            this.mboundView6.setOnClickListener(mCallback21);
            this.mboundView7.setOnClickListener(mCallback22);
            this.mboundView9.setOnClickListener(mCallback23);
            // Runs before ViewPager.setAdapter further down, so on a full refresh
            // bindViewPagerTabs gets the pager before that pass sets the adapter.
            com.bn.ui.BindingAdapters.bindViewPagerTabs(this.tabs, this.ViewPager);
        }
        // The in/out delete flag drives DeleteItemButton; no menu condition applies to it.
        if ((dirtyFlags & 0x1900000L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.DeleteItemButton, viewModelInOutEntriesFabDeleteVisibleBooleanFalse);
        }
        // Gets the combined value, not the raw Bluetooth flag, so the button follows the menu
        // state too.
        if ((dirtyFlags & 0x1820200L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.StartBluetoothScannerButton, viewModelInOutEntriesFabVisibilityOpenViewModelInOutEntriesViewModelFabScannerBluetoothVisible);
        }
        // The NFC button likewise gets its flag combined with the menu flag.
        if ((dirtyFlags & 0x1800220L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.StartNfcScannerButton, viewModelInOutEntriesFabVisibilityOpenViewModelInOutEntriesViewModelFabScannerNfcVisible);
        }
        if ((dirtyFlags & 0x1808200L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.StartScannerButton, viewModelInOutEntriesFabVisibilityOpenViewModelInOutEntriesViewModelFabScannerVisible);
        }
        // Mask 0x1400000 means adapter bit 22 or full refresh; a model change leaves the pager's
        // adapter alone.
        if ((dirtyFlags & 0x1400000L) != 0) {

            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        // Order items fab flags feed mboundView10 (edit), 11 (open) and 12 (add), each under its
        // own bit, so one flag change touches one view.
        if ((dirtyFlags & 0x1801000L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView10, viewModelOrderItemsViewModelFabEditVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView11, viewModelOrderItemsViewModelFabOpenVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView12, viewModelOrderItemsViewModelFabAddVisibleBooleanFalse);
        }
        // Tab flags drive the four container layouts: mboundView13 here, and mboundView18,
        // mboundView3 and mboundView8 below.
        if ((dirtyFlags & 0x1800010L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView13, viewModelOrderParentItemsTabVisibleBooleanFalse);
        }
        // Order parent items fab flags feed mboundView14 (delete), 15 (edit), 16 (open) and 17
        // (add).
        if ((dirtyFlags & 0x1810000L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView14, viewModelOrderParentItemsViewModelFabDeleteVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView15, viewModelOrderParentItemsViewModelFabEditVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView16, viewModelOrderParentItemsViewModelFabOpenVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView17, viewModelOrderParentItemsViewModelFabAddVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView18, viewModelInOutEntriesTabVisibleBooleanFalse);
        }
        // The menu icon follows bit 9, while the same view's visibility follows the add flag under
        // a different mask, so a menu change redraws the icon without touching visibility.
        if ((dirtyFlags & 0x1800200L) != 0) {

            com.bn.ui.BindingAdapters.setOpenFabMenuIcon(this.mboundView22, viewModelInOutEntriesViewModelFabMenuVisibleBooleanFalse);
        }
        // One flag drives two views: when in/out fabAddVisible is false, both the menu toggle and
        // the add button get false.
        if ((dirtyFlags & 0x1800008L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView22, viewModelInOutEntriesViewModelFabAddVisibleBooleanFalse);
            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView23, viewModelInOutEntriesViewModelFabAddVisibleBooleanFalse);
        }
        // The details tab flag drives mboundView3.
        if ((dirtyFlags & 0x1800001L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView3, viewModelDetailsTabVisibleBooleanFalse);
        }
        // Details fab flags feed mboundView4 (delete), 5 (edit), 6 (open) and 7 (add).
        if ((dirtyFlags & 0x1800800L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView4, viewModelDetailsViewModelFabDeleteVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView5, viewModelDetailsViewModelFabEditVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView6, viewModelDetailsViewModelFabOpenVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView7, viewModelDetailsViewModelFabAddVisibleBooleanFalse);
        }
        // The order items tab flag drives mboundView8.
        if ((dirtyFlags & 0x1804000L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView8, viewModelOrderItemsTabVisibleBooleanFalse);
        }
        // Last apply step: the order items delete flag goes to mboundView9. Apply steps only write
        // views; no LiveData is read here.
        if ((dirtyFlags & 0x1800400L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView9, viewModelOrderItemsViewModelFabDeleteVisibleBooleanFalse);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 9, from mboundView14: order parent items delete.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.orderParentItemsViewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderParentItemsViewModel viewModelOrderParentItemsViewModel = null;
                // viewModel != null ? viewModel.orderParentItemsViewModel : null
                com.bn.activities.partner_order_detail.ui.PartnerOrderParentItemsViewModel viewModelOrderParentItemsViewModelJavaLangObjectNull = null;



                // Without a view model the tap is dropped and no error is raised.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Fetched on each tap from whatever model is set at that moment.
                    viewModelOrderParentItemsViewModel = viewModel.getOrderParentItemsViewModel();
                    viewModelOrderParentItemsViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelOrderParentItemsViewModel : null;


                    boolean viewModelOrderParentItemsViewModelJavaLangObjectNull1 = (viewModelOrderParentItemsViewModelJavaLangObjectNull) != (null);
                    // A model whose getOrderParentItemsViewModel returns null also drops the tap.
                    if (viewModelOrderParentItemsViewModelJavaLangObjectNull1) {



                        // Only the order parent items sub model receives this call; the other sub
                        // models are untouched.
                        viewModelOrderParentItemsViewModelJavaLangObjectNull.onDeleteClicked();
                    }
                }
                break;
            }
            // Id 12, from mboundView17: order parent items add.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.orderParentItemsViewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderParentItemsViewModel viewModelOrderParentItemsViewModel = null;
                // viewModel != null ? viewModel.orderParentItemsViewModel : null
                com.bn.activities.partner_order_detail.ui.PartnerOrderParentItemsViewModel viewModelOrderParentItemsViewModelJavaLangObjectNull = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOrderParentItemsViewModel = viewModel.getOrderParentItemsViewModel();
                    viewModelOrderParentItemsViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelOrderParentItemsViewModel : null;


                    boolean viewModelOrderParentItemsViewModelJavaLangObjectNull1 = (viewModelOrderParentItemsViewModelJavaLangObjectNull) != (null);
                    if (viewModelOrderParentItemsViewModelJavaLangObjectNull1) {



                        viewModelOrderParentItemsViewModelJavaLangObjectNull.onFabAddClicked();
                    }
                }
                break;
            }
            // Id 10, from mboundView15: order parent items edit.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.orderParentItemsViewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderParentItemsViewModel viewModelOrderParentItemsViewModel = null;
                // viewModel != null ? viewModel.orderParentItemsViewModel : null
                com.bn.activities.partner_order_detail.ui.PartnerOrderParentItemsViewModel viewModelOrderParentItemsViewModelJavaLangObjectNull = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOrderParentItemsViewModel = viewModel.getOrderParentItemsViewModel();
                    viewModelOrderParentItemsViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelOrderParentItemsViewModel : null;


                    boolean viewModelOrderParentItemsViewModelJavaLangObjectNull1 = (viewModelOrderParentItemsViewModelJavaLangObjectNull) != (null);
                    if (viewModelOrderParentItemsViewModelJavaLangObjectNull1) {



                        viewModelOrderParentItemsViewModelJavaLangObjectNull.onEditClicked();
                    }
                }
                break;
            }
            // Id 14, from StartNfcScannerButton, whose visibility value is true only when both the
            // menu flag and the NFC flag are true.
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.inOutEntriesViewModel
                com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
                // viewModel != null ? viewModel.inOutEntriesViewModel : null
                com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModelJavaLangObjectNull = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();
                    viewModelInOutEntriesViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelInOutEntriesViewModel : null;


                    boolean viewModelInOutEntriesViewModelJavaLangObjectNull1 = (viewModelInOutEntriesViewModelJavaLangObjectNull) != (null);
                    if (viewModelInOutEntriesViewModelJavaLangObjectNull1) {



                        viewModelInOutEntriesViewModelJavaLangObjectNull.onFabScannerNfcClicked();
                    }
                }
                break;
            }
            // Id 13, from StartScannerButton.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.inOutEntriesViewModel
                com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
                // viewModel != null ? viewModel.inOutEntriesViewModel : null
                com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModelJavaLangObjectNull = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();
                    viewModelInOutEntriesViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelInOutEntriesViewModel : null;


                    boolean viewModelInOutEntriesViewModelJavaLangObjectNull1 = (viewModelInOutEntriesViewModelJavaLangObjectNull) != (null);
                    if (viewModelInOutEntriesViewModelJavaLangObjectNull1) {



                        viewModelInOutEntriesViewModelJavaLangObjectNull.onFabScannerClicked();
                    }
                }
                break;
            }
            // Id 7, from mboundView11: order items open.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModel.orderItemsViewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null ? viewModel.orderItemsViewModel : null
                com.bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModelJavaLangObjectNull = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOrderItemsViewModel = viewModel.getOrderItemsViewModel();
                    viewModelOrderItemsViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelOrderItemsViewModel : null;


                    boolean viewModelOrderItemsViewModelJavaLangObjectNull1 = (viewModelOrderItemsViewModelJavaLangObjectNull) != (null);
                    if (viewModelOrderItemsViewModelJavaLangObjectNull1) {



                        viewModelOrderItemsViewModelJavaLangObjectNull.onOpenClicked();
                    }
                }
                break;
            }
            // Id 8, from mboundView12: order items add.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.orderItemsViewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModel = null;
                // viewModel != null ? viewModel.orderItemsViewModel : null
                com.bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModelJavaLangObjectNull = null;
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOrderItemsViewModel = viewModel.getOrderItemsViewModel();
                    viewModelOrderItemsViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelOrderItemsViewModel : null;


                    boolean viewModelOrderItemsViewModelJavaLangObjectNull1 = (viewModelOrderItemsViewModelJavaLangObjectNull) != (null);
                    if (viewModelOrderItemsViewModelJavaLangObjectNull1) {



                        viewModelOrderItemsViewModelJavaLangObjectNull.onFabAddClicked();
                    }
                }
                break;
            }
            // Id 5, from mboundView9: order items delete.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.orderItemsViewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModel = null;
                // viewModel != null ? viewModel.orderItemsViewModel : null
                com.bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModelJavaLangObjectNull = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOrderItemsViewModel = viewModel.getOrderItemsViewModel();
                    viewModelOrderItemsViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelOrderItemsViewModel : null;


                    boolean viewModelOrderItemsViewModelJavaLangObjectNull1 = (viewModelOrderItemsViewModelJavaLangObjectNull) != (null);
                    if (viewModelOrderItemsViewModelJavaLangObjectNull1) {



                        viewModelOrderItemsViewModelJavaLangObjectNull.onDeleteClicked();
                    }
                }
                break;
            }
            // Id 17, from mboundView23: in/out add, the button whose visibility follows the same
            // flag as the menu toggle.
            case 17: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.inOutEntriesViewModel
                com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
                // viewModel != null ? viewModel.inOutEntriesViewModel : null
                com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModelJavaLangObjectNull = null;
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();
                    viewModelInOutEntriesViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelInOutEntriesViewModel : null;


                    boolean viewModelInOutEntriesViewModelJavaLangObjectNull1 = (viewModelInOutEntriesViewModelJavaLangObjectNull) != (null);
                    if (viewModelInOutEntriesViewModelJavaLangObjectNull1) {



                        viewModelInOutEntriesViewModelJavaLangObjectNull.onFabAddClicked();
                    }
                }
                break;
            }
            // Id 1, from mboundView4: details delete, the first button of the details group.
            case 1: {
                // localize variables for thread safety
                // viewModel != null ? viewModel.detailsViewModel : null
                com.bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModelJavaLangObjectNull = null;
                // viewModel.detailsViewModel
                com.bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModelDetailsViewModel != null
                boolean viewModelDetailsViewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelDetailsViewModel = viewModel.getDetailsViewModel();
                    viewModelDetailsViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelDetailsViewModel : null;



                    viewModelDetailsViewModelJavaLangObjectNull1 = (viewModelDetailsViewModelJavaLangObjectNull) != (null);
                    if (viewModelDetailsViewModelJavaLangObjectNull1) {



                        viewModelDetailsViewModelJavaLangObjectNull.onDeleteClicked();
                    }
                }
                break;
            }
            // Id 18, from DeleteItemButton: in/out delete.
            case 18: {
                // localize variables for thread safety
                // viewModel != null ? viewModel.inOutEntriesViewModel : null
                com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModelJavaLangObjectNull = null;
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.inOutEntriesViewModel
                com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();
                    viewModelInOutEntriesViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelInOutEntriesViewModel : null;


                    boolean viewModelInOutEntriesViewModelJavaLangObjectNull1 = (viewModelInOutEntriesViewModelJavaLangObjectNull) != (null);
                    if (viewModelInOutEntriesViewModelJavaLangObjectNull1) {



                        viewModelInOutEntriesViewModelJavaLangObjectNull.onDeleteClicked();
                    }
                }
                break;
            }
            // Id 4, from mboundView7: details add.
            case 4: {
                // localize variables for thread safety
                // viewModel.detailsViewModel
                com.bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModel = null;
                // viewModel != null ? viewModel.detailsViewModel : null
                com.bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModelJavaLangObjectNull = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelDetailsViewModel = viewModel.getDetailsViewModel();
                    viewModelDetailsViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelDetailsViewModel : null;


                    boolean viewModelDetailsViewModelJavaLangObjectNull1 = (viewModelDetailsViewModelJavaLangObjectNull) != (null);
                    if (viewModelDetailsViewModelJavaLangObjectNull1) {



                        viewModelDetailsViewModelJavaLangObjectNull.onFabAddClicked();
                    }
                }
                break;
            }
            // Id 6, from mboundView10: order items edit.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.orderItemsViewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModel = null;
                // viewModel != null ? viewModel.orderItemsViewModel : null
                com.bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModelJavaLangObjectNull = null;
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOrderItemsViewModel = viewModel.getOrderItemsViewModel();
                    viewModelOrderItemsViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelOrderItemsViewModel : null;


                    boolean viewModelOrderItemsViewModelJavaLangObjectNull1 = (viewModelOrderItemsViewModelJavaLangObjectNull) != (null);
                    if (viewModelOrderItemsViewModelJavaLangObjectNull1) {



                        viewModelOrderItemsViewModelJavaLangObjectNull.onEditClicked();
                    }
                }
                break;
            }
            // Id 15, from StartBluetoothScannerButton.
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.inOutEntriesViewModel
                com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
                // viewModel != null ? viewModel.inOutEntriesViewModel : null
                com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModelJavaLangObjectNull = null;
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();
                    viewModelInOutEntriesViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelInOutEntriesViewModel : null;


                    boolean viewModelInOutEntriesViewModelJavaLangObjectNull1 = (viewModelInOutEntriesViewModelJavaLangObjectNull) != (null);
                    if (viewModelInOutEntriesViewModelJavaLangObjectNull1) {



                        viewModelInOutEntriesViewModelJavaLangObjectNull.onFabScannerBluetoothClicked();
                    }
                }
                break;
            }
            // Id 2, from mboundView5: details edit.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null ? viewModel.detailsViewModel : null
                com.bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModelJavaLangObjectNull = null;
                // viewModel.detailsViewModel
                com.bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelDetailsViewModel = viewModel.getDetailsViewModel();
                    viewModelDetailsViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelDetailsViewModel : null;


                    boolean viewModelDetailsViewModelJavaLangObjectNull1 = (viewModelDetailsViewModelJavaLangObjectNull) != (null);
                    if (viewModelDetailsViewModelJavaLangObjectNull1) {



                        viewModelDetailsViewModelJavaLangObjectNull.onEditClicked();
                    }
                }
                break;
            }
            // Id 16, from mboundView22, the view whose icon setOpenFabMenuIcon sets from
            // fabMenuVisible.
            case 16: {
                // localize variables for thread safety
                // viewModel != null ? viewModel.inOutEntriesViewModel : null
                com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModelJavaLangObjectNull = null;
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.inOutEntriesViewModel
                com.bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();
                    viewModelInOutEntriesViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelInOutEntriesViewModel : null;


                    boolean viewModelInOutEntriesViewModelJavaLangObjectNull1 = (viewModelInOutEntriesViewModelJavaLangObjectNull) != (null);
                    if (viewModelInOutEntriesViewModelJavaLangObjectNull1) {



                        // Only this case calls toggleFabMenuVisibility. Any resulting change to
                        // fabMenuVisible reaches the views through slot 9 and bit 0x200.
                        viewModelInOutEntriesViewModelJavaLangObjectNull.toggleFabMenuVisibility();
                    }
                }
                break;
            }
            // Id 3, from mboundView6: details open.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
                // viewModel != null ? viewModel.detailsViewModel : null
                com.bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModelJavaLangObjectNull = null;
                // viewModel.detailsViewModel
                com.bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelDetailsViewModel = viewModel.getDetailsViewModel();
                    viewModelDetailsViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelDetailsViewModel : null;


                    boolean viewModelDetailsViewModelJavaLangObjectNull1 = (viewModelDetailsViewModelJavaLangObjectNull) != (null);
                    if (viewModelDetailsViewModelJavaLangObjectNull1) {



                        viewModelDetailsViewModelJavaLangObjectNull.onOpenClicked();
                    }
                }
                break;
            }
            // Id 11, from mboundView16: order parent items open. This is the last case; an
            // unmatched id simply leaves the switch.
            case 11: {
                // localize variables for thread safety
                // viewModel.orderParentItemsViewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderParentItemsViewModel viewModelOrderParentItemsViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null ? viewModel.orderParentItemsViewModel : null
                com.bn.activities.partner_order_detail.ui.PartnerOrderParentItemsViewModel viewModelOrderParentItemsViewModelJavaLangObjectNull = null;
                // viewModel
                com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOrderParentItemsViewModel = viewModel.getOrderParentItemsViewModel();
                    viewModelOrderParentItemsViewModelJavaLangObjectNull = ((viewModel) != null) ? viewModelOrderParentItemsViewModel : null;


                    boolean viewModelOrderParentItemsViewModelJavaLangObjectNull1 = (viewModelOrderParentItemsViewModelJavaLangObjectNull) != (null);
                    if (viewModelOrderParentItemsViewModelJavaLangObjectNull1) {



                        viewModelOrderParentItemsViewModelJavaLangObjectNull.onOpenClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsTabVisible
        flag 1 (0x2L): viewModel.orderParentItemsViewModel.fabEditVisible
        flag 2 (0x4L): viewModel.detailsViewModel.fabOpenVisible
        flag 3 (0x8L): viewModel.inOutEntriesViewModel.fabAddVisible
        flag 4 (0x10L): viewModel.orderParentItemsTabVisible
        flag 5 (0x20L): viewModel.inOutEntriesViewModel.fabScannerNfcVisible
        flag 6 (0x40L): viewModel.orderParentItemsViewModel.fabAddVisible
        flag 7 (0x80L): viewModel.orderItemsViewModel.fabAddVisible
        flag 8 (0x100L): viewModel.detailsViewModel.fabAddVisible
        flag 9 (0x200L): viewModel.inOutEntriesViewModel.fabMenuVisible
        flag 10 (0x400L): viewModel.orderItemsViewModel.fabDeleteVisible
        flag 11 (0x800L): viewModel.detailsViewModel.fabDeleteVisible
        flag 12 (0x1000L): viewModel.orderItemsViewModel.fabEditVisible
        flag 13 (0x2000L): viewModel.inOutEntriesTabVisible
        flag 14 (0x4000L): viewModel.orderItemsTabVisible
        flag 15 (0x8000L): viewModel.inOutEntriesViewModel.fabScannerVisible
        flag 16 (0x10000L): viewModel.orderParentItemsViewModel.fabDeleteVisible
        flag 17 (0x20000L): viewModel.inOutEntriesViewModel.fabScannerBluetoothVisible
        flag 18 (0x40000L): viewModel.detailsViewModel.fabEditVisible
        flag 19 (0x80000L): viewModel.orderItemsViewModel.fabOpenVisible
        flag 20 (0x100000L): viewModel.inOutEntriesViewModel.fabDeleteVisible
        flag 21 (0x200000L): viewModel.orderParentItemsViewModel.fabOpenVisible
        flag 22 (0x400000L): viewPagerAdapter
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): null
        flag 25 (0x2000000L): viewModel.inOutEntriesViewModel.fabMenuVisible != null ? viewModel.inOutEntriesViewModel.fabMenuVisible.getValue() : false
        flag 26 (0x4000000L): viewModel.inOutEntriesViewModel.fabMenuVisible != null ? viewModel.inOutEntriesViewModel.fabMenuVisible.getValue() : false
        flag 27 (0x8000000L): viewModel.inOutEntriesViewModel.fabMenuVisible != null ? viewModel.inOutEntriesViewModel.fabMenuVisible.getValue() : false
        flag 28 (0x10000000L): viewModel.inOutEntriesViewModel.fabMenuVisible != null ? viewModel.inOutEntriesViewModel.fabMenuVisible.getValue() : false
        flag 29 (0x20000000L): viewModel.inOutEntriesViewModel.fabMenuVisible != null ? viewModel.inOutEntriesViewModel.fabMenuVisible.getValue() : false
        flag 30 (0x40000000L): viewModel.inOutEntriesViewModel.fabMenuVisible != null ? viewModel.inOutEntriesViewModel.fabMenuVisible.getValue() : false
    flag mapping end*/
}
