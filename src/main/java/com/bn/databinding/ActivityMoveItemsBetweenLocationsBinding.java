/*
 * Declares the binding for the activity_move_items_between_locations layout: nine public final
 * fields hold its views, and static inflate and bind methods create a binding tied to that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which take the component explicitly.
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
 * The view fields are set once in the constructor and never reassigned; this class declares no
 * layout variables or setters.
 */
public abstract class ActivityMoveItemsBetweenLocationsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton AddItemButton;
    @NonNull
    public final android.widget.LinearLayout FloatingBarLinearLayout;
    @NonNull
    public final android.widget.LinearLayout ItemsLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView MainScrollView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton SaveFabButton;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.LinearLayout controlsLinearLayout;
    @NonNull
    public final android.widget.LinearLayout locationLinearLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * _localFieldCount is handed to ViewDataBinding and sets how many observable slots a concrete
     * binding can register.
     */
    protected ActivityMoveItemsBetweenLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton AddItemButton
        , android.widget.LinearLayout FloatingBarLinearLayout
        , android.widget.LinearLayout ItemsLayout
        , androidx.core.widget.NestedScrollView MainScrollView
        , com.google.android.material.floatingactionbutton.FloatingActionButton SaveFabButton
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.LinearLayout controlsLinearLayout
        , android.widget.LinearLayout locationLinearLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AddItemButton = AddItemButton;
        this.FloatingBarLinearLayout = FloatingBarLinearLayout;
        this.ItemsLayout = ItemsLayout;
        this.MainScrollView = MainScrollView;
        this.SaveFabButton = SaveFabButton;
        this.appbar = appbar;
        this.controlsLinearLayout = controlsLinearLayout;
        this.locationLinearLayout = locationLinearLayout;
        this.toolbar = toolbar;
    }

    //region Inflate Methods

    public static ActivityMoveItemsBetweenLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityMoveItemsBetweenLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // The cast assumes inflating this layout id yields a binding of this type.
            return (ActivityMoveItemsBetweenLocationsBinding)inflateInternal(inflater, R.layout.activity_move_items_between_locations, root, attachToRoot, component);
}

    public static ActivityMoveItemsBetweenLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the layout_ attributes on the layout's
        // root view are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityMoveItemsBetweenLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return (ActivityMoveItemsBetweenLocationsBinding)inflateInternal(inflater, R.layout.activity_move_items_between_locations, null, false, component);
}


    //endregion Inflate Methods

    //region Static Bind Methods

    public static ActivityMoveItemsBetweenLocationsBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMoveItemsBetweenLocationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the view is bound as this layout; the result is then cast to
        // this type.
        return (ActivityMoveItemsBetweenLocationsBinding)bind(component, view, R.layout.activity_move_items_between_locations);
    }

    //endregion Static Bind Methods
}
