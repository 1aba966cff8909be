/*
 * Declares the typed view references and the view-model slot for the item detail layout, plus
 * static factories that inflate that layout or bind an existing view of it. A concrete subclass
 * fills the eight final view fields through the constructor and implements setViewModel. Every
 * factory passes the same layout resource, and the overloads without a component use the default
 * one from DataBindingUtil.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bn.R;
import com.bn.activities.item_detail.ui.SharedViewModelItemDetail;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView MainScrollView;

  @NonNull
  public final TextView PrintBarcodeStickerTextView;

  @NonNull
  public final MaterialButton PrintPdfButton;

  @NonNull
  public final MaterialButton PrintSettingsButton;

  @NonNull
  public final LinearLayout RootLayout;

  @NonNull
  public final MaterialButton SavePdfButton;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected SharedViewModelItemDetail mViewModel;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount is handed to the
   * base class as the number of observable slots the subclass tracks.
   */
  protected FragmentItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView MainScrollView, TextView PrintBarcodeStickerTextView,
      MaterialButton PrintPdfButton, MaterialButton PrintSettingsButton, LinearLayout RootLayout,
      MaterialButton SavePdfButton, LinearLayout ownFieldsLinearLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainScrollView = MainScrollView;
    this.PrintBarcodeStickerTextView = PrintBarcodeStickerTextView;
    this.PrintPdfButton = PrintPdfButton;
    this.PrintSettingsButton = PrintSettingsButton;
    this.RootLayout = RootLayout;
    this.SavePdfButton = SavePdfButton;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract because the subclass decides whether a new view model marks flags and triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SharedViewModelItemDetail viewModel);

  @Nullable
  public SharedViewModelItemDetail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentItemDetailBinding>inflateInternal(inflater, R.layout.fragment_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned binding's root view itself.
    return ViewDataBinding.<FragmentItemDetailBinding>inflateInternal(inflater, R.layout.fragment_item_detail, null, false, component);
  }

  @NonNull
  public static FragmentItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating one; the cast assumes the
    // view belongs to this layout.
    return (FragmentItemDetailBinding)bind(component, view, R.layout.fragment_item_detail);
  }
}
