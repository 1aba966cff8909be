/*
 * Gives typed access to three views of the dialog_general_error layout: a header text, a content
 * text and a material OK button. The static inflate methods build a new view tree from that
 * layout, and the bind methods attach to a tree that already exists. Both paths go through
 * ViewDataBinding, which creates the concrete subclass and hands the found views to the protected
 * constructor, so callers never look views up by id.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

public abstract class DialogGeneralErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView ContentTextView;
    @NonNull
    public final com.google.android.material.button.MaterialButton DialogOkButton;
    @NonNull
    public final android.widget.TextView HeaderTextView;
    /**
     * Stores the views exactly as a subclass passes them; the position of each argument, not its
     * name, decides which field a view lands in, so a subclass must keep this parameter order.
     */
    protected DialogGeneralErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ContentTextView
        , com.google.android.material.button.MaterialButton DialogOkButton
        , android.widget.TextView HeaderTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ContentTextView = ContentTextView;
        this.DialogOkButton = DialogOkButton;
        this.HeaderTextView = HeaderTextView;
    }
    @NonNull
    public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default DataBindingComponent from DataBindingUtil, which is null when the
        // app has set none, and forwards to the overload that names the layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogGeneralErrorBinding>inflateInternal(inflater, R.layout.dialog_general_error, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogGeneralErrorBinding>inflateInternal(inflater, R.layout.dialog_general_error, null, false, component);
    }
    @NonNull
    public static DialogGeneralErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGeneralErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind call returning the binding registered for this layout
        // id.
        return (DialogGeneralErrorBinding)bind(component, view, R.layout.dialog_general_error);
    }
}
