package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binding for the list_view_partner_order layout. Each public field holds the view with the
 * matching id in that layout. CustomField1 has only a value view here, with no table row or title
 * view.
 */
public abstract class ListViewPartnerOrderBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout BasicInfoTableLayout;

  @NonNull
  public final TableRow ClosedTableRow;

  @NonNull
  public final TextView ClosedTextView;

  @NonNull
  public final TextView ClosedTitleTextView;

  @NonNull
  public final TextView CreatedTextView;

  @NonNull
  public final TextView CreatedTitleTextView;

  @NonNull
  public final TableRow CustomField10TableRow;

  @NonNull
  public final TextView CustomField10TextView;

  @NonNull
  public final TextView CustomField10TitleTextView;

  @NonNull
  public final TextView CustomField1TextView;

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
  public final TableRow CustomField6TableRow;

  @NonNull
  public final TextView CustomField6TextView;

  @NonNull
  public final TextView CustomField6TitleTextView;

  @NonNull
  public final TableRow CustomField7TableRow;

  @NonNull
  public final TextView CustomField7TextView;

  @NonNull
  public final TextView CustomField7TitleTextView;

  @NonNull
  public final TableRow CustomField8TableRow;

  @NonNull
  public final TextView CustomField8TextView;

  @NonNull
  public final TextView CustomField8TitleTextView;

  @NonNull
  public final TableRow CustomField9TableRow;

  @NonNull
  public final TextView CustomField9TextView;

  @NonNull
  public final TextView CustomField9TitleTextView;

  @NonNull
  public final TableRow ExtraItemsTableRow;

  @NonNull
  public final TextView ExtraItemsTextView;

  @NonNull
  public final TextView ExtraItemsTitleTextView;

  @NonNull
  public final TextView InOutPrice;

  @NonNull
  public final TextView InOutPriceTitleTextView;

  @NonNull
  public final CheckBox ItemCheckBox;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final RelativeLayout MainRelativeLayout;

  @NonNull
  public final TableRow MissingItemsTableRow;

  @NonNull
  public final TextView MissingItemsTextView;

  @NonNull
  public final TextView MissingItemsTitleTextView;

  @NonNull
  public final TableLayout MoreInfoTableLayout;

  @NonNull
  public final TextView OrderPrice;

  @NonNull
  public final TextView OrderPriceTitleTextView;

  @NonNull
  public final TextView PartnerNameTextView;

  @NonNull
  public final TextView PartnerTitleTextView;

  @NonNull
  public final TextView PercentageTextView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final LinearLayout ProgressBarInfoLinearLayout;

  @NonNull
  public final TextView RequestStatusTextView;

  /**
   * Views arrive already located and cast by the subclass. The parameter order must match the
   * order in which the subclass reads its bindings array, or a field would hold the wrong view.
   */
  protected ListViewPartnerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout BasicInfoTableLayout, TableRow ClosedTableRow, TextView ClosedTextView,
      TextView ClosedTitleTextView, TextView CreatedTextView, TextView CreatedTitleTextView,
      TableRow CustomField10TableRow, TextView CustomField10TextView,
      TextView CustomField10TitleTextView, TextView CustomField1TextView,
      TableRow CustomField2TableRow, TextView CustomField2TextView,
      TextView CustomField2TitleTextView, TableRow CustomField3TableRow,
      TextView CustomField3TextView, TextView CustomField3TitleTextView,
      TableRow CustomField4TableRow, TextView CustomField4TextView,
      TextView CustomField4TitleTextView, TableRow CustomField5TableRow,
      TextView CustomField5TextView, TextView CustomField5TitleTextView,
      TableRow CustomField6TableRow, TextView CustomField6TextView,
      TextView CustomField6TitleTextView, TableRow CustomField7TableRow,
      TextView CustomField7TextView, TextView CustomField7TitleTextView,
      TableRow CustomField8TableRow, TextView CustomField8TextView,
      TextView CustomField8TitleTextView, TableRow CustomField9TableRow,
      TextView CustomField9TextView, TextView CustomField9TitleTextView,
      TableRow ExtraItemsTableRow, TextView ExtraItemsTextView, TextView ExtraItemsTitleTextView,
      TextView InOutPrice, TextView InOutPriceTitleTextView, CheckBox ItemCheckBox,
      View LeftStrip, LinearLayout MainLayout, RelativeLayout MainRelativeLayout,
      TableRow MissingItemsTableRow, TextView MissingItemsTextView,
      TextView MissingItemsTitleTextView, TableLayout MoreInfoTableLayout, TextView OrderPrice,
      TextView OrderPriceTitleTextView, TextView PartnerNameTextView, TextView PartnerTitleTextView,
      TextView PercentageTextView, ProgressBar ProgressBar, LinearLayout ProgressBarInfoLinearLayout,
      TextView RequestStatusTextView) {
    // The local field count goes to the base class and sets how many observable fields the binding
    // can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.BasicInfoTableLayout = BasicInfoTableLayout;
    this.ClosedTableRow = ClosedTableRow;
    this.ClosedTextView = ClosedTextView;
    this.ClosedTitleTextView = ClosedTitleTextView;
    this.CreatedTextView = CreatedTextView;
    this.CreatedTitleTextView = CreatedTitleTextView;
    this.CustomField10TableRow = CustomField10TableRow;
    this.CustomField10TextView = CustomField10TextView;
    this.CustomField10TitleTextView = CustomField10TitleTextView;
    this.CustomField1TextView = CustomField1TextView;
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
    this.CustomField6TableRow = CustomField6TableRow;
    this.CustomField6TextView = CustomField6TextView;
    this.CustomField6TitleTextView = CustomField6TitleTextView;
    this.CustomField7TableRow = CustomField7TableRow;
    this.CustomField7TextView = CustomField7TextView;
    this.CustomField7TitleTextView = CustomField7TitleTextView;
    this.CustomField8TableRow = CustomField8TableRow;
    this.CustomField8TextView = CustomField8TextView;
    this.CustomField8TitleTextView = CustomField8TitleTextView;
    this.CustomField9TableRow = CustomField9TableRow;
    this.CustomField9TextView = CustomField9TextView;
    this.CustomField9TitleTextView = CustomField9TitleTextView;
    this.ExtraItemsTableRow = ExtraItemsTableRow;
    this.ExtraItemsTextView = ExtraItemsTextView;
    this.ExtraItemsTitleTextView = ExtraItemsTitleTextView;
    this.InOutPrice = InOutPrice;
    this.InOutPriceTitleTextView = InOutPriceTitleTextView;
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.MissingItemsTableRow = MissingItemsTableRow;
    this.MissingItemsTextView = MissingItemsTextView;
    this.MissingItemsTitleTextView = MissingItemsTitleTextView;
    this.MoreInfoTableLayout = MoreInfoTableLayout;
    this.OrderPrice = OrderPrice;
    this.OrderPriceTitleTextView = OrderPriceTitleTextView;
    this.PartnerNameTextView = PartnerNameTextView;
    this.PartnerTitleTextView = PartnerTitleTextView;
    this.PercentageTextView = PercentageTextView;
    this.ProgressBar = ProgressBar;
    this.ProgressBarInfoLinearLayout = ProgressBarInfoLinearLayout;
    this.RequestStatusTextView = RequestStatusTextView;
  }

  @NonNull
  public static ListViewPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_view_partner_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListViewPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root is not added to the parent, and the parent is
    // used only for layout parameters. This is the form a list adapter needs.
    return ViewDataBinding.<ListViewPartnerOrderBinding>inflateInternal(inflater, R.layout.list_view_partner_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewPartnerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_view_partner_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListViewPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot must be false. Attaching requires a parent.
    return ViewDataBinding.<ListViewPartnerOrderBinding>inflateInternal(inflater, R.layout.list_view_partner_order, null, false, component);
  }

  public static ListViewPartnerOrderBinding bind(@NonNull View view) {
    // Binds to a view that was inflated earlier, such as a recycled row, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListViewPartnerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from list_view_partner_order. A view from
    // another layout gives a different binding class or fails.
    return (ListViewPartnerOrderBinding)bind(component, view, R.layout.list_view_partner_order);
  }
}
