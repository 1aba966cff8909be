/*
 * Binds the control_view_horizontal_line layout, which has no view with an id. The binding
 * therefore carries no view fields, and the root from getRoot() is the only handle. The inflate
 * overloads create the layout, and bind wraps an existing root of it. Every route passes
 * DataBindingUtil.getDefaultComponent() unless a component is given.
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
 * Binding for the control_view_horizontal_line layout: a single dividing line.
 */
public abstract class ControlViewHorizontalLineBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no fields to set.
   */
  protected ControlViewHorizontalLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ControlViewHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The line view is added to root only when attachToRoot is true; otherwise the caller adds
    // getRoot().
    return ViewDataBinding.<ControlViewHorizontalLineBinding>inflateInternal(inflater, R.layout.control_view_horizontal_line, root, attachToRoot, component);
  }

  @NonNull
  public static ControlViewHorizontalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied until it is added to a
    // view group.
    return ViewDataBinding.<ControlViewHorizontalLineBinding>inflateInternal(inflater, R.layout.control_view_horizontal_line, null, false, component);
  }

  @NonNull
  public static ControlViewHorizontalLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlViewHorizontalLineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from control_view_horizontal_line; the lookup result is cast to
    // this type.
    return (ControlViewHorizontalLineBinding)bind(component, view, R.layout.control_view_horizontal_line);
  }
}
