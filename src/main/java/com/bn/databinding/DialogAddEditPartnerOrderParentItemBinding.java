/*
 * Declares the typed view fields of dialog_add_edit_partner_order_parent_item and the static ways
 * to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind
 * overload in ViewDataBinding.bind, always with
 * R.layout.dialog_add_edit_partner_order_parent_item. The library then builds the concrete
 * subclass, whose constructor hands the mapped views to the protected constructor here. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), which stays null until a default
 * is registered.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

/**
 * Dialog adding or editing an order parent item: containers that the dialog fills with its controls
 *  (item, name, count, prices and totals) and the OK and Cancel buttons.
 */
public abstract class DialogAddEditPartnerOrderParentItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  @NonNull
  public final LinearLayout totalPriceLinearLayout;

  @NonNull
  public final LinearLayout totalPriceWithTaxLinearLayout;

  @NonNull
  public final LinearLayout unitPriceLayout;

  @NonNull
  public final LinearLayout unitPriceWithTaxLayout;

  /**
   * The subclass must pass views in exactly this order. Six of the parameters are LinearLayouts,
   * so mixing up unitPriceLayout and totalPriceLinearLayout would still compile and wire the wrong
   * container. _localFieldCount sizes the base class's table of observed fields.
   */
  protected DialogAddEditPartnerOrderParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton, TextView DialogHeaderTextView, LinearLayout linearLayout2, MaterialButton OkButton, LinearLayout ownFieldsLinearLayout, LinearLayout totalPriceLinearLayout, LinearLayout totalPriceWithTaxLinearLayout, LinearLayout unitPriceLayout, LinearLayout unitPriceWithTaxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.linearLayout2 = linearLayout2;
    this.OkButton = OkButton;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.totalPriceLinearLayout = totalPriceLinearLayout;
    this.totalPriceWithTaxLinearLayout = totalPriceWithTaxLinearLayout;
    this.unitPriceLayout = unitPriceLayout;
    this.unitPriceWithTaxLayout = unitPriceWithTaxLayout;
  }

  @NonNull
  public static DialogAddEditPartnerOrderParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditPartnerOrderParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With it true, the view is added
    // to root and the binding is still returned.
    return ViewDataBinding.<DialogAddEditPartnerOrderParentItemBinding>inflateInternal(inflater, R.layout.dialog_add_edit_partner_order_parent_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditPartnerOrderParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditPartnerOrderParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent gives the root view no container layout parameters, so the caller
    // attaches it.
    return ViewDataBinding.<DialogAddEditPartnerOrderParentItemBinding>inflateInternal(inflater, R.layout.dialog_add_edit_partner_order_parent_item, null, false, component);
  }

  public static DialogAddEditPartnerOrderParentItemBinding bind(@NonNull View view) {
    // Expects the root view of this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditPartnerOrderParentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, which is cast to this layout's binding
    // type.
    return (DialogAddEditPartnerOrderParentItemBinding)bind(component, view, R.layout.dialog_add_edit_partner_order_parent_item);
  }
}
