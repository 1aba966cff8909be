/*
 * Gives typed access to the three views of the dialog_update_notification layout: a header, a
 * content text and an OK button. The static inflate and bind overloads resolve that layout id. The
 * component-free versions supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. The concrete subclass passes the located views to the protected constructor,
 * which stores them in final fields.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class DialogUpdateNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView ContentTextView;

  @NonNull
  public final Button DialogOkButton;

  @NonNull
  public final TextView HeaderTextView;

  /**
   * The subclass must pass the views in this order; the superclass call records the root and the
   * observable-field count before the fields are set.
   */
  protected DialogUpdateNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ContentTextView, Button DialogOkButton,
      TextView HeaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ContentTextView = ContentTextView;
    this.DialogOkButton = DialogOkButton;
    this.HeaderTextView = HeaderTextView;
  }

  @NonNull
  public static DialogUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root is only used for layout
    // parameters.
    return ViewDataBinding.<DialogUpdateNotificationBinding>inflateInternal(inflater, R.layout.dialog_update_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateNotificationBinding>inflateInternal(inflater, R.layout.dialog_update_notification, null, false, component);
  }

  public static DialogUpdateNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view of the dialog_update_notification layout.
    return (DialogUpdateNotificationBinding)bind(component, view, R.layout.dialog_update_notification);
  }
}
