/*
 * Gives typed access to the control_edit_nfc layout through AndroidX data binding. The inflate
 * methods create a fresh view tree from the layout, and bind wraps one that already exists.
 * Overloads without a component argument forward to their deprecated twins with DataBindingUtil's
 * default component. The twins pass the layout id to ViewDataBinding, which returns the concrete
 * binding with textField assigned.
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

public abstract class ControlEditNfcBinding extends ViewDataBinding {
  /**
   * Text field located by its id; assigned once in the constructor and never changed.
   */
  @NonNull
  public final TextInputLayout textField;

  protected ControlEditNfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  @NonNull
  public static ControlEditNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the caller must add the
    // tree.
    return ViewDataBinding.<ControlEditNfcBinding>inflateInternal(inflater, R.layout.control_edit_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static ControlEditNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout parameters and stays detached.
    return ViewDataBinding.<ControlEditNfcBinding>inflateInternal(inflater, R.layout.control_edit_nfc, null, false, component);
  }

  @NonNull
  public static ControlEditNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlEditNfcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a control_edit_nfc tree.
    return (ControlEditNfcBinding)bind(component, view, R.layout.control_edit_nfc);
  }
}
