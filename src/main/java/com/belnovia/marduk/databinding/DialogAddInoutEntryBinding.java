package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the in/out entry dialog. Every view in dialog_add_inout_entry that has an id
 * becomes a non-null public final field, so callers reach views without findViewById.
 */
public abstract class DialogAddInoutEntryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final MaterialButton ChooseCustomerOrderButton;

  @NonNull
  public final MaterialButton ChooseLocationFromButton;

  @NonNull
  public final MaterialButton ChooseLocationToButton;

  @NonNull
  public final MaterialButton ChooseLocationTransactionFromButton;

  @NonNull
  public final MaterialButton ChooseLocationTransactionToButton;

  @NonNull
  public final MaterialButton ChooseSupplierOrderButton;

  @NonNull
  public final ImageButton ClearCustomerOrderButton;

  @NonNull
  public final ImageButton ClearSupplierOrderButton;

  @NonNull
  public final EditText CountEditTextView;

  @NonNull
  public final LinearLayout CountLinearLayout;

  @NonNull
  public final MaterialButton CountMinusButton;

  @NonNull
  public final MaterialButton CountPlusButton;

  @NonNull
  public final LinearLayout CustomFieldsLinearLayout;

  @NonNull
  public final LinearLayout CustomerOrderLayout;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final TextView InventoryItemTextView;

  @NonNull
  public final TextView InventoryItemTitleTextView;

  /**
   * Despite its name this field is typed as LinearLayout, while linearLayout is the ScrollView.
   * Code should go by the declared types.
   */
  @NonNull
  public final LinearLayout MainScrollView;

  @NonNull
  public final TextView MovementTypeTitleTextView;

  @NonNull
  public final EditText NoteEditText;

  @NonNull
  public final TextView NoteHeaderTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout PricesLayout;

  @NonNull
  public final RadioButton RadioButtonTransactionIn;

  @NonNull
  public final RadioButton RadioButtonTransactionOut;

  @NonNull
  public final RadioButton RadioButtonTransfer;

  @NonNull
  public final LinearLayout SupplierOrderLayout;

  @NonNull
  public final EditText TaxEditTextView;

  @NonNull
  public final TextView TotalPriceTextView;

  /**
   * The field name is spelled TranferLayout, matching the view id, so references must use that
   * spelling.
   */
  @NonNull
  public final LinearLayout TranferLayout;

  @NonNull
  public final LinearLayout TransactionTypeLinearLayout;

  @NonNull
  public final EditText UnitPriceEditTextView;

  @NonNull
  public final EditText UnitPriceWithTaxEditTextView;

  @NonNull
  public final ScrollView linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * RadioButtonTransactionIn, RadioButtonTransactionOut and RadioButtonTransfer are separate
   * fields. The radiogroup field holds the group itself.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  /**
   * The parameter order fixes how the Impl subclass passes its cast slots. Reordering or adding a
   * view changes this signature and the subclass call together.
   */
  protected DialogAddInoutEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton CancelButton,
      MaterialButton ChooseCustomerOrderButton, MaterialButton ChooseLocationFromButton,
      MaterialButton ChooseLocationToButton, MaterialButton ChooseLocationTransactionFromButton,
      MaterialButton ChooseLocationTransactionToButton, MaterialButton ChooseSupplierOrderButton,
      ImageButton ClearCustomerOrderButton, ImageButton ClearSupplierOrderButton,
      EditText CountEditTextView, LinearLayout CountLinearLayout, MaterialButton CountMinusButton,
      MaterialButton CountPlusButton, LinearLayout CustomFieldsLinearLayout,
      LinearLayout CustomerOrderLayout, TextView DialogHeaderTextView,
      TextView InventoryItemTextView, TextView InventoryItemTitleTextView,
      LinearLayout MainScrollView, TextView MovementTypeTitleTextView, EditText NoteEditText,
      TextView NoteHeaderTextView, MaterialButton OkButton, LinearLayout PricesLayout,
      RadioButton RadioButtonTransactionIn, RadioButton RadioButtonTransactionOut,
      RadioButton RadioButtonTransfer, LinearLayout SupplierOrderLayout,
      EditText TaxEditTextView, TextView TotalPriceTextView, LinearLayout TranferLayout,
      LinearLayout TransactionTypeLinearLayout, EditText UnitPriceEditTextView,
      EditText UnitPriceWithTaxEditTextView, ScrollView linearLayout, LinearLayout linearLayout2,
      RadioGroup radiogroup, RelativeLayout relativeLayout2, TextView textView1,
      TextView textView11, TextView textView3) {
    // Passes the local field count to the superclass, which uses it to size observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.ChooseCustomerOrderButton = ChooseCustomerOrderButton;
    this.ChooseLocationFromButton = ChooseLocationFromButton;
    this.ChooseLocationToButton = ChooseLocationToButton;
    this.ChooseLocationTransactionFromButton = ChooseLocationTransactionFromButton;
    this.ChooseLocationTransactionToButton = ChooseLocationTransactionToButton;
    this.ChooseSupplierOrderButton = ChooseSupplierOrderButton;
    this.ClearCustomerOrderButton = ClearCustomerOrderButton;
    this.ClearSupplierOrderButton = ClearSupplierOrderButton;
    this.CountEditTextView = CountEditTextView;
    this.CountLinearLayout = CountLinearLayout;
    this.CountMinusButton = CountMinusButton;
    this.CountPlusButton = CountPlusButton;
    this.CustomFieldsLinearLayout = CustomFieldsLinearLayout;
    this.CustomerOrderLayout = CustomerOrderLayout;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.InventoryItemTextView = InventoryItemTextView;
    this.InventoryItemTitleTextView = InventoryItemTitleTextView;
    this.MainScrollView = MainScrollView;
    this.MovementTypeTitleTextView = MovementTypeTitleTextView;
    this.NoteEditText = NoteEditText;
    this.NoteHeaderTextView = NoteHeaderTextView;
    this.OkButton = OkButton;
    this.PricesLayout = PricesLayout;
    this.RadioButtonTransactionIn = RadioButtonTransactionIn;
    this.RadioButtonTransactionOut = RadioButtonTransactionOut;
    this.RadioButtonTransfer = RadioButtonTransfer;
    this.SupplierOrderLayout = SupplierOrderLayout;
    this.TaxEditTextView = TaxEditTextView;
    this.TotalPriceTextView = TotalPriceTextView;
    this.TranferLayout = TranferLayout;
    this.TransactionTypeLinearLayout = TransactionTypeLinearLayout;
    this.UnitPriceEditTextView = UnitPriceEditTextView;
    this.UnitPriceWithTaxEditTextView = UnitPriceWithTaxEditTextView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.radiogroup = radiogroup;
    this.relativeLayout2 = relativeLayout2;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView3 = textView3;
  }

  @NonNull
  public static DialogAddInoutEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default binding component, so the caller adds the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddInoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The bindingComponent overloads are deprecated. They exist only to pass a non-default
    // component through inflateInternal.
    return ViewDataBinding.<DialogAddInoutEntryBinding>inflateInternal(inflater, R.layout.dialog_add_inout_entry, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogAddInoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddInoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the layout joins root immediately. Passing a null root with true
    // still gives no parent.
    return ViewDataBinding.<DialogAddInoutEntryBinding>inflateInternal(inflater, R.layout.dialog_add_inout_entry, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static DialogAddInoutEntryBinding bind(@NonNull View view) {
    // Binds an already inflated view. The view must come from dialog_add_inout_entry, or the cast
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddInoutEntryBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // bind returns the binding for this layout id, and the cast narrows it to this class.
    return (DialogAddInoutEntryBinding)bind(_bindingComponent, view, R.layout.dialog_add_inout_entry);
  }
}
