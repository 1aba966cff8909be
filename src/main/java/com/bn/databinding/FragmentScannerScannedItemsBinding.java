/*
 * Declares the abstract binding for the fragment_scanner_scanned_items layout. It holds the six
 * views the layout exposes and a bindable ActivityScannerBarcodeViewModel, and leaves setViewModel
 * to a concrete subclass. Every static inflate and bind overload ends in ViewDataBinding with that
 * layout id. The overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class FragmentScannerScannedItemsBinding extends ViewDataBinding {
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

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by getViewModel; setViewModel is abstract, so a subclass is what assigns it.
   */
  @Bindable
  protected ActivityScannerBarcodeViewModel mViewModel;

  /**
   * Stores the views handed in by a subclass constructor; _localFieldCount goes straight through
   * to ViewDataBinding.
   */
  protected FragmentScannerScannedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ClearFilterButton, TextView FilterByTextView, RelativeLayout FilterNotificationBar,
      RecyclerView ItemsListView, View NoItemsScreen, SwipeRefreshLayout swipeRefreshLayout) {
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
    // Null until a view model is set, or after null is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentScannerScannedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentScannerScannedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentScannerScannedItemsBinding>inflateInternal(inflater, R.layout.fragment_scanner_scanned_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScannerScannedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentScannerScannedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root of the returned binding is a detached view the caller
    // must add.
    return ViewDataBinding.<FragmentScannerScannedItemsBinding>inflateInternal(inflater, R.layout.fragment_scanner_scanned_items, null, false, component);
  }

  public static FragmentScannerScannedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentScannerScannedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the binding found for that
    // layout id is of this type.
    return (FragmentScannerScannedItemsBinding)bind(component, view, R.layout.fragment_scanner_scanned_items);
  }
}
