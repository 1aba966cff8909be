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
 * Base type for dialog_choose_scanning_fields_new: the list of fields to scan and the buttons.
 */
public abstract class DialogChooseScanningFieldsNewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton CancelButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ListView;

  @NonNull
  public final com.google.android.material.button.MaterialButton OkButton;

  /**
   * Each field is final and set once from the subclass's positional casts. CancelButton and
   * OkButton share a type, so swapping their casts would still compile.
   */
  protected DialogChooseScanningFieldsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton CancelButton,
      androidx.recyclerview.widget.RecyclerView ListView,
      com.google.android.material.button.MaterialButton OkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelButton = CancelButton;
    this.ListView = ListView;
    this.OkButton = OkButton;
  }

  @NonNull
  public static DialogChooseScanningFieldsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static DialogChooseScanningFieldsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogChooseScanningFieldsNewBinding>inflateInternal(inflater, R.layout.dialog_choose_scanning_fields_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseScanningFieldsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static DialogChooseScanningFieldsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<DialogChooseScanningFieldsNewBinding>inflateInternal(inflater, R.layout.dialog_choose_scanning_fields_new, null, false, component);
  }

  public static DialogChooseScanningFieldsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal bind method.
   */
  @Deprecated
  public static DialogChooseScanningFieldsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id, so the view must have been inflated from
    // dialog_choose_scanning_fields_new.
    return (DialogChooseScanningFieldsNewBinding)bind(component, view, R.layout.dialog_choose_scanning_fields_new);
  }
}
