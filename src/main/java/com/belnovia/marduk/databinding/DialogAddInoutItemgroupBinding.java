/*
 * Holds typed references to the views of the dialog_add_inout_itemgroup layout, so callers reach
 * them without looking them up by id. Instances come from the static inflate and bind methods,
 * which pass the layout id to ViewDataBinding. The concrete subclass then picks each view out of a
 * mapped array and passes it to the protected constructor, which stores it once in a final field.
 * The non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, so every path ends in inflateInternal or bind with
 * R.layout.dialog_add_inout_itemgroup.
 */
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
 * Abstract, so the layout's concrete binding supplies the view lookup and the label pass, while
 * callers keep to this type and its fields.
 */
public abstract class DialogAddInoutItemgroupBinding extends ViewDataBinding {
  /**
   * Given the text "CANCEL" by the subclass's executeBindings; OkButton gets "OK" the same way.
   */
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
   * Typed as a LinearLayout; the dialog's ScrollView is held in the field named linearLayout.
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

  /**
   * These three radio buttons receive the texts "In", "Out" and "Move" in the subclass's label
   * pass.
   */
  @NonNull
  public final RadioButton RadioButtonTransactionIn;

  @NonNull
  public final RadioButton RadioButtonTransactionOut;

  @NonNull
  public final RadioButton RadioButtonTransfer;

  @NonNull
  public final LinearLayout SupplierOrderLayout;

  @NonNull
  public final LinearLayout TranferLayout;

  @NonNull
  public final LinearLayout TransactionTypeLinearLayout;

  /**
   * The layout's ScrollView, held under this name.
   */
  @NonNull
  public final ScrollView linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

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
   * Only a subclass calls this, passing the views in exactly this parameter order. Casts happen
   * before the call, so swapping two parameters of the same type, such as two MaterialButtons,
   * would compile but silently store each view in the other's field. The subclass passes 0 for
   * _localFieldCount.
   */
  protected DialogAddInoutItemgroupBinding(Object _bindingComponent, View _root,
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
      TextView NoteHeaderTextView, MaterialButton OkButton, RadioButton RadioButtonTransactionIn,
      RadioButton RadioButtonTransactionOut, RadioButton RadioButtonTransfer,
      LinearLayout SupplierOrderLayout, LinearLayout TranferLayout,
      LinearLayout TransactionTypeLinearLayout, ScrollView linearLayout, LinearLayout linearLayout2,
      RadioGroup radiogroup, RelativeLayout relativeLayout2, TextView textView1, TextView textView11,
      TextView textView3) {
    // super must run first; it records the component, the root and the count of observed fields
    // that ViewDataBinding uses for change tracking.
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
    this.RadioButtonTransactionIn = RadioButtonTransactionIn;
    this.RadioButtonTransactionOut = RadioButtonTransactionOut;
    this.RadioButtonTransfer = RadioButtonTransfer;
    this.SupplierOrderLayout = SupplierOrderLayout;
    this.TranferLayout = TranferLayout;
    this.TransactionTypeLinearLayout = TransactionTypeLinearLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.radiogroup = radiogroup;
    this.relativeLayout2 = relativeLayout2;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView3 = textView3;
  }

  /**
   * Inflates with no parent and no attaching, using the default component, so the caller decides
   * where getRoot() goes.
   */
  @NonNull
  public static DialogAddInoutItemgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddInoutItemgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean no parent layout params are applied and the view stays detached.
    return ViewDataBinding.<DialogAddInoutItemgroupBinding>inflateInternal(inflater, R.layout.dialog_add_inout_itemgroup, null, false, component);
  }

  @NonNull
  public static DialogAddInoutItemgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Use this when a parent should supply layout params; with attachToRoot true the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddInoutItemgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddInoutItemgroupBinding>inflateInternal(inflater, R.layout.dialog_add_inout_itemgroup, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static DialogAddInoutItemgroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddInoutItemgroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_add_inout_itemgroup, so that
    // ViewDataBinding returns a binding of this class.
    return (DialogAddInoutItemgroupBinding)bind(component, view, R.layout.dialog_add_inout_itemgroup);
  }
}
