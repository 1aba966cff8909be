/*
 * Abstract binding for the custom field row layout: it holds each view that has an id in a final
 * field and offers static ways to create an instance. The inflate overloads build a new view tree
 * from list_view_custom_field, and the bind overloads wrap a tree that was inflated elsewhere.
 * Every path ends in ViewDataBinding.inflateInternal or bind with the same layout id, which picks
 * the concrete subclass. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class ListViewCustomFieldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout CheckBoxLinearLayout;

  @NonNull
  public final TextView FieldIdentityTextView;

  @NonNull
  public final TextView FieldNameTextView;

  @NonNull
  public final CheckBox ItemCheckBox;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final RelativeLayout MainRelativeLayout;

  @NonNull
  public final TextView SortOrderTextView;

  @NonNull
  public final TextView SortOrderTitleTextView;

  @NonNull
  public final TextView typeTextViewTextView;

  /**
   * Subclasses pass in views they have already found in the tree. Each one is stored once and
   * never reassigned, and _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected ListViewCustomFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout CheckBoxLinearLayout, TextView FieldIdentityTextView, TextView FieldNameTextView,
      CheckBox ItemCheckBox, View LeftStrip, LinearLayout MainLayout,
      RelativeLayout MainRelativeLayout, TextView SortOrderTextView,
      TextView SortOrderTitleTextView, TextView typeTextViewTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CheckBoxLinearLayout = CheckBoxLinearLayout;
    this.FieldIdentityTextView = FieldIdentityTextView;
    this.FieldNameTextView = FieldNameTextView;
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.SortOrderTextView = SortOrderTextView;
    this.SortOrderTitleTextView = SortOrderTitleTextView;
    this.typeTextViewTextView = typeTextViewTextView;
  }

  /**
   * The parent supplies layout params. It may be null, and with attachToRoot false the new row is
   * not added to it.
   */
  @NonNull
  public static ListViewCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal creates, so the cast to this type
    // holds.
    return ViewDataBinding.<ListViewCustomFieldBinding>inflateInternal(inflater, R.layout.list_view_custom_field, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the row is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<ListViewCustomFieldBinding>inflateInternal(inflater, R.layout.list_view_custom_field, null, false, component);
  }

  /**
   * For a view already inflated from list_view_custom_field, such as a recycled row.
   */
  public static ListViewCustomFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewCustomFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this abstract type.
    return (ListViewCustomFieldBinding)bind(component, view, R.layout.list_view_custom_field);
  }
}
