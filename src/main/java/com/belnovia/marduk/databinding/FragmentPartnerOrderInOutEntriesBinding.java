/*
 * Declares the typed view holder for the partner-order in/out entries layout. It keeps final
 * references to the filter bar, its label and clear button, the entries list, the empty-state view
 * and the pull-to-refresh container, along with the bound PartnerOrderDetailViewSharedModel. The
 * static inflate and bind methods load or attach R.layout.fragment_partner_order_in_out_entries
 * through ViewDataBinding and cast the result to this type. A subclass supplies setViewModel and
 * the code that pushes model values into these views.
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

public abstract class FragmentPartnerOrderInOutEntriesBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observed LiveData slots the subclass uses (the Impl passes
   * 5); each view is stored as given.
   */
  protected FragmentPartnerOrderInOutEntriesBinding(Object _bindingComponent, View _root,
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
   * Implementations record the model, flag it dirty and schedule a rebind, so views update on the
   * next pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable PartnerOrderDetailViewSharedModel viewModel);

  @Nullable
  public PartnerOrderDetailViewSharedModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPartnerOrderInOutEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerOrderInOutEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; parent may also be null for a
    // detached view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_order_in_out_entries, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPartnerOrderInOutEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerOrderInOutEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_order_in_out_entries, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static FragmentPartnerOrderInOutEntriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerOrderInOutEntriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view's layout is fragment_partner_order_in_out_entries.
    return (FragmentPartnerOrderInOutEntriesBinding)bind(component, view, R.layout.fragment_partner_order_in_out_entries);
  }
}
