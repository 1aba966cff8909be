/*
 * Gives typed access to twelve views of the dialog_import_excel layout: a header text, five
 * spinners, a checkbox, two LinearLayout holders, an outer LinearLayout, and cancel and OK
 * material buttons. The static inflate methods build a new tree from that layout, and the bind
 * methods attach to one that already exists. Both go through ViewDataBinding, which creates the
 * concrete subclass and passes every view to the protected constructor. Nothing here sets
 * listeners, adapters or text; all of that is left to the code that holds the binding.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

public abstract class DialogImportExcelBinding extends ViewDataBinding {
    /**
     * Field names follow the view ids in dialog_import_excel as they stand, so renaming a field
     * means renaming the matching id in the layout.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton CancelButton;
    @NonNull
    public final android.widget.CheckBox CheckBocDeleteAllData;
    @NonNull
    public final android.widget.TextView DialogHeaderTextView;
    /**
     * These two LinearLayouts are plain containers; any child views added to them at run time are
     * outside this binding and are not tracked by it.
     */
    @NonNull
    public final android.widget.LinearLayout ItemFieldsHolderLinearLayout;
    @NonNull
    public final android.widget.LinearLayout LocationFieldsHolderLinearLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton OkButton;
    /**
     * The five spinners are exposed without adapters or selection listeners; nothing in this class
     * sets them, so they show nothing until the caller supplies an adapter.
     */
    @NonNull
    public final android.widget.Spinner SpinnerCategory;
    @NonNull
    public final android.widget.Spinner SpinnerCount;
    @NonNull
    public final android.widget.Spinner SpinnerLocationGroup;
    @NonNull
    public final android.widget.Spinner SpinnerState;
    @NonNull
    public final android.widget.Spinner SpinnerTag;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    /**
     * Assigns each view in parameter order; a subclass must pass the twelve views in exactly this
     * sequence, because types alone cannot tell apart the five spinners or the three
     * LinearLayouts.
     */
    protected DialogImportExcelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton CancelButton
        , android.widget.CheckBox CheckBocDeleteAllData
        , android.widget.TextView DialogHeaderTextView
        , android.widget.LinearLayout ItemFieldsHolderLinearLayout
        , android.widget.LinearLayout LocationFieldsHolderLinearLayout
        , com.google.android.material.button.MaterialButton OkButton
        , android.widget.Spinner SpinnerCategory
        , android.widget.Spinner SpinnerCount
        , android.widget.Spinner SpinnerLocationGroup
        , android.widget.Spinner SpinnerState
        , android.widget.Spinner SpinnerTag
        , android.widget.LinearLayout linearLayout2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CancelButton = CancelButton;
        this.CheckBocDeleteAllData = CheckBocDeleteAllData;
        this.DialogHeaderTextView = DialogHeaderTextView;
        this.ItemFieldsHolderLinearLayout = ItemFieldsHolderLinearLayout;
        this.LocationFieldsHolderLinearLayout = LocationFieldsHolderLinearLayout;
        this.OkButton = OkButton;
        this.SpinnerCategory = SpinnerCategory;
        this.SpinnerCount = SpinnerCount;
        this.SpinnerLocationGroup = SpinnerLocationGroup;
        this.SpinnerState = SpinnerState;
        this.SpinnerTag = SpinnerTag;
        this.linearLayout2 = linearLayout2;
    }
    @NonNull
    public static DialogImportExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, null when none was set, and
        // forwards to the overload that names the layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogImportExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_import_excel into root when attachToRoot is
        // true, or only uses root for layout params when it is false.
        return androidx.databinding.ViewDataBinding.<DialogImportExcelBinding>inflateInternal(inflater, R.layout.dialog_import_excel, root, attachToRoot, component);
    }
    @NonNull
    public static DialogImportExcelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogImportExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, the same as the three-argument overload with a null
        // root.
        return androidx.databinding.ViewDataBinding.<DialogImportExcelBinding>inflateInternal(inflater, R.layout.dialog_import_excel, null, false, component);
    }
    @NonNull
    public static DialogImportExcelBinding bind(@NonNull View view) {
        // Attaches to a tree already inflated from this layout rather than creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogImportExcelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind call returning the binding class registered for
        // dialog_import_excel.
        return (DialogImportExcelBinding)bind(component, view, R.layout.dialog_import_excel);
    }
}
