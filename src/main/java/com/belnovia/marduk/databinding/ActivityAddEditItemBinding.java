package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnovia.marduk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed view holder for activity_add_edit_item; one final field per view carrying an id, so
 * callers reach views without findViewById.
 */
public abstract class ActivityAddEditItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AddAlsoTransactionInLinearLayout;

  @NonNull
  public final LinearLayout AddAlsoTransactionInMainLinearLayout;

  @NonNull
  public final CheckBox AddTransactionInCheckBox;

  @NonNull
  public final LinearLayout CategoryLinearLayout;

  @NonNull
  public final Button ChooseCategoriesButton;

  @NonNull
  public final Button ChooseLocationsButton;

  @NonNull
  public final Button ChooseStatesButton;

  @NonNull
  public final Button ChooseTagsButton;

  @NonNull
  public final EditText CountEditTextView;

  @NonNull
  public final LinearLayout CountLinearLayout;

  @NonNull
  public final Button CountMinusButton;

  @NonNull
  public final Button CountPlusButton;

  @NonNull
  public final LinearLayout CustomFieldsLayout;

  @NonNull
  public final LinearLayout FloatingBarLinearLayout;

  @NonNull
  public final NestedScrollView MainScrollView;

  @NonNull
  public final LinearLayout PricesLinearLayout;

  @NonNull
  public final FloatingActionButton SaveFabButton;

  @NonNull
  public final LinearLayout StateLinearLayout;

  @NonNull
  public final LinearLayout TagLinearLayout;

  @NonNull
  public final EditText TaxEditTextView;

  @NonNull
  public final EditText UnitPriceEditTextView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order must match the order the subclass passes views in; swapping two of the same
   * type would compile but bind the wrong view.
   */
  protected ActivityAddEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AddAlsoTransactionInLinearLayout,
      LinearLayout AddAlsoTransactionInMainLinearLayout, CheckBox AddTransactionInCheckBox,
      LinearLayout CategoryLinearLayout, Button ChooseCategoriesButton,
      Button ChooseLocationsButton, Button ChooseStatesButton, Button ChooseTagsButton,
      EditText CountEditTextView, LinearLayout CountLinearLayout, Button CountMinusButton,
      Button CountPlusButton, LinearLayout CustomFieldsLayout, LinearLayout FloatingBarLinearLayout,
      NestedScrollView MainScrollView, LinearLayout PricesLinearLayout,
      FloatingActionButton SaveFabButton, LinearLayout StateLinearLayout,
      LinearLayout TagLinearLayout, EditText TaxEditTextView, EditText UnitPriceEditTextView,
      AppBarLayout appbar, RelativeLayout relativeLayout2, Toolbar toolbar) {
    // Passing the root and local field count first lets the base class track observed fields
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddAlsoTransactionInLinearLayout = AddAlsoTransactionInLinearLayout;
    this.AddAlsoTransactionInMainLinearLayout = AddAlsoTransactionInMainLinearLayout;
    this.AddTransactionInCheckBox = AddTransactionInCheckBox;
    this.CategoryLinearLayout = CategoryLinearLayout;
    this.ChooseCategoriesButton = ChooseCategoriesButton;
    this.ChooseLocationsButton = ChooseLocationsButton;
    this.ChooseStatesButton = ChooseStatesButton;
    this.ChooseTagsButton = ChooseTagsButton;
    this.CountEditTextView = CountEditTextView;
    this.CountLinearLayout = CountLinearLayout;
    this.CountMinusButton = CountMinusButton;
    this.CountPlusButton = CountPlusButton;
    this.CustomFieldsLayout = CustomFieldsLayout;
    this.FloatingBarLinearLayout = FloatingBarLinearLayout;
    this.MainScrollView = MainScrollView;
    this.PricesLinearLayout = PricesLinearLayout;
    this.SaveFabButton = SaveFabButton;
    this.StateLinearLayout = StateLinearLayout;
    this.TagLinearLayout = TagLinearLayout;
    this.TaxEditTextView = TaxEditTextView;
    this.UnitPriceEditTextView = UnitPriceEditTextView;
    this.appbar = appbar;
    this.relativeLayout2 = relativeLayout2;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so inflation goes through the same path as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddEditItemBinding>inflateInternal(inflater, R.layout.activity_add_edit_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout has no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result stays detached from any parent.
    return ViewDataBinding.<ActivityAddEditItemBinding>inflateInternal(inflater, R.layout.activity_add_edit_item, null, false, component);
  }

  @NonNull
  public static ActivityAddEditItemBinding bind(@NonNull View view) {
    // The view must come from activity_add_edit_item, or the views it should hold will not be
    // there.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class created for this layout id.
    return (ActivityAddEditItemBinding)bind(component, view, R.layout.activity_add_edit_item);
  }
}
