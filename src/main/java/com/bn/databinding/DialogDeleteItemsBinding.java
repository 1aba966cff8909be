/*
 * Gives typed access to four views of the dialog_delete_items layout: two material buttons and two
 * text views. The static inflate methods build a new tree from that layout, and the bind methods
 * attach to an existing one. Both go through ViewDataBinding, which creates the concrete subclass
 * and passes the views to the protected constructor.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class DialogDeleteItemsBinding extends ViewDataBinding {
    /**
     * The two buttons and the two text views share their types, so only the constructor's
     * parameter order keeps them apart.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton DialogDeleteNoteButton;
    @NonNull
    public final android.widget.TextView DialogHeaderTextView;
    @NonNull
    public final com.google.android.material.button.MaterialButton DialogNoButton;
    @NonNull
    public final android.widget.TextView HeaderTextView;
    /**
     * Stores the views exactly as passed; a subclass must keep this order, since swapping the two
     * buttons or the two text views would still compile.
     */
    protected DialogDeleteItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton DialogDeleteNoteButton
        , android.widget.TextView DialogHeaderTextView
        , com.google.android.material.button.MaterialButton DialogNoButton
        , android.widget.TextView HeaderTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DialogDeleteNoteButton = DialogDeleteNoteButton;
        this.DialogHeaderTextView = DialogHeaderTextView;
        this.DialogNoButton = DialogNoButton;
        this.HeaderTextView = HeaderTextView;
    }
    @NonNull
    public static DialogDeleteItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, null when none is set, and forwards to the
        // overload that names the layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the returned view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<DialogDeleteItemsBinding>inflateInternal(inflater, R.layout.dialog_delete_items, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDeleteItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view to a window or
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument overload with a null root and false.
        return androidx.databinding.ViewDataBinding.<DialogDeleteItemsBinding>inflateInternal(inflater, R.layout.dialog_delete_items, null, false, component);
    }
    @NonNull
    public static DialogDeleteItemsBinding bind(@NonNull View view) {
        // Attaches to a tree already inflated from dialog_delete_items rather than inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind call returning the binding registered for this layout
        // id.
        return (DialogDeleteItemsBinding)bind(component, view, R.layout.dialog_delete_items);
    }
}
