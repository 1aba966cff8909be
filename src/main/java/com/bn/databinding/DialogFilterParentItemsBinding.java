/*
 * Typed holder for the dialog_filter_parent_items layout. Its fields match those of the
 * filter-items binding: a header, a search TextInputLayout, check boxes for expired and low-count
 * items, two LinearLayouts and OK/Cancel buttons. Callers obtain an instance only through the
 * static inflate or bind methods. These resolve through ViewDataBinding using
 * R.layout.dialog_filter_parent_items, so the concrete subclass registered for that layout is what
 * actually comes back. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their four- and two-argument counterparts.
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

public abstract class DialogFilterParentItemsBinding extends ViewDataBinding {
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
   * Reachable only from subclasses. _localFieldCount tells the base class how many observable
   * fields it must track for this binding.
   */
  protected DialogFilterParentItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton CancelButton, TextView DialogHeaderTextView,
      MaterialButton OkButton, CheckBox expiredItemsCheckBox, LinearLayout linearLayout2,
      CheckBox lowCountItemsCheckBox, LinearLayout ownFieldsLinearLayout,
      TextInputLayout textField) {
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

  @NonNull
  public static DialogFilterParentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root still supplies the layout parameters for
    // the inflated top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterParentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, so the layout id is fixed
    // in exactly two places.
    return ViewDataBinding.<DialogFilterParentItemsBinding>inflateInternal(inflater, R.layout.dialog_filter_parent_items, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterParentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterParentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and its layout parameters
    // come from the layout file alone.
    return ViewDataBinding.<DialogFilterParentItemsBinding>inflateInternal(inflater, R.layout.dialog_filter_parent_items, null, false, component);
  }

  @NonNull
  public static DialogFilterParentItemsBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, for example one already set as a dialog's content, without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterParentItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class registered for dialog_filter_parent_items. The cast
    // depends on that lookup returning this type.
    return (DialogFilterParentItemsBinding)bind(component, view, R.layout.dialog_filter_parent_items);
  }
}
