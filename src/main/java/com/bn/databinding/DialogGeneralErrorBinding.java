/*
 * Typed holder for the dialog_general_error layout, exposing a header text view, a content text
 * view and one OK button. The static inflate and bind methods all end in ViewDataBinding calls
 * keyed by R.layout.dialog_general_error. They return the concrete subclass registered for that
 * layout, with all three fields set. The overloads without a component substitute
 * DataBindingUtil's default component.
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

public abstract class DialogGeneralErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView ContentTextView;

  @NonNull
  public final MaterialButton DialogOkButton;

  @NonNull
  public final TextView HeaderTextView;

  /**
   * Called by subclasses with the three views already located. The base constructor receives the
   * root and the count of observed fields.
   */
  protected DialogGeneralErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ContentTextView, MaterialButton DialogOkButton, TextView HeaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ContentTextView = ContentTextView;
    this.DialogOkButton = DialogOkButton;
    this.HeaderTextView = HeaderTextView;
  }

  @NonNull
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step. The generic type argument only
    // fixes the return type.
    return ViewDataBinding.<DialogGeneralErrorBinding>inflateInternal(inflater, R.layout.dialog_general_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must place getRoot(), for example as dialog content.
    return ViewDataBinding.<DialogGeneralErrorBinding>inflateInternal(inflater, R.layout.dialog_general_error, null, false, component);
  }

  @NonNull
  public static DialogGeneralErrorBinding bind(@NonNull View view) {
    // For a view that was already inflated from dialog_general_error. The layout id decides which
    // binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneralErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup having matched the layout id to this type.
    return (DialogGeneralErrorBinding)bind(component, view, R.layout.dialog_general_error);
  }
}
