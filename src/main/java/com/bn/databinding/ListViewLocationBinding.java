/*
 * Holds typed references to five views of the list_view_location layout and supplies static
 * factories that inflate that layout or attach to a view tree already built from it. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones
 * that take it, which call ViewDataBinding.inflateInternal or bind with the layout resource id and
 * cast the result. The protected constructor stores each view it receives in a final field, so
 * callers read views straight from the returned object.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class ListViewLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView CountTextView;

  @NonNull
  public final TextView ItemNameTextView;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * Arguments are stored unchanged, so a subclass must pass them in this exact order; LeftStrip is
   * typed only as View because no narrower type is needed.
   */
  protected ListViewLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CountTextView, TextView ItemNameTextView, View LeftStrip, LinearLayout MainLayout,
      LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CountTextView = CountTextView;
    this.ItemNameTextView = ItemNameTextView;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static ListViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // root view itself.
    return ViewDataBinding.<ListViewLocationBinding>inflateInternal(inflater, R.layout.list_view_location, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ListViewLocationBinding>inflateInternal(inflater, R.layout.list_view_location, null, false, component);
  }

  public static ListViewLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_view_location.
    return (ListViewLocationBinding)bind(component, view, R.layout.list_view_location);
  }
}
