/*
 * Exposes the two MaterialButtons and the reason TextView of the dialog_account_expired layout,
 * and offers static inflate and bind factories for it. Every inflate overload reaches
 * inflateInternal with R.layout.dialog_account_expired, and both bind overloads reach the base
 * bind with that id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass locates the views and passes them to the constructor, whose parameter order is
 * ok button, upgrade button, reason.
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
 * Binding for dialog_account_expired: the account-expired / over-limit dialog with its reason text and two buttons.
 */
public abstract class DialogAccountExpiredBinding extends ViewDataBinding {
  /**
   * Exposed so the dialog's owner can attach a click handler. The binding itself only sets its
   * label.
   */
  @NonNull
  public final MaterialButton DialogOkButton;

  @NonNull
  public final MaterialButton DialogUpgradeButton;

  /**
   * Text for this view is not set by the binding, so the owner must fill it in.
   */
  @NonNull
  public final TextView ReasonTextView;

  /**
   * Parameter order is ok, upgrade, reason. A subclass passes its slots in this order.
   */
  protected DialogAccountExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton DialogOkButton,
      MaterialButton DialogUpgradeButton,
      TextView ReasonTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DialogOkButton = DialogOkButton;
    this.DialogUpgradeButton = DialogUpgradeButton;
    this.ReasonTextView = ReasonTextView;
  }

  @NonNull
  public static DialogAccountExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountExpiredBinding>inflateInternal(inflater, R.layout.dialog_account_expired, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, as a dialog content view usually is, so the caller attaches the
    // returned root.
    return ViewDataBinding.<DialogAccountExpiredBinding>inflateInternal(inflater, R.layout.dialog_account_expired, null, false, component);
  }

  @NonNull
  public static DialogAccountExpiredBinding bind(@NonNull View view) {
    // view must be the root of a dialog_account_expired tree, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAccountExpiredBinding)bind(component, view, R.layout.dialog_account_expired);
  }
}
