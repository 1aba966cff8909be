/*
 * Exposes the views of move_item_between_location_control, among them a remove button and two
 * LinearLayout containers, plus the static ways to build or attach that layout's binding. inflate
 * passes the layout id to ViewDataBinding.inflateInternal, and bind wraps a view tree already
 * built from it. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The protected constructor is where a subclass stores the
 * located views, and the fields never change afterwards.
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

public abstract class MoveItemBetweenLocationControlBinding extends ViewDataBinding {
  @NonNull
  public final View LeftStrip;

  @NonNull
  public final MaterialButton RemoveButton;

  @NonNull
  public final LinearLayout customInOutFieldsLinearLayout;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * The parameters are typed to match the fields, so the subclass must cast each located view to
   * the right class before calling.
   */
  protected MoveItemBetweenLocationControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View LeftStrip, MaterialButton RemoveButton,
      LinearLayout customInOutFieldsLinearLayout, LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LeftStrip = LeftStrip;
    this.RemoveButton = RemoveButton;
    this.customInOutFieldsLinearLayout = customInOutFieldsLinearLayout;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller adds the root to root later.
   */
  @NonNull
  public static MoveItemBetweenLocationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoveItemBetweenLocationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoveItemBetweenLocationControlBinding>inflateInternal(inflater, R.layout.move_item_between_location_control, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is returned detached.
   */
  @NonNull
  public static MoveItemBetweenLocationControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoveItemBetweenLocationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoveItemBetweenLocationControlBinding>inflateInternal(inflater, R.layout.move_item_between_location_control, null, false, component);
  }

  /**
   * Expects a view inflated from move_item_between_location_control.
   */
  public static MoveItemBetweenLocationControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoveItemBetweenLocationControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MoveItemBetweenLocationControlBinding)bind(component, view, R.layout.move_item_between_location_control);
  }
}
