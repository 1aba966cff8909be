/*
 * Gives typed access to the five views of the control_view_dashboard_item layout: a root
 * RelativeLayout, an icon, a title, a subtitle and an overlay view. Callers get an instance by
 * inflating the layout through one of the inflate overloads, or by wrapping a root that was
 * already inflated with bind. Both routes go through ViewDataBinding, which creates the concrete
 * binding, and its constructor fills the final fields once. The fields never change after that, so
 * a holder can keep the binding and reach its views without further lookups.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Binding for control_view_dashboard_item: one dashboard tile (icon, title, subtitle) with an overlay that marks it disabled.
 */
public abstract class ControlViewDashboardItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout MainLayout;

  @NonNull
  public final View disableOverlayView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the concrete
   * class passes 0.
   */
  protected ControlViewDashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout MainLayout,
      View disableOverlayView,
      ImageView iconImageView,
      TextView subtitleTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainLayout = MainLayout;
    this.disableOverlayView = disableOverlayView;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ControlViewDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any DataBindingComponent set through
    // DataBindingUtil.setDefaultComponent applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.control_view_dashboard_item and adds it to root only when attachToRoot is
    // true; with a null root the XML root's layout params are dropped.
    return ViewDataBinding.<ControlViewDashboardItemBinding>inflateInternal(inflater, R.layout.control_view_dashboard_item, root, attachToRoot, component);
  }

  @NonNull
  public static ControlViewDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add getRoot() to a view group itself.
    return ViewDataBinding.<ControlViewDashboardItemBinding>inflateInternal(inflater, R.layout.control_view_dashboard_item, null, false, component);
  }

  @NonNull
  public static ControlViewDashboardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlViewDashboardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a control_view_dashboard_item inflation; the lookup returns the
    // binding for that layout id, and the cast assumes it is this type.
    return (ControlViewDashboardItemBinding)bind(component, view, R.layout.control_view_dashboard_item);
  }
}
