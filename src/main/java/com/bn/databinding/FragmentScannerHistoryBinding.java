/*
 * Describes the bindings of the fragment_scanner_history layout: one RecyclerView reference, a
 * bindable ActivityScannerBarcodeViewModel and static factories that inflate the layout or wrap an
 * existing root. Every factory resolves through inflateInternal or bind with that layout id, and
 * the concrete subclass fills the list reference through the protected constructor.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bn.R;
import com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentScannerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView HistoryItemsListView;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ActivityScannerBarcodeViewModel mViewModel;

  /**
   * Stores the list view found by the subclass; the local field count reserves observer slots in
   * the base class.
   */
  protected FragmentScannerHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView HistoryItemsListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HistoryItemsListView = HistoryItemsListView;
  }

  public abstract void setViewModel(@Nullable ActivityScannerBarcodeViewModel viewModel);

  @Nullable
  public ActivityScannerBarcodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScannerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the three-argument form passes the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentScannerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerHistoryBinding>inflateInternal(inflater, R.layout.fragment_scanner_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScannerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root.
   */
  @NonNull
  @Deprecated
  public static FragmentScannerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerHistoryBinding>inflateInternal(inflater, R.layout.fragment_scanner_history, null, false, component);
  }

  public static FragmentScannerHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the one-argument bind passes the default
   * component.
   */
  @Deprecated
  public static FragmentScannerHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScannerHistoryBinding)bind(component, view, R.layout.fragment_scanner_history);
  }
}
