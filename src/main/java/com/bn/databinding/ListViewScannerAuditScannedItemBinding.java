/*
 * Holds typed references to the six views of list_view_scanner_audit_scanned_item, including a
 * delete button, and offers the static ways to obtain them. Inflating passes that layout id to
 * ViewDataBinding.inflateInternal, while bind attaches to a view tree already built from it. In
 * both cases a concrete subclass locates the views and hands them to the protected constructor,
 * which stores them once. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so every path runs through the variant that takes a
 * component.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

public abstract class ListViewScannerAuditScannedItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton DeleteButton;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final RelativeLayout MainRelativeLayout;

  @NonNull
  public final TextView TitleTextView;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * Stores the views in the order given. A subclass must pass views matching these parameter
   * types, since each field is final and is set only here.
   */
  protected ListViewScannerAuditScannedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton DeleteButton, View LeftStrip, LinearLayout MainLayout,
      RelativeLayout MainRelativeLayout, TextView TitleTextView, LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DeleteButton = DeleteButton;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.TitleTextView = TitleTextView;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the root of the returned
   * binding is not yet added to it.
   */
  @NonNull
  public static ListViewScannerAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewScannerAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewScannerAuditScannedItemBinding>inflateInternal(inflater, R.layout.list_view_scanner_audit_scanned_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewScannerAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewScannerAuditScannedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewScannerAuditScannedItemBinding>inflateInternal(inflater, R.layout.list_view_scanner_audit_scanned_item, null, false, component);
  }

  /**
   * Binds to an existing view. That view should have been inflated from
   * list_view_scanner_audit_scanned_item, since this layout id is passed to the base bind.
   */
  public static ListViewScannerAuditScannedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewScannerAuditScannedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListViewScannerAuditScannedItemBinding)bind(component, view, R.layout.list_view_scanner_audit_scanned_item);
  }
}
