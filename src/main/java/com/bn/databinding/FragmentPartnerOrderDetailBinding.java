/*
 * Gives typed access to the seven views of the fragment_partner_order_detail layout and holds the
 * bound PartnerOrderDetailViewSharedModel. These are the open and close buttons, the image and
 * field containers inside a scroll view, the root layout and a swipe-refresh layout. Every static
 * inflate and bind method funnels into ViewDataBinding with that layout id. Subclasses implement
 * setViewModel and store the value in mViewModel, which getViewModel returns.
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
import com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract: the view-model wiring and click handling belong to the subclass, while callers use the
 * view fields and factories declared here.
 */
public abstract class FragmentPartnerOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CloseButton;

  @NonNull
  public final LinearLayout ImagesLayout;

  @NonNull
  public final NestedScrollView MainScrollView;

  @NonNull
  public final MaterialButton OpenButton;

  @NonNull
  public final LinearLayout RootLayout;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected PartnerOrderDetailViewSharedModel mViewModel;

  protected FragmentPartnerOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton CloseButton, LinearLayout ImagesLayout,
      NestedScrollView MainScrollView, MaterialButton OpenButton, LinearLayout RootLayout,
      LinearLayout ownFieldsLinearLayout, SwipeRefreshLayout swipeRefreshLayout) {
    // The views are assigned once and stay fixed for the life of the binding; _localFieldCount is
    // the number of observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.CloseButton = CloseButton;
    this.ImagesLayout = ImagesLayout;
    this.MainScrollView = MainScrollView;
    this.OpenButton = OpenButton;
    this.RootLayout = RootLayout;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable PartnerOrderDetailViewSharedModel viewModel);

  @Nullable
  public PartnerOrderDetailViewSharedModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation; root and attachToRoot are handed on to inflateInternal unchanged.
    return ViewDataBinding.<FragmentPartnerOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_partner_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentPartnerOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_partner_order_detail, null, false, component);
  }

  @NonNull
  public static FragmentPartnerOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_partner_order_detail.
    return (FragmentPartnerOrderDetailBinding)bind(component, view, R.layout.fragment_partner_order_detail);
  }
}
