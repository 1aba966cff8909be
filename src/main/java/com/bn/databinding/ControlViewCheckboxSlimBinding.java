/*
 * Holds the same three views as the checkbox binding (title text view, check box and line view)
 * but for the control_view_checkbox_slim layout, and offers the static factories for it. Inflate
 * paths hand R.layout.control_view_checkbox_slim to ViewDataBinding.inflateInternal, and bind
 * paths hand it to ViewDataBinding.bind. Each overload without a component inserts
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the control_view_checkbox_slim layout: the compact form of control_view_checkbox.
 */
public abstract class ControlViewCheckboxSlimBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TitleTextView;

  @NonNull
  public final android.widget.CheckBox ValueCheckBox;

  @NonNull
  public final android.view.View horizonalLineView;

  /**
   * The subclass supplies the views in title, check box, line order; swapping them would put views
   * in the wrong fields or fail the subclass's casts.
   */
  protected ControlViewCheckboxSlimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TitleTextView,
      android.widget.CheckBox ValueCheckBox,
      android.view.View horizonalLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleTextView = TitleTextView;
    this.ValueCheckBox = ValueCheckBox;
    this.horizonalLineView = horizonalLineView;
  }

  @NonNull
  public static ControlViewCheckboxSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as taking its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewCheckboxSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlViewCheckboxSlimBinding>inflateInternal(inflater, R.layout.control_view_checkbox_slim, root, attachToRoot, component);
  }

  @NonNull
  public static ControlViewCheckboxSlimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewCheckboxSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return ViewDataBinding.<ControlViewCheckboxSlimBinding>inflateInternal(inflater, R.layout.control_view_checkbox_slim, null, false, component);
  }

  @NonNull
  public static ControlViewCheckboxSlimBinding bind(@NonNull View view) {
    // Uses the default component to bind views that were already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlViewCheckboxSlimBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlViewCheckboxSlimBinding)bind(component, view, R.layout.control_view_checkbox_slim);
  }
}
