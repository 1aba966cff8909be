/*
 * Gives typed access to the control_edit_date_time layout, which holds two text input fields, one
 * for a date and one for a time. The inflate methods create a new tree from the layout, and bind
 * wraps an existing one. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component. The twin passes the layout id to ViewDataBinding,
 * which returns the concrete binding with both fields assigned.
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

public abstract class ControlEditDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout chooseDateTextView;

  @NonNull
  public final TextInputLayout chooseTimeTextView;

  protected ControlEditDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout chooseDateTextView, TextInputLayout chooseTimeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDateTextView = chooseDateTextView;
    this.chooseTimeTextView = chooseTimeTextView;
  }

  @NonNull
  public static ControlEditDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the tree itself.
    return ViewDataBinding.<ControlEditDateTimeBinding>inflateInternal(inflater, R.layout.control_edit_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static ControlEditDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters until it is
    // placed.
    return ViewDataBinding.<ControlEditDateTimeBinding>inflateInternal(inflater, R.layout.control_edit_date_time, null, false, component);
  }

  @NonNull
  public static ControlEditDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlEditDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a control_edit_date_time tree.
    return (ControlEditDateTimeBinding)bind(component, view, R.layout.control_edit_date_time);
  }
}
