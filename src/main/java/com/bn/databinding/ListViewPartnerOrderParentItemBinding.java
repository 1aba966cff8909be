/*
 * Declares the seven views of the order parent item layout as public final fields, set once by the
 * protected constructor. It also offers static ways to get a binding for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and every bind
 * overload ends in ViewDataBinding.bind. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed variants.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

/**
 * Row of an order parent item: name, completed / ordered count, field lines, the check in or check out
 *  button and a check box.
 */
public abstract class ListViewPartnerOrderParentItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addInOutEntryButton;

  @NonNull
  public final TextView CountTextView;

  @NonNull
  public final CheckBox ItemCheckBox;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final TextView NameTextView;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * Called by the concrete subclass with views it has already found in the inflated tree. The
   * superclass stores the component and root, and _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ListViewPartnerOrderParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addInOutEntryButton, TextView CountTextView, CheckBox ItemCheckBox, View LeftStrip, LinearLayout MainLayout, TextView NameTextView, LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInOutEntryButton = addInOutEntryButton;
    this.CountTextView = CountTextView;
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.NameTextView = NameTextView;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static ListViewPartnerOrderParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater take layout params from that parent. attachToRoot decides
    // whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewPartnerOrderParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_view_partner_order_parent_item and returns the
    // binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<ListViewPartnerOrderParentItemBinding>inflateInternal(inflater, R.layout.list_view_partner_order_parent_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewPartnerOrderParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewPartnerOrderParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The view is inflated detached and without parent layout
    // params, so the caller must add it somewhere.
    return ViewDataBinding.<ListViewPartnerOrderParentItemBinding>inflateInternal(inflater, R.layout.list_view_partner_order_parent_item, null, false, component);
  }

  public static ListViewPartnerOrderParentItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewPartnerOrderParentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a binding for the view under this layout id. The cast assumes
    // the view really came from this layout.
    return (ListViewPartnerOrderParentItemBinding)bind(component, view, R.layout.list_view_partner_order_parent_item);
  }
}
