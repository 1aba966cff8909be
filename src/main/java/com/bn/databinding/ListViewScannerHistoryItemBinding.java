/*
 * Exposes the six views of list_view_scanner_history_item as public final fields and provides the
 * static factories that create or attach the binding. Inflation hands that layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view tree already built from it. Methods
 * without a component parameter substitute DataBindingUtil.getDefaultComponent() and delegate, so
 * a single pair of methods does the work.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class ListViewScannerHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView BarcodeTextView;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final LinearLayout MainRelativeLayout;

  @NonNull
  public final ImageButton RemoveImageButton;

  @NonNull
  public final TextView ReuseTextView;

  /**
   * Assigns each view once; the subclass decides which located view goes into which parameter.
   */
  protected ListViewScannerHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView BarcodeTextView, View LeftStrip, LinearLayout MainLayout,
      LinearLayout MainRelativeLayout, ImageButton RemoveImageButton, TextView ReuseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarcodeTextView = BarcodeTextView;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.RemoveImageButton = RemoveImageButton;
    this.ReuseTextView = ReuseTextView;
  }

  /**
   * Forwards to the four-argument form with the default component.
   */
  @NonNull
  public static ListViewScannerHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewScannerHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewScannerHistoryItemBinding>inflateInternal(inflater, R.layout.list_view_scanner_history_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ListViewScannerHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewScannerHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewScannerHistoryItemBinding>inflateInternal(inflater, R.layout.list_view_scanner_history_item, null, false, component);
  }

  /**
   * Returns the binding for a view built from list_view_scanner_history_item, passing the default
   * component.
   */
  public static ListViewScannerHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewScannerHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListViewScannerHistoryItemBinding)bind(component, view, R.layout.list_view_scanner_history_item);
  }
}
