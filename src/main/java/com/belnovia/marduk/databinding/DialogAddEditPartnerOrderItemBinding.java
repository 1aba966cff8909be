package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the partner order item dialog, which has count, unit price, tax and total price
 * views. Every field is a non-null view from dialog_add_edit_partner_order_item.
 */
public abstract class DialogAddEditPartnerOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final MaterialButton ChooseItemButton;

  @NonNull
  public final ImageButton ClearItemButton;

  @NonNull
  public final EditText CountEditTextView;

  @NonNull
  public final MaterialButton CountMinusButton;

  @NonNull
  public final MaterialButton CountPlusButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final EditText NameEditTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final TextView TaxTextView;

  @NonNull
  public final TextView TotalPriceTextView;

  @NonNull
  public final TextView TotalPriceWithTaxTextView;

  @NonNull
  public final EditText UnitPriceEditTextView;

  @NonNull
  public final EditText UnitPriceWithTaxEditTextView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView3;

  /**
   * The subclass must pass all sixteen views in this parameter order, because assignment is by
   * position. Mixing up two views of the same type, such as the two unit price EditTexts, compiles
   * but binds the wrong widget.
   */
  protected DialogAddEditPartnerOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton CancelButton, MaterialButton ChooseItemButton,
      ImageButton ClearItemButton, EditText CountEditTextView, MaterialButton CountMinusButton,
      MaterialButton CountPlusButton, TextView DialogHeaderTextView, EditText NameEditTextView,
      MaterialButton OkButton, TextView TaxTextView, TextView TotalPriceTextView,
      TextView TotalPriceWithTaxTextView, EditText UnitPriceEditTextView,
      EditText UnitPriceWithTaxEditTextView, LinearLayout linearLayout2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.ChooseItemButton = ChooseItemButton;
    this.ClearItemButton = ClearItemButton;
    this.CountEditTextView = CountEditTextView;
    this.CountMinusButton = CountMinusButton;
    this.CountPlusButton = CountPlusButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.NameEditTextView = NameEditTextView;
    this.OkButton = OkButton;
    this.TaxTextView = TaxTextView;
    this.TotalPriceTextView = TotalPriceTextView;
    this.TotalPriceWithTaxTextView = TotalPriceWithTaxTextView;
    this.UnitPriceEditTextView = UnitPriceEditTextView;
    this.UnitPriceWithTaxEditTextView = UnitPriceWithTaxEditTextView;
    this.linearLayout2 = linearLayout2;
    this.textView3 = textView3;
  }

  @NonNull
  public static DialogAddEditPartnerOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditPartnerOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. A null root gives a view without parent
    // layout params.
    return ViewDataBinding.<DialogAddEditPartnerOrderItemBinding>inflateInternal(inflater, R.layout.dialog_add_edit_partner_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditPartnerOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditPartnerOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a container itself.
    return ViewDataBinding.<DialogAddEditPartnerOrderItemBinding>inflateInternal(inflater, R.layout.dialog_add_edit_partner_order_item, null, false, component);
  }

  /**
   * The view must be the root of dialog_add_edit_partner_order_item.
   */
  public static DialogAddEditPartnerOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditPartnerOrderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (DialogAddEditPartnerOrderItemBinding)bind(component, view, R.layout.dialog_add_edit_partner_order_item);
  }
}
