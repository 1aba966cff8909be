/*
 * Gives typed access to the four views of list_view_sort_item and the static ways to inflate or
 * bind that layout. Inflation passes the layout id to ViewDataBinding.inflateInternal, and bind
 * attaches to an existing view tree. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate, and a concrete subclass fills the fields
 * through the protected constructor.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class ListViewSortItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ItemNameTextView;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final RelativeLayout MainRelativeLayout;

  /**
   * Stores each located view once; _localFieldCount is the number of observable fields the base
   * class should track.
   */
  protected ListViewSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ItemNameTextView, View LeftStrip, LinearLayout MainLayout,
      RelativeLayout MainRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemNameTextView = ItemNameTextView;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
  }

  /**
   * Same as the four-argument form, using the default component.
   */
  @NonNull
  public static ListViewSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewSortItemBinding>inflateInternal(inflater, R.layout.list_view_sort_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must attach the root.
   */
  @NonNull
  public static ListViewSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewSortItemBinding>inflateInternal(inflater, R.layout.list_view_sort_item, null, false, component);
  }

  /**
   * Binds an already inflated list_view_sort_item view using the default component.
   */
  public static ListViewSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListViewSortItemBinding)bind(component, view, R.layout.list_view_sort_item);
  }
}
