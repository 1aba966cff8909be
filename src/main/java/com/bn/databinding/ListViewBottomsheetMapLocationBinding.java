/*
 * Exposes eighteen views of the list_view_bottomsheet_map_location layout as public final fields
 * set once by the protected constructor. They include four MaterialButton controls and several
 * text and table views. Code that inflates or binds the layout goes through the static methods,
 * which hand R.layout.list_view_bottomsheet_map_location to the data-binding library and cast the
 * result. The library chooses the concrete class for the layout, so callers hold this abstract
 * type.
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

public abstract class ListViewBottomsheetMapLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView AddressTextView;

  @NonNull
  public final TextView CountTextView;

  /**
   * The buttons are typed as MaterialButton from the Material Components library, so its own
   * setters, such as those for icon and stroke, work without a cast.
   */
  @NonNull
  public final MaterialButton DeleteButton;

  @NonNull
  public final TextView DistanceTextView;

  @NonNull
  public final MaterialButton EditButton;

  @NonNull
  public final LinearLayout ExpandedLayout;

  @NonNull
  public final LinearLayout FieldsLinearLayout;

  @NonNull
  public final TableLayout FieldsTableLayout;

  @NonNull
  public final TextView HeaderTextView;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final RelativeLayout MainRelativeLayout;

  @NonNull
  public final MaterialButton NavigateButton;

  @NonNull
  public final TextView PriceTitleTextView;

  @NonNull
  public final TableLayout PricesTableLayout;

  @NonNull
  public final MaterialButton ShowItemsButton;

  @NonNull
  public final TextView TaxPriceTitleTextView;

  @NonNull
  public final TextView TotalPriceTextView;

  @NonNull
  public final TextView TotalPriceWithTaxTextView;

  /**
   * Only a subclass calls this. It stores each view as given and looks nothing up, so views must
   * arrive in this parameter order. Adjacent TextView and MaterialButton parameters can be swapped
   * without a compile error.
   */
  protected ListViewBottomsheetMapLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AddressTextView, TextView CountTextView,
      MaterialButton DeleteButton, TextView DistanceTextView, MaterialButton EditButton,
      LinearLayout ExpandedLayout, LinearLayout FieldsLinearLayout, TableLayout FieldsTableLayout,
      TextView HeaderTextView, LinearLayout MainLayout, RelativeLayout MainRelativeLayout,
      MaterialButton NavigateButton, TextView PriceTitleTextView, TableLayout PricesTableLayout,
      MaterialButton ShowItemsButton, TextView TaxPriceTitleTextView, TextView TotalPriceTextView,
      TextView TotalPriceWithTaxTextView) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddressTextView = AddressTextView;
    this.CountTextView = CountTextView;
    this.DeleteButton = DeleteButton;
    this.DistanceTextView = DistanceTextView;
    this.EditButton = EditButton;
    this.ExpandedLayout = ExpandedLayout;
    this.FieldsLinearLayout = FieldsLinearLayout;
    this.FieldsTableLayout = FieldsTableLayout;
    this.HeaderTextView = HeaderTextView;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.NavigateButton = NavigateButton;
    this.PriceTitleTextView = PriceTitleTextView;
    this.PricesTableLayout = PricesTableLayout;
    this.ShowItemsButton = ShowItemsButton;
    this.TaxPriceTitleTextView = TaxPriceTitleTextView;
    this.TotalPriceTextView = TotalPriceTextView;
    this.TotalPriceWithTaxTextView = TotalPriceWithTaxTextView;
  }

  @NonNull
  public static ListViewBottomsheetMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflate(inflater, parent, attach) resolves to inflateInternal with the default component and
    // this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewBottomsheetMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ListViewBottomsheetMapLocationBinding>inflateInternal(inflater, R.layout.list_view_bottomsheet_map_location, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewBottomsheetMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewBottomsheetMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewBottomsheetMapLocationBinding>inflateInternal(inflater, R.layout.list_view_bottomsheet_map_location, null, false, component);
  }

  public static ListViewBottomsheetMapLocationBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout using the default component, without inflating
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewBottomsheetMapLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of
    // list_view_bottomsheet_map_location.
    return (ListViewBottomsheetMapLocationBinding)bind(component, view, R.layout.list_view_bottomsheet_map_location);
  }
}
