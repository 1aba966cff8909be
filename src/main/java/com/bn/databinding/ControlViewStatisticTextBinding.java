/*
 * Exposes the three TextViews of the control_view_statistic_text layout, and offers static
 * factories that inflate that layout or bind an existing instance of it. Each inflate overload
 * ends in inflateInternal with R.layout.control_view_statistic_text, and each bind overload ends
 * in the base bind with the same layout id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass locates the views and
 * supplies them in the constructor's order: count, subtitle, title.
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
 * Binding for the control_view_statistic_text layout: a title, a subtitle and a count.
 */
public abstract class ControlViewStatisticTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView CountTextView;

  @NonNull
  public final android.widget.TextView SubTitleTextView;

  @NonNull
  public final android.widget.TextView TitleTextView;

  /**
   * Parameter order is count, subtitle, then title. Subclasses must pass views in that order,
   * whatever their slot numbers.
   */
  protected ControlViewStatisticTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView CountTextView,
      android.widget.TextView SubTitleTextView,
      android.widget.TextView TitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CountTextView = CountTextView;
    this.SubTitleTextView = SubTitleTextView;
    this.TitleTextView = TitleTextView;
  }

  @NonNull
  public static ControlViewStatisticTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewStatisticTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlViewStatisticTextBinding>inflateInternal(inflater, R.layout.control_view_statistic_text, root, attachToRoot, component);
  }

  @NonNull
  public static ControlViewStatisticTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewStatisticTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and unsized by any
    // container.
    return ViewDataBinding.<ControlViewStatisticTextBinding>inflateInternal(inflater, R.layout.control_view_statistic_text, null, false, component);
  }

  @NonNull
  public static ControlViewStatisticTextBinding bind(@NonNull View view) {
    // view must be the root of a control_view_statistic_text tree, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlViewStatisticTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlViewStatisticTextBinding)bind(component, view, R.layout.control_view_statistic_text);
  }
}
