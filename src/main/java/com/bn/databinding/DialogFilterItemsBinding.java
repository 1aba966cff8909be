/*
 * Typed holder for the views of the dialog_filter_items layout: the header, search field, two
 * check boxes, two containers and OK/Cancel buttons are exposed as final fields. The static
 * inflate and bind factories are the entry points. Each one ends in a ViewDataBinding call keyed
 * by R.layout.dialog_filter_items, which builds the concrete subclass for that layout and returns
 * it as this abstract type with every field filled. Overloads without a component fetch
 * DataBindingUtil's default component and forward it.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogFilterItemsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final CheckBox expiredItemsCheckBox;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CheckBox lowCountItemsCheckBox;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  @NonNull
  public final TextInputLayout textField;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree. The
   * assignments store references and do not read or change the views.
   */
  protected DialogFilterItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton CancelButton, TextView DialogHeaderTextView, MaterialButton OkButton,
      CheckBox expiredItemsCheckBox, LinearLayout linearLayout2, CheckBox lowCountItemsCheckBox,
      LinearLayout ownFieldsLinearLayout, TextInputLayout textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.OkButton = OkButton;
    this.expiredItemsCheckBox = expiredItemsCheckBox;
    this.linearLayout2 = linearLayout2;
    this.lowCountItemsCheckBox = lowCountItemsCheckBox;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.textField = textField;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. If it is false, root only
   * supplies layout parameters, and it may be null.
   */
  @NonNull
  public static DialogFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, so the cast
    // target always matches the layout id passed here.
    return ViewDataBinding.<DialogFilterItemsBinding>inflateInternal(inflater, R.layout.dialog_filter_items, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<DialogFilterItemsBinding>inflateInternal(inflater, R.layout.dialog_filter_items, null, false, component);
  }

  @NonNull
  public static DialogFilterItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_filter_items, because the base lookup
    // picks the binding class from that layout id.
    return (DialogFilterItemsBinding)bind(component, view, R.layout.dialog_filter_items);
  }
}
