/*
 * Holds the single text input layout of control_edit_text and offers the factories that produce
 * the binding. Inflating goes through ViewDataBinding.inflateInternal with the layout id, and
 * binding an existing tree goes through ViewDataBinding.bind. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() before delegating.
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
 * Binding for the control_edit_text layout: one text field whose start icon scans a barcode into it.
 */
public abstract class ControlEditTextBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textField;

  /**
   * Called by the subclass, with the field view taken from its bindings array.
   */
  protected ControlEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  @NonNull
  public static ControlEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlEditTextBinding>inflateInternal(inflater, R.layout.control_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ControlEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, as if root were null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControlEditTextBinding>inflateInternal(inflater, R.layout.control_edit_text, null, false, component);
  }

  @NonNull
  public static ControlEditTextBinding bind(@NonNull View view) {
    // Binds an already inflated tree instead of creating views, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlEditTextBinding)bind(component, view, R.layout.control_edit_text);
  }
}
