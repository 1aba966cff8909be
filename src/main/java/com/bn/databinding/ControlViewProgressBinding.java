/*
 * Gives typed access to five views of control_view_progress: a ProgressBar, three text views and a
 * line view. Each is a final field, set once by the constructor from slots the concrete binding
 * maps. Callers either inflate the layout through an inflate overload, optionally into a parent,
 * or call bind on a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class sets no values on these views, so callers fill
 * in the text and progress themselves.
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
 * Binding for the control_view_progress layout: a title, a ratio, a value, a progress bar and a bottom line.
 */
public abstract class ControlViewProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar ProgressBar;

  @NonNull
  public final android.widget.TextView RatioValueTextView;

  @NonNull
  public final android.widget.TextView TitleTextView;

  @NonNull
  public final android.widget.TextView ValueTextView;

  @NonNull
  public final android.view.View horizonalLineView;

  /**
   * Parameters follow field order; the concrete binding passes slots 4, 2, 1, 3 and 5 to match.
   */
  protected ControlViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar ProgressBar,
      android.widget.TextView RatioValueTextView,
      android.widget.TextView TitleTextView,
      android.widget.TextView ValueTextView,
      android.view.View horizonalLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.RatioValueTextView = RatioValueTextView;
    this.TitleTextView = TitleTextView;
    this.ValueTextView = ValueTextView;
    this.horizonalLineView = horizonalLineView;
  }

  @NonNull
  public static ControlViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<ControlViewProgressBinding>inflateInternal(inflater, R.layout.control_view_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ControlViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds getRoot(), and the root's XML layout params apply
    // only then.
    return ViewDataBinding.<ControlViewProgressBinding>inflateInternal(inflater, R.layout.control_view_progress, null, false, component);
  }

  @NonNull
  public static ControlViewProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlViewProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a control_view_progress inflation; the result is cast to this type.
    return (ControlViewProgressBinding)bind(component, view, R.layout.control_view_progress);
  }
}
