/*
 * Gives typed access to the control_edit_gps layout through AndroidX data binding. The inflate
 * methods build a new view tree, and bind wraps an existing one. Each overload without a component
 * argument fills in DataBindingUtil's default component and calls its deprecated twin. The twin
 * passes the layout id to ViewDataBinding, which returns the concrete binding with textField set.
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

public abstract class ControlEditGpsBinding extends ViewDataBinding {
  /**
   * Text field located by its id; assigned once in the constructor and never changed.
   */
  @NonNull
  public final TextInputLayout textField;

  protected ControlEditGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  @NonNull
  public static ControlEditGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<ControlEditGpsBinding>inflateInternal(inflater, R.layout.control_edit_gps, root, attachToRoot, component);
  }

  @NonNull
  public static ControlEditGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no container layout parameters and is not attached.
    return ViewDataBinding.<ControlEditGpsBinding>inflateInternal(inflater, R.layout.control_edit_gps, null, false, component);
  }

  @NonNull
  public static ControlEditGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlEditGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a control_edit_gps tree.
    return (ControlEditGpsBinding)bind(component, view, R.layout.control_edit_gps);
  }
}
