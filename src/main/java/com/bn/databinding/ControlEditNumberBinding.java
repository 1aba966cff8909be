/*
 * Exposes the two buttons and the text input layout of control_edit_number as final fields and
 * provides the static ways to obtain the binding. The inflate overloads create the view tree from
 * R.layout.control_edit_number, optionally under a parent, while bind attaches to a tree that
 * already exists. Every path without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and ends in a ViewDataBinding call that yields the
 * binding.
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

/**
 * Binding for the control_edit_number layout: a number field between a minus and a plus button.
 */
public abstract class ControlEditNumberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button CountMinusButton;

  @NonNull
  public final android.widget.Button CountPlusButton;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textField;

  /**
   * Parameter order is minus button, plus button, text field, and the subclass must pass its views
   * in exactly this order.
   */
  protected ControlEditNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button CountMinusButton,
      android.widget.Button CountPlusButton,
      com.google.android.material.textfield.TextInputLayout textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CountMinusButton = CountMinusButton;
    this.CountPlusButton = CountPlusButton;
    this.textField = textField;
  }

  @NonNull
  public static ControlEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view has
    // no parent yet.
    return ViewDataBinding.<ControlEditNumberBinding>inflateInternal(inflater, R.layout.control_edit_number, root, attachToRoot, component);
  }

  @NonNull
  public static ControlEditNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the root overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ControlEditNumberBinding>inflateInternal(inflater, R.layout.control_edit_number, null, false, component);
  }

  @NonNull
  public static ControlEditNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlEditNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlEditNumberBinding)bind(component, view, R.layout.control_edit_number);
  }
}
