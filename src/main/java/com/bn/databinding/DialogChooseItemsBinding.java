/*
 * Declares the views of the dialog_choose_items layout as final public fields and offers static
 * factories that inflate or bind that layout. The overloads without a component argument pass
 * DataBindingUtil's default component on to the ones that take it. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with R.layout.dialog_choose_items. A
 * concrete subclass creates the instance, and it sets every field exactly once through the
 * protected constructor.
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
 * Binding for dialog_choose_items: a header, a filter field with its clear button, the list to choose from and the Cancel and OK buttons.
 */
public abstract class DialogChooseItemsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton CancelButton;

  @NonNull
  public final android.widget.ImageButton ClearFilterButton;

  @NonNull
  public final android.widget.TextView DialogHeaderTextView;

  @NonNull
  public final android.widget.LinearLayout FilterBar;

  @NonNull
  public final android.widget.EditText FilterByEditText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ListView;

  @NonNull
  public final com.google.android.material.button.MaterialButton OkButton;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  /**
   * Views arrive by position, so this parameter order must match the subclass's casts. The three
   * LinearLayouts and the two MaterialButtons share types, so a swap among them would still
   * compile. _localFieldCount is the number of observed objects.
   */
  protected DialogChooseItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton CancelButton,
      android.widget.ImageButton ClearFilterButton,
      android.widget.TextView DialogHeaderTextView,
      android.widget.LinearLayout FilterBar,
      android.widget.EditText FilterByEditText,
      androidx.recyclerview.widget.RecyclerView ListView,
      com.google.android.material.button.MaterialButton OkButton,
      android.widget.LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.ClearFilterButton = ClearFilterButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.FilterBar = FilterBar;
    this.FilterByEditText = FilterByEditText;
    this.ListView = ListView;
    this.OkButton = OkButton;
    this.linearLayout2 = linearLayout2;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static DialogChooseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged to inflateInternal.
    return ViewDataBinding.<DialogChooseItemsBinding>inflateInternal(inflater, R.layout.dialog_choose_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static DialogChooseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseItemsBinding>inflateInternal(inflater, R.layout.dialog_choose_items, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated dialog_choose_items layout.
   */
  @NonNull
  public static DialogChooseItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.dialog_choose_items, and the result is cast to this type.
    return (DialogChooseItemsBinding)bind(component, view, R.layout.dialog_choose_items);
  }
}
