/*
 * Gives typed access to the views of the fragment_partner_order_in_out_entries layout and holds
 * the bound PartnerOrderDetailViewSharedModel. The views are an entries list, a filter
 * notification bar with its text and clear button, an empty-state view, a warning text and a
 * swipe-refresh layout. It uses the same view model type as the order detail binding. Every static
 * inflate and bind overload reaches ViewDataBinding with this layout id, and a subclass implements
 * setViewModel.
 */
package com.bn.databinding;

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

import com.bn.R;
import com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel;

/**
 * Abstract: the subclass supplies setViewModel and any binding expressions, while this class fixes
 * only the view references and factories.
 */
public abstract class FragmentPartnerOrderInOutEntriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ClearFilterButton;

  @NonNull
  public final TextView FilterByTextView;

  @NonNull
  public final RelativeLayout FilterNotificationBar;

  @NonNull
  public final RecyclerView ItemsListView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView warningTextView;

  @Bindable
  protected PartnerOrderDetailViewSharedModel mViewModel;

  protected FragmentPartnerOrderInOutEntriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ClearFilterButton, TextView FilterByTextView,
      RelativeLayout FilterNotificationBar, RecyclerView ItemsListView, View NoItemsScreen,
      SwipeRefreshLayout swipeRefreshLayout, TextView warningTextView) {
    // _localFieldCount is passed through untouched, and the view references are final once
    // assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.ClearFilterButton = ClearFilterButton;
    this.FilterByTextView = FilterByTextView;
    this.FilterNotificationBar = FilterNotificationBar;
    this.ItemsListView = ItemsListView;
    this.NoItemsScreen = NoItemsScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.warningTextView = warningTextView;
  }

  public abstract void setViewModel(@Nullable PartnerOrderDetailViewSharedModel viewModel);

  @Nullable
  public PartnerOrderDetailViewSharedModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPartnerOrderInOutEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerOrderInOutEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation; root and attachToRoot are handed on to inflateInternal unchanged.
    return ViewDataBinding.<FragmentPartnerOrderInOutEntriesBinding>inflateInternal(inflater, R.layout.fragment_partner_order_in_out_entries, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerOrderInOutEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerOrderInOutEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentPartnerOrderInOutEntriesBinding>inflateInternal(inflater, R.layout.fragment_partner_order_in_out_entries, null, false, component);
  }

  @NonNull
  public static FragmentPartnerOrderInOutEntriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerOrderInOutEntriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_partner_order_in_out_entries.
    return (FragmentPartnerOrderInOutEntriesBinding)bind(component, view, R.layout.fragment_partner_order_in_out_entries);
  }
}
