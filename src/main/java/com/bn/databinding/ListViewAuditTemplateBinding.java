/*
 * Holds a direct reference to each view with an id in the list_view_audit_template layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding base call with
 * R.layout.list_view_audit_template. Because this class is abstract, that call returns an instance
 * of a concrete subclass, and that subclass's constructor fills the public final fields exactly
 * once. Callers then work on the views through these fields, for example by setting text on an
 * OwnFieldNTextView, instead of searching the tree. The inflate overloads without a component and
 * the one-argument bind fill in DataBindingUtil's default component and forward to their
 * deprecated twins.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Only a subclass can supply the views, and it must pass all 51 of them to the protected
 * constructor: 8 layout-level views, OwnField1TextView, and three views each for fields 2 to 15.
 */
public abstract class ListViewAuditTemplateBinding extends ViewDataBinding {
    @NonNull
    public final TableLayout BasicInfoTableLayout;

    @NonNull
    public final TextView CountTextView;

    @NonNull
    public final LinearLayout FoldingImagesLinearLayout;

    /**
     * Being a CheckBox, its checked state lives only in the view; no field here mirrors it.
     */
    @NonNull
    public final CheckBox ItemCheckBox;

    /**
     * Typed as plain View, so without a cast only View methods such as setVisibility or
     * setBackgroundColor are available.
     */
    @NonNull
    public final View LeftStrip;

    @NonNull
    public final LinearLayout MainLayout;

    @NonNull
    public final RelativeLayout MainRelativeLayout;

    @NonNull
    public final TableLayout MoreInfoTableLayout;

    /**
     * Fields 2 to 15 each come as a TableRow, a value TextView and a title TextView, declared in
     * string order of their names, which is why 10 to 15 appear ahead of 1 to 9.
     */
    @NonNull
    public final TableRow OwnField10TableRow;

    @NonNull
    public final TextView OwnField10TextView;

    @NonNull
    public final TextView OwnField10TitleTextView;

    @NonNull
    public final TableRow OwnField11TableRow;

    @NonNull
    public final TextView OwnField11TextView;

    @NonNull
    public final TextView OwnField11TitleTextView;

    @NonNull
    public final TableRow OwnField12TableRow;

    @NonNull
    public final TextView OwnField12TextView;

    @NonNull
    public final TextView OwnField12TitleTextView;

    @NonNull
    public final TableRow OwnField13TableRow;

    @NonNull
    public final TextView OwnField13TextView;

    @NonNull
    public final TextView OwnField13TitleTextView;

    @NonNull
    public final TableRow OwnField14TableRow;

    @NonNull
    public final TextView OwnField14TextView;

    @NonNull
    public final TextView OwnField14TitleTextView;

    @NonNull
    public final TableRow OwnField15TableRow;

    @NonNull
    public final TextView OwnField15TextView;

    @NonNull
    public final TextView OwnField15TitleTextView;

