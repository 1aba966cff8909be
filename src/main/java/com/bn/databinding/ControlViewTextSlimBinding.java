/*
 * Gives typed access to the title, value and line views of the control_view_text_slim layout. The
 * field names match ControlViewTextBinding, but the two classes are unrelated types. Static
 * inflate and bind overloads route to the base class with R.layout.control_view_text_slim, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The concrete subclass
 * supplies the views through the protected constructor.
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
 * Binding for the control_view_text_slim layout: the compact form of control_view_text.
 */
public abstract class ControlViewTextSlimBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TitleTextView;

  @NonNull
  public final android.widget.TextView ValueTextView;

  @NonNull
  public final android.view.View horizonalLineView;

  /**
   * The subclass passes views in title, value, line order, and 0 as the observable field count.
   */
  protected ControlViewTextSlimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TitleTextView,
      android.widget.TextView ValueTextView,
      android.view.View horizonalLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleTextView = TitleTextView;
    this.ValueTextView = ValueTextView;
    this.horizonalLineView = horizonalLineView;
  }

  @NonNull
  public static ControlViewTextSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. Otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewTextSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlViewTextSlimBinding>inflateInternal(inflater, R.layout.control_view_text_slim, root, attachToRoot, component);
  }

  @NonNull
  public static ControlViewTextSlimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewTextSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ControlViewTextSlimBinding>inflateInternal(inflater, R.layout.control_view_text_slim, null, false, component);
  }

  @NonNull
  public static ControlViewTextSlimBinding bind(@NonNull View view) {
    // view must be the root of a control_view_text_slim tree, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlViewTextSlimBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlViewTextSlimBinding)bind(component, view, R.layout.control_view_text_slim);
  }
}
