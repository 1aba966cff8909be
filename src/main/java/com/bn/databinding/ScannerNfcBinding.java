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
 * Base type for scanner_nfc: the NFC reader's title, state and settings button.
 */
public abstract class ScannerNfcBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout RootLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton SettingsButton;

  @NonNull
  public final android.widget.TextView StateTextView;

  @NonNull
  public final android.widget.TextView TitleTextView;

  protected ScannerNfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout RootLayout,
      com.google.android.material.button.MaterialButton SettingsButton,
      android.widget.TextView StateTextView,
      android.widget.TextView TitleTextView) {
    // A count of 0 means nothing is observed. Only the views are held.
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here. The Impl decides which slot feeds each parameter, so it must pass them in
    // this order.
    this.RootLayout = RootLayout;
    this.SettingsButton = SettingsButton;
    this.StateTextView = StateTextView;
    this.TitleTextView = TitleTextView;
  }

  @NonNull
  public static ScannerNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false and root is non-null, root only provides layout params, and the
    // view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static ScannerNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.scanner_nfc decides the binding built. The result type must agree with it.
    return ViewDataBinding.<ScannerNfcBinding>inflateInternal(inflater, R.layout.scanner_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static ScannerNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. Layout params from the root element wait until the
    // view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static ScannerNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScannerNfcBinding>inflateInternal(inflater, R.layout.scanner_nfc, null, false, component);
  }

  /**
   * Expects the root view of a scanner_nfc layout that has already been inflated.
   */
  public static ScannerNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal bind method.
   */
  @Deprecated
  public static ScannerNfcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScannerNfcBinding)bind(component, view, R.layout.scanner_nfc);
  }
}
