/*
 * Gives typed access to three views of control_view_images: a title, a LinearLayout and a line
 * view. The fields are final and set once in the constructor, from the slots the concrete binding
 * maps. Callers obtain the binding by inflating the layout through an inflate overload, or by
 * calling bind on a view already inflated from it. The overloads without a component use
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
 * Binding for the control_view_images layout: a title, a row that the images and documents are added to, and a bottom line.
 */
public abstract class ControlViewImagesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LinearLayout;

  @NonNull
  public final android.widget.TextView TitleTextView;

  @NonNull
  public final android.view.View horizonalLineView;

  /**
   * Parameters follow field order, which the concrete binding matches by passing slots 2, 1 and 3.
   */
  protected ControlViewImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LinearLayout,
      android.widget.TextView TitleTextView,
      android.view.View horizonalLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout = LinearLayout;
    this.TitleTextView = TitleTextView;
    this.horizonalLineView = horizonalLineView;
  }

  @NonNull
  public static ControlViewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only if attachToRoot is true.
    return ViewDataBinding.<ControlViewImagesBinding>inflateInternal(inflater, R.layout.control_view_images, root, attachToRoot, component);
  }

  @NonNull
  public static ControlViewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller must add getRoot() to a view group, and the root's XML layout params
    // apply only then.
    return ViewDataBinding.<ControlViewImagesBinding>inflateInternal(inflater, R.layout.control_view_images, null, false, component);
  }

  @NonNull
  public static ControlViewImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlViewImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a control_view_images inflation; the returned binding is cast to
    // this type.
    return (ControlViewImagesBinding)bind(component, view, R.layout.control_view_images);
  }
}
