/*
 * Exposes the account dialog's RecyclerView as the public ListView field and provides inflate and
 * bind entry points for dialog_choose_account. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which pass the layout id to
 * ViewDataBinding.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bn.R;

/**
 * Binding for the account choice dialog: the list of the user's accounts.
 */
public abstract class DialogChooseAccountBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ListView;

    protected DialogChooseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView ListView
    ) {
        // The subclass supplies ListView from its mapped views; the field is final, so it stays
        // fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.ListView = ListView;
    }

    @NonNull
    public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChooseAccountBinding>inflateInternal(inflater, R.layout.dialog_choose_account, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent against which the root's layout attributes could be
        // resolved.
        return ViewDataBinding.<DialogChooseAccountBinding>inflateInternal(inflater, R.layout.dialog_choose_account, null, false, component);
    }

    public static DialogChooseAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of dialog_choose_account and returns the binding built for
        // it, cast from ViewDataBinding.
        return (DialogChooseAccountBinding)bind(component, view, R.layout.dialog_choose_account);
    }
}
