/*
 * Exposes twenty-three views of the list_view_audit layout as public final fields, so callers can
 * fill them without looking views up. The subclass resolves each view from its slot in the
 * bindings array and hands it to the protected constructor, which only stores it. The static
 * inflate and bind methods pass R.layout.list_view_audit to the data-binding library and cast its
 * result back to this type. Every field is final and set once, so a binding object stays tied to
 * the one view tree it was built from.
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

public abstract class ListViewAuditBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout BasicInfoTableLayout;

  @NonNull
  public final TableRow CategoryTableRow;

  @NonNull
  public final TextView CategoryTitleTextView;

  @NonNull
  public final TextView CategoryValueTextView;

  @NonNull
  public final LinearLayout CheckBoxLinearLayout;

  @NonNull
  public final LinearLayout FoldingImagesLinearLayout;

  @NonNull
  public final CheckBox ItemCheckBox;

  /**
   * LeftStrip is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View LeftStrip;

  @NonNull
  public final TableRow LocationTableRow;

  @NonNull
  public final TextView LocationTitleTextView;

  @NonNull
  public final TextView LocationValueTextView;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final RelativeLayout MainRelativeLayout;

  @NonNull
  public final TextView MissingOrExtraTitleTextView;

  @NonNull
  public final TextView MissingOrExtraValueTextView;

  @NonNull
  public final TableLayout MoreInfoTableLayout;

  @NonNull
  public final TextView TitleTextView;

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

  @NonNull
  public final TextView CountTextView;

  /**
   * The parameter order must match the order of casts in the subclass. For example, the first view
   * argument is bindings[6], which the id table fills with BasicInfoTableLayout. Swapping two
   * parameters of the same type would still compile but would wire the wrong view to each field.
   */
  protected ListViewAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout BasicInfoTableLayout, TableRow CategoryTableRow,
      TextView CategoryTitleTextView, TextView CategoryValueTextView,
      LinearLayout CheckBoxLinearLayout, LinearLayout FoldingImagesLinearLayout,
      CheckBox ItemCheckBox, View LeftStrip, TableRow LocationTableRow,
      TextView LocationTitleTextView, TextView LocationValueTextView, LinearLayout MainLayout,
      RelativeLayout MainRelativeLayout, TextView MissingOrExtraTitleTextView,
      TextView MissingOrExtraValueTextView, TableLayout MoreInfoTableLayout,
      TextView TitleTextView, ImageView RightArrowImageView, TableRow StateTableRow,
      TextView StateTitleTextView, TextView StateValueTextView, LinearLayout ownFieldsLinearLayout, TextView CountTextView) {
    // The subclass passes 0 here, since this layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.BasicInfoTableLayout = BasicInfoTableLayout;
    this.CategoryTableRow = CategoryTableRow;
    this.CategoryTitleTextView = CategoryTitleTextView;
    this.CategoryValueTextView = CategoryValueTextView;
    this.CheckBoxLinearLayout = CheckBoxLinearLayout;
    this.FoldingImagesLinearLayout = FoldingImagesLinearLayout;
    this.ItemCheckBox = ItemCheckBox;
    this.LeftStrip = LeftStrip;
    this.LocationTableRow = LocationTableRow;
    this.LocationTitleTextView = LocationTitleTextView;
    this.LocationValueTextView = LocationValueTextView;
    this.MainLayout = MainLayout;
    this.MainRelativeLayout = MainRelativeLayout;
    this.MissingOrExtraTitleTextView = MissingOrExtraTitleTextView;
    this.MissingOrExtraValueTextView = MissingOrExtraValueTextView;
    this.MoreInfoTableLayout = MoreInfoTableLayout;
    this.TitleTextView = TitleTextView;
    this.RightArrowImageView = RightArrowImageView;
    this.StateTableRow = StateTableRow;
    this.StateTitleTextView = StateTitleTextView;
    this.StateValueTextView = StateValueTextView;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.CountTextView = CountTextView;
  }

  @NonNull
  public static ListViewAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.list_view_audit is what ties this binding to that layout. With attachToRoot true
    // the inflated root is added to root; with false, root only supplies layout parameters, and a
    // null root supplies none.
    return ViewDataBinding.<ListViewAuditBinding>inflateInternal(inflater, R.layout.list_view_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<ListViewAuditBinding>inflateInternal(inflater, R.layout.list_view_audit, null, false, component);
  }

  public static ListViewAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already the root of list_view_audit. The cast relies on the library
    // returning a binding for this layout.
    return (ListViewAuditBinding)bind(component, view, R.layout.list_view_audit);
  }
}
