/*
 * Base binding for the second intro page; it declares no view fields and exists for its static
 * factories, which inflate R.layout.intro_pager_item_2 or bind an existing root view. Each
 * convenience form looks up DataBindingUtil's default component and passes it to the matching
 * deprecated form, where it travels as a plain Object.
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
 * Binding for intro_pager_item_2: the second intro page.
 */
public abstract class IntroPagerItem2Binding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the concrete binding gives 0, as it
   * observes nothing.
   */
  protected IntroPagerItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IntroPagerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroPagerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroPagerItem2Binding>inflateInternal(inflater, R.layout.intro_pager_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static IntroPagerItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroPagerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false, so the caller
    // must add the returned root view itself.
    return ViewDataBinding.<IntroPagerItem2Binding>inflateInternal(inflater, R.layout.intro_pager_item_2, null, false, component);
  }

  @NonNull
  public static IntroPagerItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroPagerItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (IntroPagerItem2Binding)bind(component, view, R.layout.intro_pager_item_2);
  }
}
