/*
 * Base binding for the category, state and tag list rows; it offers six views of
 * list_view_category_state_tag as public final fields so callers can reach them directly. The
 * protected constructor receives the views from the concrete binding, which maps the layout, and
 * stores each once. The static methods inflate the layout, with or without a parent, or bind an
 * existing root, and supply DataBindingUtil's default component when none is passed.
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
 * Binding for a row of the categories, states and tags lists: a selection strip, a check box, a colour square, the name and the item count.
 */
public abstract class ListViewCategoryStateTagBinding extends ViewDataBinding {
  /**
   * Typed as View, not a widget subclass, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final android.view.View ColorRectangleView;

  @NonNull
  public final android.widget.TextView CountTextView;

  @NonNull
  public final android.widget.CheckBox ItemCheckBox;

  @NonNull
  public final android.view.View LeftStrip;

  @NonNull
  public final android.widget.LinearLayout MainLayout;

  @NonNull
  public final android.widget.TextView NameTextView;

  /**
   * The arguments follow the alphabetical order of the field names, not the layout order; the
   * subclass must pass ColorRectangleView first and NameTextView last.
   */
  protected ListViewCategoryStateTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ColorRectangleView,
      android.widget.TextView CountTextView,
      android.widget.CheckBox ItemCheckBox,
      android.view.View LeftStrip,
      android.widget.LinearLayout MainLayout,
      android.widget.TextView NameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ColorRectangleView = ColorRectangleView;
    this.CountTextView = CountTextView;
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.NameTextView = NameTextView;
  }

  @NonNull
  public static ListViewCategoryStateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewCategoryStateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewCategoryStateTagBinding>inflateInternal(inflater, R.layout.list_view_category_state_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewCategoryStateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewCategoryStateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewCategoryStateTagBinding>inflateInternal(inflater, R.layout.list_view_category_state_tag, null, false, component);
  }

  @NonNull
  public static ListViewCategoryStateTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewCategoryStateTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding.bind with this layout id and casts it to the
    // base type.
    return (ListViewCategoryStateTagBinding)bind(component, view, R.layout.list_view_category_state_tag);
  }
}
