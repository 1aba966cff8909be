/*
 * Declares the typed binding for the fragment_startup_choose_version layout: it exposes the
 * RootLayout view and a StartupViewModel variable, and offers static inflate and bind entry
 * points. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking partners, which call inflateInternal or bind with the fixed layout id. A
 * concrete subclass supplies setViewModel and the view updates.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.startup.ui.StartupViewModel;

public abstract class FragmentStartupChooseVersionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout RootLayout;
    /**
     * Readable through getViewModel; only the subclass's setViewModel stores into it.
     */
    @Bindable
    protected StartupViewModel mViewModel;

    protected FragmentStartupChooseVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout RootLayout
    ) {
        // _localFieldCount sizes the superclass's table of observed-field slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.RootLayout = RootLayout;
    }
    public abstract void setViewModel(@Nullable StartupViewModel ViewModel);
    @Nullable
    public StartupViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentStartupChooseVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentStartupChooseVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout; attachToRoot decides whether the new view is added to root or
        // root only supplies layout parameters.
        return ViewDataBinding.<FragmentStartupChooseVersionBinding>inflateInternal(inflater, R.layout.fragment_startup_choose_version, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStartupChooseVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentStartupChooseVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view is not attached anywhere.
        return ViewDataBinding.<FragmentStartupChooseVersionBinding>inflateInternal(inflater, R.layout.fragment_startup_choose_version, null, false, component);
    }
    public static FragmentStartupChooseVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentStartupChooseVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed layout id tells the library which binding class the given view is expected to
        // match.
        return (FragmentStartupChooseVersionBinding)bind(component, view, R.layout.fragment_startup_choose_version);
    }
}
