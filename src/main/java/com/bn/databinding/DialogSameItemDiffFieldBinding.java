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
 * Base type for dialog_same_item_diff_field: the scanned value, the items holding it in other fields and the buttons.
 */
public abstract class DialogSameItemDiffFieldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView BarcodeValueTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton CancelButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton CreateNewItemButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ListView;

  /**
   * Views are stored by position from the subclass's super call. CancelButton and
   * CreateNewItemButton are both MaterialButton, so swapping them still compiles but wires each
   * field to the wrong button.
   */
  protected DialogSameItemDiffFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView BarcodeValueTextView,
      com.google.android.material.button.MaterialButton CancelButton,
      com.google.android.material.button.MaterialButton CreateNewItemButton,
      androidx.recyclerview.widget.RecyclerView ListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarcodeValueTextView = BarcodeValueTextView;
    this.CancelButton = CancelButton;
    this.CreateNewItemButton = CreateNewItemButton;
    this.ListView = ListView;
  }

  @NonNull
  public static DialogSameItemDiffFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, like the other overloads that take no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static DialogSameItemDiffFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to root or only
    // takes its layout parameters.
    return ViewDataBinding.<DialogSameItemDiffFieldBinding>inflateInternal(inflater, R.layout.dialog_same_item_diff_field, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSameItemDiffFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static DialogSameItemDiffFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached and without layout parameters.
    return ViewDataBinding.<DialogSameItemDiffFieldBinding>inflateInternal(inflater, R.layout.dialog_same_item_diff_field, null, false, component);
  }

  public static DialogSameItemDiffFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal bind method.
   */
  @Deprecated
  public static DialogSameItemDiffFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_same_item_diff_field, or the lookup or the cast fails.
    return (DialogSameItemDiffFieldBinding)bind(component, view, R.layout.dialog_same_item_diff_field);
  }
}
