/*
 * Offers static ways to inflate or bind R.layout.fragment_wizard_01_welcome for the welcome page.
 * It exposes no view fields, so callers reach views only through the root. Overloads without a
 * component use DataBindingUtil's default component. Inflation goes through inflateInternal, and
 * binding uses the base bind with the layout id followed by a cast.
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
 * Binding for fragment_wizard_01_welcome: the welcome page of the wizard.
 */
public abstract class FragmentWizard01WelcomeBinding extends ViewDataBinding {
  /**
   * Takes no views: the welcome page has nothing a caller must reach directly.
   */
  protected FragmentWizard01WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWizard01WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizard01WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizard01WelcomeBinding>inflateInternal(inflater, R.layout.fragment_wizard_01_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizard01WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizard01WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root.
    return ViewDataBinding.<FragmentWizard01WelcomeBinding>inflateInternal(inflater, R.layout.fragment_wizard_01_welcome, null, false, component);
  }

  @NonNull
  public static FragmentWizard01WelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizard01WelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_wizard_01_welcome.
    return (FragmentWizard01WelcomeBinding)bind(component, view, R.layout.fragment_wizard_01_welcome);
  }
}
