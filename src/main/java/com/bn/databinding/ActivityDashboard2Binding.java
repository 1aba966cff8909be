/*
 * Gives the dashboard layout a typed set of view references and static factories for inflating or
 * binding it with Android data binding. Each factory either inflates R.layout.activity_dashboard2
 * or binds an existing view through ViewDataBinding, and the result is handed back as this
 * abstract type. A subclass passes every view to the protected constructor, which stores it in a
 * public final field. The views are therefore fixed for the binding's lifetime and can be reached
 * directly by whatever code holds the binding.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Holds no binding logic of its own. It only declares the view fields and how instances are
 * obtained, while observing and updating values is left to a concrete subclass.
 */
public abstract class ActivityDashboard2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AddAuditCard;

  @NonNull
  public final LinearLayout AddItemsCard;

  @NonNull
  public final LinearLayout AddStockInCard;

  @NonNull
  public final LinearLayout AddStockMoveCard;

  @NonNull
  public final LinearLayout AddStockOutCard;

  @NonNull
  public final LinearLayout AuditCard;

  @NonNull
  public final LinearLayout CategoriesCard;

  @NonNull
  public final LinearLayout CustomerOrdersCard;

  @NonNull
  public final LinearLayout CustomersCard;

  /**
   * Held as a CardView, unlike the LinearLayout cards around it, so the subclass must pass a
   * CardView in this position.
   */
  @NonNull
  public final CardView DemoAccountAlertCard;

  @NonNull
  public final LinearLayout ExcelExportCard;

  @NonNull
  public final LinearLayout ExcelImportCard;

  /**
   * Typed as a RelativeLayout; a layout change to another container type would break the cast done
   * by the subclass.
   */
  @NonNull
  public final RelativeLayout ExpiredDateTimeAlertCard;

  @NonNull
  public final TextView ExpiredDateTimeAlertCountTextView;

  @NonNull
  public final LinearLayout ItemsCard;

  @NonNull
  public final LinearLayout LocationsCard;

  @NonNull
  public final CoordinatorLayout MainCoordinatorLayout;

  @NonNull
  public final RelativeLayout MinimumCountAlertCard;

  @NonNull
  public final TextView MinimumCountAlertTitleTextView;

  @NonNull
  public final TextView MinimumCountAlertValueTextView;

  @NonNull
  public final LinearLayout MoveItemsBetweenLocationsCard;

  @NonNull
  public final LinearLayout NfcCard;

  @NonNull
  public final LinearLayout ParentItemsCard;

  @NonNull
  public final LinearLayout ScannerCard;

  @NonNull
  public final LinearLayout ScannerHIDCard;

  @NonNull
  public final LinearLayout SettingsCard;

  @NonNull
  public final LinearLayout StatesCard;

  @NonNull
  public final LinearLayout SupplierOrdersCard;

  @NonNull
  public final LinearLayout SuppliersCard;

  /**
   * A CardView like DemoAccountAlertCard; the value passed in must match this type or construction
   * fails.
   */
  @NonNull
  public final CardView SyncPendingLayout;

  @NonNull
  public final LinearLayout TagsCard;

  @NonNull
  public final LinearLayout TransferItemsCard;

  @NonNull
  public final LinearLayout WebAppCard;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FlexboxLayout dashboardMainItemsLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Typed as a LinearLayout that sits alongside retryLoadingButton, which is held separately as a
   * MaterialButton.
   */
  @NonNull
  public final LinearLayout loadingFFailedCard;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton retryLoadingButton;

  @NonNull
  public final CardView sectionAlerts;

  @NonNull
  public final CardView sectionAudits;

  @NonNull
  public final CardView sectionPartners;

  @NonNull
  public final CardView sectionScanners;

  @NonNull
  public final CardView sectionStock;

  /**
   * Referenced directly, so callers can drive its refreshing state without a lookup by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar topProgressBar;

  @NonNull
  public final TextView userTextView;

  /**
   * Parameter order must match the field order the subclass uses when passing views; a swap of two
   * same-typed views, such as two LinearLayouts, would compile but wire the wrong view to a field.
   */
  protected ActivityDashboard2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AddAuditCard, LinearLayout AddItemsCard, LinearLayout AddStockInCard,
      LinearLayout AddStockMoveCard, LinearLayout AddStockOutCard, LinearLayout AuditCard,
      LinearLayout CategoriesCard, LinearLayout CustomerOrdersCard, LinearLayout CustomersCard,
      CardView DemoAccountAlertCard, LinearLayout ExcelExportCard, LinearLayout ExcelImportCard,
      RelativeLayout ExpiredDateTimeAlertCard, TextView ExpiredDateTimeAlertCountTextView,
      LinearLayout ItemsCard, LinearLayout LocationsCard, CoordinatorLayout MainCoordinatorLayout,
      RelativeLayout MinimumCountAlertCard, TextView MinimumCountAlertTitleTextView,
      TextView MinimumCountAlertValueTextView, LinearLayout MoveItemsBetweenLocationsCard,
      LinearLayout NfcCard, LinearLayout ParentItemsCard, LinearLayout ScannerCard,
      LinearLayout ScannerHIDCard, LinearLayout SettingsCard, LinearLayout StatesCard,
      LinearLayout SupplierOrdersCard, LinearLayout SuppliersCard, CardView SyncPendingLayout,
      LinearLayout TagsCard, LinearLayout TransferItemsCard, LinearLayout WebAppCard,
      AppBarLayout appbar, FlexboxLayout dashboardMainItemsLayout, LinearLayout linearLayout4,
      LinearLayout loadingFFailedCard, NestedScrollView nestedScrollView,
      MaterialButton retryLoadingButton, CardView sectionAlerts, CardView sectionAudits,
      CardView sectionPartners, CardView sectionScanners, CardView sectionStock,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, ProgressBar topProgressBar,
      TextView userTextView) {
    // _localFieldCount tells the base class how many observable slots the subclass will track; the
    // view references are stored only after that setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddAuditCard = AddAuditCard;
    this.AddItemsCard = AddItemsCard;
    this.AddStockInCard = AddStockInCard;
    this.AddStockMoveCard = AddStockMoveCard;
    this.AddStockOutCard = AddStockOutCard;
    this.AuditCard = AuditCard;
    this.CategoriesCard = CategoriesCard;
    this.CustomerOrdersCard = CustomerOrdersCard;
    this.CustomersCard = CustomersCard;
    this.DemoAccountAlertCard = DemoAccountAlertCard;
    this.ExcelExportCard = ExcelExportCard;
    this.ExcelImportCard = ExcelImportCard;
    this.ExpiredDateTimeAlertCard = ExpiredDateTimeAlertCard;
    this.ExpiredDateTimeAlertCountTextView = ExpiredDateTimeAlertCountTextView;
    this.ItemsCard = ItemsCard;
    this.LocationsCard = LocationsCard;
    this.MainCoordinatorLayout = MainCoordinatorLayout;
    this.MinimumCountAlertCard = MinimumCountAlertCard;
    this.MinimumCountAlertTitleTextView = MinimumCountAlertTitleTextView;
    this.MinimumCountAlertValueTextView = MinimumCountAlertValueTextView;
    this.MoveItemsBetweenLocationsCard = MoveItemsBetweenLocationsCard;
    this.NfcCard = NfcCard;
    this.ParentItemsCard = ParentItemsCard;
    this.ScannerCard = ScannerCard;
    this.ScannerHIDCard = ScannerHIDCard;
    this.SettingsCard = SettingsCard;
    this.StatesCard = StatesCard;
    this.SupplierOrdersCard = SupplierOrdersCard;
    this.SuppliersCard = SuppliersCard;
    this.SyncPendingLayout = SyncPendingLayout;
    this.TagsCard = TagsCard;
    this.TransferItemsCard = TransferItemsCard;
    this.WebAppCard = WebAppCard;
    this.appbar = appbar;
    this.dashboardMainItemsLayout = dashboardMainItemsLayout;
    this.linearLayout4 = linearLayout4;
    this.loadingFFailedCard = loadingFFailedCard;
    this.nestedScrollView = nestedScrollView;
    this.retryLoadingButton = retryLoadingButton;
    this.sectionAlerts = sectionAlerts;
    this.sectionAudits = sectionAudits;
    this.sectionPartners = sectionPartners;
    this.sectionScanners = sectionScanners;
    this.sectionStock = sectionStock;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topProgressBar = topProgressBar;
    this.userTextView = userTextView;
  }

  /**
   * Uses the default binding component, so callers need not pass one; with attachToRoot set, the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for both parent-aware inflate calls; the component argument is the only difference
   * from the overload above.
   */
  @Deprecated
  @NonNull
  public static ActivityDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated. The generic call returns the binding typed
    // to this class, so no cast is needed here.
    return ViewDataBinding.<ActivityDashboard2Binding>inflateInternal(inflater, R.layout.activity_dashboard2, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, with the default component.
   */
  @NonNull
  public static ActivityDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the inflated view is left unattached and
   * the caller must add it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboard2Binding>inflateInternal(inflater, R.layout.activity_dashboard2, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component; the view should be the
   * root of R.layout.activity_dashboard2.
   */
  @NonNull
  public static ActivityDashboard2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general binding object, which is cast to this class, so the view
   * passed in must come from the dashboard layout for the cast to succeed.
   */
  @Deprecated
  @NonNull
  public static ActivityDashboard2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDashboard2Binding)bind(component, view, R.layout.activity_dashboard2);
  }
}