    /**
     * Field 1 has only a value TextView, with no TableRow or title view, unlike fields 2 to 15.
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

    @NonNull
    public final TableRow OwnField6TableRow;

    @NonNull
    public final TextView OwnField6TextView;

    @NonNull
    public final TextView OwnField6TitleTextView;

    @NonNull
    public final TableRow OwnField7TableRow;

    @NonNull
    public final TextView OwnField7TextView;

    @NonNull
    public final TextView OwnField7TitleTextView;

    @NonNull
    public final TableRow OwnField8TableRow;

    @NonNull
    public final TextView OwnField8TextView;

    @NonNull
    public final TextView OwnField8TitleTextView;

    @NonNull
    public final TableRow OwnField9TableRow;

    @NonNull
    public final TextView OwnField9TextView;

    @NonNull
    public final TextView OwnField9TitleTextView;

    /**
     * Each argument is stored in the field of the same name. Arguments are matched by position, so
     * a subclass that swaps two views of the same type, such as a value and a title TextView,
     * still compiles but wires them to the wrong fields. _localFieldCount and _bindingComponent go
     * unchanged to the base class.
     */
    protected ListViewAuditTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TableLayout BasicInfoTableLayout, TextView CountTextView, LinearLayout FoldingImagesLinearLayout,
            CheckBox ItemCheckBox, View LeftStrip, LinearLayout MainLayout, RelativeLayout MainRelativeLayout,
            TableLayout MoreInfoTableLayout, TableRow OwnField10TableRow, TextView OwnField10TextView,
            TextView OwnField10TitleTextView, TableRow OwnField11TableRow, TextView OwnField11TextView,
            TextView OwnField11TitleTextView, TableRow OwnField12TableRow, TextView OwnField12TextView,
            TextView OwnField12TitleTextView, TableRow OwnField13TableRow, TextView OwnField13TextView,
            TextView OwnField13TitleTextView, TableRow OwnField14TableRow, TextView OwnField14TextView,
            TextView OwnField14TitleTextView, TableRow OwnField15TableRow, TextView OwnField15TextView,
            TextView OwnField15TitleTextView, TextView OwnField1TextView, TableRow OwnField2TableRow,
            TextView OwnField2TextView, TextView OwnField2TitleTextView, TableRow OwnField3TableRow,
            TextView OwnField3TextView, TextView OwnField3TitleTextView, TableRow OwnField4TableRow,
            TextView OwnField4TextView, TextView OwnField4TitleTextView, TableRow OwnField5TableRow,
            TextView OwnField5TextView, TextView OwnField5TitleTextView, TableRow OwnField6TableRow,
            TextView OwnField6TextView, TextView OwnField6TitleTextView, TableRow OwnField7TableRow,
            TextView OwnField7TextView, TextView OwnField7TitleTextView, TableRow OwnField8TableRow,
            TextView OwnField8TextView, TextView OwnField8TitleTextView, TableRow OwnField9TableRow,
            TextView OwnField9TextView, TextView OwnField9TitleTextView) {
        // Java requires the base constructor to run first, so the base receives the component and
        // root before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.BasicInfoTableLayout = BasicInfoTableLayout;
        this.CountTextView = CountTextView;
        this.FoldingImagesLinearLayout = FoldingImagesLinearLayout;
        this.ItemCheckBox = ItemCheckBox;
        this.LeftStrip = LeftStrip;
        this.MainLayout = MainLayout;
        this.MainRelativeLayout = MainRelativeLayout;
        this.MoreInfoTableLayout = MoreInfoTableLayout;
        this.OwnField10TableRow = OwnField10TableRow;
        this.OwnField10TextView = OwnField10TextView;
        this.OwnField10TitleTextView = OwnField10TitleTextView;
        this.OwnField11TableRow = OwnField11TableRow;
        this.OwnField11TextView = OwnField11TextView;
        this.OwnField11TitleTextView = OwnField11TitleTextView;
        this.OwnField12TableRow = OwnField12TableRow;
        this.OwnField12TextView = OwnField12TextView;
        this.OwnField12TitleTextView = OwnField12TitleTextView;
        this.OwnField13TableRow = OwnField13TableRow;
        this.OwnField13TextView = OwnField13TextView;
        this.OwnField13TitleTextView = OwnField13TitleTextView;
        this.OwnField14TableRow = OwnField14TableRow;
        this.OwnField14TextView = OwnField14TextView;
        this.OwnField14TitleTextView = OwnField14TitleTextView;
        this.OwnField15TableRow = OwnField15TableRow;
        this.OwnField15TextView = OwnField15TextView;
        this.OwnField15TitleTextView = OwnField15TitleTextView;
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
        this.OwnField6TableRow = OwnField6TableRow;
        this.OwnField6TextView = OwnField6TextView;
        this.OwnField6TitleTextView = OwnField6TitleTextView;
        this.OwnField7TableRow = OwnField7TableRow;
        this.OwnField7TextView = OwnField7TextView;
        this.OwnField7TitleTextView = OwnField7TitleTextView;
        this.OwnField8TableRow = OwnField8TableRow;
        this.OwnField8TextView = OwnField8TextView;
        this.OwnField8TitleTextView = OwnField8TitleTextView;
        this.OwnField9TableRow = OwnField9TableRow;
        this.OwnField9TextView = OwnField9TextView;
        this.OwnField9TitleTextView = OwnField9TitleTextView;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters and the caller adds the view later.
     */
    @NonNull
    public static ListViewAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that lets the caller pick the component; the annotation allows null.
     */
    @NonNull
    @Deprecated
    public static ListViewAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML this binding expects, and inflateInternal returns the
        // result already typed to this class.
        return ViewDataBinding.<ListViewAuditTemplateBinding>inflateInternal(inflater, R.layout.list_view_audit_template, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
     * until the caller adds it to a ViewGroup.
     */
    @NonNull
    public static ListViewAuditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListViewAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same call as the four-argument form, with root null and attachToRoot false.
        return ViewDataBinding.<ListViewAuditTemplateBinding>inflateInternal(inflater, R.layout.list_view_audit_template, null, false, component);
    }

    public static ListViewAuditTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListViewAuditTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base choose the binding for this layout. The base returns
        // ViewDataBinding, hence the cast to this type.
        return (ListViewAuditTemplateBinding) bind(component, view, R.layout.list_view_audit_template);
    }
}
