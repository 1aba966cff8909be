/*
 * Binds the choose-version screen's two MaterialButtons to a StartupViewModel. No LiveData is
 * observed, so the only dirty bits are 0x1 (view model set) and 0x2 (setup), and executeBindings
 * acts only on 0x2: it attaches two numbered click callbacks and passes fixed strings to
 * BindingAdapters.localize for the buttons. Each click comes back through
 * _internalCallbackOnClick, which uses the callback's id to call cloudPlanClicked or
 * freePlanClicked on the view model's chooseVersionViewModel, checking each link for null at click
 * time.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bn.R;

public class FragmentStartupChooseVersionBindingImpl extends FragmentStartupChooseVersionBinding implements com.bn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // RootLayout is located by id at bindings index 3; the views at indices 0–2 are matched by
        // tag, and the constructor clears those tags.
        sViewsWithIds.put(R.id.RootLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public FragmentStartupChooseVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStartupChooseVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.bn.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on; id 1 goes
        // to mboundView1 and id 2 to mboundView2.
        mCallback44 = new com.bn.generated.callback.OnClickListener(this, 2);
        // Must follow the callback assignments, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this forces the listener and text
                // setup to run again.
                mDirtyFlags = 0x2L;
        }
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
        if (1 == variableId) {
            setViewModel((com.bn.activities.startup.ui.StartupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bn.activities.startup.ui.StartupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new view model changes no view; the
            // buttons still act on it because the callbacks read mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no slot ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bn.activities.startup.ui.StartupViewModel ViewModel = mViewModel;
        // Runs on the first pass and after invalidateAll, never after setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback43);
            com.bn.ui.BindingAdapters.localize(this.mboundView1, "Start cloud plan");
            this.mboundView2.setOnClickListener(mCallback44);
            com.bn.ui.BindingAdapters.localize(this.mboundView2, "Start local plan");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.bn.activities.startup.ui.StartupViewModel ViewModel = mViewModel;
        // ViewModel.chooseVersionViewModel != null
        boolean ViewModelChooseVersionViewModelJavaLangObjectNull = false;
        // ViewModel.chooseVersionViewModel
        com.bn.activities.startup.ui.FragmentChooseVersionViewModel ViewModelChooseVersionViewModel = null;



        // sourceId 1 (mboundView1) calls cloudPlanClicked and 2 (mboundView2) calls
        // freePlanClicked; any other id does nothing, and a null view model or
        // chooseVersionViewModel turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModelChooseVersionViewModel = ViewModel.getChooseVersionViewModel();
                    ViewModelChooseVersionViewModelJavaLangObjectNull = (ViewModelChooseVersionViewModel) != (null);
                    if (ViewModelChooseVersionViewModelJavaLangObjectNull) {




                        ViewModelChooseVersionViewModel.cloudPlanClicked();
                    }
                }
                break;
            }
            case 2: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModelChooseVersionViewModel = ViewModel.getChooseVersionViewModel();
                    ViewModelChooseVersionViewModelJavaLangObjectNull = (ViewModelChooseVersionViewModel) != (null);
                    if (ViewModelChooseVersionViewModelJavaLangObjectNull) {




                        ViewModelChooseVersionViewModel.freePlanClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
