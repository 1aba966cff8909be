/*
 * Holds the view references and view model slot for the fragment_audit_scanned_items layout, along
 * with the static factories that produce a binding for it. The inflate overloads build the views
 * from the layout resource. The bind overloads attach to views already inflated from it.
 * Subclasses supply setViewModel and pass the views in through the constructor.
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
import com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail;

public abstract class FragmentAuditScannedItemsBinding extends ViewDataBinding {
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
    protected SharedViewModelListDetail mViewModel;

    protected FragmentAuditScannedItemsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton ClearFilterButton, TextView FilterByTextView,
        RelativeLayout FilterNotificationBar, RecyclerView ItemsListView, View NoItemsScreen,
        SwipeRefreshLayout swipeRefreshLayout) {
        // _localFieldCount tells the base class how many observable sources a subclass will
        // register; the view arguments are stored exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ClearFilterButton = ClearFilterButton;
        this.FilterByTextView = FilterByTextView;
        this.FilterNotificationBar = FilterNotificationBar;
        this.ItemsListView = ItemsListView;
        this.NoItemsScreen = NoItemsScreen;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable
        SharedViewModelListDetail viewModel);

    @Nullable
    public SharedViewModelListDetail getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAuditScannedItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; attachToRoot decides whether the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuditScannedItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component, which may be null, is passed straight to inflateInternal along with this
        // layout's id.
        return ViewDataBinding.<FragmentAuditScannedItemsBinding>inflateInternal(inflater, R.layout.fragment_audit_scanned_items, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAuditScannedItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuditScannedItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentAuditScannedItemsBinding>inflateInternal(inflater, R.layout.fragment_audit_scanned_items, null, false, component);
    }

    public static FragmentAuditScannedItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuditScannedItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from fragment_audit_scanned_items; the layout id lets the
        // base bind pick the binding for that layout.
        return (FragmentAuditScannedItemsBinding)bind(component, view, R.layout.fragment_audit_scanned_items);
    }
}
