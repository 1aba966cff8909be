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
 * Base type for list_view_choose_scanning_header: a section title row.
 */
public abstract class ListViewChooseScanningHeaderBinding extends ViewDataBinding {
  /**
   * The only view with an id in this layout, and always present.
   */
  @NonNull
  public final android.widget.TextView TitleTextView;

  /**
   * _localFieldCount is the number of observed fields. The only subclass shown passes 0.
   */
  protected ListViewChooseScanningHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleTextView = TitleTextView;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the header is added to root; when false, root
   * only lends layout parameters.
   */
  @NonNull
  public static ListViewChooseScanningHeaderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListViewChooseScanningHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The layout id fixes the type of the returned binding.
    return ViewDataBinding.<ListViewChooseScanningHeaderBinding>inflateInternal(inflater, R.layout.list_view_choose_scanning_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewChooseScanningHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static ListViewChooseScanningHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header is inflated detached and no parent layout parameters apply.
    return ViewDataBinding.<ListViewChooseScanningHeaderBinding>inflateInternal(inflater, R.layout.list_view_choose_scanning_header, null, false, component);
  }

  /**
   * view must be the root of list_view_choose_scanning_header.
   */
  public static ListViewChooseScanningHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal bind method.
   */
  @Deprecated
  public static ListViewChooseScanningHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes which binding is returned.
    return (ListViewChooseScanningHeaderBinding)bind(component, view, R.layout.list_view_choose_scanning_header);
  }
}
