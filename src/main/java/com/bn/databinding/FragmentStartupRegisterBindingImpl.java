/*
 * Binds a registration screen's views to a StartupViewModel and the FragmentRegisterViewModel it
 * returns, keeping the views in step with their LiveData fields in both directions. Each observed
 * LiveData owns one bit in mDirtyFlags. Its change handler sets that bit and requestRebind
 * schedules executeBindings, which snapshots the bits, re-reads only the affected values and
 * pushes them into the views. Four EditTexts also carry inverse listeners that write typed text
 * back into the matching LiveData, and that write marks the bit dirty and feeds the value back to
 * the view. Two click callbacks route the register button and the url label to the view models.
 * The constructor ends with invalidateAll, so the first pass installs listeners and fixed texts
 * even before a view model is set.
 */
package com.bn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bn.R;
import com.bn.activities.startup.ui.FragmentRegisterViewModel;
import com.bn.activities.startup.ui.StartupViewModel;
import com.bn.generated.callback.OnClickListener;

/**
 * Holds the views found by mapBindings, the current view model in the inherited mViewmodel, and
 * the dirty bits. It is also the click target of both OnClickListener callbacks, which call back
 * into _internalCallbackOnClick with their source id.
 */
public class FragmentStartupRegisterBindingImpl extends FragmentStartupRegisterBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array for views that have ids but no
        // binding expressions, so mapBindings can still find them.
        sViewsWithIds = new SparseIntArray();
        // Slot 15 holds LoginBoxRelativeLayout and slot 16 holds TopBar, the two highest indices
        // of the 17-slot array built by the public constructor; both reach the base constructor as
        // plain RelativeLayouts.
        sViewsWithIds.put(R.id.LoginBoxRelativeLayout, 15);
        sViewsWithIds.put(R.id.TopBar, 16);
    }
    // views
    @NonNull
    private final TextView titleTextView;
    /**
     * titleTextView, nameInputEditText and nameLabelTextView take slots 1, 5 and 4 and are stored
     * here instead of being passed to the base constructor, so only this class can reach them.
     */
    @NonNull
    private final EditText nameInputEditText;
    @NonNull
    private final TextView nameLabelTextView;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Both callbacks are built once in the constructor with source ids 1 and 2. mCallback1 goes to
     * LoginButton and mCallback2 to urlTextView during a full pass, and both end in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Installed as NameEditText's text watcher on a full pass. It copies the field's text into
     * registerViewModel.userEmail, which is also the value executeBindings writes back into this
     * field under bit 0x100.
     */
    private InverseBindingListener NameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Viewmodel.getRegisterViewModel().getUserEmail()
            //         is {@code livedata.setValue((java.lang.String) parsedValue)}
            String parsedValue = TextViewBindingAdapter.getTextString(NameEditText);
            // localize variables for thread safety
            // Viewmodel
            StartupViewModel viewmodel = mViewmodel;
            // livedata != null
            boolean livedataJavaLangObjectNull = false;
            // livedata != null
            boolean livedataJavaLangObjectNull1 = false;
            // registerViewModel
            FragmentRegisterViewModel mViewmodelRegisterViewModel = null;
            // livedata
            MutableLiveData<String> livedata = null;
            // Viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // Each link of viewmodel, registerViewModel and the LiveData is tested before use. If
            // any link is null, the typed text is dropped without error and the view model stays
            // unchanged.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                mViewmodelRegisterViewModel = viewmodel.getRegisterViewModel();

                livedataJavaLangObjectNull1 = (mViewmodelRegisterViewModel) != (null);
                if (livedataJavaLangObjectNull1) {


                    livedata = mViewmodelRegisterViewModel.getUserEmail();

                    livedataJavaLangObjectNull = (livedata) != (null);
                    if (livedataJavaLangObjectNull) {




                        // setValue notifies the binding's observer on userEmail, which sets bit
                        // 0x100 and schedules a pass that writes the same text back into
                        // NameEditText. TextViewBindingAdapter.setText leaves the view alone when
                        // the text already matches, which keeps the cursor in place and stops an
                        // endless loop. setValue must run on the main thread, and it does here
                        // because text watchers fire there.
                        livedata.setValue(((String) (parsedValue)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the email listener, for PasswordEditText into
     * registerViewModel.userPassword; the write-back comes through bit 0x10.
     */
    private InverseBindingListener PasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Viewmodel.getRegisterViewModel().getUserPassword()
            //         is {@code livedata.setValue((java.lang.String) parsedValue)}
            String parsedValue = TextViewBindingAdapter.getTextString(PasswordEditText);
            // localize variables for thread safety
            // Viewmodel
            StartupViewModel viewmodel = mViewmodel;
            // livedata != null
            boolean livedataJavaLangObjectNull = false;
            // livedata
            MutableLiveData<String> livedata = null;
            // Viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // registerViewModel
            FragmentRegisterViewModel mViewmodelRegisterViewModel = null;
            // livedata != null
            boolean livedataJavaLangObjectNull1 = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                mViewmodelRegisterViewModel = viewmodel.getRegisterViewModel();

                livedataJavaLangObjectNull1 = (mViewmodelRegisterViewModel) != (null);
                if (livedataJavaLangObjectNull1) {


                    livedata = mViewmodelRegisterViewModel.getUserPassword();

                    livedataJavaLangObjectNull = (livedata) != (null);
                    if (livedataJavaLangObjectNull) {




                        // A null anywhere in the chain skips this write. Text typed before a view
                        // model is set then lives only in the view until a later pass overwrites
                        // it with the LiveData value.
                        livedata.setValue(((String) (parsedValue)));
                    }
                }
            }
        }
    };
    /**
     * Writes ServerEditText's text straight into viewmodel.getServer(). The chain is one level
     * shallower than in the other listeners because server lives on StartupViewModel itself rather
     * than on registerViewModel.
     */
    private InverseBindingListener ServerEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Viewmodel.getServer()
            //         is {@code livedata.setValue((java.lang.String) parsedValue)}
            String parsedValue = TextViewBindingAdapter.getTextString(ServerEditText);
            // localize variables for thread safety
            // Viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // livedata != null
            boolean livedataJavaLangObjectNull = false;
            // Viewmodel
            StartupViewModel viewmodel = mViewmodel;
            // livedata
            MutableLiveData<String> livedata = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                livedata = viewmodel.getServer();

                livedataJavaLangObjectNull = (livedata) != (null);
                if (livedataJavaLangObjectNull) {




                    // Comes back as bit 0x2, whose mask 0x6002 rewrites only ServerEditText, so an
                    // edit of the server field touches no other view.
                    livedata.setValue(((String) (parsedValue)));
                }
            }
        }
    };
    /**
     * Copies nameInputEditText's text into registerViewModel.userName; the matching write-back
     * runs under bit 0x200.
     */
    private InverseBindingListener nameInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Viewmodel.getRegisterViewModel().getUserName()
            //         is {@code livedata.setValue((java.lang.String) parsedValue)}
            String parsedValue = TextViewBindingAdapter.getTextString(nameInputEditText);
            // localize variables for thread safety
            // Viewmodel
            StartupViewModel viewmodel = mViewmodel;
            // registerViewModel
            FragmentRegisterViewModel mViewmodelRegisterViewModel = null;
            // Viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // livedata
            MutableLiveData<String> livedata = null;
            // livedata != null
            boolean livedataJavaLangObjectNull = false;
            // livedata != null
            boolean livedataJavaLangObjectNull1 = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                mViewmodelRegisterViewModel = viewmodel.getRegisterViewModel();

                livedataJavaLangObjectNull1 = (mViewmodelRegisterViewModel) != (null);
                if (livedataJavaLangObjectNull1) {


                    livedata = mViewmodelRegisterViewModel.getUserName();

                    livedataJavaLangObjectNull = (livedata) != (null);
                    if (livedataJavaLangObjectNull) {




                        livedata.setValue(((String) (parsedValue)));
                    }
                }
            }
        }
    };

    /**
     * Used with an inflated root. mapBindings walks the view tree into a 17-slot array, resolving
     * tagged views by their binding tags and the two id-only views through sViewsWithIds.
     */
    public FragmentStartupRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each slot index must match the layout's tags, and a wrong index
     * gives the wrong view or a ClassCastException in the casts below.
     */
    private FragmentStartupRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observable local fields, ids 0 to 12. These ids match the cases of
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // The binding tags were only needed for lookup by mapBindings, so each view's tag is
        // cleared once the view has been found.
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
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.nameLabelTextView = (android.widget.TextView) bindings[4];
        this.nameLabelTextView.setTag(null);
        this.nameInputEditText = (android.widget.EditText) bindings[5];
        this.nameInputEditText.setTag(null);
        this.urlTextView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the values switched on in _internalCallbackOnClick, so changing
        // one here needs the same change there.
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with bit 14 alone and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 14 alone is enough for a full pass because every update mask in
                // executeBindings includes it. It is also the only bit that reaches the block
                // installing listeners and fixed texts. Assigning instead of OR-ing drops older
                // bits, which loses nothing since bit 14 covers all of them.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so several
        // invalidations in a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one written by an observer between passes, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewmodel, the same id setViewmodel passes to
        // notifyPropertyChanged. Other ids return false, so the caller knows the variable was not
        // taken.
        if (3 == variableId) {
            setViewmodel((StartupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable StartupViewModel Viewmodel) {
        // Stored before the lock is taken. executeBindings, the listeners and the click handler
        // each copy this reference to a local once per run.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 13 is in every update mask except the fixed-text block. A new view model
            // therefore re-reads every LiveData and moves each observer onto the new instances.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding's own viewmodel property, id 3, about the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, the first argument given to updateLiveDataRegistration.
        // Ids 0 to 12 each map to one LiveData and to dirty bit 1 << id. Unknown ids return false,
        // so no pass is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRegisterViewModelShowLoginLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelServer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelRegisterViewModelControlsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelRegisterViewModelUserNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelRegisterViewModelUserPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelRegisterViewModelUserEmailError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelRegisterViewModelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelRegisterViewModelShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelRegisterViewModelUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelRegisterViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelRegisterViewModelUserPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelRegisterViewModelServerError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRegisterViewModelShowLoginLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        // A LiveData change is reported with fieldId 0. Any other fieldId leaves the flags as they
        // are and returns false; the LiveData argument itself is not used.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds mask 0x6001, which re-reads showLoginLayout and updates
                    // LoginLayout's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelServer(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside mask 0x7bfd, so a server change skips the
                    // registerViewModel lookups and only rewrites ServerEditText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegisterViewModelControlsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives mask 0x6004, which sets the enabled state of the four inputs
                    // and urlTextView together.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegisterViewModelUserNameError(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 carries userNameError onto nameInputEditText through mask 0x6008.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegisterViewModelUserPassword(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 rewrites PasswordEditText's text, and it is the bit a password edit
                    // comes back on.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegisterViewModelUserEmailError(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 carries userEmailError onto NameEditText through mask 0x6020.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegisterViewModelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 re-reads errorText, and inside executeBindings it also leads to one
                    // of the local bits 15 or 16.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegisterViewModelShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 feeds the ProgressBar's visibility through mask 0x6080.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegisterViewModelUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 is the bit an edit of NameEditText comes back on through its
                    // inverse listener.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegisterViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 rewrites nameInputEditText's text from userName.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400, like 0x2, lies outside 0x7bfd because url lives on
                    // StartupViewModel. It rebuilds urlTextView's shortened text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegisterViewModelUserPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 carries userPasswordError onto PasswordEditText through mask
                    // 0x6800.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegisterViewModelServerError(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 is tested by mask 0x7000, which is 0x4000 | 0x2000 | 0x1000. This
                    // is the same pattern as the 0x6xxx masks, with the field bit falling into the
                    // top hex digit.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases: it first reads what the dirty bits say changed and
     * re-registers observers on the current LiveData objects, then pushes the values into the
     * views. Each value is read once even when several views use it, as controlsEnabled is by
     * five.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A change arriving during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 default whenever a link in the view-model chain is
        // null, and that default is what the matching view receives.
        java.lang.String viewmodelServerGetValue = null;
        boolean viewmodelControlsEnabledGetValueBooleanTrue = false;
        java.lang.String viewmodelUrlGetValueReplaceHttpsReplace = null;
        java.lang.String viewmodelUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelRegisterViewModelControlsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegisterViewModelUserName = null;
        java.lang.Boolean viewmodelShowProgressBarGetValue = null;
        boolean viewmodelRegisterViewModelErrorTextBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegisterViewModelUserNameError = null;
        java.lang.String viewmodelRegisterViewModelUserNameErrorGetValue = null;
        java.lang.String viewmodelRegisterViewModelUserEmailGetValue = null;
        java.lang.String viewmodelRegisterViewModelUserNameGetValue = null;
        java.lang.String viewmodelRegisterViewModelUserEmailErrorGetValue = null;
        com.bn.activities.startup.ui.FragmentRegisterViewModel viewmodelRegisterViewModel = null;
        boolean viewmodelRegisterViewModelShowLoginLayoutBooleanTrue = false;
        boolean viewmodelRegisterViewModelErrorTextViewmodelErrorTextGetValueLengthGreaterThan0 = false;
        boolean viewmodelShowProgressBarGetValueBooleanTrue = false;
        java.lang.String viewmodelUrlGetValueReplaceHttpReplace = null;
        // mViewmodel is read once, so the whole pass works on a single view model even if
        // setViewmodel runs meanwhile.
        com.bn.activities.startup.ui.StartupViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegisterViewModelErrorText = null;
        java.lang.String viewmodelUrlGetValueReplaceSlashes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegisterViewModelUserEmailError = null;
        java.lang.Boolean viewmodelControlsEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegisterViewModelUserPassword = null;
        java.lang.Boolean viewmodelRegisterViewModelShowLoginLayoutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelRegisterViewModelShowProgressBar = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegisterViewModelUserEmail = null;
        java.lang.String viewmodelRegisterViewModelUserPasswordErrorGetValue = null;
        java.lang.String viewmodelRegisterViewModelServerErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelRegisterViewModelShowLoginLayout = null;
        java.lang.String viewmodelRegisterViewModelErrorTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegisterViewModelUserPasswordError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelServer = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelRegisterViewModelServerError = null;
        java.lang.String viewmodelRegisterViewModelUserPasswordGetValue = null;
        int viewmodelRegisterViewModelErrorTextViewmodelErrorTextGetValueLength = 0;

        // 0x7fff covers bits 0 to 14, every bit that an observer, setViewmodel or invalidateAll
        // can set. Bits 15 and 16 only arise inside this pass.
        if ((dirtyFlags & 0x7fffL) != 0) {


                // 0x6002 is bits 14, 13 and 1, meaning a full pass, a new view model or a server
                // change.
                if ((dirtyFlags & 0x6002L) != 0) {

                        // read Viewmodel.server
                        viewmodelServer = null;
                        if ((viewmodel) != (null)) {
                            // read Viewmodel.getServer()
                            viewmodelServer = viewmodel.getServer();
                        }

                        // Registers the observer under id 1 on whichever server LiveData is
                        // current, so later changes reach onChangeViewmodelServer. Passing null
                        // drops the old registration.
                        updateLiveDataRegistration(1, viewmodelServer);


                        if ((viewmodelServer) != (null)) {
                            // read Viewmodel.getServer().getValue()
                            viewmodelServerGetValue = viewmodelServer.getValue();
                        }
                }
                // 0x7bfd is 0x7fff without bits 1 and 10, the only two values read straight from
                // StartupViewModel. Every other bit needs registerViewModel looked up first.
                if ((dirtyFlags & 0x7bfdL) != 0) {

                        // read Viewmodel.registerViewModel
                        viewmodelRegisterViewModel = null;
                        if ((viewmodel) != (null)) {
                            // read Viewmodel.getRegisterViewModel()
                            viewmodelRegisterViewModel = viewmodel.getRegisterViewModel();
                        }


                        // Each block below follows the same steps: read the LiveData from
                        // registerViewModel, re-register it under its id, then read its value. A
                        // null view model or LiveData leaves the value at its default.
                        if ((dirtyFlags & 0x6001L) != 0) {

                                if (viewmodelRegisterViewModel != null) {
                                    // read Viewmodel.registerViewModel.showLoginLayout
                                    viewmodelRegisterViewModelShowLoginLayout = viewmodelRegisterViewModel.getShowLoginLayout();
                                }

                                // Re-registering on each pass matters after setViewmodel, because
                                // it moves the observer from the old view model's LiveData to the
                                // new one's.
                                updateLiveDataRegistration(0, viewmodelRegisterViewModelShowLoginLayout);


                                // safeUnbox turns a missing or null Boolean into false, so
                                // showIfTrue receives false until showLoginLayout holds true.
                                if ((viewmodelRegisterViewModelShowLoginLayout) != (null)) {
                                    // read Viewmodel.registerViewModel.showLoginLayout.getValue()
                                    viewmodelRegisterViewModelShowLoginLayoutGetValue = viewmodelRegisterViewModelShowLoginLayout.getValue();
                                }


                                // read safeUnbox(Viewmodel.registerViewModel.showLoginLayout.getValue())
                                viewmodelRegisterViewModelShowLoginLayoutBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRegisterViewModelShowLoginLayoutGetValue);
                        }
                        // Same steps for controlsEnabled. A null LiveData or value becomes false
                        // and disables every bound input.
                        if ((dirtyFlags & 0x6004L) != 0) {

                                if (viewmodelRegisterViewModel != null) {
                                    // read Viewmodel.registerViewModel.controlsEnabled
                                    viewmodelRegisterViewModelControlsEnabled = viewmodelRegisterViewModel.getControlsEnabled();
                                }

                                updateLiveDataRegistration(2, viewmodelRegisterViewModelControlsEnabled);


                                if ((viewmodelRegisterViewModelControlsEnabled) != (null)) {
                                    // read Viewmodel.registerViewModel.controlsEnabled.getValue()
                                    viewmodelControlsEnabledGetValue = viewmodelRegisterViewModelControlsEnabled.getValue();
                                }


                                // read safeUnbox(Viewmodel.registerViewModel.controlsEnabled.getValue())
                                viewmodelControlsEnabledGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelControlsEnabledGetValue);
                        }
                        // Error strings are passed on as they are, null included, with no unboxing
                        // or length check.
                        if ((dirtyFlags & 0x6008L) != 0) {

                                if (viewmodelRegisterViewModel != null) {
                                    // read Viewmodel.registerViewModel.userNameError
                                    viewmodelRegisterViewModelUserNameError = viewmodelRegisterViewModel.getUserNameError();
                                }

                                updateLiveDataRegistration(3, viewmodelRegisterViewModelUserNameError);


                                if ((viewmodelRegisterViewModelUserNameError) != (null)) {
                                    // read Viewmodel.registerViewModel.userNameError.getValue()
                                    viewmodelRegisterViewModelUserNameErrorGetValue = viewmodelRegisterViewModelUserNameError.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x6010L) != 0) {

                                if (viewmodelRegisterViewModel != null) {
                                    // read Viewmodel.registerViewModel.userPassword
                                    viewmodelRegisterViewModelUserPassword = viewmodelRegisterViewModel.getUserPassword();
                                }

                                updateLiveDataRegistration(4, viewmodelRegisterViewModelUserPassword);


                                if ((viewmodelRegisterViewModelUserPassword) != (null)) {
                                    // read Viewmodel.registerViewModel.userPassword.getValue()
                                    viewmodelRegisterViewModelUserPasswordGetValue = viewmodelRegisterViewModelUserPassword.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x6020L) != 0) {

                                if (viewmodelRegisterViewModel != null) {
                                    // read Viewmodel.registerViewModel.userEmailError
                                    viewmodelRegisterViewModelUserEmailError = viewmodelRegisterViewModel.getUserEmailError();
                                }

                                updateLiveDataRegistration(5, viewmodelRegisterViewModelUserEmailError);


                                if ((viewmodelRegisterViewModelUserEmailError) != (null)) {
                                    // read Viewmodel.registerViewModel.userEmailError.getValue()
                                    viewmodelRegisterViewModelUserEmailErrorGetValue = viewmodelRegisterViewModelUserEmailError.getValue();
                                }
                        }
                        // errorText is the one value that needs a derived result: whether it has
                        // any characters.
                        if ((dirtyFlags & 0x6040L) != 0) {

                                if (viewmodelRegisterViewModel != null) {
                                    // read Viewmodel.registerViewModel.errorText
                                    viewmodelRegisterViewModelErrorText = viewmodelRegisterViewModel.getErrorText();
                                }

                                updateLiveDataRegistration(6, viewmodelRegisterViewModelErrorText);


                                if ((viewmodelRegisterViewModelErrorText) != (null)) {
                                    // read Viewmodel.registerViewModel.errorText.getValue()
                                    viewmodelRegisterViewModelErrorTextGetValue = viewmodelRegisterViewModelErrorText.getValue();
                                }


                                // Whether errorText's value is null picks one of two local bits:
                                // 0x10000 when it is non-null and 0x8000 when it is null. They are
                                // set only on the local copy, never on mDirtyFlags, and they only
                                // steer the length check after this group.
                                viewmodelRegisterViewModelErrorTextBooleanTrue = (viewmodelRegisterViewModelErrorTextGetValue) != (null);
                                if((dirtyFlags & 0x6040L) != 0) {
                                    if(viewmodelRegisterViewModelErrorTextBooleanTrue) {
                                            dirtyFlags |= 0x10000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x8000L;
                                    }
                                }
                        }
                        // As with showLoginLayout, safeUnbox maps a null showProgressBar to false.
                        if ((dirtyFlags & 0x6080L) != 0) {

                                if (viewmodelRegisterViewModel != null) {
                                    // read Viewmodel.registerViewModel.showProgressBar
                                    viewmodelRegisterViewModelShowProgressBar = viewmodelRegisterViewModel.getShowProgressBar();
                                }

                                updateLiveDataRegistration(7, viewmodelRegisterViewModelShowProgressBar);


                                if ((viewmodelRegisterViewModelShowProgressBar) != (null)) {
                                    // read Viewmodel.registerViewModel.showProgressBar.getValue()
                                    viewmodelShowProgressBarGetValue = viewmodelRegisterViewModelShowProgressBar.getValue();
                                }


                                // read safeUnbox(Viewmodel.registerViewModel.showProgressBar.getValue())
                                viewmodelShowProgressBarGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowProgressBarGetValue);
                        }
                        // userEmail feeds NameEditText, pairing with the inverse listener that
                        // writes NameEditText back to userEmail.
                        if ((dirtyFlags & 0x6100L) != 0) {

                                if (viewmodelRegisterViewModel != null) {
                                    // read Viewmodel.registerViewModel.userEmail
                                    viewmodelRegisterViewModelUserEmail = viewmodelRegisterViewModel.getUserEmail();
                                }

                                updateLiveDataRegistration(8, viewmodelRegisterViewModelUserEmail);


                                if ((viewmodelRegisterViewModelUserEmail) != (null)) {
                                    // read Viewmodel.registerViewModel.userEmail.getValue()
                                    viewmodelRegisterViewModelUserEmailGetValue = viewmodelRegisterViewModelUserEmail.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x6200L) != 0) {

                                if (viewmodelRegisterViewModel != null) {
                                    // read Viewmodel.registerViewModel.userName
                                    viewmodelRegisterViewModelUserName = viewmodelRegisterViewModel.getUserName();
                                }

                                updateLiveDataRegistration(9, viewmodelRegisterViewModelUserName);


                                if ((viewmodelRegisterViewModelUserName) != (null)) {
                                    // read Viewmodel.registerViewModel.userName.getValue()
                                    viewmodelRegisterViewModelUserNameGetValue = viewmodelRegisterViewModelUserName.getValue();
                                }
                        }
                        // Local field id 11 pairs with bit 0x800 and mask 0x6800. Id 10 belongs to
                        // url, which is registered outside this group.
                        if ((dirtyFlags & 0x6800L) != 0) {

                                if (viewmodelRegisterViewModel != null) {
                                    // read Viewmodel.registerViewModel.userPasswordError
                                    viewmodelRegisterViewModelUserPasswordError = viewmodelRegisterViewModel.getUserPasswordError();
                                }

                                updateLiveDataRegistration(11, viewmodelRegisterViewModelUserPasswordError);


                                if ((viewmodelRegisterViewModelUserPasswordError) != (null)) {
                                    // read Viewmodel.registerViewModel.userPasswordError.getValue()
                                    viewmodelRegisterViewModelUserPasswordErrorGetValue = viewmodelRegisterViewModelUserPasswordError.getValue();
                                }
                        }
                        // serverError sits on registerViewModel, while the server text itself
                        // comes from StartupViewModel.
                        if ((dirtyFlags & 0x7000L) != 0) {

                                if (viewmodelRegisterViewModel != null) {
                                    // read Viewmodel.registerViewModel.serverError
                                    viewmodelRegisterViewModelServerError = viewmodelRegisterViewModel.getServerError();
                                }

                                updateLiveDataRegistration(12, viewmodelRegisterViewModelServerError);


                                if ((viewmodelRegisterViewModelServerError) != (null)) {
                                    // read Viewmodel.registerViewModel.serverError.getValue()
                                    viewmodelRegisterViewModelServerErrorGetValue = viewmodelRegisterViewModelServerError.getValue();
                                }
                        }
                }
                // url comes straight from StartupViewModel, so it is handled outside the
                // registerViewModel group under mask 0x6400.
                if ((dirtyFlags & 0x6400L) != 0) {

                        // read Viewmodel.url
                        viewmodelUrl = null;
                        if ((viewmodel) != (null)) {
                            // read Viewmodel.getUrl()
                            viewmodelUrl = viewmodel.getUrl();
                        }

                        updateLiveDataRegistration(10, viewmodelUrl);


                        if ((viewmodelUrl) != (null)) {
                            // read Viewmodel.url.getValue()
                            viewmodelUrlGetValue = viewmodelUrl.getValue();
                        }


                        if ((viewmodelUrlGetValue) != (null)) {
                            // read Viewmodel.url.getValue().replace("http://", "")
                            viewmodelUrlGetValueReplaceHttpReplace = viewmodelUrlGetValue.replace("http://", "");
                        }
                        if ((viewmodelUrlGetValueReplaceHttpReplace) != (null)) {
                            // read Viewmodel.url.getValue().replace("http://", "").replace("https://", "")
                            viewmodelUrlGetValueReplaceHttpsReplace = viewmodelUrlGetValueReplaceHttpReplace.replace("https://", "");
                        }

                        // String.replace removes every occurrence, not just a leading one, so path
                        // slashes vanish too, as in the example above.
                        if ((viewmodelUrlGetValueReplaceHttpsReplace) != (null)) {
                            // read Viewmodel.url.getValue().replace("http://", "").replace("https://", "").replace("/", "")
                            viewmodelUrlGetValueReplaceSlashes = viewmodelUrlGetValueReplaceHttpsReplace.replace("/", "");
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

                // Reached only when bit 16 was set, so errorText's value is non-null here. Its
                // length decides whether there is text to show: "Bad" gives 3 and true, while ""
                // gives 0 and false.
                if ((viewmodelRegisterViewModelErrorTextGetValue) != (null)) {
                    // read (Viewmodel.registerViewModel.errorText.getValue()).length()
                    viewmodelRegisterViewModelErrorTextViewmodelErrorTextGetValueLength = (viewmodelRegisterViewModelErrorTextGetValue).length();
                }

                // read (Viewmodel.registerViewModel.errorText.getValue()).length() > 0
                viewmodelRegisterViewModelErrorTextViewmodelErrorTextGetValueLengthGreaterThan0 = (viewmodelRegisterViewModelErrorTextViewmodelErrorTextGetValueLength) > (0);
        }

        // Under 0x6040 the two branches merge. A null value (bit 15) yields false without calling
        // length(), and a non-null value yields the length check, so null and empty both send
        // false to showIfTrue.
        if ((dirtyFlags & 0x6040L) != 0) {

                // read Viewmodel.registerViewModel.errorText.getValue() != null ? Viewmodel.registerViewModel.errorText.getValue().length() > 0 : false
                viewmodelRegisterViewModelErrorTextViewmodelErrorTextGetValueLengthGreaterThan0 = ((viewmodelRegisterViewModelErrorTextBooleanTrue) ? (viewmodelRegisterViewModelErrorTextViewmodelErrorTextGetValueLengthGreaterThan0) : (false));

                // The text is set even when it is empty or null; visibility is handled separately
                // on the next line.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ErrorTextView, viewmodelRegisterViewModelErrorTextGetValue);
                com.bn.ui.BindingAdapters.showIfTrue(this.ErrorTextView, viewmodelRegisterViewModelErrorTextViewmodelErrorTextGetValueLengthGreaterThan0);
        }
        // Only a full pass (bit 14) reaches this block. Listeners and fixed texts are therefore
        // set once per invalidateAll and are not redone when the view model or a LiveData changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            // A click on LoginButton arrives in _internalCallbackOnClick as source 1 and ends in
            // registerClicked.
            this.LoginButton.setOnClickListener(mCallback1);
            // localize is given fixed keys here, never view-model values, so these labels refresh
            // only on a full pass.
            com.bn.ui.BindingAdapters.localize(this.LoginButton, "Register");
            com.bn.ui.BindingAdapters.localize(this.LoginLayoutEmailTextView, "Email");
            com.bn.ui.BindingAdapters.localize(this.LoginLayoutPasswordTextView, "Password");
            com.bn.ui.BindingAdapters.localize(this.LoginLayoutServerTextView, "Server");
            // The server label and, further down, ServerEditText get a constant false from
            // showIfTrue. No view-model value controls their visibility, though ServerEditText's
            // text, error and enabled state are still bound.
            com.bn.ui.BindingAdapters.showIfTrue(this.LoginLayoutServerTextView, false);
            // Text watchers are installed with only the inverse listener. The null before, on and
            // after callbacks mean no other code runs per keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.NameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, NameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.PasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, PasswordEditTextandroidTextAttrChanged);
            com.bn.ui.BindingAdapters.showIfTrue(this.ServerEditText, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ServerEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ServerEditTextandroidTextAttrChanged);
            // The title is a literal string set directly, not passed through localize like the
            // other labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, "Barcodery");
            com.bn.ui.BindingAdapters.localize(this.nameLabelTextView, "Name");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputAttrChanged);
            // urlTextView's click goes through mCallback2 (source 2). Its text is the shortened
            // url set under bit 0x400.
            this.urlTextView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // LoginLayout's visibility follows showLoginLayout alone, and only on bits 14, 13 or
            // 0.
            com.bn.ui.BindingAdapters.showIfTrue(this.LoginLayout, viewmodelRegisterViewModelShowLoginLayoutBooleanTrue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // One flag sets the enabled state of all five views at once. Because urlTextView is
            // among them, a disabled state also stops its click from firing.
            this.NameEditText.setEnabled(viewmodelControlsEnabledGetValueBooleanTrue);
            this.PasswordEditText.setEnabled(viewmodelControlsEnabledGetValueBooleanTrue);
            this.ServerEditText.setEnabled(viewmodelControlsEnabledGetValueBooleanTrue);
            this.nameInputEditText.setEnabled(viewmodelControlsEnabledGetValueBooleanTrue);
            this.urlTextView.setEnabled(viewmodelControlsEnabledGetValueBooleanTrue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // NameEditText shows userEmail. When the user types, the listener writes the same
            // string back, and setText skips an unchanged value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.NameEditText, viewmodelRegisterViewModelUserEmailGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // userEmailError goes to NameEditText, the same field whose text is userEmail.
            com.bn.ui.BindingAdapters.error(this.NameEditText, viewmodelRegisterViewModelUserEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // An edit of PasswordEditText comes back here through bit 0x10 and is skipped when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PasswordEditText, viewmodelRegisterViewModelUserPasswordGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // userPasswordError is handed to the error adapter on every change, null included.
            com.bn.ui.BindingAdapters.error(this.PasswordEditText, viewmodelRegisterViewModelUserPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // A null showProgressBar was turned into false, so the ProgressBar's visibility input
            // is false until the value is true.
            com.bn.ui.BindingAdapters.showIfTrue(this.ProgressBar, viewmodelShowProgressBarGetValueBooleanTrue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Text from the server LiveData. An edit of ServerEditText comes back here through bit
            // 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ServerEditText, viewmodelServerGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Text and error for this field come from two objects: server from StartupViewModel
            // and serverError from registerViewModel.
            com.bn.ui.BindingAdapters.error(this.ServerEditText, viewmodelRegisterViewModelServerErrorGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // nameInputEditText shows userName, the value its own inverse listener writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInputEditText, viewmodelRegisterViewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // userNameError reaches nameInputEditText only on bits 14, 13 or 3.
            com.bn.ui.BindingAdapters.error(this.nameInputEditText, viewmodelRegisterViewModelUserNameErrorGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // A null url leaves all three derived strings null, and null is what the label
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlTextView, viewmodelUrlGetValueReplaceSlashes);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel.registerViewModel
        com.bn.activities.startup.ui.FragmentRegisterViewModel viewmodelRegisterViewModel = null;
        // Viewmodel
        com.bn.activities.startup.ui.StartupViewModel viewmodel = mViewmodel;
        // Viewmodel.registerViewModel != null
        boolean viewmodelRegisterViewModelJavaLangObjectNull = false;
        // Viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Source ids come from the OnClickListener objects built in the constructor: 1 for
        // LoginButton and 2 for urlTextView. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Viewmodel
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A click before a view model is set is ignored.
                if (viewmodelJavaLangObjectNull) {



                    // viewmodel.registerViewModel
                    viewmodelRegisterViewModel = viewmodel.getRegisterViewModel();

                    viewmodelRegisterViewModelJavaLangObjectNull = (viewmodelRegisterViewModel) != (null);
                    // registerClicked runs only when both viewmodel and its registerViewModel are
                    // non-null. The call takes no arguments, so any typed values must already sit
                    // in the LiveData that the inverse listeners fill.
                    if (viewmodelRegisterViewModelJavaLangObjectNull) {





                    viewmodelRegisterViewModel.registerClicked();
                    }
                }
                break;
            }
            case 2: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // urlClicked goes to StartupViewModel directly, without registerViewModel, so
                    // it runs even when registerViewModel is null.
                    viewmodel.urlClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.registerViewModel.showLoginLayout
        flag 1 (0x2L): viewmodel.server
        flag 2 (0x4L): viewmodel.registerViewModel.controlsEnabled
        flag 3 (0x8L): viewmodel.registerViewModel.userNameError
        flag 4 (0x10L): viewmodel.registerViewModel.userPassword
        flag 5 (0x20L): viewmodel.registerViewModel.userEmailError
        flag 6 (0x40L): viewmodel.registerViewModel.errorText
        flag 7 (0x80L): viewmodel.registerViewModel.showProgressBar
        flag 8 (0x100L): viewmodel.registerViewModel.userEmail
        flag 9 (0x200L): viewmodel.registerViewModel.userName
        flag 10 (0x400L): viewmodel.url
        flag 11 (0x800L): viewmodel.registerViewModel.userPasswordError
        flag 12 (0x1000L): viewmodel.registerViewModel.serverError
        flag 13 (0x2000L): viewmodel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewmodel.registerViewModel.errorText.getValue() != null is false
        flag 16 (0x10000L): viewmodel.registerViewModel.errorText.getValue() != null is true
    flag mapping end*/
}
