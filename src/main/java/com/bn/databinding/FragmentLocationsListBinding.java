/*
 * Declares the view references and the bindable view model for the locations list layout. It also
 * offers static factories that inflate or bind fragment_locations_list and return a binding of
 * this type. FragmentLocationsListBindingImpl supplies setViewModel, storing into mViewModel and
 * scheduling a rebind.
 */
package com.bn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.locations.ui.SharedViewModelLocations;

public abstract class FragmentLocationsListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These fields are final and filled once, by the constructor, from views found in the inflated
     * layout.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ItemsListView;
    @NonNull
    public final android.view.View NoItemsScreen;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until a view model is set. It is protected so the implementation can write it, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected SharedViewModelLocations mViewModel;

    protected FragmentLocationsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView ItemsListView
        , android.view.View NoItemsScreen
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks;
        // FragmentLocationsListBindingImpl passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.ItemsListView = ItemsListView;
        this.NoItemsScreen = NoItemsScreen;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(@Nullable SharedViewModelLocations viewModel);
    @Nullable
    public SharedViewModelLocations getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentLocationsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocationsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationsListBinding>inflateInternal(inflater, R.layout.fragment_locations_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLocationsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent the layout is inflated unattached, so the caller must add the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocationsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationsListBinding>inflateInternal(inflater, R.layout.fragment_locations_list, null, false, component);
    }
    @NonNull
    public static FragmentLocationsListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocationsListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the binder which binding to build for the view, and the result is
        // cast to this type.
        return (FragmentLocationsListBinding)bind(component, view, R.layout.fragment_locations_list);
    }
}
