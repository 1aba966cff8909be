/*
 * Abstract binding for the in/out entry row: it keeps each view with an id in a final field and
 * offers static methods to create an instance. The inflate methods build the row from
 * list_view_inout_entry, and the bind methods attach to a tree that already exists. All of them
 * pass the layout id to ViewDataBinding so that the concrete subclass is created. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Row of an in/out entry (order detail and item detail): direction icon, count, type, location,
 *  field lines and a check box.
 */
public abstract class ListViewInoutEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView CountTextView;

  @NonNull
  public final CheckBox ItemCheckBox;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  @NonNull
  public final TextView TitleTextView;

  @NonNull
  public final ImageView TransactionDirectionImageView;

  @NonNull
  public final TextView typeTextView;

  /**
   * The views arrive already found by a subclass and are stored once. _localFieldCount tells the
   * base class how many observable fields the subclass watches.
   */
  protected ListViewInoutEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CountTextView, CheckBox ItemCheckBox, View LeftStrip, LinearLayout MainLayout, LinearLayout ownFieldsLinearLayout, TextView TitleTextView, ImageView TransactionDirectionImageView, TextView typeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CountTextView = CountTextView;
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.TitleTextView = TitleTextView;
    this.TransactionDirectionImageView = TransactionDirectionImageView;
    this.typeTextView = typeTextView;
  }

  /**
   * The parent may be null and only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static ListViewInoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewInoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the binding class inflateInternal returns, so it always has this type.
    return ViewDataBinding.<ListViewInoutEntryBinding>inflateInternal(inflater, R.layout.list_view_inout_entry, root, attachToRoot, component);
  }

  /**
   * The row is built without a parent, so parent layout params are not applied.
   */
  @NonNull
  public static ListViewInoutEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewInoutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached row.
    return ViewDataBinding.<ListViewInoutEntryBinding>inflateInternal(inflater, R.layout.list_view_inout_entry, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_view_inout_entry, using the default component.
   */
  public static ListViewInoutEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewInoutEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the class, and the result is narrowed to this abstract type.
    return (ListViewInoutEntryBinding)bind(component, view, R.layout.list_view_inout_entry);
  }
}
