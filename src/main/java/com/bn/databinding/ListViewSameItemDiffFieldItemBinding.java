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
 * Base type for list_view_same_item_diff_field_item: an item's fields and its use-this label.
 */
public abstract class ListViewSameItemDiffFieldItemBinding extends ViewDataBinding {
  /**
   * Both fields are final, non-null and set once by the constructor. The layout must hold each id
   * with this view type.
   */
  @NonNull
  public final android.widget.TextView UseThisTextView;

  @NonNull
  public final android.widget.LinearLayout ownFieldsLinearLayout;

  /**
   * The Impl passes slot 2 then slot 1 here. Parameter order, not slot order, decides which view
   * lands in which field.
   */
  protected ListViewSameItemDiffFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView UseThisTextView,
      android.widget.LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.UseThisTextView = UseThisTextView;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static ListViewSameItemDiffFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static ListViewSameItemDiffFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the item is not added to root, which only supplies layout params.
    return ViewDataBinding.<ListViewSameItemDiffFieldItemBinding>inflateInternal(inflater, R.layout.list_view_same_item_diff_field_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewSameItemDiffFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static ListViewSameItemDiffFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewSameItemDiffFieldItemBinding>inflateInternal(inflater, R.layout.list_view_same_item_diff_field_item, null, false, component);
  }

  /**
   * view must be the root of a list_view_same_item_diff_field_item layout.
   */
  public static ListViewSameItemDiffFieldItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal bind method.
   */
  @Deprecated
  public static ListViewSameItemDiffFieldItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListViewSameItemDiffFieldItemBinding)bind(component, view, R.layout.list_view_same_item_diff_field_item);
  }
}
