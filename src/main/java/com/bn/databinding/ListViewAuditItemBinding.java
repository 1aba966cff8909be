/*
 * Gives typed access to fifteen views of the list_view_audit_item layout through public final
 * fields that the protected constructor stores once. The static inflate overloads all lead to
 * ViewDataBinding.inflateInternal with R.layout.list_view_audit_item. The bind overloads wrap an
 * existing root through the library, and each method casts the result to this type. Many field
 * names match the list_view_audit binding, but this one has no location, category or
 * missing-or-extra rows, so code moved between the two must check which fields exist.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;

public abstract class ListViewAuditItemBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout BasicInfoTableLayout;

  @NonNull
  public final LinearLayout CheckBoxLinearLayout;

  @NonNull
  public final TextView CountTextView;

  @NonNull
  public final LinearLayout FoldingImagesLinearLayout;

  @NonNull
  public final TextView TitleTextView;

  @NonNull
  public final CheckBox ItemCheckBox;

  @NonNull
  public final View LeftStrip;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final RelativeLayout MainRelativeLayout;

  @NonNull
  public final TableLayout MoreInfoTableLayout;

  @NonNull
  public final ImageView RightArrowImageView;

  @NonNull
  public final TableRow StateTableRow;

  @NonNull
  public final TextView StateTitleTextView;

  @NonNull
  public final TextView StateValueTextView;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  /**
   * The subclass passes bindings[6], bindings[4], bindings[13] and so on in exactly this order.
   * CountTextView, the third parameter, comes from slot 13, so reordering parameters of the same
   * type would silently swap views.
   */
  protected ListViewAuditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout BasicInfoTableLayout, LinearLayout CheckBoxLinearLayout,
      TextView CountTextView, LinearLayout FoldingImagesLinearLayout,
      TextView TitleTextView, CheckBox ItemCheckBox, View LeftStrip,
      LinearLayout MainLayout, RelativeLayout MainRelativeLayout, TableLayout MoreInfoTableLayout,
      ImageView RightArrowImageView, TableRow StateTableRow, TextView StateTitleTextView,
      TextView StateValueTextView, LinearLayout ownFieldsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BasicInfoTableLayout = BasicInfoTableLayout;
    this.CheckBoxLinearLayout = CheckBoxLinearLayout;
    this.CountTextView = CountTextView;
    this.FoldingImagesLinearLayout = FoldingImagesLinearLayout;
    this.TitleTextView = TitleTextView;
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.MoreInfoTableLayout = MoreInfoTableLayout;
    this.RightArrowImageView = RightArrowImageView;
    this.StateTableRow = StateTableRow;
    this.StateTitleTextView = StateTitleTextView;
    this.StateValueTextView = StateValueTextView;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
  }

  @NonNull
  public static ListViewAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, giving the same call as the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewAuditItemBinding>inflateInternal(inflater, R.layout.list_view_audit_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewAuditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the returned root is detached and has no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListViewAuditItemBinding>inflateInternal(inflater, R.layout.list_view_audit_item, null, false, component);
  }

  public static ListViewAuditItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from list_view_audit_item instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewAuditItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListViewAuditItemBinding)bind(component, view, R.layout.list_view_audit_item);
  }
}
