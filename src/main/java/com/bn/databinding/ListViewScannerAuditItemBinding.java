/*
 * Declares typed handles to the views of the list_view_scanner_audit_item layout and the static
 * entry points that produce them. Callers either inflate the layout, which goes through
 * ViewDataBinding.inflateInternal with that layout id, or bind a view that is already inflated.
 * Both paths end in a concrete subclass that fills the five view fields once, in the constructor.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take it, so all inflation and binding shares one code path.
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

public abstract class ListViewScannerAuditItemBinding extends ViewDataBinding {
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
   * Receives views the subclass has already located and stores them as given; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ListViewScannerAuditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View LeftStrip, LinearLayout MainLayout, RelativeLayout MainRelativeLayout,
      TextView TitleTextView, LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.TitleTextView = TitleTextView;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static ListViewScannerAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewScannerAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewScannerAuditItemBinding>inflateInternal(inflater, R.layout.list_view_scanner_audit_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is not added to any ViewGroup and
   * gets no layout parameters from a parent.
   */
  @NonNull
  public static ListViewScannerAuditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewScannerAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewScannerAuditItemBinding>inflateInternal(inflater, R.layout.list_view_scanner_audit_item, null, false, component);
  }

  public static ListViewScannerAuditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewScannerAuditItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListViewScannerAuditItemBinding)bind(component, view, R.layout.list_view_scanner_audit_item);
  }
}
