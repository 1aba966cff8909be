/*
 * Binds the startup login menu layout to a StartupViewModel and its login-menu child view model.
 * Views are located once in the constructor, and changes are tracked as bits in mDirtyFlags.
 * setViewmodel, invalidateAll and the four LiveData observers (registered in slots 0 to 3 and
 * reported back through onFieldChange) each set bits. executeBindings then clears the mask and
 * updates only the views whose bits were set. Button clicks go through four numbered
 * OnClickListener instances that all land in _internalCallbackOnClick, which reads the current
 * view model at click time.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

public class FragmentStartupLoginMenuBindingImpl extends FragmentStartupLoginMenuBinding implements com.bn.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slots in the bindings array, so
        // mapBindings places LoginBoxRelativeLayout at 9, TopBar at 10 and LoginLayout at 11;
        // slots 0 to 8 hold the views bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LoginBoxRelativeLayout, 9);
        sViewsWithIds.put(R.id.TopBar, 10);
        sViewsWithIds.put(R.id.LoginLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Views held only by this class: the text view at slot 1 receives the fixed title, and the
     * layout at slot 5 is shown or hidden with loginControlsEnabled.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Each listener wraps this binding with a source id (1 login, 2 register, 3 demo, 4 url) that
     * _internalCallbackOnClick switches on; they are created once and reattached on every full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public FragmentStartupLoginMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the bindings array, covering slots 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStartupLoginMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching registration ids 0 to 3 in
        // executeBindings and onFieldChange; each bindings index must match the slot mapBindings
        // filled for that view, or the casts fail.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the bound views are cleared once they have been mapped, and setRootTag then ties
        // the root view to this binding.
        this.ErrorTextView.setTag(null);
        this.LoginButton.setTag(null);
        this.LoginDemoButton.setTag(null);
        this.ProgressBar.setTag(null);
        this.RegisterButton.setTag(null);
        this.RootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.urlTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.bn.generated.callback.OnClickListener(this, 2);
        mCallback65 = new com.bn.generated.callback.OnClickListener(this, 4);
        mCallback64 = new com.bn.generated.callback.OnClickListener(this, 3);
        // Runs after field initialisation, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x20 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every update mask checked in executeBindings
                // (0x31, 0x32, 0x34, 0x38) includes it, so the next pass recomputes all values and
                // also reattaches listeners and fixed texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit, including the full-refresh one, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3, the view model, is accepted; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        // 3 is the id of the "viewmodel" variable
        if (3 == variableId) {
            setViewmodel((com.bn.activities.startup.ui.StartupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.bn.activities.startup.ui.StartupViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 0x10 is part of every value mask (0x31, 0x32, 0x34, 0x38) but does not trigger the
        // 0x20 block, so a new view model refreshes all bound values and LiveData registrations
        // without reattaching click listeners.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 errorText, 1
        // showProgressBar, 2 loginControlsEnabled, 3 url; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoginMenuViewModelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLoginMenuViewModelShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelLoginMenuViewModelLoginControlsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoginMenuViewModelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLoginMenuViewModelErrorText, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets the errorText bit 0x1;
        // returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginMenuViewModelShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLoginMenuViewModelShowProgressBar, int fieldId) {
        // Same rule for showProgressBar, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginMenuViewModelLoginControlsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLoginMenuViewModelLoginControlsEnabled, int fieldId) {
        // Same rule for loginControlsEnabled, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUrl, int fieldId) {
        // Same rule for url, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so changes that arrive while views are
            // being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelLoginMenuViewModelErrorTextJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoginMenuViewModelShowProgressBar = null;
        java.lang.String viewmodelUrlReplaceHttp = null;
        java.lang.String viewmodelUrlReplaceHttpReplaceHttps = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoginMenuViewModelLoginControlsEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginMenuViewModelShowProgressBar = false;
        com.bn.activities.startup.ui.StartupViewModel viewmodel = mViewmodel;
        com.bn.activities.startup.ui.FragmentLoginMenuViewModel viewmodelLoginMenuViewModel = null;
        java.lang.Boolean viewmodelLoginMenuViewModelShowProgressBarGetValue = null;
        java.lang.String viewmodelUrlReplaceHttpReplaceHttpsReplace = null;
        java.lang.Boolean viewmodelLoginMenuViewModelLoginControlsEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginMenuViewModelLoginControlsEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLoginMenuViewModelErrorText = null;
        boolean viewmodelLoginMenuViewModelErrorTextLengthInt0 = false;
        boolean viewmodelLoginMenuViewModelErrorTextVisible = false;
        java.lang.String viewmodelUrlGetValue = null;
        java.lang.String viewmodelLoginMenuViewModelErrorTextGetValue = null;

        if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= 0x200L;
        }

        // 0x3f covers bits 0x1 to 0x20; 0x37 leaves out the url bit 0x8, because the child view
        // model is needed only for errorText, showProgressBar and loginControlsEnabled.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x37L) != 0) {

                // A null view model leaves the child null, so all three LiveData slots are
                // registered with null and their values fall back to null or false.
                if(viewmodel != null) {
                    // read viewmodel.loginMenuViewModel
                    viewmodelLoginMenuViewModel = viewmodel.getLoginMenuViewModel();
                }
                if((dirtyFlags & 0x31L) != 0) {


                        if (viewmodelLoginMenuViewModel != null) {
                            // read viewmodel.loginMenuViewModel.errorText
                            viewmodelLoginMenuViewModelErrorText = viewmodelLoginMenuViewModel.getErrorText();
                        }
                        // Registering slot 0 routes later value changes to onFieldChange(0, ...),
                        // which sets bit 0x1; registering null replaces whatever the slot observed
                        // before.
                        updateLiveDataRegistration(0, viewmodelLoginMenuViewModelErrorText);


                        if (viewmodelLoginMenuViewModelErrorText != null) {
                            // read viewmodel.loginMenuViewModel.errorText.getValue()
                            viewmodelLoginMenuViewModelErrorTextGetValue = viewmodelLoginMenuViewModelErrorText.getValue();
                        }


                        // read (viewmodel.loginMenuViewModel.errorText.getValue()) != null
                        viewmodelLoginMenuViewModelErrorTextJavaLangObjectNull = (viewmodelLoginMenuViewModelErrorTextGetValue) != null;
                        // Records which branch the null check took: 0x80 means the text is
                        // non-null, so its length is read further down.
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewmodelLoginMenuViewModelErrorTextJavaLangObjectNull) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                    }
                if((dirtyFlags & 0x32L) != 0) {


                        if (viewmodelLoginMenuViewModel != null) {
                            // read viewmodel.loginMenuViewModel.showProgressBar
                            viewmodelLoginMenuViewModelShowProgressBar = viewmodelLoginMenuViewModel.getShowProgressBar();
                        }
                        // Slot 1; safeUnbox turns a null value into false, so the progress bar
                        // stays hidden until a value arrives.
                        updateLiveDataRegistration(1, viewmodelLoginMenuViewModelShowProgressBar);


                        if (viewmodelLoginMenuViewModelShowProgressBar != null) {
                            // read viewmodel.loginMenuViewModel.showProgressBar.getValue()
                            viewmodelLoginMenuViewModelShowProgressBarGetValue = viewmodelLoginMenuViewModelShowProgressBar.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loginMenuViewModel.showProgressBar.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginMenuViewModelShowProgressBar = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoginMenuViewModelShowProgressBarGetValue);
                    }
                if((dirtyFlags & 0x34L) != 0) {


                        if (viewmodelLoginMenuViewModel != null) {
                            // read viewmodel.loginMenuViewModel.loginControlsEnabled
                            viewmodelLoginMenuViewModelLoginControlsEnabled = viewmodelLoginMenuViewModel.getLoginControlsEnabled();
                        }
                        // Slot 2; a null child or null value unboxes to false, which hides the
                        // control container and disables the login, demo and url views.
                        updateLiveDataRegistration(2, viewmodelLoginMenuViewModelLoginControlsEnabled);


                        if (viewmodelLoginMenuViewModelLoginControlsEnabled != null) {
                            // read viewmodel.loginMenuViewModel.loginControlsEnabled.getValue()
                            viewmodelLoginMenuViewModelLoginControlsEnabledGetValue = viewmodelLoginMenuViewModelLoginControlsEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loginMenuViewModel.loginControlsEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginMenuViewModelLoginControlsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoginMenuViewModelLoginControlsEnabledGetValue);
                }
            }
            // The url depends only on the view model itself, so it is reread when bit 0x8, 0x10 or
            // 0x20 is set, whatever the child view model holds.
            if((dirtyFlags & 0x38L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.url
                        viewmodelUrl = viewmodel.getUrl();
                    }
                    updateLiveDataRegistration(3, viewmodelUrl);


                    if (viewmodelUrl != null) {
                        // read viewmodel.url.getValue()
                        viewmodelUrlGetValue = viewmodelUrl.getValue();
                    }


                    // strip the scheme and slashes from the url for display
                    viewmodelUrlReplaceHttp = ((viewmodelUrlGetValue) != null ? viewmodelUrlGetValue.replace("http://", "") : null);
                    viewmodelUrlReplaceHttpReplaceHttps = ((viewmodelUrlReplaceHttp) != null ? viewmodelUrlReplaceHttp.replace("https://", "") : null);
                    viewmodelUrlReplaceHttpReplaceHttpsReplace = ((viewmodelUrlReplaceHttpReplaceHttps) != null ? viewmodelUrlReplaceHttpReplaceHttps.replace("/", "") : null);
                }
        }
        // Read only when bit 0x80 marked the text as non-null.
        if ((dirtyFlags & 0x80L) != 0) {
                // read (viewmodel.loginMenuViewModel.errorText.getValue().length()) > 0
                viewmodelLoginMenuViewModelErrorTextLengthInt0 = (viewmodelLoginMenuViewModelErrorTextGetValue != null ? viewmodelLoginMenuViewModelErrorTextGetValue.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Visible only for non-null, non-empty text: null gives false without reading
                // length, "" gives false, "Wrong password" gives true.
                viewmodelLoginMenuViewModelErrorTextVisible = ((viewmodelLoginMenuViewModelErrorTextJavaLangObjectNull) ? (viewmodelLoginMenuViewModelErrorTextLengthInt0) : (false));
        }

        if ((dirtyFlags & 0x34L) != 0) {
                // RegisterButton is not touched here, so it stays enabled whatever
                // loginControlsEnabled holds.
                com.bn.ui.BindingAdapters.showIfTrue(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginMenuViewModelLoginControlsEnabled);
                this.LoginButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginMenuViewModelLoginControlsEnabled);
                this.LoginDemoButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginMenuViewModelLoginControlsEnabled);
                this.urlTextView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginMenuViewModelLoginControlsEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only under the full-refresh bit, so listeners, the labels passed to
            // BindingAdapters.localize and the fixed title are applied on the first bind and after
            // invalidateAll, not on each view model change.
            this.LoginButton.setOnClickListener(mCallback62);
            com.bn.ui.BindingAdapters.localize(this.LoginButton, "Login");
            this.LoginDemoButton.setOnClickListener(mCallback64);
            com.bn.ui.BindingAdapters.localize(this.LoginDemoButton, "Try demo");
            this.RegisterButton.setOnClickListener(mCallback63);
            com.bn.ui.BindingAdapters.localize(this.RegisterButton, "Register");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "Barcodery");
            this.urlTextView.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The text is set even when hidden, so ErrorTextView always holds the latest value;
            // visibility comes from the flag computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ErrorTextView, viewmodelLoginMenuViewModelErrorTextGetValue);
            com.bn.ui.BindingAdapters.showIfTrue(this.ErrorTextView, viewmodelLoginMenuViewModelErrorTextVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.bn.ui.BindingAdapters.showIfTrue(this.ProgressBar, androidxDatabindingViewDataBindingSafeUnboxViewmodelLoginMenuViewModelShowProgressBar);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Updated on url or view model changes only; its enabled state follows
            // loginControlsEnabled above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlTextView, viewmodelUrlReplaceHttpReplaceHttpsReplace);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel.loginMenuViewModel
        com.bn.activities.startup.ui.FragmentLoginMenuViewModel viewmodelLoginMenuViewModel = null;
        // viewmodel
        com.bn.activities.startup.ui.StartupViewModel viewmodel = mViewmodel;



        // sourceId is the number given to each listener in the constructor; mViewmodel is read
        // once per click, so a click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel
                if ((viewmodel != null ? true : false)) {
                    viewmodel.showLoginFragment();
                }
                break;
            }
            case 2: {
                // viewmodel
                if ((viewmodel != null ? true : false)) {
                    viewmodel.showRegisterFragment();
                }
                break;
            }
            case 4: {
                // viewmodel
                if ((viewmodel != null ? true : false)) {
                    // viewmodel.urlClicked()
                    viewmodel.urlClicked();
                }
                break;
            }
            // The demo button reaches one level deeper, so a missing child view model also makes
            // the click do nothing.
            case 3: {
                // viewmodel
                if ((viewmodel != null ? true : false)) {
                    if (viewmodel != null) {
                        // read viewmodel.loginMenuViewModel
                        viewmodelLoginMenuViewModel = viewmodel.getLoginMenuViewModel();
                    }


                    // viewmodel.loginMenuViewModel
                    if ((viewmodelLoginMenuViewModel != null ? true : false)) {
                        // viewmodel.loginMenuViewModel.loginDemoClicked()
                        viewmodelLoginMenuViewModel.loginDemoClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
