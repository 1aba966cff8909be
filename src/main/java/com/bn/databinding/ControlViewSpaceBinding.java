/*
 * Binds the control_view_space layout, which has no view with an id. The binding therefore holds
 * no view fields, and callers reach the layout only through getRoot(). The inflate overloads
 * create the layout, optionally inside a parent, and bind wraps a root already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the control_view_space layout: an empty gap.
 */
public abstract class ControlViewSpaceBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no fields to fill.
   */
  protected ControlViewSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ControlViewSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ControlViewSpaceBinding>inflateInternal(inflater, R.layout.control_view_space, root, attachToRoot, component);
  }

  @NonNull
  public static ControlViewSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied until the caller adds
    // getRoot() to a view group.
    return ViewDataBinding.<ControlViewSpaceBinding>inflateInternal(inflater, R.layout.control_view_space, null, false, component);
  }

  @NonNull
  public static ControlViewSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlViewSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a control_view_space inflation; the result is cast to this type.
    return (ControlViewSpaceBinding)bind(component, view, R.layout.control_view_space);
  }
}
