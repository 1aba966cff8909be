/*
 * Abstract base of the data binding for activity_add_edit_partner_order, exposing its six views as
 * final fields filled once by the constructor. Each static inflate overload inflates that layout
 * through the library's inflateInternal, and each bind overload wraps a view already inflated from
 * it; the overloads without a component argument use DataBindingUtil's default component. The
 * concrete subclass locates the views and passes them up.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Add/edit screen of a customer or supplier order: the partner chooser, the own fields and the
 *  documents, and the save button.
 */
public abstract class ActivityAddEditPartnerOrderBinding extends ViewDataBinding {
  /**
   * Like every view field here, set only in the constructor and never reassigned.
   */
  @NonNull
  public final MaterialButton choosePartnerButton;

  @NonNull
  public final LinearLayout CustomFieldsLayout;

  @NonNull
  public final NestedScrollView MainScrollView;

  @NonNull
  public final TextView partnerTitleTextView;

  @NonNull
  public final FloatingActionButton SaveFabButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in name order; _localFieldCount counts observable fields, and the subclass
   * passes 0.
   */
  protected ActivityAddEditPartnerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton choosePartnerButton, LinearLayout CustomFieldsLayout, NestedScrollView MainScrollView, TextView partnerTitleTextView, FloatingActionButton SaveFabButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePartnerButton = choosePartnerButton;
    this.CustomFieldsLayout = CustomFieldsLayout;
    this.MainScrollView = MainScrollView;
    this.partnerTitleTextView = partnerTitleTextView;
    this.SaveFabButton = SaveFabButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddEditPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, as with LayoutInflater.
    return ViewDataBinding.<ActivityAddEditPartnerOrderBinding>inflateInternal(inflater, R.layout.activity_add_edit_partner_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditPartnerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEditPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the view itself.
    return ViewDataBinding.<ActivityAddEditPartnerOrderBinding>inflateInternal(inflater, R.layout.activity_add_edit_partner_order, null, false, component);
  }

  public static ActivityAddEditPartnerOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditPartnerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_edit_partner_order.
    return (ActivityAddEditPartnerOrderBinding)bind(component, view, R.layout.activity_add_edit_partner_order);
  }
}
