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
 * Binding for intro_pager_item_1: the first intro page.
 */
public abstract class IntroPagerItem1Binding extends ViewDataBinding {
  /**
   * There are no fields, because nothing in this layout is exposed by id. Callers reach its views
   * through getRoot().
   */
  protected IntroPagerItem1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IntroPagerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroPagerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroPagerItem1Binding>inflateInternal(inflater, R.layout.intro_pager_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static IntroPagerItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroPagerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no parent-generated layout parameters.
    return ViewDataBinding.<IntroPagerItem1Binding>inflateInternal(inflater, R.layout.intro_pager_item_1, null, false, component);
  }

  @NonNull
  public static IntroPagerItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroPagerItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of intro_pager_item_1. The layout id selects the binding built.
    return (IntroPagerItem1Binding)bind(component, view, R.layout.intro_pager_item_1);
  }
}
