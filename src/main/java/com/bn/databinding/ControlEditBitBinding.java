/*
 * Gives typed access to the control_edit_bit layout, which holds a check box and a text view. The
 * inflate methods create a new tree from the layout, and bind wraps a tree that already exists.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * calls its deprecated twin. The twin hands the layout id to ViewDataBinding, and the concrete
 * binding it returns carries OwnFieldCheckBox and RequiredTextView.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class ControlEditBitBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox OwnFieldCheckBox;

  @NonNull
  public final TextView RequiredTextView;

  protected ControlEditBitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox OwnFieldCheckBox, TextView RequiredTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OwnFieldCheckBox = OwnFieldCheckBox;
    this.RequiredTextView = RequiredTextView;
  }

  @NonNull
  public static ControlEditBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<ControlEditBitBinding>inflateInternal(inflater, R.layout.control_edit_bit, root, attachToRoot, component);
  }

  @NonNull
  public static ControlEditBitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlEditBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ControlEditBitBinding>inflateInternal(inflater, R.layout.control_edit_bit, null, false, component);
  }

  @NonNull
  public static ControlEditBitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlEditBitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a control_edit_bit tree.
    return (ControlEditBitBinding)bind(component, view, R.layout.control_edit_bit);
  }
}
