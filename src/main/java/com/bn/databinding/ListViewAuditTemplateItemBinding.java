/*
 * Holds references to the 20 views of list_view_audit_template_item and offers static inflate and
 * bind factories for that layout. Compared with the larger template binding, it has count row,
 * value and title views plus field views 1 to 5. The factories differ only in whether a parent is
 * given and whether the caller picks the component. Each ends in the base class with
 * R.layout.list_view_audit_template_item and returns an instance of a concrete subclass, whose
 * constructor assigns each final field once.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Has no table layouts or image container; instead it carries CountTableRow and
 * CountTitleTextView.
 */
public abstract class ListViewAuditTemplateItemBinding extends ViewDataBinding {
    @NonNull
    public final TableRow CountTableRow;

    @NonNull
    public final TextView CountTextView;

    /**
     * The shown subclass writes to this view itself during executeBindings, so text a caller sets
     * here can be replaced on that pass.
     */
    @NonNull
    public final TextView CountTitleTextView;

    @NonNull
    public final CheckBox ItemCheckBox;

    @NonNull
    public final View LeftStrip;

    @NonNull
    public final LinearLayout MainLayout;

    @NonNull
    public final RelativeLayout MainRelativeLayout;

    /**
     * Field 1 has only a value view, with no row or title, unlike fields 2 to 5.
     */
    @NonNull
    public final TextView OwnField1TextView;

    @NonNull
    public final TableRow OwnField2TableRow;

    @NonNull
    public final TextView OwnField2TextView;

    @NonNull
    public final TextView OwnField2TitleTextView;

    @NonNull
    public final TableRow OwnField3TableRow;

    @NonNull
    public final TextView OwnField3TextView;

    @NonNull
    public final TextView OwnField3TitleTextView;

    @NonNull
    public final TableRow OwnField4TableRow;

    @NonNull
    public final TextView OwnField4TextView;

    @NonNull
    public final TextView OwnField4TitleTextView;

    @NonNull
    public final TableRow OwnField5TableRow;

    @NonNull
    public final TextView OwnField5TextView;

    @NonNull
    public final TextView OwnField5TitleTextView;

    /**
     * Takes 20 views by position, so two same-typed TextViews swapped by a subclass would compile
     * but end up in the wrong fields.
     */
    protected ListViewAuditTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TableRow CountTableRow, TextView CountTextView, TextView CountTitleTextView,
            CheckBox ItemCheckBox, View LeftStrip, LinearLayout MainLayout,
            RelativeLayout MainRelativeLayout, TextView OwnField1TextView, TableRow OwnField2TableRow,
            TextView OwnField2TextView, TextView OwnField2TitleTextView, TableRow OwnField3TableRow,
            TextView OwnField3TextView, TextView OwnField3TitleTextView, TableRow OwnField4TableRow,
            TextView OwnField4TextView, TextView OwnField4TitleTextView, TableRow OwnField5TableRow,
            TextView OwnField5TextView, TextView OwnField5TitleTextView) {
        // The base constructor runs first, as Java requires; the fields are assigned only
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.CountTableRow = CountTableRow;
        this.CountTextView = CountTextView;
        this.CountTitleTextView = CountTitleTextView;
        this.ItemCheckBox = ItemCheckBox;
        this.LeftStrip = LeftStrip;
        this.MainLayout = MainLayout;
        this.MainRelativeLayout = MainRelativeLayout;
        this.OwnField1TextView = OwnField1TextView;
        this.OwnField2TableRow = OwnField2TableRow;
        this.OwnField2TextView = OwnField2TextView;
        this.OwnField2TitleTextView = OwnField2TitleTextView;
        this.OwnField3TableRow = OwnField3TableRow;
        this.OwnField3TextView = OwnField3TextView;
        this.OwnField3TitleTextView = OwnField3TitleTextView;
        this.OwnField4TableRow = OwnField4TableRow;
        this.OwnField4TextView = OwnField4TextView;
        this.OwnField4TitleTextView = OwnField4TitleTextView;
        this.OwnField5TableRow = OwnField5TableRow;
        this.OwnField5TextView = OwnField5TextView;
        this.OwnField5TitleTextView = OwnField5TitleTextView;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ListViewAuditTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListViewAuditTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form in which the caller picks the component, which may be null.
        return ViewDataBinding.<ListViewAuditTemplateItemBinding>inflateInternal(inflater, R.layout.list_view_audit_template_item, root, attachToRoot, component);
    }

    @NonNull
    public static ListViewAuditTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent, forwarding with root null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListViewAuditTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListViewAuditTemplateItemBinding>inflateInternal(inflater, R.layout.list_view_audit_template_item, null, false, component);
    }

    public static ListViewAuditTemplateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListViewAuditTemplateItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base choose the binding for this layout, and the result is cast
        // to this type.
        return (ListViewAuditTemplateItemBinding) bind(component, view, R.layout.list_view_audit_template_item);
    }
}
