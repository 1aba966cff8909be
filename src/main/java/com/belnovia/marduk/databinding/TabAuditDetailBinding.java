/*
 * Holds typed references to the views of the tab_audit_detail layout, so callers reach them
 * without searching the tree by id. The class is abstract, so each instance comes from a subclass
 * that passes the views into the protected constructor, which stores them in final public fields.
 * The inflate methods create the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * tree that is already inflated. Overloads without a component argument forward to the deprecated
 * ones with DataBindingUtil's default component, so every path ends in one ViewDataBinding call
 * keyed by R.layout.tab_audit_detail.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TabAuditDetailBinding extends ViewDataBinding {

    @NonNull
    public final View BlackOverlay;

    @NonNull
    public final TableRow CategoryTableRow;

    @NonNull
    public final TextView CategoryTextView;

    @NonNull
    public final Button CloseButton;

    @NonNull
    public final TableRow ClosedTableRow;

    @NonNull
    public final TextView ClosedTextView;

    @NonNull
    public final TableRow CreatedTableRow;

    @NonNull
    public final TextView CreatedTextView;

    @NonNull
    public final TableRow DescriptionTableRow;

    @NonNull
    public final TextView DescriptionTextView;

    @NonNull
    public final FloatingActionButton EditItemButton;

    @NonNull
    public final TextView ExtraHeaderTextView;

    @NonNull
    public final TableRow ExtraTableRow;

    @NonNull
    public final TextView ExtraTextView;

    @NonNull
    public final LinearLayout FloatingBarLinearLayout;

    @NonNull
    public final TableRow LocationTableRow;

    @NonNull
    public final TextView LocationTextView;

    @NonNull
    public final ScrollView MainScrollView;

    @NonNull
    public final TextView MissingHeaderTextView;

    @NonNull
    public final TableRow MissingTableRow;

    @NonNull
    public final TextView MissingTextView;

    @NonNull
    public final TableRow NameTableRow;

    @NonNull
    public final TextView NameTextView;

    /**
     * Inside this class an unqualified ProgressBar in an expression names this field, because Java
     * prefers a variable over a type of the same name; where only a type can stand, as in this
     * declaration, it still means android.widget.ProgressBar.
     */
    @NonNull
    public final ProgressBar ProgressBar;

    @NonNull
    public final RelativeLayout RootLayout;

    @NonNull
    public final TableLayout TableLayout1;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * A subclass must pass the views in exactly this order; many share a type (TableRow,
     * TextView), so two swapped arguments still compile and silently wire the wrong view to a
     * field.
     */
    protected TabAuditDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount,View BlackOverlay,TableRow CategoryTableRow,
            TextView CategoryTextView,Button CloseButton,TableRow ClosedTableRow,
            TextView ClosedTextView,TableRow CreatedTableRow,TextView CreatedTextView,
            TableRow DescriptionTableRow,TextView DescriptionTextView,FloatingActionButton EditItemButton,
            TextView ExtraHeaderTextView,TableRow ExtraTableRow,TextView ExtraTextView,
            LinearLayout FloatingBarLinearLayout,TableRow LocationTableRow,TextView LocationTextView,
            ScrollView MainScrollView,TextView MissingHeaderTextView,TableRow MissingTableRow,
            TextView MissingTextView,TableRow NameTableRow,TextView NameTextView,
            ProgressBar ProgressBar,RelativeLayout RootLayout,TableLayout TableLayout1,
            SwipeRefreshLayout swipeRefreshLayout) {
        // The super call must come first and stores the binding component, the root view and the
        // count of observed local fields in ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.BlackOverlay = BlackOverlay;
        this.CategoryTableRow = CategoryTableRow;
        this.CategoryTextView = CategoryTextView;
        this.CloseButton = CloseButton;
        this.ClosedTableRow = ClosedTableRow;
        this.ClosedTextView = ClosedTextView;
        this.CreatedTableRow = CreatedTableRow;
        this.CreatedTextView = CreatedTextView;
        this.DescriptionTableRow = DescriptionTableRow;
        this.DescriptionTextView = DescriptionTextView;
        this.EditItemButton = EditItemButton;
        this.ExtraHeaderTextView = ExtraHeaderTextView;
        this.ExtraTableRow = ExtraTableRow;
        this.ExtraTextView = ExtraTextView;
        this.FloatingBarLinearLayout = FloatingBarLinearLayout;
        this.LocationTableRow = LocationTableRow;
        this.LocationTextView = LocationTextView;
        this.MainScrollView = MainScrollView;
        this.MissingHeaderTextView = MissingHeaderTextView;
        this.MissingTableRow = MissingTableRow;
        this.MissingTextView = MissingTextView;
        this.NameTableRow = NameTableRow;
        this.NameTextView = NameTextView;
        this.ProgressBar = ProgressBar;
        this.RootLayout = RootLayout;
        this.TableLayout1 = TableLayout1;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static TabAuditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component was registered with DataBindingUtil.setDefaultComponent, which
        // is null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabAuditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated view, and when attachToRoot is true the
        // view is also added to root.
        return (TabAuditDetailBinding)androidx.databinding.ViewDataBinding.<TabAuditDetailBinding>inflateInternal(inflater, com.belnovia.marduk.R.layout.tab_audit_detail, root, attachToRoot, component);
    }

    @NonNull
    public static TabAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabAuditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view gets no layout parameters from a
        // container and is left detached, so the caller must add it.
        return (TabAuditDetailBinding)androidx.databinding.ViewDataBinding.<TabAuditDetailBinding>inflateInternal(inflater, com.belnovia.marduk.R.layout.tab_audit_detail, null, false, component);
    }

    public static TabAuditDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabAuditDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // This resolves to ViewDataBinding's protected bind(Object, View, int) rather than this
        // class's bind(View, Object), because the component comes first and a layout id follows.
        return (TabAuditDetailBinding)bind(component, view, com.belnovia.marduk.R.layout.tab_audit_detail);
    }
}
