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
 * Base type for dialog_alert_gs1_scanned: the GS1 elements a code carried, the do-not-show-again box and the buttons.
 */
public abstract class DialogAlertGs1ScannedBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton CancelButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton OkButton;

  @NonNull
  public final android.widget.CheckBox doNotShowAgainCheckBox;

  @NonNull
  public final android.widget.LinearLayout ownFieldsLinearLayout;

  /**
   * The implementing class passes the views in this parameter order. CancelButton and OkButton are
   * both MaterialButtons, so swapping them compiles but wires the wrong buttons.
   */
  protected DialogAlertGs1ScannedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton CancelButton,
      com.google.android.material.button.MaterialButton OkButton,
      android.widget.CheckBox doNotShowAgainCheckBox,
      android.widget.LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.OkButton = OkButton;
    this.doNotShowAgainCheckBox = doNotShowAgainCheckBox;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static DialogAlertGs1ScannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static DialogAlertGs1ScannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the layout id fixed to
    // dialog_alert_gs1_scanned.
    return ViewDataBinding.<DialogAlertGs1ScannedBinding>inflateInternal(inflater, R.layout.dialog_alert_gs1_scanned, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertGs1ScannedBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the Object-component overload, which passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static DialogAlertGs1ScannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached and takes no layout params
    // from a parent.
    return ViewDataBinding.<DialogAlertGs1ScannedBinding>inflateInternal(inflater, R.layout.dialog_alert_gs1_scanned, null, false, component);
  }

  public static DialogAlertGs1ScannedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal bind method.
   */
  @Deprecated
  public static DialogAlertGs1ScannedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_alert_gs1_scanned.
    return (DialogAlertGs1ScannedBinding)bind(component, view, R.layout.dialog_alert_gs1_scanned);
  }
}
