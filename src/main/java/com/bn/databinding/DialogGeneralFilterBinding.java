/*
 * Typed holder for the dialog_general_filter layout, a plain search dialog with a header, one
 * TextInputLayout, a LinearLayout and OK/Cancel buttons. The static factories inflate the layout
 * or attach to an existing view, always through ViewDataBinding with
 * R.layout.dialog_general_filter. The base class then builds the registered concrete subclass,
 * which this type hides. Overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and delegate.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogGeneralFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextInputLayout textField;

  /**
   * Only subclasses construct this. They supply the five views after locating them in the inflated
   * tree.
   */
  protected DialogGeneralFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton, TextView DialogHeaderTextView, MaterialButton OkButton,
      LinearLayout linearLayout2, TextInputLayout textField) {
    // The base class keeps the root and the observed-field count. The assignments that follow only
    // store the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.OkButton = OkButton;
    this.linearLayout2 = linearLayout2;
    this.textField = textField;
  }

  @NonNull
  public static DialogGeneralFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical use inside an adapter or fragment, where root gives layout parameters and
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneralFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding that the base class creates for this layout id.
    return ViewDataBinding.<DialogGeneralFilterBinding>inflateInternal(inflater, R.layout.dialog_general_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGeneralFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for dialogs: no parent is given, so the layout's own parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneralFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is detached. The caller passes getRoot() to whatever shows the dialog.
    return ViewDataBinding.<DialogGeneralFilterBinding>inflateInternal(inflater, R.layout.dialog_general_filter, null, false, component);
  }

  @NonNull
  public static DialogGeneralFilterBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneralFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from dialog_general_filter.
    return (DialogGeneralFilterBinding)bind(component, view, R.layout.dialog_general_filter);
  }
}
