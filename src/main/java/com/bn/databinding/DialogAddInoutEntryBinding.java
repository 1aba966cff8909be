/*
 * Declares typed handles for the twenty-four views of the dialog_add_inout_entry layout, plus
 * static factories that inflate or bind it. The constructor copies each view into one final field
 * from arguments that a subclass has already located and cast. The shorter factory overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those call the library with
 * this layout id and return the result as this type. This class sets no text, visibility or state
 * on any view, so all of that happens in code that holds the binding.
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
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Binding for dialog_add_inout_entry: the stock in / out / move dialog; the item, location, count, price, note and own-field controls are added into its containers.
 */
public abstract class DialogAddInoutEntryBinding extends ViewDataBinding {
  /**
   * Every handle is NonNull, so the layout is expected to contain a view for each of these ids.
   */
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout PricesLayout;

  @NonNull
  public final LinearLayout TransactionTypeLinearLayout;

  /**
   * checkInToggleButton, checkOutToggleButton and moveToggleButton are MaterialButton handles,
   * typed the same as OK and Cancel. Mixing them up in the constructor compiles without error.
   */
  @NonNull
  public final MaterialButton checkInToggleButton;

  @NonNull
  public final MaterialButton checkOutToggleButton;

  @NonNull
  public final LinearLayout countLinearLayout;

  /**
   * customerOrderLayout and supplierOrderLayout are plain containers, and any switching between
   * them happens in code that holds the binding.
   */
  @NonNull
  public final LinearLayout customerOrderLayout;

  @NonNull
  public final LinearLayout inOutFieldsLinearLayout;

  @NonNull
  public final LinearLayout itemLinearLayout;

  /**
   * The in, out, move-from, move-to and move location containers all share the LinearLayout type.
   * Swapping any two in the constructor compiles but points fields at the wrong views.
   */
  @NonNull
  public final LinearLayout locationInLinearLayout;

  @NonNull
  public final LinearLayout locationMoveFromLinearLayout;

  @NonNull
  public final LinearLayout locationMoveLinearLayout;

  @NonNull
  public final LinearLayout locationMoveToLinearLayout;

  @NonNull
  public final LinearLayout locationOutLinearLayout;

  @NonNull
  public final MaterialButton moveToggleButton;

  @NonNull
  public final LinearLayout noteLinearLayout;

  @NonNull
  public final LinearLayout supplierOrderLayout;

  /**
   * PricesLayout, taxPriceLayout, totalPriceLayout, unitPriceLayout and unitPriceWithTaxLayout are
   * separate handles. No price is computed or bound to them here.
   */
  @NonNull
  public final LinearLayout taxPriceLayout;

  @NonNull
  public final LinearLayout totalPriceLayout;

  /**
   * The only MaterialButtonToggleGroup handle. Its checked state is never read or set in this
   * class, so the chosen transaction type is taken from it by callers.
   */
  @NonNull
  public final MaterialButtonToggleGroup transactionTypeToggleButtonGroup;

  @NonNull
  public final LinearLayout unitPriceLayout;

  @NonNull
  public final LinearLayout unitPriceWithTaxLayout;

  /**
   * Parameters map one to one onto fields by position. Of the twenty-four, seventeen are
   * LinearLayout and five are MaterialButton, so the argument order is the only thing that keeps
   * each view on its own field.
   */
  protected DialogAddInoutEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton,
      TextView DialogHeaderTextView,
      MaterialButton OkButton,
      LinearLayout PricesLayout,
      LinearLayout TransactionTypeLinearLayout,
      MaterialButton checkInToggleButton,
      MaterialButton checkOutToggleButton,
      LinearLayout countLinearLayout,
      LinearLayout customerOrderLayout,
      LinearLayout inOutFieldsLinearLayout,
      LinearLayout itemLinearLayout,
      LinearLayout locationInLinearLayout,
      LinearLayout locationMoveFromLinearLayout,
      LinearLayout locationMoveLinearLayout,
      LinearLayout locationMoveToLinearLayout,
      LinearLayout locationOutLinearLayout,
      MaterialButton moveToggleButton,
      LinearLayout noteLinearLayout,
      LinearLayout supplierOrderLayout,
      LinearLayout taxPriceLayout,
      LinearLayout totalPriceLayout,
      MaterialButtonToggleGroup transactionTypeToggleButtonGroup,
      LinearLayout unitPriceLayout,
      LinearLayout unitPriceWithTaxLayout) {
    // _localFieldCount sizes the base class's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.OkButton = OkButton;
    this.PricesLayout = PricesLayout;
    this.TransactionTypeLinearLayout = TransactionTypeLinearLayout;
    this.checkInToggleButton = checkInToggleButton;
    this.checkOutToggleButton = checkOutToggleButton;
    this.countLinearLayout = countLinearLayout;
    this.customerOrderLayout = customerOrderLayout;
    this.inOutFieldsLinearLayout = inOutFieldsLinearLayout;
    this.itemLinearLayout = itemLinearLayout;
    this.locationInLinearLayout = locationInLinearLayout;
    this.locationMoveFromLinearLayout = locationMoveFromLinearLayout;
    this.locationMoveLinearLayout = locationMoveLinearLayout;
    this.locationMoveToLinearLayout = locationMoveToLinearLayout;
    this.locationOutLinearLayout = locationOutLinearLayout;
    this.moveToggleButton = moveToggleButton;
    this.noteLinearLayout = noteLinearLayout;
    this.supplierOrderLayout = supplierOrderLayout;
    this.taxPriceLayout = taxPriceLayout;
    this.totalPriceLayout = totalPriceLayout;
    this.transactionTypeToggleButtonGroup = transactionTypeToggleButtonGroup;
    this.unitPriceLayout = unitPriceLayout;
    this.unitPriceWithTaxLayout = unitPriceWithTaxLayout;
  }

  @NonNull
  public static DialogAddInoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With a non-null root and attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddInoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit component here replaces the default only for the binding created by this call.
    return ViewDataBinding.<DialogAddInoutEntryBinding>inflateInternal(inflater, R.layout.dialog_add_inout_entry, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddInoutEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params are settled when the caller adds the view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddInoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout attributes are not turned into layout params
    // during inflation.
    return ViewDataBinding.<DialogAddInoutEntryBinding>inflateInternal(inflater, R.layout.dialog_add_inout_entry, null, false, component);
  }

  @NonNull
  public static DialogAddInoutEntryBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddInoutEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from dialog_add_inout_entry.
    return (DialogAddInoutEntryBinding)bind(component, view, R.layout.dialog_add_inout_entry);
  }
}
