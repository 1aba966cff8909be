/*
 * Gives typed access to the two views of the activity_wizard layout and builds that binding either
 * by inflating the layout or by attaching to a view that is already inflated. Each non-deprecated
 * factory forwards to a deprecated overload with DataBindingUtil.getDefaultComponent(). Those
 * overloads hand R.layout.activity_wizard to ViewDataBinding, which returns the binding instance.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_wizard: the wizard: its pages and the button that goes to the next one.
 */
public abstract class ActivityWizardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the concrete subclass, which passes the views it found by id; _localFieldCount goes
   * straight on to ViewDataBinding.
   */
  protected ActivityWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextButton,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWizardBinding>inflateInternal(inflater, R.layout.activity_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWizardBinding>inflateInternal(inflater, R.layout.activity_wizard, null, false, component);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWizardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.activity_wizard so the library looks up the binding for this layout on the
    // given view.
    return (ActivityWizardBinding)bind(component, view, R.layout.activity_wizard);
  }
}
