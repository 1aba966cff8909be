/*
 * Declares the eight controls of the sticker text field settings layout as public final fields.
 * They are set once by the protected constructor. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.print_sticker_text_field_setting_control. The bind
 * overloads reach ViewDataBinding.bind with that id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated Object-typed variants.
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
 * Binding for print_sticker_text_field_setting_control.
 */
public abstract class PrintStickerTextFieldSettingControlBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton ChooseItemFieldButton;

  @NonNull
  public final android.widget.EditText FontSizeEditText;

  @NonNull
  public final com.google.android.material.button.MaterialButton RemoveButton;

  @NonNull
  public final android.widget.EditText WidthEditText;

  @NonNull
  public final android.widget.TextView WidthTextView;

  @NonNull
  public final android.widget.CheckBox WrapCheckBox;

  @NonNull
  public final android.widget.EditText XEditText;

  @NonNull
  public final android.widget.EditText YEditText;

  /**
   * The subclass passes views found in the inflated tree, in alphabetical field order. The
   * superclass keeps the component and root, and _localFieldCount is how many observable fields
   * the subclass tracks.
   */
  protected PrintStickerTextFieldSettingControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton ChooseItemFieldButton,
      android.widget.EditText FontSizeEditText,
      com.google.android.material.button.MaterialButton RemoveButton,
      android.widget.EditText WidthEditText,
      android.widget.TextView WidthTextView,
      android.widget.CheckBox WrapCheckBox,
      android.widget.EditText XEditText,
      android.widget.EditText YEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ChooseItemFieldButton = ChooseItemFieldButton;
    this.FontSizeEditText = FontSizeEditText;
    this.RemoveButton = RemoveButton;
    this.WidthEditText = WidthEditText;
    this.WidthTextView = WidthTextView;
    this.WrapCheckBox = WrapCheckBox;
    this.XEditText = XEditText;
    this.YEditText = YEditText;
  }

  @NonNull
  public static PrintStickerTextFieldSettingControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintStickerTextFieldSettingControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<PrintStickerTextFieldSettingControlBinding>inflateInternal(inflater, R.layout.print_sticker_text_field_setting_control, root, attachToRoot, component);
  }

  @NonNull
  public static PrintStickerTextFieldSettingControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintStickerTextFieldSettingControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view comes back detached, without layout params from a
    // parent.
    return ViewDataBinding.<PrintStickerTextFieldSettingControlBinding>inflateInternal(inflater, R.layout.print_sticker_text_field_setting_control, null, false, component);
  }

  @NonNull
  public static PrintStickerTextFieldSettingControlBinding bind(@NonNull View view) {
    // For a view that was inflated from this layout; the default component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintStickerTextFieldSettingControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from print_sticker_text_field_setting_control.
    // ViewDataBinding.bind is asked for a binding under that layout id.
    return (PrintStickerTextFieldSettingControlBinding)bind(component, view, R.layout.print_sticker_text_field_setting_control);
  }
}
