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
 * Base type for dialog_choose_scanning_mode: one clickable row per scanner mode.
 */
public abstract class DialogChooseScanningModeBinding extends ViewDataBinding {
  /**
   * Every mode row is a LinearLayout, and each field keeps the name of its view id.
   */
  @NonNull
  public final android.widget.LinearLayout AddModeLayout;

  @NonNull
  public final android.widget.LinearLayout AddWithoutAskingModeLayout;

  @NonNull
  public final android.widget.LinearLayout BatchModeLayout;

  @NonNull
  public final android.widget.LinearLayout MoveOrAddLayout;

  @NonNull
  public final android.widget.LinearLayout SearchLayout;

  /**
   * All five parameters are LinearLayout, so a swapped cast in the subclass still compiles and
   * attaches the wrong row to a field.
   */
  protected DialogChooseScanningModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout AddModeLayout,
      android.widget.LinearLayout AddWithoutAskingModeLayout,
      android.widget.LinearLayout BatchModeLayout,
      android.widget.LinearLayout MoveOrAddLayout,
      android.widget.LinearLayout SearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddModeLayout = AddModeLayout;
    this.AddWithoutAskingModeLayout = AddWithoutAskingModeLayout;
    this.BatchModeLayout = BatchModeLayout;
    this.MoveOrAddLayout = MoveOrAddLayout;
    this.SearchLayout = SearchLayout;
  }

  @NonNull
  public static DialogChooseScanningModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static DialogChooseScanningModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views join root. When it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<DialogChooseScanningModeBinding>inflateInternal(inflater, R.layout.dialog_choose_scanning_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseScanningModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal inflate methods.
   */
  @NonNull
  @Deprecated
  public static DialogChooseScanningModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the root view to a container
    // itself.
    return ViewDataBinding.<DialogChooseScanningModeBinding>inflateInternal(inflater, R.layout.dialog_choose_scanning_mode, null, false, component);
  }

  public static DialogChooseScanningModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil normal bind method.
   */
  @Deprecated
  public static DialogChooseScanningModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, so the view must come from dialog_choose_scanning_mode.
    return (DialogChooseScanningModeBinding)bind(component, view, R.layout.dialog_choose_scanning_mode);
  }
}
