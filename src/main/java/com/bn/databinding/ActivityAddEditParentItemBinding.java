/*
 * Abstract base of the data binding for activity_add_edit_parent_item, holding its three views as
 * final fields set once in the constructor. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout's id; the overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass supplies the views it found in the
 * inflated tree.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for activity_add_edit_parent_item: the toolbar, the layout that takes the generated own
 * field controls and the save button, found by id. The layout has no variables.
 */
public abstract class ActivityAddEditParentItemBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton SaveFabButton;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ActivityAddEditParentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton SaveFabButton, LinearLayout ownFieldsLinearLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SaveFabButton = SaveFabButton;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddEditParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the inflated view is also added to
    // it, as with LayoutInflater.
    return ViewDataBinding.<ActivityAddEditParentItemBinding>inflateInternal(inflater, R.layout.activity_add_edit_parent_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container until the
    // caller adds the view.
    return ViewDataBinding.<ActivityAddEditParentItemBinding>inflateInternal(inflater, R.layout.activity_add_edit_parent_item, null, false, component);
  }

  public static ActivityAddEditParentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditParentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view really came from
    // activity_add_edit_parent_item.
    return (ActivityAddEditParentItemBinding)bind(component, view, R.layout.activity_add_edit_parent_item);
  }
}
