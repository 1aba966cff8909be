/*
 * Holds the six views of one list_view_parent_item row so callers can set them directly. A
 * subclass passes the views in through the protected constructor, and they stay fixed afterwards.
 * Callers get an instance from one of the static inflate overloads or from bind. Each overload
 * without a component uses DataBindingUtil's default component, and all pass
 * R.layout.list_view_parent_item to the library.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Binding for list_view_parent_item, one row of the parent items list; each public field is one
 * view of that layout, found by id. The layout has no variables.
 */
public abstract class ListViewParentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView CountTextView;

  @NonNull
  public final CheckBox ItemCheckBox;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final TextView TitleTextView;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * The two TextViews, and likewise the two LinearLayouts, can be swapped without a compile error,
   * so a subclass must pass each view in the place that carries its name.
   */
  protected ListViewParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CountTextView, CheckBox ItemCheckBox, View LeftStrip, LinearLayout MainLayout,
      TextView TitleTextView, LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CountTextView = CountTextView;
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.TitleTextView = TitleTextView;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  /**
   * Inflates a new row under the parent without attaching it; the parent only supplies layout
   * params.
   */
  @NonNull
  public static ListViewParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; inflateInternal inflates the layout and returns the
   * binding typed.
   */
  @NonNull
  @Deprecated
  public static ListViewParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewParentItemBinding>inflateInternal(inflater, R.layout.list_view_parent_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false attachToRoot, so the row is detached and its layout_ attributes
   * wait for a parent.
   */
  @NonNull
  public static ListViewParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewParentItemBinding>inflateInternal(inflater, R.layout.list_view_parent_item, null, false, component);
  }

  /**
   * Creates no views; it wraps a root already inflated from list_view_parent_item.
   */
  public static ListViewParentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewParentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base type, hence the cast.
    return (ListViewParentItemBinding)bind(component, view, R.layout.list_view_parent_item);
  }
}
