/*
 * Holds the two views of activity_app_features, a FrameLayout and a Toolbar, and offers static
 * inflate and bind factories. The short overloads supply DataBindingUtil's default component and
 * forward to deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class ActivityAppFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrameLayoutFeatures;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both views are stored as given; ActivityAppFeaturesBindingImpl passes slot 2 as the
   * FrameLayout and slot 1 as the toolbar.
   */
  protected ActivityAppFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrameLayoutFeatures, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrameLayoutFeatures = FrameLayoutFeatures;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAppFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<ActivityAppFeaturesBinding>inflateInternal(inflater, R.layout.activity_app_features, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a root view that has no parent yet.
    return ViewDataBinding.<ActivityAppFeaturesBinding>inflateInternal(inflater, R.layout.activity_app_features, null, false, component);
  }

  @NonNull
  public static ActivityAppFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_app_features.
    return (ActivityAppFeaturesBinding)bind(component, view, R.layout.activity_app_features);
  }
}
