/*
 * Declares the binding for the activity_item_groups layout: non-null public references to its
 * toolbar, filter bar, list, empty screen, ad view, refresh layout and floating buttons, plus one
 * bindable view-model slot. Callers get an instance from inflate, which builds the layout, or from
 * bind, which wraps a view that is already inflated, and both paths go through ViewDataBinding.
 * After that, setViewmodel supplies the ItemGroupsViewModel whose values the subclass pushes into
 * these views.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bn.activities.item_groups.ItemGroupsViewModel;

import com.belnovia.marduk.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityItemGroupsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton AddNewItemButton;

  @NonNull
  public final ImageButton ClearFilterButton;

  @NonNull
  public final FloatingActionButton DeleteItemButton;

  @NonNull
  public final FloatingActionButton EditItemButton;

  @NonNull
  public final TextView FilterByTextView;

  @NonNull
  public final RelativeLayout FilterNotificationBar;

  @NonNull
  public final LinearLayout FloatingBarLinearLayout;

  @NonNull
  public final RecyclerView ItemsListView;

  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final FloatingActionButton OpenItemButton;

  @NonNull
  public final RelativeLayout RootLayout;

  @NonNull
  public final AdView adView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view-model last passed to setViewmodel and is null before the first call; the
   * subclass reads it on every rebind and on every click, so swapping it redirects both.
   */
  @Bindable
  protected ItemGroupsViewModel mViewmodel;

  /**
   * Takes views that a subclass has already located and stores them unchanged; _localFieldCount is
   * the number of observable values the base class tracks for this binding, which is 10 in the
   * subclass shown here.
   */
  protected ActivityItemGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton AddNewItemButton, ImageButton ClearFilterButton,
      FloatingActionButton DeleteItemButton, FloatingActionButton EditItemButton,
      TextView FilterByTextView, RelativeLayout FilterNotificationBar,
      LinearLayout FloatingBarLinearLayout, RecyclerView ItemsListView, View NoItemsScreen,
      FloatingActionButton OpenItemButton, RelativeLayout RootLayout, AdView adView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddNewItemButton = AddNewItemButton;
    this.ClearFilterButton = ClearFilterButton;
    this.DeleteItemButton = DeleteItemButton;
    this.EditItemButton = EditItemButton;
    this.FilterByTextView = FilterByTextView;
    this.FilterNotificationBar = FilterNotificationBar;
    this.FloatingBarLinearLayout = FloatingBarLinearLayout;
    this.ItemsListView = ItemsListView;
    this.NoItemsScreen = NoItemsScreen;
    this.OpenItemButton = OpenItemButton;
    this.RootLayout = RootLayout;
    this.adView = adView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted
   * and leaves the views at default values.
   */
  public abstract void setViewmodel(@Nullable ItemGroupsViewModel viewmodel);

  @Nullable
  public ItemGroupsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityItemGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so calling this is the same as calling the deprecated
    // overload with DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it, which is standard LayoutInflater behaviour.
    return ViewDataBinding.<ActivityItemGroupsBinding>inflateInternal(inflater, R.layout.activity_item_groups, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root gets no parent layout parameters and is
    // attached to nothing.
    return ViewDataBinding.<ActivityItemGroupsBinding>inflateInternal(inflater, R.layout.activity_item_groups, null, false, component);
  }

  public static ActivityItemGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemGroupsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from activity_item_groups, because that
    // layout id is what the base bind call is given.
    return (ActivityItemGroupsBinding)bind(component, view, R.layout.activity_item_groups);
  }
}
