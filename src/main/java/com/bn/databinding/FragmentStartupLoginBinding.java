/*
 * Declares the typed binding for the fragment_startup_login layout: fourteen non-null view fields,
 * all assigned once in the constructor, plus a StartupViewModel variable held in mViewmodel. The
 * static inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking partners, which call inflateInternal with the fixed layout id; bind does the
 * same for an already inflated view. A concrete subclass implements setViewmodel and the view
 * updates.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.startup.ui.StartupViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentStartupLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView ErrorTextView;
    @NonNull
    public final RelativeLayout LoginBoxRelativeLayout;
    @NonNull
    public final MaterialButton LoginButton;
    @NonNull
    public final LinearLayout LoginLayout;
    @NonNull
    public final TextView LoginLayoutEmailTextView;
    @NonNull
    public final TextView LoginLayoutPasswordTextView;
    @NonNull
    public final TextView LoginLayoutServerTextView;
    @NonNull
    public final EditText NameEditText;
    @NonNull
    public final EditText PasswordEditText;
    @NonNull
    public final ProgressBar ProgressBar;
    @NonNull
    public final RelativeLayout RootLayout;
    @NonNull
    public final EditText ServerEditText;
    @NonNull
    public final RelativeLayout TopBar;
    @NonNull
    public final TextView urlTextView;
    /**
     * The variable is spelled with a lowercase m in "model", so callers must use setViewmodel and
     * getViewmodel here, not setViewModel.
     */
    @Bindable
    protected StartupViewModel mViewmodel;

    /**
     * The subclass passes views in exactly this parameter order; the TextViews, EditTexts and
     * RelativeLayouts share types, so swapping two of them would still compile but store the wrong
     * view in a field.
     */
    protected FragmentStartupLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ErrorTextView, RelativeLayout LoginBoxRelativeLayout, MaterialButton LoginButton,
        LinearLayout LoginLayout, TextView LoginLayoutEmailTextView, TextView LoginLayoutPasswordTextView,
        TextView LoginLayoutServerTextView, EditText NameEditText, EditText PasswordEditText,
        ProgressBar ProgressBar, RelativeLayout RootLayout, EditText ServerEditText,
        RelativeLayout TopBar, TextView urlTextView
    ) {
        // _localFieldCount sizes the superclass's table of observed-field slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.ErrorTextView = ErrorTextView;
        this.LoginBoxRelativeLayout = LoginBoxRelativeLayout;
        this.LoginButton = LoginButton;
        this.LoginLayout = LoginLayout;
        this.LoginLayoutEmailTextView = LoginLayoutEmailTextView;
        this.LoginLayoutPasswordTextView = LoginLayoutPasswordTextView;
        this.LoginLayoutServerTextView = LoginLayoutServerTextView;
        this.NameEditText = NameEditText;
        this.PasswordEditText = PasswordEditText;
        this.ProgressBar = ProgressBar;
        this.RootLayout = RootLayout;
        this.ServerEditText = ServerEditText;
        this.TopBar = TopBar;
        this.urlTextView = urlTextView;
    }
    /**
     * Implemented by the concrete subclass; this class only stores the field and returns it from
     * getViewmodel.
     */
    public abstract void setViewmodel(@Nullable StartupViewModel Viewmodel);
    @Nullable
    public StartupViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentStartupLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentStartupLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout; attachToRoot decides whether the view is added to root or
        // root only supplies layout parameters.
        return ViewDataBinding.<FragmentStartupLoginBinding>inflateInternal(inflater, R.layout.fragment_startup_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStartupLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentStartupLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned view is not attached anywhere.
        return ViewDataBinding.<FragmentStartupLoginBinding>inflateInternal(inflater, R.layout.fragment_startup_login, null, false, component);
    }
    /**
     * For a view already inflated from this layout; uses the default binding component.
     */
    public static FragmentStartupLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentStartupLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed layout id tells the library which binding class the given view is expected to
        // match.
        return (FragmentStartupLoginBinding)bind(component, view, R.layout.fragment_startup_login);
    }
}
