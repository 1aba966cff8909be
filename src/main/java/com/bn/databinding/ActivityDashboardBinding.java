/*
 * Exposes typed, public references to the views of the activity_dashboard layout and offers static
 * factories that produce a binding for it. Each inflate overload creates the view tree with the
 * layout inflater and returns the binding through ViewDataBinding.inflateInternal. Each bind
 * overload attaches a binding to an already inflated view through the base class's bind, using
 * R.layout.activity_dashboard as the layout key. The protected constructor only forwards the
 * component, root and local field count to ViewDataBinding and then stores every view it is given.
 * The abstract class is never instantiated directly; a concrete subclass obtained through these
 * factories supplies the views in constructor order.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Unlike the binding in the other file, this type is tied to R.layout.activity_dashboard and
 * includes an AdView and request and item-group cards.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout AuditsCard;

  @NonNull
  public final TextView AuditsCountTextView;

  @NonNull
  public final TextView AuditsSubTitileTextView;

  @NonNull
  public final TextView AuditsTitleTextView;

  @NonNull
  public final RelativeLayout CategoriesCard;

  @NonNull
  public final TextView CategoriesCountTextView;

  @NonNull
  public final TextView CategoriesTitleTextView;

  @NonNull
  public final RelativeLayout CustomerOrdersCard;

  @NonNull
  public final TextView CustomerOrdersCountTextView;

  @NonNull
  public final RelativeLayout CustomersCard;

  @NonNull
  public final TextView CustomersCountTextView;

  @NonNull
  public final RelativeLayout DemoAccountAlertCard;

  @NonNull
  public final RelativeLayout ExcelExportCard;

  @NonNull
  public final RelativeLayout ExcelImportCard;

  @NonNull
  public final RelativeLayout ExpiredDateTimeAlertCard;

  @NonNull
  public final TextView ExpiredDateTimeAlertCountTextView;

  @NonNull
  public final RelativeLayout ItemGroupsCard;

  @NonNull
  public final TextView ItemGroupsCountTextView;

  @NonNull
  public final RelativeLayout ItemsCard;

  @NonNull
  public final TextView ItemsCountTextView;

  @NonNull
  public final TextView ItemsSubTitileTextView;

  @NonNull
  public final TextView ItemsTitleTextView;

  @NonNull
  public final RelativeLayout LocationsCard;

  @NonNull
  public final TextView LocationsCountTextView;

  /**
   * The layout's root container, passed in alongside the other views rather than taken from _root.
   */
  @NonNull
  public final CoordinatorLayout MainCoordinatorLayout;

  @NonNull
  public final RelativeLayout MinimumCountAlertCard;

  @NonNull
  public final TextView MinimumCountAlertTitleTextView;

  @NonNull
  public final TextView MinimumCountAlertValueTextView;

  @NonNull
  public final RelativeLayout MoveItemsBetweenLocationsCard;

  @NonNull
  public final TextView MoveItemsBetweenLocationsSubTitileTextView;

  @NonNull
  public final TextView MoveItemsBetweenLocationsTitleTextView;

  @NonNull
  public final LinearLayout NfcCard;

  @NonNull
  public final RelativeLayout RequestsCard;

  @NonNull
  public final TextView RequestsCountTextView;

  @NonNull
  public final LinearLayout ScannerCard;

  @NonNull
  public final LinearLayout ScannerEditTextCard;

  @NonNull
  public final LinearLayout ScannerHIDCard;

  @NonNull
  public final RelativeLayout SettingsCard;

  @NonNull
  public final RelativeLayout StatesCard;

  @NonNull
  public final TextView StatesCountTextView;

  @NonNull
  public final RelativeLayout SupplierOrdersCard;

  @NonNull
  public final TextView SupplierOrdersCountTextView;

  @NonNull
  public final RelativeLayout SuppliersCard;

  @NonNull
  public final TextView SuppliersCountTextView;

  @NonNull
  public final RelativeLayout TagsCard;

  @NonNull
  public final TextView TagsCountTextView;

  @NonNull
  public final RelativeLayout TransferItemsCard;

  @NonNull
  public final TextView TransferItemsSubTitileTextView;

  @NonNull
  public final TextView TransferItemsTitleTextView;

  /**
   * Ad banner view from the Google Mobile Ads library, held here like any other view reference.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar topProgressBar;

  /**
   * Parameters are taken in the same order as the field declarations; a subclass passing views in
   * a different order would silently store them under the wrong names when the types coincide.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout AuditsCard, TextView AuditsCountTextView,
      TextView AuditsSubTitileTextView, TextView AuditsTitleTextView,
      RelativeLayout CategoriesCard, TextView CategoriesCountTextView,
      TextView CategoriesTitleTextView, RelativeLayout CustomerOrdersCard,
      TextView CustomerOrdersCountTextView, RelativeLayout CustomersCard,
      TextView CustomersCountTextView, RelativeLayout DemoAccountAlertCard,
      RelativeLayout ExcelExportCard, RelativeLayout ExcelImportCard,
      RelativeLayout ExpiredDateTimeAlertCard, TextView ExpiredDateTimeAlertCountTextView,
      RelativeLayout ItemGroupsCard, TextView ItemGroupsCountTextView, RelativeLayout ItemsCard,
      TextView ItemsCountTextView, TextView ItemsSubTitileTextView, TextView ItemsTitleTextView,
      RelativeLayout LocationsCard, TextView LocationsCountTextView,
      CoordinatorLayout MainCoordinatorLayout, RelativeLayout MinimumCountAlertCard,
      TextView MinimumCountAlertTitleTextView, TextView MinimumCountAlertValueTextView,
      RelativeLayout MoveItemsBetweenLocationsCard,
      TextView MoveItemsBetweenLocationsSubTitileTextView,
      TextView MoveItemsBetweenLocationsTitleTextView, LinearLayout NfcCard,
      RelativeLayout RequestsCard, TextView RequestsCountTextView, LinearLayout ScannerCard,
      LinearLayout ScannerEditTextCard, LinearLayout ScannerHIDCard, RelativeLayout SettingsCard,
      RelativeLayout StatesCard, TextView StatesCountTextView, RelativeLayout SupplierOrdersCard,
      TextView SupplierOrdersCountTextView, RelativeLayout SuppliersCard,
      TextView SuppliersCountTextView, RelativeLayout TagsCard, TextView TagsCountTextView,
      RelativeLayout TransferItemsCard, TextView TransferItemsSubTitileTextView,
      TextView TransferItemsTitleTextView, AdView adView, AppBarLayout appbar,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, ProgressBar topProgressBar) {
    // Must run first so the base class knows the root and how many observable local fields to
    // track before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.AuditsCard = AuditsCard;
    this.AuditsCountTextView = AuditsCountTextView;
    this.AuditsSubTitileTextView = AuditsSubTitileTextView;
    this.AuditsTitleTextView = AuditsTitleTextView;
    this.CategoriesCard = CategoriesCard;
    this.CategoriesCountTextView = CategoriesCountTextView;
    this.CategoriesTitleTextView = CategoriesTitleTextView;
    this.CustomerOrdersCard = CustomerOrdersCard;
    this.CustomerOrdersCountTextView = CustomerOrdersCountTextView;
    this.CustomersCard = CustomersCard;
    this.CustomersCountTextView = CustomersCountTextView;
    this.DemoAccountAlertCard = DemoAccountAlertCard;
    this.ExcelExportCard = ExcelExportCard;
    this.ExcelImportCard = ExcelImportCard;
    this.ExpiredDateTimeAlertCard = ExpiredDateTimeAlertCard;
    this.ExpiredDateTimeAlertCountTextView = ExpiredDateTimeAlertCountTextView;
    this.ItemGroupsCard = ItemGroupsCard;
    this.ItemGroupsCountTextView = ItemGroupsCountTextView;
    this.ItemsCard = ItemsCard;
    this.ItemsCountTextView = ItemsCountTextView;
    this.ItemsSubTitileTextView = ItemsSubTitileTextView;
    this.ItemsTitleTextView = ItemsTitleTextView;
    this.LocationsCard = LocationsCard;
    this.LocationsCountTextView = LocationsCountTextView;
    this.MainCoordinatorLayout = MainCoordinatorLayout;
    this.MinimumCountAlertCard = MinimumCountAlertCard;
    this.MinimumCountAlertTitleTextView = MinimumCountAlertTitleTextView;
    this.MinimumCountAlertValueTextView = MinimumCountAlertValueTextView;
    this.MoveItemsBetweenLocationsCard = MoveItemsBetweenLocationsCard;
    this.MoveItemsBetweenLocationsSubTitileTextView = MoveItemsBetweenLocationsSubTitileTextView;
    this.MoveItemsBetweenLocationsTitleTextView = MoveItemsBetweenLocationsTitleTextView;
    this.NfcCard = NfcCard;
    this.RequestsCard = RequestsCard;
    this.RequestsCountTextView = RequestsCountTextView;
    this.ScannerCard = ScannerCard;
    this.ScannerEditTextCard = ScannerEditTextCard;
    this.ScannerHIDCard = ScannerHIDCard;
    this.SettingsCard = SettingsCard;
    this.StatesCard = StatesCard;
    this.StatesCountTextView = StatesCountTextView;
    this.SupplierOrdersCard = SupplierOrdersCard;
    this.SupplierOrdersCountTextView = SupplierOrdersCountTextView;
    this.SuppliersCard = SuppliersCard;
    this.SuppliersCountTextView = SuppliersCountTextView;
    this.TagsCard = TagsCard;
    this.TagsCountTextView = TagsCountTextView;
    this.TransferItemsCard = TransferItemsCard;
    this.TransferItemsSubTitileTextView = TransferItemsSubTitileTextView;
    this.TransferItemsTitleTextView = TransferItemsTitleTextView;
    this.adView = adView;
    this.appbar = appbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topProgressBar = topProgressBar;
  }

  /**
   * Convenience overload that uses the default binding component and, through the two-argument
   * overload, no parent and attachToRoot false.
   */
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use when the views should be laid out against a parent; with attachToRoot true the new tree is
   * also added to root.
   */
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component; all inflate overloads end here or in
   * the two-argument variant below.
   */
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, returning the binding for the detached tree.
   */
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Binds an existing view hierarchy using the default component.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for this layout and view; the cast assumes the view came
    // from activity_dashboard.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
