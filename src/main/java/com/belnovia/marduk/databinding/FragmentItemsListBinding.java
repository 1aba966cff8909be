/*
 * Declares the view references and view-model slot for the items-list layout, plus static
 * factories that either inflate fragment_items_list or bind an already-inflated view into its
 * concrete binding. The concrete setViewModel, in FragmentItemsListBindingImpl, stores the model
 * in mViewModel and schedules a rebind.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bn.activities.items.ui.SharedViewModelItems;

import com.belnovia.marduk.R;

public abstract class FragmentItemsListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ItemsListView;
    @NonNull
    public final View NoItemsScreen;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until setViewModel is called; getViewModel returns this field as is.
     */
    @Bindable
    protected SharedViewModelItems mViewModel;

    protected FragmentItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView ItemsListView
        , View NoItemsScreen
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        // _localFieldCount is the number of LiveData observer slots the concrete binding uses, 3
        // for the list implementation.
        super(_bindingComponent, _root, _localFieldCount);
        this.ItemsListView = ItemsListView;
        this.NoItemsScreen = NoItemsScreen;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(@Nullable SharedViewModelItems viewModel);
    @Nullable
    public SharedViewModelItems getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and delegate
        // to the deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentItemsListBinding>inflateInternal(inflater, R.layout.fragment_items_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view hierarchy.
        return ViewDataBinding.<FragmentItemsListBinding>inflateInternal(inflater, R.layout.fragment_items_list, null, false, component);
    }
    @NonNull
    public static FragmentItemsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_items_list; the cast relies on that layout
        // id resolving to this binding type.
        return (FragmentItemsListBinding)bind(component, view, R.layout.fragment_items_list);
    }
}
