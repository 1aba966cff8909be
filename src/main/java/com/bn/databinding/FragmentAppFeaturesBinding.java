/*
 * Gives typed access to the fragment_app_features layout through a single LinearLayout field,
 * LinearLayourFeatures. Callers use the static inflate or bind overloads. Those without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated versions, which hand
 * R.layout.fragment_app_features to the ViewDataBinding helpers. The subclass that is returned
 * supplies the located LinearLayout to the protected constructor.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class FragmentAppFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearLayourFeatures;

  /**
   * The superclass call records the root and the observable-field count before the single view is
   * stored.
   */
  protected FragmentAppFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayourFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayourFeatures = LinearLayourFeatures;
  }

  @NonNull
  public static FragmentAppFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is attached to root; with false, root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppFeaturesBinding>inflateInternal(inflater, R.layout.fragment_app_features, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree detached from any parent.
    return ViewDataBinding.<FragmentAppFeaturesBinding>inflateInternal(inflater, R.layout.fragment_app_features, null, false, component);
  }

  public static FragmentAppFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_app_features layout.
    return (FragmentAppFeaturesBinding)bind(component, view, R.layout.fragment_app_features);
  }
}
