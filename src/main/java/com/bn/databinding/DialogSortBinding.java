/*
 * Exposes the views of the sort dialog as public final fields and offers static ways to inflate or
 * bind its layout. Each inflate overload and each bind overload ends in inflateInternal or the
 * base bind with R.layout.dialog_sort, using the default component unless one is passed. The
 * constructor fills the fields in a fixed parameter order. DialogSortBindingImpl passes its slots
 * in that order: 4, 1, 6, 5, 8, 7, 2, 3.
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
 * Binding for the sort dialog: a header, the list of sort fields, the ascending/descending toggle and the Cancel and OK buttons.
 */
public abstract class DialogSortBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton CancelButton;

  @NonNull
  public final android.widget.TextView DialogHeaderTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ListView;

  @NonNull
  public final com.google.android.material.button.MaterialButton OkButton;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  /**
   * The toggle group holding the ascending and descending buttons; any selection handling is done
   * by the caller, not by this binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButtonToggleGroup sortingDirectionToggleButtonGroup;

  @NonNull
  public final com.google.android.material.button.MaterialButton toggleButtonAscending;

  @NonNull
  public final com.google.android.material.button.MaterialButton toggleButtonDescending;

  /**
   * Parameters follow the field order, not layout order, so a subclass must cast each slot to the
   * matching type; a wrong order fails with a ClassCastException at construction.
   */
  protected DialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton CancelButton,
      android.widget.TextView DialogHeaderTextView,
      androidx.recyclerview.widget.RecyclerView ListView,
      com.google.android.material.button.MaterialButton OkButton,
      android.widget.LinearLayout linearLayout2,
      com.google.android.material.button.MaterialButtonToggleGroup sortingDirectionToggleButtonGroup,
      com.google.android.material.button.MaterialButton toggleButtonAscending,
      com.google.android.material.button.MaterialButton toggleButtonDescending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.ListView = ListView;
    this.OkButton = OkButton;
    this.linearLayout2 = linearLayout2;
    this.sortingDirectionToggleButtonGroup = sortingDirectionToggleButtonGroup;
    this.toggleButtonAscending = toggleButtonAscending;
    this.toggleButtonDescending = toggleButtonDescending;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; root may be null only if attachToRoot
    // is false.
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters from a parent are applied to the dialog's root
    // view.
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, null, false, component);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is dialog_sort.
    return (DialogSortBinding)bind(component, view, R.layout.dialog_sort);
  }
}
