/*
 * Exposes the yes/no dialog's header, content text and two buttons as public final fields. It also
 * offers static ways to inflate or bind R.layout.dialog_yes_no. Every overload that lacks a
 * component delegates with DataBindingUtil's default component. The constructor takes the views in
 * field order, which DialogYesNoBindingImpl meets by passing slots 2, 1, 3, 4. Any text or click
 * handling is left to the caller.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_yes_no: the confirmation dialog with a header, a question and Yes / No buttons.
 */
public abstract class DialogYesNoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ContentTextView;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final MaterialButton NoButton;

  @NonNull
  public final MaterialButton YesButton;

  /**
   * Parameter order is content, header, No, Yes; a subclass passing them in a different order
   * would set the wrong fields.
   */
  protected DialogYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ContentTextView,
      TextView DialogHeaderTextView,
      MaterialButton NoButton,
      MaterialButton YesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ContentTextView = ContentTextView;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.NoButton = NoButton;
    this.YesButton = YesButton;
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.dialog_yes_no, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root.
    return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.dialog_yes_no, null, false, component);
  }

  @NonNull
  public static DialogYesNoBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_yes_no view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is dialog_yes_no.
    return (DialogYesNoBinding)bind(component, view, R.layout.dialog_yes_no);
  }
}
