/*
 * Binds the partner order detail screen to a PartnerOrderDetailViewSharedModel and a
 * ViewPagerAdapter, keeping a tabbed ViewPager, three per-tab button groups and a set of floating
 * action buttons in step with eighteen Boolean LiveData values. Setters and LiveData callbacks
 * only set bits in the mDirtyFlags mask under the object's lock and ask for a rebind.
 * executeBindings later takes and clears that mask, rereads only the values whose bits are set,
 * re-registers their observers and passes the results to BindingAdapters. Clicks go the other way,
 * from one shared listener class through _internalCallbackOnClick to the matching sub-view-model
 * method.
 */
package com.belnovia.marduk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnovia.marduk.R;

/**
 * Implements the callback Listener so every OnClickListener built in the constructor can hand its
 * click back here with a small integer source id, which _internalCallbackOnClick turns into a
 * view-model call.
 */
public class ActivityPartnerOrderDetailBindingImpl extends ActivityPartnerOrderDetailBinding implements com.belnovia.marduk.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings fills its array only from tagged views and the id table
     * below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; executeBindings never updates
     * the views in these slots, and the superclass only exposes them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 21 to 27, right after the tagged views in slots 0 to 20, which is why the
        // constructor asks mapBindings for 28 slots; another id here needs slot 28 and a larger
        // count.
        sViewsWithIds.put(R.id.appbar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.BlackOverlay, 23);
        sViewsWithIds.put(R.id.ProgressBar, 24);
        sViewsWithIds.put(R.id.FloatingBarLinearLayout, 25);
        sViewsWithIds.put(R.id.FabMenu, 26);
        sViewsWithIds.put(R.id.adView, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Order-items edit button: shown from orderItemsViewModel.fabEditVisible (bit 4), and its
     * clicks arrive as source id 6 and call onEditClicked.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView10;
    /**
     * Order-items open button: shown from orderItemsViewModel.fabOpenVisible (bit 16), and its
     * clicks arrive as source id 7 and call onOpenClicked.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView11;
    /**
     * Order-items add button: shown from orderItemsViewModel.fabAddVisible (bit 11), and its
     * clicks arrive as source id 8 and call onFabAddClicked.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView12;
    /**
     * Container whose visibility follows viewModel.inOutEntriesTabVisible (bit 5); it has no click
     * listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * Gets both a visibility from inOutEntriesViewModel.fabAddVisible and an icon from
     * fabMenuVisible, and its clicks arrive as source id 13, which toggles the fab menu.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView18;
    /**
     * Shares mboundView18's visibility source, fabAddVisible, but its clicks arrive as source id
     * 14 and call inOutEntriesViewModel.onFabAddClicked.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView19;
    /**
     * Container whose visibility follows viewModel.detailsTabVisible (bit 0).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Details delete button: shown from detailsViewModel.fabDeleteVisible (bit 3), and its clicks
     * arrive as source id 1.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    /**
     * Details edit button: shown from detailsViewModel.fabEditVisible (bit 14), and its clicks
     * arrive as source id 2.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView5;
    /**
     * Details open button: shown from detailsViewModel.fabOpenVisible (bit 6), and its clicks
     * arrive as source id 3.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    /**
     * Details add button: shown from detailsViewModel.fabAddVisible (bit 12), and its clicks
     * arrive as source id 4.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView7;
    /**
     * Container whose visibility follows viewModel.orderItemsTabVisible (bit 9).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Order-items delete button: shown from orderItemsViewModel.fabDeleteVisible (bit 2), and its
     * clicks arrive as source id 5.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each mCallbackN carries source id N minus 42: mCallback43 sends 1 and mCallback57 sends 15.
     * The fields are final and built once in the constructor, so rebinding attaches the same
     * listener objects again instead of allocating new ones.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Sends source id 14 and is attached to mboundView19, not to mboundView18, even though the two
     * buttons share one visibility value.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks root once and returns a 28-slot array, slots 0 to 20 found by tag and 21
     * to 27 through sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityPartnerOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of LiveData observer slots, matching localFieldId 0 to 17 in
        // onFieldChange and the low 18 dirty bits; the other arguments pass the named and id-only
        // views up to the superclass fields.
        super(bindingComponent, root, 18
            , (android.view.View) bindings[23]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // Once mapBindings has found these views by their tags, the tags are reset so they do not
        // stay on the views.
        this.DeleteItemButton.setTag(null);
        this.StartBluetoothScannerButton.setTag(null);
        this.StartNfcScannerButton.setTag(null);
        this.StartScannerButton.setTag(null);
        this.StartScannerEditTextButton.setTag(null);
        this.ViewPager.setTag(null);
        // Slot 0 is the root RelativeLayout; within this class it is used only for this tag reset.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19];
        this.mboundView19.setTag(null);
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
        // Stores this binding on root so the library can later return it for that view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 5);
        // Each listener stores this object and its source id, and a click calls
        // _internalCallbackOnClick with that id, so ids 1 to 15 here must match the case labels
        // there.
        mCallback43 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 13);
        mCallback50 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 8);
        mCallback48 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 6);
        mCallback56 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 14);
        mCallback44 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 9);
        mCallback49 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 7);
        mCallback45 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 15);
        mCallback52 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 10);
        mCallback46 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 12);
        mCallback53 = new com.belnovia.marduk.generated.callback.OnClickListener(this, 11);
        // Sets the full-rebind bit and schedules the first executeBindings pass, which attaches
        // these listeners and reads every initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Only schedules a pass, so bits set by later setters or LiveData changes pile up in the
        // mask until executeBindings runs.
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
        if (2 == variableId) {
            setViewPagerAdapter((bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewPagerAdapter(@Nullable bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies listeners on this binding that variable 2 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The same monitor guards every read and write of mDirtyFlags, including the
            // take-and-clear in executeBindings.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInOutEntriesViewModelFabScannerEditTextVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderItemsViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailsViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderItemsViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInOutEntriesTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDetailsViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelInOutEntriesViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelInOutEntriesViewModelFabScannerNfcVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelOrderItemsTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelInOutEntriesViewModelFabScannerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelOrderItemsViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelDetailsViewModelFabAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelInOutEntriesViewModelFabScannerBluetoothVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelDetailsViewModelFabEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelInOutEntriesViewModelFabMenuVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelOrderItemsViewModelFabOpenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelInOutEntriesViewModelFabDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, detailsTabVisible: only a whole-value change (fieldId 0) sets bit 0x1, which later
     * refreshes mboundView3, and any other fieldId is ignored and returns false; every method
     * below follows the same pattern.
     */
    private boolean onChangeViewModelDetailsTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsTabVisible, int fieldId) {
        if (fieldId == 0) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // mask under the same monitor.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2; the edit-text scanner button uses this value only while fabMenuVisible is
     * true.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabScannerEditTextVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabScannerEditTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which re-applies mboundView9's visibility.
     */
    private boolean onChangeViewModelOrderItemsViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which re-applies mboundView4's visibility.
     */
    private boolean onChangeViewModelDetailsViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which re-applies mboundView10's visibility.
     */
    private boolean onChangeViewModelOrderItemsViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which re-applies mboundView13's visibility.
     */
    private boolean onChangeViewModelInOutEntriesTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which re-applies mboundView6's visibility.
     */
    private boolean onChangeViewModelDetailsViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which re-applies the visibility of both mboundView18 and mboundView19.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100; it feeds StartNfcScannerButton only through the fab menu gate.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabScannerNfcVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabScannerNfcVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which re-applies mboundView8's visibility.
     */
    private boolean onChangeViewModelOrderItemsTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400; it feeds StartScannerButton through the fab menu gate.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabScannerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabScannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which re-applies mboundView12's visibility.
     */
    private boolean onChangeViewModelOrderItemsViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which re-applies mboundView7's visibility.
     */
    private boolean onChangeViewModelDetailsViewModelFabAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelFabAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000; it feeds StartBluetoothScannerButton through the fab menu gate.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabScannerBluetoothVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabScannerBluetoothVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which re-applies mboundView5's visibility.
     */
    private boolean onChangeViewModelDetailsViewModelFabEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailsViewModelFabEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, the bit with the widest reach: it re-applies mboundView18's icon and
     * the visibility of all four scanner buttons.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabMenuVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, which re-applies mboundView11's visibility.
     */
    private boolean onChangeViewModelOrderItemsViewModelFabOpenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderItemsViewModelFabOpenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, which re-applies DeleteItemButton's visibility.
     */
    private boolean onChangeViewModelInOutEntriesViewModelFabDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInOutEntriesViewModelFabDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies so that every read in this pass goes through the same adapter and
        // model objects.
        bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
        // Each setter below runs under the same mask as the read that fills its value, so these
        // false defaults reach a view only when the model, a sub-model, a LiveData or its value is
        // null.
        boolean viewModelDetailsTabVisibleGetValue = false;
        boolean viewModelInOutEntriesTabVisibleGetValue = false;
        boolean viewModelOrderItemsTabVisibleGetValue = false;
        boolean viewModelDetailsViewModelFabDeleteVisibleGetValue = false;
        boolean viewModelDetailsViewModelFabOpenVisibleGetValue = false;
        boolean viewModelDetailsViewModelFabAddVisibleGetValue = false;
        boolean viewModelDetailsViewModelFabEditVisibleGetValue = false;
        boolean viewModelOrderItemsViewModelFabDeleteVisibleGetValue = false;
        boolean viewModelOrderItemsViewModelFabEditVisibleGetValue = false;
        boolean viewModelOrderItemsViewModelFabAddVisibleGetValue = false;
        boolean viewModelOrderItemsViewModelFabOpenVisibleGetValue = false;
        bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
        boolean viewModelInOutEntriesViewModelFabAddVisibleGetValue = false;
        boolean viewModelInOutEntriesViewModelFabMenuVisibleGetValue = false;
        boolean viewModelInOutEntriesViewModelFabMenuVisibleBoolean = false;
        boolean viewModelInOutEntriesViewModelFabDeleteVisibleGetValue = false;
        // The scanner values stay nullable Boolean because they are read only when the menu gate
        // is open; with the gate closed they remain null and the code below does not unbox them.
        java.lang.Boolean viewModelInOutEntriesViewModelFabScannerEditTextVisibleGetValue = null;
        java.lang.Boolean viewModelInOutEntriesViewModelFabScannerNfcVisibleGetValue = null;
        java.lang.Boolean viewModelInOutEntriesViewModelFabScannerVisibleGetValue = null;
        java.lang.Boolean viewModelInOutEntriesViewModelFabScannerBluetoothVisibleGetValue = null;

        // 0x1bffff covers bits 0 to 17, 19 and 20, meaning every stored bit except the adapter bit
        // 18, so an adapter-only change skips all view-model reads.
        if ((dirtyFlags & 0x1bffffL) != 0) {


            // Bits 20, 19 and 0: a full rebind, a new view model or a detailsTabVisible change.
            if ((dirtyFlags & 0x180001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsTabVisible = null;

                    if (viewModel != null) {
                        // read viewModel.detailsTabVisible
                        viewModelDetailsTabVisible = viewModel.getDetailsTabVisible();
                    }
                // Moves observer slot 0 to the current LiveData, or clears it when that is null,
                // so that later changes arrive in onFieldChange as case 0; each
                // updateLiveDataRegistration below does the same for its own slot.
                updateLiveDataRegistration(0, viewModelDetailsTabVisible);

                // read viewModel.detailsTabVisible.getValue()
                viewModelDetailsTabVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsTabVisible != null ? viewModelDetailsTabVisible.getValue() : null);
            }
            // Bits 20, 19 and 5: inOutEntriesTabVisible, which feeds mboundView13.
            if ((dirtyFlags & 0x180020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesTabVisible = null;

                    if (viewModel != null) {
                        // read viewModel.inOutEntriesTabVisible
                        viewModelInOutEntriesTabVisible = viewModel.getInOutEntriesTabVisible();
                    }
                updateLiveDataRegistration(5, viewModelInOutEntriesTabVisible);

                // read viewModel.inOutEntriesTabVisible.getValue()
                viewModelInOutEntriesTabVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesTabVisible != null ? viewModelInOutEntriesTabVisible.getValue() : null);
            }
            // Bits 20, 19 and 9: orderItemsTabVisible, which feeds mboundView8.
            if ((dirtyFlags & 0x180200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsTabVisible = null;

                    if (viewModel != null) {
                        // read viewModel.orderItemsTabVisible
                        viewModelOrderItemsTabVisible = viewModel.getOrderItemsTabVisible();
                    }
                updateLiveDataRegistration(9, viewModelOrderItemsTabVisible);

                // read viewModel.orderItemsTabVisible.getValue()
                viewModelOrderItemsTabVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsTabVisible != null ? viewModelOrderItemsTabVisible.getValue() : null);
            }
            // 0x185048 joins bits 3, 6, 12 and 14 with 19 and 20, so detailsViewModel is fetched
            // once for whichever of its four values is dirty, and each inner test then narrows to
            // a single bit.
            if ((dirtyFlags & 0x185048L) != 0) {
                bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModel = null;

                    if (viewModel != null) {
                        // read viewModel.detailsViewModel
                        viewModelDetailsViewModel = viewModel.getDetailsViewModel();
                    }


                    // Bits 20, 19 and 3 only; a change to another detailsViewModel value does not
                    // re-read this one.
                    if ((dirtyFlags & 0x180008L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelFabDeleteVisible = null;

                            if (viewModelDetailsViewModel != null) {
                                // read viewModel.detailsViewModel.fabDeleteVisible
                                viewModelDetailsViewModelFabDeleteVisible = viewModelDetailsViewModel.getFabDeleteVisible();
                            }
                        updateLiveDataRegistration(3, viewModelDetailsViewModelFabDeleteVisible);

                        // read viewModel.detailsViewModel.fabDeleteVisible.getValue()
                        viewModelDetailsViewModelFabDeleteVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelFabDeleteVisible != null ? viewModelDetailsViewModelFabDeleteVisible.getValue() : null);
                    }
                    if ((dirtyFlags & 0x180040L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelFabOpenVisible = null;

                            if (viewModelDetailsViewModel != null) {
                                // read viewModel.detailsViewModel.fabOpenVisible
                                viewModelDetailsViewModelFabOpenVisible = viewModelDetailsViewModel.getFabOpenVisible();
                            }
                        updateLiveDataRegistration(6, viewModelDetailsViewModelFabOpenVisible);

                        // read viewModel.detailsViewModel.fabOpenVisible.getValue()
                        viewModelDetailsViewModelFabOpenVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelFabOpenVisible != null ? viewModelDetailsViewModelFabOpenVisible.getValue() : null);
                    }
                    if ((dirtyFlags & 0x181000L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelFabAddVisible = null;

                            if (viewModelDetailsViewModel != null) {
                                // read viewModel.detailsViewModel.fabAddVisible
                                viewModelDetailsViewModelFabAddVisible = viewModelDetailsViewModel.getFabAddVisible();
                            }
                        updateLiveDataRegistration(12, viewModelDetailsViewModelFabAddVisible);

                        // read viewModel.detailsViewModel.fabAddVisible.getValue()
                        viewModelDetailsViewModelFabAddVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelFabAddVisible != null ? viewModelDetailsViewModelFabAddVisible.getValue() : null);
                    }
                    if ((dirtyFlags & 0x184000L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailsViewModelFabEditVisible = null;

                            if (viewModelDetailsViewModel != null) {
                                // read viewModel.detailsViewModel.fabEditVisible
                                viewModelDetailsViewModelFabEditVisible = viewModelDetailsViewModel.getFabEditVisible();
                            }
                        updateLiveDataRegistration(14, viewModelDetailsViewModelFabEditVisible);

                        // read viewModel.detailsViewModel.fabEditVisible.getValue()
                        viewModelDetailsViewModelFabEditVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailsViewModelFabEditVisible != null ? viewModelDetailsViewModelFabEditVisible.getValue() : null);
                    }
            }
            // 0x190814 does the same for orderItemsViewModel, joining its bits 2, 4, 11 and 16
            // with 19 and 20.
            if ((dirtyFlags & 0x190814L) != 0) {
                bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModel = null;

                    if (viewModel != null) {
                        // read viewModel.orderItemsViewModel
                        viewModelOrderItemsViewModel = viewModel.getOrderItemsViewModel();
                    }


                    if ((dirtyFlags & 0x180004L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsViewModelFabDeleteVisible = null;

                            if (viewModelOrderItemsViewModel != null) {
                                // read viewModel.orderItemsViewModel.fabDeleteVisible
                                viewModelOrderItemsViewModelFabDeleteVisible = viewModelOrderItemsViewModel.getFabDeleteVisible();
                            }
                        updateLiveDataRegistration(2, viewModelOrderItemsViewModelFabDeleteVisible);

                        // read viewModel.orderItemsViewModel.fabDeleteVisible.getValue()
                        viewModelOrderItemsViewModelFabDeleteVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModelFabDeleteVisible != null ? viewModelOrderItemsViewModelFabDeleteVisible.getValue() : null);
                    }
                    if ((dirtyFlags & 0x180010L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsViewModelFabEditVisible = null;

                            if (viewModelOrderItemsViewModel != null) {
                                // read viewModel.orderItemsViewModel.fabEditVisible
                                viewModelOrderItemsViewModelFabEditVisible = viewModelOrderItemsViewModel.getFabEditVisible();
                            }
                        updateLiveDataRegistration(4, viewModelOrderItemsViewModelFabEditVisible);

                        // read viewModel.orderItemsViewModel.fabEditVisible.getValue()
                        viewModelOrderItemsViewModelFabEditVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModelFabEditVisible != null ? viewModelOrderItemsViewModelFabEditVisible.getValue() : null);
                    }
                    if ((dirtyFlags & 0x180800L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsViewModelFabAddVisible = null;

                            if (viewModelOrderItemsViewModel != null) {
                                // read viewModel.orderItemsViewModel.fabAddVisible
                                viewModelOrderItemsViewModelFabAddVisible = viewModelOrderItemsViewModel.getFabAddVisible();
                            }
                        updateLiveDataRegistration(11, viewModelOrderItemsViewModelFabAddVisible);

                        // read viewModel.orderItemsViewModel.fabAddVisible.getValue()
                        viewModelOrderItemsViewModelFabAddVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModelFabAddVisible != null ? viewModelOrderItemsViewModelFabAddVisible.getValue() : null);
                    }
                    if ((dirtyFlags & 0x190000L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderItemsViewModelFabOpenVisible = null;

                            if (viewModelOrderItemsViewModel != null) {
                                // read viewModel.orderItemsViewModel.fabOpenVisible
                                viewModelOrderItemsViewModelFabOpenVisible = viewModelOrderItemsViewModel.getFabOpenVisible();
                            }
                        updateLiveDataRegistration(16, viewModelOrderItemsViewModelFabOpenVisible);

                        // read viewModel.orderItemsViewModel.fabOpenVisible.getValue()
                        viewModelOrderItemsViewModelFabOpenVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemsViewModelFabOpenVisible != null ? viewModelOrderItemsViewModelFabOpenVisible.getValue() : null);
                    }
            }
            // 0x1aa582 covers every inOutEntriesViewModel bit (1, 7, 8, 10, 13, 15, 17). The
            // sub-model goes into a method-level local because the scanner reads after this block
            // need it too.
            if ((dirtyFlags & 0x1aa582L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inOutEntriesViewModel
                        viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();
                    }


                    if ((dirtyFlags & 0x180080L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabAddVisible = null;

                            if (viewModelInOutEntriesViewModel != null) {
                                // read viewModel.inOutEntriesViewModel.fabAddVisible
                                viewModelInOutEntriesViewModelFabAddVisible = viewModelInOutEntriesViewModel.getFabAddVisible();
                            }
                        updateLiveDataRegistration(7, viewModelInOutEntriesViewModelFabAddVisible);

                        // read viewModel.inOutEntriesViewModel.fabAddVisible.getValue()
                        viewModelInOutEntriesViewModelFabAddVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabAddVisible != null ? viewModelInOutEntriesViewModelFabAddVisible.getValue() : null);
                    }
                    // 0x18a502 adds the scanner bits 1, 8, 10 and 13 to menu bit 15, so a
                    // scanner-only change still forces the menu value to be read, because every
                    // scanner button shows only through that gate.
                    if ((dirtyFlags & 0x18a502L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabMenuVisible = null;
                        java.lang.Boolean viewModelInOutEntriesViewModelFabMenuVisibleValue = null;

                            if (viewModelInOutEntriesViewModel != null) {
                                // read viewModel.inOutEntriesViewModel.fabMenuVisible
                                viewModelInOutEntriesViewModelFabMenuVisible = viewModelInOutEntriesViewModel.getFabMenuVisible();
                            }
                        updateLiveDataRegistration(15, viewModelInOutEntriesViewModelFabMenuVisible);


                        // The raw Boolean is kept apart from its unboxed form so the icon path can
                        // treat null separately.
                        if (viewModelInOutEntriesViewModelFabMenuVisible != null) {
                            // read viewModel.inOutEntriesViewModel.fabMenuVisible.getValue()
                            viewModelInOutEntriesViewModelFabMenuVisibleValue = viewModelInOutEntriesViewModelFabMenuVisible.getValue();
                        }
                        // The icon flag is taken only for bits 20, 19 or 15 and stays false when
                        // the value is null; after a scanner-only change it is not computed, and
                        // the icon setter, which shares this mask, does not run.
                        if ((dirtyFlags & 0x188000L) != 0 && viewModelInOutEntriesViewModelFabMenuVisibleValue != null) {
                            // read viewModel.inOutEntriesViewModel.fabMenuVisible.getValue().booleanValue()
                            viewModelInOutEntriesViewModelFabMenuVisibleBoolean = viewModelInOutEntriesViewModelFabMenuVisibleValue.booleanValue();
                        }

                            // read viewModel.inOutEntriesViewModel.fabMenuVisible.getValue()
                            viewModelInOutEntriesViewModelFabMenuVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabMenuVisibleValue);
                        // Each of these four tests records, in the local copy only, which side of
                        // the menu gate one scanner button takes: an odd bit from 21 to 27 for
                        // closed and the next even bit for open. These bits never reach
                        // mDirtyFlags. Here bit 22 (0x400000) means the edit-text scanner value
                        // must be read.
                        if((dirtyFlags & 0x188002L) != 0) {
                            if(viewModelInOutEntriesViewModelFabMenuVisibleGetValue) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                        // Bluetooth scanner: a change to bit 15 or 13 chooses bit 24 when the menu
                        // is open and bit 23 when it is closed.
                        if((dirtyFlags & 0x18a000L) != 0) {
                            if(viewModelInOutEntriesViewModelFabMenuVisibleGetValue) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        // Plain scanner: a change to bit 15 or 10 chooses bit 26 when open and bit
                        // 25 when closed.
                        if((dirtyFlags & 0x188400L) != 0) {
                            if(viewModelInOutEntriesViewModelFabMenuVisibleGetValue) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                        // NFC scanner: a change to bit 15 or 8 chooses bit 28 when open and bit 27
                        // when closed.
                        if((dirtyFlags & 0x188100L) != 0) {
                            if(viewModelInOutEntriesViewModelFabMenuVisibleGetValue) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                    }
                    // 0x1a0000 is bits 20, 19 and 17. This value is not gated by the menu, so
                    // DeleteItemButton follows fabDeleteVisible alone.
                    if ((dirtyFlags & 0x1a0000L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabDeleteVisible = null;

                            if (viewModelInOutEntriesViewModel != null) {
                                // read viewModel.inOutEntriesViewModel.fabDeleteVisible
                                viewModelInOutEntriesViewModelFabDeleteVisible = viewModelInOutEntriesViewModel.getFabDeleteVisible();
                            }
                        updateLiveDataRegistration(17, viewModelInOutEntriesViewModelFabDeleteVisible);

                        // read viewModel.inOutEntriesViewModel.fabDeleteVisible.getValue()
                        viewModelInOutEntriesViewModelFabDeleteVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabDeleteVisible != null ? viewModelInOutEntriesViewModelFabDeleteVisible.getValue() : null);
                    }
            }
        }

        // Runs only when the gate was open in this pass; with the menu closed, the edit-text
        // LiveData is not fetched and slot 1 keeps whatever registration it had before.
        if ((dirtyFlags & 0x400000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabScannerEditTextVisible = null;

                if (viewModelInOutEntriesViewModel != null) {
                    // read viewModel.inOutEntriesViewModel.fabScannerEditTextVisible
                    viewModelInOutEntriesViewModelFabScannerEditTextVisible = viewModelInOutEntriesViewModel.getFabScannerEditTextVisible();
                }
            updateLiveDataRegistration(1, viewModelInOutEntriesViewModelFabScannerEditTextVisible);


            if (viewModelInOutEntriesViewModelFabScannerEditTextVisible != null) {
                // read viewModel.inOutEntriesViewModel.fabScannerEditTextVisible.getValue()
                viewModelInOutEntriesViewModelFabScannerEditTextVisibleGetValue = viewModelInOutEntriesViewModelFabScannerEditTextVisible.getValue();
            }
        }
        // NFC value, read only behind the open bit 28, using observer slot 8.
        if ((dirtyFlags & 0x10000000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabScannerNfcVisible = null;

                if (viewModelInOutEntriesViewModel != null) {
                    // read viewModel.inOutEntriesViewModel.fabScannerNfcVisible
                    viewModelInOutEntriesViewModelFabScannerNfcVisible = viewModelInOutEntriesViewModel.getFabScannerNfcVisible();
                }
            updateLiveDataRegistration(8, viewModelInOutEntriesViewModelFabScannerNfcVisible);


            if (viewModelInOutEntriesViewModelFabScannerNfcVisible != null) {
                // read viewModel.inOutEntriesViewModel.fabScannerNfcVisible.getValue()
                viewModelInOutEntriesViewModelFabScannerNfcVisibleGetValue = viewModelInOutEntriesViewModelFabScannerNfcVisible.getValue();
            }
        }
        // Plain scanner value, read only behind the open bit 26, using observer slot 10.
        if ((dirtyFlags & 0x4000000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabScannerVisible = null;

                if (viewModelInOutEntriesViewModel != null) {
                    // read viewModel.inOutEntriesViewModel.fabScannerVisible
                    viewModelInOutEntriesViewModelFabScannerVisible = viewModelInOutEntriesViewModel.getFabScannerVisible();
                }
            updateLiveDataRegistration(10, viewModelInOutEntriesViewModelFabScannerVisible);


            if (viewModelInOutEntriesViewModelFabScannerVisible != null) {
                // read viewModel.inOutEntriesViewModel.fabScannerVisible.getValue()
                viewModelInOutEntriesViewModelFabScannerVisibleGetValue = viewModelInOutEntriesViewModelFabScannerVisible.getValue();
            }
        }
        // Bluetooth value, read only behind the open bit 24, using observer slot 13.
        if ((dirtyFlags & 0x1000000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInOutEntriesViewModelFabScannerBluetoothVisible = null;

                if (viewModelInOutEntriesViewModel != null) {
                    // read viewModel.inOutEntriesViewModel.fabScannerBluetoothVisible
                    viewModelInOutEntriesViewModelFabScannerBluetoothVisible = viewModelInOutEntriesViewModel.getFabScannerBluetoothVisible();
                }
            updateLiveDataRegistration(13, viewModelInOutEntriesViewModelFabScannerBluetoothVisible);


            if (viewModelInOutEntriesViewModelFabScannerBluetoothVisible != null) {
                // read viewModel.inOutEntriesViewModel.fabScannerBluetoothVisible.getValue()
                viewModelInOutEntriesViewModelFabScannerBluetoothVisibleGetValue = viewModelInOutEntriesViewModelFabScannerBluetoothVisible.getValue();
            }
        }

        // the scanner buttons are only shown while the fab menu is open
        boolean viewModelInOutEntriesViewModelFabMenuVisibleFabScannerEditTextVisible = false;
        boolean viewModelInOutEntriesViewModelFabMenuVisibleFabScannerBluetoothVisible = false;
        boolean viewModelInOutEntriesViewModelFabMenuVisibleFabScannerVisible = false;
        boolean viewModelInOutEntriesViewModelFabMenuVisibleFabScannerNfcVisible = false;
        // These use the same masks as the branch tests above, so the gate value and the branch bit
        // come from one read. A closed menu gives false without touching the scanner value, and an
        // open menu gives that scanner's own value.
        if ((dirtyFlags & 0x188002L) != 0) {
                viewModelInOutEntriesViewModelFabMenuVisibleFabScannerEditTextVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabMenuVisibleGetValue ? viewModelInOutEntriesViewModelFabScannerEditTextVisibleGetValue.booleanValue() : false);
        }
        if ((dirtyFlags & 0x18a000L) != 0) {
                viewModelInOutEntriesViewModelFabMenuVisibleFabScannerBluetoothVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabMenuVisibleGetValue ? viewModelInOutEntriesViewModelFabScannerBluetoothVisibleGetValue.booleanValue() : false);
        }
        if ((dirtyFlags & 0x188400L) != 0) {
                viewModelInOutEntriesViewModelFabMenuVisibleFabScannerVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabMenuVisibleGetValue ? viewModelInOutEntriesViewModelFabScannerVisibleGetValue.booleanValue() : false);
        }
        // Example: the NFC value changes while the menu value is false. Bit 0x100 is dirty, the
        // closed bit 0x8000000 is chosen, the NFC read above is skipped, and this yields false for
        // StartNfcScannerButton.
        if ((dirtyFlags & 0x188100L) != 0) {
                viewModelInOutEntriesViewModelFabMenuVisibleFabScannerNfcVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInOutEntriesViewModelFabMenuVisibleGetValue ? viewModelInOutEntriesViewModelFabScannerNfcVisibleGetValue.booleanValue() : false);
        }

        // Bit 20 alone: listeners and the tab link are attached only on a full rebind, because the
        // callback objects and views never change after construction.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.DeleteItemButton.setOnClickListener(mCallback57);
            this.StartBluetoothScannerButton.setOnClickListener(mCallback54);
            this.StartNfcScannerButton.setOnClickListener(mCallback53);
            this.StartScannerButton.setOnClickListener(mCallback52);
            this.StartScannerEditTextButton.setOnClickListener(mCallback51);
            this.mboundView10.setOnClickListener(mCallback48);
            this.mboundView11.setOnClickListener(mCallback49);
            this.mboundView12.setOnClickListener(mCallback50);
            this.mboundView18.setOnClickListener(mCallback55);
            this.mboundView19.setOnClickListener(mCallback56);
            this.mboundView4.setOnClickListener(mCallback43);
            this.mboundView5.setOnClickListener(mCallback44);
            this.mboundView6.setOnClickListener(mCallback45);
            this.mboundView7.setOnClickListener(mCallback46);
            this.mboundView9.setOnClickListener(mCallback47);
            // On a full rebind this links tabs to ViewPager before the ViewPager.setAdapter call
            // further down in the same pass.
            bn.ui.BindingAdapters.bindViewPagerTabs(this.tabs, this.ViewPager);
        }
        // Each block from here on pushes one computed value, and its mask matches the read that
        // produced it; for example, 0x1a0000 re-applies DeleteItemButton after a change to bit 20,
        // 19 or 17.
        if ((dirtyFlags & 0x1a0000L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.DeleteItemButton, viewModelInOutEntriesViewModelFabDeleteVisibleGetValue);
        }
        if ((dirtyFlags & 0x18a000L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.StartBluetoothScannerButton, viewModelInOutEntriesViewModelFabMenuVisibleFabScannerBluetoothVisible);
        }
        if ((dirtyFlags & 0x188100L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.StartNfcScannerButton, viewModelInOutEntriesViewModelFabMenuVisibleFabScannerNfcVisible);
        }
        if ((dirtyFlags & 0x188400L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.StartScannerButton, viewModelInOutEntriesViewModelFabMenuVisibleFabScannerVisible);
        }
        if ((dirtyFlags & 0x188002L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.StartScannerEditTextButton, viewModelInOutEntriesViewModelFabMenuVisibleFabScannerEditTextVisible);
        }
        // 0x140000 is bits 20 and 18, so the adapter is set on a full rebind or after
        // setViewPagerAdapter, never on view-model changes; a null adapter is passed through
        // unchanged.
        if ((dirtyFlags & 0x140000L) != 0) {

            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView10, viewModelOrderItemsViewModelFabEditVisibleGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView11, viewModelOrderItemsViewModelFabOpenVisibleGetValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView12, viewModelOrderItemsViewModelFabAddVisibleGetValue);
        }
        // mboundView13, mboundView3 and mboundView8 each follow one tab flag of the shared model.
        if ((dirtyFlags & 0x180020L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView13, viewModelInOutEntriesTabVisibleGetValue);
        }
        // The icon uses the raw menu value, with null treated as false, and it runs again only
        // after a change to bit 20, 19 or 15.
        if ((dirtyFlags & 0x188000L) != 0) {

            bn.ui.BindingAdapters.setOpenFabMenuIcon(this.mboundView18, viewModelInOutEntriesViewModelFabMenuVisibleBoolean);
        }
        // Both buttons of the in/out group share fabAddVisible; mboundView18 also gets its icon
        // from a separate setter above.
        if ((dirtyFlags & 0x180080L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView18, viewModelInOutEntriesViewModelFabAddVisibleGetValue);
            bn.ui.BindingAdapters.showIfTrue(this.mboundView19, viewModelInOutEntriesViewModelFabAddVisibleGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView3, viewModelDetailsTabVisibleGetValue);
        }
        // Details group: mboundView4, 5, 6 and 7 each follow one detailsViewModel value, under
        // bits 3, 14, 6 and 12 respectively.
        if ((dirtyFlags & 0x180008L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView4, viewModelDetailsViewModelFabDeleteVisibleGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView5, viewModelDetailsViewModelFabEditVisibleGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView6, viewModelDetailsViewModelFabOpenVisibleGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView7, viewModelDetailsViewModelFabAddVisibleGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView8, viewModelOrderItemsTabVisibleGetValue);
        }
        // Last order-items button: mboundView9 follows orderItemsViewModel.fabDeleteVisible (bit
        // 2).
        if ((dirtyFlags & 0x180004L) != 0) {

            bn.ui.BindingAdapters.showIfTrue(this.mboundView9, viewModelOrderItemsViewModelFabDeleteVisibleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull1 = false;
        bn.activities.partner_order_detail.ui.InOutEntriesViewModel viewModelInOutEntriesViewModel = null;
        boolean viewModelNotNull = false;
        bn.activities.partner_order_detail.ui.DetailsViewModel viewModelDetailsViewModel = null;
        boolean viewModelNotNull2 = false;
        bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel viewModel = mViewModel;
        boolean viewModelNotNull3 = false;
        boolean viewModelNotNull4 = false;
        boolean viewModelNotNull5 = false;
        bn.activities.partner_order_detail.ui.PartnerOrderItemsViewModel viewModelOrderItemsViewModel = null;
            switch(sourceId) {
                // 13 comes from mboundView18 through mCallback55 and toggles the in/out fab menu.
                case 13: {
                    // localize instance variables
                    viewModel = mViewModel;
                    // With no view model bound, the click ends here with no effect.
                    viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {


                        viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

                        viewModelNotNull1 = (viewModelInOutEntriesViewModel) != (null);
                        if (viewModelNotNull1) {




                            viewModelInOutEntriesViewModel.toggleFabMenuVisibility();
                        }
                    }
                    break;
                }
                // 7 comes from mboundView11, the order-items open button.
                case 7: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull4 = (viewModel) != (null);
                    if (viewModelNotNull4) {


                        viewModelOrderItemsViewModel = viewModel.getOrderItemsViewModel();

                        viewModelNotNull5 = (viewModelOrderItemsViewModel) != (null);
                        if (viewModelNotNull5) {




                            viewModelOrderItemsViewModel.onOpenClicked();
                        }
                    }
                    break;
                }
                // 15 comes from DeleteItemButton and deletes through inOutEntriesViewModel.
                case 15: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull2 = (viewModel) != (null);
                    if (viewModelNotNull2) {


                        viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

                        viewModelNotNull3 = (viewModelInOutEntriesViewModel) != (null);
                        if (viewModelNotNull3) {




                            viewModelInOutEntriesViewModel.onDeleteClicked();
                        }
                    }
                    break;
                }
                // 8 comes from mboundView12, the order-items add button.
                case 8: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull4 = (viewModel) != (null);
                    if (viewModelNotNull4) {


                        viewModelOrderItemsViewModel = viewModel.getOrderItemsViewModel();

                        viewModelNotNull5 = (viewModelOrderItemsViewModel) != (null);
                        if (viewModelNotNull5) {




                            viewModelOrderItemsViewModel.onFabAddClicked();
                        }
                    }
                    break;
                }
                // 2 comes from mboundView5 in the details group.
                case 2: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull5 = (viewModel) != (null);
                    if (viewModelNotNull5) {


                        viewModelDetailsViewModel = viewModel.getDetailsViewModel();

                        viewModelNotNull = (viewModelDetailsViewModel) != (null);
                        if (viewModelNotNull) {




                            viewModelDetailsViewModel.onEditClicked();
                        }
                    }
                    break;
                }
                // 3 comes from mboundView6 in the details group.
                case 3: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull2 = (viewModel) != (null);
                    if (viewModelNotNull2) {


                        viewModelDetailsViewModel = viewModel.getDetailsViewModel();

                        viewModelNotNull3 = (viewModelDetailsViewModel) != (null);
                        if (viewModelNotNull3) {




                            viewModelDetailsViewModel.onOpenClicked();
                        }
                    }
                    break;
                }
                // 1 comes from mboundView4 in the details group.
                case 1: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull1 = (viewModel) != (null);
                    if (viewModelNotNull1) {


                        viewModelDetailsViewModel = viewModel.getDetailsViewModel();

                        viewModelNotNull2 = (viewModelDetailsViewModel) != (null);
                        if (viewModelNotNull2) {




                            viewModelDetailsViewModel.onDeleteClicked();
                        }
                    }
                    break;
                }
                // 10 comes from StartScannerButton.
                case 10: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull3 = (viewModel) != (null);
                    if (viewModelNotNull3) {


                        viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

                        viewModelNotNull4 = (viewModelInOutEntriesViewModel) != (null);
                        if (viewModelNotNull4) {




                            viewModelInOutEntriesViewModel.onFabScannerClicked();
                        }
                    }
                    break;
                }
                // 6 comes from mboundView10 in the order-items group.
                case 6: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull3 = (viewModel) != (null);
                    if (viewModelNotNull3) {


                        viewModelOrderItemsViewModel = viewModel.getOrderItemsViewModel();

                        viewModelNotNull4 = (viewModelOrderItemsViewModel) != (null);
                        if (viewModelNotNull4) {




                            viewModelOrderItemsViewModel.onEditClicked();
                        }
                    }
                    break;
                }
                // 9 comes from StartScannerEditTextButton.
                case 9: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull4 = (viewModel) != (null);
                    if (viewModelNotNull4) {


                        viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

                        viewModelNotNull5 = (viewModelInOutEntriesViewModel) != (null);
                        if (viewModelNotNull5) {




                            viewModelInOutEntriesViewModel.onFabScannerEditTextClicked();
                        }
                    }
                    break;
                }
                // 4 comes from mboundView7 in the details group.
                case 4: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull5 = (viewModel) != (null);
                    if (viewModelNotNull5) {


                        viewModelDetailsViewModel = viewModel.getDetailsViewModel();

                        viewModelNotNull = (viewModelDetailsViewModel) != (null);
                        if (viewModelNotNull) {




                            viewModelDetailsViewModel.onFabAddClicked();
                        }
                    }
                    break;
                }
                // 14 comes from mboundView19, the second button that shares mboundView18's
                // visibility.
                case 14: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {


                        viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

                        viewModelNotNull1 = (viewModelInOutEntriesViewModel) != (null);
                        if (viewModelNotNull1) {




                            viewModelInOutEntriesViewModel.onFabAddClicked();
                        }
                    }
                    break;
                }
                // 12 comes from StartBluetoothScannerButton.
                case 12: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull1 = (viewModel) != (null);
                    if (viewModelNotNull1) {


                        viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

                        viewModelNotNull2 = (viewModelInOutEntriesViewModel) != (null);
                        if (viewModelNotNull2) {




                            viewModelInOutEntriesViewModel.onFabScannerBluetoothClicked();
                        }
                    }
                    break;
                }
                // 5 comes from mboundView9 in the order-items group.
                case 5: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {


                        viewModelOrderItemsViewModel = viewModel.getOrderItemsViewModel();

                        viewModelNotNull1 = (viewModelOrderItemsViewModel) != (null);
                        if (viewModelNotNull1) {




                            viewModelOrderItemsViewModel.onDeleteClicked();
                        }
                    }
                    break;
                }
                // 11 comes from StartNfcScannerButton.
                case 11: {
                    // localize instance variables
                    viewModel = mViewModel;
                    viewModelNotNull2 = (viewModel) != (null);
                    if (viewModelNotNull2) {


                        viewModelInOutEntriesViewModel = viewModel.getInOutEntriesViewModel();

                        viewModelNotNull3 = (viewModelInOutEntriesViewModel) != (null);
                        if (viewModelNotNull3) {




                            viewModelInOutEntriesViewModel.onFabScannerNfcClicked();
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
        flag 1 (0x2L): viewModel.inOutEntriesViewModel.fabScannerEditTextVisible
        flag 2 (0x4L): viewModel.orderItemsViewModel.fabDeleteVisible
        flag 3 (0x8L): viewModel.detailsViewModel.fabDeleteVisible
        flag 4 (0x10L): viewModel.orderItemsViewModel.fabEditVisible
        flag 5 (0x20L): viewModel.inOutEntriesTabVisible
        flag 6 (0x40L): viewModel.detailsViewModel.fabOpenVisible
        flag 7 (0x80L): viewModel.inOutEntriesViewModel.fabAddVisible
        flag 8 (0x100L): viewModel.inOutEntriesViewModel.fabScannerNfcVisible
        flag 9 (0x200L): viewModel.orderItemsTabVisible
        flag 10 (0x400L): viewModel.inOutEntriesViewModel.fabScannerVisible
        flag 11 (0x800L): viewModel.orderItemsViewModel.fabAddVisible
        flag 12 (0x1000L): viewModel.detailsViewModel.fabAddVisible
        flag 13 (0x2000L): viewModel.inOutEntriesViewModel.fabScannerBluetoothVisible
        flag 14 (0x4000L): viewModel.detailsViewModel.fabEditVisible
        flag 15 (0x8000L): viewModel.inOutEntriesViewModel.fabMenuVisible
        flag 16 (0x10000L): viewModel.orderItemsViewModel.fabOpenVisible
        flag 17 (0x20000L): viewModel.inOutEntriesViewModel.fabDeleteVisible
        flag 18 (0x40000L): viewPagerAdapter
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
        flag 21 (0x200000L): fabMenuVisible ? fabScannerEditTextVisible : false, menu closed
        flag 22 (0x400000L): fabMenuVisible ? fabScannerEditTextVisible : false, menu open
        flag 23 (0x800000L): fabMenuVisible ? fabScannerBluetoothVisible : false, menu closed
        flag 24 (0x1000000L): fabMenuVisible ? fabScannerBluetoothVisible : false, menu open
        flag 25 (0x2000000L): fabMenuVisible ? fabScannerVisible : false, menu closed
        flag 26 (0x4000000L): fabMenuVisible ? fabScannerVisible : false, menu open
        flag 27 (0x8000000L): fabMenuVisible ? fabScannerNfcVisible : false, menu closed
        flag 28 (0x10000000L): fabMenuVisible ? fabScannerNfcVisible : false, menu open
    flag mapping end*/
}
