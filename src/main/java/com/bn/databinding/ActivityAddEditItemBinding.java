/*
 * Declares the binding for the add/edit item screen: eleven final view fields that a subclass
 * fills through the protected constructor, plus static factories. The factories either inflate
 * activity_add_edit_item or bind a view already inflated from it. Each short overload passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes an explicit component
 * and calls ViewDataBinding. Fields are never reassigned, so a binding always refers to the view
 * tree it was built from.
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
 * Binding for activity_add_edit_item: the item's field controls, the optional new parent item with its own fields, the stock-in part (count and location) and the save button.
 */
public abstract class ActivityAddEditItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout AddAlsoTransactionInLinearLayout;

  @NonNull
  public final android.widget.LinearLayout AddAlsoTransactionInMainLinearLayout;

  /**
   * In ActivityAddEditItemBindingImpl, this checkbox and defineParentItemChecbkox get their text
   * from BindingAdapters.localize during executeBindings.
   */
  @NonNull
  public final android.widget.CheckBox AddTransactionInCheckBox;

  @NonNull
  public final androidx.core.widget.NestedScrollView MainScrollView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton SaveFabButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.CheckBox defineParentItemChecbkox;

  @NonNull
  public final android.widget.LinearLayout ownFieldsLinearLayout;

  @NonNull
  public final android.widget.LinearLayout parentItemDefinitionLayout;

  @NonNull
  public final android.widget.LinearLayout parentItemOwnFieldLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Five LinearLayouts and two CheckBoxes share a type, so the compiler cannot catch a swapped
   * argument. ActivityAddEditItemBindingImpl passes its array slots in exactly this parameter
   * order.
   */
  protected ActivityAddEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout AddAlsoTransactionInLinearLayout,
      android.widget.LinearLayout AddAlsoTransactionInMainLinearLayout,
      android.widget.CheckBox AddTransactionInCheckBox,
      androidx.core.widget.NestedScrollView MainScrollView,
      com.google.android.material.floatingactionbutton.FloatingActionButton SaveFabButton,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.CheckBox defineParentItemChecbkox,
      android.widget.LinearLayout ownFieldsLinearLayout,
      android.widget.LinearLayout parentItemDefinitionLayout,
      android.widget.LinearLayout parentItemOwnFieldLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddAlsoTransactionInLinearLayout = AddAlsoTransactionInLinearLayout;
    this.AddAlsoTransactionInMainLinearLayout = AddAlsoTransactionInMainLinearLayout;
    this.AddTransactionInCheckBox = AddTransactionInCheckBox;
    this.MainScrollView = MainScrollView;
    this.SaveFabButton = SaveFabButton;
    this.appbar = appbar;
    this.defineParentItemChecbkox = defineParentItemChecbkox;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.parentItemDefinitionLayout = parentItemDefinitionLayout;
    this.parentItemOwnFieldLayout = parentItemOwnFieldLayout;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ActivityAddEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from R.layout.activity_add_edit_item and returns the binding
    // registered for that layout.
    return ViewDataBinding.<ActivityAddEditItemBinding>inflateInternal(inflater, R.layout.activity_add_edit_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated overload below, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditItemBinding>inflateInternal(inflater, R.layout.activity_add_edit_item, null, false, component);
  }

  /**
   * Attaches to a view tree that already exists instead of inflating a new one.
   */
  @NonNull
  public static ActivityAddEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view came from activity_add_edit_item.
    return (ActivityAddEditItemBinding)bind(component, view, R.layout.activity_add_edit_item);
  }
}
