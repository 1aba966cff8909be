/*
 * Holds typed references to six views of the list_view_partner_order layout and builds or attaches
 * bindings for it through static factories. Overloads without a component use the library's
 * default one and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. The protected constructor only stores the views that a concrete subclass
 * supplies.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Row of the customer or supplier orders list: title, lock of a closed order, own field lines,
 *  counts, progress and a check box.
 */
public abstract class ListViewPartnerOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ItemCheckBox;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  @NonNull
  public final TextView TitleTextView;

  /**
   * Assigns each argument to the field of the same name. The differing types catch most swaps at
   * compile time, except between the two LinearLayouts, or any view passed as LeftStrip, which is
   * typed View.
   */
  protected ListViewPartnerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ItemCheckBox, View LeftStrip, ImageView lockImageView, LinearLayout MainLayout, LinearLayout ownFieldsLinearLayout, TextView TitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.lockImageView = lockImageView;
    this.MainLayout = MainLayout;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.TitleTextView = TitleTextView;
  }

  @NonNull
  public static ListViewPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root and attachToRoot, this follows LayoutInflater rules, and the layout id ties it to
    // this row.
    return ViewDataBinding.<ListViewPartnerOrderBinding>inflateInternal(inflater, R.layout.list_view_partner_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewPartnerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<ListViewPartnerOrderBinding>inflateInternal(inflater, R.layout.list_view_partner_order, null, false, component);
  }

  public static ListViewPartnerOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewPartnerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type. The view should be the root of
    // list_view_partner_order.
    return (ListViewPartnerOrderBinding)bind(component, view, R.layout.list_view_partner_order);
  }
}
