/*
 * Gives typed access to the views of the dialog_sync_failed layout: two headers, a scrollable log
 * text, a row of bottom buttons, and Cancel, Delete and Send Log buttons. Callers get an instance
 * through the static inflate or bind methods. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.dialog_sync_failed to the ViewDataBinding helpers. The fields are final and filled once
 * by the protected constructor, which the concrete subclass calls with the views it has located.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogSyncFailedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout BottomButtonsLayout;

  @NonNull
  public final Button CancelButton;

  @NonNull
  public final MaterialButton DeleteButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  @NonNull
  public final TextView HeaderTextView;

  @NonNull
  public final TextView LogTextView;

  @NonNull
  public final MaterialButton SendLogButton;

  @NonNull
  public final ScrollView logScrollView;

  /**
   * Parameter order fixes which located view ends up in which field. CancelButton is a plain
   * Button while DeleteButton and SendLogButton are MaterialButton, so the subclass's casts must
   * match these types.
   */
  protected DialogSyncFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout BottomButtonsLayout, Button CancelButton, MaterialButton DeleteButton,
      TextView DialogHeaderTextView, TextView HeaderTextView, TextView LogTextView,
      MaterialButton SendLogButton, ScrollView logScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BottomButtonsLayout = BottomButtonsLayout;
    this.CancelButton = CancelButton;
    this.DeleteButton = DeleteButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.HeaderTextView = HeaderTextView;
    this.LogTextView = LogTextView;
    this.SendLogButton = SendLogButton;
    this.logScrollView = logScrollView;
  }

  @NonNull
  public static DialogSyncFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the dialog tree is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSyncFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSyncFailedBinding>inflateInternal(inflater, R.layout.dialog_sync_failed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSyncFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSyncFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSyncFailedBinding>inflateInternal(inflater, R.layout.dialog_sync_failed, null, false, component);
  }

  public static DialogSyncFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSyncFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding registered for this layout id, so view has to be the root of a
    // dialog_sync_failed layout.
    return (DialogSyncFailedBinding)bind(component, view, R.layout.dialog_sync_failed);
  }
}
