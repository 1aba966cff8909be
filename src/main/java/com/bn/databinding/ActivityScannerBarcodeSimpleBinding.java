/*
 * Declares the binding type for the simple scanner layout, which exposes its root and holder
 * LinearLayouts as final fields. Each inflate and bind overload passes the layout resource to the
 * ViewDataBinding helpers, which turn a view or inflater into the concrete binding. The
 * non-deprecated overloads pass DataBindingUtil's default component.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class ActivityScannerBarcodeSimpleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout RootLayout;

  @NonNull
  public final LinearLayout ScannerHolderLinearLayout;

  /**
   * Assigns the two views once; the local field count goes to the base class, which uses it to
   * size its observer slots.
   */
  protected ActivityScannerBarcodeSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout RootLayout, LinearLayout ScannerHolderLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RootLayout = RootLayout;
    this.ScannerHolderLinearLayout = ScannerHolderLinearLayout;
  }

  @NonNull
  public static ActivityScannerBarcodeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBarcodeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns the binding that the layout resource id maps to.
    return ViewDataBinding.<ActivityScannerBarcodeSimpleBinding>inflateInternal(inflater, R.layout.activity_scanner_barcode_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBarcodeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBarcodeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root has no parent until
    // the caller adds it to one.
    return ViewDataBinding.<ActivityScannerBarcodeSimpleBinding>inflateInternal(inflater, R.layout.activity_scanner_barcode_simple, null, false, component);
  }

  public static ActivityScannerBarcodeSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBarcodeSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from the simple scanner
    // layout.
    return (ActivityScannerBarcodeSimpleBinding)bind(component, view, R.layout.activity_scanner_barcode_simple);
  }
}
