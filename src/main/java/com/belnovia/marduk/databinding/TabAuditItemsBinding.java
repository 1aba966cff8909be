/*
 * Declares public, typed references to every view of the audit items tab layout, plus the static
 * factories that inflate or attach a binding for it. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated variants. Those variants
 * hand the layout id to ViewDataBinding, which builds the concrete subclass. That subclass's
 * constructor fills each final field exactly once through this class's constructor. No variables
 * are declared, so callers receive only the views.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnovia.marduk.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TabAuditItemsBinding extends ViewDataBinding {
  @NonNull
  public final View BlackOverlay;

  @NonNull
  public final LinearLayout FloatingBarLinearLayout;

  @NonNull
  public final RecyclerView ItemsListView;

  @NonNull
  public final ProgressBar NewFeedActivityProgressBar;

  @NonNull
  public final View NoItemsScreen;

  @NonNull
  public final RelativeLayout RootLayout;

  @NonNull
  public final FloatingActionButton SetCountButtom;

  @NonNull
  public final FloatingActionButton StartBluetoothScannerButton;

  @NonNull
  public final FloatingActionButton StartNfcScannerButton;

  @NonNull
  public final FloatingActionButton StartScannerButton;

  @NonNull
  public final FloatingActionButton StartScannerEditTextButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigns each view once. The arguments arrive in the order the subclass reads them from its
   * mapped array, so this parameter list and the subclass's super call must change together.
   */
  protected TabAuditItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View BlackOverlay, LinearLayout FloatingBarLinearLayout, RecyclerView ItemsListView,
      ProgressBar NewFeedActivityProgressBar, View NoItemsScreen, RelativeLayout RootLayout,
      FloatingActionButton SetCountButtom, FloatingActionButton StartBluetoothScannerButton,
      FloatingActionButton StartNfcScannerButton, FloatingActionButton StartScannerButton,
      FloatingActionButton StartScannerEditTextButton, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BlackOverlay = BlackOverlay;
    this.FloatingBarLinearLayout = FloatingBarLinearLayout;
    this.ItemsListView = ItemsListView;
    this.NewFeedActivityProgressBar = NewFeedActivityProgressBar;
    this.NoItemsScreen = NoItemsScreen;
    this.RootLayout = RootLayout;
    this.SetCountButtom = SetCountButtom;
    this.StartBluetoothScannerButton = StartBluetoothScannerButton;
    this.StartNfcScannerButton = StartNfcScannerButton;
    this.StartScannerButton = StartScannerButton;
    this.StartScannerEditTextButton = StartScannerEditTextButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Inflates into root and attaches the result only when attachToRoot is true; the default
   * component is looked up for each call.
   */
  @NonNull
  public static TabAuditItemsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding through inflateInternal for tab_audit_items; component may be null.
   */
  @NonNull
  @Deprecated
  public static TabAuditItemsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabAuditItemsBinding>inflateInternal(inflater, R.layout.tab_audit_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root element's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static TabAuditItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the four-argument variant, with root fixed to null and attachToRoot fixed to
   * false.
   */
  @NonNull
  @Deprecated
  public static TabAuditItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabAuditItemsBinding>inflateInternal(inflater, R.layout.tab_audit_items, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static TabAuditItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for tab_audit_items; view is expected to be the root
   * of that layout.
   */
  @Deprecated
  public static TabAuditItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabAuditItemsBinding)bind(component, view, R.layout.tab_audit_items);
  }
}
