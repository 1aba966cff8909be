/*
 * Exposes the wait dialog's text view as a public final field and offers static ways to inflate or
 * bind R.layout.dialog_wait. Overloads that take no component delegate with DataBindingUtil's
 * default component. Inflation goes through inflateInternal, and binding goes through the base
 * bind with the layout id followed by a cast.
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

/**
 * Binding for dialog_wait: the wait dialog: a spinner and the text of what is being waited for.
 */
public abstract class DialogWaitBinding extends ViewDataBinding {
  @NonNull
  public final TextView WaitWindowTextView;

  protected DialogWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView WaitWindowTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WaitWindowTextView = WaitWindowTextView;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaitBinding>inflateInternal(inflater, R.layout.dialog_wait, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root.
    return ViewDataBinding.<DialogWaitBinding>inflateInternal(inflater, R.layout.dialog_wait, null, false, component);
  }

  @NonNull
  public static DialogWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is dialog_wait.
    return (DialogWaitBinding)bind(component, view, R.layout.dialog_wait);
  }
}
