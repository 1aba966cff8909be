/*
 * Gives typed access to the card view and the inner linear layout of control_view_card_container,
 * plus the static factories for the binding. Both inflate paths pass
 * R.layout.control_view_card_container to ViewDataBinding.inflateInternal, and the bind paths pass
 * it to ViewDataBinding.bind. Each overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent().
 */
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
 * Binding for the control_view_card_container layout: a card whose inner layout takes the field rows.
 */
public abstract class ControlViewCardContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView mainCardView;

  @NonNull
  public final android.widget.LinearLayout ownFieldsLinearLayout;

  /**
   * The concrete subclass passes its root, slot 0, as mainCardView, so this field and the
   * binding's root are the same view.
   */
  protected ControlViewCardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView mainCardView,
      android.widget.LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCardView = mainCardView;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static ControlViewCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root contributes layout parameters, and attachToRoot true also makes the inflated card a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlViewCardContainerBinding>inflateInternal(inflater, R.layout.control_view_card_container, root, attachToRoot, component);
  }

  @NonNull
  public static ControlViewCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is created detached and without parent layout parameters.
    return ViewDataBinding.<ControlViewCardContainerBinding>inflateInternal(inflater, R.layout.control_view_card_container, null, false, component);
  }

  @NonNull
  public static ControlViewCardContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlViewCardContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view.
    return (ControlViewCardContainerBinding)bind(component, view, R.layout.control_view_card_container);
  }
}
