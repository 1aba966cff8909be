/*
 * Gives callers typed access to the control_edit_barcode layout through AndroidX data binding. The
 * inflate methods build a new view tree from that layout, and bind attaches to a tree that already
 * exists. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The twin passes the layout id to ViewDataBinding, which
 * returns the concrete binding with textField filled.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ControlEditBarcodeBinding extends ViewDataBinding {
  /**
   * Text field located by its id in the layout; assigned once in the constructor and never
   * changed.
   */
  @NonNull
  public final TextInputLayout textField;

  protected ControlEditBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  @NonNull
  public static ControlEditBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<ControlEditBarcodeBinding>inflateInternal(inflater, R.layout.control_edit_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ControlEditBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root gets no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ControlEditBarcodeBinding>inflateInternal(inflater, R.layout.control_edit_barcode, null, false, component);
  }

  @NonNull
  public static ControlEditBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlEditBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from control_edit_barcode.
    return (ControlEditBarcodeBinding)bind(component, view, R.layout.control_edit_barcode);
  }
}
