/*
 * Holds seven view references for the dialog_app_rater layout: three buttons, a check box, a
 * LinearLayout and two TextViews, each set once by the protected constructor. The static inflate
 * and bind methods pass the layout id to ViewDataBinding. The non-deprecated overloads supply
 * DataBindingUtil's default component, and a concrete subclass does the actual view lookup.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogAppRaterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton DialogCloseButton;

  @NonNull
  public final MaterialButton DialogWriteUsButton;

  @NonNull
  public final CheckBox DontShowMeAgainCheckBox;

  @NonNull
  public final MaterialButton RateUsButton;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * The subclass passes parameters in this fixed order; swapping two of the same type, such as the
   * two TextViews, would silently swap the fields.
   */
  protected DialogAppRaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton DialogCloseButton, MaterialButton DialogWriteUsButton,
      CheckBox DontShowMeAgainCheckBox, MaterialButton RateUsButton, LinearLayout linearLayout1,
      TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DialogCloseButton = DialogCloseButton;
    this.DialogWriteUsButton = DialogWriteUsButton;
    this.DontShowMeAgainCheckBox = DontShowMeAgainCheckBox;
    this.RateUsButton = RateUsButton;
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached, with no parent layout params applied.
    return ViewDataBinding.<DialogAppRaterBinding>inflateInternal(inflater, R.layout.dialog_app_rater, null, false, component);
  }

  @NonNull
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets its layout params apply; with attachToRoot true the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppRaterBinding>inflateInternal(inflater, R.layout.dialog_app_rater, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppRaterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_app_rater, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppRaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppRaterBinding)bind(component, view, R.layout.dialog_app_rater);
  }
}
