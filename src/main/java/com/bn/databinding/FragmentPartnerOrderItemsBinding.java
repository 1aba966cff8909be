/*
 * Declares the typed binding for the fragment_partner_order_items layout. It holds final
 * references to the clear-filter button, filter text and bar, item list, empty screen and refresh
 * layout, plus the bindable view model. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding and DataBindingUtil, and setViewModel is left to a concrete
 * subclass.
 */
package com.bn.databinding;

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

import com.bn.R;
import com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel;

/**
 * The view fields are set once in the constructor and cannot change, so callers may hold on to
 * them for the binding's lifetime.
 */
public abstract class FragmentPartnerOrderItemsBinding extends ViewDataBinding {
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
    @Bindable
    protected PartnerOrderDetailViewSharedModel mViewModel;

    /**
     * _localFieldCount sizes the table of observed fields; the subclass in this package passes 5.
     */
    protected FragmentPartnerOrderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton ClearFilterButton
        , TextView FilterByTextView
        , RelativeLayout FilterNotificationBar
        , RecyclerView ItemsListView
        , View NoItemsScreen
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ClearFilterButton = ClearFilterButton;
        this.FilterByTextView = FilterByTextView;
        this.FilterNotificationBar = FilterNotificationBar;
        this.ItemsListView = ItemsListView;
        this.NoItemsScreen = NoItemsScreen;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable PartnerOrderDetailViewSharedModel viewModel);

    /**
     * Returns the last view model set, or null if none has been set yet.
     */
    @Nullable
    public PartnerOrderDetailViewSharedModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the view takes root's layout
     * params but is not added to root.
     */
    @NonNull
    public static FragmentPartnerOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPartnerOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPartnerOrderItemsBinding>inflateInternal(inflater, R.layout.fragment_partner_order_items, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the layout root's XML layout params are not applied.
     */
    @NonNull
    public static FragmentPartnerOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPartnerOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPartnerOrderItemsBinding>inflateInternal(inflater, R.layout.fragment_partner_order_items, null, false, component);
    }
    /**
     * Attaches a binding to a view that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static FragmentPartnerOrderItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPartnerOrderItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_partner_order_items.
        return (FragmentPartnerOrderItemsBinding)bind(component, view, R.layout.fragment_partner_order_items);
    }
}
