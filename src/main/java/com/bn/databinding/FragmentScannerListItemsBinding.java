/*
 * Describes the bindings of the fragment_scanner_list_items layout: references to its filter bar,
 * filter text, clear button, list, empty screen and swipe-refresh container, a bindable
 * ActivityScannerBarcodeViewModel, and static factories for inflating or binding. Views and
 * factories mirror those of the partner order items binding, but the model type and layout id
 * differ, so the two are separate types. Every factory ends in inflateInternal or bind with this
 * layout id.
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
import com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentScannerListItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ClearFilterButton;

  @NonNull
  public final TextView FilterByTextView;

  @NonNull
  public final RelativeLayout FilterNotificationBar;

  @NonNull
  public final RecyclerView ItemsListView;

  /**
   * Declared as a plain View, so a caller needing a more specific type must cast it.
   */
  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel stores a model; the getter returns whatever was stored last.
   */
  @Bindable
  protected ActivityScannerBarcodeViewModel mViewModel;

  /**
   * Only stores the views handed in by the subclass; no lookup happens here.
   */
  protected FragmentScannerListItemsBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable ActivityScannerBarcodeViewModel viewModel);

  @Nullable
  public ActivityScannerBarcodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; when root is null nothing is attached.
   */
  @NonNull
  public static FragmentScannerListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScannerListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerListItemsBinding>inflateInternal(inflater, R.layout.fragment_scanner_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScannerListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that inflates detached, with no parent, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentScannerListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerListItemsBinding>inflateInternal(inflater, R.layout.fragment_scanner_list_items, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default binding component.
   */
  public static FragmentScannerListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScannerListItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScannerListItemsBinding)bind(component, view, R.layout.fragment_scanner_list_items);
  }
}
