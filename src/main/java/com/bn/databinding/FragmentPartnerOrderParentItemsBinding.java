/*
 * Describes the view bindings of the fragment_partner_order_parent_items layout: final references
 * to six of its views, a bindable PartnerOrderDetailViewSharedModel, and static factories that
 * either inflate the layout or attach to an already inflated root. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, so the concrete subclass the
 * data binding library picks does the view lookup and calls the protected constructor. Callers
 * then hand over the model through setViewModel, which the subclass implements.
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

@SuppressWarnings("unchecked")
public abstract class FragmentPartnerOrderParentItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ClearFilterButton;

  @NonNull
  public final TextView FilterByTextView;

  @NonNull
  public final RelativeLayout FilterNotificationBar;

  @NonNull
  public final RecyclerView ItemsListView;

  /**
   * Typed as a plain View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds whatever setViewModel last stored; it stays null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected PartnerOrderDetailViewSharedModel mViewModel;

  /**
   * Receives views the subclass has already looked up and only stores them; _localFieldCount tells
   * the base class how many observer slots to reserve.
   */
  protected FragmentPartnerOrderParentItemsBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable PartnerOrderDetailViewSharedModel viewModel);

  @Nullable
  public PartnerOrderDetailViewSharedModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPartnerOrderParentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument form passes
   * the default component instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPartnerOrderParentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerOrderParentItemsBinding>inflateInternal(inflater, R.layout.fragment_partner_order_parent_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerOrderParentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentPartnerOrderParentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerOrderParentItemsBinding>inflateInternal(inflater, R.layout.fragment_partner_order_parent_items, null, false, component);
  }

  /**
   * Wraps a view inflated from this same layout; the base result is cast to this type.
   */
  public static FragmentPartnerOrderParentItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerOrderParentItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPartnerOrderParentItemsBinding)bind(component, view, R.layout.fragment_partner_order_parent_items);
  }
}
