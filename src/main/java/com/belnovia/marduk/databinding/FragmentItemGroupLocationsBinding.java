/*
 * Declares the views and view model of a screen built from layout fragment_item_group_locations,
 * plus the static factories that create the binding. Its fields, from ClearFilterButton to
 * swipeRefreshLayout, have the same names and types as those of the items screen binding, and it
 * takes the same ItemGroupDetailViewSharedModel type. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and the ones without a component use
 * DataBindingUtil's default. A subclass implements setViewModel and passes the located views to
 * the protected constructor.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel;

import com.belnovia.marduk.R;

public abstract class FragmentItemGroupLocationsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ClearFilterButton;
    @NonNull
    public final TextView FilterByTextView;
    @NonNull
    public final RelativeLayout FilterNotificationBar;
    @NonNull
    public final RecyclerView ItemsListView;
    @NonNull
    public final View NoItemsScreen;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Keeps whatever the subclass's setViewModel stores; getViewModel returns it and is null until
     * one is set.
     */
    @Bindable
    protected ItemGroupDetailViewSharedModel mViewModel;

    /**
     * The view arguments go straight into the final fields, so the subclass must pass them in this
     * order.
     */
    protected FragmentItemGroupLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton ClearFilterButton, TextView FilterByTextView, RelativeLayout FilterNotificationBar,
        RecyclerView ItemsListView, View NoItemsScreen, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ClearFilterButton = ClearFilterButton;
        this.FilterByTextView = FilterByTextView;
        this.FilterNotificationBar = FilterNotificationBar;
        this.ItemsListView = ItemsListView;
        this.NoItemsScreen = NoItemsScreen;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable ItemGroupDetailViewSharedModel ViewModel);

    @Nullable
    public ItemGroupDetailViewSharedModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentItemGroupLocationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemGroupLocationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Variant that takes an explicit component; both inflate paths for this layout end in
        // inflateInternal.
        return ViewDataBinding.<FragmentItemGroupLocationsBinding>inflateInternal(inflater, R.layout.fragment_item_group_locations, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentItemGroupLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless variant.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemGroupLocationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and does not attach, so the caller places the returned root view.
        return ViewDataBinding.<FragmentItemGroupLocationsBinding>inflateInternal(inflater, R.layout.fragment_item_group_locations, null, false, component);
    }

    public static FragmentItemGroupLocationsBinding bind(@NonNull View view) {
        // Binds a tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentItemGroupLocationsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view must come from
        // fragment_item_group_locations.
        return (FragmentItemGroupLocationsBinding)bind(component, view, R.layout.fragment_item_group_locations);
    }
}
