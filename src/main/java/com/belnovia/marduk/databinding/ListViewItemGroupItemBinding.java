/*
 * Holds typed references to the eight views of the list_view_item_group_item layout, with static
 * factories that either inflate that layout or attach to a view tree already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those call ViewDataBinding.inflateInternal or bind with the
 * layout resource id and cast the result to this type. The object returned is a subclass instance
 * whose constructor hands the found views to the protected constructor here, which keeps them in
 * final fields for callers to read directly.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

public abstract class ListViewItemGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView CountTextView;

  @NonNull
  public final TextView CountTitleTextView;

  @NonNull
  public final TableLayout ExtraTableLayout;

  @NonNull
  public final CheckBox ItemCheckBox;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final RelativeLayout MainRelativeLayout;

  @NonNull
  public final TextView NameTextView;

  /**
   * Each view argument is stored unchanged, so a subclass must pass its views in exactly this
   * order; two TextViews passed in swapped order would still compile but point the fields at the
   * wrong views.
   */
  protected ListViewItemGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CountTextView, TextView CountTitleTextView, TableLayout ExtraTableLayout,
      CheckBox ItemCheckBox, View LeftStrip, LinearLayout MainLayout,
      RelativeLayout MainRelativeLayout, TextView NameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CountTextView = CountTextView;
    this.CountTitleTextView = CountTitleTextView;
    this.ExtraTableLayout = ExtraTableLayout;
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.NameTextView = NameTextView;
  }

  @NonNull
  public static ListViewItemGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root is required here because attachToRoot decides whether the inflated row is added to it
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewItemGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ListViewItemGroupItemBinding>inflateInternal(inflater, R.layout.list_view_item_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewItemGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewItemGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no parent layout parameters and
    // stays detached until something adds it.
    return ViewDataBinding.<ListViewItemGroupItemBinding>inflateInternal(inflater, R.layout.list_view_item_group_item, null, false, component);
  }

  public static ListViewItemGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewItemGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_view_item_group_item, since the
    // lookup is keyed by that layout id.
    return (ListViewItemGroupItemBinding)bind(component, view, R.layout.list_view_item_group_item);
  }
}
