/*
 * Gives typed access to twelve views of the dialog_add_edit_location layout: the header, the
 * address, latitude and longitude inputs, the GPS image, the group chooser button, OK, Cancel and
 * four LinearLayouts. The static inflate and bind methods give R.layout.dialog_add_edit_location
 * to ViewDataBinding and cast what it returns to this class. A subclass fills the final fields
 * once, through the protected constructor.
 */
package com.bn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bn.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogAddEditLocationBinding extends ViewDataBinding {
  @NonNull
  public final EditText AddressEditTextView;

  @NonNull
  public final LinearLayout AddressGpsLinearLayout;

  @NonNull
  public final MaterialButton CancelButton;

  @NonNull
  public final MaterialButton ChooseLocationGroupToButton;

  @NonNull
  public final TextView DialogHeaderTextView;

  /**
   * This field is typed as ImageView, not MaterialButton, so callers can use only the ImageView
   * API on it.
   */
  @NonNull
  public final ImageView GPSButton;

  /**
   * Latitude and longitude are plain EditTexts. This binding does no parsing or range checks on
   * their text.
   */
  @NonNull
  public final EditText LatitudeEditText;

  @NonNull
  public final LinearLayout LocationGroupLinearLayout;

  @NonNull
  public final EditText LongitudeEditText;

  @NonNull
  public final LinearLayout ownFieldsLinearLayout;

  @NonNull
  public final MaterialButton OkButton;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Fields are assigned in parameter order, and there are twelve views after _localFieldCount. A
   * subclass must pass them in exactly this order, because two adjacent EditTexts or LinearLayouts
   * that are swapped would still compile.
   */
  protected DialogAddEditLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText AddressEditTextView, LinearLayout AddressGpsLinearLayout,
      MaterialButton CancelButton, MaterialButton ChooseLocationGroupToButton,
      TextView DialogHeaderTextView, ImageView GPSButton, EditText LatitudeEditText,
      LinearLayout LocationGroupLinearLayout, EditText LongitudeEditText,
      LinearLayout ownFieldsLinearLayout, MaterialButton OkButton, LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddressEditTextView = AddressEditTextView;
    this.AddressGpsLinearLayout = AddressGpsLinearLayout;
    this.CancelButton = CancelButton;
    this.ChooseLocationGroupToButton = ChooseLocationGroupToButton;
    this.DialogHeaderTextView = DialogHeaderTextView;
    this.GPSButton = GPSButton;
    this.LatitudeEditText = LatitudeEditText;
    this.LocationGroupLinearLayout = LocationGroupLinearLayout;
    this.LongitudeEditText = LongitudeEditText;
    this.ownFieldsLinearLayout = ownFieldsLinearLayout;
    this.OkButton = OkButton;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public static DialogAddEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When root is non-null and attachToRoot is false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged to ViewDataBinding.inflateInternal, together with
    // the fixed layout id.
    return ViewDataBinding.<DialogAddEditLocationBinding>inflateInternal(inflater, R.layout.dialog_add_edit_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddEditLocationBinding>inflateInternal(inflater, R.layout.dialog_add_edit_location, null, false, component);
  }

  public static DialogAddEditLocationBinding bind(@NonNull View view) {
    // The view passed in must be the root of a dialog_add_edit_location hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed to ViewDataBinding.bind is fixed to this layout.
    return (DialogAddEditLocationBinding)bind(component, view, R.layout.dialog_add_edit_location);
  }
}
