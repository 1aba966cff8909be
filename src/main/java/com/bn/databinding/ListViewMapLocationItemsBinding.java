/*
 * Exposes the fourteen views of the list_view_map_location_items layout as final fields, together
 * with static factories that inflate that layout or attach to one already inflated. The layout
 * pairs a header area with title, distance, count and a price table against an expandable area
 * holding an address, a MaterialButton, an items title and a LinearLayout for item rows, so
 * callers can fill and toggle each part without looking up ids. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result. Unlike the other
 * row bindings here, MainLayout is the layout's root view itself.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

public abstract class ListViewMapLocationItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView AddressTextView;

  @NonNull
  public final TextView CountTextView;

  @NonNull
  public final TextView DistanceTextView;

  @NonNull
  public final LinearLayout ExpandedLayout;

  @NonNull
  public final TextView HeaderTextView;

  @NonNull
  public final LinearLayout ItemsLinearLayout;

  @NonNull
  public final TextView ItemsTitleTextView;

  @NonNull
  public final TextView LocationTitleTextView;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final RelativeLayout MainRelativeLayout;

  @NonNull
  public final MaterialButton NavigateButton;

  @NonNull
  public final TableLayout PricesTableLayout;

  @NonNull
  public final TextView TotalPriceTextView;

  @NonNull
  public final TextView TotalPriceWithTaxTextView;

  /**
   * Parameters come in alphabetical order and are stored unchanged, so a subclass must cast its
   * slots to match; several TextViews share a type, and any swap between them would compile yet
   * bind the wrong view.
   */
  protected ListViewMapLocationItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AddressTextView, TextView CountTextView,
      TextView DistanceTextView, LinearLayout ExpandedLayout, TextView HeaderTextView,
      LinearLayout ItemsLinearLayout, TextView ItemsTitleTextView,
      TextView LocationTitleTextView, LinearLayout MainLayout,
      RelativeLayout MainRelativeLayout, MaterialButton NavigateButton,
      TableLayout PricesTableLayout, TextView TotalPriceTextView,
      TextView TotalPriceWithTaxTextView) {
    // The local field count goes unchanged to the base class; the subclass passes zero, since
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddressTextView = AddressTextView;
    this.CountTextView = CountTextView;
    this.DistanceTextView = DistanceTextView;
    this.ExpandedLayout = ExpandedLayout;
    this.HeaderTextView = HeaderTextView;
    this.ItemsLinearLayout = ItemsLinearLayout;
    this.ItemsTitleTextView = ItemsTitleTextView;
    this.LocationTitleTextView = LocationTitleTextView;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.NavigateButton = NavigateButton;
    this.PricesTableLayout = PricesTableLayout;
    this.TotalPriceTextView = TotalPriceTextView;
    this.TotalPriceWithTaxTextView = TotalPriceWithTaxTextView;
  }

  @NonNull
  public static ListViewMapLocationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root is required here because attachToRoot decides whether the item is added to it or only
    // borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewMapLocationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root view, MainLayout, itself.
    return ViewDataBinding.<ListViewMapLocationItemsBinding>inflateInternal(inflater, R.layout.list_view_map_location_items, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewMapLocationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewMapLocationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ListViewMapLocationItemsBinding>inflateInternal(inflater, R.layout.list_view_map_location_items, null, false, component);
  }

  public static ListViewMapLocationItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewMapLocationItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from list_view_map_location_items.
    return (ListViewMapLocationItemsBinding)bind(component, view, R.layout.list_view_map_location_items);
  }
}
