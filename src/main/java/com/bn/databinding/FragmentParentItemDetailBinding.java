/*
 * Declares the view fields and view-model slot of the parent item detail layout's binding, plus
 * static factories that inflate R.layout.fragment_parent_item_detail or bind an existing view,
 * each casting the library result to this type. setViewModel is abstract, so the implementing
 * class decides how a new view model triggers a rebind.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.R;
import com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail;

public abstract class FragmentParentItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView MainScrollView;

  @NonNull
  public final LinearLayout RootLayout;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected SharedViewModelParentItemDetail mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast from its bindings array.
   */
  protected FragmentParentItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView MainScrollView, LinearLayout RootLayout,
      LinearLayout ownFieldsLinearLayout, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainScrollView = MainScrollView;
    this.RootLayout = RootLayout;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SharedViewModelParentItemDetail ViewModel);

  @Nullable
  public SharedViewModelParentItemDetail getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent(); the overload
   * without a parent inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentParentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentParentItemDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentParentItemDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_item_detail, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_parent_item_detail, since the result is cast to this
   * binding type.
   */
  public static FragmentParentItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParentItemDetailBinding)bind(component, view, R.layout.fragment_parent_item_detail);
  }
}
