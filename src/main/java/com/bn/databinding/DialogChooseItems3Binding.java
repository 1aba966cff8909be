/*
 * Declares the views of the dialog_choose_items3 layout as final public fields and offers static
 * factories that inflate or bind that layout. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component on to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with R.layout.dialog_choose_items3. A
 * concrete subclass creates the instance and fills every field once through the protected
 * constructor, so the fields never change afterwards.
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
 * Binding for dialog_choose_items3: a header and subheader, a search field that can scan a barcode, the list to choose from, and the add-new, Cancel and OK buttons.
 */
public abstract class DialogChooseItems3Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton CancelButton;

  @NonNull
  public final android.widget.TextView DialogHeaderTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ListView;

  @NonNull
  public final com.google.android.material.button.MaterialButton OkButton;

  @NonNull
  public final android.widget.TextView SubHeaderTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton addNewButton;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textSearchField;

  /**
   * The subclass passes the views by position, so the order of these parameters must match its
   * casts exactly. Swapping two same-typed buttons would compile and silently bind the wrong view.
   * _localFieldCount is the number of observed objects, and the subclass passes 0.
   */
  protected DialogChooseItems3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton CancelButton,
      android.widget.TextView DialogHeaderTextView,
      androidx.recyclerview.widget.RecyclerView ListView,
      com.google.android.material.button.MaterialButton OkButton,
      android.widget.TextView SubHeaderTextView,
      com.google.android.material.button.MaterialButton addNewButton,
      android.widget.LinearLayout linearLayout2,
      com.google.android.material.textfield.TextInputLayout textSearchField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.ListView = ListView;
    this.OkButton = OkButton;
    this.SubHeaderTextView = SubHeaderTextView;
    this.addNewButton = addNewButton;
    this.linearLayout2 = linearLayout2;
    this.textSearchField = textSearchField;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static DialogChooseItems3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseItems3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component reaches inflateInternal typed as Object, the same path the overload above uses
    // with the default component.
    return ViewDataBinding.<DialogChooseItems3Binding>inflateInternal(inflater, R.layout.dialog_choose_items3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static DialogChooseItems3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseItems3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseItems3Binding>inflateInternal(inflater, R.layout.dialog_choose_items3, null, false, component);
  }

  @NonNull
  public static DialogChooseItems3Binding bind(@NonNull View view) {
    // view is expected to be the root of an inflated dialog_choose_items3 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseItems3Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.dialog_choose_items3, and the result is cast to this type.
    return (DialogChooseItems3Binding)bind(component, view, R.layout.dialog_choose_items3);
  }
}
