/*
 * Abstract base of the data binding for activity_startup, declaring one bindable view model
 * variable. The subclass implements setViewmodel to store it in mViewmodel, which getViewmodel
 * returns; it stays null until set. The static inflate overloads inflate the layout through
 * inflateInternal, and the bind overloads wrap an existing view; those without a component use
 * DataBindingUtil's default component.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.startup.ui.StartupViewModel;

/**
 * Base binding for activity_startup. The layout only holds the fragment container, which the
 * activity reaches through R.id.FrameLayout, so the binding exposes just the view model.
 */
public abstract class ActivityStartupBinding extends ViewDataBinding {
    /**
     * Field behind getViewmodel; only the subclass's setViewmodel writes it.
     */
    @Bindable
    protected StartupViewModel mViewmodel;

    /**
     * No view fields are passed; only the observable field count is forwarded.
     */
    protected ActivityStartupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewmodel(@Nullable StartupViewModel viewmodel);

    @Nullable
    public StartupViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, as with LayoutInflater.
        return ViewDataBinding.<ActivityStartupBinding>inflateInternal(inflater, R.layout.activity_startup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with no parent.
        return ViewDataBinding.<ActivityStartupBinding>inflateInternal(inflater, R.layout.activity_startup, null, false, component);
    }

    public static ActivityStartupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_startup.
        return (ActivityStartupBinding)bind(component, view, R.layout.activity_startup);
    }
}
