/*
 * Gives typed access to the control_edit_enum layout through AndroidX data binding. The inflate
 * methods build a new view tree, and bind wraps a tree that already exists. Overloads without a
 * component argument call their deprecated twins with DataBindingUtil's default component. The
 * twins hand the layout id to ViewDataBinding, which returns the concrete binding with textField
 * filled.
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

public abstract class ControlEditEnumBinding extends ViewDataBinding {
  /**
   * Text field located by its id in the layout; assigned once in the constructor and never
   * changed.
   */
  @NonNull
  public final TextInputLayout textField;

  protected ControlEditEnumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  @NonNull
  public static ControlEditEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<ControlEditEnumBinding>inflateInternal(inflater, R.layout.control_edit_enum, root, attachToRoot, component);
  }

  @NonNull
  public static ControlEditEnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditEnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<ControlEditEnumBinding>inflateInternal(inflater, R.layout.control_edit_enum, null, false, component);
  }

  @NonNull
  public static ControlEditEnumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlEditEnumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a control_edit_enum tree.
    return (ControlEditEnumBinding)bind(component, view, R.layout.control_edit_enum);
  }
}
