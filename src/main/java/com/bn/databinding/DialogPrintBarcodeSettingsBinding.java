/*
 * Declares the binding type for the dialog_print_barcode_settings layout: sixteen views held as
 * final fields, plus a @Bindable view model reference. A concrete subclass fills the views once
 * through the constructor and implements setViewModel; getViewModel reads the same protected field
 * back. Instances come from the inflate overloads, which inflate the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps an already inflated view. The
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads
 * typed as Object.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Binding for dialog_print_barcode_settings.
 */
public abstract class DialogPrintBarcodeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton AddTextSettingButton;

  @NonNull
  public final android.widget.EditText BarcodeHeightEditText;

  @NonNull
  public final android.widget.EditText BarcodeWidthEditText;

  @NonNull
  public final android.widget.EditText BarcodeXEditText;

  @NonNull
  public final android.widget.EditText BarcodeYEditText;

  @NonNull
  public final android.widget.EditText BorderMarginEditText;

  @NonNull
  public final android.widget.TextView BorderMarginTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton CancelButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton ChooseBarcodeTypeButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton ChooseItemFieldButton;

  @NonNull
  public final android.widget.CheckBox DrawBordersCheckBox;

  @NonNull
  public final com.google.android.material.button.MaterialButton OkButton;

  @NonNull
  public final android.widget.EditText PageHeightEditText;

  @NonNull
  public final android.widget.EditText PageWidthEditText;

  @NonNull
  public final com.google.android.material.button.MaterialButton ResetToDefaultButton;

  @NonNull
  public final android.widget.LinearLayout TextControlsLinearLayout;

  @Bindable
  protected com.bn.activities.item_detail.print_barcode.DialogPrintBarcodeSettingsViewModel mViewModel;

  /**
   * The parameters appear in the order in which the subclass assigns slots 1 to 16. Adding or
   * moving a view therefore means changing both this list and the subclass's casts.
   */
  protected DialogPrintBarcodeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton AddTextSettingButton,
      android.widget.EditText BarcodeHeightEditText,
      android.widget.EditText BarcodeWidthEditText,
      android.widget.EditText BarcodeXEditText,
      android.widget.EditText BarcodeYEditText,
      android.widget.EditText BorderMarginEditText,
      android.widget.TextView BorderMarginTextView,
      com.google.android.material.button.MaterialButton CancelButton,
      com.google.android.material.button.MaterialButton ChooseBarcodeTypeButton,
      com.google.android.material.button.MaterialButton ChooseItemFieldButton,
      android.widget.CheckBox DrawBordersCheckBox,
      com.google.android.material.button.MaterialButton OkButton,
      android.widget.EditText PageHeightEditText,
      android.widget.EditText PageWidthEditText,
      com.google.android.material.button.MaterialButton ResetToDefaultButton,
      android.widget.LinearLayout TextControlsLinearLayout) {
    // _localFieldCount is how many observable fields the subclass watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddTextSettingButton = AddTextSettingButton;
    this.BarcodeHeightEditText = BarcodeHeightEditText;
    this.BarcodeWidthEditText = BarcodeWidthEditText;
    this.BarcodeXEditText = BarcodeXEditText;
    this.BarcodeYEditText = BarcodeYEditText;
    this.BorderMarginEditText = BorderMarginEditText;
    this.BorderMarginTextView = BorderMarginTextView;
    this.CancelButton = CancelButton;
    this.ChooseBarcodeTypeButton = ChooseBarcodeTypeButton;
    this.ChooseItemFieldButton = ChooseItemFieldButton;
    this.DrawBordersCheckBox = DrawBordersCheckBox;
    this.OkButton = OkButton;
    this.PageHeightEditText = PageHeightEditText;
    this.PageWidthEditText = PageWidthEditText;
    this.ResetToDefaultButton = ResetToDefaultButton;
    this.TextControlsLinearLayout = TextControlsLinearLayout;
  }

  /**
   * Implemented by the subclass, which also reaches it from setVariable when the variable id is
   * BR.viewModel.
   */
  public abstract void setViewModel(@Nullable com.bn.activities.item_detail.print_barcode.DialogPrintBarcodeSettingsViewModel viewModel);

  @Nullable
  public com.bn.activities.item_detail.print_barcode.DialogPrintBarcodeSettingsViewModel getViewModel() {
    // Returns null until setViewModel stores a value, and null again after setViewModel(null).
    return mViewModel;
  }

  /**
   * Even when attachToRoot is false, root supplies the layout parameters for the layout's top
   * view.
   */
  @NonNull
  public static DialogPrintBarcodeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintBarcodeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrintBarcodeSettingsBinding>inflateInternal(inflater, R.layout.dialog_print_barcode_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrintBarcodeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the top view gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintBarcodeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPrintBarcodeSettingsBinding>inflateInternal(inflater, R.layout.dialog_print_barcode_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_print_barcode_settings instead of inflating a new
   * one.
   */
  @NonNull
  public static DialogPrintBarcodeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintBarcodeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class built for the view, and that is what
    // makes the cast hold.
    return (DialogPrintBarcodeSettingsBinding)bind(component, view, R.layout.dialog_print_barcode_settings);
  }
}
