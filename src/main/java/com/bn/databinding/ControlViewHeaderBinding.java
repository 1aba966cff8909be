/*
 * Exposes the single TitleTextView of control_view_header as a final field, set once by the
 * constructor. Instances come from the inflate overloads, which inflate the layout themselves, or
 * from bind, which wraps a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the control_view_header layout: one header text.
 */
public abstract class ControlViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TitleTextView;

  protected ControlViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleTextView = TitleTextView;
  }

  @NonNull
  public static ControlViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates control_view_header and adds it to root only if attachToRoot is true.
    return ViewDataBinding.<ControlViewHeaderBinding>inflateInternal(inflater, R.layout.control_view_header, root, attachToRoot, component);
  }

  @NonNull
  public static ControlViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches getRoot(), and the root's XML layout
    // params are applied only then.
    return ViewDataBinding.<ControlViewHeaderBinding>inflateInternal(inflater, R.layout.control_view_header, null, false, component);
  }

  @NonNull
  public static ControlViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a control_view_header inflation; the returned binding is cast to
    // this type.
    return (ControlViewHeaderBinding)bind(component, view, R.layout.control_view_header);
  }
}
