/*
 * Exposes the views of the tip_of_day_dialog_general layout as final fields: three TextViews for
 * header, sub-header and content, and two MaterialButtons. The layout declares no bindable
 * variables, so callers only inflate or bind and then use the fields. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * The view-backed overloads route through ViewDataBinding.inflateInternal or bind, using the
 * tip_of_day_dialog_general layout id.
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

public abstract class TipOfDayDialogGeneralBinding extends ViewDataBinding {
  @NonNull
  public final TextView ContentTextView;

  @NonNull
  public final MaterialButton DialogOkButton;

  @NonNull
  public final TextView HeaderTextView;

  @NonNull
  public final MaterialButton ShowMeButton;

  @NonNull
  public final TextView SubHeaderTextView;

  /**
   * Called only by subclasses with views already found in the inflated tree; the fields are
   * assigned once and never change.
   */
  protected TipOfDayDialogGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ContentTextView, MaterialButton DialogOkButton,
      TextView HeaderTextView, MaterialButton ShowMeButton, TextView SubHeaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ContentTextView = ContentTextView;
    this.DialogOkButton = DialogOkButton;
    this.HeaderTextView = HeaderTextView;
    this.ShowMeButton = ShowMeButton;
    this.SubHeaderTextView = SubHeaderTextView;
  }

  @NonNull
  public static TipOfDayDialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TipOfDayDialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false and a non-null root, root only
    // supplies layout parameters.
    return ViewDataBinding.<TipOfDayDialogGeneralBinding>inflateInternal(inflater, R.layout.tip_of_day_dialog_general, root, attachToRoot, component);
  }

  @NonNull
  public static TipOfDayDialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TipOfDayDialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<TipOfDayDialogGeneralBinding>inflateInternal(inflater, R.layout.tip_of_day_dialog_general, null, false, component);
  }

  public static TipOfDayDialogGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TipOfDayDialogGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tip_of_day_dialog_general tree; the base result is cast to
    // this type.
    return (TipOfDayDialogGeneralBinding)bind(component, view, R.layout.tip_of_day_dialog_general);
  }
}
