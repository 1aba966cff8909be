/*
 * Holds the four named views of the transfer_item_in_out_control layout and creates the binding by
 * inflating that layout or by binding a view already inflated from it. Factories without a
 * component argument forward to deprecated twins with DataBindingUtil's default component. Those
 * twins give ViewDataBinding the layout id, and it builds the concrete subclass, which supplies
 * the views.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding base for transfer_item_in_out_control, one in or out row of the transfer screen.
 */
public abstract class TransferItemInOutControlBinding extends ViewDataBinding {
  @NonNull
  public final View LeftStrip;

  @NonNull
  public final MaterialButton RemoveButton;

  @NonNull
  public final LinearLayout customInOutFieldsLinearLayout;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * Stores the views as given; TransferItemInOutControlBindingImpl passes them in this parameter
   * order and 0 for _localFieldCount.
   */
  protected TransferItemInOutControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View LeftStrip, MaterialButton RemoveButton,
      LinearLayout customInOutFieldsLinearLayout, LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LeftStrip = LeftStrip;
    this.RemoveButton = RemoveButton;
    this.customInOutFieldsLinearLayout = customInOutFieldsLinearLayout;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static TransferItemInOutControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferItemInOutControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only sizes the inflated row; with true, the row is
    // added to root at once.
    return ViewDataBinding.<TransferItemInOutControlBinding>inflateInternal(inflater, R.layout.transfer_item_in_out_control, root, attachToRoot, component);
  }

  @NonNull
  public static TransferItemInOutControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferItemInOutControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the caller adds the returned root view to a parent itself.
    return ViewDataBinding.<TransferItemInOutControlBinding>inflateInternal(inflater, R.layout.transfer_item_in_out_control, null, false, component);
  }

  public static TransferItemInOutControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferItemInOutControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of a transfer_item_in_out_control layout; no inflation happens.
    return (TransferItemInOutControlBinding)bind(component, view, R.layout.transfer_item_in_out_control);
  }
}
