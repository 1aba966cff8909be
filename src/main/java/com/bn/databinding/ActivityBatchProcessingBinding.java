/*
 * Declares typed, final references to each view in the batch processing layout, so activity code
 * can reach them directly. It also provides static inflate and bind factories that return the
 * binding for that layout. The constructor only stores the views it is given and holds no data
 * variables of its own.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bn.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract because the concrete binding for R.layout.activity_batch_processing is produced by the
 * inflate and bind paths below and returned as this type.
 */
public abstract class ActivityBatchProcessingBinding extends ViewDataBinding {
  @NonNull
  public final TextView ChooseLocationFromTextView;

  @NonNull
  public final TextView ChooseLocationTextView;

  @NonNull
  public final TextView ChooseLocationToTextView;

  @NonNull
  public final EditText CountEditTextView;

  @NonNull
  public final Button CountMinusButton;

  @NonNull
  public final Button CountPlusButton;

  @NonNull
  public final TableRow CountTableRow;

  @NonNull
  public final TableRow CustomField1TableRow;

  @NonNull
  public final TextView DescriptionTextView;

  @NonNull
  public final TableRow LocationFromTableRow;

  @NonNull
  public final TableRow LocationTableRow;

  @NonNull
  public final TableRow LocationToTableRow;

  @NonNull
  public final Spinner ModeSpinner;

  @NonNull
  public final EditText NoteEditText;

  @NonNull
  public final TableRow NoteTableRow;

  @NonNull
  public final FloatingActionButton ProcessBatchButton;

  @NonNull
  public final RecyclerView ScannedBarcodesBatchListView;

  @NonNull
  public final TableRow ScanningFieldRow;

  @NonNull
  public final TextView ScanningFieldsTextView;

  @NonNull
  public final TableLayout TableLayout1;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout batchProcessingMenuHolder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass passes the root, the number of observable local fields and each view already
   * located in the tree. Every field is assigned exactly once and cannot change afterwards.
   */
  protected ActivityBatchProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ChooseLocationFromTextView, TextView ChooseLocationTextView,
      TextView ChooseLocationToTextView, EditText CountEditTextView, Button CountMinusButton,
      Button CountPlusButton, TableRow CountTableRow, TableRow CustomField1TableRow,
      TextView DescriptionTextView, TableRow LocationFromTableRow, TableRow LocationTableRow,
      TableRow LocationToTableRow, Spinner ModeSpinner, EditText NoteEditText,
      TableRow NoteTableRow, FloatingActionButton ProcessBatchButton,
      RecyclerView ScannedBarcodesBatchListView, TableRow ScanningFieldRow,
      TextView ScanningFieldsTextView, TableLayout TableLayout1, AppBarLayout appbar,
      LinearLayout batchProcessingMenuHolder, Toolbar toolbar) {
    // The base constructor runs first, as Java requires, and records the component, the root and
    // the count of observation slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ChooseLocationFromTextView = ChooseLocationFromTextView;
    this.ChooseLocationTextView = ChooseLocationTextView;
    this.ChooseLocationToTextView = ChooseLocationToTextView;
    this.CountEditTextView = CountEditTextView;
    this.CountMinusButton = CountMinusButton;
    this.CountPlusButton = CountPlusButton;
    this.CountTableRow = CountTableRow;
    this.CustomField1TableRow = CustomField1TableRow;
    this.DescriptionTextView = DescriptionTextView;
    this.LocationFromTableRow = LocationFromTableRow;
    this.LocationTableRow = LocationTableRow;
    this.LocationToTableRow = LocationToTableRow;
    this.ModeSpinner = ModeSpinner;
    this.NoteEditText = NoteEditText;
    this.NoteTableRow = NoteTableRow;
    this.ProcessBatchButton = ProcessBatchButton;
    this.ScannedBarcodesBatchListView = ScannedBarcodesBatchListView;
    this.ScanningFieldRow = ScanningFieldRow;
    this.ScanningFieldsTextView = ScanningFieldsTextView;
    this.TableLayout1 = TableLayout1;
    this.appbar = appbar;
    this.batchProcessingMenuHolder = batchProcessingMenuHolder;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component. With attachToParent true, the inflated root is added to
   * parent, following the usual LayoutInflater rules.
   */
  @NonNull
  public static ActivityBatchProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_batch_processing and returns its binding cast to this type. The component
    // argument lets callers supply a custom binding component instead of the default.
    return ViewDataBinding.<ActivityBatchProcessingBinding>inflateInternal(inflater, R.layout.activity_batch_processing, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBatchProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchProcessingBinding>inflateInternal(inflater, R.layout.activity_batch_processing, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_batch_processing, using the default
   * component.
   */
  @NonNull
  public static ActivityBatchProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class lookup with this layout id and casts the result to this binding
    // type.
    return (ActivityBatchProcessingBinding)bind(component, view, R.layout.activity_batch_processing);
  }
}
