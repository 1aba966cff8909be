/*
 * Exposes the title text view, check box and line view of control_view_checkbox as final fields
 * and creates bindings for that layout. The public inflate and bind overloads without a component
 * add DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.control_view_checkbox to ViewDataBinding, which returns the binding.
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
 * Binding for the control_view_checkbox layout: a title, a read-only check box and a bottom line.
 */
public abstract class ControlViewCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TitleTextView;

  @NonNull
  public final android.widget.CheckBox ValueCheckBox;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View horizonalLineView;

  /**
   * The argument order of title, check box, then line must match what the subclass passes from its
   * bindings array.
   */
  protected ControlViewCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TitleTextView,
      android.widget.CheckBox ValueCheckBox,
      android.view.View horizonalLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleTextView = TitleTextView;
    this.ValueCheckBox = ValueCheckBox;
    this.horizonalLineView = horizonalLineView;
  }

  @NonNull
  public static ControlViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding already holds references to all three views.
    return ViewDataBinding.<ControlViewCheckboxBinding>inflateInternal(inflater, R.layout.control_view_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ControlViewCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the three-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ControlViewCheckboxBinding>inflateInternal(inflater, R.layout.control_view_checkbox, null, false, component);
  }

  @NonNull
  public static ControlViewCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlViewCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlViewCheckboxBinding)bind(component, view, R.layout.control_view_checkbox);
  }
}
