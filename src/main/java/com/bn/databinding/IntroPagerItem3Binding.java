/*
 * Gives typed access to the views of the intro_pager_item_3 layout, where HomePageLinTextView is
 * the one view exposed. Each static inflate and bind method passes this layout's id to the
 * data-binding library and casts the binding it returns to this type. Callers keep that object to
 * reach the view.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class IntroPagerItem3Binding extends ViewDataBinding {
  @NonNull
  public final TextView HomePageLinTextView;

  /**
   * Only subclasses call this. The view arrives already located by the subclass, and
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected IntroPagerItem3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView HomePageLinTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HomePageLinTextView = HomePageLinTextView;
  }

  @NonNull
  public static IntroPagerItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the app-wide default component, so inflate(inflater, parent, false) becomes
    // inflateInternal(inflater, R.layout.intro_pager_item_3, parent, false, default component).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroPagerItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroPagerItem3Binding>inflateInternal(inflater, R.layout.intro_pager_item_3, root, attachToRoot, component);
  }

  @NonNull
  public static IntroPagerItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroPagerItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntroPagerItem3Binding>inflateInternal(inflater, R.layout.intro_pager_item_3, null, false, component);
  }

  public static IntroPagerItem3Binding bind(@NonNull View view) {
    // Wraps a root view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroPagerItem3Binding bind(@NonNull View view, @Nullable Object component) {
    return (IntroPagerItem3Binding)bind(component, view, R.layout.intro_pager_item_3);
  }
}
