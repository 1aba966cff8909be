/*
 * Declares the binding type for the dialog_export_excel_options layout: two buttons, five export
 * checkboxes and the ownFieldsLinearLayout container. Each is kept as a final field that the
 * concrete subclass sets once. Callers get an instance from an inflate overload, which inflates
 * the layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view already
 * inflated from the layout. The overloads without a component fetch DataBindingUtil's default one
 * and forward it to the deprecated overloads, which take it as an Object.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Binding for dialog_export_excel_options.
 */
public abstract class DialogExportExcelOptionsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton CancelButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton OkButton;

  @NonNull
  public final android.widget.CheckBox checkBoxExportAllLocations;

  @NonNull
  public final android.widget.CheckBox checkBoxExportImages;

  @NonNull
  public final android.widget.CheckBox checkBoxExportSheetInOutEntries;

  @NonNull
  public final android.widget.CheckBox checkBoxExportSheetItemLocations;

  @NonNull
  public final android.widget.CheckBox checkBoxExportSheetSummary;

  @NonNull
  public final android.widget.LinearLayout ownFieldsLinearLayout;

  /**
   * Stores each view exactly as passed. The subclass supplies the views from its bindings array in
   * this parameter order, so reordering the parameters here needs a matching change there.
   */
  protected DialogExportExcelOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton CancelButton,
      com.google.android.material.button.MaterialButton OkButton,
      android.widget.CheckBox checkBoxExportAllLocations,
      android.widget.CheckBox checkBoxExportImages,
      android.widget.CheckBox checkBoxExportSheetInOutEntries,
      android.widget.CheckBox checkBoxExportSheetItemLocations,
      android.widget.CheckBox checkBoxExportSheetSummary,
      android.widget.LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.OkButton = OkButton;
    this.checkBoxExportAllLocations = checkBoxExportAllLocations;
    this.checkBoxExportImages = checkBoxExportImages;
    this.checkBoxExportSheetInOutEntries = checkBoxExportSheetInOutEntries;
    this.checkBoxExportSheetItemLocations = checkBoxExportSheetItemLocations;
    this.checkBoxExportSheetSummary = checkBoxExportSheetSummary;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  /**
   * Even when attachToRoot is false, root supplies the layout parameters for the layout's top
   * view.
   */
  @NonNull
  public static DialogExportExcelOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportExcelOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExportExcelOptionsBinding>inflateInternal(inflater, R.layout.dialog_export_excel_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the top view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static DialogExportExcelOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportExcelOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogExportExcelOptionsBinding>inflateInternal(inflater, R.layout.dialog_export_excel_options, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_export_excel_options instead of inflating a new one.
   */
  @NonNull
  public static DialogExportExcelOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportExcelOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class built for the view, and that is what
    // makes the cast hold.
    return (DialogExportExcelOptionsBinding)bind(component, view, R.layout.dialog_export_excel_options);
  }
}
