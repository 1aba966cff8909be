/*
 * Abstract base of the data binding for activity_transfer_items, exposing nine views as final
 * fields set once by the constructor. The static inflate overloads inflate that layout through
 * inflateInternal, and the bind overloads wrap a view already inflated from it; the overloads
 * without a component use DataBindingUtil's default component. The concrete subclass finds the
 * views, passes them up and sets their localized texts itself.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Binding for activity_transfer_items: the location selector, the in and out sections with their
 * rows and add buttons, and the save button.
 */
public abstract class ActivityTransferItemsBinding extends ViewDataBinding {
    /**
     * Add button of the in section; the subclass also sets its localized text.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton AddInEntryItemButton;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton AddOutEntryItemButton;
    @NonNull
    public final android.widget.LinearLayout InEntriesLayout;
    @NonNull
    public final android.widget.LinearLayout InEntryItemsLinearLayout;
    @NonNull
    public final android.widget.LinearLayout OutEntriesLayout;
    @NonNull
    public final android.widget.LinearLayout OutEntryItemsLinearLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton SaveFabButton;
    @NonNull
    public final android.widget.LinearLayout locationLinearLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Parameters come in name order; _localFieldCount is the observable field count, which the
     * subclass passes as 0.
     */
    protected ActivityTransferItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton AddInEntryItemButton
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton AddOutEntryItemButton
        , android.widget.LinearLayout InEntriesLayout
        , android.widget.LinearLayout InEntryItemsLinearLayout
        , android.widget.LinearLayout OutEntriesLayout
        , android.widget.LinearLayout OutEntryItemsLinearLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton SaveFabButton
        , android.widget.LinearLayout locationLinearLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AddInEntryItemButton = AddInEntryItemButton;
        this.AddOutEntryItemButton = AddOutEntryItemButton;
        this.InEntriesLayout = InEntriesLayout;
        this.InEntryItemsLinearLayout = InEntryItemsLinearLayout;
        this.OutEntriesLayout = OutEntriesLayout;
        this.OutEntryItemsLinearLayout = OutEntryItemsLinearLayout;
        this.SaveFabButton = SaveFabButton;
        this.locationLinearLayout = locationLinearLayout;
        this.toolbar = toolbar;
    }

    //region Inflate Methods

    public static ActivityTransferItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityTransferItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // With attachToRoot true the inflated view is added to root; with false, root only
            // supplies layout params.
            return (ActivityTransferItemsBinding)inflateInternal(inflater, R.layout.activity_transfer_items, root, attachToRoot, component);
}

    public static ActivityTransferItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityTransferItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflated with no parent and left detached for the caller to add.
            return (ActivityTransferItemsBinding)inflateInternal(inflater, R.layout.activity_transfer_items, null, false, component);
}

    //endregion Inflate Methods

    //region Static Bind Methods

    public static ActivityTransferItemsBinding bind(@NonNull View view) {
        // Delegates using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransferItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_transfer_items.
        return (ActivityTransferItemsBinding)bind(component, view, R.layout.activity_transfer_items);
    }

    //endregion Static Bind Methods
}
