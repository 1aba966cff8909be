/*
 * Declares the GPS dialog's seven view references and the static inflate and bind methods for
 * dialog_choose_gps. A concrete subclass passes the views to the protected constructor, which
 * assigns each to its final field. Every inflate or bind overload without a component argument
 * delegates with DataBindingUtil.getDefaultComponent(). Each path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_choose_gps.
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
 * Binding for dialog_choose_gps: latitude and longitude fields, a button that reads the device position, and the Cancel and OK buttons.
 */
public abstract class DialogChooseGpsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton CancelButton;

  @NonNull
  public final android.widget.TextView DialogHeaderTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton GetGpsButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton OkButton;

  /**
   * The text input is the EditText inside this TextInputLayout, reachable through getEditText().
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout latitudeTextField;

  /**
   * Container with no expression; the concrete subclass finds it by id rather than by tag.
   */
  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout longitudeTextField;

  protected DialogChooseGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton CancelButton,
      android.widget.TextView DialogHeaderTextView,
      com.google.android.material.button.MaterialButton GetGpsButton,
      com.google.android.material.button.MaterialButton OkButton,
      com.google.android.material.textfield.TextInputLayout latitudeTextField,
      android.widget.LinearLayout linearLayout2,
      com.google.android.material.textfield.TextInputLayout longitudeTextField) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.GetGpsButton = GetGpsButton;
    this.OkButton = OkButton;
    this.latitudeTextField = latitudeTextField;
    this.linearLayout2 = linearLayout2;
    this.longitudeTextField = longitudeTextField;
  }

  @NonNull
  public static DialogChooseGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false takes only layout parameters from root, and
    // none if root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGpsBinding>inflateInternal(inflater, R.layout.dialog_choose_gps, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the root view comes
    // back unattached.
    return ViewDataBinding.<DialogChooseGpsBinding>inflateInternal(inflater, R.layout.dialog_choose_gps, null, false, component);
  }

  @NonNull
  public static DialogChooseGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dialog_choose_gps; the binding ViewDataBinding.bind returns for it
    // is cast to this type.
    return (DialogChooseGpsBinding)bind(component, view, R.layout.dialog_choose_gps);
  }
}
