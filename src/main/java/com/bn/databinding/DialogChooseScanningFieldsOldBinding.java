/*
 * Gives typed access to thirteen views of the dialog_choose_scanning_fields_old layout. Two
 * parallel groups, one for locations and one for item fields, each have a header text, a filter
 * bar, a filter EditText, a clear-filter ImageButton and a RecyclerView; cancel and OK material
 * buttons and linearLayout2 complete the set. The static inflate methods build a new tree from the
 * layout and the bind methods attach to an existing one. Both go through ViewDataBinding, which
 * creates the concrete subclass and passes the views to the protected constructor.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class DialogChooseScanningFieldsOldBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton CancelButton;
    @NonNull
    public final android.widget.TextView DialogChooseFieldsHeaderTextView;
    @NonNull
    public final android.widget.TextView DialogChooseLocationHeaderTextView;
    /**
     * The filter bar, its EditText and its clear button are separate fields; nothing in this class
     * links the button to the text, so clearing a filter is the caller's job.
     */
    @NonNull
    public final android.widget.ImageButton FieldsClearFilterButton;
    @NonNull
    public final android.widget.LinearLayout FieldsFilterBar;
    @NonNull
    public final android.widget.EditText FieldsFilterByEditText;
    /**
     * No adapter is set on either RecyclerView here, so the lists stay empty until the caller
     * attaches one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView FieldsListView;
    @NonNull
    public final android.widget.ImageButton LocationClearFilterButton;
    @NonNull
    public final android.widget.LinearLayout LocationFilterBar;
    @NonNull
    public final android.widget.EditText LocationFilterByEditText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView LocationListView;
    @NonNull
    public final com.google.android.material.button.MaterialButton OkButton;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    /**
     * Assigns views in parameter order, which a subclass must follow: the two RecyclerViews, the
     * two EditTexts, the two ImageButtons and the three LinearLayouts each share a type, so a
     * swapped argument would still compile.
     */
    protected DialogChooseScanningFieldsOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton CancelButton
        , android.widget.TextView DialogChooseFieldsHeaderTextView
        , android.widget.TextView DialogChooseLocationHeaderTextView
        , android.widget.ImageButton FieldsClearFilterButton
        , android.widget.LinearLayout FieldsFilterBar
        , android.widget.EditText FieldsFilterByEditText
        , androidx.recyclerview.widget.RecyclerView FieldsListView
        , android.widget.ImageButton LocationClearFilterButton
        , android.widget.LinearLayout LocationFilterBar
        , android.widget.EditText LocationFilterByEditText
        , androidx.recyclerview.widget.RecyclerView LocationListView
        , com.google.android.material.button.MaterialButton OkButton
        , android.widget.LinearLayout linearLayout2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CancelButton = CancelButton;
        this.DialogChooseFieldsHeaderTextView = DialogChooseFieldsHeaderTextView;
        this.DialogChooseLocationHeaderTextView = DialogChooseLocationHeaderTextView;
        this.FieldsClearFilterButton = FieldsClearFilterButton;
        this.FieldsFilterBar = FieldsFilterBar;
        this.FieldsFilterByEditText = FieldsFilterByEditText;
        this.FieldsListView = FieldsListView;
        this.LocationClearFilterButton = LocationClearFilterButton;
        this.LocationFilterBar = LocationFilterBar;
        this.LocationFilterByEditText = LocationFilterByEditText;
        this.LocationListView = LocationListView;
        this.OkButton = OkButton;
        this.linearLayout2 = linearLayout2;
    }
    @NonNull
    public static DialogChooseScanningFieldsOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none was set, and forwards to
        // the overload that names the layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChooseScanningFieldsOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<DialogChooseScanningFieldsOldBinding>inflateInternal(inflater, R.layout.dialog_choose_scanning_fields_old, root, attachToRoot, component);
    }
    @NonNull
    public static DialogChooseScanningFieldsOldBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChooseScanningFieldsOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument overload with a null root and false.
        return androidx.databinding.ViewDataBinding.<DialogChooseScanningFieldsOldBinding>inflateInternal(inflater, R.layout.dialog_choose_scanning_fields_old, null, false, component);
    }
    @NonNull
    public static DialogChooseScanningFieldsOldBinding bind(@NonNull View view) {
        // Attaches to a tree already inflated from dialog_choose_scanning_fields_old rather than
        // inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChooseScanningFieldsOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind call returning the binding registered for this layout
        // id.
        return (DialogChooseScanningFieldsOldBinding)bind(component, view, R.layout.dialog_choose_scanning_fields_old);
    }
}
