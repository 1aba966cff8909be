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
 * Base type for list_view_choose_scanning_field: one checkable field row.
 */
public abstract class ListViewChooseScanningFieldBinding extends ViewDataBinding {
  /**
   * Each field holds the view whose id matches its name. Every one of them is present in the
   * layout, so none is null.
   */
  @NonNull
  public final android.widget.CheckBox ItemCheckBox;

  @NonNull
  public final android.view.View LeftStrip;

  @NonNull
  public final android.widget.LinearLayout MainLayout;

  @NonNull
  public final android.widget.TextView SubtitleTextView;

  @NonNull
  public final android.widget.TextView TitleTextView;

  /**
   * _localFieldCount is the number of observed fields. The only subclass shown passes 0.
   */
  protected ListViewChooseScanningFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox ItemCheckBox,
      android.view.View LeftStrip,
      android.widget.LinearLayout MainLayout,
      android.widget.TextView SubtitleTextView,
      android.widget.TextView TitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.SubtitleTextView = SubtitleTextView;
    this.TitleTextView = TitleTextView;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the row is added to root; when false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static ListViewChooseScanningFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static ListViewChooseScanningFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The layout id decides which binding is built, so the result is of
    // this type.
    return ViewDataBinding.<ListViewChooseScanningFieldBinding>inflateInternal(inflater, R.layout.list_view_choose_scanning_field, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewChooseScanningFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static ListViewChooseScanningFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and no parent layout parameters are applied.
    return ViewDataBinding.<ListViewChooseScanningFieldBinding>inflateInternal(inflater, R.layout.list_view_choose_scanning_field, null, false, component);
  }

  /**
   * view must be the root of list_view_choose_scanning_field.
   */
  public static ListViewChooseScanningFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal bind method.
   */
  @Deprecated
  public static ListViewChooseScanningFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes the binding type that is returned.
    return (ListViewChooseScanningFieldBinding)bind(component, view, R.layout.list_view_choose_scanning_field);
  }
}
