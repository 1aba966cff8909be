/*
 * Holds typed references to the views of a list_view_item row, so callers can fill them without
 * looking views up. A subclass finds the views and passes them to the protected constructor.
 * Callers obtain an instance through the static inflate overloads for a new row, or through bind
 * for a view already inflated from this layout. Each overload without a component supplies
 * DataBindingUtil's default one, and all of them use R.layout.list_view_item.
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
 * Binding for a row of the items list: a selection strip, a check box, the title, the count and the layout that takes the item's field rows.
 */
public abstract class ListViewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView CountTextView;

  @NonNull
  public final android.widget.CheckBox ItemCheckBox;

  @NonNull
  public final android.view.View LeftStrip;

  @NonNull
  public final android.widget.LinearLayout MainLayout;

  @NonNull
  public final android.widget.TextView TitleTextView;

  @NonNull
  public final android.widget.LinearLayout ownFieldsLinearLayout;

  /**
   * The order is CountTextView, ItemCheckBox, LeftStrip, MainLayout, TitleTextView,
   * ownFieldsLinearLayout. Swapping MainLayout with ownFieldsLinearLayout, or the two TextViews,
   * still compiles but stores the wrong view.
   */
  protected ListViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView CountTextView,
      android.widget.CheckBox ItemCheckBox,
      android.view.View LeftStrip,
      android.widget.LinearLayout MainLayout,
      android.widget.TextView TitleTextView,
      android.widget.LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CountTextView = CountTextView;
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.TitleTextView = TitleTextView;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  /**
   * Inflates a new row. With attachToRoot false the parent only supplies layout params, and the
   * caller adds the row.
   */
  @NonNull
  public static ListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object. inflateInternal inflates R.layout.list_view_item and
   * returns the binding typed.
   */
  @NonNull
  @Deprecated
  public static ListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewItemBinding>inflateInternal(inflater, R.layout.list_view_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are resolved
   * only once the row is added somewhere.
   */
  @NonNull
  public static ListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewItemBinding>inflateInternal(inflater, R.layout.list_view_item, null, false, component);
  }

  /**
   * Creates no views; it wraps an existing root that was inflated from list_view_item.
   */
  @NonNull
  public static ListViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, hence the cast.
    return (ListViewItemBinding)bind(component, view, R.layout.list_view_item);
  }
}
