/*
 * Connects the barcode scanner screen's views to a view model and a pager adapter. Views are taken
 * from the inflated hierarchy into fields. Ten LiveData values from the view model are then
 * observed, and their latest values are written into button texts, text views and layout
 * visibility. All methods share one long of dirty bits, guarded by the object lock: setters and
 * LiveData callbacks set bits, and executeBindings takes and clears them in one step, then
 * refreshes only the views whose bits are set. Bit 0x1000 means full refresh, 0x800 a new view
 * model, 0x400 a new adapter, and bits 0x1 to 0x200 the ten observed LiveData slots.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.BR;
import com.bn.R;

/**
 * Implements the click listener callback interface so that mCallback111 can pass its clicks,
 * tagged with a source id, to _internalCallbackOnClick.
 */
public class ActivityScannerBarcodeBindingImpl extends ActivityScannerBarcodeBinding implements com.bn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to their slots 16 to 24
        // of the bindings array; views that carry expressions fill slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ScannerHolderLinearLayout, 16);
        sViewsWithIds.put(R.id.ScannerMenuInclude, 17);
        sViewsWithIds.put(R.id.BatchMenuLayout, 18);
        sViewsWithIds.put(R.id.ProgressBar, 19);
        sViewsWithIds.put(R.id.DefaultScanMenuLayout, 20);
        sViewsWithIds.put(R.id.FieldsLayout, 21);
        sViewsWithIds.put(R.id.BatchClearAllButton, 22);
        sViewsWithIds.put(R.id.BatchFinishButton, 23);
        sViewsWithIds.put(R.id.ClearAllButton, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Click listener built with source id 1, attached to mboundView8 on a full refresh; its clicks
     * end in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy and fills a 25-slot array, one slot per indexed view,
     * which the private constructor then unpacks.
     */
    public ActivityScannerBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of locally observed fields, matching localFieldId 0 to 9 in
        // onFieldChange and the slot ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Clears the tag each bound view carried to mark its slot, so the tag no longer holds
        // binding data once the view is in a field.
        this.ChooseFieldsButton.setTag(null);
        this.ChooseLocationModeButton.setTag(null);
        this.ChooseScannerModeButton.setTag(null);
        this.ProgressBarInfoLinearLayout.setTag(null);
        this.RootLayout.setTag(null);
        this.TabLayout.setTag(null);
        this.ViewPager.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so that later lookups of the binding for that view
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback111 = new com.bn.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback111, because the full-refresh pass that this
        // schedules attaches that listener to mboundView8.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x1000. Nothing is lost, because every mask in executeBindings
     * includes 0x1000: for example 0x1801 & 0x1000 is nonzero, so every read and every view update
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; this layout has no child bindings whose pending state would
     * also need checking.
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
     * Ids 2 and 1 select the adapter and the view model. Any other id returns false, so the caller
     * can tell the variable is not part of this layout. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewPagerAdapter((com.bn.activities.scanner.ActivityScannerBarcode.ViewPagerAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewPagerAdapter(@Nullable com.bn.activities.scanner.ActivityScannerBarcode.ViewPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScannerModeHtmlText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAuditPercentageRatioText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleLayoutLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleLayoutBatchModeMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelScanningFieldHtmlText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelScanningLocationHtmlText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressBarVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelVisibleLayoutMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAuditPercentageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelVisibleLayoutClearAllButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole LiveData value changed, sets bit 0x1 (scanner
     * mode button text); any other field id returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModelScannerModeHtmlText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScannerModeHtmlText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the HTML text of mboundView2.
     */
    private boolean onChangeViewModelAuditPercentageRatioText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuditPercentageRatioText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of mboundView9.
     */
    private boolean onChangeViewModelVisibleLayoutLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleLayoutLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of mboundView12.
     */
    private boolean onChangeViewModelVisibleLayoutBatchModeMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleLayoutBatchModeMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the HTML text of ChooseFieldsButton.
     */
    private boolean onChangeViewModelScanningFieldHtmlText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScanningFieldHtmlText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the HTML text of ChooseLocationModeButton.
     */
    private boolean onChangeViewModelScanningLocationHtmlText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScanningLocationHtmlText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of ProgressBarInfoLinearLayout.
     */
    private boolean onChangeViewModelProgressBarVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of mboundView4.
     */
    private boolean onChangeViewModelVisibleLayoutMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleLayoutMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the plain text of mboundView3.
     */
    private boolean onChangeViewModelAuditPercentageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuditPercentageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the visibility of mboundView13.
     */
    private boolean onChangeViewModelVisibleLayoutClearAllButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleLayoutClearAllButton, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScannerModeHtmlTextGetValue = null;
        boolean viewModelVisibleLayoutMode = false;
        boolean viewModelVisibleLayoutLocationJavaLangBooleanFalse = false;
        // The adapter and the view model are read into locals once, so the whole pass uses one
        // consistent pair even if a setter runs at the same time.
        com.bn.activities.scanner.ActivityScannerBarcode.ViewPagerAdapter viewPagerAdapter = mViewPagerAdapter;
        boolean viewModelVisibleLayoutBatchModeMenuJavaLangBooleanFalse = false;
        boolean viewModelProgressBarVisibleJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelProgressBarVisibleGetValue = null;
        java.lang.String viewModelAuditPercentageTextGetValue = null;
        java.lang.Boolean viewModelVisibleLayoutLocationJavaLangBooleanFalse1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuditPercentageRatioText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleLayoutMode1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgressBarVisible1 = null;
        java.lang.String viewModelAuditPercentageRatioTextGetValue = null;
        boolean viewModelVisibleLayoutClearAllButtonJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScanningFieldHtmlText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleLayoutBatchModeMenu = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScanningLocationHtmlText = null;
        java.lang.Boolean viewModelVisibleLayoutMode2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuditPercentageText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScannerModeHtmlText = null;
        java.lang.String viewModelScanningFieldHtmlTextGetValue = null;
        java.lang.String viewModelScanningLocationHtmlTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleLayoutClearAllButton1 = null;
        java.lang.Boolean viewModelVisibleLayoutClearAllButtonJavaLangBooleanFalse1 = null;
        com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleLayoutLocation = null;
        java.lang.Boolean viewModelVisibleLayoutBatchModeMenu1 = null;

        // 0x1bff covers every bit except 0x400, so when only the adapter changed, no LiveData is
        // read or re-registered.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // 0x1801 is the full-refresh bit, the view model bit and slot 0's own bit; each of the
            // ten read blocks follows this pattern with its own bit.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scannerModeHtmlText
                    viewModelScannerModeHtmlText = viewModel.getScannerModeHtmlText();
                }
                // Runs even when the LiveData is null, which replaces whatever observer slot 0
                // held before. LiveData is observed only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelScannerModeHtmlText);


                // A missing LiveData leaves the text null, and htmlText then receives null.
                if (viewModelScannerModeHtmlText != null) {
                    // read viewModel.scannerModeHtmlText.getValue()
                    viewModelScannerModeHtmlTextGetValue = viewModelScannerModeHtmlText.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.auditPercentageRatioText
                    viewModelAuditPercentageRatioText = viewModel.getAuditPercentageRatioText();
                }
                updateLiveDataRegistration(1, viewModelAuditPercentageRatioText);


                if (viewModelAuditPercentageRatioText != null) {
                    // read viewModel.auditPercentageRatioText.getValue()
                    viewModelAuditPercentageRatioTextGetValue = viewModelAuditPercentageRatioText.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleLayout_Location
                    viewModelVisibleLayoutLocation = viewModel.getVisibleLayout_Location();
                }
                updateLiveDataRegistration(2, viewModelVisibleLayoutLocation);


                // getValue may return null. The safeUnbox call that follows turns null into false,
                // so an unset or missing flag hides the layout.
                if (viewModelVisibleLayoutLocation != null) {
                    // read viewModel.visibleLayout_Location.getValue()
                    viewModelVisibleLayoutLocationJavaLangBooleanFalse1 = viewModelVisibleLayoutLocation.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleLayout_Location.getValue())
                viewModelVisibleLayoutLocationJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleLayoutLocationJavaLangBooleanFalse1);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleLayout_BatchModeMenu
                    viewModelVisibleLayoutBatchModeMenu = viewModel.getVisibleLayout_BatchModeMenu();
                }
                updateLiveDataRegistration(3, viewModelVisibleLayoutBatchModeMenu);


                if (viewModelVisibleLayoutBatchModeMenu != null) {
                    // read viewModel.visibleLayout_BatchModeMenu.getValue()
                    viewModelVisibleLayoutBatchModeMenu1 = viewModelVisibleLayoutBatchModeMenu.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleLayout_BatchModeMenu.getValue())
                viewModelVisibleLayoutBatchModeMenuJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleLayoutBatchModeMenu1);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scanningFieldHtmlText
                    viewModelScanningFieldHtmlText = viewModel.getScanningFieldHtmlText();
                }
                updateLiveDataRegistration(4, viewModelScanningFieldHtmlText);


                if (viewModelScanningFieldHtmlText != null) {
                    // read viewModel.scanningFieldHtmlText.getValue()
                    viewModelScanningFieldHtmlTextGetValue = viewModelScanningFieldHtmlText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scanningLocationHtmlText
                    viewModelScanningLocationHtmlText = viewModel.getScanningLocationHtmlText();
                }
                updateLiveDataRegistration(5, viewModelScanningLocationHtmlText);


                if (viewModelScanningLocationHtmlText != null) {
                    // read viewModel.scanningLocationHtmlText.getValue()
                    viewModelScanningLocationHtmlTextGetValue = viewModelScanningLocationHtmlText.getValue();
                }
            }
            // A null progressBarVisible value unboxes to false, so the progress info layout is
            // hidden by default.
            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarVisible
                    viewModelProgressBarVisible1 = viewModel.getProgressBarVisible();
                }
                updateLiveDataRegistration(6, viewModelProgressBarVisible1);


                if (viewModelProgressBarVisible1 != null) {
                    // read viewModel.progressBarVisible.getValue()
                    viewModelProgressBarVisibleGetValue = viewModelProgressBarVisible1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarVisible.getValue())
                viewModelProgressBarVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibleGetValue);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleLayout_Mode
                    viewModelVisibleLayoutMode1 = viewModel.getVisibleLayout_Mode();
                }
                updateLiveDataRegistration(7, viewModelVisibleLayoutMode1);


                if (viewModelVisibleLayoutMode1 != null) {
                    // read viewModel.visibleLayout_Mode.getValue()
                    viewModelVisibleLayoutMode2 = viewModelVisibleLayoutMode1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleLayout_Mode.getValue())
                viewModelVisibleLayoutMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleLayoutMode2);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.auditPercentageText
                    viewModelAuditPercentageText = viewModel.getAuditPercentageText();
                }
                updateLiveDataRegistration(8, viewModelAuditPercentageText);


                if (viewModelAuditPercentageText != null) {
                    // read viewModel.auditPercentageText.getValue()
                    viewModelAuditPercentageTextGetValue = viewModelAuditPercentageText.getValue();
                }
            }
            // The mask 0x1a00 is 0x1000, 0x800 and slot 9's bit 0x200.
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleLayout_ClearAllButton
                    viewModelVisibleLayoutClearAllButton1 = viewModel.getVisibleLayout_ClearAllButton();
                }
                updateLiveDataRegistration(9, viewModelVisibleLayoutClearAllButton1);


                if (viewModelVisibleLayoutClearAllButton1 != null) {
                    // read viewModel.visibleLayout_ClearAllButton.getValue()
                    viewModelVisibleLayoutClearAllButtonJavaLangBooleanFalse1 = viewModelVisibleLayoutClearAllButton1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleLayout_ClearAllButton.getValue())
                viewModelVisibleLayoutClearAllButtonJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleLayoutClearAllButtonJavaLangBooleanFalse1);
            }
        }
        // A view is written only when its own bit, the view model bit or the full-refresh bit is
        // set. For example, a change to scanningFieldHtmlText sets 0x10, and 0x1810 then matches
        // here and in no other write block, so only ChooseFieldsButton is updated.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.bn.ui.BindingAdapters.htmlText(this.ChooseFieldsButton, viewModelScanningFieldHtmlTextGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.bn.ui.BindingAdapters.htmlText(this.ChooseLocationModeButton, viewModelScanningLocationHtmlTextGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.bn.ui.BindingAdapters.htmlText(this.ChooseScannerModeButton, viewModelScannerModeHtmlTextGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.ProgressBarInfoLinearLayout, viewModelProgressBarVisibleJavaLangBooleanFalse);
        }
        // These steps depend on no variable, so they run only on a full refresh: tab wiring, the
        // fixed localized labels and the reset click listener.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.bn.ui.BindingAdapters.bindViewPagerTabs(this.TabLayout, this.ViewPager);
            com.bn.ui.BindingAdapters.localize(this.mboundView10, "Location");
            com.bn.ui.BindingAdapters.localize(this.mboundView5, "Mode");
            this.mboundView8.setOnClickListener(mCallback111);
        }
        // Matches on a full refresh or after setViewPagerAdapter; uses the adapter copied into a
        // local at the start of the pass.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.ViewPager.setAdapter(viewPagerAdapter);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView12, viewModelVisibleLayoutBatchModeMenuJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView13, viewModelVisibleLayoutClearAllButtonJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.bn.ui.BindingAdapters.htmlText(this.mboundView2, viewModelAuditPercentageRatioTextGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Uses the plain text adapter, unlike the text bindings above that go through
            // htmlText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAuditPercentageTextGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView4, viewModelVisibleLayoutMode);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.bn.ui.BindingAdapters.showIfTrue(this.mboundView9, viewModelVisibleLayoutLocationJavaLangBooleanFalse);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel at click time, so a click before any view model is set does nothing.
        // sourceId is not checked, because 1 is the only callback id created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The only action wired to mboundView8.
            viewModel.resetScanning();
        }
    }

}
