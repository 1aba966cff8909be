/*
 * Typed holder for the dialog_import_excel layout. Its fields cover a header, a check box, two
 * Spinners, three LinearLayouts (two of them holders for item and location fields) and OK/Cancel
 * buttons. All static inflate and bind methods resolve through ViewDataBinding with
 * R.layout.dialog_import_excel. The base class builds the subclass registered for that layout and
 * returns it as this type, with every field already assigned. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the variants that take one.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogImportExcelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final CheckBox CheckBocDeleteAllData;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final LinearLayout ItemFieldsHolderLinearLayout;

  @NonNull
  public final LinearLayout LocationFieldsHolderLinearLayout;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final Spinner SpinnerCategory;

  @NonNull
  public final Spinner SpinnerCount;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Subclasses pass the nine views in this parameter order. Swapping two views of the same type,
   * such as the two Spinners or the LinearLayouts, would compile but bind the wrong view.
   */
  protected DialogImportExcelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton, CheckBox CheckBocDeleteAllData, TextView DialogHeaderTextView,
      LinearLayout ItemFieldsHolderLinearLayout, LinearLayout LocationFieldsHolderLinearLayout,
      MaterialButton OkButton, Spinner SpinnerCategory, Spinner SpinnerCount,
      LinearLayout linearLayout2) {
    // The base constructor must run before the fields are set. It records the component, the root
    // and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.CheckBocDeleteAllData = CheckBocDeleteAllData;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.ItemFieldsHolderLinearLayout = ItemFieldsHolderLinearLayout;
    this.LocationFieldsHolderLinearLayout = LocationFieldsHolderLinearLayout;
    this.OkButton = OkButton;
    this.SpinnerCategory = SpinnerCategory;
    this.SpinnerCount = SpinnerCount;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public static DialogImportExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters. If it is true, the tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form. Every inflate overload with a parent ends here.
    return ViewDataBinding.<DialogImportExcelBinding>inflateInternal(inflater, R.layout.dialog_import_excel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImportExcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the usual choice when the result becomes a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller must add getRoot() somewhere for it to be shown.
    return ViewDataBinding.<DialogImportExcelBinding>inflateInternal(inflater, R.layout.dialog_import_excel, null, false, component);
  }

  @NonNull
  public static DialogImportExcelBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportExcelBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from dialog_import_excel, because the base lookup chooses
    // the class by that layout id.
    return (DialogImportExcelBinding)bind(component, view, R.layout.dialog_import_excel);
  }
}
