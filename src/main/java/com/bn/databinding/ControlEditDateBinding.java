/*
 * Gives typed access to the control_edit_date layout through AndroidX data binding. The inflate
 * methods build a fresh view tree, and bind wraps one that already exists. Overloads without a
 * component argument call their deprecated twins with DataBindingUtil's default component. The
 * twins pass the layout id to ViewDataBinding, which returns the concrete binding with textField
 * set.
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

public abstract class ControlEditDateBinding extends ViewDataBinding {
  /**
   * Text field located by its id in the layout; assigned once in the constructor and never
   * changed.
   */
  @NonNull
  public final TextInputLayout textField;

  protected ControlEditDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  @NonNull
  public static ControlEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<ControlEditDateBinding>inflateInternal(inflater, R.layout.control_edit_date, root, attachToRoot, component);
  }

  @NonNull
  public static ControlEditDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters and no attachment.
    return ViewDataBinding.<ControlEditDateBinding>inflateInternal(inflater, R.layout.control_edit_date, null, false, component);
  }

  @NonNull
  public static ControlEditDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlEditDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a control_edit_date tree.
    return (ControlEditDateBinding)bind(component, view, R.layout.control_edit_date);
  }
}
