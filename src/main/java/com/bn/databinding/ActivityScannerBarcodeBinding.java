/*
 * Declares typed view fields and two bindable variables for the activity_scanner_barcode layout,
 * plus static methods that create or attach a binding for it. The constructor takes every view
 * already located and stores each in a public final field, so callers reach views without lookups.
 * The view-pager adapter and view model live in protected fields read by the getters. Their
 * setters are abstract, so storing them and scheduling a rebind fall to a concrete subclass. Every
 * inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_scanner_barcode, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bn.R;
import com.bn.activities.scanner.ActivityScannerBarcode;
import com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract: callers get instances from the static inflate and bind methods, which hand back a
 * concrete subclass for this layout.
 */
public abstract class ActivityScannerBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button BatchClearAllButton;

  @NonNull
  public final Button BatchFinishButton;

  @NonNull
  public final LinearLayout BatchMenuLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton ChooseFieldsButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton ChooseLocationModeButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton ChooseScannerModeButton;

  @NonNull
  public final Button ClearAllButton;

  @NonNull
  public final LinearLayout DefaultScanMenuLayout;

  @NonNull
  public final LinearLayout FieldsLayout;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final LinearLayout ProgressBarInfoLinearLayout;

  @NonNull
  public final LinearLayout RootLayout;

  @NonNull
  public final LinearLayout ScannerHolderLinearLayout;

  @NonNull
  public final LinearLayout ScannerMenuInclude;

  @NonNull
  public final TabLayout TabLayout;

  @NonNull
  public final ViewPager ViewPager;

  /**
   * Protected so a subclass setter can assign it; getViewPagerAdapter returns whatever was last
   * stored, and null until then.
   */
  @Bindable
  protected ActivityScannerBarcode.ViewPagerAdapter mViewPagerAdapter;

  /**
   * Read by getViewModel; null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected ActivityScannerBarcodeViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass uses;
   * each view argument is stored in its field exactly as passed.
   */
  protected ActivityScannerBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BatchClearAllButton, Button BatchFinishButton, LinearLayout BatchMenuLayout,
      com.google.android.material.button.MaterialButton ChooseFieldsButton,
      com.google.android.material.button.MaterialButton ChooseLocationModeButton,
      com.google.android.material.button.MaterialButton ChooseScannerModeButton,
      Button ClearAllButton, LinearLayout DefaultScanMenuLayout, LinearLayout FieldsLayout,
      ProgressBar ProgressBar, LinearLayout ProgressBarInfoLinearLayout, LinearLayout RootLayout,
      LinearLayout ScannerHolderLinearLayout, LinearLayout ScannerMenuInclude,
      TabLayout TabLayout, ViewPager ViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BatchClearAllButton = BatchClearAllButton;
    this.BatchFinishButton = BatchFinishButton;
    this.BatchMenuLayout = BatchMenuLayout;
    this.ChooseFieldsButton = ChooseFieldsButton;
    this.ChooseLocationModeButton = ChooseLocationModeButton;
    this.ChooseScannerModeButton = ChooseScannerModeButton;
    this.ClearAllButton = ClearAllButton;
    this.DefaultScanMenuLayout = DefaultScanMenuLayout;
    this.FieldsLayout = FieldsLayout;
    this.ProgressBar = ProgressBar;
    this.ProgressBarInfoLinearLayout = ProgressBarInfoLinearLayout;
    this.RootLayout = RootLayout;
    this.ScannerHolderLinearLayout = ScannerHolderLinearLayout;
    this.ScannerMenuInclude = ScannerMenuInclude;
    this.TabLayout = TabLayout;
    this.ViewPager = ViewPager;
  }

  /**
   * Abstract, so the subclass both stores the value and reacts to it; the getter below only reads
   * the field.
   */
  public abstract void setViewPagerAdapter(@Nullable ActivityScannerBarcode.ViewPagerAdapter viewPagerAdapter);

  @Nullable
  public ActivityScannerBarcode.ViewPagerAdapter getViewPagerAdapter() {
    return mViewPagerAdapter;
  }

  public abstract void setViewModel(@Nullable ActivityScannerBarcodeViewModel viewModel);

  @Nullable
  public ActivityScannerBarcodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component overload with the default component; attachToRoot decides whether
   * the inflated view is added to root.
   */
  @NonNull
  public static ActivityScannerBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @Deprecated
  @NonNull
  public static ActivityScannerBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBarcodeBinding>inflateInternal(inflater, R.layout.activity_scanner_barcode, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachToRoot, so the view is inflated on its own and not
   * attached anywhere.
   */
  @NonNull
  public static ActivityScannerBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @Deprecated
  @NonNull
  public static ActivityScannerBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBarcodeBinding>inflateInternal(inflater, R.layout.activity_scanner_barcode, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_scanner_barcode, using the default
   * component.
   */
  public static ActivityScannerBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal bind method.
   */
  @Deprecated
  public static ActivityScannerBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScannerBarcodeBinding)bind(component, view, R.layout.activity_scanner_barcode);
  }
}
