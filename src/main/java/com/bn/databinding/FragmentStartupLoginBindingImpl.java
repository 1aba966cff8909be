/*
 * Binds the login screen's views to a StartupViewModel and its nested FragmentLoginViewModel in
 * both directions. Each LiveData the layout reads is registered in one of eleven observer slots.
 * When one of them changes, onFieldChange sets the matching bit in mDirtyFlags and a rebind is
 * requested. executeBindings later snapshots those bits, re-reads only the affected values and
 * pushes them into the views. Edits in the email, password and server fields flow back into the
 * view model through three InverseBindingListener fields, and clicks on the login button and URL
 * text reach it through _internalCallbackOnClick; every read or write of the dirty bits is guarded
 * by synchronized(this).
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bn.R;
import com.bn.activities.startup.ui.FragmentLoginViewModel;
import com.bn.activities.startup.ui.StartupViewModel;

/**
 * Implements the click Listener so that both click callback objects made in the constructor route
 * back into _internalCallbackOnClick, each with its own id.
 */
public class FragmentStartupLoginBindingImpl extends FragmentStartupLoginBinding implements com.bn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings is given null for them.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at fixed
        // indices of the bindings array, which must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // The login box goes to index 13 and the top bar to index 14; neither is touched by
        // executeBindings.
        sViewsWithIds.put(R.id.LoginBoxRelativeLayout, 13);
        sViewsWithIds.put(R.id.TopBar, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback80;
    /**
     * Both click listeners are made once in the constructor and attached only during a full
     * refresh (flag 0x1000): mCallback80 goes on the login button and this one on urlTextView.
     */
    private final android.view.View.OnClickListener mCallback81;
    /**
     * Runs when the user edits NameEditText and writes the current text into
     * viewmodel.loginViewModel.userEmail. Each link in the chain is null-checked, so an edit made
     * before a view model is set, or while any link is null, is dropped instead of throwing. The
     * setValue call sets flag 0x100 through the LiveData observer, and the rebind that follows
     * writes the same text back into the field; the library's setText skips identical text, so
     * this round trip does not loop.
     */
    private InverseBindingListener NameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.loginViewModel.userEmail
            //         is viewmodel.loginViewModel.userEmail.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(NameEditText);
            // localize variables for thread safety
            // viewmodel
            StartupViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.loginViewModel
            FragmentLoginViewModel viewmodelLoginViewModel = null;
            // viewmodel.loginViewModel != null
            boolean viewmodelLoginViewModelJavaLangObjectNull = false;
            // viewmodel.loginViewModel.userEmail
            MutableLiveData<String> viewmodelLoginViewModelUserEmail = null;
            // viewmodel.loginViewModel.userEmail != null
            boolean viewmodelLoginViewModelUserEmailJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLoginViewModel = viewmodel.getLoginViewModel();

                viewmodelLoginViewModelJavaLangObjectNull = (viewmodelLoginViewModel) != (null);
                if (viewmodelLoginViewModelJavaLangObjectNull) {


                    viewmodelLoginViewModelUserEmail = viewmodelLoginViewModel.getUserEmail();

                    viewmodelLoginViewModelUserEmailJavaLangObjectNull = (viewmodelLoginViewModelUserEmail) != (null);
                    if (viewmodelLoginViewModelUserEmailJavaLangObjectNull) {




                        // LiveData.setValue must run on the main thread, which holds here because
                        // text-change callbacks are delivered on the UI thread.
                        viewmodelLoginViewModelUserEmail.setValue(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back path as the email listener, from PasswordEditText into userPassword; the
     * resulting change sets flag 0x400.
     */
    private InverseBindingListener PasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.loginViewModel.userPassword
            //         is viewmodel.loginViewModel.userPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(PasswordEditText);
            // localize variables for thread safety
            // viewmodel.loginViewModel.userPassword
            MutableLiveData<String> viewmodelLoginViewModelUserPassword = null;
            // viewmodel.loginViewModel != null
            boolean viewmodelLoginViewModelJavaLangObjectNull = false;
            // viewmodel.loginViewModel.userPassword != null
            boolean viewmodelLoginViewModelUserPasswordJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.loginViewModel
            FragmentLoginViewModel viewmodelLoginViewModel = null;
            // viewmodel
            StartupViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLoginViewModel = viewmodel.getLoginViewModel();

                viewmodelLoginViewModelJavaLangObjectNull = (viewmodelLoginViewModel) != (null);
                if (viewmodelLoginViewModelJavaLangObjectNull) {


                    viewmodelLoginViewModelUserPassword = viewmodelLoginViewModel.getUserPassword();

                    viewmodelLoginViewModelUserPasswordJavaLangObjectNull = (viewmodelLoginViewModelUserPassword) != (null);
                    if (viewmodelLoginViewModelUserPasswordJavaLangObjectNull) {




                        viewmodelLoginViewModelUserPassword.setValue(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Write-back for ServerEditText. Unlike the other two, it targets server directly on
     * StartupViewModel instead of the nested login view model, and the resulting change sets flag
     * 0x1.
     */
    private InverseBindingListener ServerEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.server
            //         is viewmodel.server.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ServerEditText);
            // localize variables for thread safety
            // viewmodel.server != null
            boolean viewmodelServerJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.server
            MutableLiveData<String> viewmodelServer = null;
            // viewmodel
            StartupViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelServer = viewmodel.getServer();

                viewmodelServerJavaLangObjectNull = (viewmodelServer) != (null);
                if (viewmodelServerJavaLangObjectNull) {




                    viewmodelServer.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated tree and fills a 15-slot array, indices 0
     * to 14, with the views it finds.
     */
    public FragmentStartupLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStartupLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of LiveData observer slots, 0 to 10, which matches the cases in
        // onFieldChange. The array positions passed here decide which view each superclass field
        // refers to, so they must stay in step with the order mapBindings uses.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that marked each bound view while mapBindings located it.
        this.ErrorTextView.setTag(null);
        this.LoginButton.setTag(null);
        this.LoginLayout.setTag(null);
        this.LoginLayoutEmailTextView.setTag(null);
        this.LoginLayoutPasswordTextView.setTag(null);
        this.LoginLayoutServerTextView.setTag(null);
        this.NameEditText.setTag(null);
        this.PasswordEditText.setTag(null);
        this.ProgressBar.setTag(null);
        this.RootLayout.setTag(null);
        this.ServerEditText.setTag(null);
        // Index 1 is not passed to the superclass; it is kept here as mboundView1 and only ever
        // receives the constant title text.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.urlTextView.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback80 = new com.bn.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.bn.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings pass fills every view and
        // installs the listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 12 alone forces every binding, because each mask
                // tested in executeBindings includes 0x1000. This also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData change, a new view model or a full refresh,
            // means the views lag the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "viewmodel" variable
        if (3 == variableId) {
            setViewmodel((StartupViewModel) variable);
        }
        else {
            // Any other id is ignored and reported with false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable StartupViewModel Viewmodel) {
        // The field is assigned before the flag is set, so the pass that follows sees the new view
        // model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 11 is part of every mask in executeBindings, so a new view model makes every
            // value be re-read and every observer slot be re-registered against the new instances.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of the binding itself that its viewmodel property, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case here must stay paired with the slot of the same LiveData there. Returning
        // true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelServer((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLoginViewModelErrorText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelLoginViewModelShowLoginLayout((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelLoginViewModelServerError((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewmodelLoginViewModelUserPasswordError((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewmodelLoginViewModelLoginControlsEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelLoginViewModelUserEmailError((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewmodelLoginViewModelShowProgressBar((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelLoginViewModelUserEmail((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewmodelUrl((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewmodelLoginViewModelUserPassword((MutableLiveData<String>) object, fieldId);
        }
        // Slots outside 0 to 10 report no change and trigger no rebind.
        return false;
    }
    private boolean onChangeViewmodelServer(MutableLiveData<String> ViewmodelServer, int fieldId) {
        // LiveData changes arrive with BR._all as the field id, and any other id is not tracked.
        // Example: a new server value sets 0x1, and the next pass runs only the blocks whose masks
        // contain 0x1, namely the 0x1801 read and the ServerEditText text update.
        if (fieldId == com.bn.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginViewModelErrorText(MutableLiveData<String> ViewmodelLoginViewModelErrorText, int fieldId) {
        // Bit 0x2 drives both the error text and its visibility.
        if (fieldId == com.bn.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginViewModelShowLoginLayout(MutableLiveData<Boolean> ViewmodelLoginViewModelShowLoginLayout, int fieldId) {
        // Bit 0x4 refreshes only the login layout's visibility.
        if (fieldId == com.bn.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginViewModelServerError(MutableLiveData<String> ViewmodelLoginViewModelServerError, int fieldId) {
        // Bit 0x8 refreshes only the error shown on ServerEditText.
        if (fieldId == com.bn.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginViewModelUserPasswordError(MutableLiveData<String> ViewmodelLoginViewModelUserPasswordError, int fieldId) {
        if (fieldId == com.bn.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginViewModelLoginControlsEnabled(MutableLiveData<Boolean> ViewmodelLoginViewModelLoginControlsEnabled, int fieldId) {
        // Bit 0x20 re-applies the enabled state of four views at once.
        if (fieldId == com.bn.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginViewModelUserEmailError(MutableLiveData<String> ViewmodelLoginViewModelUserEmailError, int fieldId) {
        if (fieldId == com.bn.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginViewModelShowProgressBar(MutableLiveData<Boolean> ViewmodelLoginViewModelShowProgressBar, int fieldId) {
        // Bit 0x80 refreshes only the progress bar's visibility.
        if (fieldId == com.bn.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginViewModelUserEmail(MutableLiveData<String> ViewmodelLoginViewModelUserEmail, int fieldId) {
        // Set both by outside changes and by the email write-back listener.
        if (fieldId == com.bn.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUrl(MutableLiveData<String> ViewmodelUrl, int fieldId) {
        if (fieldId == com.bn.BR._all) {
            synchronized(this) {
                    // Bit 0x200 refreshes only urlTextView, through the 0x1a00 blocks.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginViewModelUserPassword(MutableLiveData<String> ViewmodelLoginViewModelUserPassword, int fieldId) {
        if (fieldId == com.bn.BR._all) {
            synchronized(this) {
                    // Set both by outside changes and by the password write-back listener; its
                    // slot is 10, after url's 9.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewmodel runs meanwhile.
        com.bn.activities.startup.ui.StartupViewModel viewmodel = mViewmodel;
        // Every value starts as null or false, so a missing view model or LiveData yields null
        // text and false flags instead of an exception.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelServer = null;
        java.lang.String viewmodelServerGetValue = null;
        com.bn.activities.startup.ui.FragmentLoginViewModel viewmodelLoginViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLoginViewModelErrorText = null;
        java.lang.String viewmodelLoginViewModelErrorTextGetValue = null;
        boolean viewmodelLoginViewModelErrorTextJavaLangObjectNull = false;
        boolean viewmodelLoginViewModelErrorTextLengthGreaterThan0 = false;
        boolean viewmodelLoginViewModelErrorTextShown = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoginViewModelShowLoginLayout = null;
        java.lang.Boolean viewmodelLoginViewModelShowLoginLayoutGetValue = null;
        boolean viewmodelLoginViewModelShowLoginLayoutSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLoginViewModelServerError = null;
        java.lang.String viewmodelLoginViewModelServerErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLoginViewModelUserPasswordError = null;
        java.lang.String viewmodelLoginViewModelUserPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoginViewModelLoginControlsEnabled = null;
        java.lang.Boolean viewmodelLoginViewModelLoginControlsEnabledGetValue = null;
        boolean viewmodelLoginViewModelLoginControlsEnabledSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLoginViewModelUserEmailError = null;
        java.lang.String viewmodelLoginViewModelUserEmailErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoginViewModelShowProgressBar = null;
        java.lang.Boolean viewmodelLoginViewModelShowProgressBarGetValue = null;
        boolean viewmodelLoginViewModelShowProgressBarSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLoginViewModelUserEmail = null;
        java.lang.String viewmodelLoginViewModelUserEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLoginViewModelUserPassword = null;
        java.lang.String viewmodelLoginViewModelUserPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUrl = null;
        java.lang.String viewmodelUrlGetValue = null;
        java.lang.String viewmodelUrlReplaceHttp = null;
        java.lang.String viewmodelUrlReplaceHttps = null;
        java.lang.String viewmodelUrlReplaceSlash = null;

        // 0x1fff covers flags 0 to 12, so the reads below run only if some tracked value, the view
        // model or the full refresh is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is the server bit plus the view model and full-refresh bits. Every block
            // below uses the same pattern: its own bit ORed with 0x800 and 0x1000.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.server
                        viewmodelServer = viewmodel.getServer();
                    }
                    // Registration runs even when viewmodelServer is null, which detaches slot 0
                    // from any LiveData it held before, so a replaced view model stops driving the
                    // view.
                    updateLiveDataRegistration(0, viewmodelServer);


                    // With no LiveData the value stays null, and ServerEditText later receives
                    // null text.
                    if (viewmodelServer != null) {
                        // read viewmodel.server.getValue()
                        viewmodelServerGetValue = viewmodelServer.getValue();
                    }
            }
            // 0x1dfe is every flag from 1 to 8 plus 10, 11 and 12, that is, every value reached
            // through loginViewModel. The nested model is fetched once here and shared by the
            // blocks inside.
            if ((dirtyFlags & 0x1dfeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loginViewModel
                        viewmodelLoginViewModel = viewmodel.getLoginViewModel();
                    }


                    // 0x1802 is errorText's bit with the view model and full-refresh bits; the
                    // text and the flag that shows it are both derived here.
                    if ((dirtyFlags & 0x1802L) != 0) {

                            if (viewmodelLoginViewModel != null) {
                                // read viewmodel.loginViewModel.errorText
                                viewmodelLoginViewModelErrorText = viewmodelLoginViewModel.getErrorText();
                            }
                            updateLiveDataRegistration(1, viewmodelLoginViewModelErrorText);


                            if (viewmodelLoginViewModelErrorText != null) {
                                // read viewmodel.loginViewModel.errorText.getValue()
                                viewmodelLoginViewModelErrorTextGetValue = viewmodelLoginViewModelErrorText.getValue();
                            }


                            // read (viewmodel.loginViewModel.errorText.getValue()) != (null)
                            viewmodelLoginViewModelErrorTextJavaLangObjectNull = (viewmodelLoginViewModelErrorTextGetValue) != (null);
                        // Picks one of two branch bits that exist only in the local copy: 0x4000
                        // when the error text is non-null, so its length is read after the batch,
                        // and 0x2000 otherwise.
                        if((dirtyFlags & 0x1802L) != 0) {
                            if(viewmodelLoginViewModelErrorTextJavaLangObjectNull) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                    }
                    // safeUnbox in this block turns a null Boolean into false, so an unset
                    // showLoginLayout passes false to showIfTrue instead of failing on unboxing.
                    if ((dirtyFlags & 0x1804L) != 0) {

                            if (viewmodelLoginViewModel != null) {
                                // read viewmodel.loginViewModel.showLoginLayout
                                viewmodelLoginViewModelShowLoginLayout = viewmodelLoginViewModel.getShowLoginLayout();
                            }
                            updateLiveDataRegistration(2, viewmodelLoginViewModelShowLoginLayout);


                            if (viewmodelLoginViewModelShowLoginLayout != null) {
                                // read viewmodel.loginViewModel.showLoginLayout.getValue()
                                viewmodelLoginViewModelShowLoginLayoutGetValue = viewmodelLoginViewModelShowLoginLayout.getValue();
                            }


                            // read viewmodel.loginViewModel.showLoginLayout.getValue().booleanValue()
                            viewmodelLoginViewModelShowLoginLayoutSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoginViewModelShowLoginLayoutGetValue);
                    }
                    // serverError lives on the login view model, while the server text itself
                    // comes from StartupViewModel under bit 0x1.
                    if ((dirtyFlags & 0x1808L) != 0) {

                            if (viewmodelLoginViewModel != null) {
                                // read viewmodel.loginViewModel.serverError
                                viewmodelLoginViewModelServerError = viewmodelLoginViewModel.getServerError();
                            }
                            updateLiveDataRegistration(3, viewmodelLoginViewModelServerError);


                            if (viewmodelLoginViewModelServerError != null) {
                                // read viewmodel.loginViewModel.serverError.getValue()
                                viewmodelLoginViewModelServerErrorGetValue = viewmodelLoginViewModelServerError.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x1810L) != 0) {

                            if (viewmodelLoginViewModel != null) {
                                // read viewmodel.loginViewModel.userPasswordError
                                viewmodelLoginViewModelUserPasswordError = viewmodelLoginViewModel.getUserPasswordError();
                            }
                            updateLiveDataRegistration(4, viewmodelLoginViewModelUserPasswordError);


                            if (viewmodelLoginViewModelUserPasswordError != null) {
                                // read viewmodel.loginViewModel.userPasswordError.getValue()
                                viewmodelLoginViewModelUserPasswordErrorGetValue = viewmodelLoginViewModelUserPasswordError.getValue();
                            }
                    }
                    // loginControlsEnabled feeds four views below; a null value unboxes to false,
                    // which disables them.
                    if ((dirtyFlags & 0x1820L) != 0) {

                            if (viewmodelLoginViewModel != null) {
                                // read viewmodel.loginViewModel.loginControlsEnabled
                                viewmodelLoginViewModelLoginControlsEnabled = viewmodelLoginViewModel.getLoginControlsEnabled();
                            }
                            updateLiveDataRegistration(5, viewmodelLoginViewModelLoginControlsEnabled);


                            if (viewmodelLoginViewModelLoginControlsEnabled != null) {
                                // read viewmodel.loginViewModel.loginControlsEnabled.getValue()
                                viewmodelLoginViewModelLoginControlsEnabledGetValue = viewmodelLoginViewModelLoginControlsEnabled.getValue();
                            }


                            // read viewmodel.loginViewModel.loginControlsEnabled.getValue().booleanValue()
                            viewmodelLoginViewModelLoginControlsEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoginViewModelLoginControlsEnabledGetValue);
                    }
                    if ((dirtyFlags & 0x1840L) != 0) {

                            if (viewmodelLoginViewModel != null) {
                                // read viewmodel.loginViewModel.userEmailError
                                viewmodelLoginViewModelUserEmailError = viewmodelLoginViewModel.getUserEmailError();
                            }
                            updateLiveDataRegistration(6, viewmodelLoginViewModelUserEmailError);


                            if (viewmodelLoginViewModelUserEmailError != null) {
                                // read viewmodel.loginViewModel.userEmailError.getValue()
                                viewmodelLoginViewModelUserEmailErrorGetValue = viewmodelLoginViewModelUserEmailError.getValue();
                            }
                    }
                    // A null showProgressBar unboxes to false in this block.
                    if ((dirtyFlags & 0x1880L) != 0) {

                            if (viewmodelLoginViewModel != null) {
                                // read viewmodel.loginViewModel.showProgressBar
                                viewmodelLoginViewModelShowProgressBar = viewmodelLoginViewModel.getShowProgressBar();
                            }
                            updateLiveDataRegistration(7, viewmodelLoginViewModelShowProgressBar);


                            if (viewmodelLoginViewModelShowProgressBar != null) {
                                // read viewmodel.loginViewModel.showProgressBar.getValue()
                                viewmodelLoginViewModelShowProgressBarGetValue = viewmodelLoginViewModelShowProgressBar.getValue();
                            }


                            // read viewmodel.loginViewModel.showProgressBar.getValue().booleanValue()
                            viewmodelLoginViewModelShowProgressBarSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoginViewModelShowProgressBarGetValue);
                    }
                    // 0x1900 is userEmail's bit 0x100 with the view model and full-refresh bits.
                    if ((dirtyFlags & 0x1900L) != 0) {

                            if (viewmodelLoginViewModel != null) {
                                // read viewmodel.loginViewModel.userEmail
                                viewmodelLoginViewModelUserEmail = viewmodelLoginViewModel.getUserEmail();
                            }
                            updateLiveDataRegistration(8, viewmodelLoginViewModelUserEmail);


                            if (viewmodelLoginViewModelUserEmail != null) {
                                // read viewmodel.loginViewModel.userEmail.getValue()
                                viewmodelLoginViewModelUserEmailGetValue = viewmodelLoginViewModelUserEmail.getValue();
                            }
                    }
                    // 0x1c00 is userPassword's bit 0x400 with the view model and full-refresh
                    // bits; it is registered in slot 10, since slot 9 holds url.
                    if ((dirtyFlags & 0x1c00L) != 0) {

                            if (viewmodelLoginViewModel != null) {
                                // read viewmodel.loginViewModel.userPassword
                                viewmodelLoginViewModelUserPassword = viewmodelLoginViewModel.getUserPassword();
                            }
                            updateLiveDataRegistration(10, viewmodelLoginViewModelUserPassword);


                            if (viewmodelLoginViewModelUserPassword != null) {
                                // read viewmodel.loginViewModel.userPassword.getValue()
                                viewmodelLoginViewModelUserPasswordGetValue = viewmodelLoginViewModelUserPassword.getValue();
                            }
                    }
            }
            // url lives on StartupViewModel, not on the login view model, so it is read outside
            // the 0x1dfe block under mask 0x1a00.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.url
                        viewmodelUrl = viewmodel.getUrl();
                    }
                    updateLiveDataRegistration(9, viewmodelUrl);


                    if (viewmodelUrl != null) {
                        // read viewmodel.url.getValue()
                        viewmodelUrlGetValue = viewmodelUrl.getValue();
                    }


                    if (viewmodelUrlGetValue != null) {
                        // read viewmodel.url.getValue().replace("http://", "")
                        viewmodelUrlReplaceHttp = viewmodelUrlGetValue.replace("http://", "");
                    }


                    if (viewmodelUrlReplaceHttp != null) {
                        // read viewmodel.url.getValue().replace("http://", "").replace("https://", "")
                        viewmodelUrlReplaceHttps = viewmodelUrlReplaceHttp.replace("https://", "");
                    }


                    if (viewmodelUrlReplaceHttps != null) {
                        // read viewmodel.url.getValue().replace("http://", "").replace("https://", "").replace("/", "")
                        viewmodelUrlReplaceSlash = viewmodelUrlReplaceHttps.replace("/", "");
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4000L) != 0) {
                // read (viewmodel.loginViewModel.errorText.getValue().length()) > (0)
                viewmodelLoginViewModelErrorTextLengthGreaterThan0 = ((viewmodelLoginViewModelErrorTextGetValue != null) ? viewmodelLoginViewModelErrorTextGetValue.length() : 0) > (0);
        }

        // Shown is true only for non-empty text. Null takes the 0x2000 branch and gives false; an
        // empty string is non-null but has length 0, so it also gives false.
        if ((dirtyFlags & 0x1802L) != 0) {

                // read (viewmodel.loginViewModel.errorText.getValue()) != (null) ? (viewmodel.loginViewModel.errorText.getValue().length()) > (0) : false
                viewmodelLoginViewModelErrorTextShown = ((viewmodelLoginViewModelErrorTextJavaLangObjectNull) ? (viewmodelLoginViewModelErrorTextLengthGreaterThan0) : (false));
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The text is set even when it will be hidden, so the view always holds the latest
            // message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ErrorTextView, viewmodelLoginViewModelErrorTextGetValue);
            com.bn.ui.BindingAdapters.showIfTrue(this.ErrorTextView, viewmodelLoginViewModelErrorTextShown);
        }
        // Runs only on a full refresh, never for single-value changes. It attaches the click
        // listeners and text watchers once, passes fixed label keys to localize, and sets constant
        // text and visibility, none of which depend on the view model.
        if ((dirtyFlags & 0x1000L) != 0) {

                this.LoginButton.setOnClickListener(mCallback80);
                // The string is the key handed to the localize adapter; its effect on the button
                // is decided there.
                com.bn.ui.BindingAdapters.localize(this.LoginButton, "Login");
                com.bn.ui.BindingAdapters.localize(this.LoginLayoutEmailTextView, "Email");
                com.bn.ui.BindingAdapters.localize(this.LoginLayoutPasswordTextView, "Password");
                com.bn.ui.BindingAdapters.localize(this.LoginLayoutServerTextView, "Server");
                // A constant false is passed for the server label here and for ServerEditText
                // below, so these visibility calls repeat only on a full refresh while the field's
                // text and enabled state still bind.
                com.bn.ui.BindingAdapters.showIfTrue(this.LoginLayoutServerTextView, false);
                // The inverse listener is given as the watcher's change callback; the three nulls
                // mean no before, during or after hooks are installed.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.NameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , NameEditTextandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.PasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , PasswordEditTextandroidTextAttrChanged);
                com.bn.ui.BindingAdapters.showIfTrue(this.ServerEditText, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ServerEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , ServerEditTextandroidTextAttrChanged);
                // mboundView1 gets constant text, so it is set only on a full refresh.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "Barcodery");
                this.urlTextView.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                // Uses the unboxed value, so a missing LiveData or null value passes false.
                com.bn.ui.BindingAdapters.showIfTrue(this.LoginLayout, viewmodelLoginViewModelShowLoginLayoutSafeUnbox);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                // One flag enables or disables the three edit fields and the URL text together;
                // the login button is not part of this group.
                this.NameEditText.setEnabled(viewmodelLoginViewModelLoginControlsEnabledSafeUnbox);
                this.PasswordEditText.setEnabled(viewmodelLoginViewModelLoginControlsEnabledSafeUnbox);
                this.ServerEditText.setEnabled(viewmodelLoginViewModelLoginControlsEnabledSafeUnbox);
                this.urlTextView.setEnabled(viewmodelLoginViewModelLoginControlsEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // When the user typed this text, the write-back makes the value equal to the field's
            // text, and setText leaves identical text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.NameEditText, viewmodelLoginViewModelUserEmailGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                // The email error is set on the edit field itself through the error adapter; a
                // null value is passed as is when the LiveData or its value is null.
                com.bn.ui.BindingAdapters.error(this.NameEditText, viewmodelLoginViewModelUserEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PasswordEditText, viewmodelLoginViewModelUserPasswordGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                // The password error is passed the same way as the email error, null included.
                com.bn.ui.BindingAdapters.error(this.PasswordEditText, viewmodelLoginViewModelUserPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                com.bn.ui.BindingAdapters.showIfTrue(this.ProgressBar, viewmodelLoginViewModelShowProgressBarSafeUnbox);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The server text comes from viewmodel.server under flag 0x1, while its error below
            // comes from loginViewModel.serverError under flag 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ServerEditText, viewmodelServerGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                com.bn.ui.BindingAdapters.error(this.ServerEditText, viewmodelLoginViewModelServerErrorGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Receives the stripped url from the 0x1a00 block, or null when url or its value is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlTextView, viewmodelUrlReplaceSlash);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click callback in the constructor: 1 for the login
        // button and 2 for urlTextView.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel.loginViewModel
                FragmentLoginViewModel viewmodelLoginViewModel = null;
                // viewmodel.loginViewModel != null
                boolean viewmodelLoginViewModelJavaLangObjectNull = false;
                // viewmodel
                StartupViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // If the view model or its login view model is not set yet, the click is ignored.
                if (viewmodelJavaLangObjectNull) {


                    viewmodelLoginViewModel = viewmodel.getLoginViewModel();

                    viewmodelLoginViewModelJavaLangObjectNull = (viewmodelLoginViewModel) != (null);
                    if (viewmodelLoginViewModelJavaLangObjectNull) {


                        viewmodelLoginViewModel.loginClicked();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                StartupViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // The URL click goes to StartupViewModel itself, not to the login view model.
                    viewmodel.urlClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.server
        flag 1 (0x2L): viewmodel.loginViewModel.errorText
        flag 2 (0x4L): viewmodel.loginViewModel.showLoginLayout
        flag 3 (0x8L): viewmodel.loginViewModel.serverError
        flag 4 (0x10L): viewmodel.loginViewModel.userPasswordError
        flag 5 (0x20L): viewmodel.loginViewModel.loginControlsEnabled
        flag 6 (0x40L): viewmodel.loginViewModel.userEmailError
        flag 7 (0x80L): viewmodel.loginViewModel.showProgressBar
        flag 8 (0x100L): viewmodel.loginViewModel.userEmail
        flag 9 (0x200L): viewmodel.url
        flag 10 (0x400L): viewmodel.loginViewModel.userPassword
        flag 11 (0x800L): viewmodel
        flag 12 (0x1000L): all bindings
        flag 13 (0x2000L): (viewmodel.loginViewModel.errorText.getValue()) == (null)
        flag 14 (0x4000L): (viewmodel.loginViewModel.errorText.getValue()) != (null)
    flag mapping end*/
}
