/*
 * Gives typed access to the four child views of the control_view_state_slim layout, with the same
 * field names as ControlViewStateBinding. It does not extend that class, so the two types cannot
 * stand in for each other. Static inflate and bind factories route to the base class with
 * R.layout.control_view_state_slim, using DataBindingUtil.getDefaultComponent() when no component
 * is given. The concrete subclass locates the views and passes them to the protected constructor.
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
 * Binding for the control_view_state_slim layout: the compact form of control_view_state.
 */
public abstract class ControlViewStateSlimBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TitleTextView;

  @NonNull
  public final android.widget.TextView ValueTextView;

  @NonNull
  public final android.widget.LinearLayout colorsLinearLayout;

  @NonNull
  public final android.view.View horizonalLineView;

  /**
   * The subclass passes 0 as _localFieldCount, so the base class watches no observable fields.
   */
  protected ControlViewStateSlimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TitleTextView,
      android.widget.TextView ValueTextView,
      android.widget.LinearLayout colorsLinearLayout,
      android.view.View horizonalLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleTextView = TitleTextView;
    this.ValueTextView = ValueTextView;
    this.colorsLinearLayout = colorsLinearLayout;
    this.horizonalLineView = horizonalLineView;
  }

  @NonNull
  public static ControlViewStateSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewStateSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlViewStateSlimBinding>inflateInternal(inflater, R.layout.control_view_state_slim, root, attachToRoot, component);
  }

  @NonNull
  public static ControlViewStateSlimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewStateSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ControlViewStateSlimBinding>inflateInternal(inflater, R.layout.control_view_state_slim, null, false, component);
  }

  @NonNull
  public static ControlViewStateSlimBinding bind(@NonNull View view) {
    // Casts the result of the base bind, so view must be the root of a control_view_state_slim
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlViewStateSlimBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlViewStateSlimBinding)bind(component, view, R.layout.control_view_state_slim);
  }
}
