/*
 * Exposes the views of the fragment_item_group_detail layout together with an
 * ItemGroupDetailViewSharedModel slot. The layout has a swipe-to-refresh container around a nested
 * scroll view, a table with custom-field rows, and an images area. The static inflate and bind
 * overloads resolve the layout id and return whatever class the binding library registers for it.
 * This type only declares the view fields and the model accessors. Writing the model goes through
 * the abstract setViewModel, so the subclass decides when views refresh, while getViewModel just
 * reads the protected field.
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

import bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel;

import com.belnovia.marduk.R;

public abstract class FragmentItemGroupDetailBinding extends ViewDataBinding {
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

  @Bindable
  protected ItemGroupDetailViewSharedModel mViewModel;

  /**
   * Stores the ten located views in declared order, after the superclass has recorded the root and
   * the number of observable fields.
   */
  protected FragmentItemGroupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableRow CustomField1TableRow, TextView CustomField1TextView,
      TextView CustomField1TextView22, TextView CustomField1TitleTextView,
      TextView CustomField1TitleTextView22, LinearLayout ImagesLayout,
      NestedScrollView MainScrollView, LinearLayout RootLayout, TableLayout TableLayout1,
      SwipeRefreshLayout swipeRefreshLayout) {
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
   * Accepts null; what a null model does to the displayed values is left to the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable ItemGroupDetailViewSharedModel viewModel);

  @Nullable
  public ItemGroupDetailViewSharedModel getViewModel() {
    // Returns the last stored model, or null before one is stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_item_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<FragmentItemGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_item_group_detail, null, false, component);
  }

  public static FragmentItemGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_item_group_detail layout.
    return (FragmentItemGroupDetailBinding)bind(component, view, R.layout.fragment_item_group_detail);
  }
}
