/*
 * Gives typed, final references to the views of the list_view_order_item layout, along with the
 * static entry points that create a binding or attach one to a view. The inflate overloads that
 * take no component fetch the library's default component and fall through to the deprecated
 * overloads, which pass the layout id to ViewDataBinding's internal inflation. The bind overloads
 * do the same for a view that already exists. A concrete subclass collects the views and feeds
 * them to the protected constructor, which only stores them. No state is kept beyond these fields,
 * which are set once and never reassigned.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;

/**
 * Abstract, so instances come from the inflate and bind factories below. Field names keep the
 * layout's view ids as they stand, so most start with a capital. Inside this class, the simple
 * name ImageView used as an expression means the field, not the type.
 */
public abstract class ListViewOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout BasicInfoTableLayout;

  @NonNull
  public final TableRow CategoriesTableRow;

  @NonNull
  public final TextView CategoriesTextView;

  @NonNull
  public final TextView CategoriesTitleTextView;

  @NonNull
  public final TextView CountTextView;

  /**
   * The five custom field slots, numbered 1 to 5, follow one pattern: a TableRow, a title TextView
   * and a value TextView.
   */
  @NonNull
  public final TableRow CustomField1TableRow;

  @NonNull
  public final TextView CustomField1TextView;

  @NonNull
  public final TextView CustomField1TitleTextView;

  @NonNull
  public final TableRow CustomField2TableRow;

  @NonNull
  public final TextView CustomField2TextView;

  @NonNull
  public final TextView CustomField2TitleTextView;

  @NonNull
  public final TableRow CustomField3TableRow;

  @NonNull
  public final TextView CustomField3TextView;

  @NonNull
  public final TextView CustomField3TitleTextView;

  @NonNull
  public final TableRow CustomField4TableRow;

  @NonNull
  public final TextView CustomField4TextView;

  @NonNull
  public final TextView CustomField4TitleTextView;

  @NonNull
  public final TableRow CustomField5TableRow;

  @NonNull
  public final TextView CustomField5TextView;

  @NonNull
  public final TextView CustomField5TitleTextView;

  @NonNull
  public final LinearLayout FoldingImagesLinearLayout;

  @NonNull
  public final ProgressBar ImageProgressBar;

  @NonNull
  public final TableLayout ImageTableLayout;

  @NonNull
  public final ImageView ImageView;

  @NonNull
  public final LinearLayout ItemDetailLinearLayout;

  /**
   * Declared as a plain View, so only View methods such as setBackgroundColor or setVisibility can
   * be used without a cast.
   */
  @NonNull
  public final View LeftStrip;

  @NonNull
  public final TextView LocationTextView;

  @NonNull
  public final TextView LocationTitleTextView;

  @NonNull
  public final TableRow LocationsTableRow;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final RelativeLayout MainRelativeLayout;

  @NonNull
  public final TableLayout MoreInfoTableLayout;

  @NonNull
  public final TableRow OrderLocationFromTableRow;

  @NonNull
  public final TextView OrderLocationFromTextView;

  @NonNull
  public final TextView OrderLocationFromTitleTextView;

  @NonNull
  public final TableRow OrderLocationTableRow;

  @NonNull
  public final TextView OrderLocationTextView;

  @NonNull
  public final TextView OrderLocationTitleTextView;

  @NonNull
  public final TableRow OrderLocationToTableRow;

  @NonNull
  public final TextView OrderLocationToTextView;

  @NonNull
  public final TextView OrderLocationToTitleTextView;

  @NonNull
  public final ProgressBar RequestProgressBar;

  @NonNull
  public final TableRow RequestedCountTableRow;

  @NonNull
  public final TextView RequestedCountTextView;

  @NonNull
  public final TextView RequestedCountTitleTextView;

  /**
   * The requested-status group has a row, a title view, a ProgressBar and this percentage view.
   * Unlike the title/value groups, it has no separate value TextView.
   */
  @NonNull
  public final TextView RequestedPercentageTextView;

  @NonNull
  public final TableRow RequestedStatusTableRow;

  @NonNull
  public final TextView RequestedStatusTitleTextView;

  /**
   * StateRectangleView1 to StateRectangleView5 are five separate plain View fields rather than an
   * array, so code that walks them has to name each one.
   */
  @NonNull
  public final View StateRectangleView1;

  @NonNull
  public final View StateRectangleView2;

  @NonNull
  public final View StateRectangleView3;

  @NonNull
  public final View StateRectangleView4;

  @NonNull
  public final View StateRectangleView5;

  @NonNull
  public final LinearLayout StatesRectangleColorsLinearLayout;

  @NonNull
  public final TableRow StatesTableRow;

  @NonNull
  public final TextView StatesTextView;

  @NonNull
  public final TextView StatesTitleTextView;

  @NonNull
  public final TableRow TagsTableRow;

  @NonNull
  public final TextView TagsTextView;

  @NonNull
  public final TextView TagsTitleTextView;

  /**
   * Stores each view in the field of the same name. The subclass must pass arguments in exactly
   * this order, because many parameters share a type: swapping two TextViews still compiles but
   * wires the wrong view. _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed fields from it.
   */
  protected ListViewOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout BasicInfoTableLayout, TableRow CategoriesTableRow, TextView CategoriesTextView,
      TextView CategoriesTitleTextView, TextView CountTextView, TableRow CustomField1TableRow,
      TextView CustomField1TextView, TextView CustomField1TitleTextView,
      TableRow CustomField2TableRow, TextView CustomField2TextView,
      TextView CustomField2TitleTextView, TableRow CustomField3TableRow,
      TextView CustomField3TextView, TextView CustomField3TitleTextView,
      TableRow CustomField4TableRow, TextView CustomField4TextView,
      TextView CustomField4TitleTextView, TableRow CustomField5TableRow,
      TextView CustomField5TextView, TextView CustomField5TitleTextView,
      LinearLayout FoldingImagesLinearLayout, ProgressBar ImageProgressBar,
      TableLayout ImageTableLayout, ImageView ImageView, LinearLayout ItemDetailLinearLayout,
      View LeftStrip, TextView LocationTextView, TextView LocationTitleTextView,
      TableRow LocationsTableRow, LinearLayout MainLayout, RelativeLayout MainRelativeLayout,
      TableLayout MoreInfoTableLayout, TableRow OrderLocationFromTableRow,
      TextView OrderLocationFromTextView, TextView OrderLocationFromTitleTextView,
      TableRow OrderLocationTableRow, TextView OrderLocationTextView,
      TextView OrderLocationTitleTextView, TableRow OrderLocationToTableRow,
      TextView OrderLocationToTextView, TextView OrderLocationToTitleTextView,
      ProgressBar RequestProgressBar, TableRow RequestedCountTableRow,
      TextView RequestedCountTextView, TextView RequestedCountTitleTextView,
      TextView RequestedPercentageTextView, TableRow RequestedStatusTableRow,
      TextView RequestedStatusTitleTextView, View StateRectangleView1, View StateRectangleView2,
      View StateRectangleView3, View StateRectangleView4, View StateRectangleView5,
      LinearLayout StatesRectangleColorsLinearLayout, TableRow StatesTableRow,
      TextView StatesTextView, TextView StatesTitleTextView, TableRow TagsTableRow,
      TextView TagsTextView, TextView TagsTitleTextView) {
    // The base class keeps the component, the root view and the observer table size that its
    // rebinding machinery works from.
    super(_bindingComponent, _root, _localFieldCount);
    this.BasicInfoTableLayout = BasicInfoTableLayout;
    this.CategoriesTableRow = CategoriesTableRow;
    this.CategoriesTextView = CategoriesTextView;
    this.CategoriesTitleTextView = CategoriesTitleTextView;
    this.CountTextView = CountTextView;
    this.CustomField1TableRow = CustomField1TableRow;
    this.CustomField1TextView = CustomField1TextView;
    this.CustomField1TitleTextView = CustomField1TitleTextView;
    this.CustomField2TableRow = CustomField2TableRow;
    this.CustomField2TextView = CustomField2TextView;
    this.CustomField2TitleTextView = CustomField2TitleTextView;
    this.CustomField3TableRow = CustomField3TableRow;
    this.CustomField3TextView = CustomField3TextView;
    this.CustomField3TitleTextView = CustomField3TitleTextView;
    this.CustomField4TableRow = CustomField4TableRow;
    this.CustomField4TextView = CustomField4TextView;
    this.CustomField4TitleTextView = CustomField4TitleTextView;
    this.CustomField5TableRow = CustomField5TableRow;
    this.CustomField5TextView = CustomField5TextView;
    this.CustomField5TitleTextView = CustomField5TitleTextView;
    this.FoldingImagesLinearLayout = FoldingImagesLinearLayout;
    this.ImageProgressBar = ImageProgressBar;
    this.ImageTableLayout = ImageTableLayout;
    this.ImageView = ImageView;
    this.ItemDetailLinearLayout = ItemDetailLinearLayout;
    this.LeftStrip = LeftStrip;
    this.LocationTextView = LocationTextView;
    this.LocationTitleTextView = LocationTitleTextView;
    this.LocationsTableRow = LocationsTableRow;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.MoreInfoTableLayout = MoreInfoTableLayout;
    this.OrderLocationFromTableRow = OrderLocationFromTableRow;
    this.OrderLocationFromTextView = OrderLocationFromTextView;
    this.OrderLocationFromTitleTextView = OrderLocationFromTitleTextView;
    this.OrderLocationTableRow = OrderLocationTableRow;
    this.OrderLocationTextView = OrderLocationTextView;
    this.OrderLocationTitleTextView = OrderLocationTitleTextView;
    this.OrderLocationToTableRow = OrderLocationToTableRow;
    this.OrderLocationToTextView = OrderLocationToTextView;
    this.OrderLocationToTitleTextView = OrderLocationToTitleTextView;
    this.RequestProgressBar = RequestProgressBar;
    this.RequestedCountTableRow = RequestedCountTableRow;
    this.RequestedCountTextView = RequestedCountTextView;
    this.RequestedCountTitleTextView = RequestedCountTitleTextView;
    this.RequestedPercentageTextView = RequestedPercentageTextView;
    this.RequestedStatusTableRow = RequestedStatusTableRow;
    this.RequestedStatusTitleTextView = RequestedStatusTitleTextView;
    this.StateRectangleView1 = StateRectangleView1;
    this.StateRectangleView2 = StateRectangleView2;
    this.StateRectangleView3 = StateRectangleView3;
    this.StateRectangleView4 = StateRectangleView4;
    this.StateRectangleView5 = StateRectangleView5;
    this.StatesRectangleColorsLinearLayout = StatesRectangleColorsLinearLayout;
    this.StatesTableRow = StatesTableRow;
    this.StatesTextView = StatesTextView;
    this.StatesTitleTextView = StatesTitleTextView;
    this.TagsTableRow = TagsTableRow;
    this.TagsTextView = TagsTextView;
    this.TagsTitleTextView = TagsTitleTextView;
  }

  /**
   * Supplies the library's default component, which may be null if none was set, so callers need
   * not pass one. With attachToRoot true the new row is added to root. With a root given and
   * attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ListViewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_view_order_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListViewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding to this class, and the layout id is the only
    // thing that ties this factory to the order row layout.
    return ViewDataBinding.<ListViewOrderItemBinding>inflateInternal(inflater, R.layout.list_view_order_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListViewOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_view_order_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListViewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag match the parent-less overload above, so the caller must
    // add the returned root view to a container itself.
    return ViewDataBinding.<ListViewOrderItemBinding>inflateInternal(inflater, R.layout.list_view_order_item, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view should be the root of list_view_order_item, since
   * the lookup below is keyed by that layout id.
   */
  public static ListViewOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListViewOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component first, the reverse of this method's
    // argument order, then narrows the result to this type.
    return (ListViewOrderItemBinding)bind(component, view, R.layout.list_view_order_item);
  }
}
