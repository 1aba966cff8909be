/*
 * Gives typed access to the five views of a list_view_partner row, which has no count view. A
 * subclass supplies the views through the protected constructor, and they stay fixed afterwards.
 * Callers reach an instance through the static inflate and bind methods. The overloads without a
 * component pass DataBindingUtil's default one, and all of them use R.layout.list_view_partner.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

/**
 * Row of the customers or suppliers list: title, own field lines and a check box.
 */
public abstract class ListViewPartnerBinding extends ViewDataBinding {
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

  /**
   * The order is ItemCheckBox, LeftStrip, MainLayout, ownFieldsLinearLayout, TitleTextView.
   * MainLayout and ownFieldsLinearLayout share a type, so swapping them compiles but stores each
   * in the other's field.
   */
  protected ListViewPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ItemCheckBox, View LeftStrip, LinearLayout MainLayout, LinearLayout ownFieldsLinearLayout, TextView TitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.TitleTextView = TitleTextView;
  }

  /**
   * Inflates a new row under the parent without attaching it; the parent only supplies layout
   * params.
   */
  @NonNull
  public static ListViewPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; inflateInternal inflates the layout and returns the
   * binding typed.
   */
  @NonNull
  @Deprecated
  public static ListViewPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewPartnerBinding>inflateInternal(inflater, R.layout.list_view_partner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes wait until the
   * row is added.
   */
  @NonNull
  public static ListViewPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewPartnerBinding>inflateInternal(inflater, R.layout.list_view_partner, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_view_partner instead of creating new views.
   */
  public static ListViewPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, hence the cast.
    return (ListViewPartnerBinding)bind(component, view, R.layout.list_view_partner);
  }
}
