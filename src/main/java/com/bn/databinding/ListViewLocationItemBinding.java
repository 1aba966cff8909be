/*
 * Exposes the fourteen identified views of the list_view_location_item row as final fields and
 * supplies static factories that inflate that layout or attach to one already inflated. The row
 * holds a check box, title and group texts, a table of price texts, a count, an arrow image and a
 * nested linear layout, so adapter code can fill each one without looking up ids. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with the layout id and cast the result. Views
 * arrive through the protected constructor from the subclass that mapped them.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class ListViewLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView CountTextView;

  @NonNull
  public final CheckBox ItemCheckBox;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final TextView LocationGroupTextView;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final RelativeLayout MainRelativeLayout;

  @NonNull
  public final TextView TitleTextView;

  @NonNull
  public final TextView PriceTitleTextView;

  @NonNull
  public final TableLayout PricesTableLayout;

  @NonNull
  public final ImageView RightArrowImageView;

  @NonNull
  public final TextView TaxPriceTitleTextView;

  @NonNull
  public final TextView TotalPriceTextView;

  @NonNull
  public final TextView TotalPriceWithTaxTextView;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * The fourteen views must come in this parameter order, which is alphabetical apart from the
   * price fields, so a subclass reorders its slots to match; same-typed TextViews in swapped order
   * would compile and bind wrongly.
   */
  protected ListViewLocationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CountTextView, CheckBox ItemCheckBox, View LeftStrip,
      TextView LocationGroupTextView, LinearLayout MainLayout,
      RelativeLayout MainRelativeLayout, TextView TitleTextView, TextView PriceTitleTextView,
      TableLayout PricesTableLayout, ImageView RightArrowImageView,
      TextView TaxPriceTitleTextView, TextView TotalPriceTextView,
      TextView TotalPriceWithTaxTextView, LinearLayout ownFieldsLinearLayout) {
    // The local field count goes unchanged to the base class, which uses it to size its
    // observable-field tracking; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.CountTextView = CountTextView;
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.LocationGroupTextView = LocationGroupTextView;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.TitleTextView = TitleTextView;
    this.PriceTitleTextView = PriceTitleTextView;
    this.PricesTableLayout = PricesTableLayout;
    this.RightArrowImageView = RightArrowImageView;
    this.TaxPriceTitleTextView = TaxPriceTitleTextView;
    this.TotalPriceTextView = TotalPriceTextView;
    this.TotalPriceWithTaxTextView = TotalPriceWithTaxTextView;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static ListViewLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root is required here because attachToRoot decides whether the row is added to it or only
    // borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root view itself.
    return ViewDataBinding.<ListViewLocationItemBinding>inflateInternal(inflater, R.layout.list_view_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ListViewLocationItemBinding>inflateInternal(inflater, R.layout.list_view_location_item, null, false, component);
  }

  public static ListViewLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_view_location_item.
    return (ListViewLocationItemBinding)bind(component, view, R.layout.list_view_location_item);
  }
}
