/*
 * Exposes the custom-fields page's FrameLayout and ScrollView as public final fields. It also
 * offers static ways to inflate or bind R.layout.fragment_wizard_03_custom_fields. Overloads
 * without a component use DataBindingUtil's default component. Inflation goes through
 * inflateInternal, and binding uses the base bind followed by a cast. The constructor takes the
 * FrameLayout before the ScrollView, and FragmentWizard03CustomFieldsBindingImpl meets that order
 * with slots 4 and 3.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Binding for fragment_wizard_03_custom_fields: the own-fields page of the wizard, which hosts the own-fields preferences.
 */
public abstract class FragmentWizard03CustomFieldsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrameLayout;

  @NonNull
  public final ScrollView ScrollView;

  /**
   * The FrameLayout comes before the ScrollView; a subclass passing them the other way fails its
   * casts.
   */
  protected FragmentWizard03CustomFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrameLayout,
      ScrollView ScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrameLayout = FrameLayout;
    this.ScrollView = ScrollView;
  }

  @NonNull
  public static FragmentWizard03CustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizard03CustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizard03CustomFieldsBinding>inflateInternal(inflater, R.layout.fragment_wizard_03_custom_fields, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizard03CustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizard03CustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root.
    return ViewDataBinding.<FragmentWizard03CustomFieldsBinding>inflateInternal(inflater, R.layout.fragment_wizard_03_custom_fields, null, false, component);
  }

  @NonNull
  public static FragmentWizard03CustomFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizard03CustomFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_wizard_03_custom_fields.
    return (FragmentWizard03CustomFieldsBinding)bind(component, view, R.layout.fragment_wizard_03_custom_fields);
  }
}
