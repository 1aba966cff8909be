/*
 * Base binding for one row of the audit's scanned items; it holds public references to six views
 * of list_view_audit_scanned_item, so callers reach the check box, side strip, layouts and title
 * without findViewById. The subclass maps the inflated views and passes them to the protected
 * constructor, which stores each once in a final field. The static inflate and bind methods fall
 * back to DataBindingUtil's default component when none is given, and all of them end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Binding for list_view_audit_scanned_item, one row of the audit's scanned items.
 */
public abstract class ListViewAuditScannedItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ItemCheckBox;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View LeftStrip;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final RelativeLayout MainRelativeLayout;

  @NonNull
  public final TextView TitleTextView;

  /**
   * Nothing in this binding adds children to this layout.
   */
  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * The parameters arrive in the same order as the fields, sorted by name with capitals first, and
   * each is kept as given; the subclass supplies them from its mapped views array in exactly this
   * order.
   */
  protected ListViewAuditScannedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ItemCheckBox, View LeftStrip, LinearLayout MainLayout, RelativeLayout MainRelativeLayout, TextView TitleTextView, LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.TitleTextView = TitleTextView;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static ListViewAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewAuditScannedItemBinding>inflateInternal(inflater, R.layout.list_view_audit_scanned_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no layout params until the caller adds it to a container.
    return ViewDataBinding.<ListViewAuditScannedItemBinding>inflateInternal(inflater, R.layout.list_view_audit_scanned_item, null, false, component);
  }

  public static ListViewAuditScannedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewAuditScannedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListViewAuditScannedItemBinding)bind(component, view, R.layout.list_view_audit_scanned_item);
  }
}
