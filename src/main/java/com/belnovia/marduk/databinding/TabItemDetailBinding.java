/*
 * Declares the view references and the single bindable view-model variable for the tab_item_detail
 * layout, and provides static factories to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.tab_item_detail, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id, with the result cast to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bn.activities.item_detail.ui.SharedViewModelItemDetail;

import com.belnovia.marduk.R;

public abstract class TabItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final TableRow CustomField1TableRow;

  @NonNull
  public final TextView CustomField1TextView;

  @NonNull
  public final TextView CustomField1TextView22;

  @NonNull
  public final TextView CustomField1TitleTextView;

  @NonNull
  public final TextView CustomField1TitleTextView22;

  @NonNull
  public final LinearLayout ImagesLayout;

  @NonNull
  public final NestedScrollView MainScrollView;

  @NonNull
  public final LinearLayout RootLayout;

  @NonNull
  public final TableLayout TableLayout1;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Current view model, null until setViewModel is called; getViewModel returns this field as
   * stored, and the subclass reads it when rebinding.
   */
  @Bindable
  protected SharedViewModelItemDetail mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view is assigned
   * once here into a final field, so it keeps pointing at the inflated view for the binding's
   * lifetime.
   */
  protected TabItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableRow CustomField1TableRow, TextView CustomField1TextView, TextView CustomField1TextView22,
      TextView CustomField1TitleTextView, TextView CustomField1TitleTextView22,
      LinearLayout ImagesLayout, NestedScrollView MainScrollView, LinearLayout RootLayout,
      TableLayout TableLayout1, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CustomField1TableRow = CustomField1TableRow;
    this.CustomField1TextView = CustomField1TextView;
    this.CustomField1TextView22 = CustomField1TextView22;
    this.CustomField1TitleTextView = CustomField1TitleTextView;
    this.CustomField1TitleTextView22 = CustomField1TitleTextView22;
    this.ImagesLayout = ImagesLayout;
    this.MainScrollView = MainScrollView;
    this.RootLayout = RootLayout;
    this.TableLayout1 = TableLayout1;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass stores the value in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SharedViewModelItemDetail viewModel);

  @Nullable
  public SharedViewModelItemDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is returned without being added to root; root may
    // also be null.
    return ViewDataBinding.<TabItemDetailBinding>inflateInternal(inflater, R.layout.tab_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<TabItemDetailBinding>inflateInternal(inflater, R.layout.tab_item_detail, null, false, component);
  }

  public static TabItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated tab_item_detail layout, since the result is cast to
    // this type.
    return (TabItemDetailBinding)bind(component, view, R.layout.tab_item_detail);
  }
}
