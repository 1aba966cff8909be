/*
 * Base binding for a barcode batch history row; it exposes ten views of
 * list_view_barcode_batch_history_item as public final fields: the barcode text, reuse label,
 * remove button, count controls, and the success and error texts. A subclass maps the inflated
 * hierarchy and passes the views into the protected constructor, which assigns each field once.
 * The static factories inflate the layout or bind an existing root, filling in DataBindingUtil's
 * default component when the caller gives none. All of them end in ViewDataBinding with this
 * layout id.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Base type for list_view_barcode_batch_history_item: one scanned row with its count and batch result.
 */
public abstract class ListViewBarcodeBatchHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView BarcodeTextView;

  /**
   * This binding attaches no listeners to the count buttons or the remove button.
   */
  @NonNull
  public final android.widget.Button CountMinusButton;

  @NonNull
  public final android.widget.Button CountPlusButton;

  @NonNull
  public final android.widget.TextView CountTextView;

  @NonNull
  public final android.widget.TextView ErrorTextView;

  @NonNull
  public final android.widget.LinearLayout ItemCountLinearLayout;

  @NonNull
  public final android.widget.LinearLayout MainLayout;

  @NonNull
  public final android.widget.ImageButton RemoveImageButton;

  @NonNull
  public final android.widget.TextView ReuseTextView;

  @NonNull
  public final android.widget.TextView SuccessTextView;

  /**
   * The arguments are positional and sorted by field name, not by where the views sit in the
   * layout, so each view must be passed in exactly this order; swapping two TextViews would still
   * compile but would bind the wrong views.
   */
  protected ListViewBarcodeBatchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView BarcodeTextView,
      android.widget.Button CountMinusButton,
      android.widget.Button CountPlusButton,
      android.widget.TextView CountTextView,
      android.widget.TextView ErrorTextView,
      android.widget.LinearLayout ItemCountLinearLayout,
      android.widget.LinearLayout MainLayout,
      android.widget.ImageButton RemoveImageButton,
      android.widget.TextView ReuseTextView,
      android.widget.TextView SuccessTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarcodeTextView = BarcodeTextView;
    this.CountMinusButton = CountMinusButton;
    this.CountPlusButton = CountPlusButton;
    this.CountTextView = CountTextView;
    this.ErrorTextView = ErrorTextView;
    this.ItemCountLinearLayout = ItemCountLinearLayout;
    this.MainLayout = MainLayout;
    this.RemoveImageButton = RemoveImageButton;
    this.ReuseTextView = ReuseTextView;
    this.SuccessTextView = SuccessTextView;
  }

  @NonNull
  public static ListViewBarcodeBatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static ListViewBarcodeBatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewBarcodeBatchHistoryItemBinding>inflateInternal(inflater, R.layout.list_view_barcode_batch_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewBarcodeBatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static ListViewBarcodeBatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is detached and has no layout
    // params from a container.
    return ViewDataBinding.<ListViewBarcodeBatchHistoryItemBinding>inflateInternal(inflater, R.layout.list_view_barcode_batch_history_item, null, false, component);
  }

  public static ListViewBarcodeBatchHistoryItemBinding bind(@NonNull View view) {
    // The view should be the root of an inflated list_view_barcode_batch_history_item; the cast in
    // the two-argument form depends on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal bind method.
   */
  @Deprecated
  public static ListViewBarcodeBatchHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListViewBarcodeBatchHistoryItemBinding)bind(component, view, R.layout.list_view_barcode_batch_history_item);
  }
}
