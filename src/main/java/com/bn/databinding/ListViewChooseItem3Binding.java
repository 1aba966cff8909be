/*
 * Gives callers typed access to the seven views of one list_view_choose_item_3 row. A subclass
 * looks the views up and passes them to the protected constructor, which stores each one in a
 * public final field. Callers obtain an instance only through the static inflate and bind methods.
 * Every overload ends in inflateInternal or bind with the same layout id, and the default
 * DataBindingComponent is filled in when none is given.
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
 * Binding for a row of dialog_choose_items3: a selection strip, a check box, a colour mark, the name, a group label and a count.
 */
public abstract class ListViewChooseItem3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ColorPickerImageView;

  @NonNull
  public final android.widget.TextView CountTextView;

  @NonNull
  public final android.widget.CheckBox ItemCheckBox;

  @NonNull
  public final android.widget.TextView ItemNameTextView;

  @NonNull
  public final android.view.View LeftStrip;

  @NonNull
  public final android.widget.TextView LocationGroupTextView;

  @NonNull
  public final android.widget.LinearLayout MainLayout;

  /**
   * Parameters come in field-name order. CountTextView, ItemNameTextView and LocationGroupTextView
   * share one type, so passing them in the wrong places still compiles but fills the wrong views.
   */
  protected ListViewChooseItem3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ColorPickerImageView,
      android.widget.TextView CountTextView,
      android.widget.CheckBox ItemCheckBox,
      android.widget.TextView ItemNameTextView,
      android.view.View LeftStrip,
      android.widget.TextView LocationGroupTextView,
      android.widget.LinearLayout MainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ColorPickerImageView = ColorPickerImageView;
    this.CountTextView = CountTextView;
    this.ItemCheckBox = ItemCheckBox;
    this.ItemNameTextView = ItemNameTextView;
    this.LeftStrip = LeftStrip;
    this.LocationGroupTextView = LocationGroupTextView;
    this.MainLayout = MainLayout;
  }

  /**
   * Inflates a new row under the given parent. With attachToRoot false the parent only supplies
   * layout params, and the caller adds the row itself.
   */
  @NonNull
  public static ListViewChooseItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object. inflateInternal inflates
   * R.layout.list_view_choose_item_3 and returns the binding already typed.
   */
  @NonNull
  @Deprecated
  public static ListViewChooseItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewChooseItem3Binding>inflateInternal(inflater, R.layout.list_view_choose_item_3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to resolve against until the row is added somewhere.
   */
  @NonNull
  public static ListViewChooseItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false attachToRoot give the same detached result as the one-argument
   * inflate.
   */
  @NonNull
  @Deprecated
  public static ListViewChooseItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewChooseItem3Binding>inflateInternal(inflater, R.layout.list_view_choose_item_3, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from list_view_choose_item_3 instead of creating new
   * views.
   */
  @NonNull
  public static ListViewChooseItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewChooseItem3Binding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, hence the cast to this class.
    return (ListViewChooseItem3Binding)bind(component, view, R.layout.list_view_choose_item_3);
  }
}
