/*
 * Declares the eight view references of dialog_choose_items2 and the static inflate and bind
 * methods that produce a binding for it. A concrete subclass hands its mapped views to the
 * protected constructor, which stores each in a final field, so the references never change after
 * construction. Overloads without a component argument use DataBindingUtil.getDefaultComponent()
 * and go through the deprecated forms. Those reach ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_choose_items2.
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
 * Base type for dialog_choose_items2: header, sub-header, filter bar, list and buttons.
 */
public abstract class DialogChooseItems2Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton CancelButton;

  @NonNull
  public final android.widget.ImageButton ClearFilterButton;

  @NonNull
  public final android.widget.TextView DialogHeaderTextView;

  @NonNull
  public final android.widget.LinearLayout FilterBar;

  /**
   * A plain EditText, so getText() on this field yields the filter text directly.
   */
  @NonNull
  public final android.widget.EditText FilterByEditText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ListView;

  @NonNull
  public final com.google.android.material.button.MaterialButton OkButton;

  @NonNull
  public final android.widget.TextView SubHeaderTextView;

  protected DialogChooseItems2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton CancelButton,
      android.widget.ImageButton ClearFilterButton,
      android.widget.TextView DialogHeaderTextView,
      android.widget.LinearLayout FilterBar,
      android.widget.EditText FilterByEditText,
      androidx.recyclerview.widget.RecyclerView ListView,
      com.google.android.material.button.MaterialButton OkButton,
      android.widget.TextView SubHeaderTextView) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; each field below is
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.ClearFilterButton = ClearFilterButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.FilterBar = FilterBar;
    this.FilterByEditText = FilterByEditText;
    this.ListView = ListView;
    this.OkButton = OkButton;
    this.SubHeaderTextView = SubHeaderTextView;
  }

  @NonNull
  public static DialogChooseItems2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false takes only layout parameters from root, and
    // none if root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static DialogChooseItems2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through unchanged to inflateInternal together with this layout's id.
    return ViewDataBinding.<DialogChooseItems2Binding>inflateInternal(inflater, R.layout.dialog_choose_items2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseItems2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static DialogChooseItems2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is unattached; its layout attributes are not resolved against a
    // parent until it is added.
    return ViewDataBinding.<DialogChooseItems2Binding>inflateInternal(inflater, R.layout.dialog_choose_items2, null, false, component);
  }

  public static DialogChooseItems2Binding bind(@NonNull View view) {
    // view must be the root of dialog_choose_items2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal bind method.
   */
  @Deprecated
  public static DialogChooseItems2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id as ViewDataBinding, hence the
    // cast.
    return (DialogChooseItems2Binding)bind(component, view, R.layout.dialog_choose_items2);
  }
}
