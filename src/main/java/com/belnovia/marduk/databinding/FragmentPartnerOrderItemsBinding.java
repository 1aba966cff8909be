/*
 * Declares the typed view holder for the partner-order items layout, keeping final references to
 * the filter bar, its label and clear button, the items list, the empty-state view and the
 * pull-to-refresh container, along with the bound PartnerOrderDetailViewSharedModel. Its static
 * inflate and bind methods load or attach R.layout.fragment_partner_order_items through
 * ViewDataBinding and cast the result to this type. A subclass supplies setViewModel and the code
 * that moves model values into the views; the view set and model type are the same as in the
 * in/out entries holder.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel;

import com.belnovia.marduk.R;

public abstract class FragmentPartnerOrderItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ClearFilterButton;

  @NonNull
  public final TextView FilterByTextView;

  @NonNull
  public final RelativeLayout FilterNotificationBar;

  @NonNull
  public final RecyclerView ItemsListView;

  @NonNull
  public final View NoItemsScreen;

  @Bindable
  protected PartnerOrderDetailViewSharedModel mViewModel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observed field slots the subclass uses; each
   * view is stored as given.
   */
  protected FragmentPartnerOrderItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ClearFilterButton, TextView FilterByTextView,
      RelativeLayout FilterNotificationBar, RecyclerView ItemsListView, View NoItemsScreen,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClearFilterButton = ClearFilterButton;
    this.FilterByTextView = FilterByTextView;
    this.FilterNotificationBar = FilterNotificationBar;
    this.ItemsListView = ItemsListView;
    this.NoItemsScreen = NoItemsScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations are expected to record the model and schedule a rebind rather than update
   * views directly.
   */
  public abstract void setViewModel(@Nullable PartnerOrderDetailViewSharedModel viewModel);

  @Nullable
  public PartnerOrderDetailViewSharedModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPartnerOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; a null parent yields a
    // detached view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_order_items, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPartnerOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_order_items, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static FragmentPartnerOrderItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerOrderItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view's layout is fragment_partner_order_items.
    return (FragmentPartnerOrderItemsBinding)bind(component, view, R.layout.fragment_partner_order_items);
  }
}
