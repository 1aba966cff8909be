/*
 * Holds the views of the dialog_add_edit_category layout for callers and builds instances through
 * static factories. Callers use inflate to create the tree, or bind to wrap an existing one. In
 * both cases the data binding library picks the concrete binding for the layout id and returns it
 * cast to this type. The component parameter is optional and defaults to
 * DataBindingUtil.getDefaultComponent.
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

public abstract class DialogAddEditCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * _localFieldCount goes to ViewDataBinding. The five views are whatever the subclass found in
   * the inflated tree.
   */
  protected DialogAddEditCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton CancelButton, TextView DialogHeaderTextView,
      MaterialButton OkButton, LinearLayout linearLayout2, LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.OkButton = OkButton;
    this.linearLayout2 = linearLayout2;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static DialogAddEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddEditCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_edit_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<DialogAddEditCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_edit_category, null, false, component);
  }

  public static DialogAddEditCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view tree inflated from dialog_add_edit_category.
    return (DialogAddEditCategoryBinding)bind(component, view, R.layout.dialog_add_edit_category);
  }
}
