/*
 * Gives typed access to the views of the activity_batch_processing layout through twenty-two final
 * fields: text views, edit texts, buttons, table rows, a spinner, a table layout, a RecyclerView,
 * an app bar and a toolbar. Callers get an instance only through the static inflate and bind
 * methods. Each overload without a component argument fills in DataBindingUtil's default component
 * and forwards to a deprecated overload. That overload hands the layout id to ViewDataBinding,
 * which either inflates a new view tree or attaches to an existing one.
 */
package com.belnovia.marduk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.belnovia.marduk.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The class is abstract and its constructor is protected, so a concrete subclass supplies the
 * views and each field is set exactly once.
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
  public final Button ProcessBatchButton;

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
  public final Toolbar toolbar;

  /**
   * Each view argument is stored in the field of the same name, so arguments must arrive in
   * exactly this order. Swapping two of the same type, such as two TableRows, would still compile
   * but point a field at the wrong view. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected ActivityBatchProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ChooseLocationFromTextView, TextView ChooseLocationTextView,
      TextView ChooseLocationToTextView, EditText CountEditTextView, Button CountMinusButton,
      Button CountPlusButton, TableRow CountTableRow, TableRow CustomField1TableRow,
      TextView DescriptionTextView, TableRow LocationFromTableRow, TableRow LocationTableRow,
      TableRow LocationToTableRow, Spinner ModeSpinner, EditText NoteEditText,
      TableRow NoteTableRow, Button ProcessBatchButton,
      RecyclerView ScannedBarcodesBatchListView, TableRow ScanningFieldRow,
      TextView ScanningFieldsTextView, TableLayout TableLayout1, AppBarLayout appbar,
      Toolbar toolbar) {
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
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityBatchProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding registered for this layout id and returns it typed as
    // this class.
    return ViewDataBinding.<ActivityBatchProcessingBinding>inflateInternal(inflater, R.layout.activity_batch_processing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityBatchProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the tree is built detached.
    return ViewDataBinding.<ActivityBatchProcessingBinding>inflateInternal(inflater, R.layout.activity_batch_processing, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from activity_batch_processing.
   */
  @NonNull
  public static ActivityBatchProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from this layout; ViewDataBinding's static bind
    // resolves the binding for that layout id.
    return (ActivityBatchProcessingBinding)bind(component, view, R.layout.activity_batch_processing);
  }
}
