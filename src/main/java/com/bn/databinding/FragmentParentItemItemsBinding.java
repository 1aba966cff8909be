/*
 * Declares the public views and view-model slot of the parent item items layout, plus static
 * helpers that inflate R.layout.fragment_parent_item_items or bind an existing view and cast the
 * result to this type. setViewModel is abstract, so the concrete binding decides whether a rebind
 * follows.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentParentItemItemsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton OpenItemsButton;

  @NonNull
  public final LinearLayout RootLayout;

  @Bindable
  protected SharedViewModelParentItemDetail mViewModel;

  /**
   * The views arrive already cast; _localFieldCount is the number of observed fields in the
   * subclass.
   */
  protected FragmentParentItemItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton OpenItemsButton, LinearLayout RootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OpenItemsButton = OpenItemsButton;
    this.RootLayout = RootLayout;
  }

  public abstract void setViewModel(@Nullable SharedViewModelParentItemDetail ViewModel);

  @Nullable
  public SharedViewModelParentItemDetail getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated
   * ones take the component explicitly.
   */
  @NonNull
  public static FragmentParentItemItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentItemItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentParentItemItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_item_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentItemItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentItemItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentParentItemItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_item_items, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_parent_item_items and casts the result to this
   * type.
   */
  public static FragmentParentItemItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentItemItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParentItemItemsBinding)bind(component, view, R.layout.fragment_parent_item_items);
  }
}
