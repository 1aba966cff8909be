/*
 * Abstract base for the last wizard page's binding; its static factories inflate
 * R.layout.fragment_wizard_04_finish or attach an existing root, and return the concrete binding
 * that ViewDataBinding creates for that layout. The forms without a component fetch
 * DataBindingUtil's default component and pass it to the forms that take the component as a plain
 * Object. Every path ends in inflateInternal or ViewDataBinding.bind with this layout id.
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
 * Binding for fragment_wizard_04_finish: the last page of the wizard.
 */
public abstract class FragmentWizard04FinishBinding extends ViewDataBinding {
  /**
   * Takes no views of its own, because the layout exposes none by id; the arguments go straight to
   * ViewDataBinding.
   */
  protected FragmentWizard04FinishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWizard04FinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizard04FinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizard04FinishBinding>inflateInternal(inflater, R.layout.fragment_wizard_04_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizard04FinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizard04FinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to any.
    return ViewDataBinding.<FragmentWizard04FinishBinding>inflateInternal(inflater, R.layout.fragment_wizard_04_finish, null, false, component);
  }

  @NonNull
  public static FragmentWizard04FinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizard04FinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWizard04FinishBinding)bind(component, view, R.layout.fragment_wizard_04_finish);
  }
}
