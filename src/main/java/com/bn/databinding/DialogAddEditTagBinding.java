/*
 * Holds typed views of dialog_add_edit_tag and the factories that create or attach them. The
 * inflate and bind overloads all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_add_edit_tag. The library picks the matching subclass, which supplies the
 * views through the protected constructor. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used, and it returns null unless one was registered.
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
 * Binding for the dialog_add_edit_tag layout: a header, the layout that takes the name field, and the Cancel and OK buttons.
 */
public abstract class DialogAddEditTagBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton CancelButton;

  @NonNull
  public final android.widget.TextView DialogHeaderTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton OkButton;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final android.widget.LinearLayout ownFieldsLinearLayout;

  /**
   * The subclass must supply views in this exact order. The two MaterialButtons and the two
   * LinearLayouts share types, so swapping a pair compiles but binds the wrong views.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected DialogAddEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton CancelButton,
      android.widget.TextView DialogHeaderTextView,
      com.google.android.material.button.MaterialButton OkButton,
      android.widget.LinearLayout linearLayout2,
      android.widget.LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.OkButton = OkButton;
    this.linearLayout2 = linearLayout2;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static DialogAddEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<DialogAddEditTagBinding>inflateInternal(inflater, R.layout.dialog_add_edit_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no container layout parameters until the caller adds
    // it.
    return ViewDataBinding.<DialogAddEditTagBinding>inflateInternal(inflater, R.layout.dialog_add_edit_tag, null, false, component);
  }

  @NonNull
  public static DialogAddEditTagBinding bind(@NonNull View view) {
    // The view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned by the base bind to this type.
    return (DialogAddEditTagBinding)bind(component, view, R.layout.dialog_add_edit_tag);
  }
}
